/*
 * Lets a car owner set the departure time, seat count, optional passenger filter and automatic
 * route matching, then publish the trip. The order bean comes in through the fragment arguments
 * and is read in initDatas, so it must be present before the views are filled. Pressing confirm
 * starts a chain of server calls that requestSuccess and requestFail route by path string: adding
 * the order, then optionally saving the route-matching settings, then optionally linking a return
 * order. Only after that chain ends does nextPageLogic open the passenger search page and finish
 * the host activity.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.CarRequestBean;
import com.pellatia.wsjc.hitch.bean.CarResultBean;
import com.pellatia.wsjc.hitch.bean.custom.GrabSheet;
import com.pellatia.wsjc.hitch.bean.request.CarOwnerRelTripReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerReleaseTripRes;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.DataTimePickerDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.TextViewDrawableClick;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.AutoGoSetDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.ExclusivelyFemaleCarOwnerDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.SelectTravelSeatNumDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * 车主发布行程
 */
public class CarOwnerRelTripFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_pass_count)
    TextView tvPassCount;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;
    @BindView(R2.id.tv_start_place)
    TextView tvStartPlace;
    @BindView(R2.id.tv_end_place)
    TextView tvEndPlace;
    /**
     * Created once and reused; showTimeDialog resets its arguments on every opening.
     */
    private DataTimePickerDialogFragment myDialogFragment;
    /**
     * Starts at the configured maximum seat count and is changed only by the seat dialog callback.
     */
    private int seatNum;
    /**
     * Departure time in epoch seconds, not millis; 0 means no time is chosen yet.
     */
    private int etdStartTime = 0;
    private CarOwnerOrderBean carOwnerOrderBean;
    /**
     * Kept from the add-order response so that the later grab-sheet, return-order and navigation
     * steps can read the new order id.
     */
    private CarOwnerReleaseTripRes releaseTripRes;
    private boolean isCanSelectAddress;
    @BindView(R2.id.tv_along_route)
    TextView tvAlongRoute;
    @BindView(R2.id.include_route)
    ConstraintLayout clIncludeRoute;
    @BindView(R2.id.rv_result)
    RecyclerView rvResult;
    /**
     * Null while automatic route matching is off; holds the settings the dialog returned while it
     * is on.
     */
    private GrabSheet grabSheet;
    /**
     * 1 means route matching was turned on, so publishing also sends the grab sheet; 2, the
     * default, skips that call.
     */
    private int routeStatus = 2;
    /**
     * Id of an earlier order; returnOrder links it to the newly created one and does nothing when
     * it is empty.
     */
    private String oldCarOwnerOrderId;
    /**
     * Backs the chip list under the route row; it is rebuilt by showAutoConditionData and cleared
     * when matching is switched off.
     */
    private ArrayList<String> mResultData;
    /**
     * Passenger filter chosen in the female-only dialog, sent as the particular field of the
     * publish request.
     */
    private int carOwnerSelect = 0;

    @BindView(R2.id.cl_exclusively_female)
    ConstraintLayout clExclusivelyFemale;
    @BindView(R2.id.tv_female)
    TextView tvFemale;
    @BindView(R2.id.tv_female_tip)
    TextViewDrawableClick tvFemaleTip;

    /**
     * Keeps the female-only dialog from appearing automatically more than once for each fragment
     * instance.
     */
    private boolean isShowExclusivelyForFemale = true;

    /**
     * Packs the order bean, the flag that allows editing addresses and the old order id under the
     * keys that initDatas reads back.
     */
    public static CarOwnerRelTripFragment newInstance(CarOwnerOrderBean carOwnerOrderBean, boolean isCanSelectAddress, String oldCarOwnerOrderId) {
        Bundle bundle = new Bundle();
        CarOwnerRelTripFragment fragment = new CarOwnerRelTripFragment();
        bundle.putSerializable("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
        bundle.putBoolean("CAROWNER_IS_CAN_SELECT_ADDRESS", isCanSelectAddress);
        bundle.putString("CAROWNER_OLD_ORDER_ID", oldCarOwnerOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_car_owner_make_order;
    }

    @Override
    protected void initDatas() {
        if (getArguments() != null) {
            isCanSelectAddress = getArguments().getBoolean("CAROWNER_IS_CAN_SELECT_ADDRESS", false);
            oldCarOwnerOrderId = getArguments().getString("CAROWNER_OLD_ORDER_ID", "");
            // Without this bean the next lines fail, because the departure time is taken from it
            // unconditionally.
            carOwnerOrderBean = (CarOwnerOrderBean) getArguments().getSerializable("CAROWNER_ORDER_BEAN");
        }
        seatNum = HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount();
        etdStartTime = carOwnerOrderBean.getEtdStartTime();
    }

    @Override
    protected void initView() {
        tvStartPlace.setText(carOwnerOrderBean.getStartAddr().getPoiName());
        tvEndPlace.setText(carOwnerOrderBean.getEndAddr().getPoiName());
        // A time of 0 leaves the label as it is, so the confirm button stays off until the picker
        // sets a time.
        if (etdStartTime > 0) {
            tvStartTime.setText(TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(etdStartTime)));
        }
        tvPassCount.setText(seatNum + "座");
        // Evaluated before the picker opens, so the button state matches whatever labels were
        // already filled.
        observableAllStatus();
        showTimeDialog();
        initExclusivelyFemaleView();
    }

    /**
     * Shown only to female users. The hint inside it appears only once across launches, because
     * its counter is saved as 1 the first time it is shown.
     */
    private void initExclusivelyFemaleView() {
        if (HitchDataManager.getInstance().isFemale()) {
            clExclusivelyFemale.setVisibility(View.VISIBLE);
            if (SharedPreferencesUtils.getInt("CAR_OWNER_EXCLUSIVELY_FEMALE_TIP", 0) >= 1) {
                tvFemaleTip.setVisibility(View.GONE);
            } else {
                tvFemaleTip.setVisibility(View.VISIBLE);
                tvFemaleTip.setDrawableRightClick(view -> {
                    tvFemaleTip.setVisibility(View.GONE);
                });
                SharedPreferencesUtils.save("CAR_OWNER_EXCLUSIVELY_FEMALE_TIP", 1);
            }
        } else {
            clExclusivelyFemale.setVisibility(View.GONE);
            tvFemaleTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void request() {
        super.request();
        // Asks for the route between the two stored addresses; the reply reaches requestSuccess
        // and is passed to showTimeAndMile.
        getRouteCalculation();
    }

    @OnClick({R2.id.tv_start_time, R2.id.tv_pass_count, R2.id.btn_confirm, R2.id.tv_start_place, R2.id.tv_end_place, R2.id.cl_exclusively_female, R2.id.include_route})
    public void onViewClick(View view) {
        // The ids are all distinct, so at most one branch of the two chains below runs for each
        // click.
        if (view.getId() == R.id.tv_start_time) {
            showTimeDialog();
        } else if (view.getId() == R.id.tv_pass_count) {
            showSeatNumDialog();
        } else if (view.getId() == R.id.cl_exclusively_female) {
            exclusivelyFemale(true);
        }
        if (view.getId() == R.id.btn_confirm) {
            // Returns early when Utils.enableClick() is false, so nothing is published for that
            // press.
            if (!Utils.enableClick()) {
                return;
            }
            observableAllStatus();
            releaseTravel();
            SensorsDataPutMange.getHitchPushOrderDriverSensorsData(2, carOwnerOrderBean, etdStartTime);
        } else if (view.getId() == R.id.include_route) {
            openAutoCondition();
        } else if (view.getId() == R.id.tv_start_place) {
            if (isCanSelectAddress) {
                // Passes 0.0 for both coordinates when no start address is stored yet.
                HitchPointFrMapActivity.launchActivity(getActivity(),
                        carOwnerOrderBean.getStartAddr() == null ? 0.0d : carOwnerOrderBean.getStartAddr().getLat(),
                        carOwnerOrderBean.getStartAddr() == null ? 0.0d : carOwnerOrderBean.getStartAddr().getLon());
            }
        } else if (view.getId() == R.id.tv_end_place) {
            if (isCanSelectAddress) {
                // Uses request code 101, which onActivityResult treats as a destination
                // SearchBean.
                ARouter.getInstance().build("/main/activity/search")
                        .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                        .withInt("search", 101)
                        .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(MapManager.getInstance().getLocation().getLat(), MapManager.getInstance().getLocation().getLon()))
                        .navigation((Activity) mContext, 101);
            }
        }
    }

    /**
     * A click always opens the dialog. The automatic call made after a time is picked opens it
     * only for female users, once per fragment, and at most three times in total. For example, a
     * stored count of 2 becomes 3 and the dialog shows, while a later call reads 3 and returns.
     */
    private void exclusivelyFemale(boolean isClick) {
        if (!isClick) {
            if (!HitchDataManager.getInstance().isFemale()) {
                return;
            }
            if (!isShowExclusivelyForFemale) {
                return;
            }
            int dialogShowTime = SharedPreferencesUtils.getInt("CAR_OWNER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME", 0);
            if (dialogShowTime >= 3) {
                return;
            }
            dialogShowTime++;
            SharedPreferencesUtils.save("CAR_OWNER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME", dialogShowTime);
            isShowExclusivelyForFemale = false;
        }
        // The callback stores the choice for the publish request and shows its label, or clears
        // the label when the helper returns empty text.
        ExclusivelyFemaleCarOwnerDialog.getInstance().showExclusivelyFemaleDialog(mContext, carOwnerSelect, carOwnerSelect -> {
            this.carOwnerSelect = carOwnerSelect;
            String femaleText = HitchUtils.getCarOwnerFemaleText(carOwnerSelect);
            if (TextUtils.isEmpty(femaleText)) {
                tvFemale.setText("");
            } else {
                tvFemale.setText(femaleText);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK. Both request codes read the same extra key but cast it to
        // different types.
        if (resultCode == -1 && data != null) {
            Serializable title = data.getSerializableExtra("SearchBean");
            if (title == null) {
                return;
            }
            AddressBean addressBean = new AddressBean();
            // Code 100 expects a MapGeocoderEntity for the start point and code 101 a SearchBean
            // for the destination; each also updates the area code and city name kept on the bean.
            if (requestCode == 100) {
                MapGeocoderEntity bean = (MapGeocoderEntity) title;
                addressBean.setAddressMapGeocoderEntity(bean);
                carOwnerOrderBean.setStartAddr(addressBean);
                carOwnerOrderBean.setStartAreaCode(bean.getAreaCode());
                carOwnerOrderBean.setStartCityName(bean.getStartCity());
                refreshStartAndEnd();
            } else if (requestCode == 101) {
                SearchBean bean = (SearchBean) title;
                addressBean.setAddressSearchBean(bean);
                carOwnerOrderBean.setEndAddr(addressBean);
                carOwnerOrderBean.setEndAreaCode(bean.getAdCode());
                carOwnerOrderBean.setEndCityName(bean.getCity());
                refreshStartAndEnd();
            }
        }
    }

    /**
     * Adds the city names only when both are known and differ. Start city "A" and end city "B"
     * give "A·" plus the POI name; equal or missing city names give just the POI names.
     */
    void refreshStartAndEnd() {
        String startCityName = carOwnerOrderBean.getStartCityName();
        String endCityName = carOwnerOrderBean.getEndCityName();
        String start;
        String end;
        if (!TextUtils.isEmpty(startCityName) && !TextUtils.isEmpty(endCityName)) {
            if (!startCityName.equals(endCityName)) {
                start = startCityName + "·" + carOwnerOrderBean.getStartAddr().getPoiName();
                end = endCityName + "·" + carOwnerOrderBean.getEndAddr().getPoiName();
            } else {
                start = carOwnerOrderBean.getStartAddr().getPoiName();
                end = carOwnerOrderBean.getEndAddr().getPoiName();
            }
        } else {
            start = carOwnerOrderBean.getStartAddr().getPoiName();
            end = carOwnerOrderBean.getEndAddr().getPoiName();
        }
        tvStartPlace.setText(start);
        tvEndPlace.setText(end);
    }

    void closeCarOwnerMapActivity() {
        // Finishes every open CarOwnerMapActivity tracked by AppManager, not only the first one
        // found.
        for (Activity mActivity : AppManager.getAppManager().getActivityList()) {
            if (mActivity instanceof CarOwnerMapActivity) {
                mActivity.finish();
            }
        }
    }

    @Override
    public void requestSuccess(String requestCode, Object result) {
        super.requestSuccess(requestCode, result);
        // The add-order reply is stored even when its sysCode reports an error, in which case only
        // the server message is shown and the chain stops.
        if (requestCode.equals("/carOrder/carOwnerOrder/addCarOwnerOrder")) {
            releaseTripRes = (CarOwnerReleaseTripRes) result;
            if (releaseTripRes != null) {
                if (releaseTripRes.getSysCode() != 0) {
                    showTip(releaseTripRes.getSysMsg());
                } else {
                    // When route matching is on, the next page waits for the grab-sheet reply;
                    // otherwise it opens at once.
                    if (routeStatus == 1) {
                        requestGrabSheet();
                    } else {
                        nextPageLogic(false);
                    }
                }
            }
        } else if (requestCode.equals("/mapService/place/getRouteCalculation")) {
            CarResultBean entity = (CarResultBean) result;
            showTimeAndMile(entity.getDistance(), entity.getDuration());
        } else if (requestCode.equals("/carOrder/carOwnerOrder/openCloseSameRouteByRate")) {
            // The grab-sheet reply is not inspected; any success moves on to the next step.
            nextPageLogic(false);
        } else if (requestCode.equals("/carOrder/carOwnerReturn/addCarOwnerReturnOrder")) {
            ToastUtils.showToast("邀请已发送");
            // Passing true keeps nextPageLogic from sending the return-order request a second
            // time.
            nextPageLogic(true);
        }
    }

    @Override
    public void requestFail(String requestCode, int sysCode, String sysMsg) {
        super.requestFail(requestCode, sysCode, sysMsg);
        // A failed grab-sheet or return-order call still moves on to the next page, so the order
        // that was already created is not left without navigation.
        if (requestCode.equals("/carOrder/carOwnerOrder/openCloseSameRouteByRate")) {
            nextPageLogic(false);
        }
        if (requestCode.equals("/carOrder/carOwnerReturn/addCarOwnerReturnOrder")) {
            nextPageLogic(true);
        }
    }

    /**
     * For appointment orders this first sends the return-order request; its reply calls back here
     * with true and then navigates. returnOrder sends nothing when either id is empty, and in that
     * case no navigation follows from this call.
     */
    public void nextPageLogic(boolean isAddReturnOrder) {
        if (carOwnerOrderBean.isReturn()) {
            closeCarOwnerMapActivity();
        }
        if (carOwnerOrderBean.isAppointment() && !isAddReturnOrder) {
            returnOrder(releaseTripRes.getCarOwnerOrderId());
        } else {
            CarOwnerSeaPasActivity.launch(getActivity(), releaseTripRes.getCarOwnerOrderId());
            getActivity().finish();
            // Posts the add-order path as the event payload on the shared travel event key.
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("/carOrder/carOwnerOrder/addCarOwnerOrder"));
        }
    }

    public void openAutoCondition() {
        // The editor always opens with the current settings; its close button switches the
        // setting off and resets the label and chips.
        FragmentManager fm = getFragmentManager();
        if (fm == null) return;
        AutoGoSetDialogFragment dialogFragment = new AutoGoSetDialogFragment();
        Bundle bundle = new Bundle();
        if (grabSheet == null) {
            // Created empty so that the dialog always receives settings to edit.
            grabSheet = new GrabSheet();
        }
        bundle.putSerializable("GRAB_SHEET", grabSheet);
        bundle.putInt("LAYOUT_TYPE", 1);
        dialogFragment.setArguments(bundle);
        dialogFragment.setOnResultListener(new AutoGoSetDialogFragment.OnResultListener() {
            @Override
            public void onAutoGoOpen(GrabSheet grabSheet) {
                // Setting routeStatus to 1 is what makes a later publish send these settings
                // through requestGrabSheet.
                routeStatus = 1;
                CarOwnerRelTripFragment.this.grabSheet = grabSheet;
                tvAlongRoute.setTextColor(getResources().getColor(R.color.hitch_color_999999));
                tvAlongRoute.setText("已开启");
                showAutoConditionData();
            }

            @Override
            public void onAutoGoClose() {
                routeStatus = 2;
                tvAlongRoute.setTextColor(getResources().getColor(R.color.hitch_color_theme));
                tvAlongRoute.setText("去开启");
                // Dropping the settings also makes requestGrabSheet return without sending
                // anything.
                grabSheet = null;
                if (mResultData != null) {
                    mResultData.clear();
                }
                rvResult.setVisibility(View.GONE);
            }
        });
        dialogFragment.show(fm, "AutoGoSetDialogFragment");
    }

    /**
     * The match rate is always listed, and the other settings only when they are set. Rate 80,
     * time window 0 and payment status 2 give the chips "顺路度80%" and "已付费".
     */
    private void showAutoConditionData() {
        if (mResultData == null) {
            mResultData = new ArrayList<>();
        }
        mResultData.clear();
        mResultData.add("顺路度" + grabSheet.getRate() + "%");
        if (grabSheet.getStartTimeThresholdConfig() != 0) {
            mResultData.add("出发时间前后" + grabSheet.getStartTimeThresholdConfig() + "分钟");
        }
        int paymentStatus = grabSheet.getPaymentStatusConfig();
        if (paymentStatus == 1) {
            mResultData.add("未付费");
        } else if (paymentStatus == 2) {
            mResultData.add("已付费");
        }
        if (grabSheet.getStartDistanceConfig() != 0) {
            mResultData.add("出发地距我" + grabSheet.getStartDistanceConfig() + "km");
        }
        if (grabSheet.getEndDistanceConfig() != 0) {
            mResultData.add("目的地距我" + grabSheet.getEndDistanceConfig() + "km");
        }
        int carShare = grabSheet.getCarShareConfig();
        if (carShare == 1) {
            mResultData.add("拼车单");
        } else if (carShare == 2) {
            mResultData.add("独享单");
        }
        // A new adapter is built over the same list each time, so the chips always match the
        // latest settings.
        BaseQuickAdapter<String, BaseViewHolder> resultAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_remark_result, mResultData) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView rvTvName = helper.getView(R.id.remark_result_tv_name);
                rvTvName.setText(item);
            }
        };
        rvResult.setVisibility(View.VISIBLE);
        rvResult.setAdapter(resultAdapter);
        rvResult.setLayoutManager(new FlowLayoutManager());
    }

    /**
     * The seat label is set in initView and is never empty, so in practice the button follows
     * whether a departure time has been shown.
     */
    private void observableAllStatus() {
        String sTime = tvStartTime.getText().toString().trim();
        String passCount = tvPassCount.getText().toString().trim();
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(passCount)) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * Receives the distance first and the duration second, in that order, from the
     * route-calculation reply.
     */
    public void showTimeAndMile(int mils, int time) {
        StandardDataUtils.standardTime(1, time, true);
        StandardDataUtils.standardDistance(2, mils);
    }

    private void requestGrabSheet() {
        if (grabSheet == null) return;
        // Fills in the id of the order just created, so this must run only after a successful
        // add-order reply.
        grabSheet.setCarOwnerOrderId(releaseTripRes.getCarOwnerOrderId());
        grabSheet.setRouteStatus(1);
        grabSheet.setShowProgress(true);
        mPresenter.request("/carOrder/carOwnerOrder/openCloseSameRouteByRate", grabSheet, GrabSheet.class, false);
    }

    private void getRouteCalculation() {
        CarRequestBean carRequestBean = new CarRequestBean();
        // Coordinates are sent as "lat,lon" text, for example "30.5,114.3".
        carRequestBean.setFromStation(carOwnerOrderBean.getStartAddr().getLat() + "," + carOwnerOrderBean.getStartAddr().getLon());
        carRequestBean.setToStation(carOwnerOrderBean.getEndAddr().getLat() + "," + carOwnerOrderBean.getEndAddr().getLon());
        mPresenter.request("/mapService/place/getRouteCalculation", carRequestBean, CarResultBean.class);
    }

    /**
     * 发布行程
     */
    private void releaseTravel() {
        // The trip must leave at least allowPlaceOrderTime minutes from now. With 15 minutes the
        // gap must be at least 900 seconds, so a departure 600 seconds away reopens the picker and
        // nothing is sent. An unset time of 0 always fails this check.
        int millis2Seconds = HitchTimeUtils.millis2Seconds(new Date().getTime());
        if (etdStartTime - millis2Seconds < HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime() * 60) {
            showTimeDialog();
            return;
        }
        if (carOwnerOrderBean != null) {
            CarOwnerRelTripReq req = new CarOwnerRelTripReq();
            req.setSeatNum(seatNum);
            req.setEtdStartTime(etdStartTime);
            req.setStartAddr(carOwnerOrderBean.getStartAddr());
            req.setEndAddr(carOwnerOrderBean.getEndAddr());
            // Area code, position and POI id come from the device's current location, not from the
            // trip's start address.
            req.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
            req.setLat(MapManager.getInstance().getLocation().getLat());
            req.setLon(MapManager.getInstance().getLocation().getLon());
            req.setPoiId(MapManager.getInstance().getLocation().getPoiId());
            // Also sends the latest friend flag, which the seat dialog stores on the bean.
            req.setParticular(carOwnerSelect);
            req.setIsHaveFriend(carOwnerOrderBean.getIsHaveFriend());
            mPresenter.request("/carOrder/carOwnerOrder/addCarOwnerOrder", req, CarOwnerReleaseTripRes.class);
        }
    }

    /**
     * Links the earlier order to the new one; its reply goes to requestSuccess, or to requestFail
     * if the call fails.
     */
    private void returnOrder(String newOrderId) {
        if (TextUtils.isEmpty(oldCarOwnerOrderId) || TextUtils.isEmpty(newOrderId)) {
            return;
        }
        CommonReq req = new CommonReq();
        req.setCarOwnerOrderId(oldCarOwnerOrderId);
        req.setNewCarOwnerOrderId(newOrderId);
        mPresenter.request("/carOrder/carOwnerReturn/addCarOwnerReturnOrder", req, CarOwnerReleaseTripRes.class);
    }

    /**
     * 选择时间
     */
    public void showTimeDialog() {
        if (myDialogFragment == null) {
            myDialogFragment = new DataTimePickerDialogFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("day", HitchDataManager.getInstance().getHitchConfigResp().getMaxAppointDays());//设置可以选择的天数
        bundle.putInt("time", HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime());//设置可以选择的分钟
        bundle.putInt("type", 2);
        // The 1000L keeps the product a long: 1,700,000,000 seconds times 1000 would overflow an
        // int, whose maximum is 2,147,483,647.
        bundle.putLong("DEFAULT_TIME_MILLIS", etdStartTime * 1000L);//设置默认时间
        myDialogFragment.setArguments(bundle);
        // Converts the picked millis back to seconds, updates the label and button, and then may
        // open the female-only dialog automatically.
        myDialogFragment.setOnSureListener((time, type) -> {
            etdStartTime = HitchTimeUtils.millis2Seconds(time);
            tvStartTime.setText(TimeUtils.getMDHm(time));
            observableAllStatus();
            exclusivelyFemale(false);
        });
        myDialogFragment.show(getFragmentManager(), "DialogFragment");
    }

    /**
     * 选择乘客数
     */
    public void showSeatNumDialog() {
        // Starts from the current seat count and friend flag, capped at the configured maximum
        // seat count.
        SelectTravelSeatNumDialog.getInstance().showVarPassengerTogetherDialog(getActivity(), seatNum, HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount(), 2, carOwnerOrderBean.getIsHaveFriend(), null, (seatNum, isTogether) -> {
            // The button is checked before the label below changes, so it still sees the previous
            // text.
            this.seatNum = seatNum;
            observableAllStatus();
            carOwnerOrderBean.setIsHaveFriend(isTogether);
            String str = seatNum + "座";
            // For example, 3 seats with friends gives "3座·有亲友同行".
            if (isTogether == 1) {
                str = str + "·有亲友同行";
            }
            tvPassCount.setText(str);
        });
    }

    private void showTip(String msg) {
        CustomDialog.showCommonDialog(getActivity(), msg);
    }
}
