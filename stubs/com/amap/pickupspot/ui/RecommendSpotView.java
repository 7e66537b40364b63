// Stand-in for the AMap recommended pick-up spot SDK (com.amap.pickupspot.ui.RecommendSpotView): a spot's marker icon,
// its dot with the title beside it (right by default, left when asked); the anchor is the dot's centre.
package com.amap.pickupspot.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

public class RecommendSpotView extends LinearLayout {
    private final CircleImageView circleImageView;
    private final StrokeTextView strokeTextView;
    private boolean textLeft;

    public RecommendSpotView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        circleImageView = new CircleImageView(context);
        strokeTextView = new StrokeTextView(context);
        addView(circleImageView);
        addView(strokeTextView);
    }

    public CircleImageView getCircleImageView() {
        return circleImageView;
    }

    public StrokeTextView getStrokeTextView() {
        return strokeTextView;
    }

    public void showTextLeft(boolean left) {
        if (left == textLeft) {
            return;
        }
        textLeft = left;
        removeAllViews();
        if (left) {
            addView(strokeTextView);
            addView(circleImageView);
        } else {
            addView(circleImageView);
            addView(strokeTextView);
        }
    }

    private void measureWrapped() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    public float getAnchorX() {
        measureWrapped();
        int width = Math.max(1, getMeasuredWidth());
        int dot = circleImageView.getMeasuredWidth();
        return textLeft ? (width - dot / 2f) / width : (dot / 2f) / width;
    }

    public float getAnchorY() {
        return 0.5f;
    }
}
