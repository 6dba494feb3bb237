/*
 * Callbacks for the answer-edit presenter, adding a load-success event to the shared API request
 * events.
 */
package com.evbevan.app.ui.pages.ask.editor.answer.presenter;

import com.evbevan.app.data.model.AskAnswerEdit;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;

public interface OnAskAnswerEditPresenterEventListener extends OnApiRequestEventListener {

    void showOnLoadEditAskAnswerSuccess(AskAnswerEdit answerEdit);

    /**
     * Unless an implementer overrides it, a load failure is handled as a generic API request
     * failure.
     */
    default void showOnLoadEditAskAnswerFailed(Throwable throwable) {
        showOnApiRequestFailed(throwable);
    }
}
