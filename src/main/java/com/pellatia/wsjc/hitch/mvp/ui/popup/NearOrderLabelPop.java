/*
 * Shows a full-width panel of nearby orders below an anchor, slides it in from above while dimming
 * the backdrop, and hands the tapped order to a callback. The constructor builds the window and a
 * flow-layout list over the caller's list, then stores the panel height as toYDelta once it is
 * laid out. showPop waits 50 ms and starts the slide-in; the window itself is shown from that
 * animation's start callback. dismiss plays the slide-out and closes through dismissPopup at its
 * end, while picking an item closes at once with no animation.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.NearOrderResp;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

/**
 * 车主列表--附近订单
 */
public class NearOrderLabelPop extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private View rootView;
    private View llBgView;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private List<NearOrderResp.NearBean> list;
    /**
     * Set only during the slide-out, so further dismiss calls while it runs are ignored; the
     * slide-in never sets it.
     */
    private boolean isAnimalRunning;
    /**
     * Panel height in pixels; the animations move the panel between y = -toYDelta and 0. It stays
     * 0 until a layout pass has measured the panel.
     */
    private int toYDelta;

    private OnResultCallback callback;

    public void setCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public NearOrderLabelPop(final Context context, List<NearOrderResp.NearBean> list) {
        this.list = list;
        rootView = LayoutInflater.from(context).inflate(R.layout.hitch_popup_near_order_label, null);
        setContentView(rootView);
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed 900dp height; with clipping turned off the window may extend past the screen edge
        // instead of being squeezed.
        setHeight(DensityUtil.dp2px(context, 900));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.adapterPopupAnimation);
        update();
        llBgView = rootView.findViewById(R.id.ll_pop_near_type);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pop_near_order_recycler);
        adapter = new BaseQuickAdapter<NearOrderResp.NearBean, BaseViewHolder>(R.layout.hitch_item_near_order_flow, list) {
            @Override
            protected void convert(BaseViewHolder holder, NearOrderResp.NearBean bean) {
                holder.setText(R.id.tv_business_title, bean.getName()+" "+bean.getPassengerNum());
            }
        };
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Any tap on the root, including the dimmed area outside the panel, goes through the
        // animated dismiss.
        rootView.setOnClickListener(v -> dismiss());
        // Posting defers the read until after layout, when the measured height is available.
        llBgView.post(() -> toYDelta = llBgView.getMeasuredHeight());
    }

    public void showPop(View showView) {
        if (isShowing())
            return;

        // The window is shown from the animation's start callback, so the panel is already placed
        // at -toYDelta when it first appears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createAnimation(true, toYDelta, rootView, llBgView, new AnimInterface() {

                    @Override
                    public void animStar() {
                        showPopup(showView);
                    }

                    @Override
                    public void animEnd() {

                    }
                });
            }
        }, 50);
    }

    @Override
    public void dismiss() {
        if (isAnimalRunning) {
            return;
        }

        createAnimation(false, toYDelta, rootView, llBgView, new AnimInterface() {

            @Override
            public void animStar() {
                isAnimalRunning = true;
            }

            @Override
            public void animEnd() {
                isAnimalRunning = false;
                dismissPopup();
            }
        });
    }

    public void showPopup(View anchor) {
        showAsDropDown(anchor, 0, 0);
        // Re-reads the height once the shown window is laid out, so later dismiss and show
        // animations use the real height even if the constructor read 0.
        llBgView.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = llBgView.getMeasuredHeight();
            }
        });
    }

    public void dismissPopup() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        // On API 24 and later the position is worked out by hand: xoff is used as an absolute x,
        // and y is the anchor's top in its window plus its height plus yoff. E.g. an anchor at y
        // 200 that is 48 px tall, with yoff 0, puts the popup top at 248.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] l = new int[2];
            anchor.getLocationInWindow(l);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff,
                    l[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }


    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
    }

    interface AnimInterface {
        void animStar();

        void animEnd();
    }

    public static void createAnimation(final boolean isShow, int toYDelta, final View rootView, final View target, final AnimInterface animInterface) {
        // Showing runs from -toYDelta to 0 over 300 ms; hiding runs from 0 to -toYDelta over 200
        // ms.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(isShow ? -toYDelta : 0, !isShow ? -toYDelta : 0);
        valueAnimator.setDuration(isShow ? 300 : 200);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            float alpha = (float) valueAnimator1.getAnimatedValue();
            target.setY(alpha);
            // The dim factor divides the pixel offset by the duration in ms, and frames where it
            // falls outside 0..1 leave the background unchanged. E.g. showing with toYDelta 600:
            // at -600, f = -1 and the frame is skipped; at -150, f = 0.5 and alpha is 51; at 0, f
            // = 1 and alpha is 102.
            float f = 1 - (Math.abs(alpha) * 1f / valueAnimator1.getDuration());
            if (f < 0 || f > 1)
                return;
            rootView.setBackgroundColor(Color.argb((int) (f * 102), 0, 0, 0));
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (animInterface != null)
                    animInterface.animStar();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animInterface != null)
                    animInterface.animEnd();
            }
        });
        valueAnimator.start();
    }


    public interface OnResultCallback {
        void resultCallback(NearOrderResp.NearBean nearBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Needs setCallback before any tap. The popup closes through dismissPopup, which skips the
        // slide-out.
        callback.resultCallback(list.get(position));
        this.adapter.notifyItemChanged(position);
        dismissPopup();
    }
}
