/*
 * Wraps a BottomSheetMenuBuilder preset with circular share items and routes each item click to an
 * OnBottomSheetMenuShareEventListener. The constructor registers the built-in items. Callers may
 * append extended items through addMenuItem, then set the listener and call show. The click
 * handler switches on the item's menu id and passes the activity to the handlers that need one. It
 * forwards any unmatched id to onShareExtendedItem and dismisses the dialog after every click.
 * getSharePlatform maps the same ids to the platform strings that the listener's onShareSuccess
 * receives.
 */
package com.evbevan.app.ui.global.components.bottomsheetmenu;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evbevan.app.R;

/**
 * Builder for creating customized bottom sheet menu for share
 */
public class BottomSheetMenuShareBuilder {

    /**
     * Menu ids for the built-in items. An extended item whose id equals one of these is dispatched
     * to the built-in handler instead of onShareExtendedItem.
     */
    public static final int SHARE_WEIXIN_SESSION    = 8001;
    public static final int SHARE_WEIXIN_TIMELINE   = 8002;
    public static final int SHARE_QQ                = 8003;
    public static final int SHARE_WEIBO             = 8004;
    public static final int SHARE_LINK              = 8005;
    public static final int SHARE_MORE              = 8006;

    /**
     * Platform names reported through onShareSuccess. Any id without its own string, including
     * SHARE_LINK, SHARE_MORE and extended ids, maps to SHARE_PLATFORM_OTHER.
     */
    public static final String SHARE_PLATFORM_OTHER             = "other";
    public static final String SHARE_PLATFORM_WEIXIN_SESSION    = "weixin_session";
    public static final String SHARE_PLATFORM_WEIXIN_TIMELINE   = "weixin_timeline";
    public static final String SHARE_PLATFORM_QQ                = "qq";
    public static final String SHARE_PLATFORM_WECHAT_WEIBO      = "weibo";

    private final BottomSheetMenuBuilder mMenuBuilder;

    /**
     * Kept so the click lambda can hand an activity to the QQ, link and more handlers, which need
     * one.
     */
    private final FragmentActivity mActivity;

    public BottomSheetMenuShareBuilder(@NonNull FragmentActivity activity) {
        mActivity = activity;
        Resources resources = activity.getResources();
        // Registers the built-in items with localized titles and circular icons, and selects the
        // circular menu layout.
        mMenuBuilder = new BottomSheetMenuBuilder(activity)
                .addMenuItem(SHARE_WEIXIN_SESSION, resources.getString(R.string.bottom_sheet_menu_share_wechat), R.drawable.ic_bottom_sheet_menu_circular_share_wechat)
                .addMenuItem(SHARE_WEIXIN_TIMELINE, resources.getString(R.string.bottom_sheet_menu_share_wechat_moments), R.drawable.ic_bottom_sheet_menu_circular_share_wechat_moments)
                .addMenuItem(SHARE_QQ, resources.getString(R.string.bottom_sheet_menu_share_qq), R.drawable.ic_bottom_sheet_menu_circular_share_qq)
                .addMenuItem(SHARE_LINK, resources.getString(R.string.bottom_sheet_menu_share_link), R.drawable.ic_bottom_sheet_menu_circular_share_link)
                .addMenuItem(SHARE_MORE, resources.getString(R.string.bottom_sheet_menu_share_more), R.drawable.ic_bottom_sheet_menu_circular_share_more)
                .setMenuType(BottomSheetMenuDialog.MENU_TYPE_CIRCULAR);
    }

    /**
     * Just for adding extended menu items
     * @param id menu id
     * @param title menu title
     * @param icon menu icon
     * @return current instance
     */
    public BottomSheetMenuShareBuilder addMenuItem(int id, String title, int icon) {
        // Delegates to the inner builder. The id should differ from the SHARE_* ids so that a
        // click on it reaches onShareExtendedItem.
        mMenuBuilder.addMenuItem(id, title, icon);
        return this;
    }

    public BottomSheetMenuShareBuilder setOnShareMenuEventListener(@NonNull OnBottomSheetMenuShareEventListener eventListener) {
        // The lambda ignores the position and dispatches only on the clicked item's menu id.
        mMenuBuilder.setMenuItemClickListener((p, item, dialog) -> {
            int id = item.getMenuId();
            switch (id) {
                case SHARE_WEIXIN_SESSION:
                    eventListener.onShareWeiXinSession();
                    break;
                case SHARE_WEIXIN_TIMELINE:
                    eventListener.onShareWeiXinTimeline();
                    break;
                case SHARE_QQ:
                    eventListener.onShareQQ(mActivity);
                    break;
                case SHARE_WEIBO:
                    eventListener.onShareWeibo();
                    break;
                case SHARE_LINK:
                    eventListener.onShareLink(mActivity);
                    break;
                case SHARE_MORE:
                    eventListener.onShareMore(mActivity);
                    break;
                default:
                    eventListener.onShareExtendedItem(id);
            }
            // Dismisses after the handler returns, for built-in and extended items alike, so every
            // handler runs while the dialog is still up.
            dialog.dismiss();
        });
        return this;
    }

    public void show() {
        mMenuBuilder.show();
    }

    /**
     * For example, getSharePlatform(SHARE_QQ) returns "qq", while SHARE_LINK, SHARE_MORE or any
     * extended id returns "other".
     */
    public static String getSharePlatform(int id) {
        switch (id) {
            case SHARE_WEIXIN_SESSION:
                return SHARE_PLATFORM_WEIXIN_SESSION;
            case SHARE_WEIXIN_TIMELINE:
                return SHARE_PLATFORM_WEIXIN_TIMELINE;
            case SHARE_QQ:
                return SHARE_PLATFORM_QQ;
            case SHARE_WEIBO:
                return SHARE_PLATFORM_WECHAT_WEIBO;
            default:
                return SHARE_PLATFORM_OTHER;
        }
    }
}
