/*
 * Pairs the chat screen's view and presenter. The presenter is given the chat partner, loads the
 * first page and then older pages, and sends or resends messages, reporting each step back through
 * the view callbacks. Send and resend report Sending, Success or Failed with the same local
 * message object, so the view can find and update that message's row.
 */
package com.evbevan.app.ui.pages.message.detail.chat.fragment;

import com.evbevan.app.common.mvp.BasePresenter;
import com.evbevan.app.common.mvp.BaseView;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.data.model.User;

import java.util.List;

public interface ChatContract
{
    interface View extends BaseView<Presenter>
    {
        void showLoadingIndicator();

        void hideLoadingIndicator();


        void showOnLoadSuccess(List<Message> messages);

        void showOnLoadFailed(Throwable throwable);


        void showOnLoadMoreSuccess(List<Message> messages);

        void showOnLoadMoreFailed(Throwable throwable);


        void showOnSendChatMessageSending(Message localMessage);

        void showOnSendChatMessageSuccess(Message localMessage, Message remoteMessage);

        void showOnSendChatMessageFailed(Message localMessage, Throwable throwable);


        void showOnResendChatMessageSending(Message localMessage);

        void showOnResendChatMessageSuccess(Message localMessage, Message remoteMessage);

        void showOnResendChatMessageFailed(Message localMessage, Throwable throwable);
    }

    interface Presenter extends BasePresenter
    {
        void setParameters(User chatWithUser);

        void load();

        void loadMore();


        void sendChatMessage(String content);

        void resendChatMessage(Message localMessage);
    }
}
