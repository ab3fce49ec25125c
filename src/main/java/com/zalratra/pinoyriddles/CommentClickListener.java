/*
 * Opens the comments screen for one joke from its row's comment button. When no user id is stored
 * yet, it first asks for a display name.
 */
package com.zalratra.pinoyriddles;

import android.view.View;

class CommentClickListener implements View.OnClickListener {
	final JokeViewBinder binder;
	final Joke joke;
	
	CommentClickListener(JokeViewBinder binder, Joke joke ) {
		this.binder = binder;
		this.joke = joke;
	}
	
	public void onClick(View v ) {
		// An empty stored user id means no name has been entered. NameInputCallback then creates
		// the id and opens the comments itself.
		if ( UserPrefs.getUserId(this.binder.owner.rootView.getContext()).isEmpty() )
			DialogUtils.showInputDialog( this.binder.owner.rootView.getContext(), "Enter your name", "Enter a name that will be displayed when you comment.", new NameInputCallback(this) );
	    else
			new Navigator(this.binder.owner.rootView.getContext()).openComments(joke.id, this.binder.owner.listMode); 
	    	
	}
}
