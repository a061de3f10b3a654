/*
 * Supplies images for Html-rendered cover text by downloading each source URL and decoding it into
 * a Drawable. It returns null when the fetch fails or the bytes are not an image.
 */
package com.zalnoro.caihong;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

/**
 * 封面图片
 */
final class CoverImageGetter implements Html.ImageGetter {
    final CoverActivity activity;

    CoverImageGetter(CoverActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取远程图片
     *
     * @param source 图片地址
     */
    public final Drawable getDrawable(String source) {
        Drawable drawable = null;
        // The stream is read on the calling thread, and try-with-resources closes it on every
        // path.
        try (InputStream in = new URL(source).openStream()) {
            drawable = Drawable.createFromStream(in, "");
        } catch (Exception e) {
            return drawable;
        }
        // 数据无法解码为图片
        if (drawable == null) {
            return null;
        }
        // Bounds are set to the image's own size because Html's image spans draw a Drawable inside
        // its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
