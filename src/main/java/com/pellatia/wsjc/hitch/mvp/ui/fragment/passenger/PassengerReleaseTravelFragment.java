/*
 * Builds and submits a passenger's ride request by collecting departure time, seat count,
 * carpool-or-exclusive choice, travel requirements, thank fee and female-only options into one
 * PassengerReleaseOrderReq. The presenter sends that request for a fare estimate, and
 * requestSuccess stores the response so showFee can pick the entry for the chosen seat count,
 * render the prices and build the JSON string mDataToJs. Each user change to time, seats, carpool
 * mode, thank fee or address updates the shared request and then either re-requests the estimate
 * or re-renders the stored one. initDatas must fill the request from the arguments before initView
 * reads it, and request() loads the label lists that the requirement and thank-fee dialogs need.
 * After the order is posted it opens the waiting screen, notifies listeners through LiveEventBus
 * and, for appointment orders, sends an invite before closing.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.passenger;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.business2.utils.MapUtils;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.widget.dialog.CustomDialog;
import com.pellatia.map_export.entity.MapGeocoderEntity;
import com.pellatia.passenger_adapter.bean.SearchBean;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.AddressBean;
import com.pellatia.wsjc.hitch.bean.DiscountBean;
import com.pellatia.wsjc.hitch.bean.PassInvitedCarBody;
import com.pellatia.wsjc.hitch.bean.SensorPushOrderBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.PassengerReleaseOrderReq;
import com.pellatia.wsjc.hitch.bean.response.EstimateFeeResp;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.LabelResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.ReleaseOrderResp;
import com.pellatia.wsjc.hitch.manager.HitchDataManager;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchOrderMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchPointFrMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.JoinStrokeActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.PassInvitedActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.passenger.WaitingTakeOrderActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.DataTimePickerDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.DiscountDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.view.LineTextView;
import com.pellatia.wsjc.hitch.mvp.ui.view.TextViewDrawableClick;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.ExclusivelyFemalePassengerDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.SelectTravelSeatNumDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.ThanksFeeDialog;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.TravelRequireDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.ApiUtils;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Views are bound by ButterKnife; bindings written as literal integers depend on those generated
 * id values matching the layout, unlike the R2 constants.
 */
public class PassengerReleaseTravelFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;// 出发时间
    @BindView(19326)
    TextViewDrawableClick tvFemaleTip;

    @BindView(19475)
    TextView tvMileageTime; // 时间与里程

    @BindView(R2.id.tv_start_place)
    TextView tvStartPlace;    // 起始地点
    @BindView(R2.id.tv_end_place)
    TextView tvEndPlace; // 目的地点

    @BindView(R2.id.tv_pass_count)
    TextView tvPassCount;     // 乘客人数
    @BindView(19574)
    TextView tvPeopleMuch;

    @BindView(R2.id.tv_thanks_fee)
    TextView tvThanksFee;         // 感谢费

    @BindView(R2.id.tv_yuan_image)
    TextView tvYuanImage;
    @BindView(19263)
    TextView tvRebate;
    @BindView(15429)
    Group grRebate;
    @BindView(16914)
    View line;
    @BindView(16919)
    View line1;
    @BindView(19262)
    TextView tvDiscount;
    @BindView(19264)
    TextView tvDiscountTip;
    @BindView(15430)
    Group grPriceDetails;
    @BindView(19759)
    TextView tvThankTip;
    @BindView(19755)
    TextView tvThank;
    @BindView(19760)
    TextView tvRebateThankTip;
    @BindView(19756)
    TextView tvRebateThank;
    @BindView(19608)
    TextView tvRealFee;
    @BindView(R2.id.tv_need_fee)
    TextView tvNeedFee;
    @BindView(19615)
    LineTextView tvBeforeFee;
    @BindView(15446)
    Group groupTip;
    @BindView(19325)
    TextView tvFemale;
    @BindView(R2.id.radioBtn_select)
    RadioButton radioSelect;
    @BindView(R2.id.radioBtn_select_tip)
    TextView radioSelectTip;
    @BindView(19322)
    TextView tvFeeTip;

    /**
     * Seat count shown and matched against getPersonCountType in showFee; it starts at 1, while
     * releaseOrderReq's passenger number is only set from the seat dialog callback, so
     * releaseOrder can still reject an unset count.
     */
    public int selectedNum = 1;
    /**
     * The one request object shared by the estimate call and the order call; every user choice
     * mutates it, so the final order carries the same fields the last estimate used.
     */
    private PassengerReleaseOrderReq releaseOrderReq;
    /**
     * Created lazily on first use and reused; selectDateTime rebuilds its arguments on every
     * opening.
     */
    DataTimePickerDialogFragment myDialogFragment;
    /**
     * Analytics payload filled by showFee and the travel-requirement callback, then sent when the
     * confirm button is tapped.
     */
    private SensorPushOrderBean sensorPushOrderBean;
    /**
     * Last successful estimate; stays null until the first estimate succeeds, a case showFee
     * treats like an empty list.
     */
    private EstimateFeeResp mEstimateFeeResp;

    /**
     * Taken from the carpool or exclusive discount field of the chosen estimate in showFee, then
     * read by showFeeDetail, the JSON and the discount dialog.
     */
    private double discountMoneyValue; // 优惠金额
    private String mRebate; //折扣率显示

    /**
     * Replaced by the label response only when the server list is non-empty; an empty list makes
     * the requirement dialog refuse to open.
     */
    private List<LabelBean> mTravelRemarkList; // 初始化出行要求列表
    /**
     * Same rule as the requirement list; while empty, addThankFee only shows a toast.
     */
    private List<LabelBean> mThankFeeList;  // 初始化感谢费列表

    @BindView(18121)
    RecyclerView recyclerRemark; // 出行要求显示列表
    /**
     * Created in initView over mRemarksSelectData and refreshed after each requirement selection.
     */
    private BaseQuickAdapter adapter;
    /**
     * Final list shared by reference with the adapter; callers clear and refill it in place so the
     * adapter keeps seeing the same list.
     */
    private final ArrayList<LabelBean> mRemarksSelectData = new ArrayList<>();
    /**
     * True when no appointment time came in the arguments, so initView opens the time picker
     * first; otherwise the seat dialog opens first.
     */
    private boolean isShowDialog = true;
    /**
     * Copied from the chosen estimate; it switches the rebate wording between "最高减" and "减".
     */
    private boolean isActHighLimit; //是否最高优惠
    /**
     * True when the last rendered estimate had discountType 2; it decides which thank-fee row
     * addThankFee fills and whether showDiscountDialog opens anything.
     */
    private boolean isHaveDiscount;
    /**
     * Default text colors captured in initView so the no-discount branch can undo the red color
     * set by the discount branch.
     */
    private ColorStateList mNeedFeeColors;

    // 仅对女士用户开放
    private final boolean isShowRemarks = true;
    @BindView(R2.id.cl_exclusively_female)
    ConstraintLayout clExclusivelyFemale;
    /**
     * Limits the automatic female-only dialog to once per fragment instance, on top of the
     * persisted limit of three showings.
     */
    private boolean isShowExclusivelyForFemale = true;

    /**
     * From the arguments; it shows groupTip and, after a successful post, closes open
     * PassInvitedActivity and JoinStrokeActivity screens.
     */
    private boolean isDropBy;
    private boolean isShowDiscountDialog; //是否已显示优惠弹窗

    /**
     * Without the drop-by flag, the later getBoolean lookup yields false.
     */
    public static PassengerReleaseTravelFragment newInstance(PassengerOrderBean passengerOrderBean) {
        Bundle args = new Bundle();
        PassengerReleaseTravelFragment fragment = new PassengerReleaseTravelFragment();
        args.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments and also updated with new addresses in onActivityResult, so
     * refreshStartAndEnd reads current data from it.
     */
    private PassengerOrderBean passengerOrderBean;
    /**
     * Taken from getReturn(); when true, a successful post also closes any open
     * HitchOrderMapActivity.
     */
    private boolean canSelectAddress;
    /**
     * Taken from getAppointment(); when true, the success path sends an invite, and the invite
     * callbacks finish the activity instead of releaseOrderResult.
     */
    private boolean canSent; // 是否是邀请

    /**
     * JSON fee breakdown for the fare-detail web page; an empty value means no usable estimate,
     * which blocks releaseOrder and makes a fee tap request a new estimate.
     */
    private String mDataToJs;

    public static PassengerReleaseTravelFragment newInstance(PassengerOrderBean passengerOrderBean, boolean isDropBy) {
        Bundle args = new Bundle();
        PassengerReleaseTravelFragment fragment = new PassengerReleaseTravelFragment();
        args.putSerializable("PASSENGER_ORDER_BEAN", passengerOrderBean);
        args.putBoolean("PASSENGER_IS_DROP_BY", isDropBy);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_passenger_make_order1;
    }

    @Override
    protected void initDatas() {
        // These objects are created before the arguments check, so later methods can use them even
        // when no arguments were set.
        releaseOrderReq = new PassengerReleaseOrderReq();
        sensorPushOrderBean = new SensorPushOrderBean();
        mTravelRemarkList = new ArrayList<>();
        mThankFeeList = new ArrayList<>();
        if (getArguments() != null) {
            passengerOrderBean = (PassengerOrderBean) getArguments().getSerializable("PASSENGER_ORDER_BEAN");
            canSelectAddress = passengerOrderBean.getReturn();
            canSent = passengerOrderBean.getAppointment();
            isDropBy = getArguments().getBoolean("PASSENGER_IS_DROP_BY");
            // An appointment time of 0 means none was chosen yet, so the time picker is shown
            // first.
            if (passengerOrderBean.getAppointTime() == 0) {
                isShowDialog = true;
            } else {
                isShowDialog = false;
            }
            // Copies the preset time and both addresses into the request; request() only asks for
            // an estimate when this time is positive.
            releaseOrderReq.setAppointTime(passengerOrderBean.getAppointTime());
            releaseOrderReq.setStartAddr(passengerOrderBean.getStartAddr());
            releaseOrderReq.setEndAddr(passengerOrderBean.getEndAddr());
        }
    }

    @Override
    protected void initView() {
        // Saved before any showFeeDetail call can turn the price red.
        mNeedFeeColors = tvNeedFee.getTextColors();


        if (releaseOrderReq != null) {
            if (releaseOrderReq.getStartAddr() != null)
                tvStartPlace.setText(releaseOrderReq.getStartAddr().getPoiName());
            if (releaseOrderReq.getEndAddr() != null)
                tvEndPlace.setText(releaseOrderReq.getEndAddr().getPoiName());
        }

        // 判断显示选日期弹窗或者选择乘客人数弹窗
        if (isShowDialog) {
            selectDateTime();
        } else {
            selectPassengerNum();
        }
        // 已有出发时间则直接显示
        if (releaseOrderReq.getAppointTime() != 0) {
            // Appointment times are stored in seconds and converted to milliseconds only for
            // display.
            tvStartTime.setText(TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(releaseOrderReq.getAppointTime()).longValue()));
        }

        // Each selected requirement label renders as a tag showing its name, or blank when the
        // name is empty.
        adapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_item_remark_result, mRemarksSelectData) {

            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                TextView tvRemark = helper.getView(R.id.remark_result_tv_name);
                tvRemark.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
            }
        };
        recyclerRemark.setAdapter(adapter);
        // FlowLayoutManager lets the requirement tags wrap across lines.
        recyclerRemark.setLayoutManager(new FlowLayoutManager());

        // 判断是否默认独享
        if (HitchDataManager.getInstance().getHitchConfigResp().getDefaultSharable() == 2) {
            // A config defaultSharable of 2 starts in exclusive mode (carShare 2); any other value
            // starts in carpool mode (carShare 1), and both the radio state and the price label
            // follow that choice.
            radioSelect.setChecked(false);
            tvFeeTip.setText("独享价:");
            releaseOrderReq.setCarShare(2);

        } else {
            radioSelect.setChecked(true);
            tvFeeTip.setText("拼车价:");
            releaseOrderReq.setCarShare(1);
        }
        // The drop-by tip group is shown only for drop-by orders.
        if (isDropBy) {
            groupTip.setVisibility(View.VISIBLE);
        } else {
            groupTip.setVisibility(View.GONE);
        }
        initExclusivelyFemaleView();

    }

    /**
     * Shows the female-only section only to female users, and shows its tip on only one opening:
     * the stored counter is set to 1 as soon as the tip is displayed, while tapping the tip's
     * right drawable hides it for the current view.
     */
    private void initExclusivelyFemaleView() {
        // 仅对女士用户开放
        boolean isFemale = HitchDataManager.getInstance().isFemale();
        if (isFemale) {
            clExclusivelyFemale.setVisibility(View.VISIBLE);
            int clickTime = SharedPreferencesUtils.getInt("PASSENGER_EXCLUSIVELY_FEMALE_TIP", 0);
            if (clickTime >= 1) {
                tvFemaleTip.setVisibility(View.GONE);
            } else {
                tvFemaleTip.setVisibility(View.VISIBLE);
                tvFemaleTip.setDrawableRightClick(v -> {
                    tvFemaleTip.setVisibility(View.GONE);
                });
                SharedPreferencesUtils.save("PASSENGER_EXCLUSIVELY_FEMALE_TIP", 1);
            }
        } else {
            clExclusivelyFemale.setVisibility(View.GONE);
            tvFemaleTip.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for every tappable view, dispatched by view id.
     */
    @OnClick({R2.id.tv_start_time, R2.id.tv_need_fee, R2.id.tv_yuan_image,
            R2.id.cl_exclusively_female, R2.id.tv_pass_count,
            R2.id.btn_confirm, R2.id.tv_thanks_fee, R2.id.tv_travel_remark, R2.id.img_remark_icon,
            R2.id.radioBtn_select,R2.id.radioBtn_select_tip,R2.id.view_select_click, R2.id.tv_start_place, R2.id.tv_end_place})
    public void onViewClicked(View view) {
        // Every click is dropped while Utils.enableClick() returns false.
        if (!Utils.enableClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.tv_start_time) {
            selectDateTime();
        } else if (id == R.id.tv_pass_count) {
            selectPassengerNum();
        } else if (id == R.id.tv_travel_remark || id == R.id.img_remark_icon) {
            selectTravelRemark();
        } else if (id == R.id.tv_thanks_fee) {
            addThankFee();
        }// 仅对女士用户开放
        else if (id == R.id.cl_exclusively_female) {
            exclusivelyFemale(true);
        } else if (id == R.id.btn_confirm) {
            // releaseOrder validates and may return early, but the analytics call below still runs
            // with the current request.
            releaseOrder();
            SensorsDataPutMange.getHitchPushOrderPassengerSensorsData(1, releaseOrderReq, sensorPushOrderBean);
        } else if (id == R.id.radioBtn_select || id == R.id.radioBtn_select_tip || id == R.id.view_select_click){
            // Toggles between carpool (1) and exclusive (2); showFee re-renders from the stored
            // estimate because each entry already carries both prices, so no new request is sent.
            if(releaseOrderReq.getCarShare()==2){
                radioSelect.setChecked(true);
                tvFeeTip.setText("拼车价:");
                releaseOrderReq.setCarShare(1);
            }
            else {
                radioSelect.setChecked(false);
                tvFeeTip.setText("独享价:");
                releaseOrderReq.setCarShare(2);
            }
            showFee();
        }else if (id == R.id.tv_need_fee || id == R.id.tv_yuan_image) {
            // 打开H5估价明细
            if (TextUtils.isEmpty(mDataToJs)) {
                // With no estimate JSON, tapping the price requests a new estimate instead of
                // opening the detail page, which is how the refresh icon set on failure works.
                getEstimateFee();
            } else {
                try {
                    // The JSON is URL-encoded and appended as the data parameter; UTF-8 is always
                    // available on the platform, so the catch only logs.
                    HitchWebViewActivity.launch(getActivity(), ApiUtils.H5_HOME_BASE_URL.concat("/fareEstimate?data=") + URLEncoder.encode(mDataToJs, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.tv_start_place) {
            // Without a recorded start address the map picker is opened at coordinates 0,0;
            // onActivityResult handles request code 100 as a new start address.
            boolean earlyNeverRecord = false;
            if (passengerOrderBean.getStartAddr() == null) {
                earlyNeverRecord = true;
            }
            HitchPointFrMapActivity.launchActivity(getActivity(), earlyNeverRecord ? 0 : passengerOrderBean.getStartAddr().getLat(), earlyNeverRecord ? 0 : passengerOrderBean.getStartAddr().getLon());
        } else if (id == R.id.tv_end_place) {
            // The destination search is centered on the current location and started with request
            // code 101, which onActivityResult handles as a new end address.
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("SEARCH_MAP_TYPE", MapEnum.AMAP.getValue())
                    .withInt("search", 101)
                    .withParcelable("SEARCH_CENTER_LATLNG", new LatLng(MapManager.getInstance().getLocation().getLat(),
                            MapManager.getInstance().getLocation().getLon()))
                    .navigation((Activity) mContext, 101);
        }
    }

    // 刷新数据
    @Override
    protected void request() {
        // Both label requests use the same path and differ only in labelType 7 and 8, so both
        // responses land in the same requestSuccess branch.
        super.request();
        getLabelTravelRemark(); // 出行要求
        getLabelThankFee();     // 感谢费
        // 已获取时间，则直接获取预估价
        if (releaseOrderReq.getAppointTime() > 0) {
            // The estimate is requested on refresh only when a departure time already exists;
            // otherwise the time picker callback triggers it.
            getEstimateFee();
        }
    }

    @Override
    public void requestSuccess(String tag, Object object) {
        super.requestSuccess(tag, object);

        if (tag.equals("/carOrder/OrderFee/getPassengeOrderEstimateFee")) { // 预估价并获取参数
            mEstimateFeeResp = (EstimateFeeResp) object;
            // showFee runs before any null check because it handles a null or empty response
            // itself.
            showFee();
            if (mEstimateFeeResp != null && mEstimateFeeResp.getEstmateFeeList().size() > 0) {
                // Mileage and travel time come from the first estimate entry, whatever the
                // selected seat count.
                EstimateFeeResp.ValuationBean valuationBean = mEstimateFeeResp.getEstmateFeeList().get(0);
                if (valuationBean != null) {
                    showTimeAndMile(valuationBean.getMileage(), valuationBean.getEstTravelTime());
                }
            }
            // Must follow showFee, which sets the isHaveDiscount flag this dialog checks.
            showDiscountDialog();
        } else if (tag.equals("/config/Label/getLabelList")) { // 出行要求和感谢费
            // Each label response replaces only the lists it carries non-empty, so the order in
            // which the two responses arrive does not matter.
            LabelResp labelResp = (LabelResp) object;
            if (labelResp.getSatisfyInfo() != null && labelResp.getSatisfyInfo().size() > 0) {
                mTravelRemarkList = labelResp.getSatisfyInfo();
            }
            if (labelResp.getNoSatisfyInfo() != null && labelResp.getNoSatisfyInfo().size() > 0) {
                mThankFeeList = labelResp.getNoSatisfyInfo();
            }
        } else if (tag.equals("/carOrder/passengerOrder/addPassengerOrder")) {// 发单
            releaseOrderResult((ReleaseOrderResp) object);
        } else if (tag.equals("/carOrder/return/invite")) { // 邀请
            ToastUtils.showToast("邀请已发送");
            // Success and failure of the invite both close the activity, because
            // releaseOrderResult leaves closing to these callbacks when canSent is true.
            getActivity().finish();
        }
    }

    @Override
    public void requestFail(String tag, int code, String reason) {
        super.requestFail(tag, code, reason);

        if (tag.equals("/carOrder/OrderFee/getPassengeOrderEstimateFee")) {
            // Clearing mDataToJs blocks ordering and turns the refresh icon on tvYuanImage into a
            // retry, since a tap with empty JSON calls getEstimateFee.
            mDataToJs = "";
            tvRealFee.setText("--");
            tvNeedFee.setText("--");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.hitch_svg_refresh_orange);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvYuanImage.setCompoundDrawables(null, null, drawable, null);
        } else if (tag.equals("/carOrder/return/invite")) { // 邀请
            ToastUtils.showToast("邀请发送失败");
            getActivity().finish();
        }
    }

    private void getLabelTravelRemark() {
        CommonReq commonReq = new CommonReq();
        // Label type 7 loads the travel-requirement options.
        commonReq.setLabelType("7");
        mPresenter.request("/config/Label/getLabelList", commonReq, LabelResp.class);
    }

    private void getLabelThankFee() {
        CommonReq commonReq = new CommonReq();
        // Label type 8 loads the thank-fee options.
        commonReq.setLabelType("8");
        mPresenter.request("/config/Label/getLabelList", commonReq, LabelResp.class);
    }


    /**
     * Requests an estimate only once a departure time exists; otherwise it asks the user to pick a
     * time, and the picker callback calls this method again.
     */
    private void getEstimateFee() {
        if (releaseOrderReq.getAppointTime() <= 0) {
            ToastUtils.showToast("请选择出行时间");
            selectDateTime();
            return;
        }
        releaseOrderReq.setShowProgress(true);
        releaseOrderReq.setIsActive("1");
        // The configured maximum seat count is sent with the request; showFee later picks the
        // entry whose getPersonCountType equals selectedNum.
        releaseOrderReq.setMaxPersonCount(HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount());
        mPresenter.request("/carOrder/OrderFee/getPassengeOrderEstimateFee", releaseOrderReq, EstimateFeeResp.class);
    }

    // 发单
    private void releaseOrder() {
        // The current location is stored before validation, so it is refreshed even on a rejected
        // attempt.
        releaseOrderReq.setLat(MapManager.getInstance().getLocation().getLat());
        releaseOrderReq.setLon(MapManager.getInstance().getLocation().getLon());
        if (releaseOrderReq.getAppointTime() <= 0) {
            ToastUtils.showToast("请选择出行时间");
            selectDateTime();
            return;
        }
        // The departure must be at least getAllowPlaceOrderTime() minutes ahead, compared in
        // seconds: with 30 minutes the limit is 1800 s, so now = 1000 and appointTime = 2500 gives
        // 1500 < 1800, and the user is asked to pick a new time.
        int currentTime = HitchTimeUtils.millis2Seconds(new Date().getTime());
        if (releaseOrderReq.getAppointTime() - currentTime < HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime() * 60) {
            ToastUtils.showToast("请重新选择出行时间");
            selectDateTime();
            return;
        }
        if (releaseOrderReq.getPassengerNum() <= 0) {
            ToastUtils.showToast("请选择乘客人数");
            selectPassengerNum();
            return;
        }
        // No order is sent without a rendered estimate, because mDataToJs is non-empty only after
        // showFee found a matching entry.
        if(TextUtils.isEmpty(mDataToJs)){
            ToastUtils.showToast("未获取到预估价，请重新估价");
            return;
        }
        // When the located area code is "0", the start address's area code is used instead.
        if (MapManager.getInstance().getLocation().getAreaCode().equals("0")) {
            releaseOrderReq.setAreaCode(releaseOrderReq.getStartAddr().getAreaCode());
        } else {
            releaseOrderReq.setAreaCode(MapManager.getInstance().getLocation().getAreaCode());
        }
        releaseOrderReq.setShowProgress(true);
        mPresenter.request("/carOrder/passengerOrder/addPassengerOrder", releaseOrderReq, ReleaseOrderResp.class);
    }

    // 如果邀请，发起邀请
    public void passInvitedCar(String orderId) {
        // Links the old order to the new one so the server can send the invitation.
        PassInvitedCarBody passInvitedCarBody = new PassInvitedCarBody();
        passInvitedCarBody.setOldOrderId(passengerOrderBean.getPassengerOrderId());
        passInvitedCarBody.setOrderId(orderId);
        mPresenter.request("/carOrder/return/invite", passInvitedCarBody, Object.class);
    }

    private void releaseOrderResult(ReleaseOrderResp result) {
        // A non-zero sysCode means the server rejected the order, and its message is shown in a
        // dialog; zero continues with the success steps.
        if (result.getSysCode() != 0) {
            showCheckTip(result.getSysMsg());
        } else {
            // The waiting screen is launched before this activity finishes or waits for the invite
            // callback.
            WaitingTakeOrderActivity.launch(getActivity(), result.getPassengerOrderId());
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("REFRESH_PASSENGER_HOME_RUNNING_ORDER"));
            if (canSent) {
                passInvitedCar(result.getPassengerOrderId());
            } else {
                getActivity().finish();
            }
            if (isDropBy) {
                // Closes the related invite and join screens still in the app's activity stack.
                for (Activity activity : AppManager.getAppManager().getActivityList()) {
                    if (activity instanceof PassInvitedActivity) {
                        activity.finish();
                    }
                    if (activity instanceof JoinStrokeActivity) {
                        activity.finish();
                    }
                }
            }
            if (canSelectAddress) {
                // Also closes order-map screens when the order came from the return flow.
                for (Activity activity : AppManager.getAppManager().getActivityList()) {
                    if (activity instanceof HitchOrderMapActivity) {
                        activity.finish();
                    }
                }
            }
        }
    }

    private void showCheckTip(String tips) {
        CustomDialog.showCommonDialog(getActivity(), tips);
    }

    public void showTimeAndMile(String mileage, int estTravelTime) {
        // For mileage "12.5" the text starts "全程12.5公里，约行驶", followed by the travel time formatted
        // by StandardDataUtils.
        String kilometerText = "全程" + mileage + "公里，" + "约行驶" + StandardDataUtils.standardTime(1, estTravelTime, true);
        tvMileageTime.setText(kilometerText);
    }

    /**
     * Renders the stored estimate for the current seat count and carpool mode, fills the analytics
     * bean and rebuilds mDataToJs; it sends no request, so callers use it after any local change.
     */
    private void showFee() {
        EstimateFeeResp.ValuationBean valuationBean = null;
        // A missing or empty estimate resets both prices to "--", shows the refresh icon and
        // clears the JSON, so ordering stays blocked.
        if (mEstimateFeeResp == null || mEstimateFeeResp.getEstmateFeeList().size() == 0) {
            mDataToJs = "";
            tvRealFee.setText("--");
            tvNeedFee.setText("--");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.hitch_svg_refresh_orange);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvYuanImage.setCompoundDrawables(null, null, drawable, null);
            tvYuanImage.setText("");
            ToastUtils.showToast("未获取到预估价，请重新估价");
            return;
        }
        // If several entries match, the last one wins; with no match the method returns and leaves
        // the earlier prices and JSON unchanged.
        for (EstimateFeeResp.ValuationBean valuationBean1 : mEstimateFeeResp.getEstmateFeeList()) {
            if (valuationBean1.getPersonCountType() == selectedNum) {
                valuationBean = valuationBean1;
            }
        }
        if (valuationBean == null) { return; }

        // The three totals add the thank fee to the exclusive prepay, the carpool fare and the
        // carpool prepay; for example, a carpool prepay of 20 with a thank fee of 5 shows ¥25 in
        // carpool mode.
        String fee = NumberFormatUtils.addDouble(valuationBean.getPrePayMoney(), releaseOrderReq.getThankFee()) + "";
        String fee2 = NumberFormatUtils.addDouble(valuationBean.getCarshareMoney(), releaseOrderReq.getThankFee()) + "";
        String fee3 = NumberFormatUtils.addDouble(valuationBean.getCarSharePrePayMoney(), releaseOrderReq.getThankFee()) + "";
        double returnMoney = valuationBean.getReturnMoney();
        int carShare = releaseOrderReq.getCarShare();

        isActHighLimit = valuationBean.isActHighLimit();
        // Exclusive mode uses the no-carshare discount and reports zero carpool and return money
        // to analytics; carpool mode uses the carshare discount and reports both.
        if (carShare == 2) { //独享
            discountMoneyValue = valuationBean.getNoCarShareDiscountMoney(); // 优惠金额
            tvNeedFee.setText("¥" + fee);
            sensorPushOrderBean.setCarshareMoney(0.0);
            sensorPushOrderBean.setReturnMoney(0.0);
            mRebate = valuationBean.getNoCarShareDiscount(); //折扣率
        } else {
            discountMoneyValue = valuationBean.getCarShareDiscountMoney();
            tvNeedFee.setText("¥" + fee3);
            sensorPushOrderBean.setCarshareMoney(Double.parseDouble(fee2));
            sensorPushOrderBean.setReturnMoney(returnMoney);
            mRebate = valuationBean.getCarShareDiscount();
        }
        // Must run after discountMoneyValue and mRebate are set above, because showFeeDetail reads
        // both.
        showFeeDetail(valuationBean.getDiscountType(), valuationBean.getOrderMoney());

        sensorPushOrderBean.setPrePayMoney(Double.parseDouble(fee));
        sensorPushOrderBean.setEstimate_mileage(valuationBean.getMileage());

        // The carpool return amount is shown whichever mode is selected.
        radioSelectTip.setText("同意拼车，拼成本单可返 ¥"+returnMoney);
        JsonObject jsonObject = new JsonObject();
        // Carpool sends the return money and the carpool prepay; exclusive sends only the
        // exclusive prepay, while the remaining fields are common to both.
        if (carShare == 1) {
            jsonObject.addProperty("returnMoney", valuationBean.getReturnMoney());
            jsonObject.addProperty("prePayMoney", valuationBean.getCarSharePrePayMoney());
        } else {
            jsonObject.addProperty("prePayMoney", valuationBean.getPrePayMoney());
        }
        jsonObject.addProperty("carshareMoney", valuationBean.getCarshareMoney());
        jsonObject.addProperty("recieveFee", valuationBean.getRecieveFee());
        jsonObject.addProperty("mileageFee", valuationBean.getMileageFee());
        jsonObject.addProperty("recieveMileage", valuationBean.getRecieveMileage());
        jsonObject.addProperty("mileage", valuationBean.getMileage());
        //感谢费
        jsonObject.addProperty("thankFee", releaseOrderReq.getThankFee());
        if (valuationBean.getDiscountType() == 2) {
            jsonObject.addProperty("couponType", 4);
        }
        jsonObject.addProperty("discountMoney", discountMoneyValue);
        // The city code is derived from the start address's area code, so a start address is
        // expected at this point.
        jsonObject.addProperty("cityCode", MapUtils.areaCode2CityCode(releaseOrderReq.getStartAddr().getAreaCode()));
        mDataToJs = new Gson().toJson(jsonObject);
    }

    /*
     * discountType 2 显示折扣
     * */
    private void showFeeDetail(int discountType, double preCountMoney) {
        // Discount mode hides the separator lines, shows the rebate group, drops the icon and
        // turns the price red; for example, mRebate "8.5", a discount of 3.0 and a high limit give
        // "本单享8.5折惊喜价，最高减3.0元".
        if (discountType == 2) { //显示折扣数据
            isHaveDiscount = true;
            line.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            grRebate.setVisibility(View.VISIBLE);
            tvYuanImage.setCompoundDrawables(null, null, null, null); //去掉
            tvYuanImage.setText("元");
            tvNeedFee.setTextColor(Color.parseColor("#FF4747"));
            String beforeFee = "优惠前¥" + preCountMoney;
            tvBeforeFee.setText(beforeFee);
            String rebate = "本单享" + mRebate + "折惊喜价，" + (isActHighLimit ? "最高减" : "减")
                    + discountMoneyValue + "元";
            tvRebate.setText(rebate);
        } else { // 无折扣 显示原来数据
            // Without a discount, the original color, the detail icon and the price-detail rows
            // come back.
            isHaveDiscount = false;
            line.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            grRebate.setVisibility(View.GONE);
            tvNeedFee.setTextColor(mNeedFeeColors);
            // This only shows the plain thank-fee row; hiding it when the fee drops to zero is
            // left to addThankFee.
            if (releaseOrderReq.getThankFee() > 0) {
                tvRebateThankTip.setVisibility(View.GONE);
                tvRebateThank.setVisibility(View.GONE);
                tvThank.setText(NumberFormatUtils.replace((double) releaseOrderReq.getThankFee()));
                tvThankTip.setVisibility(View.VISIBLE);
                tvThank.setVisibility(View.VISIBLE);
            }
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.hitch_svg_money_detial_mark);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvYuanImage.setCompoundDrawables(null, null, drawable, null);
            tvYuanImage.setText("元");

            //无优惠
            if (discountMoneyValue == 0) {
                // With no discount, the price-detail group stays visible only when a thank fee is
                // set.
                tvDiscount.setVisibility(View.GONE);
                tvDiscountTip.setVisibility(View.GONE);
                //只有感谢费
                if (releaseOrderReq.getThankFee() <= 0) {
                    grPriceDetails.setVisibility(View.GONE);
                } else {
                    grPriceDetails.setVisibility(View.VISIBLE);
                }
            } else { //有优惠
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscountTip.setVisibility(View.VISIBLE);
                tvDiscount.setText(discountMoneyValue + "");
                grPriceDetails.setVisibility(View.VISIBLE);
            }
            // The detail row shows the estimate's order money, which does not include the thank
            // fee.
            String needFee = "¥" + preCountMoney;
            tvRealFee.setText(needFee);
        }
    }

    // 选择时间
    public void selectDateTime() {
        // The dialog instance is reused, but its arguments are rebuilt each time so the limits and
        // default time reflect the current request.
        if (myDialogFragment == null) {
            myDialogFragment = new DataTimePickerDialogFragment();
        }
        Bundle args = new Bundle();
        args.putInt("day", HitchDataManager.getInstance().getHitchConfigResp().getMaxAppointDays());
        args.putInt("time", HitchDataManager.getInstance().getHitchConfigResp().getAllowPlaceOrderTime());
        args.putInt("type", 1);
        // The wait-time type is passed only after one has been chosen.
        if(releaseOrderReq.getEstimateWaitTime()!=null){
            args.putInt("WaitTimeType", releaseOrderReq.getEstimateWaitTime());
        }
        // Converts the stored seconds back to milliseconds; with no time chosen, 0 is passed.
        args.putLong("DEFAULT_TIME_MILLIS", releaseOrderReq.getAppointTime() * 1000L);
        myDialogFragment.setArguments(args);
        myDialogFragment.setOnSureListener(onSureListener);
        myDialogFragment.show(getChildFragmentManager(), "DataTimePickerDialogFragment");
    }

    private final DataTimePickerDialogFragment.OnSureListener onSureListener = new DataTimePickerDialogFragment.OnSureListener() {
        @Override
        public void onSure(long time, int select) {
            releaseOrderReq.setAppointTime(HitchTimeUtils.millis2Seconds(time));
            releaseOrderReq.setEstimateWaitTime(select);
            String formatTime;
            if(select==1){
                String timeStartNear = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds(time) - 15 * 60).longValue());
                String timeEndNear = TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds(time) + 15 * 60).longValue());
                formatTime = timeStartNear+"-"+timeEndNear;
            }else {
                formatTime = TimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(HitchTimeUtils.millis2Seconds(time)).longValue());
            }

            tvStartTime.setText(formatTime);
            if (releaseOrderReq.getPassengerNum() <= 0) {
                selectPassengerNum();
            }
            getEstimateFee();
        }
    };

    private void selectPassengerNum() {
        // The callback parameter shadows the field, so the field is written through this.
        SelectTravelSeatNumDialog.getInstance().showVarPassengerTogetherDialog(getActivity(), selectedNum,
                HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount(), 1, selectedNum -> {
                    this.selectedNum = selectedNum;
                    tvPassCount.setText(selectedNum + "人乘车");
                    releaseOrderReq.setPassengerNum(this.selectedNum);
                    //先判断是否满员
                    if(this.selectedNum ==HitchDataManager.getInstance().getHitchConfigResp().getMaxSeatCount()){
                        releaseOrderReq.setCarShare(2);
                        radioSelect.setVisibility(View.GONE);
                        radioSelectTip.setVisibility(View.GONE);
                        tvPeopleMuch.setText("行程人数过多，不可拼座");
                        tvPeopleMuch.setVisibility(View.VISIBLE);
                        tvFeeTip.setText("独享价:");
                    }else {
                        tvPeopleMuch.setVisibility(View.GONE);
                        // Leaving the maximum after a forced exclusive mode brings the toggle back
                        // unchecked in exclusive mode; when the toggle is already visible, the
                        // current mode is kept.
                        if(radioSelect.getVisibility()==View.GONE){
                            releaseOrderReq.setCarShare(2);
                            radioSelect.setChecked(false);
                            tvFeeTip.setText("独享价:");
                            radioSelect.setVisibility(View.VISIBLE);
                            radioSelectTip.setVisibility(View.VISIBLE);
                        }
                    }

                    // Re-renders from the stored estimate for the new seat count and then may
                    // offer the female-only dialog automatically.
                    showFee();
                    exclusivelyFemale(false);

                });
    }

    private void selectTravelRemark() {

        // The dialog is refused while the requirement labels are missing.
        if (mTravelRemarkList.size() <= 0) {
            ToastUtils.showToast("出行要求暂停使用");
            return;
        }

        TravelRequireDialog.getInstance().showTravelRequireDialog(getActivity(), mTravelRemarkList, new TravelRequireDialog.OnBtnSureListener() {
            @Override
            public void onSure(int undertake_id, List<LabelBean> labelBeans, List<Integer> specialClaimList, String str) {

                // An id of 0 means no driver undertaking was chosen, so the field is cleared to
                // null.
                if (undertake_id != 0) {
                    releaseOrderReq.setDriverUndertake(undertake_id);
                } else {
                    releaseOrderReq.setDriverUndertake(null);
                }

                // The shared list is refilled in place so the adapter sees the new tags.
                mRemarksSelectData.clear();
                mRemarksSelectData.addAll(labelBeans);
                adapter.notifyDataSetChanged();

                releaseOrderReq.setSpecialClaimList(specialClaimList);
                sensorPushOrderBean.setTravelRequire(str);
            }
        });
    }

    /* 仅对女士用户开放，非主动点击时弹窗最多自动显示3次
     */
    private void exclusivelyFemale(boolean tagForCustom) {
        // A tap on the section always opens the dialog; an automatic call needs a female user, the
        // first attempt in this fragment and a stored count below 3. For example, a count of 2
        // shows the dialog and saves 3, so later automatic calls skip it.
        if (!tagForCustom) {
            boolean isFemale = HitchDataManager.getInstance().isFemale();
            if (!isFemale) {
                return;
            }
            if (!isShowExclusivelyForFemale) {
                return;
            }
            int showTime = SharedPreferencesUtils.getInt("PASSENGER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME", 0);
            if (showTime >= 3) {
                return;
            } else {
                showTime++;
                SharedPreferencesUtils.save("PASSENGER_EXCLUSIVELY_FEMALE_DIALOG_SHOW_TIME", showTime);
                isShowExclusivelyForFemale = false;
            }
        }
        // The dialog opens with the current options, and its callback writes both back to the
        // request and updates the summary text.
        ExclusivelyFemalePassengerDialog.getInstance().showExclusivelyFemaleDialog(mContext, releaseOrderReq.getParticular(), releaseOrderReq.getTradeParticular(), (particular, tradeParticular) -> {
            releaseOrderReq.setParticular(particular);
            releaseOrderReq.setTradeParticular(tradeParticular);

            String femaleText = HitchUtils.getPassengerFemaleText(particular, tradeParticular);
            if (TextUtils.isEmpty(femaleText)) {
                tvFemale.setText("");
            } else {
                tvFemale.setText(femaleText);
            }
        });
    }

    private void addThankFee() {
        // Thank fees cannot be added while the thank-fee labels are missing.
        if (mThankFeeList.size() <= 0) {
            ToastUtils.showToast("添加感谢费暂停使用");
            return;
        }
        ThanksFeeDialog thanksFeeDialog = new ThanksFeeDialog();
        // The current thank fee is passed in so the dialog opens on the existing value.
        thanksFeeDialog.showThanksFeeDialog(getActivity(), 1, releaseOrderReq.getThankFee(), mThankFeeList, fee -> {
            if (fee <= 0) {
                tvThanksFee.setText("感谢费");
                tvThanksFee.setTextColor(getResources().getColor(R.color.hitch_color_text_black_3));
                tvThankTip.setVisibility(View.GONE);
                tvThank.setVisibility(View.GONE);
                tvRebateThankTip.setVisibility(View.GONE);
                tvRebateThank.setVisibility(View.GONE);
            } else {
                tvThanksFee.setText(NumberFormatUtils.replace((double) fee) + "元");
                // The row is chosen from the last rendered discount state; showFee below then
                // re-renders with the new fee.
                if (isHaveDiscount) {
                    tvRebateThank.setText(NumberFormatUtils.replace((double) fee));
                    tvRebateThankTip.setVisibility(View.VISIBLE);
                    tvRebateThank.setVisibility(View.VISIBLE);
                } else {
                    tvThank.setText(NumberFormatUtils.replace((double) fee));
                    tvThankTip.setVisibility(View.VISIBLE);
                    tvThank.setVisibility(View.VISIBLE);
                }
            }
            // The fee must be stored before showFee so that the totals and the JSON include it.
            releaseOrderReq.setThankFee(fee);
            showFee();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared requirement dialog is cleaned up with this view, and the seat dialog when the
        // fragment is destroyed.
        TravelRequireDialog.getInstance().onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SelectTravelSeatNumDialog.getInstance().clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; both pickers return their result under the "SearchBean" key.
        if (resultCode == -1 && data != null) {
            Serializable serializable = data.getSerializableExtra("SearchBean");

            if (serializable == null) {
                return;
            }
            AddressBean addressBean = new AddressBean();
            // Code 100 carries a geocoder entity for the start address, and code 101 carries a
            // search result for the destination.
            if (requestCode == 100) {
                MapGeocoderEntity mapGeocoderEntity = (MapGeocoderEntity) serializable;
                addressBean.setAddressMapGeocoderEntity(mapGeocoderEntity);
                passengerOrderBean.setStartAddr(addressBean);
                passengerOrderBean.setStartCityName(mapGeocoderEntity.getStartCity());
                releaseOrderReq.setStartAddr(passengerOrderBean.getStartAddr());
                // A new address triggers a fresh estimate, which first asks for a time if none is
                // set.
                getEstimateFee();
                refreshStartAndEnd();

            } else if (requestCode == 101) {
                SearchBean searchBean = (SearchBean) serializable;
                addressBean.setAddressSearchBean(searchBean);
                passengerOrderBean.setEndAddr(addressBean);
                passengerOrderBean.setEndCityName(searchBean.getCity());
                releaseOrderReq.setEndAddr(passengerOrderBean.getEndAddr());
                getEstimateFee();
                refreshStartAndEnd();
            }
        }
    }

    /**
     * City prefixes appear only when both city names are known and differ. Example: cities A and B
     * give "A·<start poi>" and "B·<end poi>". A missing address shows as an empty name.
     */
    void refreshStartAndEnd() {
        String startText;
        String endText;
        String startCity = passengerOrderBean.getStartCityName();
        String endCity = passengerOrderBean.getEndCityName();
        String startPoi = passengerOrderBean.getStartAddr() != null ? passengerOrderBean.getStartAddr().getPoiName() : "";
        String endPoi = passengerOrderBean.getEndAddr() != null ? passengerOrderBean.getEndAddr().getPoiName() : "";

        // 【城市·上车点】

        if (!TextUtils.isEmpty(startCity) && !TextUtils.isEmpty(endCity)) {
            if (!startCity.equals(endCity)) {
                startText = startCity + "·" + startPoi;
                endText = endCity + "·" + endPoi;
            } else {
                startText = startPoi;
                endText = endPoi;
            }
        } else {
            startText = startPoi;
            endText = endPoi;
        }
        tvStartPlace.setText(startText);
        tvEndPlace.setText(endText);
    }

    public void showDiscountDialog() {
        // Shows the discount dialog at most once per fragment instance, and only when the last
        // estimate had a discount.
        if(isHaveDiscount&&!isShowDiscountDialog){
           // 优惠弹窗
            DiscountBean discountBean = new DiscountBean();
            discountBean.setDiscount(mRebate);
            discountBean.setDiscountMoney(discountMoneyValue);
            discountBean.setMaxFee(isActHighLimit);
            DiscountDialogFragment.showDialog(getFragmentManager(), discountBean); //显示弹窗
            isShowDiscountDialog = true;
        }

    }
}
