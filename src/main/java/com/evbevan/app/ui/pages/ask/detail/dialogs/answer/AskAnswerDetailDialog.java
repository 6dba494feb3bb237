/*
 * Shows one answer in a bottom sheet that takes a fixed share of the screen height. The title
 * shows the owner's name and round avatar and opens the user's detail page when clicked, and an
 * AskAnswerDetailFragment forms the body. The answer arrives in the arguments bundle; onInject
 * then creates the fragment and runs the Dagger component, whose module wires each injected
 * presenter into that fragment. When the sheet closes, the dialog asks the fragment whether the
 * answer changed and, if so, tells a parent fragment that implements
 * OnAskDetailFragmentEventListener.
 */
package com.evbevan.app.ui.pages.ask.detail.dialogs.answer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evbevan.app.EvbevanApplication;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.OnDebounceClickListener;
import com.evbevan.app.common.utils.imageloader.ImageLoader;
import com.evbevan.app.data.model.AskAnswer;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogBase;
import com.evbevan.app.ui.global.components.bottomsheetdialog.BottomSheetDialogSimple;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.report.ReportPresenter;
import com.evbevan.app.ui.global.presenters.vote.VotePresenter;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailFragment;
import com.evbevan.app.ui.pages.ask.detail.dialogs.answer.fragments.AskAnswerDetailPresenter;
import com.evbevan.app.ui.pages.ask.detail.fragments.OnAskDetailFragmentEventListener;
import com.evbevan.app.ui.pages.ask.editor.answer.presenter.AskAnswerEditPresenter;

import javax.inject.Inject;

public class AskAnswerDetailDialog extends BottomSheetDialogSimple {

    /**
     * Bundle key under which newInstance stores the answer and onGetDialogData reads it back; both
     * sides must use the same key.
     */
    private static final String DATA_KEY_ANSWER = "DATA_KEY_ANSWER";

    public static final String TAG = "ASK_ANSWER_DETAIL_DIALOG";

    private AskAnswer mAskAnswer;

    private AskAnswerDetailFragment mFragment;

    /**
     * Filled by inject(this); building these through AskAnswerDetailModule is also what registers
     * each presenter on mFragment.
     */
    @Inject
    AskAnswerDetailPresenter mPresenter;
    @Inject
    VotePresenter mVotePresenter;
    @Inject
    ReportPresenter mReportPresenter;
    @Inject
    AskAnswerEditPresenter mPresenterAskAnswerEdit;

    /**
     * Stays null unless the parent fragment implements the listener; onDismiss reports changes
     * only through it.
     */
    private OnAskDetailFragmentEventListener mAskDetailFragmentEventListener;

    /**
     * The answer travels as a Parcelable in the arguments, so it stays available when the
     * framework recreates the dialog.
     */
    public static AskAnswerDetailDialog newInstance(AskAnswer askAnswer) {
        Bundle args = new Bundle();
        args.putParcelable(DATA_KEY_ANSWER, askAnswer);
        AskAnswerDetailDialog fragment = new AskAnswerDetailDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnAskDetailFragmentEventListener) {
            mAskDetailFragmentEventListener = (OnAskDetailFragmentEventListener) getParentFragment();
        }
    }

    @Override
    protected void onGetDialogData(Bundle data) {
        mAskAnswer = data.getParcelable(DATA_KEY_ANSWER);
    }

    /**
     * Needs mAskAnswer already set by onGetDialogData, since the module takes its id. The fragment
     * must exist before the component is built because the module hands it to every presenter.
     */
    @Override
    protected void onInject() {
        mFragment = AskAnswerDetailFragment.newInstance();
        DaggerAskAnswerDetailComponent
                .builder()
                .dataManagerComponent(((EvbevanApplication)requireActivity().getApplication()).getDataManagerComponent())
                .askAnswerDetailModule(new AskAnswerDetailModule(mFragment, mAskAnswer.getId()))
                .build()
                .inject(this);
    }

    @Override
    protected void onSetDialogTitle(@NonNull TextView textViewTitle) {
        // With no owner, the title text and avatar are left as they are; otherwise the avatar is
        // loaded square, using the same small-avatar size for width and height.
        final User user = mAskAnswer.getOwner();
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_size_sm);
        if (user != null) {
            textViewTitle.setText(getString(R.string.dialog_title_ask_answer_detail, user.getName()));
            ImageLoader.loadCircularTextViewLeft(user.getAvatarMid(), textViewTitle, avatarSize, avatarSize);
        }
        // Show user detail view after clicking on title
        textViewTitle.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onDebounceClick(View v) {
                ActivityHelper.startUserDetailActivity(requireActivity(), user);
            }
        });
    }

    @Override
    public Fragment onGetContentView() {
        return mFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Keep the layout unchanged when softInput is visible
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    @Override
    protected BottomSheetDialogBase.HeightMode onGetHeightMode() {
        return BottomSheetDialogBase.HeightMode.SCREEN_HEIGHT_RATIO;
    }

    @Override
    protected float onGetScreenHeightRatio() {
        return UiHelper.getFloat(R.dimen.bottom_sheet_dialog_height_ratio_90);
    }

    /**
     * mFragment is the one created in onInject, so this relies on onInject having run. The
     * listener is called only when the fragment reports a change and a parent listener was found.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mFragment.isAnswerDetailChanged()) {
            if (mAskDetailFragmentEventListener != null) {
                mAskDetailFragmentEventListener.onAnswerDetailChanged();
            }
        }
    }
}
