/*
 * Shows a paged list of UserInfo items and reacts to an app-wide restart signal. An endless scroll
 * listener asks the presenter for the next page. The presenter answers with showProducts, which
 * appends the items and ends the loading state, and it brackets each load with onLoadStart and
 * onLoadEnd, which post the loading-row changes to the list. Tapping an item hands that item to
 * the presenter. While started, the fragment listens to KNIApplication.restartSignal, and a
 * RESTART_APP message warns the user and offers a dialog that closes the app.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.KNIApplication;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.presentation.adapter.ProductListAdapter;
import com.lorlelin.nopegame.sdk.presentation.presenter.BillingPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.ProductListView;
import com.lorlelin.nopegame.sdk.presentation.widget.EndlessScrollListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class KNIProductListFragment extends BaseFragment<BillingPresenter> implements ProductListView {

    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;

    /**
     * Holds the restart-signal subscription; it is filled in onStart and emptied in onStop and
     * onDestroy.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    ProductListAdapter productAdapter;
    /**
     * Created with the adapter in setupRecyclerView, so showProducts relies on onCreateView having
     * run.
     */
    private EndlessScrollListener scrollListener;

    /**
     * The injectable no-argument constructor lets the dependency graph create this fragment, and
     * the platform also needs a public no-argument constructor to recreate it.
     */
    @Inject
    public KNIProductListFragment(){};

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvProductList.setLayoutManager(manager);

        scrollListener = new EndlessScrollListener(manager) {
            @Override
            public void onLoadMore() {
                presenter.loadPage();
            }
        };
        // Scroll events now reach the listener, which calls presenter.loadPage through onLoadMore.
        rvProductList.addOnScrollListener(scrollListener);
        productAdapter = new ProductListAdapter(ProductListItemClickListener.create(this));
        rvProductList.setAdapter(productAdapter);
    }

    void onProductItemClick(int position) {
        // A null item is ignored instead of being sent to the presenter.
        UserInfo product = productAdapter.getItem(position);
        if (product != null) {
            presenter.loadUserInfo(product);
        }
    }

    @Override
    protected void injectDependencies(AppComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    public void showProducts(List<UserInfo> pagedList) {
        productAdapter.addProducts(pagedList);
        // Runs for every delivered page, including an empty one, after the items are added.
        scrollListener.finishLoading();
    }

    @Override
    public void onLoadStart() {
        // rvProductList is null before binding and after unbinding, so callbacks at those times
        // are dropped. Posting defers the adapter change until the RecyclerView is outside its
        // current scroll or layout pass.
        if (rvProductList != null) {
            rvProductList.post(ProductListShowLoadingRunnable.create(this));
        }
    }

    void showLoadingRow() {
        productAdapter.showLoading();
    }

    @Override
    public void onLoadEnd() {
        if (rvProductList != null) {
            rvProductList.post(ProductListHideLoadingRunnable.create(this));
        }
    }

    void hideLoadingRow() {
        productAdapter.hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets the result first; only results it reports as unhandled reach the base
        // fragment.
        boolean handled = presenter.handleActivityResult(requestCode, resultCode, data);
        if (!handled) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflateContent(R.layout.fragment_product_list);
        // Needs rvProductList, so it must follow inflateContent.
        setupRecyclerView();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new subscription is made on every start; the consumer is built with this fragment.
        subscriptions.add(KNIApplication.restartSignal.subscribe(ProductListRestartSignalConsumer.create(this)));
    }

    @Override
    public void onStop() {
        // onStart subscribes again, so one subscription listens while the screen is started.
        subscriptions.clear();
        super.onStop();
    }

    void onRestartSignal(String message) {
        // Only the exact text RESTART_APP triggers a reaction; any other message is ignored.
        if (message.equals("RESTART_APP")) {
            Toast.makeText(getActivity(),
                    "\u0110\u00e3 x\u1ea3y ra l\u1ed7i trong qu\u00e1 tr\u00ecnh giao d\u1ecbch, vui l\u00f2ng h\u1ee7y giao d\u1ecbch hi\u1ec7n t\u1ea1i v\u00e0 \u0111\u1ed9ng l\u1ea1i tr\u00f2 ch\u01a1i!",
                    Toast.LENGTH_LONG).show();
            // The toast is shown without a context check, but the dialog is built only while the
            // fragment still has a context.
            if (getContext() != null) {
                new AlertDialog.Builder(getContext())
                        .setTitle("Thông báo")
                        .setMessage("\u0110\u00e3 x\u1ea3y ra l\u1ed7i trong qu\u00e1 tr\u00ecnh giao d\u1ecbch, vui l\u00f2ng kh\u1edfi \u0111\u1ed9ng l\u1ea1i tr\u00f2 ch\u01a1i!")
                        .setPositiveButton("OK", ProductListExitListener.create(this))
                        .setCancelable(false)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Matches the shape of DialogInterface.OnClickListener.onClick; dialog and which are unused.
     */
    void exitApp(DialogInterface dialog, int which) {
        // Close every activity and kill the process so the game starts fresh
        ActivityCompat.finishAffinity(getActivity());
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }


}
