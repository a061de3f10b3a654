/*
 * Click handler that ignores the clicked view and hands a fixed option number, along with its
 * stored Question1Activity, to selectAnswer.
 */
package com.zalnoro.caihong;

import android.view.View;

final class Question1OptionOneListener implements View.OnClickListener {
	final Question1Activity activity;

    Question1OptionOneListener(Question1Activity activity) {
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
