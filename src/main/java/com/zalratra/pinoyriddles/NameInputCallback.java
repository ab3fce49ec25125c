/*
 * Completes the first-comment flow started by CommentClickListener.
 */
package com.zalratra.pinoyriddles;

class NameInputCallback implements NameCallback {
	final CommentClickListener parent;
	
	NameInputCallback(CommentClickListener parent) {
		this.parent = parent;
	}
	
    @Override
    public void onConfirm(String value){
        UserPrefs.setUserId(this.parent.binder.owner.rootView.getContext(), this.parent.binder.owner.storage.generateId());	
        UserPrefs.setUserName(this.parent.binder.owner.rootView.getContext(), value); 	
		new Navigator(this.parent.binder.owner.rootView.getContext()).openComments(parent.joke.id, parent.binder.owner.listMode);
    }

    @Override
    public void onCancel(){
    }
}
