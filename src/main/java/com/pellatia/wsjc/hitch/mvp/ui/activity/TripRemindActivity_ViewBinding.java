/*
 * Connects TripRemindActivity to its layout. It looks up both status labels and the back button,
 * assigns the labels to the activity's fields, and routes clicks on all three views to onClicks
 * through debouncing listeners. The one-argument constructor binds against the window's decor
 * view, so the content view must already be set. unbind reverses this work and may run only once.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatia.wsjc.hitch.R;

public class TripRemindActivity_ViewBinding implements Unbinder {
    private TripRemindActivity target;
    /**
     * Held so unbind can detach the listeners; the back button has no activity field, so these
     * fields are its only references here.
     */
    private View viewNotify;
    private View viewWechat;
    private View viewBack;

    public TripRemindActivity_ViewBinding(TripRemindActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TripRemindActivity_ViewBinding(final TripRemindActivity target, View source) {
        this.target = target;
        View view;
        // Throws if the id is not in the layout; the description text is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_notify_status, "field 'tvNotifyStatus' and method 'onClicks'");
        target.tvNotifyStatus = Utils.castView(view, R.id.tv_notify_status, "field 'tvNotifyStatus'", TextView.class);
        viewNotify = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession,
        // so a fast double tap reaches onClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_status, "field 'tvWeChatStatus' and method 'onClicks'");
        target.tvWeChatStatus = Utils.castView(view, R.id.tv_wechat_status, "field 'tvWeChatStatus'", TextView.class);
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicks(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClicks(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TripRemindActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotifyStatus = null;
        target.tvWeChatStatus = null;

        viewNotify.setOnClickListener(null);
        viewNotify = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
