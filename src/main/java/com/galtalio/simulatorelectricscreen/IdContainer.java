/*
 * Maps an effect index to its sound, preview image, frame list and animation resource. Each
 * accessor bounds-checks the index and returns a sentinel instead of throwing, but the sentinels
 * differ: getAnimArr gives null, getAnimation gives ERROR_CODE, and getPreviewDrawable and
 * getAudioPath give -1, so callers must test for the one their accessor uses.
 */
package com.galtalio.simulatorelectricscreen;

/**
 * Static lookup tables indexed by the same effect code. Slot i of audioPaths, previewArr, animArr
 * and animIds all belong to one effect, so every table needs the same length, two here.
 */
public class IdContainer
{
	public static final int ERROR_CODE = -999;
	/**
	 * Both entries name the same sound, so every effect plays it.
	 */
	public final static int audioPaths[]	= 
		{
			R.raw.molnia, 
			R.raw.molnia
		};
	
	public final static int previewArr[] 	=
		{
			R.drawable.preview_blue,
			R.drawable.preview_green
		};
	
	/**
	 * Each row lists one effect's frames in playback order, 26 per row numbered 00 to 25.
	 */
	public final static int animArr[][] = 
		{
			{
		         R.drawable.electric00,
		         R.drawable.electric01,
		         R.drawable.electric02,
		         R.drawable.electric03,
		         R.drawable.electric04,
		         R.drawable.electric05,
		         R.drawable.electric06,
		         R.drawable.electric07,
		         R.drawable.electric08,
		         R.drawable.electric09,
		         R.drawable.electric10,
		         R.drawable.electric11,
		         R.drawable.electric12,
		         R.drawable.electric13,
		         R.drawable.electric14,
		         R.drawable.electric15,
		         R.drawable.electric16,
		         R.drawable.electric17,
		         R.drawable.electric18,
		         R.drawable.electric19,
		         R.drawable.electric20,
		         R.drawable.electric21,
		         R.drawable.electric22,
		         R.drawable.electric23,
		         R.drawable.electric24,
		         R.drawable.electric25		       
		     },
		     {
		         R.drawable.electricgreen00,
		         R.drawable.electricgreen01,
		         R.drawable.electricgreen02,
		         R.drawable.electricgreen03,
		         R.drawable.electricgreen04,
		         R.drawable.electricgreen05,
		         R.drawable.electricgreen06,
		         R.drawable.electricgreen07,
		         R.drawable.electricgreen08,
		         R.drawable.electricgreen09,
		         R.drawable.electricgreen10,
		         R.drawable.electricgreen11,
		         R.drawable.electricgreen12,
		         R.drawable.electricgreen13,
		         R.drawable.electricgreen14,
		         R.drawable.electricgreen15,
		         R.drawable.electricgreen16,
		         R.drawable.electricgreen17,
		         R.drawable.electricgreen18,
		         R.drawable.electricgreen19,
		         R.drawable.electricgreen20,
		         R.drawable.electricgreen21,
		         R.drawable.electricgreen22,
		         R.drawable.electricgreen23,
		         R.drawable.electricgreen24,
		         R.drawable.electricgreen25
		     }
		};
	
	public final static int animIds[] = 
		{
			R.anim.electric_screen,
			R.anim.electric_screen_green
		};

	/**
	 * Gives the number of effects only while previewArr stays the same length as the other tables.
	 */
	public final static int getPrevSize()
	{
		return previewArr.length;
	}
	
	/**
	 * Returns the row array itself, so a caller writing into it changes the table for everyone.
	 */
	public static int[] getAnimArr(int i)
	{
		if(i >= 0 && i < animArr.length)
			return animArr[i];
		else
			return null;
	}
	
	/**
	 * For example getAnimation(1) gives the green animation and getAnimation(2) gives -999.
	 */
	public final static int getAnimation( int index )
	{
		if ( index < animIds.length && index >= 0 )
			return animIds[index];
		else
			return ERROR_CODE;
	}
	
	public final static int getPreviewDrawable( int index )
	{
		if ( index < previewArr.length && index >= 0 )
			return previewArr[index];
		else
			return -1;
	}
	
	/**
	 * For example index 0 or 1 gives the shared sound, while -200 gives -1.
	 */
	public final static int getAudioPath( int index )
	{
		if ( index < audioPaths.length && index >= 0 )
			return audioPaths[index];
		else
			return -1;
	}
}
