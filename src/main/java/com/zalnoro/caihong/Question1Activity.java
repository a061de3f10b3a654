/*
 * Runs the ten-plate test one question at a time inside a single activity. onCreate measures the
 * screen, sizes the picture area from the screen height, binds the six answer buttons to their own
 * listeners and then draws the current question. showQuestion reads the current level from
 * ZhuZhuApp and takes the x of that level's Point to choose the plate image and option labels.
 * selectAnswer stores an answer in that Point's y, then either advances the shared level and
 * redraws in place, or after the tenth question opens Result1Activity and closes this screen.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnoro.caihong.util.StringUtil;

/**
 * 色盲测试问题页面Activity
 * 
 *
 */
public class Question1Activity extends Activity {
	//屏幕宽度
	int screenWidth;
	//屏幕高度
	int screenHeight;
	//屏幕缩放比例
	float density;
	//屏幕密度
	int densityDpi;

	/**
	 * textView holds the fixed answer prompt; appNameView, next, is rewritten by every
	 * showQuestion call with the progress counter.
	 */
	TextView textView = null;
	TextView appNameView = null;
	//结果按钮1
	Button resultButton1 = null;
	//结果按钮2
	Button resultButton2 = null;
	//结果按钮3
	Button resultButton3 = null;
	//结果按钮4
	Button resultButton4 = null;
	//结果按钮5
	Button resultButton5 = null;
	//结果按钮6
	Button resultButton6 = null;
	//问题的图片
	ImageView picture = null;
	//问题的图片容器
	LinearLayout picLayout = null;

	//结果点击监听器
	View.OnClickListener resultListener1 = null;
	//结果点击监听器
	View.OnClickListener resultListener2 = null;
	//结果点击监听器
	View.OnClickListener resultListener3 = null;
	//结果点击监听器
	View.OnClickListener resultListener4 = null;
	//结果点击监听器
	View.OnClickListener resultListener5 = null;
	//结果点击监听器
	View.OnClickListener resultListener6 = null;



	/**
	 * Order matters here: metrics are read before the picture area is sized, and showQuestion runs
	 * last because it writes to appNameView, picture and all six buttons, which must already be
	 * looked up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_question1);
		//保持屏幕长亮
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		//获取屏幕尺寸以及计算比例

		DisplayMetrics metric = new DisplayMetrics();
		// density converts the dp heights used for the picture area into pixels; width and dpi are
		// stored alongside it.
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);
		screenWidth = metric.widthPixels;     // 屏幕宽度（像素）
		screenHeight = metric.heightPixels;   // 屏幕高度（像素）
		density  = metric.density;      // 屏幕密度（0.75 / 1.0 / 1.5）
		densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）


		textView = (TextView)findViewById(R.id.tvText);

		textView.setTextSize(16);
		textView.setLineSpacing(3, 1.2f);

		textView.setTextColor(Color.BLACK);
		//问题：
	    textView.setText(StringUtil.toHalfWidth("请选择答案 :"));


	    //界面显示软件名称
	    appNameView = (TextView)findViewById(R.id.tvAppName);

	    // The picture container height is chosen from the screen height in pixels: up to 800 gets
	    // 220dp, up to 1000 gets 280dp, anything taller gets 320dp, each times density. For
	    // example, an 800px-high screen at density 1.5 gets 220*1.5 = 330px, and the int cast
	    // drops any fraction.
	    picLayout = (LinearLayout) findViewById(R.id.layPic);
	    if(screenHeight<=800){
		    // The params come from the inflated layout and are set back after editing, so the view
		    // requests a new layout with the new height.
		    ViewGroup.LayoutParams layoutParams= picLayout.getLayoutParams();
		    layoutParams.height = (int) (220*density);
		    picLayout.setLayoutParams(layoutParams);
	    }else if(screenHeight <=1000){
		    ViewGroup.LayoutParams layoutParams = picLayout.getLayoutParams();
		    layoutParams.height = (int) (280*density);
		    picLayout.setLayoutParams(layoutParams);
	    }else{
		    ViewGroup.LayoutParams layoutParams =picLayout.getLayoutParams();
		    layoutParams.height = (int) (320*density);
		    picLayout.setLayoutParams(layoutParams);
	    }
	    picture = (ImageView)findViewById(R.id.imgPic);

	    //初始化所有按钮点击监听器
	    resultListener1 = new Question1OptionOneListener(this);
	    // Each button gets its own listener object built with this activity; no answer value is
	    // passed from here, so which answer a button records is decided inside those listener
	    // classes.
	    resultListener2 = new Question1OptionTwoListener(this);
	    resultListener3 = new Question1OptionThreeListener(this);
	    resultListener4 = new Question1OptionFourListener(this);
	    resultListener5 = new Question1OptionFiveListener(this);
	    resultListener6 = new Question1OptionSixListener(this);


	    //获取六个选项按钮
	    resultButton1 = (Button)findViewById(R.id.btResult1);
	    resultButton2 = (Button)findViewById(R.id.btResult2);
	    resultButton3 = (Button)findViewById(R.id.btResult3);
	    resultButton4 = (Button)findViewById(R.id.btResult4);
	    resultButton5 = (Button)findViewById(R.id.btResult5);
	    resultButton6 = (Button)findViewById(R.id.btResult6);



	    resultButton1.setOnClickListener(resultListener1);
	    resultButton2.setOnClickListener(resultListener2);
	    resultButton3.setOnClickListener(resultListener3);
	    resultButton4.setOnClickListener(resultListener4);
	    resultButton5.setOnClickListener(resultListener5);
	    resultButton6.setOnClickListener(resultListener6);
	    // No level is reset in this activity, so this draws whatever level ZhuZhuApp holds when
	    // the screen is created.
	    showQuestion();
	}

	/**
	 * 显示当前题目的图片和选项
	 */
	final void showQuestion(){
		// The counter shows the raw level over a fixed total of 10, so level 3 reads 3/10.
		appNameView.setText("色盲色弱测试 "+ZhuZhuApp.getLevel()+"/10");
	    //将当前问题的选项信息返回显示到界面上

		switch (ZhuZhuApp.getAnswers().get(ZhuZhuApp.getLevel()).getX()) {
		// The switch key is the x of the Point stored for the current level, not the level itself,
		// so plate order follows the answers map. An x outside 1 to 10 matches no case and leaves
		// the previous image and labels on screen.
		case 1:
		    picture.setImageResource(R.drawable.img1);
		    resultButton1.setText("88");
		    resultButton2.setText("99");
		    resultButton3.setText("不能读");
		    // Plates 1 to 4 offer three choices. Buttons 4 to 6 get empty text and INVISIBLE,
		    // which hides them but keeps their space, so the visible buttons do not shift.
		    resultButton4.setText("");
		    resultButton5.setText("");
		    resultButton6.setText("");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.INVISIBLE);
		    resultButton5.setVisibility(Button.INVISIBLE);
		    resultButton6.setVisibility(Button.INVISIBLE);
			break;
		case 2:
		    picture.setImageResource(R.drawable.img2);
		    resultButton1.setText("☆");
		    resultButton2.setText("△");
		    resultButton3.setText("不能读");
		    resultButton4.setText("");
		    resultButton5.setText("");
		    resultButton6.setText("");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.INVISIBLE);
		    resultButton5.setVisibility(Button.INVISIBLE);
		    resultButton6.setVisibility(Button.INVISIBLE);
			break;
		case 3:
		    picture.setImageResource(R.drawable.img3);
		    resultButton1.setText("908");
		    resultButton2.setText("0");
		    resultButton3.setText("不能读");
		    resultButton4.setText("");
		    resultButton5.setText("");
		    resultButton6.setText("");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.INVISIBLE);
		    resultButton5.setVisibility(Button.INVISIBLE);
		    resultButton6.setVisibility(Button.INVISIBLE);
			break;
		case 4:
		    picture.setImageResource(R.drawable.img4);
		    resultButton1.setText("286");
		    resultButton2.setText("8");
		    resultButton3.setText("不能读");
		    resultButton4.setText("");
		    resultButton5.setText("");
		    resultButton6.setText("");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.INVISIBLE);
		    resultButton5.setVisibility(Button.INVISIBLE);
		    resultButton6.setVisibility(Button.INVISIBLE);
			break;
		// Plates 5 to 10 use all six buttons, so each is set VISIBLE again; this is needed because
		// an earlier three-option plate may have left buttons 4 to 6 INVISIBLE.
		case 5:
		    picture.setImageResource(R.drawable.img5);
		    resultButton1.setText("2/9");
		    resultButton2.setText("2");
		    resultButton3.setText("9");
		    resultButton4.setText("2（模糊）/9");
		    resultButton5.setText("2/9（模糊）");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		case 6:
		    picture.setImageResource(R.drawable.img6);
		    resultButton1.setText("6/0");
		    resultButton2.setText("6");
		    resultButton3.setText("0");
		    resultButton4.setText("6（模糊）/0");
		    resultButton5.setText("6/0（模糊）");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		case 7:
		    picture.setImageResource(R.drawable.img7);
		    resultButton1.setText("□/▽");
		    resultButton2.setText("▽");
		    resultButton3.setText("□");
		    resultButton4.setText("□/▽（模糊）");
		    resultButton5.setText("□（模糊）/▽");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		case 8:
		    picture.setImageResource(R.drawable.img8);
		    resultButton1.setText("○/☆");
		    resultButton2.setText("○");
		    resultButton3.setText("☆");
		    resultButton4.setText("○（模糊）/☆");
		    resultButton5.setText("○/☆（模糊）");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		case 9:
		    picture.setImageResource(R.drawable.img9);
		    resultButton1.setText("899 022");
		    resultButton2.setText("902");
		    resultButton3.setText("892");
		    resultButton4.setText("902（模糊）");
		    resultButton5.setText("892（模糊）");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		// As in case 9, the last plate lists the full reading, two partial readings and their
		// blurred variants before the unreadable option.
		case 10:
		    picture.setImageResource(R.drawable.img10);
		    resultButton1.setText("621 989");
		    resultButton2.setText("299");
		    resultButton3.setText("618");
		    resultButton4.setText("299（模糊）");
		    resultButton5.setText("618（模糊）");
		    resultButton6.setText("不能读");

		    resultButton1.setVisibility(Button.VISIBLE);
		    resultButton2.setVisibility(Button.VISIBLE);
		    resultButton3.setVisibility(Button.VISIBLE);
		    resultButton4.setVisibility(Button.VISIBLE);
		    resultButton5.setVisibility(Button.VISIBLE);
		    resultButton6.setVisibility(Button.VISIBLE);
			break;
		}

	}

	/**
	 * 记录当前题目的答案，然后显示下一题；第10题之后显示测试结果
	 */
	static void selectAnswer(Question1Activity activity, int answer){
		// The method is static and takes the activity explicitly. The answer is written into the
		// current level's Point before the level moves, so it lands on the question the user was
		// looking at.
		ZhuZhuApp.getAnswers().get(ZhuZhuApp.getLevel()).setY(answer);
		// Below level 10 the test advances in place. For example, answering at level 9 stores y on
		// entry 9, sets the level to 10 and redraws this same activity with the last plate.
		if(ZhuZhuApp.getLevel()<10){
			ZhuZhuApp.setLevel(ZhuZhuApp.getLevel()+1);
			activity.showQuestion();
		}else{
			// After the tenth answer the level is not incremented. The result screen is started
			// and this activity finished, so Back from the results does not return to a question.
			Intent intent = new Intent();
			intent.setClass(activity, Result1Activity.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * These lifecycle overrides only delegate to Activity; the test position is read from
	 * ZhuZhuApp, not from this activity's fields or the saved-instance Bundle.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * onStop also adds nothing, so leaving mid-test leaves ZhuZhuApp's level and recorded answers
	 * as they were.
	 */
	@Override
	protected void onStop() {
		super.onStop();
	}

}
