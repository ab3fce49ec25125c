/*
 * Turns the server's JSON reply to a comment request into Comment objects and passes them, or an
 * error text, to a CommentsCallback. ServerClient.updateComments creates it with an empty list,
 * which this listener fills and then hands back.
 */
package com.zalratra.pinoyriddles;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.zalratra.util.DateUtils;
import com.zalratra.yellibvolley.ResponseCallback;

class CommentsListener implements ResponseCallback {
    final ServerClient outer;
    final ArrayList comments;
    final CommentsCallback callback;

    CommentsListener (final ServerClient outer, final ArrayList comments, final CommentsCallback callback) {
        this.outer = outer;
        this.comments = comments;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A VolleyError may carry no message, so a fixed fallback text is sent instead of null.
        if (error != null && error.getMessage() != null) {
            callback.onCommentsError(error.getMessage());
        } else {
            callback.onCommentsError("There is a problem loading comments. Please check your internet connection.");
        }
    }

    @Override
    public void onResponse(String response) {
        try {

            // The reply must be a JSON array of objects holding every key read below; a missing
            // key makes getString throw, and the whole load is then reported as an error.
            JSONArray jArray = new JSONArray(response);
            JSONObject obj;

            for (int i = 0; i < jArray.length(); i++) {
                obj = jArray.getJSONObject(i);
                comments.add(new Comment(obj.getString("recno"),
                        obj.getString("CommentsRecNo"),
                        obj.getString("JokesRecNo"),
                        obj.getString("Comments"),
                        obj.getString("CreatedBy"),
                        obj.getString("CreatedbyID"),
                        DateUtils.parseDate(obj.getString("DateCreated")),
                        DateUtils.parseDate(obj.getString("updatedate"))));
            }

            // The caller's own list comes back holding one Comment per array element, in server
            // order; an empty array gives an empty list.
            callback.onCommentsLoaded(comments);

        } catch(JSONException e){
            // Comments added before the failing element stay in the list, but only the error is
            // reported.
            callback.onCommentsError(e.getMessage());
        }

    }
}
