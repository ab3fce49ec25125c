/*
 * Starts sharing a joke row as an image.
 */
package com.zalratra.pinoyriddles;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

class ShareClickListener implements View.OnClickListener{
	final JokeViewBinder binder;
	final RelativeLayout topBar;
	final View view;
	final Joke joke;
	final int position;
	
	ShareClickListener(JokeViewBinder binder, RelativeLayout topBar, View view, Joke joke, int position ) {
		this.binder = binder;
		this.topBar = topBar;
		this.view = view;
		this.joke = joke;
		this.position =position; 
	}
	
	public void onClick(View v ) {
		// The top bar is shown first, and the capture is delayed 100 ms so the row can be drawn
		// with the bar before ShareScreenshotTask captures it.
		topBar.setVisibility( View.VISIBLE);
		new Handler().postDelayed( new ShareScreenshotTask(this),100);			
	}
}
