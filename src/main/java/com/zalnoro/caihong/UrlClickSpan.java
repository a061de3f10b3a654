/*
 * A clickable span in the result page text. A tap builds a dial intent for a url starting with
 * '#', or a view intent for any other url, and starts it from the held activity.
 */
package com.zalnoro.caihong;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 结果页面链接点击：网址用浏览器打开，'#' 链接拨打链接文字中的电话
 */
final class UrlClickSpan extends ClickableSpan {
	final Result1Activity activity;
	private final String url;

	UrlClickSpan(Result1Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(View widget) {
		Intent intent;
		if (url.startsWith("#")) {
			//订购热线：号码就是链接文字
			Spanned text = (Spanned) ((TextView) widget).getText();
			// The number is the text this span covers, so a span over 010-12345678 dials
			// tel:010-12345678. The widget must be a TextView holding that Spanned text, or the
			// casts fail.
			String number = text.subSequence(text.getSpanStart(this), text.getSpanEnd(this)).toString();
			intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		} else {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
		activity.startActivity(intent);
	}
}
