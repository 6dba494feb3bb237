/*
 * Shows the home recommendation feed as a refreshable, paged list and forwards load and load-more
 * requests to the presenter, doing nothing while no presenter is set. Clicks on quiz actions,
 * slides and the view-more header of ask, article and collection groups open their pages; every
 * other click goes to the listener's default handling.
 */
package com.evbevan.app.ui.main.home.recommendation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.QuestionQuizAction;
import com.evbevan.app.data.model.Slide;
import com.evbevan.app.ui.global.components.fragments.base.LoadFragmentListRefreshable;
import com.evbevan.app.ui.global.helpers.ActivityHelper;
import com.evbevan.app.ui.global.items.article.ArticleGroupItemSquare;
import com.evbevan.app.ui.global.items.ask.AskGroupItemLite;
import com.evbevan.app.ui.global.items.base.BaseItemAdapter;
import com.evbevan.app.ui.global.items.base.BaseItemHelper;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;
import com.evbevan.app.ui.global.items.collection.CollectionGroupItem;
import com.evbevan.app.ui.global.items.slide.SlideItemHelper;
import com.evbevan.app.ui.pages.collection.list.center.CollectionCenterActivity;

public class RecommendationFragment extends LoadFragmentListRefreshable implements OnBaseItemListEventListener, RecommendationContract.View {

    /**
     * Null until setPresenter is called; both load callbacks check it and skip the request while
     * it is null.
     */
    private RecommendationContract.Presenter mPresenter;

    public static RecommendationFragment newInstance() {
        return new RecommendationFragment();
    }

    @Override
    public void setPresenter(RecommendationContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onLoad() {
        if (mPresenter != null) {
            mPresenter.load();
        }
    }

    @Override
    public void onListLoadMore(int page) {
        if (mPresenter != null) {
            mPresenter.loadMore();
        }
    }

    @Override
    public void onListViewInit(RecyclerView recyclerView, BaseItemAdapter adapter) {
        adapter.enableLoadMore();
        BaseItemHelper.setListDivider(recyclerView, BaseItemHelper.DIVIDER_TYPE_SPACE, false);
    }

    @Override
    public void onListItemClick(int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Any quiz action click opens the list of all quiz actions, not the one that was clicked.
        if (item instanceof QuestionQuizAction) {
            // 打开全部测验操作列表
            ActivityHelper.startAllQuestionQuizActionsActivity(requireActivity());
        } else if (item instanceof Slide) {
            // 打开幻灯片链接
            Slide slide = (Slide) item;
            SlideItemHelper.openSlideLink(requireActivity(), slide.getLink());
        } else {
            OnBaseItemListEventListener.super.onListItemClick(position, item, adapter);
        }
    }

    @Override
    public void onListItemSubViewClick(View subView, int position, BaseItem item, RecyclerView.Adapter<?> adapter) {
        // Only the view-more header is handled here; a view-more click on any other group type
        // does nothing, and other subviews fall through to the default handler.
        if (subView.getId() == R.id.item_group_view_more) {
            // 查看更多
            if (item instanceof AskGroupItemLite) {
                ActivityHelper.startTopAsksActivity(requireActivity());
            } else if (item instanceof ArticleGroupItemSquare) {
                ActivityHelper.startTopArticlesActivity(requireActivity());
            } else if (item instanceof CollectionGroupItem) {
                ActivityHelper.startCollectionCenterActivity(requireActivity(), CollectionCenterActivity.PAGE_TOP);
            }
        } else {
            OnBaseItemListEventListener.super.onListItemSubViewClick(subView, position, item, adapter);
        }
    }

}
