package com.pellatia.common_base.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 标题栏 of the base activities (mToolbar): back arrow, optional left text and "关闭" on the
 * left, the title in the middle, an optional text and image on the right. Built in code.
 */
public class CommonToolbar extends FrameLayout {

    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final ImageView imgBack;
    private final TextView txtLeft;
    private final TextView txtClose;
    private final TextView mTitle;
    private final TextView txtRight;
    private final ImageView imgRight;

    public CommonToolbar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(dp(48));

        LinearLayout left = new LinearLayout(context);
        left.setOrientation(LinearLayout.HORIZONTAL);
        left.setGravity(Gravity.CENTER_VERTICAL);
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        imgBack = new ImageView(context);
        imgBack.setImageDrawable(new BackArrowDrawable(TEXT_COLOR, dp(2)));
        imgBack.setScaleType(ImageView.ScaleType.CENTER);
        imgBack.setContentDescription("返回");
        left.addView(imgBack, new LinearLayout.LayoutParams(dp(44), dp(48)));

        txtLeft = newText(context, 15);
        txtLeft.setVisibility(GONE);
        left.addView(txtLeft, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));

        txtClose = newText(context, 15);
        txtClose.setText("关闭");
        txtClose.setVisibility(GONE);
        left.addView(txtClose, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));

        mTitle = newText(context, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setMaxWidth(dp(220));
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        txtRight = newText(context, 15);
        txtRight.setVisibility(GONE);
        right.addView(txtRight, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(48)));

        imgRight = new ImageView(context);
        imgRight.setScaleType(ImageView.ScaleType.CENTER);
        imgRight.setVisibility(GONE);
        right.addView(imgRight, new LinearLayout.LayoutParams(dp(44), dp(48)));
    }

    private TextView newText(Context context, int sp) {
        TextView textView = new TextView(context);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(dp(12), 0, dp(12), 0);
        return textView;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }

    public TextView getmTitle() {
        return mTitle;
    }

    /**
     * 返回键: the listener when given, else the activity's back handling.
     */
    public void setOnBackClickListener(final Activity activity, final OnClickListener listener) {
        imgBack.setVisibility(VISIBLE);
        imgBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    public void setLeftImgClick(OnClickListener listener) {
        imgBack.setVisibility(VISIBLE);
        imgBack.setOnClickListener(listener);
    }

    public void setLeftBackIconDrawable(Drawable drawable) {
        imgBack.setImageDrawable(drawable);
    }

    public void setBackVisibility(boolean visible) {
        imgBack.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 左侧文字: shown when non-empty; an empty text hides it.
     */
    public void setLeftTextClick(String text, OnClickListener listener) {
        txtLeft.setText(text);
        txtLeft.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        txtLeft.setOnClickListener(listener);
    }

    /**
     * 关闭: the listener when given, else finishes the activity.
     */
    public void setOnCloseClickListener(final Activity activity, final OnClickListener listener) {
        txtClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                } else if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    public void setCloseVisibility(boolean visible) {
        txtClose.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getTxtClose() {
        return txtClose;
    }

    public TextView getRightTextView() {
        return txtRight;
    }

    public void setRightText(String text) {
        txtRight.setText(text);
        txtRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setRightTextClick(String text, OnClickListener listener) {
        setRightText(text);
        txtRight.setOnClickListener(listener);
    }

    public void setRightTextClick(OnClickListener listener) {
        txtRight.setOnClickListener(listener);
        if (!TextUtils.isEmpty(txtRight.getText())) {
            txtRight.setVisibility(VISIBLE);
        }
    }

    public void setRightTextColor(int color) {
        txtRight.setTextColor(color);
    }

    public void setRightTextColor(Context context, int colorRes) {
        txtRight.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setRightTextVisibility(boolean visible) {
        txtRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImgClick(int resId, OnClickListener listener) {
        imgRight.setImageResource(resId);
        imgRight.setVisibility(VISIBLE);
        imgRight.setOnClickListener(listener);
    }

    /**
     * A left-pointing chevron.
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int color, int strokeWidth) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            size = strokeWidth * 9;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float half = size / 2f;
            path.reset();
            path.moveTo(cx + half / 2, cy - half);
            path.lineTo(cx - half / 2, cy);
            path.lineTo(cx + half / 2, cy + half);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
