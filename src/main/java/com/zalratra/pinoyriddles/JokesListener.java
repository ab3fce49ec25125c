/*
 * Parses the server's JSON reply to a jokes update into Joke objects and appends them to the list
 * ServerClient.updateJokes supplied. It then reports that list, or an error, to a JokesCallback.
 */
package com.zalratra.pinoyriddles;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.zalratra.util.DateUtils;
import com.zalratra.yellibvolley.ResponseCallback;

class JokesListener implements ResponseCallback {
    final ServerClient outer;
    final ArrayList jokes;
    final JokesCallback callback;

    JokesListener (final ServerClient outer, final ArrayList jokes, final JokesCallback callback) {
        this.outer = outer;
        this.jokes = jokes;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // When Volley gives no message, a fixed text asks the user to check the connection.
        if (error != null && error.getMessage() != null) {
            callback.onJokesError(error.getMessage());
        } else {
            callback.onJokesError("There is a problem loading jokes. Please check your internet connection.");
        }
    }

    @Override
    public void onResponse(String response) {
        try {

            // The reply must be a JSON array of objects holding every key read below; a missing
            // key aborts the load.
            JSONArray jArray = new JSONArray(response);
            JSONObject obj;

            for (int i = 0; i < jArray.length(); i++) {
                obj = jArray.getJSONObject(i);
                // Counts are read with getInt, which accepts a numeric string such as "12" but
                // throws on text such as "abc".
                jokes.add(new Joke(obj.getString("recno"),
                        obj.getString("title"),
                        obj.getString("content"),
                        obj.getInt("totallikes"),
                        obj.getInt("totalcomments"),
                        obj.getInt("totalshares"),
                        DateUtils.parseDate(obj.getString("updatedate")),
                        DateUtils.parseDate(obj.getString("newsfeeddate")),
                        obj.getString("image"),
                        obj.getString("createdby")));
            }

            callback.onJokesLoaded(jokes);

        } catch(JSONException e){
            // Jokes parsed before the failing element stay in the list, but only the error is
            // reported.
            callback.onJokesError(e.getMessage());
        }

    }

}
