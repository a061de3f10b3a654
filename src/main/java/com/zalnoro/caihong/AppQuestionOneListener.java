/*
 * Click handler that ignores which view was clicked and hands one fixed option number, together
 * with its stored Question1Activity, to selectAnswer.
 */
package com.zalnoro.caihong;

import android.view.View;

//选项点击监听
final class AppQuestionOneListener implements View.OnClickListener {
	final Question1Activity activity;

    AppQuestionOneListener(Question1Activity activity) {
        this.activity = activity;
    }
    /**
     * Sends option 1 to Question1Activity.selectAnswer.
     */
    @Override
	public final void onClick(View view) {
        Question1Activity.selectAnswer(activity, 1);
    }
}
