/*
 * Receives the reply body of a string GET or POST, or else the Volley error.
 */
package com.zalratra.yellibvolley;

import com.android.volley.VolleyError;

public interface ResponseCallback {
    public void onResponse(String response);

    public void onErrorResponse(VolleyError error);
}
