/*
 * Bottom-anchored popup that offers renewal packages in a two-column grid and reports the chosen
 * one when pay is pressed. Unlike the order-renewal variant, it shows no fee summary, so picking
 * an item only moves the adapter's selection. The constructor copies the options into dataList,
 * which the adapter is built on, and then builds the views before it sets size, animation and
 * content. showPopAnimation displays the popup and dims the host window, and dismissing it
 * restores opacity and touch input.
 */
package com.pellatia.wsjc.travel.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.travel.view.adapter.RenewPackageAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RenewPackagePopWindow extends PopupWindow {
    /**
     * List owned by this popup and shared with the adapter, so the adapter is not given the
     * caller's list.
     */
    private List<CharterBusSelectTimeResp> dataList = new ArrayList<>();
    private RenewPackageAdapter packageAdapter;
    private RecyclerView rvRenewPackage;

    private ImageView ivCancelRenew;
    private TextView tvPay;//确认支付

    private Activity activity;
    private ConfirmPayListener confirmPayListener;

    public interface ConfirmPayListener {
        void onConfirmPay(CharterBusSelectTimeResp selectTime);
    }

    public RenewPackagePopWindow(Activity activity, List<CharterBusSelectTimeResp> datas, ConfirmPayListener listener) {
        confirmPayListener = listener;
        this.activity = activity;
        dataList.clear();
        // Must be filled before initView, which creates the adapter on this list.
        dataList.addAll(datas);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_renew_package, null);
        initView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(com.pellatia.passenger_adapter.R.style.adapterPopupTranAnimation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // Undoes the dimming from showPopAnimation: full opacity, activity touches allowed
                // again, and FLAG_DIM_BEHIND set.
                backgroundAlpha(1.0f, true);
            }
        });
        setContentView(contentView);
    }

    public void initView(View view) {
        tvPay = (TextView) view.findViewById(R.id.tv_confirm_pay);
        packageAdapter = new RenewPackageAdapter(R.layout.adapter_renew_package, dataList);
        rvRenewPackage = view.findViewById(R.id.rv_renew_package);
        rvRenewPackage.setLayoutManager(new GridLayoutManager(activity, 2));
        rvRenewPackage.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp2px(activity, 15), DensityUtil.dp2px(activity, 12), 0));
        rvRenewPackage.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();

        ivCancelRenew = view.findViewById(R.id.iv_cancel);
        ivCancelRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // There are no labels to refresh here. The selection matters only when pay reads
                // getCurrentSelect.
                packageAdapter.setSelect(position);
            }
        });
        // Pay reports the selection to the listener if there is one, and the popup closes either
        // way.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmPayListener != null) {
                    confirmPayListener.onConfirmPay(packageAdapter.getCurrentSelect());
                }
                dismiss();
            }
        });
        // Preselect the first option so that pay has a selection to report even if the user never
        // taps an item.
        packageAdapter.setSelect(0);
    }

    /**
     * isSubAdd true (on dismiss) restores touch input and adds dim-behind. False (on show) clears
     * dim-behind and makes the activity window untouchable while the popup is open. In both cases
     * the window alpha is set to the given value.
     */
    public void backgroundAlpha(float alpha, boolean isSubAdd) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
        if (isSubAdd) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    public void showPopAnimation() {
        // Closing an already showing popup first runs the dismiss listener's reset, and the window
        // is then dimmed again to 0.5 after showing.
        if (this.isShowing()) {
            this.dismiss();
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f, false);
    }
}
