package com.zalnoro.caihong;

import android.view.View;

/**
 * 选择答案 5
 */
final class AppQuestionFiveClickListener implements View.OnClickListener {
    final Question1Activity activity;

    AppQuestionFiveClickListener(Question1Activity activity) {
        this.activity = activity;
    }

    /**
     * Records option 5 as the answer to the current question in Question1Activity.
     */
    public final void onClick(View v) {
        Question1Activity.selectAnswer(activity, 5);
    }
}
