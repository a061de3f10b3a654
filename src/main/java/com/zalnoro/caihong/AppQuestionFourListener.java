package com.zalnoro.caihong;

import android.view.View;

//选项点击监听
final class AppQuestionFourListener implements android.view.View.OnClickListener {
	final AppQuestionActivity activity;

    AppQuestionFourListener(AppQuestionActivity appquestionactivity) {
        this.activity = appquestionactivity;
    }
    /**
     * Sends option 4 to the activity through access$000.
     */
    @Override
	public final void onClick(View view) {
        AppQuestionActivity.access$000(activity, 4);
    }
}
