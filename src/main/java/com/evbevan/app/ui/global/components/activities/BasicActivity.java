package com.evbevan.app.ui.global.components.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.evbevan.app.R;

/**
 * BasicActivity is an activity with a toolbar and a single content fragment.
 *
 * How to quickly create a new BasicActivity:
 *
 * 1. Create the content fragment.
 *
 * 2. Runs onActivityInjection has to be implemented by derived class.
 * onActivityInjection runs when onCreate() is initiated to inject dependencies.
 *
 * 3. Runs onSetToolbarStub allows the derived class to insert custom layout to the toolbar
 * programmatically. This is optional.
 *
 * 4. Runs onGetActivityTitle allows the derived class to set activity title programmatically.
 * This is optional.
 */
public abstract class BasicActivity extends AppCompatActivity {

    /**
     * Fragment tag.
     */
    protected static final String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";

    /**
     * AppBar divider.
     */
    protected View mAppbarDivider;

    /**
     * AppBar layout.
     */
    protected AppBarLayout mAppBar;

    /**
     * Runs onGetActivityData when getting intent data.
     * The class which derives from BasicActivity will be informed to obtain the intent extras.
     *
     * @param intent The app intent.
     */
    protected void onGetActivityData(@NonNull final Intent intent) {
        // Do nothing
    }

    /**
     * Gets the title to be displayed on the header.
     *
     * @return The title string.
     */
    protected String onGetActivityTitle() {
        return null;
    }

    /**
     * Gets the fragment to be used as the content fragment.
     *
     * @return The content fragment.
     */
    protected abstract Fragment getContentFragment();

    /**
     * On toolbar stub ready.
     *
     * @param toolbarStub The toolbar stub configured in the layout xml file.
     */
    protected void onSetToolbarStub(@NonNull final ViewStub toolbarStub) {
        // Do nothing
    }

    /**
     * Injects dependencies.
     */
    protected abstract void onActivityInjection();

    /**
     * Sets activity title.
     *
     * @param title The title to be set.
     */
    protected void setActivityTitle(final String title) {
        // Does nothing until onCreate has installed the toolbar as the support action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * Replaces current content fragment with new fragment.
     *
     * @param fragment The new fragment to be shown.
     */
    protected void replaceFragment(final Fragment fragment) {
        // The content fragment is swapped under the same tag. commit() runs asynchronously and
        // throws if called after the activity state is saved.
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.activity_basic_fragment_container, fragment, TAG_CONTENT_FRAGMENT)
            .commit();
    }

    /**
     * The content fragment restored after recreation if it is of the given type, else the given
     * new one, so that injection wires the instance on screen.
     */
    protected <T extends Fragment> T findContentFragment(final Class<T> type, final T fallback) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT);
        return type.isInstance(fragment) ? type.cast(fragment) : fallback;
    }

    /**
     * Sets AppBar behavior.
     *
     * @param behavior AppBar layout behavior.
     */
    protected void setAppbarBehavior(@NonNull final CoordinatorLayout.Behavior<AppBarLayout> behavior) {
        ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).setBehavior(behavior);
    }

    /**
     * Order matters. onGetActivityData runs before super.onCreate and before any view exists, so
     * it may only read extras. onActivityInjection runs after the toolbar and toolbar stub are set
     * up and before the content fragment is created. On recreation, the restored fragment is found
     * by TAG_CONTENT_FRAGMENT, so getContentFragment is called only on first run.
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {

        // Extract intent data
        Intent intent = getIntent();
        if (intent != null) {
            // A null intent skips this hook entirely, so subclasses keep their field defaults.
            onGetActivityData(intent);
        }

        super.onCreate(savedInstanceState);
        // Views looked up below exist only after this call; mAppBar and mAppbarDivider stay null
        // before it.
        setContentView(R.layout.activity_basic);

        // Initial views
        mAppbarDivider = findViewById(R.id.activity_basic_appbar_divider);
        mAppBar = findViewById(R.id.activity_basic_appbar);

        // Initial toolbar
        Toolbar toolbar = findViewById(R.id.activity_basic_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            // The default onGetActivityTitle returns null, which leaves the toolbar without a
            // title.
            actionBar.setTitle(onGetActivityTitle());
        }

        // Allows derived class to change toolbar stub
        onSetToolbarStub(findViewById(R.id.activity_basic_toolbar_stub));

        // Inject
        onActivityInjection();

        // Place content fragment
        if (getSupportFragmentManager().findFragmentByTag(TAG_CONTENT_FRAGMENT) == null) {
            // First run
            getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_basic_fragment_container,
                    getContentFragment(),
                    TAG_CONTENT_FRAGMENT)
                .commit();
        }
    }

    /**
     * The toolbar up arrow behaves exactly like the back key. Returning true marks the navigation
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Same as pressing back button
        onBackPressed();
        return true;
    }

}
