/*
 * Drives CoverActivity's fade on Robolectric's paused main looper by advancing fake time. It
 * checks the final alpha, that nothing opens during the hold, and that StartActivity opens while
 * the cover finishes.
 */
package com.zalnoro.caihong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CoverActivityTest {

	@Test
	public void fadeAndHoldEndInStartActivity() {
		CoverActivity cover = Robolectric.buildActivity(CoverActivity.class).setup().get();
		// Ten seconds is well past the whole fade and hold, so every posted step has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(StartActivity.class.getName(),
				shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
		assertTrue(cover.isFinishing());
	}

	@Test
	public void alphaStopsAt255AndNothingOpensDuringTheHold() {
		CoverActivity cover = Robolectric.buildActivity(CoverActivity.class).setup().get();
		// ImageView.setAlpha(int) sets the image alpha, so the 0 set in onCreate reads back here.
		assertEquals(0, cover.coverView.getImageAlpha());
		// 26 ticks to reach 255, then 40 hold ticks; the 41st opens StartActivity
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(cover.delayMillis * 65));
		assertEquals(255, cover.alpha);
		assertEquals(255, cover.coverView.getImageAlpha());
		assertNull(shadowOf(cover).getNextStartedActivity());
		assertFalse(cover.isFinishing());
		// One more step is the first one that starts StartActivity and finishes the cover.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(cover.delayMillis));
		assertTrue(cover.isFinishing());
	}
}
