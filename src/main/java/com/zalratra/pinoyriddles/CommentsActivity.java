package com.zalratra.pinoyriddles;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zalratra.util.ItemAdapter;
import com.zalratra.util.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * The comments of one joke: the stored ones first, then the server's. The user sends new ones and
 * removes their own.
 */
public class CommentsActivity extends Activity {
	/**
	 * The adapter shares this list. It is cleared and refilled in place and never replaced, so the
	 * adapter keeps seeing it.
	 */
	ArrayList comments;
	ItemAdapter adapter;
	JokeDatabase store;
	String recno;
	int jokesType;
	EditText etComment;
	Comment pending;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comments);
		recno = getIntent().getStringExtra("RecNo");
		// showCommentCount uses jokesType - 1 to index jokeLists, so the value must be 1 to 3. A
		// missing extra reads as the first tab.
		jokesType = getIntent().getIntExtra("JokesType", 1);
		store = new JokeDatabase(this);
		comments = store.getComments(recno);
		adapter = new ItemAdapter(this, R.layout.comment_item, comments, new CommentBinder(this));
		ListView lvComments = (ListView) findViewById(R.id.lvComments);
		lvComments.setAdapter(adapter);
		adapter.registerDataSetObserver(new ScrollToBottomObserver(this, lvComments));
		etComment = (EditText) findViewById(R.id.etComment);
		findViewById(R.id.btnSend).setOnClickListener(new SendClickListener(this));
		// The stored comments show at once. The server's comments replace them when the callback
		// runs.
		new ServerClient(this).updateComments(recno, new CommentsLoadCallback(this));
	}

	/**
	 * Hides the keyboard and takes the typed text as the comment to send; an empty text sends
	 * nothing.
	 */
	void prepareSend() {
		DialogUtils.hideKeyboard(this, etComment);
		String text = etComment.getText().toString().trim();
		pending = text.isEmpty() ? null : new Comment("", new NetworkUtils(this).generateId(), recno, text,
				UserPrefs.getUserName(this), UserPrefs.getUserId(this), new Date(), new Date());
		etComment.setText("");
	}

	void sendComment() {
		// The list and store take the comment without waiting for the server. Clearing pending
		// means a second call sends nothing.
		if (pending != null) {
			comments.add(pending);
			adapter.notifyDataSetChanged();
			store.saveComment(pending);
			new ServerClient(this).sendComment(pending);
			showCommentCount();
			pending = null;
		}
	}

	/**
	 * Comments have no like: a tap on one's own comment offers its menu, with "Remove".
	 */
	void toggleLike(Comment comment, int position, TextView view) {
		PopupMenu menu = new PopupMenu(this, view);
		menu.getMenu().add("Remove");
		menu.setOnMenuItemClickListener(new CommentPopupListener(new CommentMenuListener(this, position, comment), position));
		menu.show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Keeps the tab's count in step with this list when the user leaves, including after a
		// removal.
		showCommentCount();
	}

	/**
	 * The list that the user came from shows the joke's comment count.
	 */
	void showCommentCount() {
		// Throws when the main activity or that tab's list does not exist yet.
		MainActivity.getInstance().jokeLists[jokesType - 1].setCommentCount(recno, comments.size());
	}
}
