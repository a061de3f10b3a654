/*
 * Static helpers that map full-width characters to half-width ones and draw a random 0 or 1 from
 * one shared Random.
 */
package com.zalnoro.caihong.util;

import java.util.Random;

/**
 * 字符串工具
 */
public class StringUtil {
	private static final Random random = new Random();

	/**
	 * 全角转半角：U+3000 转为空格，U+FF01..U+FF5E 转为 U+0021..U+007E，其他字符不变
	 */
	public static String toHalfWidth(String input) {
		char[] c = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '\u3000') {
				c[i] = ' ';
			} else if (c[i] >= '\uFF01' && c[i] <= '\uFF5E') {
				// 0xFEE0 is the gap between the two ranges; for example, U+FF21 becomes U+0041.
				c[i] = (char) (c[i] - 0xFEE0);
			}
		}
		return new String(c);
	}

	/**
	 * 随机返回 0 或 1
	 */
	public static int nextBit() {
		return random.nextInt(2);
	}
}
