/*
 * A PopupWindow that slides a three-column grid of service types down from under an anchor view
 * and slides it back up before closing. A black backdrop fades along with the slide. setData
 * refreshes the adapter and estimates the panel height toYDelta from the row count, and the
 * panel's measured height replaces that value once layout has run. show waits 50 ms, then animates
 * the panel in and displays the window. dismiss animates the panel out and only afterwards calls
 * the real PopupWindow dismiss through dismissPopup, while isAnimalRunning blocks repeated
 * dismissals during the exit.
 */
package com.pellatia.wsjc.main.widget.popwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.ServiceMoreAdapter;
import com.pellatia.wsjc.main.widget.GridLayoutItemDecoration;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ServicePopWindow extends PopupWindow {

    private ServiceMoreAdapter serviceMoreAdapter;
    /**
     * Set only by the exit animation; the entry animation never changes it.
     */
    private boolean isAnimalRunning;//动画执行中的标记
    private View rootView;
    /**
     * The distance the panel starts above its resting place on show and ends above it on dismiss;
     * setData changes it, and so do the tasks posted after layout.
     */
    private int toYDelta;//y平移幅度
    private Activity mActivity;
    private View view;
    private List<ServiceTypeResp.BusinessVosEntity> data = new ArrayList<>();
    /**
     * Pixel sizes read from dimension resources in the constructor, which setData uses for its
     * height estimate.
     */
    private int closeHeight, rowHeight;

    View.OnClickListener onDismissListener;

    RecyclerView rl_service_all;

    public ServicePopWindow(final Activity activity, BaseQuickAdapter.OnItemClickListener onItemClickListener, View.OnClickListener onDismissListener) {
        super(activity);

        this.mActivity = activity;
        this.onDismissListener = onDismissListener;

        rootView = LayoutInflater.from(mActivity).inflate(R.layout.main_pop_service_layout, null);
        this.setContentView(rootView);
        this.setClippingEnabled(false);
        //======== 添加键盘事件 ======
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // =========== 设置弹窗窗口大小 ===========
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // =========== 设置可点击外部 ===========
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that touches outside the
        // window close it.
        this.setBackgroundDrawable(new BitmapDrawable());

        this.update();

        view = rootView.findViewById(R.id.ll_popupwindow_service);
        rl_service_all = (RecyclerView) rootView.findViewById(R.id.rl_service_all);

        serviceMoreAdapter = new ServiceMoreAdapter(data);
        serviceMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no listener a tap does nothing, not even close the window; otherwise the
                // window starts its exit before the caller's handler runs.
                if (onItemClickListener == null) return;
                ServicePopWindow.this.dismiss();
                onItemClickListener.onItemClick(adapter, view, position);
            }
        });
        rl_service_all.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        rl_service_all.addItemDecoration(new GridLayoutItemDecoration(mActivity, DensityUtil.dp2px(mActivity, 1f), R.color.wsres_color_ececec));
        rl_service_all.setAdapter(serviceMoreAdapter);

        // A tap on the root view, which fills the window, closes the window through the animated
        // dismiss.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServicePopWindow.this.dismiss();
            }
        });

        // The measured height is only known after layout, so it is read in a posted task that
        // overwrites any earlier estimate.
        view.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = view.getMeasuredHeight();
            }
        });

        closeHeight = activity.getResources().getDimensionPixelOffset(R.dimen.wsresx45);
        rowHeight = activity.getResources().getDimensionPixelOffset(R.dimen.wsresx102);
    }

    /**
     * Copies the items into the list the adapter was built on, so the adapter shows them after the
     * notify call.
     */
    public void setData(List<ServiceTypeResp.BusinessVosEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        serviceMoreAdapter.notifyDataSetChanged();

        // Rows are the ceiling of size / 3: 7 entries give 2 + 1 = 3 rows and toYDelta =
        // closeHeight + 3 * rowHeight, while 6 entries give exactly 2 rows.
        int n = data.size() / 3 + (data.size() % 3 != 0 ? 1 : 0);
        toYDelta = closeHeight + n * rowHeight;
    }

    public void show(final View showView) {
        // A call while the window is showing is ignored; isShowing stays false during the 50 ms
        // delay until showPopup runs.
        if (isShowing()) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The window appears from the animation's start callback, and the panel then
                // slides from -toYDelta to 0 over 300 ms.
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
        // Calls made during the exit are dropped, so dismissPopup runs once per exit animation.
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
        // The caller's listener runs right away with the panel view, before the exit animation
        // ends.
        if (onDismissListener != null) {
            onDismissListener.onClick(view);
        }
    }

    public void showPopup(View showView) {
        showAsDropDown(showView, 0, 0);

        // Measures the panel again once it has been laid out, so the exit slides it by its real
        // height.
        view.post(new Runnable() {
            @Override
            public void run() {
                toYDelta = view.getMeasuredHeight();
            }
        });

    }

    public void dismissPopup() {
        // Skips the animated override and closes the window itself.
        super.dismiss();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // From API 24 on, the window is placed directly below the anchor using the anchor's window
        // coordinates: an anchor at y = 200 with height 100 puts the window's top at 300 plus
        // yoff.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public static void createAnimation(final boolean isShow, int toY, final View rootView, final View target, final ServicePopWindow.AnimInterface onAnimInterface) {

        // Show runs from -toY to 0 over 300 ms and hide runs from 0 to -toY over 200 ms, with the
        // values used as pixels for setY.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(isShow ? -toY : 0, isShow ? 0 : -toY);
        valueAnimator.setDuration(isShow ? 300 : 200);
        valueAnimator.setRepeatCount(0);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float yValue = (float) animation.getAnimatedValue();//y偏移
                target.setY(yValue);

                // d is 1 minus the offset divided by the animator's duration. On hide, with
                // duration 200, an offset of -50 gives d = 0.75 and alpha (int) 76.5 = 76. Offsets
                // larger than 200 leave the backdrop at its last colour.
                float d = 1f - (Math.abs(yValue) / (float) animation.getDuration());
                if (d < 0 || d > 1) {
                    return;
                }
                // 102 is the alpha at rest, reached when the offset is 0.
                int alpha = (int) (102f * d);
                rootView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));

            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (onAnimInterface != null) {
                    onAnimInterface.animStar();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (onAnimInterface != null) {
                    onAnimInterface.animEnd();
                }
            }
        });
        valueAnimator.start();
    }

    /**
     * Start and end hooks that createAnimation calls; either one may do nothing.
     */
    interface AnimInterface {
        void animStar();

        void animEnd();
    }


}
