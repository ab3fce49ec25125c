package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's banner view: a plain grey placeholder of the ad size that says "Ad"
 * once loaded. No ad is fetched.
 */
public class AdView extends TextView {
    private AdSize size;
    private String unitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.DKGRAY);
        // Without setAdSize this throws NullPointerException, whereas the SDK throws
        // IllegalStateException.
        setHeight((int) (size.heightDp * getResources().getDisplayMetrics().density));
        setMinWidth(getResources().getDisplayMetrics().widthPixels);
        setContentDescription(unitId);
    }
}
