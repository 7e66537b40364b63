/*
 * Adds settings for a middle element to the base dialog: whether it is shown (true by default),
 * two int image values, a title, a text color (0 unless set) and a click listener. It also adds a
 * bottom flag that starts as true. The middle fields are public, so code can read or change them
 * without the accessors. clearAll is not overridden, so all these values survive it.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

import android.view.View;

public class BottomArrivalBuilder extends BaseBuilder<BottomArrivalBuilder> {
    public boolean isShowMiddle = true;
    public int middleImgIcon;
    public int middleImgNext;
    public String middleTvTitle;

    private boolean isBottom = true;
    private int middleTextColor;

    private View.OnClickListener onMiddleClickListener;

    public boolean isShowMiddle() {
        return isShowMiddle;
    }

    /**
     * Returns this typed as BottomArrivalBuilder, so the call chains with the inherited setters.
     */
    public BottomArrivalBuilder setShowMiddle(boolean isShowMiddle) {
        this.isShowMiddle = isShowMiddle;
        return this;
    }

    public int getMiddleImgIcon() {
        return middleImgIcon;
    }

    public BottomArrivalBuilder setMiddleImgIcon(int middleImgIcon) {
        this.middleImgIcon = middleImgIcon;
        return this;
    }

    public int getMiddleImgNext() {
        return middleImgNext;
    }

    public BottomArrivalBuilder setMiddleImgNext(int middleImgNext) {
        this.middleImgNext = middleImgNext;
        return this;
    }

    public String getMiddleTvTitle() {
        return middleTvTitle;
    }

    public BottomArrivalBuilder setMiddleTvTitle(String middleTvTitle) {
        this.middleTvTitle = middleTvTitle;
        return this;
    }
    public boolean isBottom() {
        return isBottom;
    }

    public BottomArrivalBuilder setBottom(boolean bottom) {
        isBottom = bottom;
        return this;
    }

    public int getMiddleTextColor() {
        return middleTextColor;
    }

    public BottomArrivalBuilder setMiddleTextColor(int middleTextColor) {
        this.middleTextColor = middleTextColor;
        return this;
    }

    public View.OnClickListener getOnMiddleClickListener() {
        return onMiddleClickListener;
    }

    public BottomArrivalBuilder setOnMiddleClickListener(View.OnClickListener middleClickListener) {
        onMiddleClickListener = middleClickListener;
        return this;
    }
}
