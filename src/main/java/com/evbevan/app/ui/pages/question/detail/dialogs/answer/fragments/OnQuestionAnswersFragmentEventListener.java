/*
 * Lets a parent fragment hear of finished list loads and of signed changes to the answer count.
 */
package com.evbevan.app.ui.pages.question.detail.dialogs.answer.fragments;

public interface OnQuestionAnswersFragmentEventListener {

    void onAnswerCountChanged(int countDelta);

    void onLoaded();
}
