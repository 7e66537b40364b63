/*
 * Lets a car owner photograph the front and back of a vehicle travel licence, has an OCR SDK read
 * them, uploads the images and submits the collected vehicle data for audit. All data collects in
 * one CarOwnerAuthRes held by the activity. It takes saved server data when travelStatus is
 * non-zero, OCR fields and uploaded image URLs as photos are taken, and the colour applied in
 * onEvent's car_color case. Every network call goes through mPresenter and comes back in
 * requestSuccess, which branches on the request path. Taking a photo is a fixed chain: fetch an
 * OCR sign, request camera and storage permissions, start the OCR service, upload the captured
 * image, then store its URL for the side held in TYPE. After a successful submit the overall audit
 * status decides whether to forward to a missing earlier step or show the commit dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.webank.mbank.ocr.WbCloudOcrSDK.WBOCRTYPEMODE;
import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.CarOwnerAuthRes;
import com.pellatia.wsjc.hitch.bean.OcrBean;
import com.pellatia.wsjc.hitch.bean.OcrSign;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.FileCommonReq;
import com.pellatia.wsjc.hitch.bean.response.AccountCarColorResp;
import com.pellatia.wsjc.hitch.bean.response.AuthResp;
import com.pellatia.wsjc.hitch.bean.response.RecordRes;
import com.pellatia.wsjc.hitch.callback.IVehicleLicenseCallback;
import com.pellatia.wsjc.hitch.enums.FileType;
import com.pellatia.wsjc.hitch.manage.WbCloudOcrSDKManage;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CallServiceDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CommitAuthDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.popup.AccountCarColorPop;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.AccountCircleBorderView;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.OcrUtils;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.webank.mbank.ocr.WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide;
import static com.webank.mbank.ocr.WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide;

/**
 * 行驶证信息
 */
public class TravelLicenseActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.ad_circle_color)
    AccountCircleBorderView carColorCircle;
    /**
     * checkAllStatus tests this view's text, not the model, to decide whether a colour has been
     * chosen.
     */
    @BindView(R2.id.tv_car_color)
    TextView tvCarColor;
    /**
     * Made visible when OCR returns data, and hidden again when saved data is loaded and after a
     * successful submit.
     */
    @BindView(R2.id.cons_travel_ocr_info)
    ConstraintLayout consTravelOcrInfo;
    @BindView(R2.id.tv_travel_license_front_status)
    TextView tvTravelLicenseFrontStatus;
    @BindView(R2.id.tv_travel_license_front_take)
    TextView tvTravelLicenseFrontTake;
    @BindView(R2.id.tv_travel_license_front_change)
    TextView tvTravelLicenseFrontChange;
    @BindView(R2.id.iv_travel_license_front)
    ImageView ivTravelLicenseFront;
    @BindView(R2.id.tv_travel_license_back_status)
    TextView tvTravelLicenseBackStatus;
    @BindView(R2.id.tv_travel_license_back_take)
    TextView tvTravelLicenseBackTake;
    @BindView(R2.id.tv_travel_license_back_change)
    TextView tvTravelLicenseBackChange;
    @BindView(R2.id.iv_travel_license_back)
    ImageView ivTravelLicenseBack;
    /**
     * Holds a clickable span, set up in initView, that opens the customer service dialog.
     */
    @BindView(R2.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R2.id.tv_travel_license_name)
    TextView tvTravelLicenseName;
    @BindView(R2.id.tv_plate_no)
    TextView tvPlateNo;
    /**
     * Only checkAllStatus turns this on, and only when every required field is present.
     */
    @BindView(R2.id.btn_commit)
    TextView btnCommit;

    /**
     * Passed to setPermissions and matched in onPermissionGranted, so that only this request
     * starts OCR.
     */
    private final int PERMISSION_TYPE_OCR = 10002;
    /**
     * Tells which licence side the current capture is for. The click handler sets it before the
     * sign request, and the upload result reads it again when it arrives. Changing it between
     * capture and upload result therefore changes which side the result is applied to.
     */
    private WBOCRTYPEMODE TYPE = WBOCRSDKTypeVehicleLicenseFrontSide;

    /**
     * Intent extra keys, written by launch and read in initDatas.
     */
    public static final String FLAG_CHANGE = "isChange";
    public static final String FLAG_TRAVEL_STATUS = "travelStatus";
    public static final String FLAG_DRIVER_AUDIT = "driver_audit";

    /**
     * Only passed on to CommitAuthDialogFragment.
     */
    private boolean isChangeInfo = false;
    /**
     * 0 means nothing is saved: no fetch is made and the take buttons are shown. The values 1, 3,
     * 4 and 5 pick the status text and style in showTravelFrontStatus. Any other value leaves the
     * status views as the layout defines them.
     */
    private int travelStatus = 0;
    /**
     * Chooses the "modified" wording over the "uploaded" wording for the status shown after each
     * upload.
     */
    private boolean auditStatus = false;

    /**
     * Filled from the OCR sign response and handed to the SDK in initIdOcr. It is created in
     * initDatas, so the null check there passes.
     */
    private OcrBean ocrBean;
    /**
     * The single model behind the screen, also sent as the submit request body. The
     * getTraveLicense response replaces it wholesale, so fields set before that response arrives
     * are lost.
     */
    private CarOwnerAuthRes carOwnerAuthRes;
    /**
     * Kept only so onDestroy can dismiss the latest popup.
     */
    private AccountCarColorPop colorPop;

    /**
     * Puts the three extras on the intent and starts the screen. From a non-Activity context,
     * Android requires FLAG_ACTIVITY_NEW_TASK, which is not added here.
     */
    public static void launch(Context context, boolean isChange, int statusTravel, boolean driverAudit) {
        Intent intent = new Intent(context, TravelLicenseActivity.class);
        intent.putExtra(FLAG_CHANGE, isChange);
        intent.putExtra(FLAG_TRAVEL_STATUS, statusTravel);
        intent.putExtra(FLAG_DRIVER_AUDIT, driverAudit);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_travel_license;
    }

    /**
     * Loads imageUrl through ImageUtils.glide with defResID as the default image. It serves both
     * saved URLs and freshly uploaded ones.
     */
    private void setImage(Context context, String imageUrl, ImageView imageView, int defResID) {
        ImageUtils.glide(context, imageUrl, imageView, defResID);
    }

    @Override
    protected void initDatas() {
        // The defaults are not-a-change, status 0 and not audited, so a launch without extras
        // behaves as a first-time upload.
        isChangeInfo = getIntent().getBooleanExtra(FLAG_CHANGE, false);
        travelStatus = getIntent().getIntExtra(FLAG_TRAVEL_STATUS, 0);
        auditStatus = getIntent().getBooleanExtra(FLAG_DRIVER_AUDIT, false);

        // Both objects exist before any server data arrives, so OCR callbacks, clicks and colour
        // events can set fields on them straight away.
        ocrBean = new OcrBean();
        carOwnerAuthRes = new CarOwnerAuthRes();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("行驶证信息");
        // Goes through onBackPressed, not finish, so the refresh event is also posted on toolbar
        // back.
        mToolbar.setLeftImgClick(view -> onBackPressed());
        tvPhoneTip.setMovementMethod(LinkMovementMethod.getInstance());   //设置事件
        // Characters 19 to 32 of the tip are coloured and made clickable. LinkMovementMethod, set
        // on the line above, is what lets taps on the span reach the listener.
        tvPhoneTip.setText(SpannableStringBuilderUtils.getSpannableStringWithLine(
                "如遇到识别失败、信息错误等问题，请拨打 400 000 0000"
                , 19
                , 32
                , Color.parseColor("#5A68B7")
                , new SpannableStringBuilderUtils.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Calls the click guard without an interval, unlike the 1000 ms value used
                        // in onViewClicked.
                        Utils.enableClick();
                        CallServiceDialogFragment.showDialog(getSupportFragmentManager());
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // Posts REFRESH_CAR_OWNER_HOME on the same channel this activity observes in initEvent.
        // onEvent has no case for that tag, so this screen ignores its own message.
        super.onBackPressed();
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
    }

    /**
     * Pushes the loaded server model into the UI: both images, name, plate and colour, then the
     * status labels. Because commit is disabled after checkAllStatus runs, commit stays off after
     * loading saved data until a later upload or colour change calls checkAllStatus again.
     */
    private void setView() {
        if (carOwnerAuthRes != null) {
            setImage(this, carOwnerAuthRes.getDrivingLicenceFrontUrl(), ivTravelLicenseFront, R.mipmap.hitch_img_travel_license_front_default);
            setImage(this, carOwnerAuthRes.getDrivingLicenceBackUrl(), ivTravelLicenseBack, R.mipmap.hitch_img_travel_license_back_default);
            consTravelOcrInfo.setVisibility(View.GONE);
            tvTravelLicenseName.setText(carOwnerAuthRes.getCarOwner());
            tvPlateNo.setText(carOwnerAuthRes.getCarNum());
            tvCarColor.setText(carOwnerAuthRes.getColorName());
            carColorCircle.setColor(carOwnerAuthRes.getColorValue());
            // The circle only becomes visible when a colour value exists; otherwise it keeps its
            // layout visibility, even though setColor was already called.
            if (!TextUtils.isEmpty(carOwnerAuthRes.getColorValue())) {
                carColorCircle.setVisibility(View.VISIBLE);
            }
            showTravelFrontStatus();
            checkAllStatus();
            btnCommit.setEnabled(false);
        }
    }

    /**
     * Styles both sides the same way from one travelStatus. 1 and 5 get the pending style, 3 the
     * passed style and 4 the failed style, each swapping the take button for the change button. 0
     * hides both status labels and shows only the take buttons.
     */
    private void showTravelFrontStatus() {
        if (travelStatus == 0) {
            tvTravelLicenseFrontStatus.setVisibility(View.GONE);
            tvTravelLicenseFrontTake.setVisibility(View.VISIBLE);
            tvTravelLicenseBackStatus.setVisibility(View.GONE);
            tvTravelLicenseBackTake.setVisibility(View.VISIBLE);
        } else if (travelStatus == 1) {
            setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "上传完成,待审核");
            showBkg1(tvTravelLicenseFrontStatus);
            tvTravelLicenseFrontTake.setVisibility(View.GONE);
            tvTravelLicenseFrontChange.setVisibility(View.VISIBLE);
            setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "上传完成,待审核");
            showBkg1(tvTravelLicenseBackStatus);
            tvTravelLicenseBackTake.setVisibility(View.GONE);
            tvTravelLicenseBackChange.setVisibility(View.VISIBLE);
        } else if (travelStatus == 3) {
            setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "完成认证");
            showBkg2(tvTravelLicenseFrontStatus);
            tvTravelLicenseFrontTake.setVisibility(View.GONE);
            tvTravelLicenseFrontChange.setVisibility(View.VISIBLE);
            setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "完成认证");
            showBkg2(tvTravelLicenseBackStatus);
            tvTravelLicenseBackTake.setVisibility(View.GONE);
            tvTravelLicenseBackChange.setVisibility(View.VISIBLE);
        } else if (travelStatus == 4) {
            setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "认证失败,待修改");
            showBkg3(tvTravelLicenseFrontStatus);
            tvTravelLicenseFrontTake.setVisibility(View.GONE);
            tvTravelLicenseFrontChange.setVisibility(View.VISIBLE);
            setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "认证失败,待修改");
            showBkg3(tvTravelLicenseBackStatus);
            tvTravelLicenseBackTake.setVisibility(View.GONE);
            tvTravelLicenseBackChange.setVisibility(View.VISIBLE);
        } else if (travelStatus == 5) {
            setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "修改完成，待审核");
            showBkg1(tvTravelLicenseFrontStatus);
            tvTravelLicenseFrontTake.setVisibility(View.GONE);
            tvTravelLicenseFrontChange.setVisibility(View.VISIBLE);
            setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "修改完成，待审核");
            showBkg1(tvTravelLicenseBackStatus);
            tvTravelLicenseBackTake.setVisibility(View.GONE);
            tvTravelLicenseBackChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void request() {
        super.request();
        // Saved licence data is fetched only when some status exists. A first-time user starts
        // from the empty model, and the answer is handled in the getTraveLicense branch of
        // requestSuccess.
        if (travelStatus != 0) {
            HitchRequestApi api = new HitchRequestApi();
            api.setShowProgress(true);
            mPresenter.request("/member/carInfoTemporary/getTraveLicense", api, CarOwnerAuthRes.class);
        }
    }

    @Override
    public void requestSuccess(String uri, Object result) {
        super.requestSuccess(uri, result);
        // Each branch matches one request path. The upload branch uses contains rather than
        // equals, so any path containing that text goes there.
        if (uri.equals("/member/auth/getOcrSign")) {
            if (result == null) return;
            OcrSign ocrSign = (OcrSign) result;
            ocrBean.setOrderNo(ocrSign.getOrderNo());
            ocrBean.setOpenApiAppId(ocrSign.getAppId());
            ocrBean.setOpenApiAppVersion(ocrSign.getVersion());
            ocrBean.setOpenApiNonce(ocrSign.getNonceStr());
            ocrBean.setOpenApiUserId(ocrSign.getUserId());
            ocrBean.setOpenApiSign(ocrSign.getSign());
            // Permissions are requested only after the sign fields are stored. That way, when
            // onPermissionGranted calls initIdOcr, ocrBean already carries the sign.
            mPresenter.setPermissions(PERMISSION_TYPE_OCR, this, permissions);
        } else if (uri.equals("/config/car/getColor")) {
            if (result == null) return;
            AccountCarColorResp data = (AccountCarColorResp) result;
            // Each colour response opens a new popup. Applying a picked colour to the model
            // happens in onEvent's car_color case.
            showCarColor(data.getRpcCarColorVos());
        } else if (uri.equals("/member/carInfoTemporary/getTraveLicense")) {
            // A null result keeps the empty model from initDatas, and every UI update is skipped.
            if (result == null) return;
            // Any OCR fields or URLs already set on the old model are dropped by this assignment.
            carOwnerAuthRes = (CarOwnerAuthRes) result;
            setView();
        } else if (uri.contains("/member/credit/upload")) {
            if (result == null) return;
            RecordRes data = (RecordRes) result;
            // Only the first entry is read, because uploadPhoto always sends exactly one file. An
            // empty list skips straight to checkAllStatus.
            if (data.getResult().size() > 0) {
                RecordRes.UploadResult uploadResult = data.getResult().get(0);
                // TYPE is read at response time, not at capture time.
                if (TYPE == WBOCRSDKTypeVehicleLicenseFrontSide) {
                    // The value from getDescName is both loaded as the image and stored as the URL
                    // that checkAllStatus and the preview click test for emptiness.
                    carOwnerAuthRes.setDrivingLicenceFrontUrl(uploadResult.getDescName());
                    setImage(this, uploadResult.getDescName(), ivTravelLicenseFront, R.mipmap.hitch_img_travel_license_front_default);
                    if (auditStatus) {
                        setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "修改完成，待提交");
                    } else {
                        setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "上传完成，待提交");
                    }
                    showBkg1(tvTravelLicenseFrontStatus);
                    tvTravelLicenseFrontTake.setVisibility(View.GONE);
                    tvTravelLicenseFrontChange.setVisibility(View.VISIBLE);
                } else if (TYPE == WBOCRSDKTypeVehicleLicenseBackSide) {
                    carOwnerAuthRes.setDrivingLicenceBackUrl(uploadResult.getDescName());
                    setImage(this, uploadResult.getDescName(), ivTravelLicenseBack, R.mipmap.hitch_img_travel_license_back_default);
                    if (auditStatus) {
                        setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "修改完成，待提交");
                    } else {
                        setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "上传完成，待提交");
                    }
                    showBkg1(tvTravelLicenseBackStatus);
                    tvTravelLicenseBackTake.setVisibility(View.GONE);
                    tvTravelLicenseBackChange.setVisibility(View.VISIBLE);
                }
            }
            // Runs even when the result list was empty, so the button reflects the model either
            // way.
            checkAllStatus();
        }else if (uri.equals("/member/carInfoTemporary/addTraveLicenseTemporary")) {
            // The submit response body is not inspected; success here only triggers the overview
            // request that decides the next step.
            consTravelOcrInfo.setVisibility(View.GONE);
            CommonReq commonReq = new CommonReq();
            commonReq.setShowProgress(true);
            mPresenter.request("/member/auth/getAuditStatusOverView", commonReq, AuthResp.class);
        } else if (uri.equals("/member/auth/getAuditStatusOverView")) {
            AuthResp authResp = (AuthResp) result;
            if(authResp != null){
                // The first missing step wins, checked in the order real name, driver licence, car
                // info, and this screen then finishes. For example, realName 1 and driverLicense 0
                // launches DriveLicenseActivity, and car info is never checked.
                if(authResp.getRealName() == 0 || authResp.getDriverLicense() == 0 || authResp.getCarInfo() == 0){
                    if(authResp.getRealName() == 0){
                        BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(this, "driver_auth");
                    }else if(authResp.getDriverLicense() == 0){
                        DriveLicenseActivity.launch(this, false,authResp.getDriverLicense(), authResp.isAudit());
                    }else if(authResp.getCarInfo() == 0){
                        VehicleInfoActivity.launch(this,false, authResp.getCarInfo(), authResp.isAudit());
                    }
                    finish();
                    return;
                }


                // Only the label text changes here; the icon and colour from earlier showBkg calls
                // stay.
                if(authResp.isAudit()){
                    setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "修改完成，待审核");
                    setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "修改完成，待审核");
                }else{
                    setTextViewIsVisble(tvTravelLicenseFrontStatus, View.VISIBLE, "上传完成，待审核");
                    setTextViewIsVisble(tvTravelLicenseBackStatus, View.VISIBLE, "上传完成，待审核");
                }
                // onSure reports the result and finishes, while changeInfo opens the guide and
                // finishes. close keeps the screen but disables commit, so the same data is not
                // resent until checkAllStatus enables it again.
                CommitAuthDialogFragment.showDialog(getSupportFragmentManager(), isChangeInfo, new CommitAuthDialogFragment.OnSureListener() {
                    @Override
                    public void onSure() {
                        finish();
                        SensorsDataPutMange.getCarOwnerResultSensorData("getPopupTravelInfoResult", true);
                    }

                    @Override
                    public void changeInfo() {
                        AuthGuideActivity.launch(TravelLicenseActivity.this);
                        finish();
                    }

                    @Override
                    public void close() {
                        btnCommit.setEnabled(false);
                    }
                });
            }
        }
    }

    @Override
    public void requestFail(String uri, int errCode, String error) {
        super.requestFail(uri, errCode, error);
        // Every failed request, whatever its path, is reported as a failed audit submission
        // together with its error text.
        SensorsDataPutMange.getSubmitExamineSensorsData(false, error);
    }

    /**
     * 请选择车辆颜色
     */
    public void showCarColor(List<AccountCarColorResp.CarColor> result) {
        // The previous popup reference is overwritten, so onDestroy can only dismiss the latest
        // one.
        colorPop = new AccountCarColorPop(this, getWindow(), result);
        colorPop.showPop();
    }

    @OnClick({R2.id.tv_car_color_btn, R2.id.tv_travel_license_front_take, R2.id.tv_travel_license_front_change,
            R2.id.tv_travel_license_back_take, R2.id.tv_travel_license_back_change, R2.id.btn_commit,
            R2.id.iv_travel_license_front, R2.id.iv_travel_license_back})
    public void onViewClicked(View view) {
        // Taps that Utils.enableClick(1000) rejects are dropped before any branch runs.
        if (!Utils.enableClick(1000)) return;
        if (view.getId() == R.id.tv_car_color_btn) {
            mPresenter.request("/config/car/getColor", AccountCarColorResp.class);
        } else if (view.getId() == R.id.tv_travel_license_front_take || view.getId() == R.id.tv_travel_license_front_change) {
            // The take and change buttons of a side start the same flow. TYPE must be set before
            // the sign request, because every later step reads it.
            TYPE = WBOCRSDKTypeVehicleLicenseFrontSide;
            mPresenter.request("/member/auth/getOcrSign", OcrSign.class);
        } else if (view.getId() == R.id.tv_travel_license_back_take || view.getId() == R.id.tv_travel_license_back_change) {
            TYPE = WBOCRSDKTypeVehicleLicenseBackSide;
            mPresenter.request("/member/auth/getOcrSign", OcrSign.class);
        } else if (view.getId() == R.id.iv_travel_license_front) {
            // Opens the preview only when that side already has an uploaded URL.
            if (!TextUtils.isEmpty(carOwnerAuthRes.getDrivingLicenceFrontUrl()))
                PhotoPreviewActivity.launch(this, carOwnerAuthRes.getDrivingLicenceFrontUrl());
        } else if (view.getId() == R.id.iv_travel_license_back) {
            if (!TextUtils.isEmpty(carOwnerAuthRes.getDrivingLicenceBackUrl()))
                PhotoPreviewActivity.launch(this, carOwnerAuthRes.getDrivingLicenceBackUrl());
        } else if (view.getId() == R.id.btn_commit) {
            // The button is enabled only after checkAllStatus passes, and the submit itself checks
            // nothing again.
            submitCarOwnerAudit();
        }
    }

    /**
     * 提交审核
     */
    private void submitCarOwnerAudit() {
        // The city code of the current location is attached at submit time, just before the model
        // is sent.
        carOwnerAuthRes.setCityOfCar(MapManager.getInstance().getLocation().getCityCode());
        carOwnerAuthRes.setShowProgress(true);
        mPresenter.request("/member/carInfoTemporary/addTraveLicenseTemporary", carOwnerAuthRes, Object.class,false);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Other request codes handled by the base class do not start OCR.
        if (requestCode == PERMISSION_TYPE_OCR) {
            initIdOcr(TYPE);
        }
    }

    /**
     * Camera and storage permissions are requested together, for capturing and saving the licence
     * image.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * The TYPE field is registered with the SDK manager, ocrBean supplies the sign, and then the
     * service opens. The branches below test the parameter, which equals TYPE because
     * onPermissionGranted passes that field. Any other mode returns without doing anything.
     */
    private void initIdOcr(WBOCRTYPEMODE wbocrtypemode) {
        if (ocrBean == null) return;
        if (wbocrtypemode == WBOCRSDKTypeVehicleLicenseFrontSide
                || wbocrtypemode == WBOCRSDKTypeVehicleLicenseBackSide) {
            WbCloudOcrSDKManage.getInstance().addType(TYPE).init(ocrBean, this, new IVehicleLicenseCallback() {
                @Override
                public void verifyVehicleLicenseSuccess(VehicleLicenseResultOriginal original, VehicleLicenseResultTranscript transcript) {
                    try {
                        // The front side carries the identity fields. The VIN is stored twice, as
                        // vehicleIdenNum and vin, model becomes the brand and vehicleType the car
                        // model. The owner and plate are shown at once, and then the image is
                        // uploaded.
                        if (wbocrtypemode == WBOCRSDKTypeVehicleLicenseFrontSide && original != null) {
                            carOwnerAuthRes.setCarNum(original.plateNo);
                            carOwnerAuthRes.setCarOwner(original.owner);
                            carOwnerAuthRes.setVehicleIdenNum(original.vin);
                            carOwnerAuthRes.setCarBrand(original.model);
                            carOwnerAuthRes.setCarModel(original.vehicleType);
                            carOwnerAuthRes.setEngineNum(original.engineNo);
                            carOwnerAuthRes.setVin(original.vin);
                            carOwnerAuthRes.setCarRegisterDate(original.registeDate);
                            carOwnerAuthRes.setUseType(original.useCharacter);

                            consTravelOcrInfo.setVisibility(View.VISIBLE);
                            tvTravelLicenseName.setText(original.owner);
                            tvPlateNo.setText(original.plateNo);

                            uploadPhoto(original.imageSrc);
                        } else if (wbocrtypemode == WBOCRSDKTypeVehicleLicenseBackSide && transcript != null) {
                            // The seat count comes from the authorized carrying capacity through
                            // OcrUtils.getCarPlateKey, and an empty key gives 0. A non-numeric key
                            // throws NumberFormatException, caught below, so that capture is never
                            // uploaded.
                            String vehicleType = OcrUtils.getCarPlateKey(transcript.authorizedCarryCapacity);
                            carOwnerAuthRes.setSeatNum(!TextUtils.isEmpty(vehicleType) ? Integer.parseInt(vehicleType) : 0);
                            // The back-side plate replaces the plate text on screen but is stored
                            // as otherPlateNumber. carNum from the front stays the value that
                            // checkAllStatus tests.
                            carOwnerAuthRes.setOtherPlateNumber(transcript.licensePlateNum);
                            consTravelOcrInfo.setVisibility(View.VISIBLE);
                            tvPlateNo.setText(transcript.licensePlateNum);

                            uploadPhoto(transcript.imageSrc);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void verifyFail(String error) {
                    // Only a toast is shown; neither the model nor the status labels change.
                    ToastUtils.showToast(error);
                }
            }).openOcrService();
        }
    }

    /**
     * Sends the captured image as a single file tagged TRAVEL, and the answer arrives in the
     * upload branch of requestSuccess. If building the request throws, the error is printed,
     * nothing is sent and the side's status stays as it was.
     */
    private void uploadPhoto(String path) {
        try {
            FileCommonReq fileCommonReq = new FileCommonReq();
            fileCommonReq.setFileType(FileType.TRAVEL.getValue());
            fileCommonReq.setShowProgress(true);
            File file = new File(path);
            List<File> list = new ArrayList<>();
            list.add(file);
            mPresenter.uploadFiles("/member/credit/upload", fileCommonReq, list, RecordRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this activity as lifecycle owner ties delivery to its lifecycle, so
        // events reach onEvent only while the screen is alive.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "CLOSE_PERSONAL_CENTER":
            // Both tags close this screen without posting the refresh event that onBackPressed
            // sends.
            case "activity_finish":
                finish();
                break;
            case "car_color":
                // The message object must be a CarColor. It updates the circle and text first,
                // then the model's id, name and value, and finally re-checks the commit button.
                AccountCarColorResp.CarColor carColor = (AccountCarColorResp.CarColor) msg.getObject();
                carColorCircle.setColor(carColor.getColorValue());
                carColorCircle.setVisibility(View.VISIBLE);
                tvCarColor.setText(carColor.getColorName());
                carOwnerAuthRes.setCarColor(carColor.getId());
                carOwnerAuthRes.setColorName(carColor.getColorName());
                carOwnerAuthRes.setColorValue(carColor.getColorValue());
                checkAllStatus();
                break;
        }
    }

    /**
     * Commit needs a front URL, a back URL, a plate of at least six characters and non-blank
     * colour text. For example, a five-character plate from OCR keeps the button disabled even
     * with both photos uploaded.
     */
    private void checkAllStatus() {
        if (carOwnerAuthRes == null) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getDrivingLicenceFrontUrl())) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getDrivingLicenceBackUrl())) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getCarNum()) || carOwnerAuthRes.getCarNum().length() < 6) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(tvCarColor.getText().toString().trim())) {
            btnCommit.setEnabled(false);
            return;
        }
        btnCommit.setEnabled(true);
    }

    /**
     * 审核中
     */
    private void showBkg1(TextView tvStatus) {
        // Each of the three showBkg styles sets only the left icon, 4 dp of icon padding and the
        // text colour. The label text itself comes from setTextViewIsVisble.
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
        tvStatus.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_FF8427));
    }

    /**
     * 审核成功
     */
    private void showBkg2(TextView tvStatus) {
        // The passed style, used by showTravelFrontStatus only for status 3.
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_ic_cb_green), null, null, null);
        tvStatus.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_78df84));
    }

    /**
     * 审核失败
     */
    private void showBkg3(TextView tvStatus) {
        // The failed style, used by showTravelFrontStatus only for status 4.
        tvStatus.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_faile), null, null, null);
        tvStatus.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        tvStatus.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_ff5555));
    }

    /**
     * Visibility and text are set together, so every status change goes through one call per
     * label.
     */
    private void setTextViewIsVisble(TextView tv, int i, String s) {
        tv.setVisibility(i);
        tv.setText(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The latest colour popup is dismissed so it does not outlive this window. The SDK manager
        // singleton is then told to clean up.
        if(colorPop != null){
            colorPop.dismiss();
        }
        WbCloudOcrSDKManage.getInstance().onDestroy();
    }
}
