/*
 * StringRequest whose body parameters come from the map given at construction; Volley reads them
 * through getParams and form-encodes them when it builds the POST body.
 */
package com.zalratra.yellibvolley;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class MapRequest extends StringRequest {
    final RequestHelper helper;
    final Map params;

    MapRequest(RequestHelper helper, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.helper = helper;
        this.params = params;
    }

    // request body parameters
    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
