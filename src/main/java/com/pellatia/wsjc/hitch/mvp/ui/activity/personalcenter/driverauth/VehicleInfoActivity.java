/*
 * A screen where a car owner provides a vehicle photo for driver authorization. The photo is taken
 * with the camera or picked from the album, then uploaded, previewed and submitted. Intent extras
 * read in initDatas set the mode: a nonzero vehicleStatus makes request fetch the stored car info,
 * and addPhoneState switches the commit between a full submission and an append update. Server
 * replies arrive in requestSuccess keyed by path tag, which updates carOwnerAuthRes, the status
 * label and the commit button. After a full submission it chains an audit-overview request that
 * either routes to the next missing authorization step or shows the commit dialog. Camera results
 * arrive in onActivityResult and album results through cameraProxy, and both end in uploadPhoto.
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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.camera.CameraProxy;
import com.pellatia.business2.widget.camera.CameraResult;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.CarOwnerAuthRes;
import com.pellatia.wsjc.hitch.bean.request.CarInfoAppendBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.FileCommonReq;
import com.pellatia.wsjc.hitch.bean.response.AuthResp;
import com.pellatia.wsjc.hitch.bean.response.RecordRes;
import com.pellatia.wsjc.hitch.enums.FileType;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth.AuthGuideActivity;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CallServiceDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.CommitAuthDialogFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.UploadCardPhotoDialog;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsjc.hitch.utils.FileUtil;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsjc.hitch.utils.TakePhotoUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;

public class VehicleInfoActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    /**
     * Intent extra keys shared by both launch overloads and read back in initDatas.
     */
    public final static String FLAG_CHANGE ="isChange";
    public final static String FLAG_VEHICLE_STATUS ="vehicleStatus";
    public final static String FLAG_DRIVER_AUDIT ="driver_audit";
    public final static String FLAG_ADD_PHONE ="add_phone";
    /**
     * Request code passed to the presenter's permission check; onPermissionGranted matches on it
     * before opening the photo source dialog.
     */
    private final int PERMISSION_TYPE_TAKE_PHOTO = 10003;
    @BindView(R.id.iv_vehicle_photo)
    ImageView ivCarPhoto;
    @BindView(R.id.tv_vehicle_photo_take)
    TextView tvVehiclePhotoTake;
    @BindView(R.id.tv_vehicle_photo_album)
    TextView tvVehiclePhotoAlbum;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.tv_vehicle_photo_status)
    TextView tvVehiclePhotoStatus;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    private CameraProxy cameraProxy;
    /**
     * Set from FLAG_CHANGE and only forwarded to CommitAuthDialogFragment.
     */
    private boolean isChangeInfo = false;
    /**
     * Comes from FLAG_VEHICLE_STATUS. A value of 0 skips the car-info fetch and hides the status
     * label, while 1, 3, 4 and 5 each select a label text and style in showVehicleInfoStatus.
     */
    private int vehicleStatus = 0;
    /**
     * Starts as an empty object in initDatas and is replaced by the getCarInfo reply. It holds the
     * latest uploaded image URL and is also the request body of submitCarInfo.
     */
    private CarOwnerAuthRes carOwnerAuthRes;
    /**
     * Comes from FLAG_DRIVER_AUDIT; after an upload it picks between the modified and the uploaded
     * pending-submit texts.
     */
    private boolean auditStatus = false;
    /**
     * Comes from FLAG_ADD_PHONE; when true, the commit sends only the photo URL through
     * updateCarInfoAppend instead of the full submitCarInfo.
     */
    private boolean addPhoneState;
    /**
     * Records which button asked for permissions, so onPermissionGranted opens the dialog in
     * camera or album mode.
     */
    private boolean isCamera = true;
    /**
     * Only its car photo URL is set, just before the append request is sent.
     */
    private CarInfoAppendBean carInfoAppendBean;

    /**
     * Camera and storage read/write permissions are requested together before either photo source
     * opens.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Starts the screen without FLAG_ADD_PHONE, so addPhoneState defaults to false and the commit
     * takes the full submission path.
     */
    public static void launch(Context context, boolean isChange, int vehicleStatus, boolean auditStatus) {
        Intent intent = new Intent(context,VehicleInfoActivity.class);
        intent.putExtra(FLAG_CHANGE,isChange);
        intent.putExtra(FLAG_VEHICLE_STATUS,vehicleStatus);
        intent.putExtra(FLAG_DRIVER_AUDIT,auditStatus);
        context.startActivity(intent);
    }

    /**
     * Same as the other overload but also sets FLAG_ADD_PHONE, which chooses the append update
     * path on commit.
     */
    public static void launch(Context context, boolean isChange, int vehicleStatus, boolean auditStatus,boolean addPhone) {
        Intent intent = new Intent(context,VehicleInfoActivity.class);
        intent.putExtra(FLAG_CHANGE,isChange);
        intent.putExtra(FLAG_VEHICLE_STATUS,vehicleStatus);
        intent.putExtra(FLAG_DRIVER_AUDIT,auditStatus);
        intent.putExtra(FLAG_ADD_PHONE,addPhone);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_auth_car_info;
    }

    @Override
    protected void initDatas() {
        // Missing extras fall back to false or 0, which means a non-append submission with no
        // stored info to fetch.
        isChangeInfo = getIntent().getBooleanExtra(FLAG_CHANGE,false);
        vehicleStatus = getIntent().getIntExtra(FLAG_VEHICLE_STATUS,0);
        auditStatus = getIntent().getBooleanExtra(FLAG_DRIVER_AUDIT,false);
        addPhoneState =getIntent().getBooleanExtra(FLAG_ADD_PHONE,false);
        // Both objects are created up front, so later getImageUrl and setCarPhotoUrl calls have a
        // target even when no car info is fetched.
        carOwnerAuthRes = new CarOwnerAuthRes();
        carInfoAppendBean = new CarInfoAppendBean();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("车辆信息");
        mToolbar.setLeftImgClick((v) -> {
            this.onBackPressed();
        });
        // CameraProxy reports album picks through this callback; onActivityResult forwards all
        // non-camera results to it.
        cameraProxy = new CameraProxy(new CameraResult() {
            @Override
            public void onSuccess(String imagePath) {

                File file = null;
                try {
                    // Compresses the picked image into a new file; any exception is caught and
                    // leaves file null.
                    file = ImageUtils.bitmap2File(imagePath, "", 100, ImageUtils.compress(VehicleInfoActivity.this, imagePath));
                } catch (Exception e) {
                }

                // Falls back to the original image when compression yields no file or an empty
                // one.
                if (file == null || file.length() == 0) {
                    file = new File(imagePath);
                }

                uploadPhoto(file);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showToast(msg);
            }
        }, this);
        // LinkMovementMethod lets the clickable span in the tip text receive taps.
        tvPhoneTip.setMovementMethod(LinkMovementMethod.getInstance());
        // The span from index 19 to 32 is colored, underlined and clickable, and tapping it opens
        // CallServiceDialogFragment.
        tvPhoneTip.setText(SpannableStringBuilderUtils.getSpannableStringWithLine("如遇到识别失败、信息错误等问题，请拨打 400 123 4567",19,32,Color.parseColor("#5A68B7"),new SpannableStringBuilderUtils.OnClickListener(){
            @Override
            public void onClick(View view) {
                Utils.enableClick();
                CallServiceDialogFragment.showDialog(getSupportFragmentManager());
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After leaving, posts REFRESH_CAR_OWNER_HOME on the HITCH_USER_INFO_KAY channel; onEvent
        // here listens on the same channel but ignores that tag.
        LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("REFRESH_CAR_OWNER_HOME"));
    }

    private void setImage(Context context, String url, ImageView imageView, int res) {
        ImageUtils.glide(context, url, imageView, res);
    }

    /**
     * Called only after getCarInfo succeeds. It shows the stored photo (or the default image),
     * then the status label, then disables commit even if checkAllStatus just enabled it. Commit
     * stays off until a new upload runs checkAllStatus again.
     */
    private void setView() {
        if (carOwnerAuthRes != null) {
            setImage(this, carOwnerAuthRes.getImageUrl(), ivCarPhoto, R.mipmap.hitch_img_car_phone_default);
            showVehicleInfoStatus();
            checkAllStatus();
            btnCommit.setEnabled(false);
        }
    }

    /**
     * 1 and 5 use the showBkg1 style, 3 uses showBkg2 and 4 uses showBkg3, while 0 hides the
     * label. Any other value leaves the label as laid out.
     */
    private void showVehicleInfoStatus() {
        if (vehicleStatus == 0) {
            tvVehiclePhotoStatus.setVisibility(View.GONE);
        } else if (vehicleStatus == 1) {
            setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "上传完成,待审核");
            showBkg1(tvVehiclePhotoStatus);
        } else if (vehicleStatus == 3) {
            setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "完成认证");
            showBkg2(tvVehiclePhotoStatus);
        } else if (vehicleStatus == 4) {
            setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "认证失败,待修改");
            showBkg3(tvVehiclePhotoStatus);
        } else if (vehicleStatus == 5) {
            setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "修改完成，待审核");
            showBkg1(tvVehiclePhotoStatus);
        }
    }

    /**
     * Fetches stored car info only when vehicleStatus is nonzero; the reply arrives in
     * requestSuccess under the same path tag.
     */
    @Override
    protected void request(){
        super.request();
        if (vehicleStatus != 0) {
            HitchRequestApi hitchRequestApi = new HitchRequestApi();
            hitchRequestApi.setShowProgress(true);
            mPresenter.request("/member/auth/getCarInfo", hitchRequestApi, CarOwnerAuthRes.class);
        }
    }

    @Override
    public void requestSuccess(String tag, Object object) {
        super.requestSuccess(tag, object);
        if (tag.equals("/member/auth/getCarInfo")) {
            // A null reply is ignored, leaving the empty carOwnerAuthRes from initDatas in place.
            if (object == null) {
                return;
            }
            carOwnerAuthRes = (CarOwnerAuthRes) object;
            setView();
        } else if (tag.contains("/member/credit/upload")) {
            if (object == null) {
                return;
            }
            RecordRes recordRes = (RecordRes) object;
            if (recordRes.getResult().size() > 0) {
                RecordRes.UploadResult uploadResult = recordRes.getResult().get(0);
                carOwnerAuthRes.setImageUrl(uploadResult.getDescName());
                setImage(this, uploadResult.getDescName(), ivCarPhoto, R.mipmap.hitch_img_car_phone_default);
                // auditStatus chooses the modified pending-submit text over the uploaded
                // pending-submit text.
                if (auditStatus) {
                    setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "修改完成，待提交");
                } else {
                    setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "上传完成，待提交");
                }
                showBkg1(tvVehiclePhotoStatus);
            }
            checkAllStatus();
        } else if (tag.equals("/member/auth/submitCarInfo")) {
            CommonReq request = new CommonReq();
            request.setShowProgress(true);
            mPresenter.request("/member/auth/getAuditStatusOverView", request, AuthResp.class);
        } else if (tag.equals("/member/credit/updateCarInfoAppend")){
            // A successful append update opens AuthProgressActivity with 4 and the verify remark
            // from HitchFragment.getAuditInfo().
            AuthProgressActivity.launch(this,4, HitchFragment.getAuditInfo().getVerifyRemark());
        } else if (tag.equals("/member/auth/getAuditStatusOverView")) {
            AuthResp resInfo = (AuthResp) object;
            if (resInfo != null) {
                // A value of 0 marks that step as missing. The first missing step, in the order
                // real name, driver license, driving license, is opened and this screen finishes.
                // Example: realName 1, driverLicense 0, drivingLicense 0 opens only
                // DriveLicenseActivity.
                if (resInfo.getRealName() == 0 || resInfo.getDriverLicense() == 0 || resInfo.getDrivingLicense() == 0) {
                    if (resInfo.getRealName() == 0) {
                        //实名认证
                        BusinessMiddleHelper.getInstance().getSecurityHelper().toRealNameAuth(this, "driver_auth");
                    } else if (resInfo.getDriverLicense() == 0) {
                        //驾驶证认证
                        DriveLicenseActivity.launch(this, false, resInfo.getDriverLicense(), resInfo.isAudit());
                    } else if (resInfo.getDrivingLicense() == 0) {
                        //行驶证认证
                        TravelLicenseActivity.launch(this, false, resInfo.getDrivingLicense(), resInfo.isAudit());
                    }
                    this.finish();
                    return;
                }
                // With all three steps present, isAudit picks the pending-review text and the
                // commit dialog is shown.
                if (resInfo.isAudit()) {
                    setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "修改完成，待审核");
                } else {
                    setTextViewIsVisble(tvVehiclePhotoStatus, View.VISIBLE, "上传完成，待审核");
                }
                // onSure just closes the screen, and changeInfo returns to AuthGuideActivity and
                // closes. close keeps the screen but disables commit until another upload
                // re-enables it through checkAllStatus.
                CommitAuthDialogFragment.showDialog(getSupportFragmentManager(), isChangeInfo, new CommitAuthDialogFragment.OnSureListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void changeInfo() {
                        AuthGuideActivity.launch(VehicleInfoActivity.this);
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
    public void requestFail(String tag, int errCode, String msg) {
        super.requestFail(tag, errCode, msg);
        // Reports the error message through SensorsDataPutMange.getSubmitExamineSensorsData with
        // false for any failed request tag.
        SensorsDataPutMange.getSubmitExamineSensorsData(false, msg);
    }

    @OnClick({R.id.tv_vehicle_photo_album, R.id.tv_vehicle_photo_take, R.id.btn_commit, R.id.iv_vehicle_photo})
    public void onViewClicked(View view) {
        // Taps are ignored when Utils.enableClick(1000L) returns false.
        if (!Utils.enableClick(1000L)) {
            return;
        }
        int id = view.getId();
        // Both photo buttons go through the same permission request; isCamera is what later tells
        // them apart.
        if (id == R.id.tv_vehicle_photo_take) {
            isCamera = true;
            mPresenter.setPermissions(PERMISSION_TYPE_TAKE_PHOTO, this, permissions);
        } else if (id == R.id.tv_vehicle_photo_album) {
            isCamera = false;
            mPresenter.setPermissions(PERMISSION_TYPE_TAKE_PHOTO, this, permissions);
        } else if (id == R.id.iv_vehicle_photo) {
            // Preview opens only once an image URL exists, either from the stored info or from an
            // upload.
            if (!TextUtils.isEmpty(carOwnerAuthRes.getImageUrl())) {
                PhotoPreviewActivity.launch(this, carOwnerAuthRes.getImageUrl());
            }
        } else if (id == R.id.btn_commit) {
            submitCarOwnerAudit();
        }
    }

    /**
     * addPhoneState chooses the request. The append path copies only the image URL into
     * carInfoAppendBean, and the full path sends the whole carOwnerAuthRes with a progress
     * indicator. Replies are handled in requestSuccess.
     */
    private void submitCarOwnerAudit() {
        if (addPhoneState){
            carInfoAppendBean.setCarPhotoUrl(carOwnerAuthRes.getImageUrl());
            mPresenter.request("/member/credit/updateCarInfoAppend", carInfoAppendBean, Object.class, false);
        }else {
            carOwnerAuthRes.setShowProgress(true);
            mPresenter.request("/member/auth/submitCarInfo", carOwnerAuthRes, Object.class, false);
        }
    }

    @Override
    public void onPermissionGranted(int type) {
        super.onPermissionGranted(type);
        if(type==PERMISSION_TYPE_TAKE_PHOTO ){
            // The dialog callback value picks the source: true starts camera capture through
            // TakePhotoUtils, and false asks cameraProxy for an album image.
            UploadCardPhotoDialog.getInstance().openCameraDialog(this, isCamera, value -> {
                if (value) {
                    TakePhotoUtils.selectPicFromCamera(this);
                } else {
                    File file = FileUtil.createImageFile(this, "/images");
                    // The target path joins the images directory with the current milliseconds and
                    // a _ws.jpg suffix, as in images/<millis>_ws.jpg.
                    String path = file.getAbsolutePath() + "/" + System.currentTimeMillis() + "_ws.jpg";
                    cameraProxy.getPhoto2Album(path);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for both the camera path and the album path.
        if (resultCode != RESULT_OK) {
            return;
        }
        // request code 0 is the camera capture started by TakePhotoUtils
        if (requestCode == 0) {
            File file = null;
            try {
                // Uses the same compression as the album path. On an exception, or when the output
                // is missing or empty, the raw capture file from TakePhotoUtils.getCameraUri() is
                // uploaded instead.
                file = ImageUtils.bitmap2File(TakePhotoUtils.getCameraUri().getPath(), "", 100, ImageUtils.compress(this, TakePhotoUtils.getCameraUri().getPath()));
            } catch (Exception e) {
                file = TakePhotoUtils.getCameraUri();
            }
            if (file == null || file.length() == 0) {
                file = TakePhotoUtils.getCameraUri();
            }
            uploadPhoto(file);
            return;
        }

        // All other request codes go to cameraProxy, which ends in the onSuccess callback set up
        // in initView.
        if (cameraProxy != null) {
            cameraProxy.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Photos from both sources are uploaded as FileType.DRIVER to /member/credit/upload, and the
     * RecordRes reply is handled in requestSuccess.
     */
    private void uploadPhoto(File file) {
        FileCommonReq request = new FileCommonReq();
        request.setFileType(FileType.DRIVER.getValue());
        mPresenter.uploadFile("/member/credit/upload", request, file, RecordRes.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Observing with this activity as lifecycle owner ties delivery of messages to the
        // activity's lifecycle.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
    }


    /**
     * CLOSE_PERSONAL_CENTER and activity_finish both close the screen; every other tag is ignored.
     */
    public void onEvent(EventBusMsg msgEvent) {
        String tag = msgEvent.getTag();
        switch (tag) {
            case "CLOSE_PERSONAL_CENTER":
            case "activity_finish":
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Commit is enabled only when carOwnerAuthRes exists and has a non-empty image URL.
     */
    private void checkAllStatus() {
        if (carOwnerAuthRes == null) {
            btnCommit.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(carOwnerAuthRes.getImageUrl())) {
            btnCommit.setEnabled(false);
            return;
        }
        btnCommit.setEnabled(true);
    }

    /**
     * showBkg1, showBkg2 and showBkg3 differ only in the leading icon and the text color; each
     * sets a 4dp gap between icon and text.
     */
    private void showBkg3(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_faile), null, null, null);
        textView.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4.0F));
        textView.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_ff5555));
    }

    private void showBkg1(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.hitch_ic_auth_cb_yellow), null, null, null);
        textView.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4.0F));
        textView.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_FF8427));
    }

    private void showBkg2(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.hitch_ic_cb_green), null, null, null);
        textView.setCompoundDrawablePadding(NaviUtil.dip2px(this, 4.0F));
        textView.setTextColor(ContextCompat.getColor(this, R.color.hitch_color_78df84));
    }

    /**
     * Every call here passes View.VISIBLE, so each status text update also shows the label.
     */
    private void setTextViewIsVisble(TextView tvVehiclePhotoStatus, int visibility, String text) {
        tvVehiclePhotoStatus.setVisibility(visibility);
        tvVehiclePhotoStatus.setText(text);
    }
}
