/*
 * Dialog click handler that remembers the which value of the latest click so other code can read
 * it through getChoice. Before any click it reports 0.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

final class ChoiceDialogListener
    implements DialogInterface.OnClickListener {

    public final int getChoice() {
        return choice;
    }

    @Override
	public final void onClick(DialogInterface dialog, int which) {
        // This overwrites any earlier value, so only the last click counts.
        choice = which;
    }

    final ProActivity activity;
    private int choice;

    ChoiceDialogListener(ProActivity activity) {
        this.activity = activity;
        choice = 0;
    }

    /**
     * The byte argument is ignored.
     */
    ChoiceDialogListener(ProActivity activity, byte ignored) {
    	this(activity);
    }
}
