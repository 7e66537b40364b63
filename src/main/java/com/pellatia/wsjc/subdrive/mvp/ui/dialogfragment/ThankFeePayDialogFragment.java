/*
 * Bottom sheet for picking a thank-you fee for an order. showDialog puts the ThankFeeConfig and
 * order id into the arguments and sets the result listener on the instance. initDatas reads the
 * arguments back, and initView builds a three-column grid of fixed amounts plus a final
 * custom-amount entry. The confirm button validates the chosen amount, hands it with the order id
 * to the listener and closes the sheet. Amounts are handled in hundredths of a yuan, as the divide
 * and multiply by 100 show.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.ThankFeeBean;
import com.pellatia.wsjc.subdrive.bean.ThankFeeConfig;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.ThankFeeAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 感谢费金额选择弹窗
 */

public class ThankFeePayDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, SDBasePresenter> {

    @BindView(R2.id.rv_money)
    RecyclerView moneyRV;                 //金额列表
    @BindView(R2.id.tv_confirm_pay)
    TextView confirmPayTV;                 //确认支付按钮

    private ThankFeeAdapter thankFeeAdapter;
    private List<ThankFeeBean> thankFeeBeanList;
    private ThankFeeConfig thankFeeConfig;
    private String orderId;//订单ID

    /**
     * In hundredths of a yuan. It stays 0 when no config was passed, so every custom amount is
     * then rejected as too large.
     */
    private int maxAmount;                  //最大感谢金额
    private int currentAmount;              //当前支付的金额
    /**
     * Set from the tapped entry's isFinal flag. Together with currentPosition it decides whether
     * confirm reads the typed amount or a fixed one.
     */
    private boolean isSelectedOther;        //是否选择了其他
    private int currentPosition;            //当前选择数据
    private ThankFeePayResultListener thankFeePayResultListener;

    public static void showDialog(FragmentManager fragmentManager, String orderId, ThankFeeConfig thankFeeConfig,ThankFeePayResultListener listener) {
        ThankFeePayDialogFragment thankFeePayDialogFragment = new ThankFeePayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("THANK_FEE_CONFIG", thankFeeConfig);
        bundle.putString("ORDER_ID", orderId);
        thankFeePayDialogFragment.setArguments(bundle);
        // The listener is kept only in a field, not in the arguments bundle, so an instance
        // recreated by the system has none and confirm reports nothing.
        thankFeePayDialogFragment.setBeforePayResultListener(listener);
        thankFeePayDialogFragment.show(fragmentManager, "ThankFeePayDialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_thank_fee_pay;
    }

    @Override
    public void onStart() {
        super.onStart();
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void initDatas() {
        PayManage.getInstance().initPay();
        Bundle arguments = getArguments();
        if (arguments != null) {
            thankFeeConfig = (ThankFeeConfig) arguments.getSerializable("THANK_FEE_CONFIG");
            orderId = arguments.getString("ORDER_ID");
        }
    }

    @Override
    protected void initView() {
        // The adapter holds this same list, so later additions and selection changes act on what
        // it shows once setNewData is called.
        thankFeeBeanList = new ArrayList<>();
        thankFeeAdapter = new ThankFeeAdapter(thankFeeBeanList);
        moneyRV.setLayoutManager(new GridLayoutManager(mContext, 3));
        moneyRV.setAdapter(thankFeeAdapter);
        moneyRV.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp2px(mContext, 6), DensityUtil.dp2px(mContext, 6), DensityUtil.dp2px(mContext, 12), 0));
        // Single choice: every entry is cleared and only the tapped one marked, then the list is
        // pushed back to redraw.
        thankFeeAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            isSelectedOther = thankFeeBeanList.get(position).isFinal();
            for (int i = 0; i < thankFeeBeanList.size(); i++) {
                thankFeeBeanList.get(i).setSelected(false);
            }
            thankFeeBeanList.get(position).setSelected(true);
            thankFeeAdapter.setNewData(thankFeeBeanList);
        });
        handleConfigDataAndRefresh();
    }

    /**
     * 处理配置数据并刷新
     */
    private void handleConfigDataAndRefresh() {
        // Relies on initDatas having filled thankFeeConfig first. Null amounts and amounts below
        // 100 are dropped, so a config of [500, 50, null, 1000] yields entries 500 and 1000.
        if (thankFeeConfig != null) {
            maxAmount = thankFeeConfig.getMaxAmount();
            List<Integer> fixedAmounts = thankFeeConfig.getFixedAmount();
            if (fixedAmounts != null && fixedAmounts.size() > 0) {
                for (int i = 0; i < fixedAmounts.size(); i++) {
                    Integer amount = fixedAmounts.get(i);
                    if (amount != null && amount >= 100) {
                        ThankFeeBean thankFeeBean = new ThankFeeBean(amount);
                        thankFeeBeanList.add(thankFeeBean);
                    }
                }
            }
        }
        //添加其他金额
        ThankFeeBean thankFeeBean2 = new ThankFeeBean(100, true);   //其他
        thankFeeBeanList.add(thankFeeBean2);
        // The first entry is preselected only when at least one fixed amount exists. With only the
        // custom entry nothing is marked, yet currentPosition 0 still points at it.
        if (thankFeeBeanList != null && thankFeeBeanList.size() > 1) {
            thankFeeBeanList.get(0).setSelected(true);
        }
        if (thankFeeAdapter != null) {
            thankFeeAdapter.setMaxAmount(maxAmount);
            thankFeeAdapter.setNewData(thankFeeBeanList);
        }
    }

    @OnClick({R2.id.tv_confirm_pay})
    void onClicks(View v) {
        // Throttles rapid taps before any validation runs.
        if (!Utils.enableClick()){
            return;
        }
        if (v.getId() == R.id.tv_confirm_pay) {
            // Either check routes to the custom amount. The isFinal check covers the case where
            // nothing was tapped and position 0 is the custom entry.
            if (isSelectedOther || thankFeeBeanList.get(currentPosition).isFinal()) {
                if (thankFeeAdapter != null) {
                    String otherAmount = thankFeeAdapter.getOtherAmount();
                    // Typed whole yuan become hundredths, so 25 gives 2500. Empty input gives 0
                    // and is caught by the lower bound below. With maxAmount 20000, 300 gives
                    // 30000 and the toast names 200元.
                    currentAmount = TextUtils.isEmpty(otherAmount) ? 0 : Integer.parseInt(otherAmount) * 100;
                }
                if (currentAmount > maxAmount) {
                    ToastUtils.showToast("感谢金额不能超过" + maxAmount / 100 + "元");
                    return;
                } else if (currentAmount < 1) {//保底最低金额
                    ToastUtils.showToast("输入的感谢金额不能小于1元");
                    return;
                }
            } else {
                // A fixed entry uses its stored amount as is, already in hundredths.
                currentAmount = thankFeeBeanList.get(currentPosition).getFixedAmount();
            }
            if (thankFeePayResultListener != null) {
                thankFeePayResultListener.beforePayResult(currentAmount, orderId);
            }
            dismiss();
        }
    }

    public void setBeforePayResultListener(ThankFeePayResultListener thankFeePayResultListener) {
        this.thankFeePayResultListener = thankFeePayResultListener;
    }

    public interface ThankFeePayResultListener {
        void beforePayResult(int currentAmount, String orderId);
    }

}
