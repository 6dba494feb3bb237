/*
 * Base fragment that wraps a child content fragment with loading, failure, login, not-found and
 * blank indicators, and drives data loading through the abstract onLoad. The view shows one state
 * at a time through setFragmentState, which records it in mState so onStart can reapply it to
 * recreated views. onResume starts a load only while mIsDataLoaded is false; success, certain HTTP
 * errors and login events set or clear that flag. Presenters report progress back through
 * showLoadLoadingIndicator, showOnLoadFailed and hideRefreshIndicator. Login events received from
 * EventHelper between onCreate and onDestroy are routed to overridable hooks.
 */
package com.evbevan.app.ui.global.components.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evbevan.app.R;
import com.evbevan.app.common.api.HttpResponseErrorException;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class LoadFragment extends Fragment implements OnApiRequestEventListener {

    /**
     * Lets a recreated view find the content fragment already restored by the child fragment
     * manager instead of adding a second copy.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    public enum State {
        Loading,
        Failed,
        ContentLoaded,
        Login,
        NotFound,
        Blank,
    }

    private CompositeDisposable mDisposables;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar mProgressLoadLoading;
    private TextView mTextLoad404;
    private TextView mTextLoadFailed;
    private TextView mTextLoadLogin;
    protected Fragment mContentFragment;
    /**
     * True while a pull-to-refresh is in progress; it keeps the full-screen loading state from
     * replacing visible content and is cleared in hideRefreshIndicator.
     */
    protected boolean mSwiping;
    /**
     * Records whether enableSwipeRefresh ran, so hideRefreshIndicator never re-enables a layout
     * that onViewCreated left disabled.
     */
    private boolean mIsSwipeRefreshLayoutEnabled;
    /**
     * When false, the next onResume resets the state and calls onLoad. Set true by a successful
     * list load and by 401, 404, 419 and 420 responses; cleared by other failures, login changes,
     * the login prompt and view destruction.
     */
    protected boolean mIsDataLoaded;
    /**
     * Last requested state, reapplied in onStart to views that may have been recreated.
     */
    private State mState = State.Blank;

    protected abstract Fragment onCreateContentFragment();

    /**
     * State shown before the load that onResume starts; subclasses override it to show something
     * other than an empty screen.
     */
    protected State onGetFragmentInitializeState() {
        return State.Blank;
    }

    protected void onRefresh() {
        onLoad();
    }

    /**
     * Only marks data as stale; the reload happens on the next onResume, not immediately.
     */
    protected void onLoginStateChanged() {
        mIsDataLoaded = false;
    }

    protected void onLoginUserUpdated() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDisposables = new CompositeDisposable();
        // Subscribed in onCreate and disposed in onDestroy, so events arrive even while the view
        // is destroyed; they are delivered on the main thread.
        mDisposables.add(
                EventHelper.getObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event == Event.LOGIN_STATE_CHANGED) {
                        onLoginStateChanged();
                    } else if (event == Event.LOGIN_USER_UPDATED) {
                        onLoginUserUpdated();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDisposables.dispose();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_load, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.fragment_load_swipe_refresh);
        mProgressLoadLoading = view.findViewById(R.id.fragment_load_loading);
        mTextLoad404 = view.findViewById(R.id.fragment_load_404);
        mTextLoadFailed = view.findViewById(R.id.fragment_load_failed);
        mTextLoadLogin = view.findViewById(R.id.fragment_load_login);
        // After a configuration change the child fragment manager has already restored the content
        // fragment under the tag, so it is reused rather than created and added again.
        mContentFragment = getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT);
        if (mContentFragment == null) {
            mContentFragment = onCreateContentFragment();
            getChildFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.fragment_load_content_container,
                            mContentFragment,
                            TAG_CONTENT_FRAGMENT
                    )
                    .commit();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swipe-to-refresh starts disabled; subclasses opt in by calling enableSwipeRefresh.
        mSwipeRefreshLayout.setEnabled(false);
        mIsSwipeRefreshLayoutEnabled = false;
        // Tapping the failure text retries the load directly.
        mTextLoadFailed.setOnClickListener(v -> onLoad());
        mTextLoadLogin.setOnClickListener(v -> {
            // Clearing the flag before opening login makes the next onResume, after returning from
            // login, reload the data.
            setDataLoaded(false);
            LoginHelper.login(requireActivity());
        });
    }

    protected void enableSwipeRefresh() {
        mSwipeRefreshLayout.setEnabled(true);
        mIsSwipeRefreshLayoutEnabled = true;
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwiping = true;
            onRefresh();
        });
    }

    /**
     * Uses INVISIBLE so the content keeps its layout size; does nothing if the content fragment
     * has no view yet.
     */
    protected void hideContentFragment() {
        final View view = mContentFragment.getView();
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private void showContentFragment(boolean animation) {
        // Load results can arrive after the fragment has been removed, so view changes are skipped
        // unless it is still added.
        if (!isRemoving() && !isDetached() && isAdded()) {
            final View view = mContentFragment.getView();
            if (view != null) {
                if (animation) {
                    // Fades from fully transparent to opaque over 150 ms; clearing the listener
                    // drops any listener left on the view's reused animator.
                    view.setAlpha(0F);
                    view.setVisibility(View.VISIBLE);
                    view.animate()
                            .alpha(1F)
                            .setDuration(150)
                            .setListener(null);
                } else {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void resetFragmentState() {
        hideContentFragment();
        mProgressLoadLoading.setVisibility(View.GONE);
        mTextLoadFailed.setVisibility(View.GONE);
        mTextLoadLogin.setVisibility(View.GONE);
        mTextLoad404.setVisibility(View.GONE);
    }

    /**
     * Every branch first hides all indicators and the content, so at most one of them is visible
     * afterwards, and Blank shows nothing at all.
     */
    protected void setFragmentState(State state, boolean animation) {
        mState = state;
        switch (state) {
            case Loading:
                resetFragmentState();
                mProgressLoadLoading.setVisibility(View.VISIBLE);
                break;
            case Failed:
                resetFragmentState();
                mTextLoadFailed.setVisibility(View.VISIBLE);
                break;
            case ContentLoaded:
                resetFragmentState();
                showContentFragment(animation);
                break;
            case Login:
                resetFragmentState();
                mTextLoadLogin.setVisibility(View.VISIBLE);
                break;
            case NotFound:
                resetFragmentState();
                mTextLoad404.setVisibility(View.VISIBLE);
                break;
            case Blank:
            default:
                resetFragmentState();
                break;
        }
    }

    /**
     * Maps HTTP status codes to states. For example 404 shows NotFound and marks data as loaded,
     * so resuming does not retry, while a 500 or a non-HTTP error shows Failed with the flag
     * cleared, so the next onResume retries.
     */
    public void showOnLoadFailed(Throwable e) {
        if (!isRemoving() && !isDetached() && isAdded()) {
            if (e instanceof HttpResponseErrorException) {
                final HttpResponseErrorException errorException = (HttpResponseErrorException) e;
                final int statusCode = errorException.getCode();
                if (statusCode == 401) {
                    mIsDataLoaded = true;
                    setFragmentState(State.Login, false);
                    return;
                } else if (statusCode == 404) {
                    mIsDataLoaded = true;
                    setFragmentState(State.NotFound, false);
                    return;
                } else if (statusCode == 419) {
                    mIsDataLoaded = true;
                    setFragmentState(State.Blank, false);
                    // 419 and 420 leave the screen blank and hand the exception to the
                    // OnApiRequestEventListener callbacks.
                    onApiRequestErrorBanned(errorException);
                    return;
                } else if (statusCode == 420) {
                    mIsDataLoaded = true;
                    setFragmentState(State.Blank, false);
                    onApiRequestErrorNeedConfirmation(errorException);
                    return;
                }
            }
            mIsDataLoaded = false;
            setFragmentState(State.Failed, false);
        }
    }

    public void showLoadLoadingIndicator() {
        // During a swipe refresh the layout's own spinner is already showing, so the current
        // content stays on screen instead of switching to Loading.
        if (!mSwiping) {
            setFragmentState(State.Loading, false);
        }
    }

    public void hideRefreshIndicator() {
        if (mIsSwipeRefreshLayoutEnabled) {
            // Posted to the layout's message queue; it stops the spinner, re-enables swiping and
            // clears mSwiping for the next pull.
            mSwipeRefreshLayout.post(() -> {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwiping = false;
            });
        }
    }

    public void setDataLoaded(boolean loaded) {
        mIsDataLoaded = loaded;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Views recreated from layout start with default visibility, so the saved state is
        // reapplied before the fragment becomes visible.
        setFragmentState(mState, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a screen whose data is already loaded does nothing; only stale or
        // never-loaded screens reset their state and load.
        if (!mIsDataLoaded) {
            setFragmentState(onGetFragmentInitializeState(), false);
            onLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts with an empty content fragment view, so the next onResume must load
        // again.
        mIsDataLoaded = false;
    }

    /**
     * Called from onResume, the retry text and the default onRefresh; implementations start the
     * request.
     */
    public abstract void onLoad();
}
