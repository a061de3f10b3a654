/*
 * Confirm handler for an answer dialog. It closes the dialog, fills in the answer's Y from the
 * current choice, saves it under questionNumber, raises the level by one and loads the next
 * question.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

//保存答案对话框监听
final class SaveAnswerDialogThreeListener implements DialogInterface.OnClickListener {
	final ProQuestionClickListener holder;
	private final Point answer;
	private final HashMap answers;
	private final int questionNumber;

    SaveAnswerDialogThreeListener(ProQuestionClickListener holder, Point answer, HashMap answers, int questionNumber) {
        this.holder = holder;
        this.answer = answer;
        this.answers = answers;
        this.questionNumber = questionNumber;
    }

    /**
     * The answer is stored and level advanced before loadQuestion is called, so the next question
     * follows this one.
     */
    @Override
	public final void onClick(DialogInterface dialog, int which) {
    	holder.activity.dialog.dismiss();
    	// The choice index is zero-based, so the stored Y is one higher and 0 stays reserved for
    	// unanswered. For example, index 4 becomes Y 5.
    	answer.setY(holder.activity.choiceListener.getChoice()+1);
    	answers.put(questionNumber, answer);
    	ZhuZhuApp.setAnswers(answers);
		ZhuZhuApp.setLevel(ZhuZhuApp.getLevel()+1);
		holder.activity.loadQuestion();
    }
}
