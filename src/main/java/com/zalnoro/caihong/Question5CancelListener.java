/*
 * Cancel button of question 5's dialog: it only dismisses the dialog, leaving the level and
 * answers unchanged, so the next click reopens question 5.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

final class Question5CancelListener implements DialogInterface.OnClickListener {
    final ProQuestionClickListener parent;

    Question5CancelListener(ProQuestionClickListener parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.dialog.dismiss();
    }
}
