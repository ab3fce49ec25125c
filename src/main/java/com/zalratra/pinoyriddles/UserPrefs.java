/*
 * Static user settings. Most accessors open a NetworkUtils store on the context and read or write
 * one key, with a default when the key is absent.
 */
package com.zalratra.pinoyriddles;

import android.content.Context;

import com.zalratra.util.NetworkUtils;

import java.util.Calendar;
import java.util.Date;

public class UserPrefs {

	/**
	 * An empty result means no id has been set; CommentClickListener uses this to ask for a name.
	 */
	public static String getUserId(Context context) {
		NetworkUtils storage = new NetworkUtils(context);	    
		return storage.getString("UserID","");
	}

    public static void setUserId(Context context, String userId) {
        NetworkUtils storage = new NetworkUtils(context);
       	storage.put("UserID", userId);
    }

	public static String getUserName(Context context) {
		NetworkUtils storage = new NetworkUtils(context);
	   	return storage.getString("UserName", "");
	}

	public static void setUserName(Context context, String userName) {
		NetworkUtils storage = new NetworkUtils(context);
		storage.put("UserName", userName);
	}

    /**
     * Fixed to false, so JokeListManager.loadAd always creates the banner ad.
     */
    public static boolean isAdsDisabled() {
        return false;
    }

    public static String getScreenshotFolder() {
        return "PinoyRiddles/ScreenShots";
    }

    /**
     * With no stored value, it returns the time ten days before now; for example, on the 15th of a
     * month it returns the 5th at the same time of day.
     */
    public static Date getLastUpdate(Context context) {
        NetworkUtils storage = new NetworkUtils(context);
        Calendar c = Calendar.getInstance();
        c.setTime( new Date());
        c.add( Calendar.DATE, -10);
        return new Date( storage.getLong("LastUpdate", c.getTime().getTime() ) );
    }

    public static void setLastUpdate(Context context, Date lastUpdate ) {
        NetworkUtils storage = new NetworkUtils(context);
        storage.put("LastUpdate", lastUpdate.getTime() );
    }

    /**
     * Stored as text; with no stored value it returns the fixed default string.
     */
    public static String getLastRefreshDateTime(Context context ) {
        NetworkUtils storage = new NetworkUtils(context);
        return storage.getString("LastRefreshDateTime", "2000-01-01 01:00:00" );
    }

    public static void setLastRefreshDateTime(Context context, String dt ) {
        NetworkUtils storage = new NetworkUtils(context);
        storage.put("LastRefreshDateTime", dt );
    }
}
