/*
 * Extends ResultCallback so one screen object receives both billing messages and purchase results;
 * BillingManager calls getActivity both to build its processor and to start purchases.
 */
package com.lorlelin.nopegame.sdk.presentation.common;

import android.app.Activity;

import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * What BillingManager needs from the screen that buys: the activity to start a purchase from, and
 * where to hand a finished purchase (onPurchase) or a billing message (onResult).
 */
public interface BillingContract extends ResultCallback {
    Activity getActivity();

    void onPurchase(TransactionDetails details);
}
