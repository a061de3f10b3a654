package com.zalnoro.caihong;

import android.view.View;

//选项点击监听
final class AppQuestionTwoListener implements android.view.View.OnClickListener {
	final AppQuestionActivity activity;

    AppQuestionTwoListener(AppQuestionActivity appquestionactivity) {
        this.activity = appquestionactivity;
    }
    /**
     * Sends option 2 to the activity through access$000.
     */
    @Override
	public final void onClick(View view) {
        AppQuestionActivity.access$000(activity, 2);
    }
}
