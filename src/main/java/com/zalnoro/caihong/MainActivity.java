/*
 * Start screen: it inflates activity_main, keeps the display awake while visible, and fills tvText
 * with a fixed passage about color vision deficiency in black 16sp text. It then hands the btCeshi
 * button a MainProClickListener built with this activity.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * 测试主页面Activity
 * 
 *
 */
public class MainActivity extends Activity {

	TextView textView = null;
	Button testButton = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);
		//保持屏幕长亮
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// The view lookups must follow setContentView, or findViewById has no inflated layout to
		// search.
		textView = (TextView)findViewById(R.id.tvText);

		textView.setTextSize(16);
		textView.setLineSpacing(3, 1.2f);

		textView.setTextColor(Color.BLACK);
	    textView.setText("关于色盲\n\n　　" +
				"色觉正常者，在明处能辨别太阳光谱的红、橙、黄、绿、青、蓝、紫多种" +
				"色调以至宇宙间万紫千红绚丽的色彩。\n　　而色觉异常者，对于这些色" +
				"调，就或多或少不能感觉，这叫做色觉异常（色觉障碍），根据辨色能力，" +
				"习惯上称作“色盲”或“色弱”。");
	    
	    
		testButton = (Button)findViewById(R.id.btCeshi);
		testButton.setOnClickListener(new MainProClickListener(this));
		
		
	}

}
