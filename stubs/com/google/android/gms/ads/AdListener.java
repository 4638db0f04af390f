package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (no ad server here): callbacks that do nothing until
 * overridden.
 */
public class AdListener
{
	public void onAdLoaded()
	{
	}

	public void onAdFailedToLoad(int errorCode)
	{
	}
}
