/*
 * Delivers the adapter position of a tapped product row to whoever handles the click.
 */
package com.lorlelin.nopegame.sdk.presentation.adapter.holder;

public interface ItemClickCallback {
    void onItemClick(int position);
}
