/*
 * Scores the stored answers and shows a diagnosis. onCreate copies each answer's Y into rel, then
 * tries rule groups in a fixed order. Each group runs only while result is still empty, so the
 * first match wins, and a fallback label covers every other case. The label and a fixed
 * description are then written into two text views.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnoro.caihong.model.Point;

import java.util.Iterator;
import java.util.Map;

public class ResultActivity extends Activity {
	TextView textView=null;
	TextView resultView=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		//保持屏幕常亮
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Slots that the map does not fill stay 0, which matches no rule. More than ten entries
		// would overrun rel.
		int rel[]=new int[10];//每题的选择
		Map<Integer,Point> answers=ZhuZhuApp.getAnswers();
		int xi=0;
		// Slots are filled in the HashMap's iteration order, not by key lookup.
		for(Iterator it = answers.entrySet().iterator(); it.hasNext();   )   
		{   	
			Map.Entry entry=(Map.Entry) it.next();   
			Point obj=(Point) entry.getValue();    
			rel[xi]=obj.getY();
			xi++;
		}
		String result="";//红色盲、红色弱、绿色盲、绿色弱、全色盲、黄色盲
		// Normal needs at least 8 answers equal to 1. For example, eight 1s and two 3s give a sum
		// of 8.
		if(result.equals("")){	//正常
			int sum=0;
			for(int i=0;i<rel.length;i++){
				if(rel[i]==1) sum++;		
			}
			if(sum>=8) result="正常";
		}
		if(result.equals("")){			
			// Red blindness requires rel[1] to rel[3] to be 2, rel[0] to be 2 here or 3 in the
			// next block, and at least three of rel[4] to rel[9] to be 3. The two prefixes exclude
			// each other.
			if((rel[0]==2&&rel[1]==2&&rel[2]==2&&rel[3]==2)){//红色盲			
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==3) c++;
				}
				if(c>=3) result="红色盲";
			}
			if((rel[0]==3&&rel[1]==2&&rel[2]==2&&rel[3]==2)){//红色盲
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==3) c++;
				}
				if(c>=3) result="红色盲";
			}			
		}		
		if(result.equals("")){
			// Green blindness uses the same prefixes but counts 2s. With a matching prefix, a tail
			// holding three 3s never reaches this group, because red blindness matched first.
			if(((rel[0]==2&&rel[1]==2&&rel[2]==2&&rel[3]==2))){//绿色盲			
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==2) c++;
				}
				if(c>=3) result="绿色盲";
			}
			if(((rel[0]==3&&rel[1]==2&&rel[2]==2&&rel[3]==2))){//绿色盲
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==2) c++;
				}
				if(c>=3) result="绿色盲";
			}				
		}	
		if(result.equals("")){
			// Red weakness changes the prefix so that rel[2] and rel[3] are 1, and it counts 5s.
			// The green weakness group below counts 4s instead.
			if(((rel[0]==2&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//红色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==5) c++;
				}
				if(c>=3) result="红色弱";			
			}
			if(((rel[0]==3&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//红色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==5) c++;
				}
				if(c>=3) result="红色弱";			
			}				
		}	
		if(result.equals("")){
			if(((rel[0]==2&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//绿色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==4) c++;
				}
				if(c>=3) result="绿色弱";			
			}
			if(((rel[0]==3&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//绿色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==4) c++;
				}
				if(c>=3) result="绿色弱";			
			}			
		}		
		if(result.equals("")){	
			// This group catches mixed tails, where five or more of rel[4] to rel[9] are in {2, 3,
			// 6}. For example, the tail 2,2,3,3,6,1 has two 2s and two 3s, so both earlier
			// blindness groups fail, but c is 5.
			if(((rel[0]==2&&rel[1]==2&&rel[2]==2&&rel[3]==2))){//红绿色盲
				int c=0;
				for(int i=4;i<=9;i++){
					if((rel[i]==2)||(rel[i]==3)||(rel[i]==6)) c++;
				}
				if(c>=5) result="红绿色盲";
				
				int c2=0,c3=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==2) c2++;
					if(rel[i]==3) c3++;
				}
				if(c2==3&&c3==3) result="红绿色盲";
			}
			if(((rel[0]==3&&rel[1]==2&&rel[2]==2&&rel[3]==2))){//红绿色盲	
				int c=0;
				for(int i=4;i<=9;i++){
					if((rel[i]==2)||(rel[i]==3)||(rel[i]==6)) c++;
				}
				if(c>=5) result="红绿色盲";
				
				int c2=0,c3=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==2) c2++;
					if(rel[i]==3) c3++;
				}
				if(c2==3&&c3==3) result="红绿色盲";
			}
		}
		if(result.equals("")){	
			// Same scheme as the previous group, using the weakness prefix and counting 4s and 5s.
			if(((rel[0]==2&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//红绿色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if((rel[i]==4)||(rel[i]==5)) c++;
				}
				if(c>=5) result="红绿色弱";
				
				int c2=0,c3=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==4) c2++;
					if(rel[i]==5) c3++;
				}
				if(c2==3&&c3==3) result="红绿色弱";
			}
			if(((rel[0]==3&&rel[1]==2&&rel[2]==1&&rel[3]==1))){//红绿色弱
				int c=0;
				for(int i=4;i<=9;i++){
					if((rel[i]==4)||(rel[i]==5)) c++;
				}
				if(c>=5) result="红绿色弱";
				
				int c2=0,c3=0;
				for(int i=4;i<=9;i++){
					if(rel[i]==4) c2++;
					if(rel[i]==5) c3++;
				}
				if(c2==3&&c3==3) result="红绿色弱";
			}
		}
		if(result.equals("")){	
			// Total blindness requires (rel[0], rel[1]) to be one of four distinct pairs, and
			// fewer than six of rel[2] to rel[9] to be 1.
			if(((rel[0]==3&&rel[1]==2))){//全色盲
				int c=0;
				for(int i=2;i<=9;i++){
					if(rel[i]==1) c++;
				}
				if(c<6) result="全色盲";
			}
			if(((rel[0]==2&&rel[1]==2))){//全色盲	
				int c=0;
				for(int i=2;i<=9;i++){
					if(rel[i]==1) c++;
				}
				if(c<6) result="全色盲";
			}
			if(((rel[0]==1&&rel[1]==2))){//全色盲
				int c=0;
				for(int i=2;i<=9;i++){
					if(rel[i]==1) c++;
				}
				if(c<6) result="全色盲";
			}
			if(((rel[0]==3&&rel[1]==1))){//全色盲	
				int c=0;
				for(int i=2;i<=9;i++){
					if(rel[i]==1) c++;
				}
				if(c<6) result="全色盲";
			}
		}
		//默认
		if(result.equals("")) result="色盲、黄色色盲";
		//显示结果
		resultView=(TextView) this.findViewById(R.id.tvResult);
		resultView.setTextSize(22);
		resultView.setLineSpacing(3, (float) 1.2);
		resultView.setTextColor(Color.BLACK);
		String msg="您的测试结果为："+result;
		resultView.setText(msg);
		//结果描述
		textView=(TextView) this.findViewById(R.id.tvText);
		textView.setTextSize(16);
		textView.setLineSpacing(3, (float) 1.2);
		textView.setTextColor(Color.BLACK);		
		String str="色盲矫正\n\n"
				+"　　色盲色弱矫正眼镜采用拓光补色原理，能大幅度提升红绿色盲色弱者的辨色能力，是目前世界上最有效、最方便的色盲矫正工具。\n"
				+"　　示例视力中心（www.vision-center.example）\n"
				+"　　全国免费订购热线：400-000-0000";
		textView.setText(str);
	}
}
