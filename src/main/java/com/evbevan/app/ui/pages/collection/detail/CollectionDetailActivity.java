/*
 * Shows one collection: a header with the cover, title, author, excerpt, counts, category and a
 * follow chip, above a list fragment of the collection's questions. onCreate reads the collection
 * id from the intent and builds the list fragment. It hands both to the Dagger component, which
 * fills the four presenter fields. The header is filled when CollectionDetailActivityPresenter
 * calls back with showOnLoadCollectionDetailSuccess. The loaded CollectionDetail is kept in a
 * field that the share, follow, report and description actions read later, and the app bar offset
 * switches the toolbar between a light and a dark style.
 */
package com.evbevan.app.ui.pages.collection.detail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.palette.graphics.Palette;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.Category;
import com.evbevan.app.data.model.CollectionDetail;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuShareBuilder;
import com.evbevan.app.ui.global.components.bottomsheetmenu.OnBottomSheetMenuShareEventListener;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.presenters.follow.FollowPresenter;
import com.evbevan.app.ui.global.presenters.follow.OnFollowPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.OnReportPresenterEventListener;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.pages.collection.detail.dialogs.CollectionDetailDescriptionDialog;
import com.evbevan.app.ui.pages.report.dialogs.report.OnReportDialogEventListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import javax.inject.Inject;

public class CollectionDetailActivity extends AppCompatActivity implements OnCollectionDetailActivityPresenterEventListener, OnBottomSheetMenuShareEventListener, OnReportDialogEventListener, OnReportPresenterEventListener, OnFollowPresenterEventListener {
    /**
     * Tag of the list fragment in the fragment manager.
     */
    private final static String TAG_CONTENT_FRAGMENT = "TAG_CONTENT_FRAGMENT";
    /**
     * Id of the only extra item added to the share bottom sheet; onShareExtendedItem matches it to
     * open the report dialog.
     */
    private final static int BOTTOM_SHEET_MENU_REPORT = 1;
    /**
     * Intent extra holding the collection id as a long; read by onGetActivityData.
     */
    public static final String DATA_KEY_COLLECTION_ID = "DATA_KEY_COLLECTION_ID";
    @Inject
    CollectionDetailActivityPresenter mPresenterActivity;
    @Inject
    ListPresenter<ListDataConverter> mPresenter;
    @Inject
    FollowPresenter mFollowPresenter;
    @Inject
    ReportPresenter mReportPresenter;
    /**
     * Collection id from the intent, 0 when the extra is absent; passed into
     * CollectionDetailModule at injection time.
     */
    private Long mCollectionId;
    /**
     * True while the light toolbar style is applied, so setToolbarLight and setToolbarDark can
     * skip the many repeated offset callbacks. It starts false, so the first callback can only
     * switch to light.
     */
    private boolean mLightMode;
    /**
     * Set on the first successful load so onResume does not fetch again; a failed load leaves it
     * false, so the next resume retries.
     */
    private boolean mDataLoaded;
    private SimpleListFragment mFragment;
    private View mViewCollapsing;
    private ImageView mImageCover;
    private TextView mTextTitle;
    private TextView mTextAuthor;
    private TextView mTextExcerpt;
    private TextView mTextInfo;
    private TextView mTextCategory;
    private TextView mTextItemsTitle;
    private Chip mChipFollow;
    private TextView mTextToolbarTitle;
    private View mToolbarContent;
    private Menu mMenu;
    private int mAuthorAvatarSize;
    private int mCoverCornerRadius;
    /**
     * Last loaded detail, null until the first success; the click and share callbacks check it
     * before use.
     */
    private CollectionDetail mCollectionDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id must be read before onActivityInjection, because CollectionDetailModule copies it
        // into the presenters when it is built.
        Intent activityStartIntent = getIntent();
        if (activityStartIntent != null) {
            onGetActivityData(activityStartIntent);
        }
        // Injection runs here because the fragment transaction at the end of this method needs
        // mFragment already created.
        onActivityInjection();
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars; the insets listener below then pushes the
        // header and toolbar down by the bar height.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_collection);
        mViewCollapsing = findViewById(R.id.activity_collection_collapsing);
        mImageCover = findViewById(R.id.activity_collection_header_cover);
        mTextTitle = findViewById(R.id.activity_collection_header_title);
        mTextAuthor = findViewById(R.id.activity_collection_header_author);
        mTextExcerpt = findViewById(R.id.activity_collection_header_excerpt);
        mTextInfo = findViewById(R.id.activity_collection_header_info);
        mTextCategory = findViewById(R.id.activity_collection_header_category);
        mTextItemsTitle = findViewById(R.id.activity_collection_header_items_title);
        mChipFollow = findViewById(R.id.activity_collection_header_follow);
        mToolbarContent = findViewById(R.id.activity_collection_toolbar_content);
        mTextToolbarTitle = findViewById(R.id.activity_collection_toolbar_title);
        mAuthorAvatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_size_xs);
        mCoverCornerRadius = getResources().getDimensionPixelSize(R.dimen.corner_radius_image);
        mTextCategory.setTypeface(ApplicationHelper.getIconFont());
        AppBarLayout appBarLayout = findViewById(R.id.activity_collection_appbar);
        // verticalOffset runs from 0 when fully expanded to minus the total scroll range when
        // fully collapsed, so the ratio goes from 0 to 1. With a range of 400 px and an offset of
        // -300 the ratio is 0.75, which selects the dark style; at -400 it is 1 and the toolbar
        // title content also appears. A range of 0 gives NaN, which fails both comparisons, so the
        // light style is chosen and the title content stays hidden.
        appBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            double intersection = Math.abs(verticalOffset) / (float) layout.getTotalScrollRange();
            if (intersection > 0.5) {
                // dark
                setToolbarDark();
            } else {
                // light
                setToolbarLight();
            }
            mToolbarContent.setVisibility(intersection >= 1 ? View.VISIBLE : View.INVISIBLE);
        });
        Toolbar toolbar = findViewById(R.id.activity_collection_toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // Applies the top system bar inset as the top margin of both the header and the toolbar,
        // then returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, insets) -> {
            View header = findViewById(R.id.activity_collection_header);
            Insets statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            UiHelper.setViewMargin(header, null, statusBar.top, null, null);
            UiHelper.setViewMargin(toolbar, null, statusBar.top, null, null);
            return insets;
        });
        // Shows the list fragment bound to the presenters. After recreation, replace() removes the
        // older instance the fragment manager restored under this tag.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_collection_fragment_container, mFragment, TAG_CONTENT_FRAGMENT)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_collection, menu);
        mMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The overflow button opens a share bottom sheet with one extra Report entry. Its listener
        // is this activity, which supplies the share data through the onGetShare methods and
        // handles the entry in onShareExtendedItem.
        if (itemId == R.id.menu_activity_collection_more) {
            BottomSheetMenuShareBuilder bottomSheetMenuBuilder = new BottomSheetMenuShareBuilder(this);
            bottomSheetMenuBuilder.addMenuItem(BOTTOM_SHEET_MENU_REPORT, getString(R.string.bottom_sheet_menu_report), R.drawable.ic_bottom_sheet_menu_circular_report).setOnShareMenuEventListener(this).show();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the header on each resume until a load has succeeded.
        if (!mDataLoaded) {
            mPresenterActivity.load();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Reads launch data from the start intent; onCreate calls it only when getIntent() is
     * non-null.
     */
    void onGetActivityData(@NonNull Intent intent) {
        // get activity data
        mCollectionId = intent.getLongExtra(DATA_KEY_COLLECTION_ID, 0L);
    }

    /**
     * Creates the list fragment with load-more enabled, spaced dividers and an empty-result
     * message. It then builds the Dagger component with the fragment, the collection id and this
     * activity as listener. The module's list-presenter provider calls fragment.setPresenter, so
     * the fragment is wired to its presenter during inject().
     */
    void onActivityInjection() {
        mFragment = SimpleListFragment.newInstance(new ListFragmentParameter()
                .setEnableLoadMore(true)
                .setDividerType(BaseItemHelper.DIVIDER_TYPE_SPACE)
                .setLoadNoResultMessage(getString(R.string.collection_detail_questions_empty))
        );
        DaggerCollectionDetailComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .collectionDetailModule(new CollectionDetailModule(mFragment, mCollectionId, this))
                .build()
                .inject(this);

    }

    @Override
    public void showOnLoadCollectionDetailSuccess(CollectionDetail collectionDetail) {
        mDataLoaded = true;
        mCollectionDetail = collectionDetail;
        int coverSize = getResources().getDimensionPixelSize(R.dimen.collection_detail_cover_size);
        // Loads the mid-size cover as a square of collection_detail_cover_size with rounded
        // corners. Only a loaded bitmap changes the view; the failure and prepare callbacks leave
        // the cover as it is.
        ImageLoader.loadRoundedCornerImage(collectionDetail.getCoverMid(), coverSize, coverSize, mCoverCornerRadius, new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mImageCover.setImageBitmap(bitmap);
                // Palette extraction runs asynchronously. The collapsing header takes the vibrant
                // swatch colour and keeps its background when there is no palette or no vibrant
                // swatch.
                Palette.from(bitmap).generate(palette -> {
                    if (palette == null) {
                        return;
                    }
                    Palette.Swatch swatch = palette.getVibrantSwatch();
                    if (swatch != null) {
                        mViewCollapsing.setBackgroundColor(swatch.getRgb());
                    }
                });
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });
        // The viewer gets the largest cover size, read from this load's detail rather than from
        // the field.
        mImageCover.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                String[] imageUrls = {collectionDetail.getCoverMax()};
                ActivityHelper.startImageViewerActivity(CollectionDetailActivity.this, imageUrls);
            }
        });
        mTextTitle.setText(collectionDetail.getTitle());
        User author = collectionDetail.getOwner();
        // Without an owner, the author row keeps its layout text and has no click action.
        if (author != null) {
            ImageLoader.loadCircularTextViewLeft(author.getAvatarMin(), mTextAuthor, mAuthorAvatarSize, mAuthorAvatarSize);
            mTextAuthor.setText(getString(R.string.collection_detail_author_info, author.getName()));
            mTextAuthor.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onDebounceClick(View v) {
                    ActivityHelper.startUserDetailActivity(CollectionDetailActivity.this, author);
                }
            });
        }
        String collectionExcerpt = collectionDetail.getExcerpt();
        mTextExcerpt.setText(collectionExcerpt);
        // Hides the excerpt when it is null or empty; tapping it shows the full description in a
        // dialog, not the excerpt.
        mTextExcerpt.setVisibility(collectionExcerpt == null || collectionExcerpt.length() == 0 ? View.GONE : View.VISIBLE);
        mTextExcerpt.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mCollectionDetail != null) {
                    CollectionDetailDescriptionDialog.newInstance(mCollectionDetail.getDescription())
                            .show(getSupportFragmentManager(), "COLLECTION_DETAIL_DESCRIPTION_DIALOG");
                }
            }
        });
        // Both the collectable and the follower counts go through UiHelper.formatCount before
        // being put into the info string.
        mTextInfo.setText(getString(R.string.collection_detail_info, UiHelper.formatCount(collectionDetail.getCollectableCount()), UiHelper.formatCount(collectionDetail.getFollowerCount())));
        Category category = collectionDetail.getCategory();
        if (category != null) {
            mTextCategory.setText(getString(R.string.collection_detail_category, category.getTitle()));
        }
        mChipFollow.setText(collectionDetail.getUserFollowing() ? R.string.following : R.string.follow);
        // A Chip only applies setChecked while it is checkable. So it is made checkable just long
        // enough to show the current follow state, then made non-checkable so a tap does not flip
        // it on its own. The tap instead hands the detail and the chip to
        // FollowPresenter.toggleFollow.
        mChipFollow.setCheckable(true);
        mChipFollow.setChecked(collectionDetail.getUserFollowing());
        mChipFollow.setCheckable(false);
        mChipFollow.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                if (mCollectionDetail != null) {
                    mFollowPresenter.toggleFollow(mCollectionDetail, mChipFollow);
                }
            }
        });
        mTextToolbarTitle.setText(collectionDetail.getTitle());
        // The questions heading repeats the collectable count used in the info line.
        mTextItemsTitle.setText(getString(R.string.collection_detail_questions_title, UiHelper.formatCount(collectionDetail.getCollectableCount())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataLoaded = false;
    }

    @Override
    public String onGetShareTitle() {
        // The share getters return null until the detail has loaded; the thumbnail bytes come from
        // whatever bitmap the cover view holds at that moment.
        return mCollectionDetail != null ? mCollectionDetail.getTitle() : null;
    }

    @Override
    public String onGetShareDescription() {
        return mCollectionDetail != null ? mCollectionDetail.getExcerpt() : null;
    }

    @Override
    public String onGetShareUrl() {
        return mCollectionDetail != null ? mCollectionDetail.getUrl() : null;
    }

    @Override
    public byte[] onGetShareThumb() {
        return UiHelper.getShareThumbData(UiHelper.getBitmapFromImageView(mImageCover));
    }

    @Override
    public String onGetShareThumbUrl() {
        return mCollectionDetail != null ? mCollectionDetail.getCoverMid() : null;
    }

    @Override
    public void onShareExtendedItem(int id) {
        // Only the report entry is handled, and only after the detail has loaded, since the report
        // submitted later is about mCollectionDetail.
        if (id == BOTTOM_SHEET_MENU_REPORT && mCollectionDetail != null) {
            mReportPresenter.openReportDialog(getString(R.string.dialog_title_report_collection), getSupportFragmentManager());
        }
    }

    private void setToolbarLight() {
        // Returns early when already light, so the status bar, action bar and overflow icon are
        // restyled only when the state changes. mMenu is null until onCreateOptionsMenu runs, and
        // then the icon is left untouched.
        if (mLightMode) {
            return;
        }
        UiHelper.setStatusBarLight(getWindow());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            UiHelper.setToolbarLight(supportActionBar);
        }
        if (mMenu != null) {
            UiHelper.setMenuIcon(mMenu, R.id.menu_activity_collection_more, R.drawable.ic_options_menu_more_light);
        }
        mLightMode = true;
    }

    /**
     * Mirror of setToolbarLight: acts only when the light style is current, restoring dark bars
     * and the default overflow icon.
     */
    private void setToolbarDark() {
        if (!mLightMode) {
            return;
        }
        UiHelper.setStatusBarDark(getWindow());
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            UiHelper.setToolbarDark(supportActionBar);
        }
        if (mMenu != null) {
            UiHelper.setMenuIcon(mMenu, R.id.menu_activity_collection_more, R.drawable.ic_options_menu_more);
        }
        mLightMode = false;
    }

    @Override
    public void OnReportSubmit(String reason, String description) {
        // Called by the report dialog; forwards the chosen reason and text, together with the
        // loaded collection, to ReportPresenter.
        mReportPresenter.report(mCollectionDetail, reason, description);
    }
}
