/*
 * Requests more items when a RecyclerView laid out by a LinearLayoutManager is scrolled down near
 * its end. It calls onLoadMore at most once until finishLoading clears the loading flag, and
 * passes scroll-state changes to the overridable onScrollStateChange.
 */
package com.lorlelin.nopegame.sdk.presentation.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int visibleThreshold = 1;

    private int lastVisibleItem = 0;
    private int totalItemCount = 0;

    /**
     * Starts true, so nothing loads until finishLoading is first called.
     */
    private boolean loading = true;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    public void onScrollStateChange(int newState) { }

    public void finishLoading() {
        this.loading = false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScrollStateChange(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (dy > 0)
        {
            totalItemCount = layoutManager.getItemCount();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            // With 20 items and threshold 1, last visible position 19 gives 20 <= 20 and fires;
            // lists of one item or fewer never fire.
            if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)
                    && totalItemCount > visibleThreshold) {
                onLoadMore();
                loading = true;
            }
        }
    }
}
