/*
 * Receives the outcome of a comment download: the parsed list or an error message.
 */
package com.zalratra.pinoyriddles;

import java.util.ArrayList;

public interface CommentsCallback {
   public void onCommentsLoaded(ArrayList comments);
   public void onCommentsError(String error);
}
