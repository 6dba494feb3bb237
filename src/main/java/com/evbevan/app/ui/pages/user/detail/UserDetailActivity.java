/*
 * Shows one user's profile page: a collapsing header with avatar, stats and follow, chat or edit
 * actions, a toolbar that fades in as the header collapses, and four tabs of fragments. The user
 * id is read from the launching intent and handed, together with the tab fragments, to the
 * injected module. The activity presenter loads the user on resume until a load succeeds. The
 * loaded user is cached in mUser, which the share, report and follow actions read, so each of them
 * does nothing or returns null before the first load. Returning from the edit page feeds the
 * updated user through the same display method.
 */
package com.evbevan.app.ui.pages.user.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.palette.graphics.Palette;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.user.UserItemHelper;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.overviews.UserDetailOverviewsPresenter;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsFragment;
import com.evbevan.app.ui.pages.user.detail.fragments.quizactions.UserDetailQuizActionsPresenter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;
import javax.inject.Named;

public class UserDetailActivity extends AppCompatActivity implements
    OnUserDetailActivityPresenterEventListener,
    OnUserDetailActivityEventListener,
    OnBottomSheetMenuShareEventListener,
    OnReportDialogEventListener,
    OnReportPresenterEventListener,
    OnFollowPresenterEventListener {

    /**
     * Intent extra key holding the profile's user id as a long; onGetActivityData reads it with a
     * default of 0.
     */
    public static final String DATA_KEY_USER_ID = "DATA_KEY_USER_ID";

    /**
     * Must match the number of fragments served by TabPagerAdapter and the four positions looked
     * up in onActivityInjection.
     */
    private static final int TAB_COUNT = 4;

    /**
     * Item id added to the bottom sheet in onOptionsItemSelected and matched again in
     * onShareExtendedItem.
     */
    private static final int BOTTOM_SHEET_MENU_REPORT = 1;

    @Inject
    UserDetailActivityPresenter mPresenterActivity;

    @Inject
    UserDetailQuizActionsPresenter mPresenterQuizActions;

    @Inject
    @Named("Questions")
    UserDetailOverviewsPresenter mPresenterQuestions;

    @Inject
    @Named("Collections")
    UserDetailOverviewsPresenter mPresenterCollections;

    @Inject
    @Named("Asks")
    UserDetailOverviewsPresenter mPresenterAsks;

    @Inject
    ReportPresenter mReportPresenter;

    @Inject
    FollowPresenter mFollowPresenter;

    private View mViewCollapsing;
    private View mToolbarContent;
    private TextView mToolbarUserName;
    private CheckedTextView mToolbarFollow;
    private ImageView mImageAvatar;
    private TextView mTextUserName;
    private TextView mTextUserInfo;
    private TextView mTextSignature;
    private TextView mTextFollowers;
    private TextView mTextFollowings;
    private Chip mChipActionFollow;
    private Chip mChipActionChat;
    private Chip mChipActionEdit;
    private Menu mMenu;

    /**
     * True while light status bar and toolbar styling is applied. It starts false, so the first
     * setToolbarLight call takes effect and a first setToolbarDark call does nothing.
     */
    private boolean mLightMode;
    /**
     * Set once a user is displayed and checked in onResume, so the profile is not fetched again on
     * every resume.
     */
    private boolean mDataLoaded;

    private Long mUserId;
    /**
     * Null until the first successful load; the share, report and follow methods check for that
     * before use.
     */
    private User mUser;
    /**
     * Pixel size of the small avatar drawn beside the toolbar name, read once in onCreate.
     */
    private int mToolbarAvatarSize;

    private UserDetailQuizActionsFragment mFragmentQuizActions;
    private UserDetailOverviewsFragment mFragmentQuestions;
    private UserDetailOverviewsFragment mFragmentCollections;
    private UserDetailOverviewsFragment mFragmentAsks;

    // Shows the updated user after returning from the edit page
    private final ActivityResultLauncher<Intent> mEditResultLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only an OK result carrying a non-null user under the result key updates the page; a
            // cancelled edit leaves it unchanged.
            Intent data = result.getData();
            if (result.getResultCode() == RESULT_OK && data != null) {
                User updatedUser = data.getParcelableExtra("DATA_RESULT_UPDATED_USER");
                if (updatedUser != null) {
                    showOnLoadUserDetailSuccess(updatedUser);
                }
            }
        });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onGetActivityData
        Intent intent = getIntent();
        // The user id is read before super.onCreate because the injection that follows passes
        // mUserId into the module.
        if (intent != null) {
            onGetActivityData(intent);
        }
        // Builds or reuses the tab fragments and injects the presenters right after
        // super.onCreate has restored any saved fragments, before the page adapter uses them.
        super.onCreate(savedInstanceState);
        onActivityInjection();

        // Edge to edge
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        setContentView(R.layout.activity_user);

        // Views
        mViewCollapsing = findViewById(R.id.activity_user_collapsing);
        mToolbarContent = findViewById(R.id.activity_user_toolbar_content);
        mToolbarUserName = findViewById(R.id.activity_user_toolbar_username);
        mToolbarFollow = findViewById(R.id.activity_user_toolbar_follow);
        mImageAvatar = findViewById(R.id.activity_user_header_avatar);
        mTextUserName = findViewById(R.id.activity_user_name);
        mTextUserInfo = findViewById(R.id.activity_user_info);
        mTextSignature = findViewById(R.id.activity_user_signature);
        mTextFollowers = findViewById(R.id.activity_user_followers);
        mTextFollowings = findViewById(R.id.activity_user_followings);
        mChipActionFollow = findViewById(R.id.activity_user_action_follow);
        mChipActionChat = findViewById(R.id.activity_user_action_chat);
        mChipActionEdit = findViewById(R.id.activity_user_action_edit);

        mToolbarAvatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_size_xs);

        // AppBarLayout
        AppBarLayout appBarLayout = findViewById(R.id.activity_user_appbar);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBar, verticalOffset) -> {
            // The ratio runs from 0 with the header fully shown to 1 when it is fully collapsed.
            // For example, a total scroll range of 400 and an offset of -300 give 0.75, so the
            // toolbar turns dark and its content is drawn at 75% opacity.
            float ratio = (float)Math.abs(verticalOffset) / appBar.getTotalScrollRange();
            if (ratio > 0.5) {
                setToolbarDark();
            } else {
                setToolbarLight();
            }
            // The toolbar content fades in as the header collapses and is invisible while the
            // header is fully expanded.
            mToolbarContent.setAlpha(ratio);
        });

        // Toolbar
        Toolbar toolbar = findViewById(R.id.activity_user_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Edge to edge
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (view, windowInsets) -> {
            View headerLayout = findViewById(R.id.activity_user_header);
            // Pushes the header and toolbar below the status bar by its top inset, since the
            // window draws behind the system bars. The insets are returned unchanged so other
            // views still receive them.
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            UiHelper.setViewMargin(headerLayout, null, systemBars.top, null, null);
            UiHelper.setViewMargin(toolbar, null, systemBars.top, null, null);
            return windowInsets;
        });

        // TabLayout tabs and ViewPager
        TabLayout tabLayout = findViewById(R.id.activity_user_tabs);
        ViewPager2 viewPager = findViewById(R.id.activity_user_view_pager);

        String[] tabTitles = getResources().getStringArray(R.array.activity_tabs_user_detail);
        // The adapter serves the fragments already built in onActivityInjection rather than
        // creating new ones.
        viewPager.setAdapter(new TabPagerAdapter(this));
        viewPager.setCurrentItem(0);

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // The modulo keeps the title index in range if the string array holds fewer titles
            // than tabs, repeating titles from the start.
            tab.setText(tabTitles[position % tabTitles.length]);
        }).attach();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_user, menu);
        // Kept so the toolbar colour switches can swap the overflow icon; until this runs, those
        // switches skip the icon.
        mMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the overflow item is handled here; the report entry added to the sheet comes back
        // through onShareExtendedItem.
        if (id == R.id.menu_activity_user_more) {
            BottomSheetMenuShareBuilder builder = new BottomSheetMenuShareBuilder(this);
            builder.addMenuItem(BOTTOM_SHEET_MENU_REPORT,
                getString(R.string.bottom_sheet_menu_report),
                R.drawable.ic_bottom_sheet_menu_circular_report)
                .setOnShareMenuEventListener(this)
                .show();
            return true;
        }
        // Returning false lets any other item fall through to the default handling.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Load user detail
        if (!mDataLoaded) {
            mPresenterActivity.load();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataLoaded = false;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar up arrow the same as the back button.
        onBackPressed();
        return true;
    }

    void onGetActivityData(Intent intent) {
        // Get data from extras
        mUserId = intent.getLongExtra(DATA_KEY_USER_ID, 0);
    }

    /**
     * For each tab position, a restored fragment is reused when one exists and a new one is used
     * otherwise. This way the presenters built by the module and the pager adapter get the same
     * instance per tab.
     */
    void onActivityInjection() {
        // Fragments
        mFragmentQuizActions = findTabFragment(0, UserDetailQuizActionsFragment.class, UserDetailQuizActionsFragment.newInstance());
        mFragmentQuestions = findTabFragment(1, UserDetailOverviewsFragment.class, UserDetailOverviewsFragment.newInstance());
        mFragmentCollections = findTabFragment(2, UserDetailOverviewsFragment.class, UserDetailOverviewsFragment.newInstance());
        mFragmentAsks = findTabFragment(3, UserDetailOverviewsFragment.class, UserDetailOverviewsFragment.newInstance());
        // Inject
        DaggerUserDetailComponent.builder()
            .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
            .userDetailModule(new UserDetailModule(this, mUserId,
                mFragmentQuizActions,
                mFragmentQuestions,
                mFragmentCollections,
                mFragmentAsks))
            .build()
            .inject(this);
    }

    private <T extends Fragment> T findTabFragment(int position, Class<T> type, T fallback) {
        // FragmentStateAdapter tags its pages "f" + item id, and the item id is the position.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + position);
        // A missing fragment, or one of another class at that tag, yields the fallback.
        return type.isInstance(fragment) ? type.cast(fragment) : fallback;
    }

    private void setToolbarLight() {
        // Returns early when already light, because the offset listener calls this on every scroll
        // step.
        if (mLightMode) {
            return;
        }
        UiHelper.setStatusBarLight(getWindow());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            UiHelper.setToolbarLight(actionBar);
        }

        // Before the menu is inflated, the overflow icon is left as the menu resource defines it.
        if (mMenu != null) {
            UiHelper.setMenuIcon(mMenu, R.id.menu_activity_user_more, R.drawable.ic_options_menu_more_light);
        }
        mLightMode = true;
    }

    private void setToolbarDark() {
        // Mirror of setToolbarLight: it only acts on a switch from light to dark.
        if (!mLightMode) {
            return;
        }
        UiHelper.setStatusBarDark(getWindow());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            UiHelper.setToolbarDark(actionBar);
        }

        if (mMenu != null) {
            UiHelper.setMenuIcon(mMenu, R.id.menu_activity_user_more, R.drawable.ic_options_menu_more);
        }
        mLightMode = false;
    }

    /**
     * OnUserDetailActivityPresenterEventListener
     */

    @Override
    public void showOnLoadUserDetailSuccess(User user) {
        // Marks the data as loaded and caches the user first, so the share, report and follow
        // actions work from here on; the edit result also enters through this method.
        mDataLoaded = true;
        mUser = user;

        // Avatar
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.user_detail_avatar_size);
        // The large avatar loads as a circular bitmap. Once it is set, Palette's vibrant colour
        // tints the collapsing header, which keeps its previous background when no vibrant swatch
        // is found or the load fails.
        ImageLoader.loadCircularImage(user.getAvatarMax(), avatarSize, avatarSize, new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mImageAvatar.setImageBitmap(bitmap);
                Palette.from(bitmap).generate((palette) -> {
                    if (palette != null) {
                        Palette.Swatch swatch = palette.getVibrantSwatch();
                        if (swatch != null) {
                            mViewCollapsing.setBackgroundColor(swatch.getRgb());
                        }
                    }
                });
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {}

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {}
        });
        mImageAvatar.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                // The viewer receives a one-element array holding the large avatar URL.
                String[] images = { user.getAvatarMax() };
                ActivityHelper.startImageViewerActivity(UserDetailActivity.this, images);
            }
        });

        // User name
        UserItemHelper.setUserNameWithTags(mTextUserName, user, null);

        // User info
        mTextUserInfo.setText(getString(R.string.user_detail_info,
            user.getPoftRatio() * 100.0, user.getSuccessRatio() * 100.0));

        // Signature
        String signature = user.getSignature();
        // TextUtils.isEmpty covers both null and empty signatures, so the default text shows for
        // either.
        mTextSignature.setText(TextUtils.isEmpty(signature)
            ? getString(R.string.user_detail_signature_default) : signature);

        // Followers
        UiHelper.setVerticalCountLabel(mTextFollowers,
            getString(R.string.user_detail_followers),
            UiHelper.formatCount(user.getFollowerCount()),
            R.style.Widget_Evbevan_CountLabel_Title_Inverse,
            R.style.Widget_Evbevan_CountLabel_Count_Inverse);

        // Followings
        UiHelper.setVerticalCountLabel(mTextFollowings,
            getString(R.string.user_detail_followings),
            UiHelper.formatCount(user.getUserCountFollowing()),
            R.style.Widget_Evbevan_CountLabel_Title_Inverse,
            R.style.Widget_Evbevan_CountLabel_Count_Inverse);
        // The relations page is opened with 0 from the followers count and with 1 from the
        // followings count.
        mTextFollowers.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                ActivityHelper.startUserRelationsActivity(UserDetailActivity.this,
                    user, 0);
            }
        });
        mTextFollowings.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                ActivityHelper.startUserRelationsActivity(UserDetailActivity.this,
                    user, 1);
            }
        });

        // Actions
        mChipActionFollow.setVisibility(user.getIsSelf() ? View.GONE : View.VISIBLE);
        // On the user's own profile only the edit action shows; on anyone else's, follow and chat
        // show instead.
        mChipActionChat.setVisibility(user.getIsSelf() ? View.GONE : View.VISIBLE);
        mChipActionEdit.setVisibility(user.getIsSelf() ? View.VISIBLE : View.GONE);

        // Both the follow chip and the toolbar follow button route to toggleFollow, which hands
        // both views to the follow presenter so they change together.
        UserItemHelper.setUserFollow(mChipActionFollow, user);
        mChipActionFollow.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                toggleFollow();
            }
        });
        // Chat opens only after the login check runs its callback.
        mChipActionChat.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                LoginHelper.checkLogin(UserDetailActivity.this, () -> {
                    ActivityHelper.startChatActivity(UserDetailActivity.this, user);
                });
            }
        });
        // Edit opens through mEditResultLauncher so that the returned user redraws this page.
        mChipActionEdit.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                ActivityHelper.startUserEditActivity(UserDetailActivity.this, mEditResultLauncher);
            }
        });

        // Toolbar content
        String avatar = user.getAvatarMin();
        // The toolbar shows the small avatar as a left compound drawable of the name text.
        ImageLoader.loadCircularTextViewLeft(avatar, mToolbarUserName, mToolbarAvatarSize, mToolbarAvatarSize);
        mToolbarUserName.setText(user.getName());
        // As with the header chip, the toolbar follow button is hidden on the user's own profile.
        mToolbarFollow.setVisibility(user.getIsSelf() ? View.GONE : View.VISIBLE);
        UserItemHelper.setUserFollow(mToolbarFollow, user);
        mToolbarFollow.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                toggleFollow();
            }
        });
    }

    /**
     * OnUserDetailActivityEventListener
     */

    @Override
    public User onGetUser() {
        // Returns null before the first load.
        return mUser;
    }

    /**
     * OnBottomSheetMenuShareEventListener
     */

    @Override
    public String onGetShareTitle() {
        // Each share getter returns null until a user has loaded.
        return mUser != null
            ? getString(R.string.user_detail_share_title, mUser.getName())
            : null;
    }

    @Override
    public String onGetShareDescription() {
        // Each count sums related totals before formatting; for example, 3 published plus 2
        // answered questions give 5.
        return mUser != null
            ? getString(R.string.user_detail_share_content,
            UiHelper.formatCount(mUser.getQuestionCountPublished() + mUser.getQuestionCountAnswered()), // Questions
            UiHelper.formatCount(mUser.getCollectionCount() + mUser.getCollectionCountFollowing()), // Collections
            UiHelper.formatCount(mUser.getAskCountPublished() + mUser.getAskCountAnswered() + mUser.getAskCountFollowing())) // Asks
            : null;
    }

    @Override
    public String onGetShareUrl() {
        return mUser != null ? mUser.getUrl() : null;
    }

    @Override
    public byte[] onGetShareThumb() {
        // Uses whatever bitmap the avatar view currently shows, so the thumbnail depends on the
        // avatar having loaded.
        return UiHelper.getShareThumbData(UiHelper.getBitmapFromImageView(mImageAvatar));
    }

    @Override
    public String onGetShareThumbUrl() {
        return mUser != null ? mUser.getAvatarMax() : null;
    }

    @Override
    public void onShareExtendedItem(int itemId) {
        // Only the report item is handled; other ids are ignored.
        switch (itemId) {
            case BOTTOM_SHEET_MENU_REPORT:
                // The dialog opens only once a user is loaded; its submission comes back through
                // OnReportSubmit.
                if (mUser != null) {
                    mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_user),
                        getSupportFragmentManager());
                }
                return;
        }
    }

    /**
     * OnReportDialogEventListener
     */

    @Override
    public void OnReportSubmit(String choice, String reports) {
        // Guards against a submission arriving before any user is cached.
        if (mUser != null) {
            mReportPresenter.report(mUser, choice, reports);
        }
    }

    /**
     * Follow
     */

    private void toggleFollow() {
        // Does nothing before load, since the presenter needs the user whose follow state it
        // toggles.
        if (mUser != null) {
            mFollowPresenter.toggleFollow(mUser, mChipActionFollow, mToolbarFollow);
        }
    }

    /**
     * TabPagerAdapter
     */

    private class TabPagerAdapter extends FragmentStateAdapter {

        /**
         * Serves the fragment instances created, or found again after a restore, in
         * onActivityInjection, the same ones handed to the presenters through UserDetailModule.
         */
        public TabPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Any position outside 0 to 3 falls to the default label and gets the quiz actions
            // fragment.
            switch (position) {
                default:
                case 0:
                    return mFragmentQuizActions;
                case 1:
                    return mFragmentQuestions;
                case 2:
                    return mFragmentCollections;
                case 3:
                    return mFragmentAsks;
            }
        }

        @Override
        public int getItemCount() {
            return TAB_COUNT;
        }
    }

}
