/*
 * Tests the button-based flow: StartActivity's intro text and its button resetting the answers and
 * opening Question1Activity, then Question1Activity walking ten plates with up to six answer
 * buttons to Result1Activity. It also checks the exact range edges of StringUtil.toHalfWidth.
 */
package com.zalnoro.caihong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalnoro.caihong.model.Point;
import com.zalnoro.caihong.util.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StartAndQuestionTest {

	@Test
	public void introButtonResetsAnswersAndOpensQuestions() {
		// One stale entry and level 6, so the test shows the button replaces both.
		HashMap<Integer, Point> old = new HashMap<>();
		Point stale = new Point();
		stale.setX(7);
		stale.setY(3);
		old.put(1, stale);
		ZhuZhuApp.setAnswers(old);
		ZhuZhuApp.setLevel(6);

		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		String text = ((TextView) start.findViewById(R.id.tvText)).getText().toString();
		assertTrue(text.contains("色觉正常者, 在明处"));
		assertTrue(text.contains("(色觉障碍)"));
		start.findViewById(R.id.btCeshi).performClick();

		assertEquals(1, ZhuZhuApp.getLevel());
		assertEquals(10, ZhuZhuApp.getAnswers().size());
		for (int i = 1; i <= 10; i++) {
			assertEquals(i, ZhuZhuApp.getAnswers().get(i).getX());
			assertEquals(0, ZhuZhuApp.getAnswers().get(i).getY());
		}
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(Question1Activity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void tenPlatesWalkToTheResult() {
		Robolectric.buildActivity(StartActivity.class).setup().get().findViewById(R.id.btCeshi).performClick();
		Question1Activity test = Robolectric.buildActivity(Question1Activity.class).setup().get();
		// Plates follow img1..img10 in order here, unlike ProActivity's table.
		int[] plates = {R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4, R.drawable.img5,
				R.drawable.img6, R.drawable.img7, R.drawable.img8, R.drawable.img9, R.drawable.img10};
		int[] buttons = {R.id.btResult1, R.id.btResult2, R.id.btResult3, R.id.btResult4, R.id.btResult5,
				R.id.btResult6};
		int[] picks = {1, 2, 3, 1, 4, 5, 6, 2, 3, 1};
		for (int n = 1; n <= 10; n++) {
			assertEquals("色盲色弱测试 " + n + "/10", test.appNameView.getText().toString());
			assertEquals(plates[n - 1], shadowOf(test.picture.getDrawable()).getCreatedFromResId());
			// Buttons 4 to 6 are hidden on questions 1 to 4 and shown from question 5 on.
			for (int b = 4; b <= 6; b++) {
				Button button = test.findViewById(buttons[b - 1]);
				assertEquals(n <= 4 ? View.INVISIBLE : View.VISIBLE, button.getVisibility());
			}
			// 不能读 is on the last shown button: the third for questions 1 to 4 and the sixth after
			// that.
			assertEquals("不能读", ((Button) test.findViewById(buttons[n <= 4 ? 2 : 5])).getText());
			// The button index is the pick minus one, and the stored Y equals the pick; for
			// example, pick 4 on question 5 stores 4.
			test.findViewById(buttons[picks[n - 1] - 1]).performClick();
		}
		for (int n = 1; n <= 10; n++) {
			assertEquals(picks[n - 1], ZhuZhuApp.getAnswers().get(n).getY());
		}
		assertEquals(Result1Activity.class.getName(),
				shadowOf(test).getNextStartedActivity().getComponent().getClassName());
		// The question activity finishes once the result page is started.
		assertTrue(test.isFinishing());
	}

	@Test
	public void toHalfWidthMapsOnlyTheFullWidthRange() {
		assertEquals(" ", StringUtil.toHalfWidth("\u3000"));
		assertEquals("!~", StringUtil.toHalfWidth("\uFF01\uFF5E"));
		assertEquals("A1,(x)", StringUtil.toHalfWidth("Ａ１，（ｘ）"));
		// U+FF00 and U+FF5F sit just outside the mapped range, and CJK text, the ideographic comma
		// and curly quotes stay as they are.
		assertEquals("\uFF00\uFF5F、色盲“”ab 1", StringUtil.toHalfWidth("\uFF00\uFF5F、色盲“”ab 1"));
	}
}
