/*
 * Abstract base for the SDK's presenter-backed screens. Subclasses inject their presenter on
 * attach, and the presenter is tied to the fragment from onCreate to onDestroy. It implements the
 * PresenterView display calls with one shared progress dialog, error dialogs and toasts. Screens
 * build their view through inflateContent, which nests the subclass layout inside a common frame
 * and binds views; that binding is released in onDestroyView. The navigation helpers swap
 * fragments in the host activity's fragment_container with slide animations and record each change
 * on the back stack, while popFragment and goBack unwind it.
 */
package com.lorlelin.nopegame.sdk.presentation.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorlelin.nopegame.sdk.R;
import com.lorlelin.nopegame.sdk.common.KNIApplication;
import com.lorlelin.nopegame.sdk.common.util.KeyboardUtils;
import com.lorlelin.nopegame.sdk.common.di.AppComponent;
import com.lorlelin.nopegame.sdk.presentation.presenter.ViewPresenter;
import com.lorlelin.nopegame.sdk.presentation.view.PresenterView;

import javax.inject.Inject;

/**
 * Implements PresenterView so the presenter can call back into this fragment after
 * attachView(this).
 */
abstract class BaseFragment<Presenter extends ViewPresenter> extends Fragment implements PresenterView {


    /**
     * Must be set by injectDependencies during onAttach, because onCreate and onDestroy call it
     * without a null check.
     */
    @Inject
    protected Presenter presenter;

    /**
     * Set only by inflateContent, and onDestroyView unbinds it without a null check, so each
     * subclass must create its view through inflateContent.
     */
    private Unbinder unbinder = null;
    /**
     * Built in onCreate and reused by every showProgress/hideProgress pair, so those calls are
     * valid only after onCreate.
     */
    protected ProgressDialog progressDialog;

    /**
     * Inflates the shared fragment_base frame, then inflates layoutResID into its
     * fragment_container (View.inflate with a root attaches the child). It then binds ButterKnife
     * over the whole tree so fields in both layouts resolve, and returns the outer frame.
     */
    protected View inflateContent(Integer layoutResID) {
        View view = View.inflate(getContext(), R.layout.fragment_base, null);
        ViewGroup container = view.findViewById(R.id.fragment_container);
        View.inflate(getContext(), layoutResID, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void showProgress() {
        progressDialog.show();
    }

    /**
     * Hides the keyboard for the focused view, replaces whatever fills the activity's
     * fragment_container, and records the change under tag, so Back or popFragment(tag) can return
     * here. The fragment is added without a tag, unlike showFragmentFromBottom. It needs an
     * attached fragment, since getActivity() is dereferenced.
     */
    public void pushFragment(Fragment fragment, String tag) {
        KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        FragmentTransaction transaction = getActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        // Order is enter, exit, pop-enter, pop-exit: on push the new screen slides in from the
        // right while this one leaves to the left, and Back plays the mirrored pair.
        transaction.setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);

        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Called from onAttach, before onCreate; an implementation injects this fragment from the
     * component so that presenter is set.
     */
    protected abstract void injectDependencies(AppComponent appComponent);

    @Override
    public void showError(String message) {
        // The wrapper applies the dialog style to the builder; the OK button has no listener, so
        // tapping it only dismisses the dialog.
        new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.MyAlertDialogStyle))
                .setTitle(getString(R.string.title_error_dialog))
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Works like pushFragment but with vertical animations, and the fragment is also given the tag
     * so the fragment manager can find it by name.
     */
    public void showFragmentFromBottom(Fragment fragment, String tag){
        KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        FragmentTransaction transaction = getActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(
                R.anim.slide_in_from_bottom,
                R.anim.slide_out_to_top,
                R.anim.slide_in_from_top,
                R.anim.slide_out_to_bottom);

        transaction.replace(R.id.fragment_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }


    @Override
    public void showToast(String text) {
        // Skips the toast when there is no context or the fragment is detached, such as a
        // presenter result arriving after the screen has gone.
        if (getContext() != null && !isDetached()) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }

    protected KNIApplication getAppInstance() {
        return ((KNIApplication) getActivity().getApplication());
    }

    /**
     * With a name, pops every entry above the one recorded under that name and leaves that entry
     * on top (flag 0 is not inclusive); with null, pops only the top entry. The pop is queued, not
     * run at once.
     */
    public void popFragment(String fragmentName) {
        KeyboardUtils.hideKeyboard(getActivity().getCurrentFocus());
        FragmentTransaction transaction = getActivity()
                .getSupportFragmentManager()
                .beginTransaction();
        // Mirror of pushFragment's animations: the revealed screen enters from the left.
        transaction.setCustomAnimations(
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right,
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);

        if (fragmentName != null) {
            getActivity().getSupportFragmentManager().popBackStack(fragmentName, 0);
        }else {
            getActivity().getSupportFragmentManager().popBackStack();
        }

        transaction.commit();

    }

    public void goBack(){
        popFragment(null);
    }

    @Override
    @Nullable
    public Activity getHostActivity() {
        // Null whenever the fragment is not attached, as getActivity() is.
        return super.getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreate in the fragment lifecycle, which is why presenter is already set
        // when onCreate attaches the view.
        injectDependencies(getAppInstance().getAppComponent());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Older platforms: tint the spinner with the accent color by hand
            progressDialog = new ProgressDialog(getContext());
            // mutate() gives this drawable its own state, so the color filter does not tint other
            // ProgressBars that share it.
            Drawable drawable = new ProgressBar(getContext()).getIndeterminateDrawable().mutate();
            drawable.setColorFilter(ContextCompat.getColor(getContext(),
                    R.color.colorAccent), PorterDuff.Mode.SRC_IN);
            progressDialog.setIndeterminateDrawable(drawable);
        } else {
            progressDialog = new ProgressDialog(getContext(), R.style.MyAlertDialogStyle);
        }
        progressDialog.setMessage(getString(R.string.loading_message));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back presses and outside taps cannot close it; only hideProgress dismisses it.
        progressDialog.setCancelable(false);
        // Paired with detachView in onDestroy, so the presenter keeps this view even while a
        // back-stacked fragment's view is destroyed and recreated.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Detached before super so the presenter stops calling back before the fragment is torn
        // down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Drops the bound view references while the fragment itself may live on in the back stack.
        unbinder.unbind();
        super.onDestroyView();
    }

}
