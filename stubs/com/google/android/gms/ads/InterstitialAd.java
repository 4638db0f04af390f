package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (no ad server here): a load always fails with
 * ERROR_CODE_NO_FILL, so it is never loaded and never shown.
 */
public class InterstitialAd
{
	private AdListener listener;

	public InterstitialAd(Context context)
	{
	}

	public void setAdUnitId(String id)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		// Always reports no fill, whereas the real one requests an ad.
		if ( listener != null )
			listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}
}
