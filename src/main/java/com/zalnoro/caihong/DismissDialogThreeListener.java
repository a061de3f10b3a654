/*
 * Dialog button handler that dismisses the dialog kept on its holder's activity. It ignores both
 * the passed dialog and the which value.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

//对话框关闭监听
final class DismissDialogThreeListener implements DialogInterface.OnClickListener {
	final ProQuestionClickListener holder;

    DismissDialogThreeListener(ProQuestionClickListener holder) {
        this.holder = holder;
    }
    @Override
	public final void onClick(DialogInterface dialog, int which) {
        holder.activity.dialog.dismiss();
    }
}
