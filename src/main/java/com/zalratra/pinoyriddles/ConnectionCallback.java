/*
 * Reports whether a joke update started through the server ended in success or failure.
 */
package com.zalratra.pinoyriddles;

public interface ConnectionCallback {
    void onSuccess();
    void onFailure();
}
