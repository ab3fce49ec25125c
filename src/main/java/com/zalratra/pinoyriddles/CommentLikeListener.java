/*
 * Click handler on the user's own comment bubbles. It hands the comment, its list position and its
 * text view to the comments activity to toggle a like.
 */
package com.zalratra.pinoyriddles;

import android.view.View;
import android.widget.TextView;

class CommentLikeListener implements View.OnClickListener {
	final CommentBinder binder;
	final Comment comment;
	final int position;
	final TextView countView;
	
	CommentLikeListener( CommentBinder binder, Comment comment, int position, TextView countView ) {
		this.binder = binder;
		this.comment = comment;
		this.position = position;
		this.countView = countView;
	}
	
	@Override
	public void onClick(View v ) {
		binder.activity.toggleLike( comment, position, countView);
	    	
	}
}
