/*
 * Records that the logged-in user shared an item and, once the save succeeds, asks for the login
 * user to be refreshed if their share task status was 0. Only QuestionDetail items map to a
 * request. The save method turns any other item into an error Single, so it reaches the listener's
 * failure callback instead of throwing.
 */
package com.evbevan.app.ui.global.presenters.share;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.QuestionDetail;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.events.Event;
import com.evbevan.app.ui.global.helpers.EventHelper;
import com.evbevan.app.ui.global.helpers.LoginHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SharePresenter {

	private final DataManager mDataManager;
	private final OnSharePresenterEventListener mEventListener;

	public SharePresenter(DataManager dataManager, OnSharePresenterEventListener listener) {
		mDataManager = dataManager;
		mEventListener = listener;
	}

	public void saveShareRecord(Object item, String target) {

		// Anonymous users are skipped silently, with no request and no listener callback.
		if (mDataManager.getLoginUser() == null) {
			return;
		}

		save(item, target)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Boolean>() {

					@Override
					public void onSubscribe(Disposable d) {
						// No operations
					}

					@Override
					public void onSuccess(Boolean result) {
						final User loginUser = mDataManager.getLoginUser();
						// A missing share status reads as -1, so only an explicit 0 triggers the
						// refresh; the Boolean result itself is not inspected.
						if (
								loginUser != null &&
										UiHelper.getLongValue(loginUser.getTaskStatusQuestionShare(), -1L) == 0
						) {
							// Share task status changed, refresh the login user
							LoginHelper.setLoginInfoOutdated(true);
							EventHelper.send(Event.LOGIN_USER_UPDATED);
						}
					}

					@Override
					public void onError(Throwable taskThrowable) {
						// With no listener, a failed save is dropped without notice.
						if (mEventListener != null) {
							mEventListener.showOnSaveShareRecordFailed(taskThrowable);
						}
					}
				});
	}

	private Single<Boolean> save(Object item, String target) {
		if (item instanceof QuestionDetail) {
			return mDataManager
					.saveShareQuestionRecord(((QuestionDetail) item).getId(), target);
		}
		// Any item that is not a QuestionDetail, including null, fails with a localized message
		// and no request is made.
		return Single.error(new Throwable(ApplicationHelper.getResources().getString(R.string.share_message_invalid_sharable)));
	}
}
