/*
 * Shows the cover image fully transparent and posts the first fade step to the main thread. That
 * runnable receives this activity, whose package-visible fields the tests also read.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * 封面页面Activity：封面渐显，停留后进入StartActivity
 */
public class CoverActivity extends Activity {
	//透明度
	int alpha = 0;
	//封面图片
	ImageView coverView = null;
	/**
	 * Bound to the main looper, so every posted step runs on the UI thread that owns coverView.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
	//每次渐变的间隔
	long delayMillis = 50;
	//渐变结束后已停留的次数
	int holdCount = 0;
	Runnable holdRunnable = new CoverFadeRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cover);
		coverView = (ImageView) findViewById(R.id.imgCover);
		coverView.setAlpha(alpha);
		handler.postDelayed(holdRunnable, delayMillis);
	}
}
