/*
 * Robolectric tests of the launcher. The package's launch intent must name MainActivity, and its
 * content holds one button per effect with the expected preview. Clicking the second button must
 * start Fullscreen with index 1, which then shows the green effect's first frame.
 */
package com.galtalio.simulatorelectricscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private static ViewGroup launch()
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// android.R.id.content is the frame that setContentView fills, so its child 0 is
		// MainActivity's LinearLayout of buttons.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(android.R.id.content);
	}
	
	private static int shown(ImageView view)
	{
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
	
	@Test
	public void launchShowsOneButtonPerEffect()
	{
		ViewGroup buttons = (ViewGroup)launch().getChildAt(0);
		assertEquals(IdContainer.getPrevSize(), buttons.getChildCount());
		assertEquals(R.drawable.preview_blue, shown((ImageView)buttons.getChildAt(0)));
		assertEquals(R.drawable.preview_green, shown((ImageView)buttons.getChildAt(1)));
	}
	
	@Test
	public void pickingTheSecondOpensTheGreenEffect()
	{
		ViewGroup buttons = (ViewGroup)launch().getChildAt(0);
		buttons.getChildAt(1).performClick();
		// Robolectric records started activities instead of launching them, so the test reads the
		// intent back and builds Fullscreen from it by hand.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Fullscreen.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra(Fullscreen.ANIMATION_INTENT, -1));
		Fullscreen effect = Robolectric.buildActivity(Fullscreen.class, started).setup().get();
		assertEquals(R.drawable.electricgreen00, shown((ImageView)effect.findViewById(R.id.imgLogo)));
	}
}
