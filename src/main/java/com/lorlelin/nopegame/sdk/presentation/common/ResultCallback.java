/*
 * Single-method callback that passes one string back to its caller; BillingContract extends it.
 */
package com.lorlelin.nopegame.sdk.presentation.common;

/**
 * Receives one string result, such as the app signature.
 */
public interface ResultCallback {
    void onResult(String value);
}
