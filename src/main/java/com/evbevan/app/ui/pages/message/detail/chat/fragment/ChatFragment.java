/*
 * Shows one conversation as a message list with an input box, forwarding user actions to the
 * presenter and drawing its callbacks. The first load fills the list and scrolls to the newest
 * message at the bottom. Pulling down at the top asks for older messages, which are prepended. A
 * sent message is appended at once as a local item and later updated in place when the result
 * arrives. mIsDataLoaded gates loading in onResume and is reset in onDestroyView, so a recreated
 * view loads again.
 */
package com.evbevan.app.ui.pages.message.detail.chat.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.evbevan.app.R;
import com.evbevan.app.common.utils.SoftInputTriggerBehaviour;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.Message;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.helpers.ClipboardHelper;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.chat.ChatItemHelper;
import com.evbevan.app.ui.global.presenters.base.OnApiRequestEventListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ChatFragment extends Fragment implements ChatContract.View, OnApiRequestEventListener
{
    /**
     * Its pull-down refresh gesture fetches older history through loadMore, not new messages.
     */
    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView mMessageListView;

    private TextInputEditText mMessageEdit;

    private MaterialButton mButtonSend;

    /**
     * Set by ChatModule.providePresenter during injection; it can still be null before then, which
     * is why onResume and the refresh listener check it.
     */
    private ChatContract.Presenter mPresenter;

    /**
     * Boolean flag determines whether the initial data loading
     * has been triggered.
     */
    private boolean mIsDataLoaded;

    /**
     * Creates a new instance of Chat Fragment
     *
     * @return A new instance of Chat Fragment
     */
    public static ChatFragment newInstance()
    {
        return new ChatFragment();
    }

    @Override
    public void setPresenter(@NonNull ChatContract.Presenter presenter)
    {
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);

        mRefreshLayout = rootView.findViewById(R.id.fragment_chat_refresh_layout);
        mMessageListView = rootView.findViewById(R.id.fragment_chat_list_view);
        mMessageEdit = rootView.findViewById(R.id.fragment_chat_edit);
        mButtonSend = rootView.findViewById(R.id.fragment_chat_send);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view's lifecycle owner, so keyboard open and close events reach this
        // fragment only while its view exists.
        new SoftInputTriggerBehaviour(requireActivity(), getResources().getDimensionPixelSize(R.dimen.soft_input_height_min))
                .observe(getViewLifecycleOwner(), status -> {
                    switch (status) {
                        case OPEN:
                            onSoftInputOpen();
                            break;

                        case CLOSED:
                            onSoftInputClosed();
                            break;
                    }
                });

        // Refresh is on and load-more is off because the newest messages sit at the bottom, so
        // older pages come from pulling at the top.
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(requireContext()));
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (mPresenter != null) {
                mPresenter.loadMore();
            }
        });

        // Rechecks the send button's enabled state on every text change.
        mMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateEditorState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mButtonSend.setOnClickListener(v -> {
            String content = UiHelper.getEditTextString(mMessageEdit, true);
            // Blank input sends nothing. After a send the box is cleared and keeps focus so the
            // user can type the next message, and the button state is recomputed for the empty
            // box.
            if (content.length() > 0) {
                mPresenter.sendChatMessage(content);
                mMessageEdit.setText("");
                mMessageEdit.requestFocus();
                updateEditorState();
            }
        });

        BaseItemHelper.initListView(mMessageListView, new OnBaseItemListEventListener()
        {
            @Override
            public boolean onListItemLongClick(int position, BaseItem item)
            {
                // Long-pressing a message opens a menu from the array resource; only the first
                // entry is handled, copying the message content to the clipboard under the label
                // "CHAT_MESSAGE". Returning true consumes the press even for items that are not
                // messages.
                if (item instanceof Message) {
                    final Message message = (Message) item;
                    new MaterialAlertDialogBuilder(requireContext())
                            .setItems(R.array.chat_message_item_menu, (dialog, which) -> {
                                if (which == 0) {
                                    ClipboardHelper.copyText(requireActivity(), "CHAT_MESSAGE", message.getContent());
                                }
                            })
                            .show();
                }
                return true;
            }

            @Override
            public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter)
            {
                final int nameId = subView.getId();
                if (item instanceof Message) {
                    final Message message = (Message) item;
                    // Tapping the status view offers a resend only for messages whose getIsSender
                    // is true; for other messages the tap does nothing.
                    if (nameId == R.id.item_chat_message_sender_status) {
                        if (message.getIsSender()) {
                            new MaterialAlertDialogBuilder(requireContext())
                                    .setMessage(R.string.alert_chat_message_resend)
                                    .setPositiveButton(R.string.confirm, (dialog, which) -> mPresenter.resendChatMessage(message))
                                    .setNegativeButton(R.string.cancel, null)
                                    .show();
                        }
                    } else if (nameId == R.id.item_chat_message_recipient_avatar) {
                        ActivityHelper.startUserDetailActivity(requireActivity(), message.getSender());
                    } else if (nameId == R.id.item_chat_message_sender_avatar) {
                        ActivityHelper.startUserDetailActivity(requireActivity(), message.getSender());
                    }
                }
            }

            @Override
            public CharSequence onListLoadMessageNoResult()
            {
                return getString(R.string.chat_message_empty);
            }

            @Override
            public int onListLoadNoResultIconResId()
            {
                return R.drawable.illustration_no_chat_message;
            }
        });

        // Sets the initial button state before any text is typed.
        updateEditorState();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Cleared so that when the view is recreated, for example on return from the back stack,
        // onResume loads data into the new list.
        mIsDataLoaded = false;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Load data on resume only when data was not previously loaded
        if (!mIsDataLoaded) {
            // With no presenter yet, nothing loads and the flag stays false, so the next onResume
            // tries again.
            if (mPresenter != null) {
                mPresenter.load();
            }
        }
    }

    @Override
    public void showLoadingIndicator()
    {

    }

    @Override
    public void hideLoadingIndicator()
    {

    }

    @Override
    public void showOnLoadSuccess(List<Message> messages)
    {
        BaseItemHelper.updateListView(mMessageListView, messages);
        // Set only on success, so a failed first load is retried on the next resume.
        mIsDataLoaded = true;
        // Scroll to the latest message
        mMessageListView.scrollToPosition(messages.size() - 1);
    }

    @Override
    public void showOnLoadFailed(Throwable throwable)
    {
        // Passes the error to the shared API failure handling of OnApiRequestEventListener.
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnLoadMoreSuccess(List<Message> messages)
    {
        // An empty page means there is no older history: the pull finishes as unsuccessful and
        // refresh is switched off, so no further older-page requests are made while this view
        // lives.
        if (messages.size() == 0) {
            mRefreshLayout.finishRefresh(false);
            mRefreshLayout.setEnableRefresh(false);
        } else {
            BaseItemAdapter adapter = (BaseItemAdapter) mMessageListView.getAdapter();
            if (adapter != null) {
                // Older messages go above the ones already shown, keeping oldest-to-newest order
                // from top to bottom.
                adapter.prependData(messages);
            }
            mRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void showOnLoadMoreFailed(Throwable throwable)
    {
        // Unlike an empty page, a failure keeps refresh enabled so the user can pull again to
        // retry.
        mRefreshLayout.finishRefresh(false);
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnSendChatMessageSending(Message localMessage)
    {
        // The local message is shown before the server answers. With 5 items, appending makes 6,
        // and scrolling goes to index 5, the new message.
        BaseItemAdapter adapter = (BaseItemAdapter) mMessageListView.getAdapter();
        if (adapter != null) {
            adapter.appendItem(localMessage);
            mMessageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void showOnSendChatMessageSuccess(Message localMessage, Message remoteMessage)
    {
        updateMessage(localMessage, remoteMessage);
    }

    @Override
    public void showOnSendChatMessageFailed(Message localMessage, Throwable throwable)
    {
        // Status 2: sending failed
        updateMessage(localMessage, Long.valueOf(2L));
        // The row is marked as failed before the error is shown, so it reflects the failure even
        // while the error is displayed.
        showOnApiRequestFailed(throwable);
    }

    @Override
    public void showOnResendChatMessageSending(Message localMessage)
    {
        // Status 1: sending
        updateMessage(localMessage, Long.valueOf(1L));
    }

    @Override
    public void showOnResendChatMessageSuccess(Message localMessage, Message remoteMessage)
    {
        updateMessage(localMessage, remoteMessage);
    }

    @Override
    public void showOnResendChatMessageFailed(Message localMessage, Throwable throwable)
    {
        // Status 2: sending failed
        updateMessage(localMessage, Long.valueOf(2L));
        showOnApiRequestFailed(throwable);
    }

    private void updateEditorState()
    {
        mButtonSend.setEnabled(UiHelper.hasContent(mMessageEdit));
    }

    /**
     * Finds the row of this same local message, changes its status on the object held by the list,
     * redraws only that row, then keeps the newest message in view.
     */
    private void updateMessage(Message localMessage, Long status)
    {
        BaseItemAdapter adapter = (BaseItemAdapter) mMessageListView.getAdapter();
        if (adapter != null) {
            int position = adapter.getItemPosition(localMessage);
            localMessage.setStatus(status);
            adapter.notifyItemChanged(position);
            mMessageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Merges the server's message into the local object through ChatItemHelper instead of
     * replacing it, so the list keeps the same item, and redraws that row.
     */
    private void updateMessage(Message localMessage, Message remoteMessage)
    {
        final BaseItemAdapter adapter = (BaseItemAdapter) mMessageListView.getAdapter();
        if (adapter != null) {
            int position = adapter.getItemPosition(localMessage);
            ChatItemHelper.updateMessage(localMessage, remoteMessage);
            adapter.notifyItemChanged(position);
            mMessageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Scrolls to the newest message when the keyboard opens, so the latest message stays visible
     * above it.
     */
    private void onSoftInputOpen()
    {
        BaseItemAdapter adapter = (BaseItemAdapter) mMessageListView.getAdapter();
        if (adapter != null) {
            mMessageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    private void onSoftInputClosed()
    {
    }
}
