/*
 * Restart button handler on Result1Activity. It resets the shared answers and level in ZhuZhuApp,
 * then starts Question1Activity for a fresh run.
 */
package com.zalnoro.caihong;

import android.content.Intent;
import android.view.View;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

//重新测试按钮
final class RestartTestClickListener implements View.OnClickListener {
	final Result1Activity activity;

    RestartTestClickListener(Result1Activity activity) {
        this.activity = activity;
    }
    @Override
	public final void onClick(View view) {
    	HashMap<Integer,Point> answers=ZhuZhuApp.getAnswers();
    	// The map from getAnswers is cleared in place. Keys 1 to 10 then each get a Point with Y
    	// 0, a value that no scoring rule matches.
    	answers.clear();
        for(int i=1;i<=10;i++){
        	Point point=new Point();
        	point.setX(i);
        	point.setY(0);
        	answers.put(i, point);
        }
        ZhuZhuApp.setAnswers(answers);
		ZhuZhuApp.setLevel(1);
        Intent intent=new Intent();
        intent.setClass(activity, Question1Activity.class);
        activity.startActivity(intent);
    }
}
