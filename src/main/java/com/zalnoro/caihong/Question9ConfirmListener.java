/*
 * Confirm handler for question 9. It closes the dialog, stores the choice index plus 1 in the
 * Point's Y and writes the map back with setAnswers. It then raises the level to 10 and loads the
 * next question.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

final class Question9ConfirmListener implements DialogInterface.OnClickListener {
    final ProQuestionClickListener parent;
    private final Point answer;
    private final HashMap answers;
    private final int questionIndex;

    Question9ConfirmListener(ProQuestionClickListener parent, Point answer, HashMap answers, int questionIndex) {
        this.parent = parent;
        this.answer = answer;
        this.answers = answers;
        this.questionIndex = questionIndex;
    }

    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.dialog.dismiss();
        answer.setY(parent.activity.choiceListener.getChoice() + 1);
        answers.put(questionIndex, answer);
        ZhuZhuApp.setAnswers(answers);
        // Level 10 makes the next click open the final dialog, whose confirm listener leads to
        // ResultActivity.
        ZhuZhuApp.setLevel(ZhuZhuApp.getLevel() + 1);
        parent.activity.loadQuestion();
    }
}
