/*
 * Collects a vehicle type and a written reason from the user, then sends an enterprise car-use
 * audit request built from a previously obtained estimate. newInstance stores the EstimateResp in
 * the fragment arguments, and initView reads it back. initView also fills a four-column grid of
 * vehicle types and ties the submit button's enabled state to the text field. A tap on submit
 * checks both inputs, stores the reason and calls requestSubmit. requestSubmit copies the
 * estimate's location, price and order-type-specific fields into a CallOrderReq and posts it. On a
 * reply with a record id, it opens the approval detail web page and closes the dialog.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragmentdialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.req.CallOrderReq;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeBean;
import com.pellatia.passenger_adapter.config.vehicletype.VehicleTypeConfig;
import com.pellatia.passenger_adapter.enums.PayEnum;
import com.pellatia.passenger_adapter.utils.WebUrlUtils;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.bean.resp.ApplyCarResp;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;

public class ApplicationReasonDialog extends BaseDialogFragment {

    /**
     * Bundle key that newInstance writes the EstimateResp under and initView reads it back with.
     */
    public static final String KEY = "submit_req";

    @BindView(R2.id.rv_type)
    RecyclerView rvType;
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.tv_count)
    TextView tvCount;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;

    private BaseQuickAdapter adapter;
    /**
     * Layout position of the highlighted grid item; -1 means nothing has been tapped yet.
     */
    private int selPosition = -1;
    /**
     * Code of the chosen vehicle type, sent as the scene type; onClick refuses to submit while it
     * is still -1.
     */
    private int selSceneType = -1;
    /**
     * Source of every order field in requestSubmit; stays null if the dialog was created without
     * arguments.
     */
    EstimateResp estimateResp;
    /**
     * Set by onClick from the text field just before requestSubmit copies it into the request.
     */
    private String useCarCause;

    /**
     * Creates the dialog and shows it straight away with an empty tag, so callers get no instance
     * back to hold.
     */
    public static void newInstance(FragmentManager fragmentManager, EstimateResp estimateReq) {
        ApplicationReasonDialog fragment = new ApplicationReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ApplicationReasonDialog.KEY, estimateReq);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window over the whole screen and replaces its default background
        // with a fixed colour, so the layout draws its own centred card over a tinted backdrop.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fast_dialog_application_reason;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments there is no estimate, so the grid and text watcher are left unset as
        // well.
        if (bundle == null) {
            return;
        }
        initVehicleTypeList();
        estimateResp = (EstimateResp) bundle.getSerializable(KEY);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's full current text rather than the changed slice, so the
                // counter and button always match what is shown.
                String inputString = etInput.getText().toString();
                // The counter is display only, e.g. 15 typed characters show "15/200"; nothing
                // here cuts the input at 200.
                tvCount.setText(inputString.length() + "/200");
                // Submit is enabled only when the text has at least one non-whitespace character,
                // e.g. "  a" enables it and "   " disables it.
                if (inputString.length() > 0 && isOnlyEmpty(inputString)) {
                    tvSubmit.setEnabled(true);
                } else {
                    tvSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Builds the adapter inline so that convert can read and change selPosition and selSceneType
     * directly.
     */
    private void initVehicleTypeList() {
        adapter = new BaseQuickAdapter<VehicleTypeBean, BaseViewHolder>(R.layout.fast_item_vehicle_type) {
            @Override
            protected void convert(BaseViewHolder helper, VehicleTypeBean item) {
                TextView tvType = helper.getView(R.id.tv_type);
                final int thisPosition = helper.getLayoutPosition();
                // Each rebind sets both the selected state and the text colour, so a recycled view
                // never keeps a stale highlight.
                if (selPosition == thisPosition) {
                    helper.itemView.setSelected(true);
                    tvType.setTextColor(Color.parseColor("#5069FE"));
                } else {
                    helper.itemView.setSelected(false);
                    tvType.setTextColor(Color.parseColor("#000d1d"));
                }
                tvType.setText(item.getName());
                tvType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the item that is already selected does nothing. Otherwise the
                        // old position is marked for rebind, and the new code and position are
                        // stored. Because RecyclerView rebinds on a later layout pass, after
                        // selPosition has moved, tapping item 5 while item 2 is selected redraws 2
                        // as plain and 5 as highlighted.
                        if (selPosition != thisPosition) {
                            notifyItemChanged(selPosition);
                            selSceneType = item.getCode();
                            selPosition = helper.getLayoutPosition();
                            notifyItemChanged(selPosition);
                        }
                    }
                });
            }
        };

        // The grid shows the shared vehicle type list from VehicleTypeConfig; an empty list leaves
        // nothing to select, so submit always stops at the type check.
        adapter.setNewData(VehicleTypeConfig.vehicleTypeList);
        // Four columns, so for example six types fill one row of four and a second row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rvType.setLayoutManager(gridLayoutManager);
        rvType.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
    }

    /**
     * Returns true as soon as it finds a character that is not whitespace, and false for an empty
     * or all-whitespace string, e.g. "" and "  " give false and " x" gives true.
     */
    public boolean isOnlyEmpty(String s) {
        char[] ch = s.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            if (!Character.isSpace(ch[i])) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R2.id.img_close, R2.id.tv_submit})
    public void onClick(View v) {
        // Close and submit share this handler; the view id decides which path runs.
        if (v.getId() == R.id.img_close) {
            dismiss();
            return;
        }

        if (v.getId() == R.id.tv_submit) {
            // Type is checked before the reason, so with both missing only the vehicle-type toast
            // appears.
            if (selSceneType == -1) {
                ToastUtils.showToast("请选择用车类型");
                return;
            }
            useCarCause = etInput.getText().toString();
            // Trimming is used only for the emptiness check; the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(useCarCause.trim())) {
                ToastUtils.showToast("请填写用车原因");
                return;
            }
            requestSubmit();
            return;
        }

    }

    /**
     * Reads estimateResp and useCarCause, so it relies on initView having loaded the arguments and
     * on onClick having stored the reason.
     */
    public void requestSubmit() {
        OrderLocation orderLocation = estimateResp.getOrderLocation();
        // Start and end points carry the device's current map type, which is also set on the
        // request itself.
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode());
        start.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        start.setFullAddress(orderLocation.getStartFullAddress());
        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode());
        end.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        end.setFullAddress(orderLocation.getEndFullAddress());

        CallOrderReq callOrderReq = new CallOrderReq();
        callOrderReq.setStartPoint(start);
        callOrderReq.setEndPoint(end);
        callOrderReq.setStartPoiID(orderLocation.getStartID());
        callOrderReq.setMapType(DeviceManager.getInstance().getMapEnum().getValue());
        callOrderReq.setEndPoiID(orderLocation.getEndID());
        // The passenger point is the device's last known location, not the order's start point.
        callOrderReq.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        callOrderReq.setStartAddress(orderLocation.getStartAddress());
        callOrderReq.setEndAddress(orderLocation.getEndAddress());
        callOrderReq.setEstimatePrice(estimateResp.getTotalPrice());
        callOrderReq.setDiscountMoney(estimateResp.getDiscountMoney());
        callOrderReq.setOrderType(orderLocation.getOrderType());
        callOrderReq.setOrderChannel(estimateResp.getOrderChannel());
        // Optional fields like the estimate detail and contact data are copied only when
        // non-empty, so they stay unset on the request otherwise.
        if (!TextUtils.isEmpty(estimateResp.getEstimateDetail())) {
            callOrderReq.setEstimateDetail(estimateResp.getEstimateDetail());
        }

        // A pay type is sent only for enterprise vehicle pay; any other value leaves it unset.
        if (orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {
            callOrderReq.setPayType(orderLocation.getPayType());
        }

        if (!TextUtils.isEmpty(orderLocation.getContactPhone())) {
            callOrderReq.setContactPhone(orderLocation.getContactPhone());
        }
        if (!TextUtils.isEmpty(orderLocation.getContactName())) {
            callOrderReq.setContactName(orderLocation.getContactName());
        }
        callOrderReq.setBindDriver(estimateResp.getBindDriver());
        callOrderReq.setRequestRideType(estimateResp.getRequestRideType());
        callOrderReq.setOrderRemarks(estimateResp.getOrderRemarksBean());
        callOrderReq.setContactPrior(orderLocation.getContactPrior());
        callOrderReq.setPrePay(estimateResp.isPrePay());
        // Each int cast drops any fractional part, e.g. a distance of 1234.9 is sent as 1234.
        callOrderReq.setPrePayPrice((int) estimateResp.getPrePayPrice());
        callOrderReq.setEstimateDistance((int) estimateResp.getDistance());
        callOrderReq.setEstimateTime((int) estimateResp.getDuration());
        // Only reserve, realtime, QR-code and charter-bus order types add extra fields; any other
        // type skips straight to the shared parameters below.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_FAST.getValue()) {
            //预约出行
            callOrderReq.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
            callOrderReq.setRideChargingRule(estimateResp.getRideChargingRule());
        } else if (orderLocation.getOrderType() == OrderTypeEnum.REALTIME_FAST.getValue()) {
            //实时出行
            callOrderReq.setRideChargingRule(estimateResp.getRideChargingRule());
        } else if (orderLocation.getOrderType() == OrderTypeEnum.QRCODE_FAST.getValue()) {
            //扫码用车
            callOrderReq.setEstimateId(estimateResp.getEstimateId());
            callOrderReq.setEstimateType(estimateResp.getEstimateType());
            TravleOrderResp travleOrderResp = orderLocation.getTravleOrderResp();
            // A driver and its code are attached only when the scanned order already names a
            // driver id.
            if (travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getDriverId())) {
                callOrderReq.setDriverId(travleOrderResp.getDriverId());
                callOrderReq.setSunCode(travleOrderResp.getSunCode());
            }
        } else if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            callOrderReq.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
            callOrderReq.setPassengerPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
            callOrderReq.setPassengerId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            callOrderReq.setChargingParamId(orderLocation.getChargingParamId());
            callOrderReq.setBindDriverId(orderLocation.getDriverId());
            callOrderReq.setLevel(orderLocation.getLevel());
        }
        //公务用车参数
        callOrderReq.setAgencyNumber(orderLocation.getAgencyNumber());
        callOrderReq.setManagerUserId(orderLocation.getManagerUserId());
        callOrderReq.setDispatchAgencyId(orderLocation.getDispatchAgencyId());
        callOrderReq.setIsImChat(orderLocation.getIsImChat());
        // The reason and selected scene type are what this dialog adds on top of the estimate.
        callOrderReq.setUseCarCause(useCarCause);
        callOrderReq.setSceneType(selSceneType);
        // Charter-bus orders go to their own audit endpoint; every other type uses the general
        // audit path.
        if (orderLocation.getOrderType() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
            callOrderReq.setUrl("/passenger/enterprise/front/order/charterBusAudit");
        } else {
            callOrderReq.setUrl("/passenger/enterprise/front/order/audit");
        }
        callOrderReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse value) {
                ApplyCarResp applyCarResp = value.getDataBean(ApplyCarResp.class);
                // Without a record id in the reply the dialog stays open and no page opens.
                if (applyCarResp != null && !TextUtils.isEmpty(applyCarResp.getRecordId())) {
                    // E.g. record id "R1" gives the web base URL followed by
                    // "/approve/detail?recordId=R1&platform=1".
                    String webUrl = WebUrlUtils.getWebUrl("new") + "/approve/detail?recordId=" + applyCarResp.getRecordId() + "&platform=1";
                    WebConfigInfo info = new WebConfigInfo();
                    info.setWebUrl(webUrl);
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
                    dismiss();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

        // Progress and toast flags travel with the request to HttpManager, which posts it in the
        // context of the host activity.
        callOrderReq.setShowProgress(true);
        callOrderReq.setShowToast(true);
        HttpManager.getInstance().post(getActivity(), callOrderReq);
    }

    /**
     * Shows msg in a CommonDialogFragment with a single confirm button, hosted in this dialog's
     * child fragment manager.
     */
    private void showFailedDialog(int code, String msg) {
        CommonDialogBean commonDialogBean = new CommonDialogBean("", msg, "", "我知道了");
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(commonDialogBean, null, null);
        commonDialogFragment.show(getChildFragmentManager(), "CommonDialogFragment");
    }

}
