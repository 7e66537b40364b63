/*
 * Runs the driver's-licence step of car-owner verification. It shows any stored licence, lets the
 * user scan a new one with the WbCloud OCR SDK, uploads the scanned image and submits the result.
 * Each server call goes through mPresenter and comes back to requestSuccess keyed by URL, and
 * those callbacks chain the steps in a fixed order: OCR signature, permission grant, OCR scan,
 * photo upload, temporary submission, and finally the audit overview, which either shows the
 * commit dialog or routes to a missing step. carOwnerAuthRes is the one shared record that
 * loading, OCR and upload fill and that the commit sends.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.webank.mbank.ocr.WbCloudOcrSDK;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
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
import com.pellatia.wsjc.hitch.bean.response.AuthResp;
import com.pellatia.wsjc.hitch.bean.response.RecordRes;
import com.pellatia.wsjc.hitch.callback.IDriverLicenseCallback;
import com.pellatia.wsjc.hitch.enums.FileType;
import com.pellatia.wsjc.hitch.manage.WbCloudOcrSDKManage;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CallServiceDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CommitAuthDialogFragment;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsjc.hitch.utils.OcrUtils;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * describe: 驾驶证信息
 */
public class DriveLicenseActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    /**
     * The take and change buttons alternate: statuses 1, 3, 4 and 5 and each successful upload
     * hide take and show change, while status 0 does the reverse.
     */
    @BindView(R2.id.tv_driver_license_front_take)
    TextView tvDriverLicenseFrontTake;
    @BindView(R2.id.tv_driver_license_front_status)
    TextView tvDriverLicenseFrontStatus;
    @BindView(R2.id.iv_driver_license_front)
    ImageView ivDriverLicenseFront;
    @BindView(R2.id.btn_commit)
    TextView btnCommit;
    @BindView(R2.id.tv_driver_license_front_change)
    TextView tvDriverLicenseFrontChange;
    @BindView(R2.id.tv_phone_tip)
    TextView tvPhoneTip;
    /**
     * Panel showing the OCR-read validity date, name and first-issue date; only a successful scan
     * shows it, and both loading a stored record and a finished submission hide it.
     */
    @BindView(R2.id.cons_drive_ocr_info)
    ConstraintLayout consDriveOcrInfo;
    @BindView(R2.id.tv_validDate)
    TextView tvValidDate;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_first_data)
    TextView tvFirstData;
    /**
     * Only showValidDateTip shows, fills or hides this tip, so it stays as laid out until a scan
     * succeeds.
     */
    @BindView(R2.id.tv_out_valid_date_tip)
    TextView tvOutValidDateTip;

    /**
     * Shared licence record: created empty in initDatas, replaced by the server copy on load,
     * filled field by field by the OCR callback and the upload result, and sent whole as the
     * commit body.
     */
    private CarOwnerAuthRes carOwnerAuthRes;

    /**
     * Extra keys written by launch and read back in initDatas; the two places must use the same
     * constants.
     */
    public static final String FLAG_DRIVE_STATUS = "driveStatus";
    public static final String FLAG_DRIVER_AUDIT = "driver_audit";
    public static final String FLAG_CHANGE = "isChange";
    /**
     * Request code passed to setPermissions and matched in onPermissionGranted, so only this
     * permission grant starts the OCR scan.
     */
    private final int PERMISSION_TYPE_OCR = 10002;

    private OcrBean ocrBean;
    /**
     * OCR mode held across the asynchronous sign and permission steps: the click handler sets it
     * and onPermissionGranted hands it to initIdOcr. Only the licence-side mode is ever assigned
     * here.
     */
    private WbCloudOcrSDK.WBOCRTYPEMODE TYPE = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide;

    private boolean isChangeInfo = false;
    /**
     * 0 means nothing is stored yet: request skips the load and showAuthStatus shows the take
     * button. 1, 3, 4 and 5 each pick a badge; any other value leaves the badge as laid out.
     */
    private int driveStatus = 0;
    /**
     * Picks the post-upload wording: true gives the "modified, awaiting submit" text, false gives
     * "uploaded, awaiting submit".
     */
    private boolean auditStatus = false;

    /**
     * Only entry point shown; all three values travel as intent extras, so they survive activity
     * recreation.
     */
    public static void launch(Context context, boolean isChange, int driveStatus, boolean audit) {
        Intent intent = new Intent(context, DriveLicenseActivity.class);
        intent.putExtra(FLAG_CHANGE, isChange);
        intent.putExtra(FLAG_DRIVE_STATUS, driveStatus);
        intent.putExtra(FLAG_DRIVER_AUDIT, audit);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_drive_license;
    }

    @Override
    protected void initDatas() {
        // Missing extras fall back to false, 0 and false, so a bare intent behaves like a
        // first-time upload that loads nothing.
        isChangeInfo = getIntent().getBooleanExtra(FLAG_CHANGE, false);
        driveStatus = getIntent().getIntExtra(FLAG_DRIVE_STATUS, 0);
        auditStatus = getIntent().getBooleanExtra(FLAG_DRIVER_AUDIT, false);
        // Both objects must exist before any callback runs, since the sign response writes into
        // ocrBean and the OCR and upload callbacks write into carOwnerAuthRes.
        ocrBean = new OcrBean();
        carOwnerAuthRes = new CarOwnerAuthRes();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("驾驶证信息");
        mToolbar.setLeftImgClick(v -> onBackPressed());
        tvPhoneTip.setMovementMethod(LinkMovementMethod.getInstance());//不加将无法响应点击事件
        String phoneStr1 = "如遇到识别失败、信息错误等问题，请拨打 400 000 0000";
        // In this 32-character string, indices 19 and 32 bound the part after the dial prompt, the
        // space plus the phone number up to the end, so only that part is styled and clickable.
        tvPhoneTip.setText(SpannableStringBuilderUtils.getSpannableStringWithLine(phoneStr1, 19, 32, Color.parseColor("#5A68B7"), new SpannableStringBuilderUtils.OnClickListener() {
            @Override
            public void onClick(View widget) {
                Utils.enableClick();
                CallServiceDialogFragment.showDialog(getSupportFragmentManager());
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super; this class's own onEvent ignores the REFRESH_CAR_OWNER_HOME tag, so
        // receiving it does not finish anything here.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
    }

    private void setImage(final Context context, final String imageUrl,
                          final ImageView imageView, final int errorImage) {
        ImageUtils.glide(context, imageUrl, imageView, errorImage);
    }

    /**
     * Fills the page from a loaded record. checkAllStatus runs before the final disable, so the
     * commit button always ends disabled after a load, and a stored record can be resubmitted only
     * after a new scan and upload re-enable it.
     */
    private void setView() {
        if (carOwnerAuthRes != null) {
            setImage(this, carOwnerAuthRes.getDriveLicenceFrontUrl(), ivDriverLicenseFront, R.mipmap.hitch_img_driver_license_front_default);
            consDriveOcrInfo.setVisibility(View.GONE);
            tvValidDate.setText(carOwnerAuthRes.getLicenseAvailTime());
            tvName.setText(carOwnerAuthRes.getName());
            tvFirstData.setText(carOwnerAuthRes.getFirstObtainLicenseDate());
            showAuthStatus();
            checkAllStatus();
            btnCommit.setEnabled(false);
        }
    }

    @Override
    protected void request() {
        super.request();
        // With status 0 there is nothing stored, so no load request is made and setView never
        // runs; the badge keeps its layout state.
        if (driveStatus != 0) {
            HitchRequestApi requestApi = new HitchRequestApi();
            requestApi.setShowProgress(true);
            mPresenter.request("/member/auth/getDriverLicenseInfo", requestApi, CarOwnerAuthRes.class);
        }
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        if (url.equals("/member/auth/getOcrSign")) {
            if (data == null) {
                return;
            }

            OcrSign ocrSign = (OcrSign) data;
            // Copies the six signature fields the OCR SDK needs into ocrBean. The scan itself
            // starts only after permissions are granted, so the bean is complete before initIdOcr
            // reads it.
            ocrBean.setOrderNo(ocrSign.getOrderNo());
            ocrBean.setOpenApiAppId(ocrSign.getAppId());
            ocrBean.setOpenApiAppVersion(ocrSign.getVersion());
            ocrBean.setOpenApiNonce(ocrSign.getNonceStr());
            ocrBean.setOpenApiUserId(ocrSign.getUserId());
            ocrBean.setOpenApiSign(ocrSign.getSign());

            mPresenter.setPermissions(PERMISSION_TYPE_OCR, this, permissions);
        } else if (url.equals("/member/auth/getDriverLicenseInfo")) {
            // When the response is null, every view update is skipped.
            if (data == null) {
                return;
            }
            carOwnerAuthRes = (CarOwnerAuthRes) data;
            setView();
        } else if (url.contains("/member/credit/upload")) {
            if (data == null) {
                return;
            }

            RecordRes res = (RecordRes) data;

            // An empty result list changes no views, but checkAllStatus still runs and keeps
            // commit disabled if no front URL was ever set.
            if (res.getResult().size() > 0) {
                RecordRes.UploadResult result = res.getResult().get(0);
                // Storing the uploaded URL is what passes checkAllStatus's first test and makes
                // the commit send the new image.
                carOwnerAuthRes.setDriveLicenceFrontUrl(result.getDescName());
                setImage(this, result.getDescName(), ivDriverLicenseFront, R.mipmap.hitch_img_driver_license_front_default);
                if (auditStatus) {
                    setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "修改完成，待提交");
                } else {
                    setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "上传完成，待提交");
                }
                showBkg1(tvDriverLicenseFrontStatus);
                tvDriverLicenseFrontTake.setVisibility(View.GONE);
                tvDriverLicenseFrontChange.setVisibility(View.VISIBLE);
            }
            checkAllStatus();
        } else if (url.equals("/member/carOwnerTemporary/addDrivingLicenseTemporary")) {
            // The response data is ignored; success alone triggers the overview request that
            // decides what happens next.
            consDriveOcrInfo.setVisibility(View.GONE);
            CommonReq commonReq = new CommonReq();
            commonReq.setShowProgress(true);
            mPresenter.request("/member/auth/getAuditStatusOverView", commonReq, AuthResp.class);
        } else if (url.equals("/member/auth/getAuditStatusOverView")){
            AuthResp authResp = (AuthResp) data;
            if (authResp != null) {
                // Each of the three counters must be nonzero to show the commit dialog; isAudit
                // only switches between the "modified" and "uploaded" pending-review wording.
                if (authResp.getRealName() != 0 &&
                        authResp.getDrivingLicense() != 0 &&
                        authResp.getCarInfo() != 0) {//三项资料都已提交，弹出提交审核框

                    if (authResp.isAudit()) {
                        setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "修改完成，待审核");
                    } else {
                        setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "上传完成，待审核");
                    }

                    CommitAuthDialogFragment.showDialog(getSupportFragmentManager(), isChangeInfo, new CommitAuthDialogFragment.OnSureListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void changeInfo(){
                            AuthGuideActivity.launch(DriveLicenseActivity.this);
                            finish();
                        }

                        @Override
                        public void close() {
                            // Closing the dialog disables commit, so the same data cannot be sent
                            // again until a new upload re-enables it.
                            btnCommit.setEnabled(false);
                        }
                    });
                } else {
                    // This branch runs only when at least one counter is zero, so exactly one of
                    // the three launches fires, the first zero in the order shown, before the page
                    // finishes.
                    if (authResp.getRealName() == 0) {
                        BusinessMiddleHelper.getInstance().getSecurityHelper().
                                toRealNameAuth(DriveLicenseActivity.this, "driver_auth");
                    } else if (authResp.getDrivingLicense() == 0) {
                        TravelLicenseActivity.launch(DriveLicenseActivity.this, false,
                                authResp.getDrivingLicense(), authResp.isAudit());
                    } else if (authResp.getCarInfo() == 0) {
                        VehicleInfoActivity.launch(DriveLicenseActivity.this, false,
                                authResp.getCarInfo(), authResp.isAudit());
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Maps the launch status to a badge: 1 and 5 show pending-review text with showBkg1, 3 shows
     * completed with showBkg2, and 4 shows failed with showBkg3. Every nonzero match also swaps
     * take for change.
     */
    private void showAuthStatus() {
        if (driveStatus == 0) {
            tvDriverLicenseFrontStatus.setVisibility(View.GONE);
            tvDriverLicenseFrontTake.setVisibility(View.VISIBLE);
            tvDriverLicenseFrontChange.setVisibility(View.GONE);
        } else if (driveStatus == 1) {
            setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "上传完成,待审核");
            showBkg1(tvDriverLicenseFrontStatus);
            tvDriverLicenseFrontTake.setVisibility(View.GONE);
            tvDriverLicenseFrontChange.setVisibility(View.VISIBLE);
        } else if (driveStatus == 3) {
            setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "完成认证");
            showBkg2(tvDriverLicenseFrontStatus);
            tvDriverLicenseFrontTake.setVisibility(View.GONE);
            tvDriverLicenseFrontChange.setVisibility(View.VISIBLE);
        } else if (driveStatus == 4) {
            setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "认证失败,待修改");
            showBkg3(tvDriverLicenseFrontStatus);
            tvDriverLicenseFrontTake.setVisibility(View.GONE);
            tvDriverLicenseFrontChange.setVisibility(View.VISIBLE);
        } else if (driveStatus == 5) {
            setTextViewIsVisble(tvDriverLicenseFrontStatus, View.VISIBLE, "修改完成，待审核");
            showBkg1(tvDriverLicenseFrontStatus);
            tvDriverLicenseFrontTake.setVisibility(View.GONE);
            tvDriverLicenseFrontChange.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        // Runs for a failure on any URL, not only the submission, passing false and the server
        // message.
        SensorsDataPutMange.getSubmitExamineSensorsData(false, msg);
    }

    @OnClick({R2.id.tv_driver_license_front_take, R2.id.tv_driver_license_front_change,
            R2.id.btn_commit, R2.id.iv_driver_license_front})
    public void onViewClicked(View view) {
        //禁止连续点击
        if (!Utils.enableClick(1000L)) {
            return;
        }
        int id = view.getId();
        // Take and change share one path: each new scan first fetches a fresh OCR signature.
        if (id == R.id.tv_driver_license_front_take || id == R.id.tv_driver_license_front_change) { // 驾驶证正页
            TYPE = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide;
            mPresenter.request("/member/auth/getOcrSign", OcrSign.class);
        } else if (id == R.id.iv_driver_license_front) {
            // Preview opens only once a front URL exists, from either a loaded record or a
            // finished upload.
            if (!TextUtils.isEmpty(carOwnerAuthRes.getDriveLicenceFrontUrl())) {
                PhotoPreviewActivity.launch(this, carOwnerAuthRes.getDriveLicenceFrontUrl());
            }
        } else if (id == R.id.btn_commit) {
            submitCarOwnerAudit();
        }
    }

    private void submitCarOwnerAudit() {
        carOwnerAuthRes.setShowProgress(true);
        // Sends the whole shared record, including the fields the OCR callback filled in.
        mPresenter.request("/member/carOwnerTemporary/addDrivingLicenseTemporary", carOwnerAuthRes, Object.class, false);
    }

    /**
     * Camera and storage permissions requested together once the OCR signature arrives; the scan
     * starts only after onPermissionGranted reports PERMISSION_TYPE_OCR.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        if (requestCode == PERMISSION_TYPE_OCR) {
            initIdOcr(TYPE);
        }
    }

    private void initIdOcr(WbCloudOcrSDK.WBOCRTYPEMODE okrType) {
        if (ocrBean == null) {
            return;
        }

        // Registers the mode, passes the signed bean and this callback to the SDK manager, and
        // only then opens the scan service.
        WbCloudOcrSDKManage.getInstance().addType(okrType).init(ocrBean, this, new IDriverLicenseCallback() {
            @Override
            public void verifyDriverLicenseSuccess(ResultOfDriverLicense result) {
                if (result != null) {
                    carOwnerAuthRes.setDriverLicenceNo(result.licenseNo);
                    carOwnerAuthRes.setDriverGender(result.sex);
                    carOwnerAuthRes.setBirthday(result.birth);
                    carOwnerAuthRes.setDriverNationlity(result.nationality);
                    carOwnerAuthRes.setCarType(result.driveClass);
                    carOwnerAuthRes.setDriverComunicateAddr(result.address);
                    carOwnerAuthRes.setFirstObtainLicenseDate(result.fetchDate);
                    carOwnerAuthRes.setName(result.name);
                    // Logs the raw OCR date before it is reformatted.
                    LogUtil.e("DriverLicense_validDate", result.validDateTo);
                    String validDateTo = OcrUtils.subDateDriveFormat(result.validDateTo);
                    // The formatted date must be stored before showValidDateTip, which reads it
                    // back from the record.
                    carOwnerAuthRes.setLicenseAvailTime(validDateTo);
                    showValidDateTip();
                    consDriveOcrInfo.setVisibility(View.VISIBLE);
                    tvValidDate.setText(validDateTo);
                    tvName.setText(carOwnerAuthRes.getName());
                    tvFirstData.setText(carOwnerAuthRes.getFirstObtainLicenseDate());
                    // The front URL is set only when this upload returns, so commit stays disabled
                    // until then even though the OCR fields are already filled.
                    uploadPhoto(result.imageSrc);
                }
            }

            @Override
            public void verifyFail(String error) {
                // A failed scan only shows the error; the record and views keep their previous
                // values.
                ToastUtils.showToast(error);
            }
        }).openOcrService();
    }

    private void showValidDateTip() {
        // Milliseconds left until expiry. Example: an expiry 30 days ahead gives about
        // 2,592,000,000, which falls inside the 90-day window and shows the renewal tip; a past
        // date gives a negative value and shows the expired tip.
        long time = HitchTimeUtils.date2TimeStamp(carOwnerAuthRes.getLicenseAvailTime(), "yyyy-MM-dd") - System.currentTimeMillis();
        // 90 days is 7,776,000,000 ms, which exceeds int range, so the L suffix keeps the product
        // from overflowing. Exactly zero counts as the 90-day warning, not as expired.
        if (time <= (90 * 24 * 60 * 60 * 1000L) && time >= 0) {
            tvOutValidDateTip.setVisibility(View.VISIBLE);
            tvOutValidDateTip.setText("提示：驾驶证有效期已不足90天，请于过期前及时更新证件");
        } else if (time < 0) {
            tvOutValidDateTip.setVisibility(View.VISIBLE);
            tvOutValidDateTip.setText("您上传的驾驶证有效期已过，请更换有效期内驾驶证后再进行车主认证");
        } else {
            tvOutValidDateTip.setVisibility(View.GONE);
        }
    }

    private void uploadPhoto(String path) {
        try {
            FileCommonReq fileCommonReq = new FileCommonReq();
            // Tags the upload as a driver file; the single-file list goes to the
            // /member/credit/upload handler in requestSuccess.
            fileCommonReq.setFileType(FileType.DRIVER.getValue());
            fileCommonReq.setShowProgress(true);
            File f = new File(path);
            List<File> files = new ArrayList<>();
            files.add(f);
            mPresenter.uploadFiles("/member/credit/upload", fileCommonReq, files, RecordRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observation is bound to this activity's lifecycle, so events stop arriving once it is
        // destroyed.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            onEvent(eventBusMsg);
        });
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        // Only the two close tags finish the page; every other tag, including the refresh posted
        // on back, is ignored.
        switch (eventBusMsg.getTag()) {
            case "CLOSE_PERSONAL_CENTER":
            case "activity_finish":
                finish();
                break;
        }
    }

    /**
     * Commit is enabled only when both the front image URL and the first-issue date are non-empty.
     * Example: a scan fills the date, but until the upload sets the URL the second check returns
     * with the button disabled.
     */
    private void checkAllStatus() {
        if (carOwnerAuthRes == null) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getDriveLicenceFrontUrl())) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getFirstObtainLicenseDate())) {
            btnCommit.setEnabled(false);
            return;
        }
        btnCommit.setEnabled(true);
    }

    /**
     * Pending badge; showBkg2 and showBkg3 draw the completed and failed badges the same way,
     * differing only in icon and text colour.
     */
    private void showBkg1(TextView v) {
        v.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
        v.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        v.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_FF8427));
    }

    private void showBkg2(TextView v) {
        v.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_ic_cb_green), null, null, null);
        v.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        v.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_78df84));
    }

    private void showBkg3(TextView v) {
        v.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_faile), null, null, null);
        v.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4));
        v.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_ff5555));
    }

    /**
     * Sets visibility before the text; every caller passes VISIBLE.
     */
    private void setTextViewIsVisble(TextView tv, int value, String str) {
        tv.setVisibility(value);
        tv.setText(str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OCR manager singleton after super so no scan outlives the page.
        WbCloudOcrSDKManage.getInstance().onDestroy();
    }
}
