/*
 * Keeps the comments list scrolled to its newest entry. Each time the adapter reports a data
 * change, it selects the last row.
 */
package com.zalratra.pinoyriddles;

import android.database.DataSetObserver;
import android.widget.ListView;

class ScrollToBottomObserver extends DataSetObserver {
	final CommentsActivity activity;
	final ListView listView;
	
	ScrollToBottomObserver(CommentsActivity activity, ListView listView        
			) {
		super();
		this.activity  = activity;
		this.listView = listView;
	}
	
    @Override
    public void onChanged(){
    	super.onChanged();
    	// select the last row so it will scroll into view...
    	listView.setSelection( activity.adapter.getCount() - 1 );
    }
    
}
