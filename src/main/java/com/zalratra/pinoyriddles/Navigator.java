/*
 * Starts the splash and comment screens from the stored context. Both methods cast the context to
 * Activity and start for a result with request code 0, so it must be an Activity; openComments
 * passes the joke recno and list type as extras.
 */
package com.zalratra.pinoyriddles;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Navigator {
    Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    public void openSplash() {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        ((Activity) this.context).startActivityForResult(intent, 0);
    }

    public void openComments(String paramRecno, int jokesType) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("RecNo", paramRecno);
        intent.putExtra("JokesType", jokesType);

        ((Activity) this.context).startActivityForResult(intent, 0);
    }
}
