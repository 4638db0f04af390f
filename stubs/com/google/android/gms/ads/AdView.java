package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner (no ad server here): an empty view where no ad ever loads.
 */
public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize size)
	{
	}

	public void setAdUnitId(String id)
	{
	}

	/**
	 * Loads nothing, unlike the real banner, which requests an ad.
	 */
	public void loadAd(AdRequest request)
	{
	}

	public void pause()
	{
	}

	public void resume()
	{
	}

	public void destroy()
	{
	}
}
