/*
 * Mutable pair: x chooses a question's plate and y holds its answer, and both start at 0.
 */
package com.zalnoro.caihong.model;

/**
 * 题目答案：X 选定图片，Y 为答案（0 表示未答）
 */
public class Point {
	private int x;
	private int y;

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
