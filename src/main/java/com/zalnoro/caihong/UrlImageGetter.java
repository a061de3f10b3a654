/*
 * Image loader for Html text. getDrawable downloads the image at the given URL and decodes it,
 * returning null when opening, reading or decoding fails.
 */
package com.zalnoro.caihong;

import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.InputStream;
import java.net.URL;

final class UrlImageGetter
    implements Html.ImageGetter {
	final Result1Activity activity;

    UrlImageGetter(Result1Activity activity) {
        this.activity = activity;
    }
    @Override
	public final Drawable getDrawable(String source) {
        Drawable drawable = null;
        try (InputStream in = new URL(source).openStream()) {
			drawable = Drawable.createFromStream(in, "");
		} catch (Exception e) {
			return drawable;
		}
		if (drawable == null) {
			return drawable;
		}
		// Html draws an image only within its bounds, so they are set to the intrinsic size to
		// show it at natural size.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        return drawable;
    }
}
