// Stand-in for the one-key phone login SDK (com.mobile.auth.gatewayauth, served by no registry here):
// the login page's look. No page is ever shown, so the settings are not kept.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

public class AuthUIConfig {

    public static class Builder {

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return this;
        }

        public Builder setBottomNavColor(int color) {
            return this;
        }

        public Builder setLightColor(boolean light) {
            return this;
        }

        public Builder setNavColor(int color) {
            return this;
        }

        public Builder setNavText(String text) {
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            return this;
        }

        public Builder setWebNavColor(int color) {
            return this;
        }

        public Builder setWebNavReturnImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            return this;
        }

        public Builder setSloganOffsetY(int offset) {
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offset) {
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return this;
        }

        public Builder setProtocolGravity(int gravity) {
            return this;
        }

        public Builder setPrivacyTextSizeDp(int size) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            return this;
        }

        public Builder setSwitchAccTextSizeDp(int size) {
            return this;
        }

        public Builder setSwitchAccTextColor(int color) {
            return this;
        }

        public Builder setSwitchOffsetY(int offset) {
            return this;
        }

        public Builder setSwitchAccText(String text) {
            return this;
        }

        public Builder setCheckBoxWidth(int width) {
            return this;
        }

        public Builder setCheckBoxHeight(int height) {
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            return this;
        }

        /**
         * This create returns an empty config whatever was set on the builder, and setAuthUIConfig
         * ignores it anyway, whereas the real SDK's create carries the builder's values into the
         * config that styles its login page.
         */
        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
