/*
 * Tests the dialog-based flow: MainActivity's button filling ten answers and opening ProActivity,
 * each dialog answer being stored until the tenth leads to ResultActivity, and the diagnosis
 * ResultActivity derives. The helpers write answers straight into ZhuZhuApp and run the main
 * looper after each dialog press.
 */
package com.zalnoro.caihong;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import com.zalnoro.caihong.model.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ProFlowTest {

	/**
	 * Same order as ProActivity's table, kept here so the shown image can be checked by X minus
	 * one on its own.
	 */
	private static final int[] PLATES = {R.drawable.img1, R.drawable.img2, R.drawable.img11, R.drawable.img12,
			R.drawable.img13, R.drawable.img14, R.drawable.img5, R.drawable.img6, R.drawable.img7, R.drawable.img8,
			R.drawable.img9, R.drawable.img10};

	private static MainActivity pressMainButton() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.btCeshi).performClick();
		return main;
	}

	private static AlertDialog openDialog(ProActivity pro) {
		pro.findViewById(R.id.btCeshi).performClick();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs posted work so the press's effects, such as the next question or the started
		// activity, are in place before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static ResultActivity showResult(int... ys) {
		HashMap<Integer, Point> answers = new HashMap<>();
		for (int i = 1; i <= 10; i++) {
			Point p = new Point();
			// X is i+2, so question 1 gets 3 and question 10 gets 12. ys needs at least ten
			// values, or this throws.
			p.setX(i + 2);
			p.setY(ys[i - 1]);
			answers.put(i, p);
		}
		ZhuZhuApp.setAnswers(answers);
		return Robolectric.buildActivity(ResultActivity.class).setup().get();
	}

	private static String result(int... ys) {
		// Strips the fixed prefix; a text shorter than the prefix would make substring throw.
		return showResult(ys).resultView.getText().toString().substring("您的测试结果为：".length());
	}

	@Test
	public void mainButtonStoresVariantsAndOpensPro() {
		// The level starts at 7 to show that the button resets it to 1.
		ZhuZhuApp.setLevel(7);
		MainActivity main = pressMainButton();
		HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
		assertEquals(10, answers.size());
		// Questions 1 and 2 get one of two plates at random, so either X is accepted.
		assertTrue(answers.get(1).getX() == 1 || answers.get(1).getX() == 2);
		assertTrue(answers.get(2).getX() == 3 || answers.get(2).getX() == 4);
		for (int q = 3; q <= 10; q++) {
			assertEquals(q + 2, answers.get(q).getX());
		}
		for (int q = 1; q <= 10; q++) {
			assertEquals(0, answers.get(q).getY());
		}
		assertEquals(1, ZhuZhuApp.getLevel());
		assertEquals(ProActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dialogTestStoresPicksAndEndsInResult() {
		pressMainButton();
		HashMap<Integer, Point> answers = ZhuZhuApp.getAnswers();
		ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();

		AlertDialog dialog = openDialog(pro);
		ListAdapter items = dialog.getListView().getAdapter();
		// The options depend on which of the two plates question 1 got.
		String[] expected = answers.get(1).getX() == 1 ? new String[]{"88", "99", "不能读"}
				: new String[]{"☆", "△", "不能读"};
		String[] shown = new String[items.getCount()];
		for (int i = 0; i < shown.length; i++) {
			shown[i] = items.getItem(i).toString();
		}
		assertArrayEquals(expected, shown);
		shadowOf(dialog).clickOnItem(2);
		// Cancelling after a pick leaves both the level and the stored answer unchanged.
		press(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(1, ZhuZhuApp.getLevel());
		assertEquals(0, answers.get(1).getY());

		for (int q = 1; q <= 10; q++) {
			assertEquals("色盲色弱测试 " + q + "/10", pro.appNameView.getText().toString());
			assertEquals(PLATES[answers.get(q).getX() - 1], shadowOf(pro.picture.getDrawable()).getCreatedFromResId());
			dialog = openDialog(pro);
			// q % 2 alternates items 1 and 0, and the stored Y is the item index plus one. For
			// example, q 1 picks item 1 and stores 2.
			shadowOf(dialog).clickOnItem(q % 2);
			press(dialog, AlertDialog.BUTTON_POSITIVE);
			assertEquals(q % 2 + 1, answers.get(q).getY());
		}
		assertEquals(ResultActivity.class.getName(),
				shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void resultActivityShowsTheDiagnosis() {
		// Ten answers of 1 give 正常, and the text view starts with the correction heading.
		ResultActivity shown = showResult(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		assertEquals("您的测试结果为：正常", shown.resultView.getText().toString());
		assertTrue(shown.textView.getText().toString().startsWith("色盲矫正\n"));
	}

	@Test
	public void resultRulesInBlockOrder() {
		// three 2s and three 3s: 绿色盲 and 红绿色盲 hold too, the 红色盲 block comes first
		assertEquals("红色盲", result(2, 2, 2, 2, 3, 3, 3, 2, 2, 2));
		assertEquals("绿色盲", result(3, 2, 2, 2, 2, 2, 2, 1, 1, 1));
		// three 4s and three 5s: 绿色弱 and 红绿色弱 hold too, the 红色弱 block comes first
		assertEquals("红色弱", result(2, 2, 1, 1, 4, 4, 4, 5, 5, 5));
		assertEquals("绿色弱", result(3, 2, 1, 1, 4, 4, 4, 1, 1, 1));
		assertEquals("红绿色盲", result(2, 2, 2, 2, 2, 2, 3, 3, 6, 1));
		assertEquals("全色盲", result(1, 2, 3, 3, 3, 3, 3, 3, 3, 3));
		// All-zero answers, as if nothing was answered, give this combined result.
		assertEquals("色盲、黄色色盲", result(0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
	}
}
