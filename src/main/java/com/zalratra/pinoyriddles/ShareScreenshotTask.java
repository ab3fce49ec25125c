/*
 * Captures a joke row as an image and shares it. It copies an install message with the app link to
 * the clipboard, saves the row's llContainer as temp.jpg in the screenshot folder, and opens the
 * share chooser. Then it hides the top bar again and records the share in the list manager.
 */
package com.zalratra.pinoyriddles;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.ClipboardManager;
import android.view.View;

import com.zalratra.util.ImageUtils;
import com.zalratra.util.NetworkUtils;
import com.zalratra.util.ShareUtils;

class ShareScreenshotTask implements Runnable {

	final ShareClickListener listener;
	
	ShareScreenshotTask(ShareClickListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
    	String link = "Pinoy Riddles app available on Google Play. Click link to install " + this.listener.binder.owner.rootView.getContext().getResources().getString(R.string.app_URL) ;
    	ClipboardManager cm = (ClipboardManager)this.listener.binder.owner.rootView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);				
    	cm.setText(link);		    
    	Uri fileUri = NetworkUtils.getFileUri(UserPrefs.getScreenshotFolder(),"temp.jpg");
    	Bitmap image = ImageUtils.captureView(  this.listener.view.findViewById(R.id.llContainer) ); 
		ImageUtils.saveBitmap(this.listener.binder.owner.rootView.getContext(), image, fileUri);   									    
		// Now send it out to share				
		ShareUtils.shareImage(this.listener.binder.owner.rootView.getContext(), fileUri, "Share with", "",true);
		// The share is counted as soon as shareImage returns. Nothing here checks whether the user
		// actually completed a share.
		this.listener.topBar.setVisibility( View.GONE);
		this.listener.binder.owner.shareJoke(this.listener.view,this.listener.joke, this.listener.position );

	}
}
