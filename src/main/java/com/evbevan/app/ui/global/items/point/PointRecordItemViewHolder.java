/*
 * Fills one list row with a point record's title, signed amount, creation time and note. The base
 * holder hands each bound item to onSetItemData; anything that is not a PointRecord is skipped.
 */
package com.evbevan.app.ui.global.items.point;

import android.view.View;
import android.widget.TextView;

import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.PointRecord;
import com.evbevan.app.ui.global.helpers.UiHelper;
import com.evbevan.app.ui.global.items.base.BaseItemViewHolder;
import com.evbevan.app.ui.global.items.base.OnBaseItemListEventListener;

import java.text.DecimalFormat;

public class PointRecordItemViewHolder extends BaseItemViewHolder {

    private final TextView mTextTitle;
    private final TextView mTextAmount;
    private final TextView mTextTime;
    private final TextView mTextNote;

    public PointRecordItemViewHolder(View itemView, OnBaseItemListEventListener listEventListener, int viewType) {
        super(itemView, listEventListener, viewType);
        mTextTitle = itemView.findViewById(R.id.item_point_record_title);
        mTextAmount = itemView.findViewById(R.id.item_point_record_amount);
        mTextTime = itemView.findViewById(R.id.item_point_record_time);
        mTextNote = itemView.findViewById(R.id.item_point_record_note);
    }

    @Override
    public void onSetItemData(int position, BaseItem baseItem) {
        // Rows bound to other item types are left as they were instead of failing on the cast
        // below.
        if (!(baseItem instanceof PointRecord)) {
            return;
        }
        PointRecord pointRecord = (PointRecord) baseItem;
        mTextTitle.setText(pointRecord.getTitle());
        // The pattern puts an explicit sign on both sides and shows no decimals, so 15 becomes
        // "+15" and -3 becomes "-3".
        DecimalFormat formatter = new DecimalFormat("+#;-#");
        // Only amounts above zero get the success colour; zero and negatives both get the error
        // colour.
        mTextAmount.setText(UiHelper.buildColoredText(
                mTextAmount.getContext(),
                formatter.format(pointRecord.getAmount()),
                pointRecord.getAmount() > 0 ? R.attr.colorSuccess : R.attr.colorError
        ));
        mTextTime.setText(pointRecord.getCreatedAt());
        mTextNote.setText(pointRecord.getNote());
    }

}
