/*
 * Lays out a snackbar's message row, choosing its orientation and message padding while it is
 * measured. It caps its width at an optional maximum. Once the message text is laid out, it
 * switches to a vertical stack with uneven padding when the text wraps and an inline action width
 * is set, and otherwise stays horizontal with equal padding. The fade methods from
 * ContentViewCallback animate only the message text.
 */
package com.pellatia.business2.widget.snackbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.pellatia.business2.R;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    private TextView messageView;
    private int maxWidth;
    private int maxInlineActionWidth;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both sizes default to -1 when the attribute is absent, and every check below requires a
        // value above zero, so an unset attribute turns that rule off.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        this.maxWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_android_maxWidth, -1);
        this.maxInlineActionWidth = a.getDimensionPixelSize(R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
        a.recycle();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // onMeasure and the fade methods use messageView without a null check, so the inflated
        // layout needs a child with this id.
        this.messageView = this.findViewById(R.id.snackbar_text);
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first pass is not limited by maxWidth; only if it came out wider is it measured
        // again. The mode constant equals MeasureSpec.EXACTLY, so the width becomes exactly
        // maxWidth, and widthMeasureSpec is reassigned so the later remeasure keeps that cap.
        if (this.maxWidth > 0 && this.getMeasuredWidth() > this.maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, 1073741824);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        int multiLineVPadding = this.getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        int singleLineVPadding = this.getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        // The line count comes from the text layout produced by the measure pass above, which is
        // why this check follows it.
        boolean isMultiLine = this.messageView.getLayout().getLineCount() > 1;
        boolean remeasure = false;
        if (isMultiLine && this.maxInlineActionWidth > 0) {
            // Orientation 1 is vertical; with, say, 24px multi-line and 14px single-line padding,
            // the text gets 24 on top and 10 below.
            remeasure = this.updateViewsWithinLayout(1, multiLineVPadding, multiLineVPadding - singleLineVPadding);
        } else {
            int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
            // Orientation 0 is horizontal, with the same padding above and below the text.
            remeasure = this.updateViewsWithinLayout(0, messagePadding, messagePadding);
        }

        // The extra pass runs only when orientation or padding actually changed, so an unchanged
        // layout is not measured again.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    private boolean updateViewsWithinLayout(int orientation, int messagePadTop, int messagePadBottom) {
        boolean changed = false;
        if (orientation != this.getOrientation()) {
            this.setOrientation(orientation);
            changed = true;
        }

        if (this.messageView.getPaddingTop() != messagePadTop || this.messageView.getPaddingBottom() != messagePadBottom) {
            updateTopBottomPadding(this.messageView, messagePadTop, messagePadBottom);
            changed = true;
        }

        return changed;
    }

    /**
     * Keeps the existing horizontal padding, using start and end when the view's padding is
     * relative and left and right otherwise, and replaces only top and bottom.
     */
    private static void updateTopBottomPadding(View view, int topPadding, int bottomPadding) {
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), topPadding, ViewCompat.getPaddingEnd(view), bottomPadding);
        } else {
            view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), bottomPadding);
        }

    }

    /**
     * Alpha is reset first so the fade always starts fully transparent, even if an earlier
     * animation left the text partly visible; animateContentOut mirrors this from 1 to 0.
     */
    public void animateContentIn(int delay, int duration) {
        this.messageView.setAlpha(0.0F);
        this.messageView.animate().alpha(1.0F).setDuration((long) duration).setStartDelay((long) delay).start();
    }

    public void animateContentOut(int delay, int duration) {
        this.messageView.setAlpha(1.0F);
        this.messageView.animate().alpha(0.0F).setDuration((long) duration).setStartDelay((long) delay).start();
    }
}
