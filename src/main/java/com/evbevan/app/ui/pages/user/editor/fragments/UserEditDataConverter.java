/*
 * Turns a user into the form shown by the profile editor. The constructor reads labels and
 * placeholders from resources, builds one group of five rows, and stores it in a list that
 * getItems returns. Each row is tagged with an id constant from UserEditFragment, and the
 * fragment's click handler switches on those ids, so the two must stay in step.
 */
package com.evbevan.app.ui.pages.user.editor.fragments;

import static com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment.USER_FORM_ITEM_AVATAR;
import static com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment.USER_FORM_ITEM_BIRTHDAY;
import static com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment.USER_FORM_ITEM_GENDER;
import static com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment.USER_FORM_ITEM_NAME;
import static com.evbevan.app.ui.pages.user.editor.fragments.UserEditFragment.USER_FORM_ITEM_SIGNATURE;

import android.content.res.Resources;

import com.evbevan.app.ApplicationHelper;
import com.evbevan.app.R;
import com.evbevan.app.data.model.BaseItem;
import com.evbevan.app.data.model.User;
import com.evbevan.app.ui.global.items.form.FormGroupItem;
import com.evbevan.app.ui.global.items.form.OnFormItemEventListener;
import com.evbevan.app.ui.global.items.user.UserItemHelper;

import java.util.ArrayList;
import java.util.List;

public class UserEditDataConverter {

    private final List<BaseItem> mItems = new ArrayList<>();

    public UserEditDataConverter(User user, OnFormItemEventListener itemEventListener) {
        Resources resources = ApplicationHelper.getResources();
        // Rows are added in the order avatar, name, signature, gender, birthday. Gender is a
        // number on the user, so its row holds the display text from UserItemHelper rather than
        // the raw value.
        FormGroupItem formGroupItem = new FormGroupItem()
            .addImageItem(
                USER_FORM_ITEM_AVATAR,
                resources.getString(R.string.user_form_label_avatar),
                user.getAvatarMid(),
                true
            )
            .addStringItem(
                USER_FORM_ITEM_NAME,
                resources.getString(R.string.user_form_label_name),
                user.getName(),
                resources.getString(R.string.user_form_placeholder_name)
            )
            .addStringItem(
                USER_FORM_ITEM_SIGNATURE,
                resources.getString(R.string.user_form_label_signature),
                user.getSignature(),
                resources.getString(R.string.user_form_placeholder_signature)
            )
            .addStringItem(
                USER_FORM_ITEM_GENDER,
                resources.getString(R.string.user_form_label_gender),
                UserItemHelper.getGenderText(user.getGender()),
                resources.getString(R.string.user_form_placeholder_gender)
            )
            .addStringItem(
                USER_FORM_ITEM_BIRTHDAY,
                resources.getString(R.string.user_form_label_birthday),
                user.getBirthday(),
                resources.getString(R.string.user_form_placeholder_birthday)
            );
        // Clicks on any row in the group go to this listener; the fragment passes itself here, so
        // clicks land in its onFormItemClick.
        formGroupItem.setItemEventListener(itemEventListener);
        mItems.add(formGroupItem);
    }

    /**
     * The list holds exactly one element, the group built in the constructor, and the same list
     * instance is returned on every call.
     */
    public List<BaseItem> getItems() {
        return mItems;
    }

}
