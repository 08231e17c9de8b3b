/*
 * Drives a product list screen and the server check of in-app purchases. attachView loads the
 * first page and registers this presenter with the BillingManager singleton, and detachView
 * unregisters it. Each network flow first asks AppConfig for an access token, and if none comes
 * back it hides progress and stops. A purchase then reads the app signature through
 * requestAppSignature before the order is sent for verification. The paging fields loading,
 * hasMore and page are guarded by a lock shared across the class, and every subscription is added
 * to the inherited disposables.
 */
package com.lorlelin.nopegame.sdk.presentation.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.gson.Gson;
import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.api.model.StatusResult;
import com.lorlelin.nopegame.sdk.api.model.TokenResult;
import com.lorlelin.nopegame.sdk.model.UserInfo;
import com.lorlelin.nopegame.sdk.info.remote.ProductRepository;
import com.lorlelin.nopegame.sdk.info.remote.UserInfoRepository;
import com.lorlelin.nopegame.sdk.presentation.config.AppConfig;
import com.lorlelin.nopegame.sdk.presentation.common.BillingContract;
import com.lorlelin.nopegame.sdk.presentation.common.BillingManager;
import com.lorlelin.nopegame.sdk.presentation.inject.TokenResultCallback;
import com.lorlelin.nopegame.sdk.presentation.view.ProductListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

public class BillingPresenter extends KNIApplicationBasePresenter<ProductListView> implements
        BillingContract {
    /**
     * Static, so one lock is shared by every BillingPresenter instance; it guards loading, hasMore
     * and page.
     */
    protected static final Object lock = new Object();

    @Inject
    protected ProductRepository productRepository;

    @Inject
    protected UserInfoRepository userInfoRepository;
    /**
     * These start as true and false so that the first loadPage call gets through; handleList and
     * the load error handler set both again.
     */
    boolean hasMore = true;
    boolean loading = false;
    /**
     * Starts at -1 so the first loadPage raises it to 0, the only value that shows the progress
     * indicator; it is never passed to fetchProducts.
     */
    private int page = -1;

    @Inject
    public BillingPresenter() {

    }

    @Override
    public Activity getActivity() {
        return view.getHostActivity();
    }

    @Override
    public void onPurchase(final TransactionDetails details) {
        // Progress stays shown through the token, signature and verification steps; a missing
        // token here, handleUserInfo, handleLoadError or a signature error hides it.
        view.showProgress();
        final String productId = details.purchaseInfo.purchaseData.productId;
        AppConfig.getInstance().requestToken(new TokenResultCallback() {
            @Override
            public void onResult(TokenResult accessToken) {
                // A null or empty token ends the purchase silently: progress is hidden and nothing
                // is sent.
                if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
                    view.hideProgress();
                    return;
                }
                // PurchaseCallback is given this presenter, the product id and the transaction
                // details, so it has what handlePurchase needs once the signature arrives.
                requestAppSignature(PurchaseCallback.create(BillingPresenter.this, productId, details));
            }
        });
    }

    /**
     * Sends the product id, the order id, the whole TransactionDetails serialized by Gson and the
     * signature; the request runs on the io scheduler and its result comes back on the main
     * thread.
     */
    final void handlePurchase(final String productId, final TransactionDetails details, String signature) {
        Disposable disposable = userInfoRepository.fetchUserDetails(productId,
                        details.purchaseInfo.purchaseData.orderId, new Gson().toJson(details), signature)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoadResultConsumer.create(this, productId),
                        PurchaseVerifyErrorConsumer.create(this, productId));
        disposables.add(disposable);
    }

    /**
     * finishPurchase is called first, then the payment is recorded and reported with the
     * application context, and only then is the success toast shown.
     */
    final void handleUserInfo(String productId, UserInfo userInfo) {
        BillingManager.getInstance().finishPurchase(productId);
        AppConfig.getInstance().recordPayment(getActivity()
                .getApplicationContext(), userInfo);
        AppConfig.getInstance().reportPayment(getActivity()
                .getApplicationContext(), userInfo);
        view.hideProgress();
        view.showToast(view.getHostActivity().getString(R.string.payment_success));
    }

    /**
     * finishPurchase is called here as well as in handleUserInfo, so BillingManager hears about
     * this product id whichever way verification ends.
     */
    final void handleLoadError(String productId, Throwable throwable) {
        BillingManager.getInstance().finishPurchase(productId);
        view.hideProgress();
        view.showError(throwable.getMessage());
    }

    /**
     * The userInfo argument is not sent to the server; fetchUserInfo returns only a status, and
     * the argument is saved only when that status allows it.
     */
    public void loadUserInfo(final UserInfo userInfo) {
        view.showProgress();
        AppConfig.getInstance().requestToken(new TokenResultCallback() {
            @Override
            public void onResult(TokenResult accessToken) {
                if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
                    view.hideProgress();
                    return;
                }

                Disposable disposable = userInfoRepository.fetchUserInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<StatusResult>() {
                            @Override
                            public void accept(StatusResult statusResult) throws Exception {
                                view.hideProgress();
                                // Code 0 passes the avatar URL to BillingManager and saves
                                // userInfo; any other code shows the server's message and saves
                                // nothing.
                                if (statusResult.getCode() == 0) {
                                    BillingManager.getInstance().setAvatarUrl(userInfo.avatarUrl);
                                    AppConfig.getInstance().saveUserInfo(getActivity()
                                            .getApplicationContext(), userInfo);
                                } else {
                                    view.showError(statusResult.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.hideProgress();
                                view.showError(throwable.getMessage());
                            }
                        });

                disposables.add(disposable);
            }
        });
    }

    @Override
    public void attachView(ProductListView view) {
        super.attachView(view);
        // loadPage runs before register, so the first product request starts as soon as the view
        // is attached.
        loadPage();
        BillingManager.getInstance().register(this);
    }

    @Override
    public void onResult(String s) {
        // Messages reported through BillingContract are shown as a toast.
        view.showToast(s);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the BillingManager's boolean unchanged.
        return BillingManager.getInstance().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Undoes the register call made in attachView.
        BillingManager.getInstance().unregister();
    }

    public void loadPage() {
        // A call made while a load is running, or after a short page, returns without a request.
        if (loading) return;
        if (!hasMore) return;
        synchronized (lock) {
            loading = true;
            page++;
        }
        // Only the first page shows the full progress indicator; every page gets onLoadStart and
        // onLoadEnd.
        if (page == 0) {
            view.showProgress();
        }
        view.onLoadStart();
        AppConfig.getInstance().requestToken(new TokenResultCallback() {
            @Override
            public void onResult(TokenResult accessToken) {
                if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
                    view.hideProgress();
                    return;
                }

                Disposable disposable = productRepository.fetchProducts()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ListResultConsumer.create(BillingPresenter.this),
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        synchronized (lock) {
                                            loading = false;
                                            // hasMore is set to true so that a later loadPage call
                                            // can try again; page is not stepped back.
                                            hasMore = true;
                                        }
                                        view.hideProgress();
                                        view.onLoadEnd();
                                        // Here the error text goes to showToast, not to
                                        // showError as in the other flows.
                                        view.showToast(throwable.getMessage());
                                    }
                                });
                disposables.add(disposable);
            }
        });
    }

    /**
     * For example, 20 items leave hasMore true, so the next loadPage fetches again; 13 items set
     * it to false, and later calls return early.
     */
    final void handleList(ArrayList list) {
        synchronized (lock) {
            loading = false;
            // only a full page of 20 means more items may follow
            hasMore = list.size() == 20;
        }
        view.hideProgress();
        view.onLoadEnd();
        view.showProducts(list);
    }
}
