/*
 * Hosts three view-history tabs (questions, asks and articles), each a ViewHistoryFragment with
 * its own injected presenter, and offers to clear the whole history from the options menu.
 * onActivityInjection has to create the fragments before it builds the Dagger component, because
 * the module receives them. Clearing runs through a bottom sheet, then a confirmation dialog, then
 * ViewHistoryActivityPresenter. On success all three fragments are marked unloaded and only the
 * tab currently shown is reloaded straight away.
 */
package com.evbevan.app.ui.pages.account.viewhistory;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.activities.BasicTabActivity;
import com.evbevan.app.ui.global.components.bottomsheetmenu.BottomSheetMenuBuilder;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryFragment;
import com.evbevan.app.ui.pages.account.viewhistory.fragments.ViewHistoryPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class ViewHistoryActivity extends BasicTabActivity
        implements OnViewHistoryActivityPresenterEventListener, OnApiRequestEventListener {

    /**
     * Id of the only bottom-sheet entry. The click listener doesn't check it and treats any click
     * as a clear request.
     */
    private static final int BOTTOM_SHEET_MENU_CLEAR = 1;

    /**
     * Matches the three positions, 0 to 2, that onGetTabPage maps to fragments.
     */
    private static final int TAB_COUNT = 3;

    private ViewHistoryFragment mFragmentQuestions;
    private ViewHistoryFragment mFragmentAsks;
    private ViewHistoryFragment mFragmentArticles;

    @Inject
    ViewHistoryActivityPresenter mPresenter;

    @Inject
    @Named("Question")
    ViewHistoryPresenter mPresenterQuestions;

    @Inject
    @Named("Ask")
    ViewHistoryPresenter mPresenterAsks;

    @Inject
    @Named("Article")
    ViewHistoryPresenter mPresenterArticles;

    @Override
    protected String onGetActivityTitle() {
        return getString(R.string.activity_title_view_history);
    }

    @Override
    protected int onGetTabCount() {
        return TAB_COUNT;
    }

    /**
     * The fragments are created here, before the build call, so the same instances end up both in
     * the module and in the tab pages returned by onGetTabPage.
     */
    @Override
    protected void onActivityInjection() {
        mFragmentQuestions = ViewHistoryFragment.newInstance();
        mFragmentAsks = ViewHistoryFragment.newInstance();
        mFragmentArticles = ViewHistoryFragment.newInstance();
        DaggerViewHistoryComponent.builder()
                .dataManagerComponent(((EvbevanApplication) getApplication()).getDataManagerComponent())
                .viewHistoryModule(new ViewHistoryModule(this, mFragmentQuestions, mFragmentAsks, mFragmentArticles))
                .build().inject(this);
    }

    @Override
    protected String[] onGetTabTitles() {
        return getResources().getStringArray(R.array.activity_tabs_view_history);
    }

    @Override
    protected void onSetupTabLayout(TabLayout tabLayout) {
        UiHelper.setTabLayoutFixed(tabLayout);
    }

    @Override
    protected Fragment onGetTabPage(int position) {
        // Position 0 and any value outside 1 and 2 fall through to the questions fragment.
        switch (position) {
            case 1:
                return mFragmentAsks;
            case 2:
                return mFragmentArticles;
            default:
                return mFragmentQuestions;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_view_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "more" item is handled here. Any other id returns false, which leaves it to the
        // default menu handling.
        if (item.getItemId() == R.id.menu_activity_view_history_more) {
            new BottomSheetMenuBuilder(this)
                    .addMenuItem(BOTTOM_SHEET_MENU_CLEAR,
                            getString(R.string.bottom_sheet_menu_view_history_clear),
                            R.drawable.ic_bottom_sheet_menu_delete)
                    .setMenuItemClickListener((which, item1, dialog) -> {
                        // The bottom sheet closes before the confirmation dialog opens. Clearing
                        // runs only from the positive button, and the negative button just closes
                        // the dialog.
                        dialog.dismiss();
                        /* Show alert for confirmation */
                        new MaterialAlertDialogBuilder(this)
                                .setTitle(R.string.alert_dialog_title_view_history_clear)
                                .setMessage(R.string.alert_dialog_message_view_history_clear)
                                .setPositiveButton(R.string.confirm, (di, w) -> mPresenter.clearViewHistories())
                                .setNegativeButton(R.string.cancel, null)
                                .show();
                    })
                    .show();
            return true;
        }
        return false;
    }

    @Override
    public void showProcessingIndicator() {
        // Shown when the presenter subscribes to the clear request and closed again in
        // hideProcessingIndicator when it finishes.
        UiHelper.showLoadingDialog(this);
    }

    @Override
    public void hideProcessingIndicator() {
        UiHelper.closeLoadingDialog();
    }

    @Override
    public void showOnClearViewHistoriesSuccess() {

        /* Clear all loaded states */
        mFragmentQuestions.setDataLoaded(false);
        // All three loaded flags are reset, but only the tab at the current pager position is
        // reloaded below.
        mFragmentAsks.setDataLoaded(false);
        mFragmentArticles.setDataLoaded(false);

        // Pager positions follow the order in onGetTabPage. Any other value reloads nothing.
        switch (mViewPager.getCurrentItem()) {
            case 0:
                mPresenterQuestions.load();
                break;
            case 1:
                mPresenterAsks.load();
                break;
            case 2:
                mPresenterArticles.load();
                break;
        }
    }

    @Override
    public void showOnClearViewHistoriesFailed(Throwable throwable) {
        // A failure is passed to the shared API-failure handler from OnApiRequestEventListener.
        showOnApiRequestFailed(throwable);
    }
}
