/*
 * Click handler that ignores the view argument and sends one fixed option number, with its
 * Question1Activity, to the static selectAnswer.
 */
package com.zalnoro.caihong;

import android.view.View;

final class Question1OptionSixListener implements View.OnClickListener {
	final Question1Activity activity;

    Question1OptionSixListener(Question1Activity activity) {
        this.activity = activity;
    }
    /**
     * Sends option 6 to Question1Activity.selectAnswer.
     */
    @Override
	public final void onClick(View view) {
        Question1Activity.selectAnswer(activity, 6);
    }
}
