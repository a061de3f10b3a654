/*
 * Shows the answer dialog for the current ProActivity question. The global level picks both the
 * question and its Point from the answer map. Each case sets the activity's choices, a new
 * ChoiceDialogListener and the dialog, then hands the Point, the map and the index to a confirm
 * listener that stores the pick. The cancel listeners only dismiss the dialog. A level outside 1
 * to 10 matches no case and shows nothing.
 */
package com.zalnoro.caihong;

import android.app.AlertDialog;
import android.view.View;

import com.zalnoro.caihong.model.Point;

import java.util.HashMap;

/**
 * ProActivity 答题选择
 */
final class ProQuestionClickListener implements View.OnClickListener {
    final ProActivity activity;

    ProQuestionClickListener(ProActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // 第几题
        final int index = ZhuZhuApp.getLevel();
        final HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
        // The Point is expected to exist already; MainProClickListener fills keys 1 to 10 before
        // ProActivity is opened.
        final Point answer = answers.get(ZhuZhuApp.getLevel());

        // 判断是第几题
        switch (index) {
            case 1://第1题
                // X holds the variant drawn at setup: 1 shows the number options, 2 the symbol
                // options, and both end with 不能读.
                if (answer.getX() == 1) {
                    activity.choices = new String[]{"88", "99", "不能读"};
                } else if (answer.getX() == 2) {
                    activity.choices = new String[]{"☆", "△", "不能读"};
                }
                // Each dialog gets its own ChoiceDialogListener, and the confirm listener reads
                // getChoice() through activity.choiceListener, so this field must refer to the
                // open dialog's listener when 确定 is pressed.
                activity.choiceListener = new ChoiceDialogListener(activity);
                // 显示选择题的题目
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question1ConfirmListener(this,answer,answers,index))
                        .setNegativeButton("取消", new DismissDialogOneListener(this))
                        .show();
                break;

            case 2://第2题
                // Question 2 variants: X=3 shows 狗 and X=4 shows 8609, each followed by 不能读 as the
                // second choice.
                if (answer.getX() == 3) {
                    activity.choices = new String[]{"狗", "不能读"};
                } else if (answer.getX() == 4) {
                    activity.choices = new String[]{"8609", "不能读"};
                }
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new SaveAnswerDialogOneListener(this,answer,answers,index))
                        .setNegativeButton("取消", new DismissDialogThreeListener(this))
                        .show();
                break;

            // Questions 3 and 4 have a single fixed option list, so the Point's X is not consulted
            // here.
            case 3://第3题
                activity.choices = new String[]{"鹅", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new SaveAnswerDialogTwoListener(this,answer,answers,index))
                        .setNegativeButton("取消", new DismissDialogFourListener(this))
                        .show();
                break;

            case 4://第4题
                activity.choices = new String[]{"蝴蝶", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new SaveAnswerDialogThreeListener(this,answer,answers,index))
                        .setNegativeButton("取消", new DismissDialogFiveListener(this))
                        .show();
                break;

            case 5://第5题
                // Six options: the full reading, each part alone, each part with the other one
                // marked 模糊, then 不能读. With the confirm listeners' choice + 1, picking 不能读 (index
                // 5) is saved as Y=6.
                activity.choices = new String[]{"2/9", "2", "9", "2（模糊）/9", "2/9（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new SaveAnswerDialogFourListener(this,answer,answers,index))
                        .setNegativeButton("取消", new Question5CancelListener(this))
                        .show();
                break;

            // Questions 6 to 8 reuse question 5's six-slot layout, each with its own confirm and
            // cancel listener pair.
            case 6://第6题
                activity.choices = new String[]{"6/0", "6", "0", "6（模糊）/0", "6/0（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question6ConfirmListener(this,answer,answers,index))
                        .setNegativeButton("取消", new Question6CancelListener(this))
                        .show();
                break;

            case 7://第7题
                activity.choices = new String[]{"□/▽", "□", "▽", "□（模糊）/▽", "□/▽（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question7ConfirmListener(this,answer,answers,index))
                        .setNegativeButton("取消", new Question7CancelListener(this))
                        .show();
                break;

            case 8://第8题
                activity.choices = new String[]{"○/☆", "○", "☆", "○（模糊）/☆", "○/☆（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question8ConfirmListener(this,answer,answers,index))
                        .setNegativeButton("取消", new Question8CancelListener(this))
                        .show();
                break;

            // Questions 9 and 10 list the full reading, two partial readings, each of those marked
            // 模糊, then 不能读, again six slots.
            case 9://第9题
                activity.choices = new String[]{"899 022", "902", "892", "902（模糊）", "892（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question9ConfirmListener(this,answer,answers,index))
                        .setNegativeButton("取消", new Question9CancelListener(this))
                        .show();
                break;

            // The last question: Question10ResultListener saves the pick and opens ResultActivity
            // instead of raising the level.
            case 10://第10题
                activity.choices = new String[]{"621 989", "299", "618", "299（模糊）", "618（模糊）", "不能读"};
                activity.choiceListener = new ChoiceDialogListener(activity);
                activity.dialog = new AlertDialog.Builder(activity).setTitle("请选择第"+index+"题答案")
                        .setSingleChoiceItems(activity.choices, 0, activity.choiceListener)
                        .setPositiveButton("确定", new Question10ResultListener(this,answer,answers,index))
                        .setNegativeButton("取消", new DismissDialogTwoListener(this))
                        .show();
                break;
        }
    }
}
