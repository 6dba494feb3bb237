package com.evbevan.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.ads.activities.splash.SplashAdActivity;
import com.evbevan.app.ui.global.dialogs.privacy.OnPrivacyAlertDialogEventListener;
import com.evbevan.app.ui.global.dialogs.privacy.PrivacyAlertDialog;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.main.account.AccountFragment;
import com.evbevan.app.ui.main.explore.ExploreFragment;
import com.evbevan.app.ui.main.home.HomeFragment;
import com.evbevan.app.ui.main.message.MessageFragment;
import com.evbevan.app.ui.main.message.MessagePresenter;
import com.evbevan.app.ui.pages.onboarding.OnBoardingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Main activity.
 * <p/>
 * Main activity is the start page of the application.
 * <p/>
 * It contains bottom navigation bar and four navigation items, including
 * Main page {@link HomeFragment},
 * Explore page {@link ExploreFragment},
 * Message page {@link MessageFragment},
 * and User Account page {@link AccountFragment}.
 */

public class MainActivity extends AppCompatActivity implements
        MainContract.View,
        OnMainActivityEventListener,
        OnPrivacyAlertDialogEventListener {

    public static final String DATA_KEY_HOME_DEFAULT_PAGE = "DATA_KEY_HOME_DEFAULT_PAGE";

    private static final String FRAGMENT_TAG_HOME = "FRAGMENT_TAG_HOME";
    private static final String FRAGMENT_TAG_EXPLORE = "FRAGMENT_TAG_EXPLORE";
    private static final String FRAGMENT_TAG_MESSAGE = "FRAGMENT_TAG_MESSAGE";
    private static final String FRAGMENT_TAG_ACCOUNT = "FRAGMENT_TAG_ACCOUNT";

    private static final String STATE_KEY_RESTORING = "STATE_KEY_RESTORING";
    private static final String STATE_KEY_CURRENT_TAB = "STATE_KEY_CURRENT_TAB";

    @Inject
    MainPresenter mPresenterMain;
    @Inject
    MessagePresenter mPresenterMessage;

    private MainContract.Presenter mPresenter;

    private AppWakeUpAdapter mWakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            // Nothing to do on wake-up.
        }
    };

    private CompositeDisposable mDisposables;

    private BottomNavigationView mBottomNavigationView;

    private HomeFragment mHomeFragment;
    private ExploreFragment mExploreFragment;
    private MessageFragment mMessageFragment;
    private AccountFragment mAccountFragment;

    private Fragment mCurrentFragment;

    private int mHomeDefaultPage = 1;

    private boolean mDataLoaded = false;

    private boolean mStateRestoring = false;

    private int mStateCurrentTabId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mHomeDefaultPage = intent.getIntExtra(DATA_KEY_HOME_DEFAULT_PAGE, 1);
        }

        onInjectActivity();

        SplashScreen.installSplashScreen(this);

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            mStateRestoring = savedInstanceState.getBoolean(
                    STATE_KEY_RESTORING, false
            );
            mStateCurrentTabId = savedInstanceState.getInt(
                    STATE_KEY_CURRENT_TAB, -1
            );
            // A restored message fragment has no presenter; the one bound in onInjectActivity is
            // added in its place when its tab is shown.
            Fragment restoredMessageFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_MESSAGE);
            if (restoredMessageFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(restoredMessageFragment).commitNow();
            }
        }

        if (!mStateRestoring) {
            if (!mPresenterMain.getOnBoardingCompleted()) {
                // Start on-boarding if not completed.
                startActivity(
                        new Intent(this, OnBoardingActivity.class)
                );
            }
            if (!mPresenterMain.getTermsAgreed()) {
                PrivacyAlertDialog.newInstance().show(
                        getSupportFragmentManager(), "PRIVACY_ALERT_DIALOG"
                );
            } else {
                if (LoginHelper.isNotVip()) {
                    startActivity(
                            new Intent(this, SplashAdActivity.class)
                    );
                }

                onTermsAgreed();
            }
        }

        setContentView(R.layout.activity_main);

        mBottomNavigationView = findViewById(R.id.activity_main_bottom_navigation);

        initBottomNavigation();

        mDisposables = new CompositeDisposable();
        mDisposables.add(
                EventHelper.getObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> {
                            if (event == Event.LOGIN_STATE_CHANGED || event == Event.LOGIN_USER_UPDATED) {
                                mDataLoaded = false;
                            }
                        })
        );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handle wake-up data carried by the new intent.

        OpenInstall.getWakeUp(intent, mWakeUpAdapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(STATE_KEY_RESTORING, true);
        outState.putInt(STATE_KEY_CURRENT_TAB, mBottomNavigationView.getSelectedItemId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mDisposables.dispose();

        mWakeUpAdapter = null;
    }

    private void onInjectActivity() {
        mHomeFragment = HomeFragment.newInstance(mHomeDefaultPage);
        mExploreFragment = ExploreFragment.newInstance();
        mMessageFragment = MessageFragment.newInstance();
        mAccountFragment = AccountFragment.newInstance();

        DaggerMainComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .mainModule(new MainModule(this, mMessageFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Load user information when resume.

        if (mPresenter != null && !mDataLoaded) {
            mPresenter.load();
        }
    }

    /**
     * Show target fragment and hide others.
     *
     * @param tag Fragment tag
     */
    private void setCurrentFragment(String tag) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment != null && mCurrentFragment == fragment) {
            return;
        }

        if (mCurrentFragment != null) {
            fragmentManager.beginTransaction()
                    .hide(mCurrentFragment)
                    .commit();
        }

        if (fragment == null) {
            switch (tag) {
                case FRAGMENT_TAG_EXPLORE:
                    fragmentManager.beginTransaction()
                            .add(R.id.activity_main_fragment_container, mExploreFragment, FRAGMENT_TAG_EXPLORE)
                            .commit();
                    mCurrentFragment = mExploreFragment;
                    break;
                case FRAGMENT_TAG_MESSAGE:
                    fragmentManager.beginTransaction()
                            .add(R.id.activity_main_fragment_container, mMessageFragment, FRAGMENT_TAG_MESSAGE)
                            .commit();
                    mCurrentFragment = mMessageFragment;
                    break;
                case FRAGMENT_TAG_ACCOUNT:
                    fragmentManager.beginTransaction()
                            .add(R.id.activity_main_fragment_container, mAccountFragment, FRAGMENT_TAG_ACCOUNT)
                            .commit();
                    mCurrentFragment = mAccountFragment;
                    break;
                default:
                    fragmentManager.beginTransaction()
                            .add(R.id.activity_main_fragment_container, mHomeFragment, FRAGMENT_TAG_HOME)
                            .commit();
                    mCurrentFragment = mHomeFragment;
                    break;
            }
        } else {
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
            mCurrentFragment = fragment;
        }
    }

    private void initBottomNavigation() {
        mBottomNavigationView.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        mBottomNavigationView.setItemHorizontalTranslationEnabled(false);

        BadgeDrawable messageBadge = mBottomNavigationView.getOrCreateBadge(
                R.id.main_navigation_message
        );
        messageBadge.setMaxCharacterCount(3);
        messageBadge.setBadgeGravity(BadgeDrawable.TOP_END);
        messageBadge.setVisible(false);

        BadgeDrawable accountBadge = mBottomNavigationView.getOrCreateBadge(
                R.id.main_navigation_account
        );
        accountBadge.setVisible(false);

        mBottomNavigationView.setOnItemSelectedListener(menuItem -> {
            int menuItemId = menuItem.getItemId();
            if (menuItemId == R.id.main_navigation_home) {
                setCurrentFragment(FRAGMENT_TAG_HOME);
            } else if (menuItemId == R.id.main_navigation_explore) {
                setCurrentFragment(FRAGMENT_TAG_EXPLORE);
            } else if (menuItemId == R.id.main_navigation_message) {
                setCurrentFragment(FRAGMENT_TAG_MESSAGE);

                // Hide message badge when we enter the message page.
                messageBadge.setVisible(false);
            } else if (menuItemId == R.id.main_navigation_account) {
                setCurrentFragment(FRAGMENT_TAG_ACCOUNT);

                // Hide account badge when we enter the account page.
                accountBadge.setVisible(false);
            }
            return true;
        });

        // Restore the previously selected tab, or start on the home tab.

        if (mStateCurrentTabId > 0) {
            mBottomNavigationView.setSelectedItemId(mStateCurrentTabId);
        } else {
            mBottomNavigationView.setSelectedItemId(R.id.main_navigation_home);
        }
    }

    @Override
    public void updateUserStates(User loginUser) {
        // Update title.

        mBottomNavigationView.getMenu().findItem(R.id.main_navigation_account)
                .setTitle(
                        getString(loginUser != null
                                ? R.string.main_navigation_account
                                : R.string.main_navigation_not_logged_in)
                );

        // Update badge states.
        // #1 Message badges: includes unread messages, comment notifications, vote notifications, system notifications;
        // #2 Account badge: tasks;

        if (mBottomNavigationView.getSelectedItemId() != R.id.main_navigation_message) {
            // Sum up unread counts.

            long messageCount = 0L;
            if (loginUser != null) {
                // #1: Gather unread messages.
                messageCount += UiHelper.getLongValue(loginUser.getUnreadMessageCount(), 0L);
                // #2: Gather unread comment notifications.
                messageCount += UiHelper.getLongValue(loginUser.getUnreadNotificationCountComment(), 0L);
                // #3: Gather unread vote notifications.
                messageCount += UiHelper.getLongValue(loginUser.getUnreadNotificationCountVote(), 0L);
                // #4: Gather unread system notifications.
                messageCount += UiHelper.getLongValue(loginUser.getUnreadNotificationCountSystem(), 0L);
            }

            BadgeDrawable messageBadge = mBottomNavigationView.getOrCreateBadge(
                    R.id.main_navigation_message
            );
            messageBadge.setNumber((int) messageCount);
            messageBadge.setVisible(messageCount > 0);
        }

        if (mBottomNavigationView.getSelectedItemId() != R.id.main_navigation_account) {
            BadgeDrawable accountBadge = mBottomNavigationView.getOrCreateBadge(
                    R.id.main_navigation_account
            );
            accountBadge.clearNumber();

            if (loginUser == null) {
                accountBadge.setVisible(false);
                // No login user: skip the rest, including the refresh timer.
                return;
            }
            long signStatus = UiHelper.getLongValue(loginUser.getTaskStatusSignIn(), -1L);
            long questionSuccessStatus = UiHelper.getLongValue(loginUser.getTaskStatusQuestionSuccess(), -1L);
            long questionShareStatus = UiHelper.getLongValue(loginUser.getTaskStatusQuestionShare(), -1L);
            accountBadge.setVisible(signStatus > 0 || questionSuccessStatus > 0 || questionShareStatus > 0);
        }

        // Start a timer task to update account information again in 5 minutes.

        (new Handler(Looper.getMainLooper())).postDelayed(() -> {
            // Mark login info outdated, to let account page reload.

            LoginHelper.setLoginInfoOutdated(true);

            // Notify listeners that user information should be reloaded.

            EventHelper.send(Event.LOGIN_USER_UPDATED);
        }, 5 * 60 * 1000);
    }

    @Override
    public void showOnLoadSuccess(User loginUser) {
        mDataLoaded = true;

        updateUserStates(loginUser);
    }

    @Override
    public void showOnLoadFailed(Throwable e) {
        mDataLoaded = true;

        updateUserStates(null);
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onSetupToolbar(MaterialToolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public void onSetTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onAgreeTerms(PrivacyAlertDialog dialog) {
        dialog.dismiss();

        mPresenterMain.setTermsAgreed();

        ApplicationHelper.initSdks();

        onTermsAgreed();
    }

    @Override
    public void onDisagreeTerms(PrivacyAlertDialog dialog) {
        dialog.dismiss();

        finishAndRemoveTask();
    }

    private void onTermsAgreed() {
        LoginHelper.initLogin(this);

        OpenInstall.getWakeUp(getIntent(), mWakeUpAdapter);
    }
}
