/*
 * Builds and drives one joke list screen. On construction it opens the network helper and joke
 * database, requests a banner ad, loads the first 20 jokes for the list mode and binds them to the
 * ListView with a clickable footer. Row listeners call back into it to toggle likes, record shares
 * and load more pages. Each change edits the shared jokes list in place and then notifies the
 * adapter. The static instance field points at the manager constructed most recently.
 */
package com.zalratra.pinoyriddles;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalratra.util.ItemAdapter;
import com.zalratra.util.NetworkUtils;

import java.util.ArrayList;

public class JokeListManager {

	ItemAdapter adapter;
	/**
	 * The same list object the adapter shows. refresh and loadMore change it in place rather than
	 * replacing it, so the adapter keeps seeing the current data.
	 */
	ArrayList jokes;
	/**
	 * Start index of the next page to read from the database. loadJokes sets it to 20 and each
	 * loadMore adds 20, so pages cover 0-19, 20-39 and so on.
	 */
	int offset;
	NetworkUtils storage;
	JokeDatabase jokeStore;
	View rootView;
	/**
	 * 1 orders jokes by date, 2 by top jokes and 3 by update; any other value makes loadJokes
	 * return null.
	 */
	int listMode;
    public static JokeListManager instance;
    AdView adView;

	public JokeListManager(View rootView, int listMode) {
		this.rootView  = rootView;
		this.listMode = listMode;
		this.offset = 0;
       	JokeListManager.instance = this;
	   	this.init();
	}

	
	/**
	 * position must index the jokes list. The server is told of the like or unlike, and the local
	 * count changes by one instead of being reloaded.
	 */
	final void toggleLike(View view, Joke joke, int position) {
    	ImageView ivHeart = (ImageView) view.findViewById(R.id.ivHeart);
    	ServerClient client = new ServerClient(this.rootView.getContext()); 
    	// toggleLike returning true means the joke is now liked: the heart is uncolored and one
    	// like is added.
    	if ( this.jokeStore.toggleLike(joke.id) ) {
    		ivHeart.setColorFilter(null);
    		client.sendLike(joke);
    		((Joke) jokes.get(position)).likeCount += 1; 
    	} else {
    		ivHeart.setColorFilter(Color.parseColor("#9D9D9D"));
    		client.sendUnlike(joke);
    		((Joke) jokes.get(position)).likeCount -= 1;
    	}
    	adapter.notifyDataSetChanged();
	}


	final void shareJoke(View view, Joke joke, int position) {
    	ServerClient client = new ServerClient(this.rootView.getContext()); 
		this.jokeStore.addShare(joke.id);
		client.sendShare(joke);
		((Joke) jokes.get(position)).shareCount += 1;
    	adapter.notifyDataSetChanged();
	}
	
		
	public ArrayList loadJokes() {
		ArrayList jokes = null;
		switch (this.listMode) {
			case 1: jokes =  this.jokeStore.getJokesByDate(20, 0);break;
			case 2: jokes =  this.jokeStore.getTopJokes(20, 0);break;
			case 3: jokes =  this.jokeStore.getJokesByUpdate(20, 0);break;
		}
		this.offset = 20;
		return jokes;
	}

	/**
	 * Sets the comment count on the first joke whose id matches and then refreshes; if nothing
	 * matches, the list is left unchanged.
	 */
	public void setCommentCount( String jokeId, int comments ) {
		for (int i = 0; i < jokes.size(); i++) {
			if ( ((Joke) jokes.get(i)).id.equals(jokeId) ) {
				((Joke) jokes.get( i )).commentCount = comments ;
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}


	public void refresh() {
		this.jokes.clear();
		this.jokes.addAll(loadJokes() );
		adapter.notifyDataSetChanged();
	}


	/**
	 * Reads 20 jokes at the current offset and appends them. The offset grows by 20 even when
	 * nothing comes back. Example with 45 stored jokes: offset 20 gives jokes 20-39, offset 40
	 * gives 5 jokes, and offset 60 gives none and shows the toast.
	 */
	public void loadMore() {
		int offset = this.offset;
		int oldCount = jokes.size();
		ArrayList jokes = null;
			switch( listMode){
			case 1:
				jokes = jokeStore.getJokesByDate(20, offset);	
				break;
			case 2:
				jokes = jokeStore.getTopJokes(20, offset);
				break;
			case 3:
				jokes = jokeStore.getJokesByUpdate(20, offset);
				break;
		}
		this.offset += 20;
		this.jokes.addAll(jokes);
		if ( this.jokes.size() == oldCount ) 
			Toast.makeText(this.rootView.getContext(), "Sorry, come back tomorrow for more jokes.",Toast.LENGTH_SHORT).show();
		adapter.notifyDataSetChanged();
	}

	/**
	 * The banner is created and starts loading only when ads are enabled. Adding it to the layout
	 * is delayed 100 ms through AdAttacher.
	 */
	public void loadAd() {
	    if ( UserPrefs.isAdsDisabled() == false ) {
		    adView = new AdView(this.rootView.getContext());
	        adView.setAdSize(AdSize.g); 
	        adView.setAdUnitId( this.rootView.getContext().getString(R.string.app_banner_id) );			    
	        // Initiate a generic request to load it with an ad
	        AdRequest adRequest =  new AdRequest.Builder().build();
	        // Start loading the ad in the background.
	        adView.loadAd(adRequest);
	        new Handler().postDelayed( new AdAttacher(this),100);
		}
	}

	/**
	 * The database must exist before loadJokes runs. The footer is added before setAdapter because
	 * ListView on older platform versions accepts footers only before an adapter is set.
	 */
	public void init() {
    	this.storage = new NetworkUtils(this.rootView.getContext());
    	this.jokeStore = new JokeDatabase(this.rootView.getContext());
        this.loadAd();
		ListView lvJokes = (ListView)this.rootView.findViewById(R.id.lvJokeList);
        this.jokes = this.loadJokes();
        adapter = new ItemAdapter(this.rootView.getContext(), R.layout.list_item, this.jokes, new JokeViewBinder(this) );
		LayoutInflater inflater = (LayoutInflater) this.rootView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.list_footer,null,false);
		view.setOnClickListener( new FooterClickListener(this) );
        lvJokes.addFooterView(view);
        lvJokes.setAdapter(adapter);
	}	
}
