/*
 * Fades the cover image in by raising CoverActivity's alpha by 10 on each tick, then counts hold
 * ticks at full opacity before opening StartActivity and finishing the cover. All the state lives
 * on the activity (alpha, holdCount, handler, delay), so each run picks up where the last one
 * stopped.
 */
package com.zalnoro.caihong;

import android.content.Intent;

/**
 * 封面渐变
 */
final class CoverFadeRunnable implements Runnable {
    final CoverActivity activity;

    CoverFadeRunnable(CoverActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.alpha += 10;
        // Clamp so the last step lands exactly on 255; from 250 the step gives 260, which is cut
        // back to 255.
        if (activity.alpha > 255) {
            activity.alpha = 255;
        }
        activity.coverView.setAlpha(activity.alpha);
        //渐变
        if (activity.alpha < 255) {
            activity.handler.postDelayed(this, activity.delayMillis);
            //渐变结束
        } else {
            activity.holdCount++;
            //过渡结束
            if (activity.holdCount > 40) {
                Intent intent = new Intent();
                intent.setClass(activity, StartActivity.class);
                activity.startActivity(intent);
                activity.finish();
                //过渡中
            } else {
                activity.handler.postDelayed(activity.holdRunnable, activity.delayMillis);
            }
        }
    }
}
