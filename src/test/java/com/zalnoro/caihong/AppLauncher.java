/*
 * Starts every activity this package lists for the launcher intent under Robolectric. For each one
 * it prints the visible, non-empty texts of its view tree and saves a PNG of its window to
 * target/screens. Native graphics mode makes draw produce real pixels. Each activity goes through
 * setup, so it is created, started and resumed before it is read.
 */
package com.zalnoro.caihong;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start on its Robolectric host (not a test): starts each launcher activity as a phone's
 * launcher does, prints its texts and saves its screen under target/screens/.
 * Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		File dir = new File("target/screens");
		dir.mkdirs();
		for (ResolveInfo info : launchers) {
			// asSubclass throws ClassCastException if a listed class is not an Activity.
			Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// A copy of main gets the class, so the query intent stays unchanged across the loop.
			Activity activity = Robolectric.buildActivity(type, new Intent(main).setClass(
					RuntimeEnvironment.getApplication(), type)).setup().get();
			View screen = activity.getWindow().getDecorView();
			System.out.println("== " + type.getName());
			printTexts(screen);
			// createBitmap throws if the decor view has zero width or height, so this relies on
			// setup having laid the view out.
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			File png = new File(dir, type.getSimpleName() + ".png");
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("   screen: " + png.getPath());
		}
	}

	/**
	 * Walks the tree depth-first. isShown is true only when the view and all its ancestors are
	 * visible.
	 */
	private static void printTexts(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("   " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
