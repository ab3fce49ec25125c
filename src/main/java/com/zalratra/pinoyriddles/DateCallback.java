/*
 * Receives the server's date string, or an error message.
 */
package com.zalratra.pinoyriddles;

public interface DateCallback {
   public void onDateReceived(String date);
   public void onDateError(String error);
}
