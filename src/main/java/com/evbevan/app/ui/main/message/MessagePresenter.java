package com.evbevan.app.ui.main.message;

import com.evbevan.app.data.DataManager;
import com.evbevan.app.ui.global.components.fragments.list.ListDataConverter;
import com.evbevan.app.ui.global.components.fragments.list.ListPresenter;
import com.evbevan.app.ui.global.items.chat.ChatItemQueryParameter;

/**
 * Loads the list of the message tab's current page. The list presenter does the fetching and
 * paging; this one starts on the conversations.
 */
public class MessagePresenter extends ListPresenter<ListDataConverter> implements MessageContract.Presenter {

    public MessagePresenter(DataManager dataManager, MessageFragment view) {
        super(dataManager, view, ListDataConverter.class);
        setQueryParameter(new ChatItemQueryParameter());
    }
}
