/*
 * Plays an effect's frames on an ImageView in a loop. createSplashAnim wraps the effect's frame
 * ids from IdContainer in a FramesSequenceAnimation, which shows the first frame at once. start
 * posts it to a main-looper Handler; each run shows the next frame and reposts itself every
 * FRAME_DELAY ms. stop removes the pending post and then calls the listener.
 */
package com.galtalio.simulatorelectricscreen;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Shared source of frame animations: each one shows the frames of an effect from IdContainer on
 * an ImageView, one after another in a loop, on the main thread.
 */
public class AnimationsContainer
{
	private static final int FRAME_DELAY			= 50;
	private static final AnimationsContainer instance	= new AnimationsContainer();
	
	public static AnimationsContainer getInstance()
	{
		return instance;
	}
	
	public FramesSequenceAnimation createSplashAnim(ImageView view, int index)
	{
		return new FramesSequenceAnimation(view, IdContainer.getAnimArr(index));
	}
	
	public class FramesSequenceAnimation implements Runnable
	{
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final ImageView view;
		private final int[] frames;
		private int current				= 0;
		private boolean running			= false;
		private OnAnimationStoppedListener listener;
		
		FramesSequenceAnimation(ImageView view, int[] frames)
		{
			this.view = view;
			this.frames = frames;
			// An unknown effect has no frames, and then nothing here changes the view.
			if ( frames != null )
				view.setImageResource(frames[0]);
		}
		
		public void setOnAnimStopListener(OnAnimationStoppedListener listener)
		{
			this.listener = listener;
		}
		
		public void start()
		{
			// The running flag stops a second start from posting a second chain of runs, which
			// would double the frame rate.
			if ( frames == null || running )
				return;
			running = true;
			handler.postDelayed(this, FRAME_DELAY);
		}
		
		public void stop()
		{
			// A stop without a running animation does nothing, so the listener fires once per
			// started run.
			if ( !running )
				return;
			running = false;
			handler.removeCallbacks(this);
			if ( listener != null )
				listener.AnimationStopped();
		}
		
		@Override
		public void run()
		{
			// The index wraps around: with 3 frames, current goes 1, 2, 0, so the first frame
			// shows again after the last.
			current = (current + 1) % frames.length;
			view.setImageResource(frames[current]);
			handler.postDelayed(this, FRAME_DELAY);
		}
	}
}
