/*
 * Posted by JokeListManager.loadAd with a 100 ms delay, it adds the manager's banner ad view to
 * the llAds layout when one exists.
 */
package com.zalratra.pinoyriddles;

import android.widget.LinearLayout;

class AdAttacher implements Runnable {
	final JokeListManager owner;

        AdAttacher(JokeListManager owner) {
	        this.owner = owner;
	        
	}
        
        @Override
        public void run(){
        	LinearLayout llAds = (LinearLayout) owner.rootView.findViewById(R.id.llAds);
        	if ( owner.adView != null )
        		llAds.addView( owner.adView );
        	
        }
}
