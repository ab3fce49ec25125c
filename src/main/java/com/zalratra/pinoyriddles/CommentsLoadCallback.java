package com.zalratra.pinoyriddles;

import android.widget.Toast;

import java.util.ArrayList;

/**
 * Saves the server's comments into the store, where a known one is updated, then shows the
 * stored comments.
 */
class CommentsLoadCallback implements CommentsCallback {
	final CommentsActivity activity;

	CommentsLoadCallback(CommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCommentsLoaded(ArrayList comments) {
		// The server's comments are saved first and the list is then read back from the store.
		// This gives one list without duplicates and keeps stored comments that the server lacks.
		activity.store.saveComments(comments);
		activity.comments.clear();
		activity.comments.addAll(activity.store.getComments(activity.recno));
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onCommentsError(String error) {
		Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
	}
}
