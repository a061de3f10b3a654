/*
 * Confirm handler for question 1. It closes the dialog, saves the chosen option into the Point's Y
 * and puts the Point back under its index. Then it raises the level and asks the activity to load
 * the next question.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

final class Question1ConfirmListener implements DialogInterface.OnClickListener {
    final ProQuestionClickListener parent;
    private final Point answer;
    private final HashMap answers;
    private final int questionIndex;

    Question1ConfirmListener(ProQuestionClickListener parent, Point answer, HashMap answers, int questionIndex) {
        this.parent = parent;
        this.answer = answer;
        this.answers = answers;
        this.questionIndex = questionIndex;
    }

    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.dialog.dismiss();
        // Adding 1 turns the first option into Y=1, so Y=0 still marks a question as unanswered.
        answer.setY(parent.activity.choiceListener.getChoice() + 1);
        answers.put(questionIndex, answer);
        // The level is raised before loadQuestion(); ProQuestionClickListener reads it on the next
        // click to show question 2.
        ZhuZhuApp.setLevel(ZhuZhuApp.getLevel() + 1);
        parent.activity.loadQuestion();
    }
}
