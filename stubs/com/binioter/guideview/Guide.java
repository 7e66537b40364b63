// Stand-in for GuideView (com.binioter.guideview.Guide): lays a dark mask with a hole over the target view on the activity's content, with the components placed beside the hole.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder config;
    private MaskView maskView;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (maskView != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        maskView = new MaskView(activity, targetRect(activity, content));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            maskView.addView(component.getView(inflater), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        maskView.components = config.components;
        if (config.autoDismiss) {
            maskView.setOnClickListener(v -> dismiss());
        }
        maskView.setClickable(true);
        content.addView(maskView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
    }

    /** The target's bounds in the content view's coordinates, widened by the padding. */
    private RectF targetRect(Context context, ViewGroup content) {
        RectF rect = new RectF();
        View target = config.targetView;
        if (target == null) {
            return rect;
        }
        int[] targetLoc = new int[2];
        int[] contentLoc = new int[2];
        target.getLocationInWindow(targetLoc);
        content.getLocationInWindow(contentLoc);
        float padding = config.highTargetPadding * context.getResources().getDisplayMetrics().density;
        float left = targetLoc[0] - contentLoc[0];
        float top = targetLoc[1] - contentLoc[1];
        rect.set(left - padding, top - padding,
                left + target.getWidth() + padding, top + target.getHeight() + padding);
        return rect;
    }

    private class MaskView extends FrameLayout {

        private final RectF target;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path maskPath = new Path();
        private final float density;
        java.util.List<Component> components;

        MaskView(Context context, RectF target) {
            super(context);
            this.target = target;
            density = context.getResources().getDisplayMetrics().density;
            maskPaint.setColor(android.graphics.Color.argb(config.alpha, 0, 0, 0));
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            maskPath.reset();
            maskPath.setFillType(Path.FillType.EVEN_ODD);
            maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            float corner = config.highTargetCorner * density;
            maskPath.addRoundRect(target, corner, corner, Path.Direction.CW);
            canvas.drawPath(maskPath, maskPaint);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount() && components != null && i < components.size(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                Rect place = place(component, child.getMeasuredWidth(), child.getMeasuredHeight());
                child.layout(place.left, place.top, place.right, place.bottom);
            }
        }

        /** Puts the view on the anchor side of the target, lined up by the fit position, then offset. */
        private Rect place(Component component, int width, int height) {
            float x;
            float y;
            switch (component.getAnchor()) {
                case Component.ANCHOR_LEFT:
                    x = target.left - width;
                    y = fitY(component.getFitPosition(), height);
                    break;
                case Component.ANCHOR_RIGHT:
                    x = target.right;
                    y = fitY(component.getFitPosition(), height);
                    break;
                case Component.ANCHOR_TOP:
                    x = fitX(component.getFitPosition(), width);
                    y = target.top - height;
                    break;
                case Component.ANCHOR_OVER:
                    x = target.centerX() - width / 2f;
                    y = target.centerY() - height / 2f;
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    x = fitX(component.getFitPosition(), width);
                    y = target.bottom;
                    break;
            }
            int left = Math.round(x + component.getXOffset() * density);
            int top = Math.round(y + component.getYOffset() * density);
            return new Rect(left, top, left + width, top + height);
        }

        private float fitX(int fit, int width) {
            if (fit == Component.FIT_START) {
                return target.left;
            }
            if (fit == Component.FIT_END) {
                return target.right - width;
            }
            return target.centerX() - width / 2f;
        }

        private float fitY(int fit, int height) {
            if (fit == Component.FIT_START) {
                return target.top;
            }
            if (fit == Component.FIT_END) {
                return target.bottom - height;
            }
            return target.centerY() - height / 2f;
        }
    }
}
