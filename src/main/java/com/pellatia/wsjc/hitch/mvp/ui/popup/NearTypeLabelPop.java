/*
 * Shows a full-width, single-choice list of sort options below an anchor, slides the panel down
 * from above over a dimming backdrop, and reports the chosen option. Each option's selected flag
 * drives its row: a selected row gets the selected text state and a check icon. showPop waits 50
 * ms, then shows the window from the slide-in's start callback. dismiss plays the slide-out and
 * closes at its end, while a row tap updates the flags, calls back and closes at once. toYDelta,
 * the panel height, is measured after layout and used by both animations.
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
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.NearTypeResp;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

/**
 * 车主列表--行程偏好
 */
public class NearTypeLabelPop extends PopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private View rootView;
    private View view;
    private RecyclerView recyclerView;
    private BaseQuickAdapter mAdapter;
    private List<NearTypeResp.SortTypeListBean> list;
    /**
     * Guards dismiss only while the slide-out runs, so a second tap on the backdrop does not start
     * another slide-out.
     */
    private boolean isAnimalRunning;
    /**
     * Starts at 0; it is measured after the constructor's layout and again after every show.
     */
    private int toYDelta;

    private OnResultCallback callback;

    public void setCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public NearTypeLabelPop(final Context context, List<NearTypeResp.SortTypeListBean> list) {
        this.list = list;
        rootView = LayoutInflater.from(context).inflate(R.layout.hitch_popup_near_type_label, null);
        setContentView(rootView);
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed 900dp height; with clipping off the window is not held inside the screen bounds.
        setHeight(DensityUtil.dp2px(context, 900));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.adapterPopupAnimation);
        update();
        view = rootView.findViewById(R.id.ll_pop_near_type);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.pop_near_type_recycler);
        mAdapter = new BaseQuickAdapter<NearTypeResp.SortTypeListBean, BaseViewHolder>(R.layout.hitch_item_near_type, list) {
            @Override
            protected void convert(BaseViewHolder holder, NearTypeResp.SortTypeListBean bean) {
                holder.setText(R.id.tv_sort_name, bean.getSortName());
                // This local is the row's check icon, not the panel field of the same name.
                ImageView view=holder.getView(R.id.iv_sort_select);
                // Both branches set the text state and the icon because rows are reused;
                // setImageResource(0) clears the icon from a row that was checked before.
                if (bean.isSelected()) {
                    holder.getView(R.id.tv_sort_name).setSelected(true);
                    view.setImageResource(R.mipmap.hitch_ic_sort_seledted);
                } else {
                    holder.getView(R.id.tv_sort_name).setSelected(false);
                    view.setImageResource(0);
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Taps anywhere on the root, the dimmed area included, play the animated dismiss.
        rootView.setOnClickListener(v -> dismiss());
        // Posted so the height is read after layout; before that the measured height is 0.
        view.post(() -> toYDelta = view.getMeasuredHeight());
    }

    public void showPop(View showView) {
        if (isShowing())
            return;

        // Shown inside the animation's start callback after 50 ms, so the panel first appears at
        // -toYDelta and then slides down.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                createAnimation(true, toYDelta, rootView, view, new AnimInterface() {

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

        createAnimation(false, toYDelta, rootView, view, new AnimInterface() {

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
        // Re-measures after the window is laid out, so the next slide-out uses the real panel
        // height.
        view.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = view.getMeasuredHeight();
            }
        });
    }

    public void dismissPopup() {
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {

        // On API 24 and later, y is the anchor's top in its window plus its height plus yoff. E.g.
        // an anchor at 300 that is 60 px tall gives a popup top of 360.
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
        // Hiding runs from 0 to -toYDelta in 200 ms. With toYDelta 400: at -100, f = 0.5 and alpha
        // is 51; at -200, f = 0 and alpha is 0; past -200 the frames are skipped, so the backdrop
        // keeps its last alpha until the window closes.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(isShow ? -toYDelta : 0, !isShow ? -toYDelta : 0);
        valueAnimator.setDuration(isShow ? 300 : 200);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                target.setY(alpha);
                float f = 1 - (Math.abs(alpha) * 1f / valueAnimator.getDuration());
                if (f < 0 || f > 1)
                    return;
                rootView.setBackgroundColor(Color.argb((int)(f * 102),0,0,0));
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (animInterface != null) animInterface.animStar();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animInterface != null) animInterface.animEnd();
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any entry that equals() the tapped one is marked selected and every other entry is
        // cleared, so only one option stays checked unless entries compare equal.
        for (int i = 0; i < list.size(); i++) {
            NearTypeResp.SortTypeListBean _type = list.get(i);
            if (_type.equals(list.get(position))) {
                _type.setSelected(true);
            }else{
                _type.setSelected(false);
            }
        }
        // The callback must be set before any click. All rows are rebound before the
        // popup closes without animation.
        callback.resultCallback(list.get(position));
        mAdapter.notifyDataSetChanged();
        dismissPopup();
    }

    /**
     * Receives the tapped option after the selected flags in the shared list have been updated.
     */
    public interface OnResultCallback{
        void resultCallback(NearTypeResp.SortTypeListBean sortTypeListBean);
    }
}
