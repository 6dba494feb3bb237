/*
 * Holds fixed string keys that name information pages, from terms and privacy to point rules,
 * contact and account appeals; the class has only constants, so callers read them statically.
 */
package com.evbevan.app.ui.global.items.page;

public class PageHelper {

    public static final String PAGE_TERMS = "terms";
    public static final String PAGE_PRIVACY = "privacy";
    public static final String PAGE_POINT_RULES = "point-rules";
    public static final String PAGE_CONTACT = "contact";
    public static final String PAGE_ACCOUNT_DELETE_AGREEMENTS = "account-delete-agreements";
    public static final String PAGE_ACCOUNT_MUTED_APPEAL = "account-muted-appeal";
    public static final String PAGE_ACCOUNT_BANNED_APPEAL = "account-banned-appeal";

}
