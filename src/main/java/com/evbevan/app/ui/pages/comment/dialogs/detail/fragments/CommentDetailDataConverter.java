/*
 * Turns one page of comment detail data into list items: on the first page, the parent comment and
 * then a header showing its formatted sub-comment count; on every page, that page's sub-comments.
 */
package com.evbevan.app.ui.pages.comment.dialogs.detail.fragments;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.Comment;
import com.evbevan.app.data.model.CommentDetail;
import com.evbevan.app.ui.global.components.fragments.base.LoadDataConverter;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.divider.DividerItemSpacedHeader;

public class CommentDetailDataConverter extends LoadDataConverter<CommentDetail> {

  public CommentDetailDataConverter(CommentDetail data, boolean isFirstPage, Object params) {
    super(data, isFirstPage, params);
  }

  @Override
  protected void onConvertItems(CommentDetail data, boolean isFirstPage, Object params) {
    if (isFirstPage) {
      Resources res = ApplicationHelper.getResources();
      Comment comment = data.getComment();

      mItems.add(comment);
      mItems.add(new DividerItemSpacedHeader(res.getString(R.string.comment_detail_sub_comment_title, UiHelper.formatCount(comment.getSubCommentCount()))));
    }

    // Later pages append only sub-comments, so indexes 0 and 1 stay the comment and header that
    // the fragment relies on when it inserts replies and updates the count.
    mItems.addAll(data.getSubComments());
  }
}
