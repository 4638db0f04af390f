/*
 * Callback type for being told that an animation has stopped.
 */
package com.galtalio.simulatorelectricscreen;

public interface OnAnimationStoppedListener
{
  public void AnimationStopped();
}
