/*
 * Plays a sound and a frame animation on the picture only while it is held down, with the effect
 * chosen by an integer code passed in the launching intent. That code selects the audio through
 * IdContainer and the frame sequence through the animation container. Each touch down creates a
 * fresh looping MediaPlayer and starts the sequence, and touch up stops both. A banner is added
 * under the layout at creation and an interstitial is requested then, shown if loaded when the
 * close button is pressed. Lifecycle callbacks pause, resume and destroy the banner and release
 * any player still held.
 */
package com.galtalio.simulatorelectricscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Fullscreen extends Activity 
{
	private AnimationsContainer.FramesSequenceAnimation animationSeq;
	private InterstitialAd interstitialAd;
	private final static String AD_UNIT_ID 				= "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private final static String AD_UNIT_BANNER			= "YOUR_BANNER_AD_UNIT_ID";
	private final static String TAG 					= "TAG";
	final static String ANIMATION_INTENT 		= "simulator laser animation";
	/**
	 * Used when the intent carries no code; being negative it fails the range checks in
	 * IdContainer, so getAudioPath returns -1 for it.
	 */
	private static final int defValue					= -200;
	
	private int intentCode;
	
	private AdView adView						= null;
	MediaPlayer mp								= null;
	
	/**
	 * down is set to the wall-clock time in milliseconds of the latest ACTION_DOWN on the picture.
	 */
	long down 	= 0,
		before 	= 0,
		after 	= 0;
	
	int songPath 			= 0;
	Context context			= null;
	AnimationsContainer 	anim;
	private ImageView imageView				= null;
	private ImageButton imageButton			= null;
	private int DEF_DURATION				= 300;
	private final int TOUCH_DIFFERENCE		= 250;
	
	@SuppressLint("NewApi") 
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The same code indexes every IdContainer table, so it must be a valid effect index for
		// sound and frames to match.
		intentCode = getIntent().getIntExtra(ANIMATION_INTENT, defValue);
		
		context = getApplicationContext();
		// createMediaPlayer looks the resource up again from intentCode rather than reading this
		// field.
		songPath = IdContainer.getAudioPath(intentCode);
		
		setContentView(R.layout.activity_fullscreen);

		imageButton = findViewById(R.id.imgButton);
		imageView 	= findViewById(R.id.imgLogo);
		
		anim = AnimationsContainer.getInstance();
		// The touch listener below calls start and stop on this sequence without a null check, so
		// it must be built before any touch arrives.
		animationSeq = anim.createSplashAnim(imageView, intentCode);
		
		imageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Release and clear the player before leaving so a later stopPlaying or onDestroy
				// finds null and does nothing.
				if ( mp != null )
				{
					mp.stop();
					mp.release();
					mp = null;
				}
				
				if ( animationSeq != null )
					animationSeq.stop();
				
				if ( adView != null )
					adView.destroy();
				
				// The ad appears only if loading already finished; the activity then leaves
				// through normal back navigation either way.
				showInterstitial(null);
				onBackPressed();
			}
		});
		
		// The animation and sound run only while the picture is held down
		imageView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int eventaction = event.getAction();
				if (eventaction == MotionEvent.ACTION_DOWN)
				{
					down = System.currentTimeMillis();
					playMusic( true, true );
					animationSeq.start();
				}
				else if ( eventaction == MotionEvent.ACTION_UP )
				{
					animationSeq.stop();
					stopPlaying( );
					
				}
				// Returning false leaves the event to the view's own touch handling as well.
				return false;
			}
		});
		
		// Created and loaded once in onCreate so it has time to load before the close button is
		// pressed.
		interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId( AD_UNIT_ID );

	    // Set the AdListener.
	    interstitialAd.setAdListener(new AdListener() 
	    {
	      @Override
		public void onAdLoaded() 
	      {
	      }

	      @Override
		public void onAdFailedToLoad(int errorCode) 
	      {
	        // The reason text is empty for codes getErrorReason does not list, giving
	        // "onAdFailedToLoad ()".
	        String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
	        Log.d(TAG, message);		       
	        Toast.makeText(Fullscreen.this, message, Toast.LENGTH_SHORT).show();
	      }
	    });
	    loadInterstitial(null);
		setAdMob();
	}
	
	/** Requests an interstitial ad */
	public void loadInterstitial(View view) 
	{
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	}

	/** Called when leaving the activity */
	public void showInterstitial(View view) 
	{
	    // When not yet loaded the ad is skipped and only logged; no new load is requested here.
	    if (interstitialAd.isLoaded()) 
	    {
	      interstitialAd.show();
	    } 
	    else 
	    {
	      Log.d(TAG, "Interstitial ad was not ready to be shown.");
	    }
	}
	
	private void setAdMob() 
	{		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId( AD_UNIT_BANNER );
		
		// The banner is placed in code, centred at the bottom of the root RelativeLayout, rather
		// than declared in the layout file.
		RelativeLayout layout =		findViewById(R.id.full_rel);
		RelativeLayout.LayoutParams bottomParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bottomParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bottomParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bottomParam.addRule(RelativeLayout.ABOVE, R.id.imgLogo);
		adView.setLayoutParams(bottomParam);
		
		layout.addView(adView);
		
	    AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	private MediaPlayer createMediaPlayer() 
    {
        MediaPlayer med = MediaPlayer.create(this, IdContainer.getAudioPath(intentCode));
        // Stops the animation when the sound ends by itself, so picture and sound finish together.
        med.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) 
			{
				if (animationSeq != null)
                    animationSeq.stop();
			}
		});
        return med;
    }
    
    private void playMusic( boolean start, boolean loop )
    {
    	// Releasing the previous player first matters: overwriting mp without it would leave the
    	// old one playing with no reference to stop it.
    	stopPlaying();
    	
        mp = createMediaPlayer();
        mp.setLooping(loop);
        if ( start )
        	mp.start();   
    }
    
    private void stopPlaying()
    {
        if ( mp != null)
        {
            // Stop only a playing player, but always release and clear it, so calling this twice
            // is harmless.
            if ( mp.isPlaying() )
            	mp.stop();
            mp.release();  
            mp = null;
        }
    }
    
	@Override
	protected void onDestroy() {
		// Banner and player are freed before super.onDestroy so nothing keeps playing after the
		// activity is gone.
		if ( adView != null )
			adView.destroy();
		stopPlaying();
		super.onDestroy();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
	  super.onResume();
	  if ( adView != null )
		  adView.resume();
	}

	/** Called when the activity is paused */
	@Override
	public void onPause()
	{
	  // Pause the AdView.
		if ( adView != null )
			adView.pause();
	  super.onPause();
	}
	
	/** Returns a string describing an error code. */
	private String getErrorReason(int errorCode) 
	{
	    // Codes not matched by the switch fall through to this empty string.
	    String errorReason = "";
	    switch (errorCode) 
	    {
	      case AdRequest.ERROR_CODE_INTERNAL_ERROR:
	        errorReason = "Internal error";
	        break;
	      case AdRequest.ERROR_CODE_INVALID_REQUEST:
	        errorReason = "Invalid request";
	        break;
	      case AdRequest.ERROR_CODE_NETWORK_ERROR:
	        errorReason = "Network Error";
	        break;
	      case AdRequest.ERROR_CODE_NO_FILL:
	        errorReason = "No fill";
	        break;
	    }
	    return errorReason;
	 }
}
