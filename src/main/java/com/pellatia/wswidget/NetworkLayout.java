/*
 * Shows a full-area status message made of an image, a tip text and a reconnect button, all
 * inflated into this LinearLayout from one layout. Each show method makes the inflated view
 * visible, plus an outer container if one was given, and then sets the picture, tip and reconnect
 * visibility for its case. dismissTip hides both again. checkNetwork chooses between showing and
 * dismissing based on WidgetUtil's connectivity check. Callers wire the reconnect action through
 * setOnReconnect.
 */
package com.pellatia.wswidget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wswidget.util.WidgetUtil;

/**
 * 网络故障提示
 */
public class NetworkLayout extends LinearLayout {
    /**
     * Holds what inflate returns. Because this layout is passed as the parent, that is this layout
     * itself, so hiding it hides the whole widget.
     */
    private View view;
    /**
     * Optional outer container, set only by the two-argument constructor. Every show and dismiss
     * call copies its visibility onto this container when it is present.
     */
    private ViewGroup viewGroup;
    private View layoutNetwork;
    private ImageView ivDefault;
    private TextView tvMsgTip;
    private TextView tvReconnect;
    /**
     * Set only when the inflating context is an Activity, otherwise it stays null. The text color
     * lookups in the no-data tips use the view's own context instead.
     */
    private Activity mContext;

    public NetworkLayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * viewGroup is assigned after init, which does not read it.
     */
    public NetworkLayout(Context context, ViewGroup viewGroup) {
        super(context);
        init(context);
        this.viewGroup = viewGroup;
    }

    public NetworkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NetworkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and caches the child views. Every show method relies on
     * these fields, so init must run first.
     */
    public void init(Context context) {
        view = inflate(context, R.layout.wswidget_layout_network_broken, this);
        layoutNetwork = findViewById(R.id.ll_network);
        tvMsgTip = findViewById(R.id.tv_msg_tip);
        tvReconnect = findViewById(R.id.tv_reconnect);
        ivDefault = findViewById(R.id.iv_default);
        if (context instanceof Activity) {
            mContext = (Activity) context;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public TextView getTvMsgTip() {
        return tvMsgTip;
    }

    public TextView getTvReconnect() {
        return tvReconnect;
    }

    public ImageView getIvDefault() {
        return ivDefault;
    }

    public void setOnReconnect(OnClickListener listener) {
        tvReconnect.setOnClickListener(listener);
    }

    /**
     * Sets only the text and visibility, so the image and reconnect button keep whatever an
     * earlier show call set. When the network is up, the tip is dismissed instead.
     */
    public void checkNetwork(Context context, String tip) {
        if (!WidgetUtil.isNetWorkEnable(context)) {
            view.setVisibility(VISIBLE);
            if (viewGroup != null) {
                viewGroup.setVisibility(VISIBLE);
            }
            tvMsgTip.setText(tip);
        } else {
            dismissTip();
        }
    }

    public void showNetworkTip(String tip) {
        ivDefault.setImageResource(R.drawable.wswidget_pic_internet);
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        tvMsgTip.setText(tip);
    }

    public void showGpsTip(String tip) {
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_internet);
        tvMsgTip.setText(tip);
    }

    /**
     * A defaultRes of zero or below hides the image. A positive value sets the image but does not
     * make a previously hidden image visible again.
     */
    public void showOtherTip(String tip, int defaultRes, int reconnectVisiblity) {
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        if (defaultRes <= 0) {
            ivDefault.setVisibility(GONE);
        } else {
            ivDefault.setImageResource(defaultRes);
        }
        tvMsgTip.setText(tip);
        tvReconnect.setVisibility(reconnectVisiblity);
    }

    /**
     * Hides the reconnect button.
     */
    public void showOtherTip(String tip, int defaultRes) {
        showOtherTip(tip, defaultRes, GONE);
    }

    /**
     * Also sets the tip colour. The network and GPS tips never set a colour, so this colour stays
     * on any tip shown later.
     */
    public void showNoDataTip(String tip) {
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_failure);
        tvMsgTip.setText(tip);
        tvMsgTip.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_333333));
        tvReconnect.setVisibility(GONE);
    }

    /**
     * Same as the one-argument form, except the caller chooses the reconnect visibility, e.g.
     * VISIBLE to offer a retry.
     */
    public void showNoDataTip(String tip, int reconnectVisibility) {
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_failure);
        tvMsgTip.setText(tip);
        tvMsgTip.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_333333));
        tvReconnect.setVisibility(reconnectVisibility);
    }

    /**
     * Has the same effect as showNoDataTip(String).
     */
    public void showAllDataTip(String tip) {
        view.setVisibility(VISIBLE);
        if (viewGroup != null) {
            viewGroup.setVisibility(VISIBLE);
        }
        ivDefault.setImageResource(R.drawable.wswidget_pic_failure);
        tvMsgTip.setText(tip);
        tvMsgTip.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_333333));
        tvReconnect.setVisibility(GONE);
    }

    /**
     * Only hides the views. Text, image and the reconnect listener remain for the next show call.
     */
    public void dismissTip() {
        view.setVisibility(GONE);
        if (viewGroup != null) {
            viewGroup.setVisibility(GONE);
        }
    }
}
