/*
 * Hosts the explore screen: it inflates a layout with a toolbar, adds or reuses one child
 * ExploreMainFragment under a fixed tag, and wires that child's presenter through the explore
 * component. On view creation, injection runs first so the child reference exists before the add
 * transaction. Then, when attached to MainActivity, the activity sets up the toolbar and title.
 */
package com.evbevan.app.ui.main.explore;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.main.MainActivity;
import com.evbevan.app.ui.main.OnMainActivityEventListener;
import com.evbevan.app.ui.main.explore.main.ExploreMainFragment;
import com.evbevan.app.ui.main.explore.main.ExploreMainPresenter;

import javax.inject.Inject;

public class ExploreFragment extends Fragment {

    /**
     * Finds the child content fragment after recreation, so a restored child is reused rather than
     * added a second time.
     */
    private static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    @Inject
    ExploreMainPresenter mMainPresenter;

    ExploreMainFragment mMainFragment;

    /* Activity event listener */
    private OnMainActivityEventListener mActivityEventListener;

    /* Widgets */
    private MaterialToolbar mToolbar;

    public static ExploreFragment newInstance() {
        Bundle args = new Bundle();
        ExploreFragment fragment = new ExploreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only under MainActivity; under any other activity it stays null, and
        // toolbar and title setup are skipped.
        if (requireActivity() instanceof MainActivity) {
            mActivityEventListener = (OnMainActivityEventListener) requireActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_explore, container, false);
        mToolbar = view.findViewById(R.id.fragment_explore_toolbar);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        injectFragments();
        // After a configuration change the child manager has already restored the tagged fragment,
        // and adding it again would put two copies in the container.
        if (getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_explore_fragment_container, mMainFragment, TAG_CONTENT_FRAGMENT)
                    .commit();
        }
        /* Setup Toolbar & title */
        if (mActivityEventListener != null) {
            mActivityEventListener.onSetupToolbar(mToolbar);
            mActivityEventListener.onSetTitle(getString(R.string.activity_title_explore));
        }
    }

    private void injectFragments() {
        /* Content fragment */
        if ((mMainFragment = (ExploreMainFragment) getChildFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT)) == null) {
            mMainFragment = ExploreMainFragment.newInstance();
        }
        // Each call builds a new component from the application's data-manager component, so every
        // onViewCreated creates a presenter and sets it on mMainFragment. The activity's
        // application must be an EvbevanApplication, or the cast throws.
        DaggerExploreComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .exploreModule(new ExploreModule(mMainFragment))
                .build()
                .inject(this);
    }
}
