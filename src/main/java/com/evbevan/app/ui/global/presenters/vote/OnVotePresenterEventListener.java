/*
 * Default UI handling for vote-up results: the action view mirrors the server's voted flag and
 * count, and a vote that leaves it checked gets a floating +1 hint. Implementers can override
 * where the hint appears, which defaults to START.
 */
package com.evbevan.app.ui.global.presenters.vote;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckedTextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.VoteResult;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.evbevan.libs.hints.EvaporateHint;

public interface OnVotePresenterEventListener extends OnApiRequestEventListener {

	default void showOnVoteUpSuccess(VoteResult voteResult, CheckedTextView actionView) {
		actionView.setChecked(voteResult.getUserVoted());

		// A count of zero or less clears the label instead of showing 0.
		actionView.setText(
				voteResult.getVoteCount() > 0 ?
						UiHelper.formatCount(voteResult.getVoteCount()) :
						""
		);

		if (actionView.isChecked()) {
			Context context = actionView.getContext();
			// Show hint
			actionView
					.post(() ->
							new EvaporateHint(context)
									.makeHint("+1", 300)
									.setHintTextSize(actionView.getResources().getDimensionPixelSize(R.dimen.evaporate_hint_text_size))
									.setHintTextColor(UiHelper.getThemeColor(context, R.attr.colorPrimary))
									.show(actionView, onGetVoteUpHintGravity())
					);
		}
	}

	default void showOnVoteUpFailed(Throwable taskThrowable) {
		showOnApiRequestFailed(taskThrowable);
	}

	default int onGetVoteUpHintGravity() {
		return Gravity.START;
	}
}
