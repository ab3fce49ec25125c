package com.a.a.a;

import com.a.a.aa;
import com.a.a.p;
import com.a.a.u;
import com.a.a.v;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Stand-in for Volley's obfuscated StringRequest name over the served one: f() is cancel and
 * m() is getParams.
 */
public class x extends StringRequest implements p {
    public x(int method, String url, final v listener, final u errorListener) {
        super(method, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                listener.a(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorListener.a(new aa(error));
            }
        });
    }

    @Override
    public void a(Object tag) {
        setTag(tag);
    }

    public void f() {
        cancel();
    }

    protected Map m() {
        return null;
    }

    @Override
    protected Map<String, String> getParams() {
        return m();
    }
}
