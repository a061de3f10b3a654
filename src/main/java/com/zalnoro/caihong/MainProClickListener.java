/*
 * Resets the shared answer map and level before opening ProActivity. Questions 1 and 2 each get
 * one of two variants, chosen by StringUtil.nextBit(). Keys 3 to 10 get fixed variants, and every
 * Y starts at 0 to mark it unanswered.
 */
package com.zalnoro.caihong;

import android.content.Intent;
import android.view.View;

import com.zalnoro.caihong.util.StringUtil;
import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

/**
 * 进入 ProActivity 测试
 */
final class MainProClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainProClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        //清空答案
        HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
        answers.clear();

        //第1题
        if (StringUtil.nextBit() == 0) {
            Point p = new Point();
            p.setX(1);
            p.setY(0);
            answers.put(1, p);
        } else {
            Point p = new Point();
            p.setX(2);
            p.setY(0);
            answers.put(1, p);
        }

        //第2题
        if (StringUtil.nextBit() == 0) {
            Point p = new Point();
            p.setX(3);
            p.setY(0);
            answers.put(2, p);
        } else {
            Point p = new Point();
            p.setX(4);
            p.setY(0);
            answers.put(2, p);
        }
        // The key is i - 2, so i=5 fills key 3 with X=5 and i=12 fills key 10 with X=12.
        for (int i = 5; i <= 12; i++) {
            Point p = new Point();
            p.setX(i);
            p.setY(0);
            answers.put(i - 2, p);
        }
        ZhuZhuApp.setAnswers(answers);
        //清空等级
        ZhuZhuApp.setLevel(1);

        Intent intent = new Intent();
        intent.setClass(activity, ProActivity.class);
        activity.startActivity(intent);
    }
}
