/*
 * Starts the quiz: it clears the shared answers, puts a Point for each question 1 to 10 with X
 * equal to the number and Y 0, sets level 1 and opens Question1Activity.
 */
package com.zalnoro.caihong;

import android.content.Intent;
import android.view.View;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

/**
 * 开始测试
 */
final class StartQuestionClickListener implements View.OnClickListener {
    final StartActivity activity;

    StartQuestionClickListener(StartActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // 清空答案
        HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
        answers.clear();
        int i = 1;
        // The loop bounds give exactly ten entries, keys 1 through 10, each overwriting nothing
        // since the map was just cleared.
        for (; i <= 10; i++) {
            Point p = new Point();
            p.setX(i);
            p.setY(0);
            answers.put(i, p);
        }
        ZhuZhuApp.setAnswers(answers);
        //清空等级
        ZhuZhuApp.setLevel(1);

        Intent intent = new Intent();
        intent.setClass(activity, Question1Activity.class);
        activity.startActivity(intent);
    }
}
