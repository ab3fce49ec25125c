/*
 * Receives the text entered in the DialogUtils input dialog, or its cancellation.
 */
package com.zalratra.pinoyriddles;

public interface NameCallback {
    void onConfirm(String name);
    void onCancel();
}
