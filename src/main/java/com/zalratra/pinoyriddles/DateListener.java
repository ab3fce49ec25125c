/*
 * Handles the reply to the server-date request. A non-empty reply that DateUtils can parse goes to
 * onDateReceived unchanged, and anything else goes to onDateError.
 */
package com.zalratra.pinoyriddles;

import com.android.volley.VolleyError;
import com.zalratra.util.DateUtils;
import com.zalratra.yellibvolley.ResponseCallback;

class DateListener implements ResponseCallback {
    final ServerClient outer;
    final DateCallback callback;

    DateListener(final ServerClient outer, final DateCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A missing error or message is reported as "Unknown error" rather than null.
        if (error != null && error.getMessage() != null) {
            callback.onDateError(error.getMessage());
        } else {
            callback.onDateError("Unknown error");
        }
    }

    @Override
    public void onResponse(String response) {
        if (response.isEmpty()) {
            callback.onDateError("No date passed from server.");
        } else {
            try {
                // parsed only to validate the server's date
                DateUtils.parseDate(response);
                callback.onDateReceived(response);

            } catch (Exception e) {
                // Any exception from parsing becomes an error callback, with a null message
                // replaced by the fixed text.
                callback.onDateError(e.getMessage() != null ? e.getMessage() : "Unknown error");
            }
        }
    }

}
