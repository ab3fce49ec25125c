package com.zalratra.yellibvolley;

import com.a.a.a.x;
import com.a.a.u;
import com.a.a.v;

import java.util.Map;

/**
 * String request whose body parameters are taken from the map given at construction.
 */
class MapRequest extends x {
    final RequestHelper helper;
    final Map params;

    MapRequest(RequestHelper helper, int method, String url, v listener, u errorListener, Map params) {
        super(method, url, listener, errorListener);
        this.helper = helper;
        this.params = params;
    }

    // request body parameters
    @Override
    protected Map m() {
        // Returned as given, with no copy; later changes to the map reach the request.
        return params;
    }
}
