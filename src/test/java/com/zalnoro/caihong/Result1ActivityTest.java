/*
 * Tests Result1Activity, the result page of the button-based flow: the diagnosis for ten answers
 * and its rule order, the shop and hotline links, the restart button, and its image getter.
 * Answers are written straight into ZhuZhuApp, with X equal to the question number and the level
 * at 10.
 */
package com.zalnoro.caihong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import com.zalnoro.caihong.model.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class Result1ActivityTest {

	private static Result1Activity showAnswers(int... ys) {
		HashMap<Integer, Point> answers = new HashMap<>();
		for (int i = 1; i <= 10; i++) {
			Point p = new Point();
			p.setX(i);
			p.setY(ys[i - 1]);
			answers.put(i, p);
		}
		ZhuZhuApp.setAnswers(answers);
		// Level 10, as after the last question.
		ZhuZhuApp.setLevel(10);
		return Robolectric.buildActivity(Result1Activity.class).setup().get();
	}

	private static String diagnosis(int... ys) {
		return showAnswers(ys).resultView.getText().toString().substring("测试结果：".length());
	}

	/**
	 * Calls onClick on each span whose covered text equals linkText, then returns the next started
	 * intent, or null if none started. Each read takes one intent off the queue, so a later call
	 * sees only its own intent.
	 */
	private static Intent clickLink(Result1Activity result, String linkText) {
		Spanned text = (Spanned) result.textView.getText();
		for (UrlClickSpan span : text.getSpans(0, text.length(), UrlClickSpan.class)) {
			if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(linkText)) {
				// The text view is passed because the span reads its own number from the widget's
				// text.
				span.onClick(result.textView);
			}
		}
		return shadowOf(result).getNextStartedActivity();
	}

	@Test
	public void tenAnswersShowTheirDiagnosis() {
		Result1Activity result = showAnswers(2, 2, 1, 1, 3, 3, 3, 3, 3, 1);
		assertEquals("测试结果：红色盲", result.resultView.getText().toString());
		assertEquals(result.getString(R.string.ceshijieguodes), result.resultDescView.getText().toString());
	}

	@Test
	public void shopLinkOpensItsUrlAndHotlineDialsItsNumber() {
		Result1Activity result = showAnswers(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		Intent shop = clickLink(result, "色盲色弱矫正眼镜");
		assertEquals(Intent.ACTION_VIEW, shop.getAction());
		assertEquals("http://www.glasses-shop.example", shop.getDataString());
		// The shop intent was already taken, so this reads the dial intent.
		Intent dial = clickLink(result, "010-12345678");
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:010-12345678", dial.getDataString());
	}

	@Test
	public void restartResetsAnswersAndOpensQuestion1() {
		// Mixed answers, so the reset to X=i and Y=0 is visible.
		Result1Activity result = showAnswers(1, 2, 3, 1, 4, 5, 6, 2, 3, 1);
		result.findViewById(R.id.btCeshi).performClick();
		assertEquals(1, ZhuZhuApp.getLevel());
		for (int i = 1; i <= 10; i++) {
			assertEquals(i, ZhuZhuApp.getAnswers().get(i).getX());
			assertEquals(0, ZhuZhuApp.getAnswers().get(i).getY());
		}
		assertEquals(Question1Activity.class.getName(),
				shadowOf(result).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void diagnosisRules() {
		// Two 2s at the end still give 正常.
		assertEquals("正常", diagnosis(1, 1, 1, 1, 1, 1, 1, 1, 2, 2));
		assertEquals("绿色盲", diagnosis(2, 2, 1, 1, 2, 2, 2, 2, 2, 1));
		// 红色弱 holds too (three 4s), but the 红绿色弱 count rule comes first
		assertEquals("红绿色弱", diagnosis(2, 2, 1, 1, 4, 4, 4, 5, 5, 1));
		assertEquals("红色弱", diagnosis(2, 2, 1, 1, 4, 4, 4, 1, 1, 1));
		assertEquals("绿色弱", diagnosis(2, 2, 1, 1, 5, 5, 5, 1, 1, 1));
		assertEquals("红绿色盲", diagnosis(2, 2, 1, 1, 6, 6, 6, 6, 6, 1));
		assertEquals("全色盲", diagnosis(3, 3, 3, 1, 6, 6, 6, 6, 6, 6));
		// All-zero answers give 黄色盲 here, unlike ResultActivity's combined text.
		assertEquals("黄色盲", diagnosis(0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
	}

	@Test
	public void urlImageGetterLoadsAPngOrGivesNull() throws Exception {
		Result1Activity result = showAnswers(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
		// A file URL to a real plate image in the source tree, resolved from the working
		// directory.
		Drawable plate = result.imageGetter.getDrawable(
				new File("src/main/res/drawable/img1.png").toURI().toURL().toString());
		// The getter sets the bounds to the intrinsic size, so the image draws at its natural
		// size.
		assertEquals(new Rect(0, 0, plate.getIntrinsicWidth(), plate.getIntrinsicHeight()), plate.getBounds());
		assertEquals(96, plate.getIntrinsicWidth());
		// A missing file gives null instead of throwing.
		assertNull(result.imageGetter.getDrawable(new File("target/no-such.png").toURI().toURL().toString()));
	}
}
