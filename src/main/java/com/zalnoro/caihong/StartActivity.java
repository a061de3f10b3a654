/*
 * Entry screen. onCreate loads the start layout, keeps the screen on while the screen is shown,
 * styles the intro text view and fills it with a fixed explanation of colour vision deficiency. It
 * then wires the start button to StartTestClickListener, which resets the test state before
 * opening the first question.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalnoro.caihong.util.StringUtil;

public class StartActivity extends Activity {
	TextView textView=null;
	Button startButton=null;
	View.OnClickListener clickListener=null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_start);
		//保持屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//说明文字
		textView=(TextView) this.findViewById(R.id.tvText);
		textView.setTextSize(16);
		textView.setLineSpacing(3, (float) 1.2);
		textView.setTextColor(Color.BLACK);
		String text="关于色盲\n"
				+"    色觉正常者， 在明处能辨别太阳光谱的红、 橙、 黄、 绿、 青、 蓝、 紫多种色调以至宇宙间万紫千红绚丽的色彩。 \n"
				+"    而色觉异常者， 对于这些色调， 就或多或少不能感觉， 这叫做色觉异常（色觉障碍）， 根据辨色能力， 习惯上称作“色盲”或“色弱”。 ";
		text=StringUtil.toHalfWidth(text);
		textView.setText(text);	
		//开始测试按钮
		clickListener=new StartTestClickListener(this);
		startButton=(Button) this.findViewById(R.id.btCeshi);
		startButton.setOnClickListener(clickListener);
	}

}
