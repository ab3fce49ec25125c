/*
 * Click handler for the joke list's footer view that loads the next page of jokes.
 */
package com.zalratra.pinoyriddles;

import android.view.View;

class  FooterClickListener implements View.OnClickListener {
    final JokeListManager jokeList;

    FooterClickListener(JokeListManager jokeList) {
        this.jokeList = jokeList;
    }

    @Override
    public void onClick(View v ) {
		jokeList.loadMore();		    	
	}

}
