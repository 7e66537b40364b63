/*
 * Shows a full-width tip bar below an anchor view and closes it on its own once a one-second timer
 * finishes, or at once when the cancel image is tapped. The constructor builds the window and
 * binds the tip text and cancel image, setTvTips fills in the text, and showPopup displays the bar
 * and starts the timer. The timer's Disposable is shared state: it is replaced on each show and
 * cleared on each dismissal, so at most one countdown runs.
 */
package com.pellatia.wsjc.subdrive.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsutils.DensityUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FixedFeeTipPopup extends PopupWindow {
    private Context mContext;

    private ImageView tvCancel;
    private TextView tvTips;
    private Disposable mdDisposable;
    public FixedFeeTipPopup(Context context) {
        //加载布局
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.sub_drive_popup_fixedfee_tip, null);

        setContentView(view);
        // 设置弹出窗体的宽和高,设置具体大小
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The fixed height is 83dp, converted to pixels for the device density.
        setHeight(DensityUtil.dp2px(mContext, 83f));
        //        点击外部可关闭弹窗
        setFocusable(true);
        setOutsideTouchable(true);

        // A non-null background lets a PopupWindow react to outside touches, so together with the
        // two flags above a tap outside closes it.
        setBackgroundDrawable(new BitmapDrawable());

        update();

        tvTips = view.findViewById(R.id.tv_tips);

        tvCancel=view.findViewById(R.id.tv_tip_cancel);
        tvCancel.setOnClickListener(v->{
            dismissPopup();
        });

    }

    public void setTvTips(String tips){
        if (tvTips == null){
            return;
        }
        tvTips.setText(tips);
    }

    public void showPopup(View view){
        // Anchors the bar under the view, shifted 12 pixels down.
        showAsDropDown(view, 0, 12, Gravity.BOTTOM);
        initCountTimer();

    }
    // 10 秒后自动关闭
    @SuppressLint("CheckResult")
    private void initCountTimer() {
        // Drops a countdown left from an earlier show so that showing again restarts the count
        // instead of running two timers.
        if (mdDisposable != null)
            mdDisposable.dispose();
        // Emits the values 0 to 9, the first at once and then one per second, and completes
        // straight after 9, so the bar closes about nine seconds after it is shown.
        mdDisposable = Flowable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {

                })
                .doOnComplete(() -> {
                    // Cleared before dismissing so a later dismissPopup sees no timer to dispose.
                    mdDisposable.dispose();
                    mdDisposable = null;
                    dismiss();
                }).subscribe();
    }

    public void dismissPopup(){
        // The timer is disposed too, so its completion cannot call dismiss after the bar is
        // already closed.
        super.dismiss();
        if (mdDisposable !=null){
            mdDisposable.dispose();
            mdDisposable = null;
        }
    }
}
