package com.zalratra.yellibvolley;

import com.a.a.aa;

/**
 * Receiver of string results or errors from RequestHelper requests.
 */
public interface ResponseCallback {
    public void onResponse(String response);

    public void onErrorResponse(aa error);
}
