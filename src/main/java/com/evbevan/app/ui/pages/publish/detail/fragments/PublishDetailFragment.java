/*
 * Hosts the detail screen of one published item: a content child fragment shows the data, and this
 * class routes that screen's events to two presenters and to the host activity. Loading runs
 * through mPresenter.load, and showOnLoadSuccess caches the detail and hands it to the content
 * fragment. A successful review reply and an OK result from the ask editor both end in
 * publishStatusChanged, which reloads and tells the activity. The review dialog and edit actions
 * read the cached mPublishDetail, so they do nothing until a load has succeeded.
 */
package com.evbevan.app.ui.pages.publish.detail.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.evbevan.app.R;
import com.evbevan.app.data.model.AskEdit;
import com.evbevan.app.data.model.Publish;
import com.evbevan.app.data.model.PublishDetail;
import com.evbevan.app.ui.global.components.editors.reply.OnReplyEditorDialogEventListener;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialog;
import com.evbevan.app.ui.global.components.editors.reply.ReplyEditorDialogParameter;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragment;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.AskEditPresenter;
import com.evbevan.app.ui.pages.ask.editor.ask.presenter.OnAskEditPresenterEventListener;
import com.evbevan.app.ui.pages.publish.detail.OnPublishDetailActivityEventListener;
import com.evbevan.app.ui.pages.publish.detail.dialogs.reviews.PublishReviewDialog;

public class PublishDetailFragment
        extends LoadFragment
        implements PublishDetailContract.View,
        OnPublishDetailFragmentEventListener,
        OnReplyEditorDialogEventListener,
        OnAskEditPresenterEventListener,
        OnApiRequestEventListener {

    /**
     * Registered as a field initializer so registration happens while the fragment is constructed,
     * before it is created, as the Activity Result API requires. Only an OK result whose intent
     * carries a Publish under DATA_RESULT_PUBLISH triggers a reload; a cancel, a missing intent or
     * a missing extra is ignored.
     */
    private final ActivityResultLauncher<Intent> mAskEditorLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Publish resultPublish = data.getParcelableExtra("DATA_RESULT_PUBLISH");
                        if (resultPublish != null) {
                            publishStatusChanged();
                        }
                    }
                }
            });

    /**
     * Stays null when the host activity does not implement the listener; publishStatusChanged
     * checks for that.
     */
    private OnPublishDetailActivityEventListener mActivityEventListener;
    private PublishDetailContentFragment mFragment;
    private PublishDetailContract.Presenter mPresenter;
    /**
     * Last successfully loaded detail; null until the first load succeeds, which gates the review
     * dialog and editing.
     */
    private PublishDetail mPublishDetail;
    private AskEditPresenter mPresenterAskEdit;

    public static PublishDetailFragment newInstance() {

        Bundle args = new Bundle();

        PublishDetailFragment fragment = new PublishDetailFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // Cast only when the host implements the listener, so another host leaves the field null
        // instead of throwing.
        if (requireActivity() instanceof OnPublishDetailActivityEventListener) {
            mActivityEventListener = (OnPublishDetailActivityEventListener) requireActivity();
        }

    }

    @Override
    public void setPresenter(PublishDetailContract.Presenter presenter) {

        mPresenter = presenter;

    }

    @Override
    protected Fragment onCreateContentFragment() {

        // Kept so load results can be pushed straight into the content fragment.
        mFragment = PublishDetailContentFragment.newInstance();

        return mFragment;

    }

    @Override
    public void onLoad() {

        // Without a presenter yet, a load request is silently dropped.
        if (mPresenter != null) {

            mPresenter.load();

        }

    }

    @Override
    public void showOnLoadSuccess(PublishDetail publishDetail) {

        mPublishDetail = publishDetail;

        // The detail is stored before display so later edit and review actions use the same data.
        mFragment.showPublishDetail(publishDetail);

    }

    @Override
    public void showOnReplyPublishReviewSuccess(Boolean result) {

        // A successful reply changes the item, so the detail is reloaded and the activity
        // notified.
        publishStatusChanged();

    }

    @Override
    public void showOnReplyPublishReviewFailed(Throwable error) {

        showOnApiRequestFailed(error);

    }

    @Override
    public void setAskEditPresenter(AskEditPresenter presenter) {

        mPresenterAskEdit = presenter;

    }

    @Override
    public void onContentLoaded() {

        // Flags data as loaded and switches the loading container to its content state.
        setDataLoaded(true);

        setFragmentState(State.ContentLoaded, true);

    }

    @Override
    public void onOpenReviewDialog() {

        // The review dialog needs the id and the review count, so it is skipped until a detail has
        // loaded.
        if (mPublishDetail != null) {

            PublishReviewDialog.newInstance(
                    mPublishDetail.getId(),
                    mPublishDetail.getReviewCount()
            ).show(getChildFragmentManager(), "PUBLISH_REVIEW_DIALOG");

        }

    }

    @Override
    public void onOpenReplyDialog() {

        // This fragment implements the editor's listener interface; the submitted text is handled
        // in onReplyEditorSubmit.
        ReplyEditorDialog.newInstance(
                new ReplyEditorDialogParameter()
                        .setEditorHint(getString(R.string.reply_editor_hint_reply_publish_review))
                        .setSubmitButtonText(getString(R.string.submit))
        ).show(getChildFragmentManager(), "REPLY_EDITOR_DIALOG");

    }

    @Override
    public void onOpenEdit() {

        if (mPublishDetail != null) {

            String type = mPublishDetail.getPublishableType();

            // Routes by publishable type: asks are fetched for in-app editing, questions and
            // articles get the presenter's edit handling, and any other type does nothing.
            switch (type) {

                // Loads the ask for editing; the result arrives in showOnLoadAskEditSuccess, which
                // opens the editor.
                case "ask": {

                    // Handle ask editing
                    mPresenterAskEdit.editAsk(null, mPublishDetail.getId(), null);

                    break;

                }
                case "question": {

                    mPresenter.editPublishQuestion();

                    break;

                }
                case "article": {

                    mPresenter.editPublishArticle();

                    break;

                }

            }

        }

    }

    @Override
    public void onReplyEditorSubmit(ReplyEditorDialog dialog, String comment) {

        // Dismissed first so the editor is gone while the presenter shows its request loading.
        dialog.dismiss();

        mPresenter.replyPublishReview(comment);

    }

    /**
     * Shared by the reply-success and editor-result paths: reload the detail here and let the host
     * activity refresh whatever depends on this item's status.
     */
    private void publishStatusChanged() {

        if (mPresenter != null) {

            mPresenter.load();

        }

        if (mActivityEventListener != null) {

            mActivityEventListener.onPublishStatusChanged();

        }

    }

    @Override
    public void showOnLoadAskEditSuccess(AskEdit askEdit) {

        // Launching through mAskEditorLauncher routes the editor's result back to the callback
        // registered on that field.
        ActivityHelper.startAskEditorActivity(
                mAskEditorLauncher,
                requireActivity(),
                askEdit
        );

    }

}
