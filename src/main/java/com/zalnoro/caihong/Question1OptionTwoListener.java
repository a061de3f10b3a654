/*
 * Click handler that ignores which view was clicked and forwards one fixed option number, plus its
 * stored activity, to selectAnswer.
 */
package com.zalnoro.caihong;

import android.view.View;

final class Question1OptionTwoListener implements View.OnClickListener {
	final Question1Activity activity;

    Question1OptionTwoListener(Question1Activity activity) {
        this.activity = activity;
    }
    /**
     * Sends option 2 to Question1Activity.selectAnswer.
     */
    @Override
	public final void onClick(View view) {
        Question1Activity.selectAnswer(activity, 2);
    }
}
