/*
 * Holds the images attached to one input group, capped at a fixed limit, and turns them into grid
 * items. Images are added, and removed by attach id, and the title reports the current count
 * against the limit. While there is room, getInputImageItems appends one empty attach as an add
 * slot. That empty attach takes the type and access key set through the chained setters, so set
 * those before building items.
 */
package com.evbevan.app.ui.global.items.input;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.ImageAttach;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class InputGroupImageListItem extends BaseItem {

    private final int mLimit;

    private final List<ImageAttach> mImageAttaches = new ArrayList<>();

    private String mAttachType;
    private String mAttachAccessKey;

    public InputGroupImageListItem(int limit) {
        mLimit = limit;
    }

    public String getAttachAccessKey() {
        return mAttachAccessKey;
    }

    public InputGroupImageListItem setAttachAccessKey(String accessKey) {
        mAttachAccessKey = accessKey;

        return this;
    }

    public String getAttachType() {
        return mAttachType;
    }

    public InputGroupImageListItem setAttachType(String attachType) {
        mAttachType = attachType;

        return this;
    }

    public void addImage(ImageAttach imageAttach) {
        // Adds past the limit are silently dropped; with a limit of 0 nothing is ever stored.
        if (mImageAttaches.size() < mLimit) {
            mImageAttaches.add(imageAttach);
        }
    }

    public void deleteImage(ImageAttach imageAttach) {
        if (imageAttach == null) {
            return;
        }

        // Walks backwards so removing index i does not shift entries still to be checked, and
        // every entry whose id matches is removed, not just the first.
        for (int i = mImageAttaches.size() - 1; i >= 0; --i) {
            if (Objects.equals(imageAttach.getAttachId(), mImageAttaches.get(i).getAttachId())) {
                mImageAttaches.remove(i);
            }
        }
    }

    public String getTitle() {
        return ApplicationHelper.getResources().getString(R.string.input_group_title_image_list, mImageAttaches.size(), mLimit);
    }

    public List<InputImageItem> getInputImageItems() {
        final List<InputImageItem> inputImageItems = mImageAttaches
                .stream()
                .map(InputImageItem::new)
                .collect(Collectors.toList());

        // Example with limit 3: two attaches give three items, the last an empty add slot; three
        // attaches give three items and no slot.
        if (inputImageItems.size() < mLimit) {
            final ImageAttach newImageAttach = new ImageAttach();
            newImageAttach.setAttachType(mAttachType);
            newImageAttach.setAttachAccessKey(mAttachAccessKey);

            inputImageItems.add(new InputImageItem(newImageAttach));
        }

        return inputImageItems;
    }
}
