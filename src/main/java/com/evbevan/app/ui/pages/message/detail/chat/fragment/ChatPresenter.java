/*
 * Loads, pages and sends chat messages with one other user, and pushes each result to the chat
 * fragment. The other user comes from setParameters. Until that user is non-null, load, loadMore
 * and sendChatMessage return without doing anything. Paging state lives in mCurrentPage: load
 * resets it to 1, and loadMore advances it only after a page arrives. Every request's results are
 * observed on the Android main thread, so the view callbacks run there.
 */
package com.evbevan.app.ui.pages.message.detail.chat.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.data.model.User;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChatPresenter implements ChatContract.Presenter {

    private final DataManager mDataManager;

    private final ChatFragment mView;

    /**
     * Last page shown successfully; it starts at 0. Example: after load it is 1, loadMore then
     * requests page 2, and on success it becomes 2.
     */
    private int mCurrentPage;

    @Nullable
    private User mChatWithUser;

    public ChatPresenter(@NonNull DataManager dataManager, @NonNull ChatFragment view) {
        mDataManager = dataManager;
        mView = view;
    }

    @Override
    public void load() {
        if (mChatWithUser == null) {
            return;
        }
        // The loading indicator is shown when the subscription starts and hidden by doFinally
        // after success or error alike.
        mDataManager.getChatMessages(mChatWithUser.getId(), 1).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> mView.showLoadingIndicator()).doFinally(mView::hideLoadingIndicator).subscribe(new SingleObserver<List<Message>>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(List<Message> items) {
                mView.showOnLoadSuccess(items);
                // Reset only on success, so a failed reload keeps the previous page count.
                mCurrentPage = 1;
            }

            @Override
            public void onError(Throwable e) {
                mView.showOnLoadFailed(e);
            }

        });
    }

    @Override
    public void loadMore() {
        if (mChatWithUser == null) {
            return;
        }
        // Requests the page after the last one shown. If no load has succeeded yet, mCurrentPage
        // is 0 and page 1 is requested.
        mDataManager.getChatMessages(mChatWithUser.getId(), mCurrentPage + 1).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Message>>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(List<Message> items) {
                mView.showOnLoadMoreSuccess(items);
                // Advanced only on success, so after a failure the next loadMore asks for the same
                // page again.
                mCurrentPage++;
            }

            @Override
            public void onError(Throwable e) {
                mView.showOnLoadMoreFailed(e);
            }

        });
    }

    @Override
    public void setParameters(@Nullable User chatWithUser) {
        // Passing null turns load, loadMore and sendChatMessage into no-ops.
        mChatWithUser = chatWithUser;
    }

    @Override
    public void sendChatMessage(@NonNull final String content) {
        if (mChatWithUser == null) {
            return;
        }
        // Built from local data before the server replies, so the view can show the message at
        // once. The same object is later passed to the success or failure callback, so the view
        // can match it to the server's message.
        Message localMessage = new Message();
        localMessage.setContent(content);
        localMessage.setSender(mDataManager.getLoginUser());
        localMessage.setRecipient(mChatWithUser);
        localMessage.setIsSender(true);
        localMessage.setStatus(1L);
        localMessage.setNewGroup(false);

        // The pending message is shown as soon as the request is subscribed, before any reply
        // arrives.
        mDataManager.sendChatMessage(mChatWithUser.getId(), content).doOnSubscribe(disposable -> mView.showOnSendChatMessageSending(localMessage)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Message>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Message newMessage) {
                mView.showOnSendChatMessageSuccess(localMessage, newMessage);
            }

            @Override
            public void onError(Throwable e) {
                mView.showOnSendChatMessageFailed(localMessage, e);
            }

        });
    }

    @Override
    public void resendChatMessage(@NonNull final Message localMessage) {

        // Sends the content of an existing message again. The same message object goes to every
        // resend callback, so the view can match the reply or failure to it.
        mDataManager.sendChatMessage(mChatWithUser.getId(), localMessage.getContent()).doOnSubscribe(disposable -> mView.showOnResendChatMessageSending(localMessage)).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Message>() {

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(Message newMessage) {
                mView.showOnResendChatMessageSuccess(localMessage, newMessage);
            }

            @Override
            public void onError(Throwable e) {
                mView.showOnResendChatMessageFailed(localMessage, e);
            }

        });
    }

}
