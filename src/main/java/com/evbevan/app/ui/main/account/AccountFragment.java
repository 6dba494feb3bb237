/*
 * Shows the account screen: a toolbar with a dark-mode toggle and a tasks link, over a child
 * AccountMainFragment that holds the content. onAttach keeps the host as toolbar and title
 * listener only when it is a MainActivity. onViewCreated first injects, which finds or creates the
 * child and builds a presenter bound to it. It then sets up the toolbar and click handlers, and
 * adds the child unless the child manager already holds it. onResume re-reads the dark-mode state
 * so the toggle stays current.
 */
package com.evbevan.app.ui.main.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.OnMainActivityEventListener;
import com.evbevan.app.ui.main.account.main.AccountMainFragment;
import com.evbevan.app.ui.main.account.main.AccountMainPresenter;

import javax.inject.Inject;

public class AccountFragment extends Fragment {

    /**
     * Used by both injectFragments and onViewCreated, so a child restored by the fragment manager
     * is found and reused instead of being added again.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    private MaterialToolbar mToolbar;
    private CheckedTextView mCheckedDarkMode;
    private TextView mTextTasks;

    /**
     * Filled by injectFragments with a new presenter on each call, already handed to mFragment
     * through setPresenter.
     */
    @Inject
    AccountMainPresenter mPresenter;

    private OnMainActivityEventListener mActivityEventListener;

    private AccountMainFragment mFragment;

    public static AccountFragment newInstance() {
        final Bundle args = new Bundle();
        AccountFragment fragment = new AccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Get event listener
        if (requireActivity() instanceof MainActivity) {
            mActivityEventListener = (OnMainActivityEventListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account, container, false);
        mToolbar = view.findViewById(R.id.fragment_account_toolbar);
        mCheckedDarkMode = view.findViewById(R.id.fragment_account_toolbar_dark_mode);
        mTextTasks = view.findViewById(R.id.fragment_account_toolbar_tasks);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before the transaction below, since mFragment stays null until this call sets
        // it.
        injectFragments();

        // Null when the host is not a MainActivity, in which case toolbar setup and the title are
        // skipped.
        if (mActivityEventListener != null) {
            mActivityEventListener.onSetupToolbar(mToolbar);
            mActivityEventListener.onSetTitle(getString(R.string.activity_title_account));
        }

        // Initialize dark mode switch
        mCheckedDarkMode.setChecked(!UiHelper.isDarkMode(requireContext()));
        mCheckedDarkMode.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // Toggle DarkMode
                UiHelper.toggleDarkMode(requireContext());
            }
        });

        // Add listener for tasks button
        mTextTasks.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                ActivityHelper.startTaskListActivity(requireActivity());
            }
        });

        // Check if fragment already exists
        Fragment fragment = getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT);
        // Adds only when no fragment carries the tag, so a recreated view keeps a single content
        // fragment.
        if (fragment == null) {
            // If fragment is not initialized, initialize it.
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_account_fragment_container, mFragment, TAG_CONTENT_FRAGMENT)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume so the switch matches the current theme even if it changed
        // while this screen was paused; the check skips this when no view was created.
        if (mCheckedDarkMode != null) {
            // Initialize dark mode switch
            mCheckedDarkMode.setChecked(!UiHelper.isDarkMode(requireContext()));
        }
    }

    private void injectFragments() {
        // Get child fragment
        mFragment = (AccountMainFragment) getChildFragmentManager()
                .findFragmentByTag(TAG_CONTENT_FRAGMENT);

        // This instance goes both into AccountModule and into the add() in onViewCreated, so the
        // injected presenter drives the fragment that is actually shown.
        if (mFragment == null) {
            mFragment = AccountMainFragment.newInstance();
        }

        // A new component is built per call; the application object is cast to EvbevanApplication
        // to reach its DataManagerComponent.
        DaggerAccountComponent.builder()
                .dataManagerComponent(((EvbevanApplication)
                        requireActivity().getApplication()).getDataManagerComponent())
                .accountModule(new AccountModule(mFragment))
                .build()
                .inject(this);
    }
}
