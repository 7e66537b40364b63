/*
 * Shows the current vehicle's status card and lets the user start, stop or whistle the vehicle.
 * Each resume asks the presenter for panel info, at most once per second. The presenter answers
 * through onPanelInfoSuccess, which picks the bind-entry, warning or battery layout, stores the
 * response and publishes the vehicle id in the static
 * ElectricVehiclePanelInfoFragment.currentVehicleId. Clicks and the slide view send switch
 * commands through the presenter with that id and show a pending state. onElectricSwitchSuccess or
 * onElectricSwitchFail then update the card or fetch the panel info again.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCentralControlBean;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricDrivingOrderResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricMoreFunctionResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPanelInfoResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricRecommendListResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUseBatteryBean;
import com.pellatia.wsjc.electric.databinding.ElectricFragmentCardBinding;
import com.pellatia.wsjc.electric.mvp.contract.ElectricPanelInfoContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricPanelInfoModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricPanelInfoPresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricBindBikeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.BikeOfflineDialog;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.widget.OnSlideViewListener;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class ElectricVehiclePanelCardFragment extends AbsBasePassengerFragment<ElectricPanelInfoModule, ElectricPanelInfoPresenter> implements ElectricPanelInfoContract.View, View.OnClickListener {

    /**
     * Bound in initView; the handler callback checks it for null because its message can arrive
     * after the views are gone.
     */
    private ElectricFragmentCardBinding binding;

    /**
     * Last panel response that had central control data; it stays null until then and after the
     * no-central-control case, and every command path checks it first so nothing is sent without a
     * vehicle id.
     */
    private ElectricPanelInfoResp panelInfo;
    /**
     * Read from the arguments in initData; together with needBindBike it decides whether the card
     * hides itself.
     */
    private boolean isHomePage;

    private boolean needBindBike = false;  //是否需要绑定
    /**
     * Time of the last fetch in onResume, in milliseconds. For example, a fetch at 4500 and a
     * resume at 5000 gives 500, which is not above 1000, so no request is sent. It starts at 0, so
     * the first resume always fetches when a presenter exists.
     */
    private long lastTime;

    /**
     * Receives the message posted 2000 ms after a successful whistle and puts the static alarm
     * image back in place of the animated one.
     */
    private HandlerUtils.HandlerHolder mHandler = new HandlerUtils.HandlerHolder(new HandlerUtils.OnReceiveMessageListener() {
        @Override
        public void handlerMessage(Message msg) {
            if (binding != null) {
                ImageUtils.glide(R.mipmap.ic_alarm, binding.ivAlarm);
            }
        }
    });

    @Override
    public void onDestroy() {
        // Drops the pending alarm reset so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The flag is stored under "isHomePage" and read back by initData, which falls back to false
     * when no arguments are present.
     */
    public static ElectricVehiclePanelCardFragment newInstance(boolean isHomePage) {
        ElectricVehiclePanelCardFragment fragment = new ElectricVehiclePanelCardFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isHomePage", isHomePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null && System.currentTimeMillis() - lastTime > 1000) {
            lastTime = System.currentTimeMillis();
            LogUtil.d("onResume 获取数据");
            // The static vehicle id can still be null before the first successful response; the
            // presenter gets it as it is.
            mPresenter.getElectricPanelInfo(mContext, ElectricVehiclePanelInfoFragment.currentVehicleId);
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.electric_fragment_card;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        binding = ElectricFragmentCardBinding.bind(rootView);
        binding.llMyVehicle.setOnClickListener(this);
        binding.layoutWhistle.setOnClickListener(this);
        binding.layoutCenter.setOnClickListener(this);
        binding.layoutSwitchClose.setOnClickListener(this);
        binding.tvBindBike.setOnClickListener(this);
        binding.tvSampleModel.setOnClickListener(this);

        // A finished slide sends the start command (open true, code 1) and shows the refresh icon
        // with "正在启动". That pending state stays until onElectricSwitchSuccess or a panel refresh
        // replaces it. Nothing happens while panelInfo is null.
        binding.slideView.setOnSlideViewListener(new OnSlideViewListener() {
            @Override
            public void doSlideViewSuccess() {
                if (panelInfo != null) {
                    mPresenter.electricSwitch(mContext, true, 1, ElectricVehiclePanelInfoFragment.currentVehicleId);
                    binding.slideView.setVisibility(View.GONE);
                    binding.layoutSwitchClose.setVisibility(View.VISIBLE);
                    binding.ivSwitchClose.setImageResource(R.mipmap.ic_refresh);
                    binding.tvSwitchClose.setText("正在启动");
                }
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isHomePage = arguments.getBoolean("isHomePage", false);
        }
    }

    @Override
    public void onClick(View v) {
        if (!Utils.enableClick()) {
            return;
        }
        // The vehicle row and the centre area open the detail screen, but not while the bind entry
        // is showing.
        if (v.getId() == R.id.ll_my_vehicle || v.getId() == R.id.layout_center) {
            if (needBindBike) {   //需要绑定
                return;
            }
            ActivityUtil.create(mContext).go(ElectricVehiclePanelInfoActivity.class).start();
        } else if (v.getId() == R.id.layout_whistle) {
            if (panelInfo != null) {
                // Code 3 is the whistle command; its result is handled in the commandCode 3 branch
                // of onElectricSwitchSuccess.
                mPresenter.electricSwitch(mContext, true, 3, ElectricVehiclePanelInfoFragment.currentVehicleId);
            }
        } else if (v.getId() == R.id.layout_switch_close) {
            if (panelInfo != null) {
                // Sends open false with code 1 and shows the same pending layout as the slide,
                // with "正在关闭" instead.
                mPresenter.electricSwitch(mContext, false, 1, ElectricVehiclePanelInfoFragment.currentVehicleId);
                binding.slideView.setVisibility(View.GONE);
                binding.layoutSwitchClose.setVisibility(View.VISIBLE);
                binding.ivSwitchClose.setImageResource(R.mipmap.ic_refresh);
                binding.tvSwitchClose.setText("正在关闭");
            }
        } else if (v.getId() == R.id.tv_bind_bike) {
            ActivityUtil.create(mContext).go(ElectricBindBikeActivity.class).start();
        }
    }

    /**
     * There are four outcomes: no vehicles shows the bind entry, vehicles without central control
     * takes the early return below, a warning shows the warning layout, and otherwise the battery
     * and lock state are shown.
     */
    @Override
    public void onPanelInfoSuccess(ElectricPanelInfoResp resp) {
        if (resp != null && !StringUtils.isEmpty(resp.getVehicles())) {
            binding.ivMyVehicle.setVisibility(View.VISIBLE);
            needBindBike = false;
            panelInfo = resp;
            ElectricCentralControlBean centralControl = resp.getCentralControl();
            if (centralControl == null) {
                // This early return skips the layout updates below and leaves needBindBike false.
                // A response with vehicles but no central control hides the bind entry, shows the
                // card and clears panelInfo so no command is sent without a vehicle id.
                ElectricVehiclePanelInfoFragment.currentVehicleId = null;
                panelInfo = null;
                binding.rlBindBike.setVisibility(View.GONE);
                getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
                return;
            }
            // Later commands from this card, and any code reading the static field, use this id.
            ElectricVehiclePanelInfoFragment.currentVehicleId = centralControl.getVehicleId();

            ElectricCentralControlBean.Warning warning = centralControl.getWarning();
            // A warning replaces the battery view completely, so the lock text and switch buttons
            // are not updated in that case.
            if (warning != null) {
                binding.tvNoBatteryTitle.setText(warning.getTitle());
                binding.tvNoBatteryContent.setText(warning.getContent());
                binding.layoutNoBattery.setVisibility(View.VISIBLE);
                binding.layoutHaveBattery.setVisibility(View.GONE);
                binding.rlBindBike.setVisibility(View.GONE);
            } else {
                // A state of charge of 80 is shown as "80%".
                binding.tvBattery.setText(centralControl.getBatterySoc() + "%");
                if (centralControl.isStartCarSwitch()) {
                    binding.tvLock.setText("已启动");
                } else {
                    binding.tvLock.setText("已锁定");
                }
                // Reuses the code-1 success handler so the slide view or the close button matches
                // the reported state; this also clears any pending "正在启动"/"正在关闭" text.
                onElectricSwitchSuccess(centralControl.isStartCarSwitch(), 1);
                binding.layoutNoBattery.setVisibility(View.GONE);
                binding.layoutHaveBattery.setVisibility(View.VISIBLE);
                binding.rlBindBike.setVisibility(View.GONE);
            }
            LogUtil.d("resp=不为null 显示");
        } else {
            binding.rlBindBike.setVisibility(View.VISIBLE);
            binding.layoutNoBattery.setVisibility(View.GONE);
            binding.layoutHaveBattery.setVisibility(View.GONE);
            binding.ivMyVehicle.setVisibility(View.GONE);
            needBindBike = true;
            ElectricVehiclePanelInfoFragment.currentVehicleId = null;
            LogUtil.d("resp=null 展示绑车入口");
        }
        // The card only hides itself on the home page when no bike is bound; elsewhere it stays
        // visible so the bind entry can be reached. commitAllowingStateLoss lets the transaction
        // go through even after the state has been saved.
        if (isHomePage && needBindBike) {
            getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
        } else {
            getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onElectricSwitchSuccess(boolean isOpen, int commandCode) {
        // Code 1 is start or stop and code 3 is the whistle; any other code changes nothing.
        if (commandCode == 1) {
            if (isOpen) {
                binding.slideView.setVisibility(View.GONE);
                binding.layoutSwitchClose.setVisibility(View.VISIBLE);
                binding.tvLock.setText("已启动");
                binding.ivSwitchClose.setImageResource(R.mipmap.ic_shutdown);
                binding.tvSwitchClose.setText("关闭车辆");
            } else {
                // When closed, only the slide view comes back; the close layout's icon and text
                // are set again the next time the vehicle opens.
                binding.slideView.setVisibility(View.VISIBLE);
                binding.layoutSwitchClose.setVisibility(View.GONE);
                binding.tvLock.setText("已锁定");
            }
        } else if (commandCode == 3) {
            binding.ivAlarm.setEnabled(true);
            ImageUtils.glide(R.mipmap.ic_alarm_anime, binding.ivAlarm);
            // After 2000 ms the handler swaps the animated alarm back to the static image.
            mHandler.sendEmptyMessageDelayed(0, 2000);
            ToastUtils.showToast("车辆已鸣笛");
        }
    }

    @Override
    public void onElectricSwitchFail(int code, String msg) {
        // Two server codes get their own dialogs; any other failure shows the server's message as
        // a toast.
        if (code == -194) {
            new BikeOfflineDialog(mContext).show();
        } else if (code == -30008) {
            ElectricDialogUtil.showCommonDialog(mContext, new DialogConfig()
                    .setMsg("当前车辆正在被他人使用，不可操作")
                    .setTitle("操作限制").setCancelText("")
                    .setConfirmClickListener("我知道了", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dlg, View v) {
                            dlg.dismiss();
                        }
                    }));
        } else {
            ToastUtils.showToast(msg);
        }
        // Refetches after every failure so onPanelInfoSuccess replaces the pending start or close
        // state with the vehicle's real state.
        mPresenter.getElectricPanelInfo(mContext, ElectricVehiclePanelInfoFragment.currentVehicleId);
    }

    /**
     * These contract callbacks are not used by this card and are left empty.
     */
    @Override
    public void moreFunctionSuccess(List<ElectricMoreFunctionResp> functionList) {

    }

    @Override
    public void recommendListSuccess(List<ElectricRecommendListResp> recommendResps) {

    }

    @Override
    public void drivingOrderSuccess(List<ElectricDrivingOrderResp> orderList, boolean isVisibleToUser) {

    }

    @Override
    public void drivingOrderInfoSuccess(ElectricDrivingOrderInfoResp orderInfo) {

    }

    @Override
    public void batteryBmsInfoSuccess(ElectricUseBatteryBean bean) {

    }

    @Override
    public void batteryBmsInfoFaile(int code, String msg) {

    }
}
