/*
 * Click handler on a joke row's like area. It passes the row view, joke and position to the list
 * manager to toggle the like.
 */
package com.zalratra.pinoyriddles;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
	final JokeViewBinder binder;
	final View view;
	final Joke joke;
	final int position;
	
	LikeClickListener(JokeViewBinder binder,View view, Joke joke, int position) {
		this.binder = binder;
		this.view = view;
		this.joke = joke;
		this.position =position; 
		}
	
	@Override
	public void onClick(View v ) {
		this.binder.owner.toggleLike(view, joke, position );	    	
	}
}
