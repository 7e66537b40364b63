// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig): the look of the authorisation page, kept as named settings and custom views.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {

    /** A view the app adds to the page. */
    public static class CustomView {
        public final View view;
        public final boolean finishOnClick;
        public final boolean type;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean finishOnClick, boolean type, ShanYanCustomInterface listener) {
            this.view = view;
            this.finishOnClick = finishOnClick;
            this.type = type;
            this.listener = listener;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private ShanYanUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public List<CustomView> getCustomViews() {
        return customViews;
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setNavReturnImgPath(Drawable drawable) { return put("navReturnImgPath", drawable); }

        public Builder setNavReturnBtnWidth(int width) { return put("navReturnBtnWidth", width); }

        public Builder setNavReturnBtnHeight(int height) { return put("navReturnBtnHeight", height); }

        public Builder setNavText(String text) { return put("navText", text); }

        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }

        public Builder addCustomView(View view, boolean finishOnClick, boolean type, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, finishOnClick, type, listener));
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) { return put("numFieldOffsetY", offsetY); }

        public Builder setNumberColor(int color) { return put("numberColor", color); }

        public Builder setNumberSize(int size) { return put("numberSize", size); }

        public Builder setNumberBold(boolean bold) { return put("numberBold", bold); }

        public Builder setLogBtnOffsetY(int offsetY) { return put("logBtnOffsetY", offsetY); }

        public Builder setLogBtnText(String text) { return put("logBtnText", text); }

        public Builder setLogBtnTextBold(boolean bold) { return put("logBtnTextBold", bold); }

        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }

        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }

        public Builder setLogBtnWidth(int width) { return put("logBtnWidth", width); }

        public Builder setLogBtnImgPath(Drawable drawable) { return put("logBtnImgPath", drawable); }

        public Builder setSloganOffsetY(int offsetY) { return put("sloganOffsetY", offsetY); }

        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }

        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return put("privacyOffsetGravityLeft", left); }

        public Builder setOperatorPrivacyAtLast(boolean atLast) { return put("operatorPrivacyAtLast", atLast); }

        public Builder setPrivacyOffsetY(int offsetY) { return put("privacyOffsetY", offsetY); }

        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }

        public Builder setCheckedImgPath(Drawable drawable) { return put("checkedImgPath", drawable); }

        public Builder setUncheckedImgPath(Drawable drawable) { return put("uncheckedImgPath", drawable); }

        public Builder setCheckBoxWH(int width, int height) { return put("checkBoxWH", new int[]{width, height}); }

        public Builder setcheckBoxOffsetXY(int x, int y) { return put("checkBoxOffsetXY", new int[]{x, y}); }

        public Builder setCheckBoxMargin(int left, int top, int right, int bottom) {
            return put("checkBoxMargin", new int[]{left, top, right, bottom});
        }

        public Builder setPrivacyTextSize(int size) { return put("privacyTextSize", size); }

        public Builder setCheckBoxTipDisable(boolean disable) { return put("checkBoxTipDisable", disable); }

        public Builder setPrivacyWidth(int width) { return put("privacyWidth", width); }

        public Builder setAppPrivacyColor(int baseColor, int privacyColor) {
            return put("appPrivacyColor", new int[]{baseColor, privacyColor});
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }

        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }

        public Builder setAppPrivacyThree(String name, String url) { return put("appPrivacyThree", new String[]{name, url}); }

        public Builder setPrivacyText(String start, String and1, String and2, String and3, String end) {
            return put("privacyText", new String[]{start, and1, and2, and3, end});
        }

        public Builder setAuthBGImgPath(Drawable drawable) { return put("authBGImgPath", drawable); }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
