/*
 * Opens a dialog filled with sign-in details and submits the sign-in itself. Both entry points
 * need a listener with an activity and pass their request as a callback to LoginHelper.checkLogin.
 * Results are observed on the main thread and routed to the matching listener success or failure
 * method.
 */
package com.evbevan.app.ui.global.presenters.signin;

import androidx.fragment.app.Fragment;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.SignInDetail;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.ui.global.helpers.LoginHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SignInPresenter {

	private final DataManager mDataManager;
	private final OnSignInPresenterEventListener mEventListener;

	public SignInPresenter(DataManager dataManager, OnSignInPresenterEventListener listener) {
		mDataManager = dataManager;
		mEventListener = listener;
	}

	public void openSignInDialog(final Fragment fragment) {

		// Without a listener or activity nothing happens, since the login check needs the activity
		// and results would have nowhere to go.
		if (mEventListener == null || mEventListener.onGetEventActivity() == null) {
			return;
		}

		LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () ->
				mDataManager
						.getSignInDetail()
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleObserver<SignInDetail>() {

							@Override
							public void onSubscribe(Disposable d) {
								// No operations
							}

							@Override
							public void onSuccess(SignInDetail signInDetail) {
								// The fragment passed in is handed back so the default
								// implementation can host the dialog in it.
								mEventListener.showOnOpenSignInDialogSuccess(fragment, signInDetail);
							}

							@Override
							public void onError(Throwable taskThrowable) {
								mEventListener.showOnOpenSignInDialogFailed(taskThrowable);
							}
						})
		);
	}

	public void signIn() {

		if (mEventListener == null || mEventListener.onGetEventActivity() == null) {
			return;
		}

		LoginHelper.checkLogin(mEventListener.onGetEventActivity(), () ->
				mDataManager
						.signIn()
						// Show loading
						.doOnSubscribe((disposable) -> mEventListener.showApiRequestLoading())
						// Hide loading
						.doFinally(mEventListener::hideApiRequestLoading)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new SingleObserver<TaskResult>() {

							@Override
							public void onSubscribe(Disposable d) {
								// No operations
							}

							@Override
							public void onSuccess(TaskResult taskResult) {
								mEventListener.showOnSignInSuccess(taskResult);
							}

							@Override
							public void onError(Throwable taskThrowable) {
								mEventListener.showOnSignInFailed(taskThrowable);
							}
						})
		);
	}
}
