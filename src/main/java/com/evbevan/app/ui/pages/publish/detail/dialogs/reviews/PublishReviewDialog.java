/*
 * Bottom-sheet dialog that lists reviews for one publish item in a paged list with load-more
 * enabled. newInstance stores the publish id and review count in the arguments, and
 * onGetDialogData reads them back into fields. onInject then creates the list fragment and builds
 * the component, so the module can attach a presenter that queries by that id. onInject reads
 * mPublishId, so it relies on onGetDialogData having run first; otherwise the module gets null.
 * The title shows the formatted review count, the body is the same list fragment, and the height
 * is a ratio of the screen.
 */
package com.evbevan.app.ui.pages.publish.detail.dialogs.reviews;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListFragmentParameter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.components.fragments.list.SimpleListFragment;
import com.evbevan.app.ui.global.helpers.UiHelper;

import javax.inject.Inject;

public class PublishReviewDialog extends BottomSheetDialogSimple {

    public static final String TAG = "PUBLISH_REVIEW_DIALOG";

    private static final String DATA_KEY_PUBLISH_ID = "DATA_KEY_PUBLISH_ID";
    private static final String DATA_KEY_REVIEW_COUNT = "DATA_KEY_REVIEW_COUNT";

    @Inject
    ListPresenter<ListDataConverter> mPresenter;

    private Long mPublishId;
    private Long mReviewCount;

    private SimpleListFragment mFragment;

    /**
     * Both arguments must be non-null, because putLong takes a primitive and unboxing null throws
     * NullPointerException.
     */
    public static PublishReviewDialog newInstance(Long publishId, Long reviewCount) {
        final Bundle dataBundle = new Bundle();
        dataBundle.putLong(DATA_KEY_PUBLISH_ID, publishId);
        dataBundle.putLong(DATA_KEY_REVIEW_COUNT, reviewCount);
        final PublishReviewDialog dialog = new PublishReviewDialog();
        dialog.setArguments(dataBundle);
        return dialog;
    }

    @Override
    protected void onGetDialogData(Bundle dataBundle) {
        super.onGetDialogData(dataBundle);
        // A missing key yields 0 rather than null for both id and count.
        mPublishId = dataBundle.getLong(DATA_KEY_PUBLISH_ID, 0);
        mReviewCount = dataBundle.getLong(DATA_KEY_REVIEW_COUNT, 0);
    }

    @Override
    protected void onInject() {
        // Created before the component because the module needs this exact fragment to wire its
        // presenter; onGetContentView later returns the same instance.
        mFragment = SimpleListFragment.newInstance(
                new ListFragmentParameter().setEnableLoadMore(true)
        );
        // Needs an attached activity whose application is an EvbevanApplication; requireActivity
        // throws when detached, and the cast fails otherwise.
        DaggerPublishReviewComponent.builder()
                .dataManagerComponent(((EvbevanApplication) requireActivity().getApplication()).getDataManagerComponent())
                .publishReviewModule(new PublishReviewModule(mFragment, mPublishId))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(TextView view) {
        view.setTypeface(ApplicationHelper.getIconFont());
        // The icon font lets glyphs in the formatted title string render; the count is formatted
        // before substitution.
        view.setText(getString(R.string.dialog_title_publish_review, UiHelper.formatCount(mReviewCount)));
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        // Only takes effect because onGetHeightMode selects SCREEN_HEIGHT_RATIO; the value comes
        // from a dimension resource.
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

}
