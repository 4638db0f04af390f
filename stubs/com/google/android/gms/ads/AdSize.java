package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes (no ad server here).
 */
public class AdSize
{
	public static final AdSize BANNER = new AdSize();
}
