package com.pellatia.wsjc.bus.mvp.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.adapter.BusDriverAdpter;
import com.pellatia.wsjc.bus.databinding.FragmentBusInstantBinding;
import com.pellatia.wsjc.bus.entity.DriverBean;
import com.pellatia.wsjc.bus.entity.InstantBean;
import com.pellatia.wsjc.bus.interfaces.IBusCancelOrderCallBack;
import com.pellatia.wsjc.bus.interfaces.ICarPoolChangeStateCallBack;
import com.pellatia.wsjc.bus.mvp.contract.CarpoolInstantContract;
import com.pellatia.wsjc.bus.mvp.module.CarpoolInstantModule;
import com.pellatia.wsjc.bus.mvp.presenter.CarPoolInstantPresenter;
import com.pellatia.wsjc.bus.mvp.ui.fragmentdialog.AddThankFeeFragmentDialog;
import com.pellatia.wsjc.bus.view.BusInstantMorePop;
import com.pellatia.wsjc.travel.bean.resp.TravelOptionResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A carpool order waiting for a car owner (statuses -30, 0 and 10 of CarpoolTravelActivity): the
 * trip asked for, the car owners whose lines match it (/carOrder/buscar/searchDriverLine), each
 * one to invite (/carOrder/buscar/passengerMatch) or to look at in BusInstantDetailsFragment, a
 * thank fee to add, and the menu that cancels the order or adds remarks.
 */
public class BusInstantFragment extends AbsBasePassengerFragment<CarpoolInstantModule, CarPoolInstantPresenter>
        implements CarpoolInstantContract.View, IBusCancelOrderCallBack {

    private FragmentBusInstantBinding binding;
    private ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack;
    private TravleOrderResp travelOrderResp;
    private InstantBean instantBean;
    private final List<DriverBean> drivers = new ArrayList<>();
    private BusDriverAdpter driverAdapter;
    private BusInstantMorePop morePop;
    private ResultRemarkBean remarkBean;

    public void setCarPoolChangeStateCallBack(ICarPoolChangeStateCallBack iCarPoolChangeStateCallBack) {
        this.iCarPoolChangeStateCallBack = iCarPoolChangeStateCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bus_instant;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        binding = FragmentBusInstantBinding.bind(rootView);
        driverAdapter = new BusDriverAdpter(mContext, drivers);
        binding.rvInstantDrivers.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvInstantDrivers.setAdapter(driverAdapter);
        driverAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showDriverDetail(position);
            }
        });
        driverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DriverBean driver = drivers.get(position);
                if (driver.getHasInvitd() != 0) {
                    return;
                }
                mPresenter.inviteDriversOrder((Activity) mContext, travelOrderResp.getOrderId(),
                        instantBean == null ? null : instantBean.getDispatchRuleId(), driver);
            }
        });
        binding.refreshInstantLayout.setOnRefreshListener(layout -> requestDrivers());
        binding.ivCarpoolTitleBack.setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.ivCarpoolTitleMore.setOnClickListener(v -> {
            if (morePop == null) {
                morePop = new BusInstantMorePop(mContext, this);
            }
            morePop.setHaveRemark(remarkBean != null);
            morePop.showPopup(v);
        });
        binding.clCarpoolThankFee.carpoolHomeThanksClick.setOnClickListener(v -> showAddThankFee());
    }

    @Override
    public void initEvent() {
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
            // A car owner took the order or refused an invite: the list changes.
            if ("/carOrder/buscar/driverRefuse".equals(msg.getTag()) && travelOrderResp != null) {
                requestDrivers();
            }
        });
    }

    @Override
    public void initData() {
        getArgumentsData();
    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle != null && binding != null) {
            getArgumentsData();
        }
    }

    private void getArgumentsData() {
        if (bundle == null) {
            return;
        }
        TravleOrderResp order = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        if (order == null) {
            return;
        }
        travelOrderResp = order;
        // Coming back from a driver's details brings only the order id: the host reloads the order.
        if (order.getStartAddr() == null && iCarPoolChangeStateCallBack != null) {
            iCarPoolChangeStateCallBack.refreshDetailInfo(order.getOrderId());
            return;
        }
        binding.llBusInstantTravelInfo.tvBusTime.setText(TimeUtils.getMDHm(order.getStartTime()) + "出发");
        binding.llBusInstantTravelInfo.tvBusPassengerNum.setText(" · " + order.getPassengerNum() + "人出行");
        binding.llBusInstantTravelInfo.tvBusStartLocation.setText(order.getStartAddr());
        binding.llBusInstantTravelInfo.tvBusEndLocation.setText(order.getEndAddr());
        showThankFee(order.getThankFee());
        requestDrivers();
    }

    private void showThankFee(int thankFee) {
        binding.clCarpoolThankFee.carpoolHomeTvFee.setText(thankFee > 0
                ? "已添加感谢费" + StandardDataUtils.standardPrice(1, thankFee) + "元" : "添加感谢费，车主更快接单");
    }

    private void requestDrivers() {
        mPresenter.getBusInstantList(mContext, travelOrderResp.getOrderId());
    }

    private void showDriverDetail(int position) {
        if (iCarPoolChangeStateCallBack == null || instantBean == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("InstantBean", instantBean);
        args.putString("passengerOrderId", travelOrderResp.getOrderId());
        args.putInt("index", position);
        iCarPoolChangeStateCallBack.changeInstantDetail(args);
    }

    private void showAddThankFee() {
        AddThankFeeFragmentDialog dialog = AddThankFeeFragmentDialog.newInstance();
        dialog.setOnSureClickListener(value -> {
            // The dialog gives yuan; the order keeps fen.
            mPresenter.addThankFee(mContext, travelOrderResp.getOrderId(), value * 100);
        });
        dialog.setMoney(travelOrderResp.getThankFee() / 100);
        dialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void getInstantListComplete(InstantBean data) {
        binding.refreshInstantLayout.finishRefresh();
        instantBean = data;
        drivers.clear();
        if (data.getList() != null) {
            drivers.addAll(data.getList());
        }
        driverAdapter.notifyDataSetChanged();
        binding.tvCarpoolDriversNum.setText(drivers.isEmpty() ? "暂无顺路车主，正在为您持续寻找" : "为您找到" + drivers.size() + "位顺路车主");
        binding.tvBusTip.setText("邀请车主接单，车主同意后需预付车费");
    }

    @Override
    public void getInstantListFailed() {
        binding.refreshInstantLayout.finishRefresh();
        binding.tvCarpoolDriversNum.setText("暂无顺路车主，正在为您持续寻找");
    }

    @Override
    public void inviteDriversOrderBack() {
        ToastUtils.showToast("邀请已发出");
        requestDrivers();
    }

    @Override
    public void addThankFeeComplete() {
        if (iCarPoolChangeStateCallBack != null) {
            iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
        }
    }

    @Override
    public void onCancelOrder(View v) {
        DialogCommon.Builder(mContext)
                .setMsg("确定要取消本次行程吗？")
                .setAddStack(true)
                .setDismissAllDialog(true)
                .setConfirmClickListener("确定", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.cancelOrder(mContext, travelOrderResp);
                    }
                }).show();
    }

    @Override
    public void onAddRemarks(View v) {
        ARouterManager.startActivityForResultWithSerializable((Activity) mContext, "/main/activity/carRemarks", "RESULT_REMARK_BEAN", remarkBean, 109);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 109 && resultCode == Activity.RESULT_OK && data != null) {
            remarkBean = (ResultRemarkBean) data.getSerializableExtra("RESULT_REMARK_BEAN");
            if (remarkBean != null) {
                mPresenter.requestAddOrderRemarks(mContext, travelOrderResp.getOrderId(), remarkBean);
            }
        }
    }

    @Override
    public void cancelOrderComplete() {
        ARouterManager.startActivityWithString("/bus/activity/cancel", "OrderId", travelOrderResp.getOrderId());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void cancelOrderFailure() {
        if (iCarPoolChangeStateCallBack != null) {
            iCarPoolChangeStateCallBack.refreshDetailInfo(travelOrderResp.getOrderId());
        }
    }

    @Override
    public void getTravelOptionData(TravelOptionResp travelOptionResp) {
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
