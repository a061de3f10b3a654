/*
 * Confirm handler for the final question. It closes the dialog, stores the chosen option as the
 * Point's Y, writes the map back through ZhuZhuApp.setAnswers and opens ResultActivity. The level
 * is left as it is, so no further question is loaded.
 */
package com.zalnoro.caihong;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

final class Question10ResultListener implements DialogInterface.OnClickListener {
    final ProQuestionClickListener parent;
    private final Point answer;
    private final HashMap answers;
    private final int questionIndex;

    Question10ResultListener(ProQuestionClickListener parent, Point answer, HashMap answers, int questionIndex) {
        this.parent = parent;
        this.answer = answer;
        this.answers = answers;
        this.questionIndex = questionIndex;
    }

    public final void onClick(DialogInterface dialog, int which) {
        parent.activity.dialog.dismiss();
        // Adding 1 to the choice index keeps 0 free for unanswered; index 0 is stored as 1, and
        // the sixth option as 6.
        answer.setY(parent.activity.choiceListener.getChoice() + 1);
        answers.put(questionIndex, answer);
        ZhuZhuApp.setAnswers(answers);
        //查看结果
        Intent intent = new Intent();
        intent.setClass(parent.activity, ResultActivity.class);
        parent.activity.startActivity(intent);
    }
}
