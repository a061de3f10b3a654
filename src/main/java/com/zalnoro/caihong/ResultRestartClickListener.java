/*
 * Restarts the quiz from the result screen. It refills the shared answer map with keys 1 to 10,
 * each holding a Point whose X equals its key and whose Y is 0 for unanswered. It then resets the
 * level and opens Question1Activity.
 */
package com.zalnoro.caihong;

import android.content.Intent;
import android.view.View;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

/**
 * 再测按钮
 */
final class ResultRestartClickListener implements View.OnClickListener {
    final Result1Activity activity;

    ResultRestartClickListener(Result1Activity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        //清空答案
        HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
        answers.clear();
        // Unlike MainProClickListener, X simply mirrors the key, so key 4 gets X=4.
        for (int i = 1; i <= 10; i++) {
            Point p = new Point();
            p.setX(i);
            p.setY(0);
            answers.put(i, p);
        }
        ZhuZhuApp.setAnswers(answers);
        //清空题号
        ZhuZhuApp.setLevel(1);

        // The level is set back to 1 first, so Question1Activity starts again from the first
        // question.
        Intent intent = new Intent();
        intent.setClass(activity, Question1Activity.class);
        activity.startActivity(intent);
    }
}
