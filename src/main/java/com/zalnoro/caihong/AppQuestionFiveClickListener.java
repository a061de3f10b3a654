package com.zalnoro.caihong;

import android.view.View;

/**
 * 选择答案 5
 */
final class AppQuestionFiveClickListener implements View.OnClickListener {
    final AppQuestionActivity activity;

    AppQuestionFiveClickListener(AppQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * Records option 5 as the answer to the current question in AppQuestionActivity.
     */
    public final void onClick(View v) {
        activity.setAnswer(5);
    }
}
