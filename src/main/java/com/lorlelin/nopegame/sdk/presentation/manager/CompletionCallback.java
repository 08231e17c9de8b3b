/*
 * Carries no argument, so it signals only that the operation ended, not how.
 */
package com.lorlelin.nopegame.sdk.presentation.manager;

/**
 * Told when an SDK operation started by the game has ended.
 */
public interface CompletionCallback {
    void onComplete();
}
