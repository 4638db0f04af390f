/*
 * Robolectric tests of FramesSequenceAnimation: a stop after start calls the listener exactly
 * once, and an effect index without frames leaves the view with no drawable, even after the main
 * looper runs.
 */
package com.galtalio.simulatorelectricscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationsContainerTest
{
	@Test
	public void stoppingCallsTheListener()
	{
		int[] calls = {0};
		AnimationsContainer.FramesSequenceAnimation animation = AnimationsContainer.getInstance().createSplashAnim(new ImageView(RuntimeEnvironment.getApplication()), 0);
		animation.setOnAnimStopListener(() -> calls[0]++);
		animation.start();
		animation.stop();
		assertEquals(1, calls[0]);
	}
	
	@Test
	public void unknownEffectLeavesTheViewAlone()
	{
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		// The test needs index 2 to have no frames, so the constructor sets no image and start
		// posts nothing.
		AnimationsContainer.FramesSequenceAnimation animation = AnimationsContainer.getInstance().createSplashAnim(view, 2);
		animation.start();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		animation.stop();
		assertNull(view.getDrawable());
	}
}
