/*
 * Shows a user's overview groups as a list and turns footer clicks into navigation. Its presenter
 * loads the data, and a data converter builds the group rows with ids taken from the GROUP_
 * constants here. When a footer is tapped, the current user is read from the host activity, and
 * the row's type and group id pick which list activity to open and on which page. Nothing happens
 * unless the host activity implements the event listener and returns a user.
 */
package com.evbevan.app.ui.pages.user.detail.fragments.overviews;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentList;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItemLite;
import com.evbevan.app.ui.global.items.question.list.QuestionGroupItemLite;
import com.evbevan.app.ui.pages.user.detail.OnUserDetailActivityEventListener;
import com.evbevan.app.ui.pages.user.list.asks.UserAsksActivity;
import com.evbevan.app.ui.pages.user.list.collections.UserCollectionsActivity;
import com.evbevan.app.ui.pages.user.list.questions.UserQuestionsActivity;

public class UserDetailOverviewsFragment extends LoadFragmentList
        implements OnBaseItemListEventListener, UserDetailOverviewsContract.View {
    /**
     * These ids are shared with the converter, which stamps them on the group rows. Changing one
     * value here must keep the two in step. The switches below rely on them.
     */
    public static final int GROUP_QUESTIONS_PUBLISHED = 1;
    public static final int GROUP_QUESTIONS_ANSWERED = 2;
    public static final int GROUP_COLLECTIONS_CREATED = 3;
    public static final int GROUP_COLLECTIONS_FOLLOWING = 4;
    public static final int GROUP_ASKS_PUBLISHED = 5;
    public static final int GROUP_ASKS_ANSWERED = 6;
    public static final int GROUP_ASKS_FOLLOWING = 7;

    /**
     * 父 Activity 事件监听器对象
     */
    private OnUserDetailActivityEventListener mActivityEventListener;

    /**
     * 数据中间层
     */
    private UserDetailOverviewsContract.Presenter mPresenter;

    /**
     * The argument bundle is empty. The user id and query type reach the presenter through its
     * setters, not through the arguments.
     */
    public static UserDetailOverviewsFragment newInstance() {
        Bundle args = new Bundle();

        UserDetailOverviewsFragment fragment = new UserDetailOverviewsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    // Life Circles

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is only set when the host activity implements the interface. If it does
        // not, it stays null and every footer click is ignored.
        if (requireActivity() instanceof OnUserDetailActivityEventListener) {
            mActivityEventListener = (OnUserDetailActivityEventListener) requireActivity();
        }
    }

    // Methods

    @Override
    public void setPresenter(UserDetailOverviewsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        // Without a presenter, a load request does nothing, so setPresenter must run before
        // loading starts.
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListViewInit(RecyclerView rv, BaseItemAdapter adapter) {
        // Uses the space divider type between rows.
        BaseItemHelper.setListDivider(rv, BaseItemHelper.DIVIDER_TYPE_SPACE, false);
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // The user is asked for at click time rather than cached, so navigation always uses the
        // activity's current user. A null user stops the click.
        if (mActivityEventListener == null) {
            return;
        }
        User user = mActivityEventListener.onGetUser();
        if (user == null) {
            return;
        }
        // Only the group footer view reacts. Clicks on other sub-views of a row fall through with
        // no action.
        if (subView.getId() == R.id.item_group_footer) {
            if (item instanceof QuestionGroupItemLite) {
                // A group id that matches no case leaves the click unhandled.
                switch (((QuestionGroupItemLite) item).getGroupId()) {
                    case GROUP_QUESTIONS_PUBLISHED:
                        // The index passed follows the group: PAGE_PUBLISHED for published and
                        // PAGE_ANSWERED for answered.
                        ActivityHelper.startUserQuestionsActivity(requireActivity(), user, UserQuestionsActivity.PAGE_PUBLISHED);
                        break;
                    case GROUP_QUESTIONS_ANSWERED:
                        ActivityHelper.startUserQuestionsActivity(requireActivity(), user, UserQuestionsActivity.PAGE_ANSWERED);
                        break;
                }
            } else if (item instanceof CollectionGroupItemLite) {
                switch (((CollectionGroupItemLite) item).getGroupId()) {
                    case GROUP_COLLECTIONS_CREATED:
                        ActivityHelper.startUserCollectionsActivity(requireActivity(), user, UserCollectionsActivity.PAGE_CREATED);
                        break;
                    case GROUP_COLLECTIONS_FOLLOWING:
                        ActivityHelper.startUserCollectionsActivity(requireActivity(), user, UserCollectionsActivity.PAGE_FOLLOWING);
                        break;
                }
            } else if (item instanceof AskGroupItemLite) {
                switch (((AskGroupItemLite) item).getGroupId()) {
                    case GROUP_ASKS_PUBLISHED:
                        // Ask groups map to PAGE_PUBLISHED, PAGE_ANSWERED and PAGE_FOLLOWING for
                        // published, answered and following.
                        ActivityHelper.startUserAsksActivity(requireActivity(), user, UserAsksActivity.PAGE_PUBLISHED);
                        break;
                    case GROUP_ASKS_ANSWERED:
                        ActivityHelper.startUserAsksActivity(requireActivity(), user, UserAsksActivity.PAGE_ANSWERED);
                        break;
                    case GROUP_ASKS_FOLLOWING:
                        ActivityHelper.startUserAsksActivity(requireActivity(), user, UserAsksActivity.PAGE_FOLLOWING);
                        break;
                }
            }
        }
    }
}
