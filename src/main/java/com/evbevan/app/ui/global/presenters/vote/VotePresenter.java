/*
 * Toggles a vote-up on one of several content types and reports the result to a listener that
 * updates the vote button. toggleVoteUp needs a listener with an activity and passes its request
 * as a callback to LoginHelper.checkLogin. The getVoteUpResult method picks the DataManager call
 * from the item's runtime type. The button is unclickable while a request is in flight.
 */
package com.evbevan.app.ui.global.presenters.vote;

import android.widget.CheckedTextView;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.ArticleDetail;
import com.evbevan.app.data.model.AskAnswerDetail;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.QuestionAnswer;
import com.evbevan.app.data.model.SubComment;
import com.evbevan.app.data.model.VoteResult;
import com.evbevan.app.ui.global.helpers.LoginHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VotePresenter {

	private final DataManager mDataManager;
	private final OnVotePresenterEventListener mEventListener;

	public VotePresenter(DataManager dataManager, OnVotePresenterEventListener listener) {
		mDataManager = dataManager;
		mEventListener = listener;
	}

	public void toggleVoteUp(Object item, CheckedTextView actionView) {

		// With no listener or activity the toggle is ignored and the button is left as it was.
		if (mEventListener == null || mEventListener.onGetEventActivity() == null) {
			return;
		}

		LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () ->
				getVoteUpResult(item)
						// Can't vote up object repeatedly when a previous vote up action is in processing
						.doOnSubscribe((disposable) -> actionView.setClickable(false))
						// Enable vote up button again
						.doFinally(() -> actionView.setClickable(true))
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleObserver<VoteResult>() {

							@Override
							public void onSubscribe(Disposable d) {
								// No operations
							}

							@Override
							public void onSuccess(VoteResult voteResult) {
								// The same view is passed back so the listener can set its checked
								// state and count from the server result.
								mEventListener.showOnVoteUpSuccess(voteResult, actionView);
							}

							@Override
							public void onError(Throwable taskThrowable) {
								mEventListener.showOnVoteUpFailed(taskThrowable);
							}
						})
		);
	}

	/**
	 * Dispatches on the runtime type: only the five listed types map to a request, and each one
	 * sends the item's id.
	 */
	private Single<VoteResult> getVoteUpResult(Object item) {
		if(item instanceof QuestionAnswer) {
			return mDataManager
					.toggleQuestionAnswerVoteUp(((QuestionAnswer) item).getId());
		} else if (item instanceof Comment) {
			return mDataManager
					.toggleCommentVoteUp(((Comment) item).getId());
		} else if (item instanceof SubComment) {
			return mDataManager
					.toggleSubCommentVoteUp(((SubComment) item).getId());
		} else if (item instanceof AskAnswerDetail) {
			return mDataManager
					.toggleAskAnswerVoteUp(((AskAnswerDetail) item).getId());
		} else if (item instanceof ArticleDetail) {
			return mDataManager
					.toggleArticleVoteUp(((ArticleDetail) item).getId());
		}
		// Null or any other type yields an error Single. It ends in showOnVoteUpFailed, and
		// doFinally still re-enables the button.
		return Single.error(new Throwable(ApplicationHelper.getResources().getString(R.string.vote_message_invalid_votable)));
	}
}
