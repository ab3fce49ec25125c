/*
 * Fills one comment row in the comments list. It takes the comment by position from the activity's
 * list, aligns and colours the bubble by whether the current user wrote it, and shows the author,
 * date and text. Only the user's own comments respond to clicks, and those clicks toggle a like.
 */
package com.zalratra.pinoyriddles;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratra.util.ItemBinder;

import java.text.DateFormat;
import java.util.ArrayList;

class CommentBinder implements ItemBinder {
    final CommentsActivity activity;

	CommentBinder( CommentsActivity activity ) {
		this.activity = activity;		
	}
	
    @SuppressWarnings("unchecked")
	public void bind(final int position,View view,final ArrayList data) {
		LinearLayout llContainer = (LinearLayout) view.findViewById(R.id.llContainer);
		TextView tvCreatedBy = (TextView)view.findViewById(R.id.tvCreatedBy);
		final TextView tvComments =(TextView)view.findViewById(R.id.tvComments);
		// Reads from the activity's comment list rather than the data argument, so both must be
		// the same list and position must be valid in it.
		final Comment comment = (Comment) activity.comments.get(position);
		// Gravity and the click listener are set every time because reused rows may keep the
		// other side's alignment and listener.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(llContainer.getLayoutParams()); 
		// The timestamp uses the default locale's date-time style.
		DateFormat dt = DateFormat.getDateTimeInstance();
		// A comment counts as the user's own when its creator id equals the stored user id.
		if ( comment.createdbyID.equals( UserPrefs.getUserId( activity) ) ) {
			lp.gravity = Gravity.RIGHT;
			llContainer.setBackgroundResource(R.drawable.yel_comment_me_background);            	        			
			tvCreatedBy.setText(Html.fromHtml("<B>Me</B> on " + dt.format(comment.dateCreated)));
			// The handler passes the comment, its position and its text view to the activity, so
			// the like can be toggled and shown on this row.
			llContainer.setOnClickListener( new CommentLikeListener(this,comment, position, tvComments) );        			
		} else {
			lp.gravity = Gravity.LEFT;
			llContainer.setBackgroundResource(R.drawable.yel_comment_background);
			llContainer.setOnClickListener(null);
			tvCreatedBy.setText(Html.fromHtml("<B>" + comment.createdBy + "</B> on " + dt.format(comment.dateCreated)));					
		}
		llContainer.setLayoutParams(lp);
		tvComments.setText( comment.comments );
    }
}
