/*
 * Receives the jokes parsed from the server, or an error message.
 */
package com.zalratra.pinoyriddles;

import java.util.ArrayList;

public interface JokesCallback {
   public void onJokesLoaded(ArrayList jokes);
   public void onJokesError(String error);
}
