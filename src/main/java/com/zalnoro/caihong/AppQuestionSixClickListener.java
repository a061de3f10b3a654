package com.zalnoro.caihong;

import android.view.View;

/**
 * 选择答案 6
 */
final class AppQuestionSixClickListener implements View.OnClickListener {
    final AppQuestionActivity activity;

    AppQuestionSixClickListener(AppQuestionActivity activity) {
        this.activity = activity;
    }

    /**
     * Records option 6 as the answer to the current question in AppQuestionActivity.
     */
    public final void onClick(View v) {
        activity.setAnswer(6);
    }
}
