package com.zalnoro.caihong;

import android.view.View;

/**
 * 选择答案 6
 */
final class AppQuestionSixClickListener implements View.OnClickListener {
    final Question1Activity activity;

    AppQuestionSixClickListener(Question1Activity activity) {
        this.activity = activity;
    }

    /**
     * Records option 6 as the answer to the current question in Question1Activity.
     */
    public final void onClick(View v) {
        Question1Activity.selectAnswer(activity, 6);
    }
}
