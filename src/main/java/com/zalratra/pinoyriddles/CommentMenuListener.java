/*
 * Handles the context menu on one comment. The only item it acts on is the one titled "Remove",
 * matched by exact title text.
 */
package com.zalratra.pinoyriddles;

import android.view.MenuItem;

import com.zalratra.util.MenuItemListener;

class CommentMenuListener implements MenuItemListener {
    final CommentsActivity activity;
    final int position;
    final Comment comment;

	CommentMenuListener( CommentsActivity activity, int position, Comment comment ) {
		this.activity = activity;
		this.position = position;
		this.comment = comment;
	}	
	public boolean onMenuItemClick(MenuItem item,int i){
        if(item.getTitle().equals("Remove")) {
        	// Removes the comment from the shown list and refreshes the adapter first, then
        	// deletes the local record and asks the server to remove it. Every item, acted on or
        	// not, is reported as handled by returning true.
        	activity.comments.remove( position );
        	activity.adapter.notifyDataSetChanged();
        	activity.store.deleteComments(comment.commentsRecNo );
        	new ServerClient(activity).removeComment( comment );
        }
    	return true;
    }

}
