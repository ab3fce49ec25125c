/*
 * Lets the app fetch strings by GET, post form parameters for a string reply, and load images into
 * views, all through the one Volley queue and image loader held by YELAppController. Each string
 * call builds a new progress dialog and pairs the request with response, error and cancel
 * listeners that share this helper and that dialog. The dialog is shown only when showProgress is
 * set, and the listeners close it after calling the ResponseCallback. The message and the
 * cancelable flag are read when a request starts.
 */
package com.zalratra.yellibvolley;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public class RequestHelper {
    Context context;

    /**
     * False keeps the back key from cancelling the dialog, so the cancel listener that aborts the
     * request cannot fire.
     */
    boolean cancelable = false;
    boolean showProgress;
    String loadingMessage = "Loading...";

    public RequestHelper(Context context) {
        this.context = context;
        this.showProgress = false;
    }

    public void disableProgress() {
        this.showProgress = false;
    }

    public void loadImage(ImageView imageView, String url, final ImageCallback callback) {

        ImageLoader imageLoader = YELAppController.getInstance().getImageLoader();

        // The listener may be called at once with a cached bitmap, or with none before the network
        // reply arrives.
        imageLoader.get(url, new ImageLoadListener(this, callback, imageView));
    }

    public void setLoadingMessage(String message) {
        this.loadingMessage = message;
    }

    public void loadString(String url, final ResponseCallback callback) {

        final ProgressDialog progressDialog = new ProgressDialog(context);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new StringResponseListener(this, callback, progressDialog), new StringErrorListener(
                this, callback, progressDialog));

        if (showProgress && progressDialog != null) {
            progressDialog.setMessage(loadingMessage);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(new StringCancelListener(this, stringRequest));
            progressDialog.show();
        }

        // Tagged "string_req" so these GETs can be cancelled together through the queue's tag.
        YELAppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    public void postForString(String url, final Map params, final ResponseCallback callback) {

        final ProgressDialog progressDialog = new ProgressDialog(context);


        // Goes through the shared queue, like loadString, so no new dispatcher threads start.
        RequestQueue queue = YELAppController.getInstance().getRequestQueue();

        StringRequest stringRequest = new MapRequest(this, Request.Method.POST, url,
                new MapResponseListener(this, callback, progressDialog), new MapErrorListener(
                this, callback, progressDialog), params);

        if (showProgress) {
            progressDialog.setMessage(loadingMessage);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(cancelable);
            progressDialog.setOnCancelListener(new MapCancelListener(this, stringRequest));
            progressDialog.show();
        }
        queue.add(stringRequest);

    }
}
