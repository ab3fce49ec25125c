/*
 * Sends the app's requests to the jokes server as form POSTs through RequestHelper, each to an
 * endpoint under server(). Every method except updateJokes first checks NetworkUtils.isConnected
 * and, when offline, shows a short Toast instead of posting. Each request gets its own listener.
 * Jokes, comments and the server date are parsed and passed to the caller's callback, while like,
 * unlike, share, send and remove replies are not reported back.
 */
package com.zalratra.pinoyriddles;

import android.content.Context;
import android.widget.Toast;

import com.zalratra.util.DateUtils;
import com.zalratra.util.NetworkUtils;
import com.zalratra.yellibvolley.RequestHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServerClient {
    Context context;


    public ServerClient(Context ctx) {
        this.context = ctx;
    }

    /**
     * The jokes server's address; the pinoyriddles.server property points it elsewhere.
     */
    static String server() {
        return System.getProperty("pinoyriddles.server", "http://api.example/pinoyriddles/");
    }

    /**
     * Posts a new comment with the joke recno as JokesRecNo. dateCreated is formatted by
     * DateUtils.formatDate, not the NetworkUtils conversion JokeDatabase uses for stored dates.
     */
    public void sendComment(Comment comment) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            Map<String, String> parms = new HashMap();

            parms.put("JokesRecNo", comment.recno);
            parms.put("CommentsRecNo", comment.commentsRecNo);
            parms.put("Comments", comment.comments);
            parms.put("CreatedbyID", comment.createdbyID);
            parms.put("CreatedBy", comment.createdBy);

            parms.put("DateCreated", DateUtils.formatDate(comment.dateCreated));


            rh.postForString(server() + "comment.php", parms, new SendCommentListener(this));
        }
    }

    /**
     * Posts only the joke id as recno. This informs the server only and does not touch
     * JokeDatabase.
     */
    public void sendLike(Joke joke) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            Map<String, String> parms = new HashMap();

            parms.put("recno", joke.id);
            rh.postForString(server() + "like.php", parms, new LikeListener(this));
        }
    }

    /**
     * Sends the last refresh time stored in UserPrefs as lastRefresh, and JokesListener fills the
     * fresh empty list from the reply. Unlike the other methods, it posts without a connectivity
     * check.
     */
    public void updateJokes(JokesCallback callback) {
        ArrayList jokes = new ArrayList();

        RequestHelper rh = new RequestHelper(context);
        rh.disableProgress();
        rh.setLoadingMessage("Updating jokes...");

        Map<String, String> parms = new HashMap();
        parms.put("lastRefresh", UserPrefs.getLastRefreshDateTime(context));

        rh.postForString(server() + "extractor2.php", parms, new JokesListener(this, jokes, callback));

    }

    /**
     * Asks getdate.php for the server's date. When offline, the callback gets onDateError with the
     * same text the Toast shows, so the caller hears back in that case too. When online,
     * DateListener chooses between onDateReceived and onDateError.
     */
    public void fetchServerDate(DateCallback callback) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
            callback.onDateError("Sorry, it seems you lost your internet connection.");
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();

            Map<String, String> parms = new HashMap();
            parms.put("nothing", "nothing");

            rh.postForString(server() + "getdate.php", parms, new DateListener(this, callback));
        }
    }

    /**
     * Fetches the comments of joke paramRecno into a fresh list through CommentsListener. Offline,
     * only the Toast is shown and the callback is not called, unlike fetchServerDate.
     */
    public void updateComments(String paramRecno, CommentsCallback callback) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();

        } else {

            final ArrayList comments = new ArrayList();

            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            rh.setLoadingMessage("Updating comments...");

            Map<String, String> parms = new HashMap();
            parms.put("JokesRecNo", paramRecno);

            rh.postForString(server() + "extractcomments.php", parms, new CommentsListener(this, comments, callback));
        }
    }

    /**
     * Asks the server to remove one comment, identified by its commentsRecNo together with its
     * joke recno; the local MYComments table is not touched here.
     */
    public void removeComment(Comment comment) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            Map<String, String> parms = new HashMap();

            parms.put("CommentsRecNo", comment.commentsRecNo);
            parms.put("JokesRecNo", comment.recno);

            rh.postForString(server() + "removecomment.php", parms, new RemoveCommentListener(this));
        }
    }

    /**
     * Same shape as sendLike, but posts to unlike.php with an UnlikeListener.
     */
    public void sendUnlike(Joke joke) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            Map<String, String> parms = new HashMap();

            parms.put("recno", joke.id);
            rh.postForString(server() + "unlike.php", parms, new UnlikeListener(this));
        }
    }

    /**
     * Posts the joke id to share.php and hands the reply to ShareListener.
     */
    public void sendShare(Joke joke) {
        NetworkUtils nu = new NetworkUtils(context);

        if (!nu.isConnected()) {
            Toast.makeText(context, "Sorry, it seems you lost your internet connection.", Toast.LENGTH_SHORT).show();
        } else {
            RequestHelper rh = new RequestHelper(context);
            rh.disableProgress();
            Map<String, String> parms = new HashMap();

            parms.put("recno", joke.id);
            rh.postForString(server() + "share.php", parms, new ShareListener(this));
        }
    }

}
