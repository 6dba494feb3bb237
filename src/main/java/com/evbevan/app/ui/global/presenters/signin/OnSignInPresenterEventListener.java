/*
 * Callbacks for the sign-in presenter: implementers must handle a successful sign-in, while
 * opening the dialog and both failure paths have defaults.
 */
package com.evbevan.app.ui.global.presenters.signin;

import androidx.fragment.app.Fragment;

import com.evbevan.app.data.model.SignInDetail;
import com.evbevan.app.data.model.TaskResult;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.app.ui.pages.account.task.signin.dialogs.SignInDialog;

public interface OnSignInPresenterEventListener extends OnApiRequestEventListener {

	void showOnSignInSuccess(TaskResult taskResult);

	/**
	 * Shows the dialog through the fragment's child fragment manager under a fixed tag, so it is
	 * tied to that fragment.
	 */
	default void showOnOpenSignInDialogSuccess(Fragment fragment, SignInDetail signInDetail) {
		SignInDialog
				.newInstance(signInDetail)
				.show(fragment.getChildFragmentManager(), "DIALOG_SIGN_IN_TAG");
	}

	default void showOnOpenSignInDialogFailed(Throwable taskThrowable) {
		showOnApiRequestFailed(taskThrowable);
	}

	default void showOnSignInFailed(Throwable taskThrowable) {
		showOnApiRequestFailed(taskThrowable);
	}
}
