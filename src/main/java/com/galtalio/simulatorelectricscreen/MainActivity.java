/*
 * Builds the launcher in code: a horizontal LinearLayout with one ImageButton per effect index,
 * from 0 to getPrevSize() - 1, each showing that effect's preview. A tap starts Fullscreen with
 * the index in the ANIMATION_INTENT extra.
 */
package com.galtalio.simulatorelectricscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * Launcher screen: one button per effect, showing its preview; a tap opens Fullscreen with it.
 */
public class MainActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		LinearLayout layout = new LinearLayout(this);
		for ( int i = 0; i < IdContainer.getPrevSize(); i++ )
		{
			// The final local gives each listener its own button's index.
			final int effect = i;
			ImageButton button = new ImageButton(this);
			button.setImageResource(IdContainer.getPreviewDrawable(i));
			button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, Fullscreen.class).putExtra(Fullscreen.ANIMATION_INTENT, effect));
				}
			});
			layout.addView(button);
		}
		setContentView(layout);
	}
}
