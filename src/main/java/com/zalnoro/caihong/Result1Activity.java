/*
 * Turns the ten recorded answers into one diagnosis and shows it with a fixed description and a
 * link block. showResult copies each Point's y from ZhuZhuApp's answers into an array, then runs a
 * chain of checks where each runs only while the result is still empty, so the first match wins
 * and huangsemang is the fallback. The static predicates count answer types in the first four and
 * last six slots. onCreate reads screen metrics before calling showResult, and onRestart calls it
 * again.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zalnoro.caihong.model.Point;

import java.util.Map;

/**
 * 色弱一级测试结果Activity
 * 
 *
 */
public class Result1Activity extends Activity {

	//屏幕宽度
	int screenWidth;
	//屏幕高度
	int screenHeight;
	//屏幕缩放比例
	float density;
	//屏幕密度
	int densityDpi;

	//内容
	TextView textView = null;
	//显示结果信息
	TextView resultView = null;
	//显示结果详细说明信息
	TextView resultDescView = null;
	/**
	 * testButton and testListener are assigned inside showResult, so each call replaces them with
	 * a fresh RestartTestClickListener.
	 */
	Button testButton = null;
	//上下文对象
	Context context = null;
	View.OnClickListener testListener = null;
    /**
     * 实现Html.ImageGetter接口，来实现图片显示
     */
    Html.ImageGetter imageGetter = new UrlImageGetter(this);

	/**
	 * 显示结果
	 */
	private void showResult(){
		context = this;

		String result = "";

		// types holds one answer type per entry, in the answers map's iteration order. Slots 0 to
		// 3 are treated as the first four plates and 4 to 9 as the last six. An empty map leaves
		// every slot 0, which matches no check and falls through to the fallback.
		int types[] = new int[10];
		int i = 0;
		//遍历所有题目的答案，取出每题答案的类型
		for (Map.Entry<Integer, Point> entry:ZhuZhuApp.getAnswers().entrySet()) {
			types[i] = entry.getValue().getY();
			i++;
		}

		//判断是否正常：全部题目中至少8题答案类型为1
		if(result.equals("")){
			// result is always empty here. Normal vision needs at least 8 of the 10 answers to be
			// type 1; for example, eight 1s with any two other types gives R.string.zc.
			int countA = 0;
			for(int j = 0;j<types.length;j++){
				if(types[j] ==1){
					countA++;
				}
			}
			if(countA>=8){
				result = this.getString(R.string.zc);
			}
		}

		//判断是否是红色盲
		if(result.equals("") && hasTypeTwoAndThree(types)){
			//判断是否是红绿色盲
			if(hasTypeTwoAndTwo(types)){
				// Reached only when hasTypeTwoAndThree holds: at least two 2s in the first four
				// and at least five 3s in the last six.
				result = this.getString(R.string.honglvsemang);
			}else{
				result = this.getString(R.string.hongsemang);
			}
		}

		//判断是否是绿色盲
		if(result.equals("") && hasTypeTwoAndTwo(types)){
			//判断是否是红绿色盲
			if(hasTypeTwoAndThree(types)){
				result = this.getString(R.string.honglvsemang);
			}else{
				result = this.getString(R.string.lvsemang);
			}
		}

		//判断是否是红绿色弱
		if(result.equals("")){
			// Red-green weakness needs at least two 2s in the first four plus at least two 4s and
			// two 5s in the last six. Example: 2,2,1,1 then 4,4,5,5,1,1 gives count2 = 2, count4 =
			// 2, count5 = 2, so honglvseruo is chosen before the single-color weakness checks run.
			int count2 = 0; //前四题中类型为2的个数
			for(int i1 = 0;i1<4;i1++){
				if(types[i1] ==2){
					count2++;
				}
			}

			int count4 = 0; //后六题中类型为4的个数
			int count5 = 0; //后六题中类型为5的个数
			for(int j = 4;j<10;j++){
				if(types[j] ==4){
					count4++;
				}
				if(types[j] ==5){
					count5++;
				}
			}
			if(count2>=2 && (		(count4>=2 && count5 >=2)
									 || (count4 == 3 && count5 == 3)
									 || (count4 == 4 && count5 == 2)
									 || (count4 == 2 && count5 == 4)
									)
				){
				result = this.getString(R.string.honglvseruo);
			}
		}
		//判断是否是红色弱
		if(result.equals("") && hasTypeTwoAndFour(types)){
			//判断是否是红绿色弱
			if(hasTypeTwoAndFive(types)){
				// Red weakness needs three or more 4s in the last six, and is checked only after
				// the combined weakness rule above has failed.
				result = this.getString(R.string.honglvseruo);
			}else{
				result = this.getString(R.string.hongseruo);
			}
		}

		//判断是否是绿色弱
		if(result.equals("") && hasTypeTwoAndFive(types)){
			//判断是否是红绿色弱
			if(hasTypeTwoAndFour(types)){
				result = this.getString(R.string.honglvseruo);
			}else{
				result = this.getString(R.string.lvseruo);
			}
		}

		//判断是否是红绿色盲：前四题中至少两题类型为2，后六题中至少五题类型为6
		if(result.equals("")){
			// A second path to honglvsemang after the type 2 and 3 rules fail: at least two 2s in
			// the first four and at least five 6s in the last six.
			int countA = 0;
			for(int j = 0;j<4;j++){
				if(types[j] ==2){
					countA++;
				}
			}
			int count = 0;
			for(int j1 = 4;j1<10;j1++){
				if(types[j1] ==6){
					count++;
				}
			}
			if(countA>=2 && count>=5){
				result = this.getString(R.string.honglvsemang);
			}   
		}
				
		//判断是否是全色盲：前四题中至少三题类型为3，后六题中至少五题类型为6
		if(result.equals("")){
			// Total blindness example: 3,3,3,1 then 6,6,6,6,6,1 fails every earlier check, then
			// gives countA = 3 and count = 5, selecting quansemang.
			int countA = 0;
			for(int j = 0;j<4;j++){
				if(types[j] ==3){
					countA++;
				}
			}
			int count = 0;
			for(int j1 = 4;j1<10;j1++){
				if(types[j1] ==6){
					count++;
				}
			}
			if(countA>=3 && count>=5){
				result = this.getString(R.string.quansemang);
			}  
		}	

		//全部判断完，如果没有结果，那结果就是黄色盲
		if(result.equals("")){
			// Any answer set that matched none of the checks, including all zeros, ends here.
			result = this.getString(R.string.huangsemang);
		}

		// These lookups sit inside showResult, so they repeat on each onRestart.
		this.resultView = (TextView)findViewById(R.id.tvResult);

		//设置字体大小
	    if(this.screenHeight<=480){
	    	// Both branches use 16sp for the result line; only the link block below switches to
	    	// 14sp at screen heights up to 480.
	    	this.resultView.setTextSize(16);
	    }else{
	    	this.resultView.setTextSize(16);
	    }
	    this.resultView.setLineSpacing(3, 1.2f);
	    this.resultView.setTextColor(Color.BLACK);
		String res = this.getString(R.string.ceshijieguo)+result;
	    this.resultView.setText(res);

	    this.resultDescView = (TextView)findViewById(R.id.tvResultDes);

		//设置字体大小
	    this.resultDescView.setTextSize(12);
	    this.resultDescView.setLineSpacing(3, 1.2f);
	    this.resultDescView.setTextColor(Color.BLACK);
		String resDes = this.getString(R.string.ceshijieguodes);

	    this.resultDescView.setText(resDes);

		textView = (TextView)findViewById(R.id.tvText);

		//设置字体大小
	    if(this.screenHeight<=480){
	    	this.textView.setTextSize(14);
	    }else{
	    	this.textView.setTextSize(16);
	    }
	    this.textView.setLineSpacing(3, 1.2f);
	    this.textView.setTextColor(Color.BLACK);

		// Html.fromHtml turns <BR> and &nbsp; into line breaks and spaces, and each anchor into a
		// URLSpan over its text.
		String advertisetment = "色盲矫正" +
		"<BR>&nbsp;&nbsp;&nbsp;&nbsp;色盲色弱矫正眼镜采用拓光补色原理，能大幅度提升红绿色盲色弱者的辨色能力，是目前世界上最有效、最方便的色盲矫正工具。" +
		"<BR>&nbsp;&nbsp;&nbsp;&nbsp;推荐：<a href='http://www.glasses-shop.example'>色盲色弱矫正眼镜</a>" +
		"<BR>&nbsp;&nbsp;&nbsp;&nbsp;示例眼镜网（<a href='http://www.glasses-shop.example'>www.glasses-shop.example</a>）" +
		"<BR>&nbsp;&nbsp;&nbsp;&nbsp;订购热线：<a href='#1'>010-12345678</a>、 " +
		"<a href='#2'>4000000000</a>"; 

		//加载文本和图片
		textView.setText(Html.fromHtml(advertisetment, imageGetter, null));
		// ！！！,这一句必须添加，为的是可以让超连接起作用
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		// 在这里可以把下面超连接去掉，变为用点击事件来处理
		CharSequence text = textView.getText();
		// The text is rebuilt only if the TextView holds it as Spannable. The builder copies the
		// characters, and clearSpans drops every copied span, links and any other styling alike;
		// each former link range then gets a UrlClickSpan built from that link's target.
		if (text instanceof Spannable) {
		    int end = text.length();
		    Spannable sp = (Spannable) textView.getText();
		    // 找出所有链接文本的索引地址
		    URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
		    SpannableStringBuilder style = new SpannableStringBuilder(text);
		    // 清除原有的链接样式
		    style.clearSpans();
		    // Offsets are read from sp, which still carries the original URLSpans, because style
		    // no longer has any spans after clearSpans.
		    for (URLSpan urlSpan : urls) {
			// 处理自己的UrlClickSpan
			UrlClickSpan myUrlSpan = new UrlClickSpan(this,
				urlSpan.getURL());
			// 编辑SpannableStringBuilder
			style.setSpan(myUrlSpan, sp.getSpanStart(urlSpan), sp
				.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		    }
		    textView.setText(style);
		}

		testListener = new RestartTestClickListener(this);
		testButton = (Button)findViewById(R.id.btCeshi);
		testButton.setOnClickListener(testListener);
	}

	/**
	 * 判断前四题中是否至少两题类型为2，且后六题中至少五题类型为3
	 * @param types 每个图的识别类型
	 * @return 是否满足条件
	 */
	private static boolean hasTypeTwoAndThree(int[] types){
		// Counts 2s in slots 0 to 3 and 3s in slots 4 to 9, and both thresholds must hold: 2,2,1,1
		// with five 3s is true, with four 3s it is false. types needs at least 10 entries.
		int count2 = 0;
		for(int i2 = 0;i2<4;i2++){
			if(types[i2]==2 ){
				count2++;
			}
		}

		int count3 = 0;
		for(int i3 = 4;i3<10;i3++){
			if(types[i3]==3){
				count3++;
			}
		}

		if(count2>=2 && count3 >=5){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 判断前四题中是否至少两题类型为2，且后六题中至少五题类型为2
	 * @param types 每个图的识别类型
	 * @return 是否满足条件
	 */
	private static boolean hasTypeTwoAndTwo(int[] types){
		// Same shape as hasTypeTwoAndThree, but the last six need five or more 2s.
		int count2 = 0;
		for(int i2 = 0;i2<4;i2++){
			if(types[i2]==2 ){
				count2++;
			}
		}

		int count22 = 0;
		for(int i3 = 4;i3<10;i3++){
			if(types[i3]==2){
				count22++;
			}
		}

		if(count2>=2 && count22 >=5){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 判断前四题中是否至少两题类型为2，且后六题中至少三题类型为4
	 * @param types 每个图的识别类型
	 * @return 是否满足条件
	 */
	private static boolean hasTypeTwoAndFour(int[] types){
		// Here the last-six threshold drops to three: two 2s in the first four plus three 4s is
		// enough.
		int count2 = 0;
		for(int i2 = 0;i2<4;i2++){
			if(types[i2]==2 ){
				count2++;
			}
		}

		int count4 = 0;
		for(int i3 = 4;i3<10;i3++){
			if(types[i3]==4){
				count4++;
			}
		}

		if(count2>=2 && count4 >=3){
			return true;
		}else{
			return false;
		}

	}

	/**
	 * 判断前四题中是否至少两题类型为2，且后六题中至少三题类型为5
	 * @param types 每个图的识别类型
	 * @return 是否满足条件
	 */
	private static boolean hasTypeTwoAndFive(int[] types){
		// Mirror of hasTypeTwoAndFour, counting type 5 in the last six.
		int count2 = 0;
		for(int i2 = 0;i2<4;i2++){
			if(types[i2]==2 ){
				count2++;
			}
		}

		int count5 = 0;
		for(int i3 = 4;i3<10;i3++){
			if(types[i3]==5){
				count5++;
			}
		}

		if(count2>=2 && count5 >=3){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 创建方法
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The metrics must be filled before showResult, which reads screenHeight to pick font
		// sizes.
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_result1);
		//保持屏幕长亮
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//获取屏幕尺寸以及计算比例
		DisplayMetrics metric = new DisplayMetrics();  
		this.getWindowManager().getDefaultDisplay().getMetrics(metric);  
		screenWidth = metric.widthPixels;     // 屏幕宽度（像素）  
		screenHeight = metric.heightPixels;   // 屏幕高度（像素）  
		density  = metric.density;      // 屏幕密度（0.75 / 1.0 / 1.5）  
		densityDpi = metric.densityDpi;  // 屏幕密度DPI（120 / 160 / 240）

		this.showResult();
	}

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
		// Recomputes the diagnosis from the current answers on return to this screen, rewriting
		// all three text views and attaching a new button listener.
		this.showResult();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
