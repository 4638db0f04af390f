/*
 * Robolectric tests of Fullscreen that open it with an effect index, drive it with touches and
 * clicks, and then check which frame imgLogo shows and the state of the activity's MediaPlayer
 * field mp.
 */
package com.galtalio.simulatorelectricscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FullscreenTest
{
	@Before
	public void registerSound()
	{
		// Registers a 1000 ms clip with no preparation delay for the molnia resource URI, because
		// ShadowMediaPlayer throws on a data source it has no info for.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.galtalio.simulatorelectricscreen/" + R.raw.molnia), new ShadowMediaPlayer.MediaInfo(1000, 0));
	}
	
	private static ActivityController<Fullscreen> open(int code)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fullscreen.class).putExtra(Fullscreen.ANIMATION_INTENT, code);
		return Robolectric.buildActivity(Fullscreen.class, intent).setup();
	}
	
	private static int frame(Fullscreen activity)
	{
		// Gives the resource id that the logo's drawable was created from, so a test can tell
		// which frame is showing.
		return shadowOf(((ImageView)activity.findViewById(R.id.imgLogo)).getDrawable()).getCreatedFromResId();
	}
	
	private static void touch(Fullscreen activity, int action)
	{
		// After dispatching the touch, advancing the main looper 200 ms runs any posted frame
		// changes that are due.
		activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, 300, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
	}
	
	@Test
	public void holdingThePicturePlaysUntilReleased()
	{
		Fullscreen activity = open(0).get();
		assertEquals(R.drawable.electric00, frame(activity));
		touch(activity, MotionEvent.ACTION_DOWN);
		MediaPlayer player = activity.mp;
		assertTrue(player.isPlaying() && player.isLooping());
		assertNotEquals(R.drawable.electric00, frame(activity));
		touch(activity, MotionEvent.ACTION_UP);
		int released = frame(activity);
		// A move after release must leave the frame unchanged, which shows the frame loop is no
		// longer posted.
		touch(activity, MotionEvent.ACTION_MOVE);
		assertEquals(released, frame(activity));
		assertNull(activity.mp);
		// The test keeps its own reference because the activity sets mp to null. END means the
		// player was released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}
	
	@Test
	public void closeButtonStopsEverythingAndLeaves()
	{
		Fullscreen activity = open(1).get();
		touch(activity, MotionEvent.ACTION_DOWN);
		MediaPlayer player = activity.mp;
		activity.findViewById(R.id.imgButton).performClick();
		int closed = frame(activity);
		touch(activity, MotionEvent.ACTION_MOVE);
		assertEquals(closed, frame(activity));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void bannerIsShownAndMissingInterstitialIsToasted()
	{
		ActivityController<Fullscreen> controller = open(0);
		RelativeLayout layout = controller.get().findViewById(R.id.full_rel);
		assertTrue(layout.getChildAt(layout.getChildCount() - 1) instanceof AdView);
		// The stub interstitial always fails with ERROR_CODE_NO_FILL, and the activity is expected
		// to toast that.
		assertEquals("onAdFailedToLoad (No fill)", ShadowToast.getTextOfLatestToast());
		// Only checks that a pause and resume complete without throwing.
		controller.pause().resume();
	}
	
	@Test
	public void opensWithoutEffect()
	{
		// With no intent extra at all, the logo view must stay without a drawable.
		Fullscreen activity = Robolectric.buildActivity(Fullscreen.class).setup().get();
		assertNull(((ImageView)activity.findViewById(R.id.imgLogo)).getDrawable());
	}
}
