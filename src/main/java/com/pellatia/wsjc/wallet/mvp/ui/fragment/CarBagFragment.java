/*
 * Shows the user's bound bank cards in a list, with one extra placeholder entry at the end. The
 * list loads through the presenter and reloads on pull-to-refresh, after a preferred-payment or
 * unbind call succeeds, and when a bind-success event arrives on the MQTT event bus channel.
 * Tapping the placeholder opens the card-binding screen. Tapping a real card opens a dialog whose
 * two actions share one click listener, which tells them apart by view id and reads the card from
 * the view's tag. The presenter reports back through getBankListComplete, firstPay and unbind.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.BaseRecyclerViewFragment;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.adapter.CarBagAdpter;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;
import com.pellatia.wsjc.wallet.mvp.contract.CarBagContract;
import com.pellatia.wsjc.wallet.mvp.module.CarBagModel;
import com.pellatia.wsjc.wallet.mvp.presenter.CarBagPresenter;
import com.pellatia.wsjc.wallet.mvp.ui.activity.WalletBindBankActivity;
import com.pellatia.wsjc.wallet.utils.DialogFeatureUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 车包车
 */
public class CarBagFragment extends BaseRecyclerViewFragment<CarBagModel, CarBagPresenter> implements CarBagContract.View {
    private CarBagAdpter carBagAdpter;
    /**
     * The adapter is built with this list, so it must be changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<BindBankListBean> bindBankListBeanList = new ArrayList<>();
    private AlertDialog carBagBankSelectDialog;
    /**
     * Holds the card picked in the dialog, so the unbind confirmation callback can still reach it
     * when it runs later.
     */
    private BindBankListBean bindBankListBean;
    private OnBankListSizeListener onBankListSizeListener;

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initEvent() {
        // Observation is tied to this fragment's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg t) {
                onEvent(t);
            }
        });
    }

    @Override
    public void getData() {
        mPresenter.getBankList(mContext);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        carBagAdpter = new CarBagAdpter(mContext, bindBankListBeanList);
        carBagAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position from a click delivered after the list was
                // cleared or shrunk.
                if (bindBankListBeanList == null || bindBankListBeanList.size() == 0 || bindBankListBeanList.size() <= position) {
                    return;
                }
                BindBankListBean bindBankListBean = bindBankListBeanList.get(position);
                // The placeholder added in getBankListComplete is a fresh bean, and an empty id
                // number sends the user to bind a new card instead of opening the card dialog.
                if (TextUtils.isEmpty(bindBankListBean.getIdNumber())) {
                    Intent intent = new Intent(mContext, WalletBindBankActivity.class);
                    startActivity(intent);
                } else {
                    // The same listener is passed for both dialog actions; the final flag is true
                    // when the card's current-used value is anything but 1.
                    carBagBankSelectDialog = DialogFeatureUtil.showCarBagBankSelect(getActivity(), bindBankListBean, carBagBankSelectDialogClickListener, carBagBankSelectDialogClickListener, bindBankListBean.getCurrentUsed() != 1);
                }
            }
        });
        return carBagAdpter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return new SpaceItemDecoration(0, 0, 0, 0);
    }

    @Override
    public void onRefreshData() {
        getData();
    }

    @Override
    public boolean enableLoadMoreData() {
        return false;
    }

    @Override
    public void onLoadMoreData() {

    }

    @Override
    public void getBankListComplete(List<BindBankListBean> bindBankListBeanList) {
        finishRefreshAndLoadMore();
        // The parameter shadows the field: a null or empty result is swapped for a fresh local
        // list so the placeholder can still be added.
        if (bindBankListBeanList == null || bindBankListBeanList.size() == 0) {
            bindBankListBeanList = new ArrayList<>();
        }
        setNetworkLayoutData("", false);
        // Only a refresh clears the old entries; otherwise the new ones are appended after what is
        // already shown.
        if (isRefresh) this.bindBankListBeanList.clear();
        // The placeholder goes onto the received list before it is copied over, so it ends up
        // last; with two cards returned after a refresh, the field holds three entries.
        bindBankListBeanList.add(new BindBankListBean());
        this.bindBankListBeanList.addAll(bindBankListBeanList);
        carBagAdpter.notifyDataSetChanged();
        if (onBankListSizeListener != null) {
            // Subtracts the placeholder, so the example above reports 2 and an empty refreshed
            // result reports 0.
            onBankListSizeListener.onSize(this.bindBankListBeanList.size() - 1);
        }
    }

    private View.OnClickListener carBagBankSelectDialogClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both branches close the selection dialog first and take the card from the tag of the
            // clicked view.
            if (id == R.id.dialog_txt_car_bag_first_pay) {//设为首选支付
                if (carBagBankSelectDialog != null) {
                    carBagBankSelectDialog.dismiss();
                }
                bindBankListBean = (BindBankListBean) v.getTag();
                mPresenter.firstPay(mContext, bindBankListBean);
            } else if (id == R.id.dialog_txt_car_bag_close_pay) {//关闭车包车
                if (carBagBankSelectDialog != null) {
                    carBagBankSelectDialog.dismiss();
                }
                bindBankListBean = (BindBankListBean) v.getTag();
                // Unbinding waits for a second confirmation, and only its confirm button calls the
                // presenter.
                DialogCommon.Builder(mContext).setMsg("确认解绑银行卡？").setCancelText("取消").setConfirmText("确认").setConfirmClickListener(new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        mPresenter.unbind(mContext, bindBankListBean);
                    }
                }).show();

            }
        }
    };

    @Override
    public void firstPay() {
        onRefreshData();
    }

    @Override
    public void unbind() {
        onRefreshData();
    }

    public void onEvent(EventBusMsg event) {
        String tag = event.getTag();
        // A switch on a String throws NullPointerException when the tag is null; any tag but the
        // bind-success one is ignored.
        switch (tag) {
            case "/passenger/bankCard/bind/success":
                onRefreshData();
                break;
        }
    }

    /**
     * Lets a host learn how many real cards were loaded, not counting the placeholder.
     */
    public interface OnBankListSizeListener {
        void onSize(int size);
    }

    public void setOnBankListSizeListener(OnBankListSizeListener onBankListSizeListener) {
        this.onBankListSizeListener = onBankListSizeListener;
    }
}
