/*
 * Bottom-anchored popup for choosing a renewal package on an existing order. It shows the fee and
 * included distance of the order's first package, lists the renewal options in a horizontal row,
 * and recomputes the renewal and combined totals whenever the selection changes. The constructor
 * copies the options into dataList, which the adapter is built on, and then builds the views
 * before it sets size, animation and content. showPopAnimation displays the popup and dims the
 * host window, and dismissing it restores full opacity. Pressing pay hands the selected option to
 * ConfirmPayListener and then closes the popup.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.bean.resp.CharteredBusFristPackageInfo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.travel.view.adapter.RenewPackageAdapter;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class BackOrderRenewPackagePopWindow extends PopupWindow {
    private List<CharterBusSelectTimeResp> dataList = new ArrayList<>();
    private RenewPackageAdapter packageAdapter;
    private RecyclerView rvRenewPackage;
    private TextView tvCurrentMoney;//当前金额
    private TextView tvCurrentKilometer;//当前里程
    private TextView tvRenewMoney;//续租金额
    private TextView tvRenewKilometer;//续租里程
    private TextView tvTotalMoney;//续租总金额

    private ImageView ivCancelRenew;
    private TextView tvPay;//确认支付

    private Activity activity;
    private ConfirmPayListener confirmPayListener;
    /**
     * Start fee of the order's first package. It stays 0 when the order or its first-package info
     * is null, so the totals then equal the renewal fee alone.
     */
    private int FirstPackageFee = 0;
    private TravleOrderResp travleOrderResp;

    /**
     * Receives the option that is selected when pay is pressed. If no listener is given, pay only
     * closes the popup.
     */
    public interface ConfirmPayListener {
        void onConfirmPay(CharterBusSelectTimeResp selectTime);
    }

    public BackOrderRenewPackagePopWindow(Activity activity, List<CharterBusSelectTimeResp> datas, TravleOrderResp packageInfo, ConfirmPayListener listener) {
        confirmPayListener = listener;
        this.activity = activity;
        travleOrderResp = packageInfo;
        // Fill dataList before initView runs, because the adapter is created on this list. Copying
        // into it means the adapter never holds the caller's own list.
        dataList.clear();
        dataList.addAll(datas);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_back_order_renew_package, null);
        // travleOrderResp is assigned above because initView reads it to fill the current-package
        // labels.
        initView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(com.pellatia.passenger_adapter.R.style.adapterPopupTranAnimation);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // Undoes the dimming from showPopAnimation: full opacity, touches on the activity
                // allowed again, and FLAG_DIM_BEHIND set.
                backgroundAlpha(1.0f, true);
            }
        });
        setContentView(contentView);
    }

    public void initView(View view) {
        tvPay = (TextView) view.findViewById(R.id.tv_confirm_pay);
        packageAdapter = new RenewPackageAdapter(R.layout.adapter_back_renew_package, dataList);
        rvRenewPackage = view.findViewById(R.id.rv_back_renew_package);
        rvRenewPackage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rvRenewPackage.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();

        tvCurrentMoney = view.findViewById(R.id.tv_current_money);
        tvCurrentKilometer = view.findViewById(R.id.tv_current_kilometer);
        tvRenewMoney = view.findViewById(R.id.tv_renew_money);
        tvRenewKilometer = view.findViewById(R.id.tv_renew_kilometer);
        tvTotalMoney = view.findViewById(R.id.tv_total_money);
        // When there is no order or no first package, the current-package labels keep their layout
        // text and FirstPackageFee stays 0.
        if (travleOrderResp != null && travleOrderResp.getCharteredBusFristPackageInfo() != null) {
            CharteredBusFristPackageInfo packageInfo = travleOrderResp.getCharteredBusFristPackageInfo();
            String distance = StandardDataUtils.standardDistance(2, packageInfo.getPerKmFee());

            String currentKm = "（" + packageInfo.getName() + "，含" + distance + "公里" + "）";
            tvCurrentKilometer.setText(currentKm);
            // Kept in a field so that refreshText can add it to every renewal fee it shows.
            FirstPackageFee = packageInfo.getStartFee();
            String total = StandardDataUtils.standardPrice(2, FirstPackageFee) + "元";
            tvCurrentMoney.setText(total);
        }

        ivCancelRenew = view.findViewById(R.id.iv_cancel);
        ivCancelRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Moving the selection also redraws the renewal and total labels, so the amount shown on
        // the button always matches the option that pay will report.
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                packageAdapter.setSelect(position);
                refreshText();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmPayListener != null) {
                    confirmPayListener.onConfirmPay(packageAdapter.getCurrentSelect());
                }
                dismiss();
            }
        });

        // Preselect the first option and fill the labels once, so the popup opens with a renewal
        // and a total already shown.
        packageAdapter.setSelect(0);
        refreshText();
    }

    /**
     * Rebuilds the renewal labels from the adapter's current selection and adds that option's fee
     * to FirstPackageFee. For example, a first fee of 100 and a selected start fee of 50 pass 150
     * to standardPrice for both the total label and the pay button text.
     */
    private void refreshText() {
        CharterBusSelectTimeResp selectTime = packageAdapter.getCurrentSelect();
        String distance = StandardDataUtils.standardDistance(2, selectTime.getPerKmFee());

        String km = "（" + selectTime.getName() + "，含" + distance + "公里" + "）";
        tvRenewKilometer.setText(km);
        String money = StandardDataUtils.standardPrice(2, selectTime.getStartFee()) + "元";
        tvRenewMoney.setText(money);

        // The total label gets no 元 suffix; the button text below appends one to the same string.
        String total = StandardDataUtils.standardPrice(2, FirstPackageFee + selectTime.getStartFee());
        tvTotalMoney.setText(total);

        tvPay.setText("确认支付" + total + "元");
    }

    /**
     * Sets the host window's alpha. With isSubAdd true (on dismiss), touches to the activity
     * window are allowed again and dim-behind is added. With false (on show), dim-behind is
     * cleared and the activity window is made untouchable while the popup is up.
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
        // Dismissing first prevents showing an already showing popup again. The dismiss listener
        // resets the window, which is then dimmed again below.
        if (this.isShowing()) {
            this.dismiss();
        }
        // Shown at the bottom edge of the decor view, at the full width set in the constructor.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f, false);
    }
}
