/*
 * Click handler for the comment send button; it calls prepareSend before sendComment.
 */
package com.zalratra.pinoyriddles;

import android.view.View;

class SendClickListener implements View.OnClickListener {
	final CommentsActivity activity;
	
	SendClickListener(CommentsActivity activity ) {
		this.activity = activity;
	}

	public void onClick(View v ) {
		activity.prepareSend();
		activity.sendComment();		    	
	}
}
