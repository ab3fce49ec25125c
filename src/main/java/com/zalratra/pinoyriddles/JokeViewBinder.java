/*
 * Fills one joke row for the list manager. It colours the like, share and comment icons by whether
 * the local database records that action for the joke, numbers the title by list mode and shows
 * singular or plural counts. It also wires fresh click listeners for the row's position.
 */
package com.zalratra.pinoyriddles;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalratra.util.ItemBinder;

import java.util.ArrayList;

class JokeViewBinder implements ItemBinder {	    
	final JokeListManager owner;

        JokeViewBinder(JokeListManager owner) {
	        this.owner = owner;
	}

	@Override
	public void bind(int position, View view, ArrayList data) {
		TextView tvTitle = (TextView)view.findViewById(R.id.tvTitle);
		TextView tvContents = (TextView)view.findViewById(R.id.tvContents);
		TextView tvTotalLikes =(TextView)view.findViewById(R.id.tvTotalLikes);
		TextView tvComments =(TextView)view.findViewById(R.id.tvComments);
		TextView tvShares =(TextView)view.findViewById(R.id.tvShares);
		LinearLayout llShare = (LinearLayout) view.findViewById(R.id.llShare);
		LinearLayout llLike = (LinearLayout) view.findViewById(R.id.llLike);
		LinearLayout llComment = (LinearLayout) view.findViewById(R.id.llComment);
		ImageView ivHeart = (ImageView) view.findViewById(R.id.ivHeart);
		ImageView ivShare = (ImageView) view.findViewById(R.id.ivShare);
		ImageView ivComment = (ImageView) view.findViewById(R.id.ivComment);
		RelativeLayout rlTopBar = (RelativeLayout) view.findViewById(R.id.rlTopBar);
		// The top bar stays hidden during normal display. ShareClickListener shows it only while
		// the row is captured for sharing.
		rlTopBar.setVisibility(View.GONE);
		final Joke joke = ( Joke) data.get(position) ;
		// Grey marks an action not taken yet and the primary colour one already taken. The comment
		// check uses the stored user id, which is empty until a name is entered.
		if ( this.owner.jokeStore.isLiked(joke.id) == false) {
    		ivHeart.setColorFilter(Color.parseColor("#9D9D9D"));
		} else {
    		ivHeart.setColorFilter(owner.rootView.getContext().getResources().getColor(R.color.cPrimary));
		}
		if ( this.owner.jokeStore.isShared(joke.id) == false) {
    		ivShare.setColorFilter(Color.parseColor("#9D9D9D"));
		} else {
    		ivShare.setColorFilter(owner.rootView.getContext().getResources().getColor(R.color.cPrimary));
		}
		if ( this.owner.jokeStore.hasComment(joke.id, UserPrefs.getUserId(this.owner.rootView.getContext())) == false) {
    		ivComment.setColorFilter(Color.parseColor("#9D9D9D"));
		} else {
    		ivComment.setColorFilter(owner.rootView.getContext().getResources().getColor(R.color.cPrimary));
		}

    	// Mode 1 uses the joke's own number, and mode 2 ranks by position, e.g. position 0 shows
    	// "1. ". Mode 3 shows no number, and any other mode leaves the title from the view's
    	// previous use.
    	switch( owner.listMode){
    	case 1:
    		tvTitle.setText(joke.number + ". " + joke.title );
    		break;
    	case 2:
    		tvTitle.setText( (position + 1) + ". " + joke.title );
    		break;
    	case 3:
    		tvTitle.setText(joke.title);
    		break;
    	}		
		tvContents.setText( Html.fromHtml(joke.content) );
 		// Each count view is made visible first because a reused row may have hidden it. A count
 		// of zero hides the view, one uses the singular, e.g. "1 Like", and more uses the plural,
 		// e.g. "3 Likes".
 		tvTotalLikes.setVisibility(View.VISIBLE );
 		if ( joke.likeCount == 0 ) 
 			tvTotalLikes.setVisibility(View.GONE);
 		else if ( joke.likeCount>1 ) 
 			tvTotalLikes.setText(joke.likeCount + " Likes" );
 		else 
 			tvTotalLikes.setText(joke.likeCount + " Like" );
       	
 		tvComments.setVisibility(View.VISIBLE );
 		if ( joke.commentCount == 0 ) 
 			tvComments.setVisibility(View.GONE);
 		else if ( joke.commentCount>1 ) 
 			tvComments.setText(joke.commentCount + " Comments" );
 		else 
 			tvComments.setText(joke.commentCount + " Comment" );
       	
 		tvShares.setVisibility( View.VISIBLE );
 		if ( joke.shareCount == 0 ) {
       		tvShares.setVisibility( View.GONE); 
 		} else if ( joke.shareCount > 1 ) {
       		tvShares.setText(joke.shareCount + " Shares" );
 		} else {
       		tvShares.setText(joke.shareCount + " Share" );
 		}
    	// Listeners are replaced on every bind so that they capture this row's joke and position,
    	// not those of the view's previous use.
    	llShare.setOnClickListener( new ShareClickListener(this,rlTopBar, view,joke, position) );
    	llLike.setOnClickListener( new LikeClickListener(this,view,joke, position) );
    	llComment.setOnClickListener( new CommentClickListener(this, joke) );
  		
	}
		
}
