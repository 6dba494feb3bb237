/*
 * Sends an SMS verification code in two requests. The send method fetches a captcha for the phone
 * number and shows its image in a dialog, and the confirm button passes the typed code and the
 * captcha key to verifySend. When verifySend succeeds it disables the send button and counts down
 * resendDuration seconds before restoring it. Errors from either request go to the listener's
 * generic API failure display. The activity and button are held by these callbacks until the
 * requests and the timer finish.
 */
package com.evbevan.app.ui.global.presenters.sms;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Captcha;
import com.evbevan.app.ui.global.helpers.UiHelper;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SmsPresenter {

	private final DataManager mDataManager;
	private final OnSmsPresenterEventListener mEventListener;

	public SmsPresenter(DataManager dataManager, OnSmsPresenterEventListener listener) {
		mDataManager = dataManager;
		mEventListener = listener;
	}

	/**
	 * resendDuration is in seconds. The listener is called here without a null check, so a
	 * non-null one is expected.
	 */
	public void send(String phoneNumber, int resendDuration, FragmentActivity activity, TextView sendButton) {

		// Only the phone number is passed; the other three arguments are null.
		mDataManager
				.getSmsCaptcha(null, phoneNumber, null, null)
				// Show loading
				.doOnSubscribe((disposable) -> mEventListener.showApiRequestLoading())
				// Hide loading
				.doFinally(mEventListener::hideApiRequestLoading)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Captcha>() {

					@Override
					public void onSubscribe(Disposable d) {
						// No operations
					}

					@Override
					public void onSuccess(Captcha captcha) {
						// Inflated without a parent, so the dialog supplies the container for the
						// layout.
						View dialogView = View.inflate(activity, R.layout.dialog_captcha, null);
						// Set captcha image
						UiHelper.setImageViewBase64(dialogView.findViewById(R.id.dialog_captcha_image), captcha.getImg());
						// Get ready for captcha input
						TextInputEditText editText = dialogView.findViewById(R.id.dialog_captcha_input);
						// Cancel only dismisses the dialog; no SMS request is made unless the user
						// confirms.
						new MaterialAlertDialogBuilder(activity)
								.setView(dialogView)
								.setTitle(R.string.dialog_title_captcha)
								.setPositiveButton(R.string.confirm, (dialogInterface, which) -> {
									String captchaCode = UiHelper.getEditTextString(editText, true);
									// The key from the same captcha response pairs the typed code
									// with the image that was shown.
									verifySend(captchaCode, captcha.getKey(), resendDuration, activity, sendButton);
								})
								.setNegativeButton(R.string.cancel, null)
								.show();
					}

					@Override
					public void onError(Throwable taskThrowable) {
						mEventListener.showOnApiRequestFailed(taskThrowable);
					}
				});
	}

	private void verifySend(String captcha, String key, int resendDuration, FragmentActivity activity, TextView sendButton) {
		mDataManager
				.sendSmsVerificationCode(captcha, key)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<Boolean>() {

					@Override
					public void onSubscribe(Disposable d) {
						// No operations
					}

					@Override
					public void onSuccess(Boolean ok) {
						// Disable send button
						sendButton.setEnabled(false);
						sendButton.setClickable(false);
						// Start a timer to enable the send button again
						CountDownTimer countDownTimer = new CountDownTimer(resendDuration * 1000L, 1000L) {

							@Override
							public void onTick(long millisUntilFinished) {
								// Show countdown in the button text
								sendButton.setText(activity.getString(R.string.sms_resend_countdown, millisUntilFinished / 1000L));
							}

							@Override
							public void onFinish() {
								// Reset to initial state
								sendButton.setText(activity.getString(R.string.sms_send));
								sendButton.setEnabled(true);
								sendButton.setClickable(true);
							}
						};
						countDownTimer.start();
					}

					@Override
					public void onError(Throwable taskThrowable) {
						mEventListener.showOnApiRequestFailed(taskThrowable);
					}
				});
	}
}
