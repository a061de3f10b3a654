/*
 * Shows one question of the dialog-based test: its number out of ten and the plate image chosen
 * for it in the shared answers. The button hands this activity to ProQuestionClickListener. The
 * choices, choiceListener and dialog fields are not set here.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 色盲测试对话框答题页面Activity
 */
public class ProActivity extends Activity {
	//答案X对应的图片：X 1、2 为第1题，3、4 为第2题，5 为第3题，6 为第4题，7..12 为第5..10题
	private static final int[] PLATES = {R.drawable.img1, R.drawable.img2, R.drawable.img11,
			R.drawable.img12, R.drawable.img13, R.drawable.img14, R.drawable.img5, R.drawable.img6,
			R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10};

	TextView appNameView = null;
	ImageView picture = null;
	//当前题目的选项
	String[] choices;
	ChoiceDialogListener choiceListener;
	AlertDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pro);
		//保持屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		appNameView = (TextView) findViewById(R.id.tvAppName);
		picture = (ImageView) findViewById(R.id.imgPic);
		//选择答案按钮
		findViewById(R.id.btCeshi).setOnClickListener(new ProQuestionClickListener(this));
		// Runs only after both views are found, since it writes into them.
		loadQuestion();
	}

	/**
	 * 显示当前题目的题号和图片
	 */
	final void loadQuestion() {
		appNameView.setText("色盲色弱测试 " + ZhuZhuApp.getLevel() + "/10");
		// Indexes PLATES by the stored X minus one; for example, X 5 on question 3 shows img13. A
		// level missing from the answers, or an X outside 1..12, throws here.
		picture.setImageResource(PLATES[ZhuZhuApp.getAnswers().get(ZhuZhuApp.getLevel()).getX() - 1]);
	}
}
