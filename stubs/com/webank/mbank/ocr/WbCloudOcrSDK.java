// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.WbCloudOcrSDK): the login and the ID card reading go to the OCR cloud's stand-in on the stand-in backend (com.pellatia.standin.vendor.WeBankCloud); the camera is a device stand-in whose picture is a plain card image. Driver and vehicle licences are read the same way (/wbcloud/ocr/driverlicense, /wbcloud/ocr/vehiclelicense).
package com.webank.mbank.ocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pellatia.standin.vendor.WeBankCloud;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.net.ResultOfDriverLicense;
import com.webank.mbank.ocr.net.VehicleLicenseResultOriginal;
import com.webank.mbank.ocr.net.VehicleLicenseResultTranscript;

import java.io.Serializable;

public class WbCloudOcrSDK {

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeNormal,
        WBOCRSDKTypeFrontSide,
        WBOCRSDKTypeBackSide,
        WBOCRSDKTypeContinus,
        WBOCRSDKTypeBankSide,
        WBOCRSDKTypeDriverLicenseSide,
        WBOCRSDKTypeVehicleLicenseNormal,
        WBOCRSDKTypeVehicleLicenseFrontSide,
        WBOCRSDKTypeVehicleLicenseBackSide
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        /** resultCode "0" is success. */
        void onFinish(String resultCode, String resultMsg);
    }

    /** The signed order the app's server made for one OCR session. */
    public static class InputData implements Serializable {
        public final String orderNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;

        public InputData(String orderNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign) {
            this.orderNo = orderNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
        }
    }

    /** The SDK's code for a login that could not reach the OCR service. */
    public static final String ERROR_SERVICE_UNAVAILABLE = "-20000";
    /** The SDK's code for a scan that could not open the camera. */
    public static final String ERROR_NO_CAMERA = "-20001";

    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType = WBOCRTYPEMODE.WBOCRSDKTypeNormal;
    private Context context;
    /** The OCR order of the session logged in, null before. */
    private String orderNo;
    private Bundle data;
    private int previewWidth;
    private int previewHeight;
    private EXIDCardResult resultReturn = new EXIDCardResult();
    private ResultOfDriverLicense driverLicenseResult = new ResultOfDriverLicense();
    private VehicleLicenseResultOriginal vehicleLicenseResultOriginal = new VehicleLicenseResultOriginal();
    private VehicleLicenseResultTranscript vehicleLicenseResultTranscript = new VehicleLicenseResultTranscript();

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    /** Checks the input and logs in to the OCR service; the answer comes on the main thread. */
    public void init(Context context, Bundle data, OcrLoginListener loginListener) {
        this.data = data;
        final String code;
        final String message;
        this.context = context == null ? null : context.getApplicationContext();
        if (data == null || !(data.getSerializable("inputData") instanceof InputData)) {
            code = "-10000";
            message = "inputData is missing";
        } else {
            InputData in = (InputData) data.getSerializable("inputData");
            org.json.JSONObject body = new org.json.JSONObject();
            try {
                body.put("orderNo", in.orderNo).put("appId", in.openApiAppId).put("version", in.openApiAppVersion)
                        .put("nonce", in.openApiNonce).put("userId", in.openApiUserId).put("sign", in.openApiSign);
            } catch (org.json.JSONException ignored) {
            }
            WeBankCloud.call("/wbcloud/ocr/login", body, new WeBankCloud.Answer() {
                @Override
                public void onData(org.json.JSONObject d) {
                    orderNo = in.orderNo;
                    if (loginListener != null) {
                        loginListener.onLoginSuccess();
                    }
                }

                @Override
                public void onError(String c, String m) {
                    if (loginListener != null) {
                        loginListener.onLoginFailed(c, m);
                    }
                }
            });
            return;
        }
        if (loginListener != null) {
            mainHandler.post(() -> loginListener.onLoginFailed(code, message));
        }
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        boolean idCard = mode == WBOCRTYPEMODE.WBOCRSDKTypeNormal || mode == WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                || mode == WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
        boolean driver = mode == WBOCRTYPEMODE.WBOCRSDKTypeDriverLicenseSide;
        boolean vehicleBack = mode == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseBackSide;
        boolean vehicle = vehicleBack || mode == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseNormal
                || mode == WBOCRTYPEMODE.WBOCRSDKTypeVehicleLicenseFrontSide;
        if (!(idCard || driver || vehicle) || orderNo == null) {
            if (listener != null) {
                mainHandler.post(() -> listener.onFinish(ERROR_NO_CAMERA, "camera is not available"));
            }
            return;
        }
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("orderNo", orderNo).put("side", mode == WBOCRTYPEMODE.WBOCRSDKTypeBackSide || vehicleBack ? "back" : "front");
        } catch (org.json.JSONException ignored) {
        }
        WeBankCloud.call(driver ? "/wbcloud/ocr/driverlicense" : vehicle ? "/wbcloud/ocr/vehiclelicense" : "/wbcloud/ocr/idcard", body, new WeBankCloud.Answer() {
            @Override
            public void onData(org.json.JSONObject card) {
                if (driver) {
                    ResultOfDriverLicense d = driverLicenseResult;
                    d.licenseNo = card.optString("licenseNo");
                    d.name = card.optString("name");
                    d.sex = card.optString("sex");
                    d.nationality = card.optString("nationality");
                    d.address = card.optString("address");
                    d.birth = card.optString("birth");
                    d.fetchDate = card.optString("fetchDate");
                    d.driveClass = card.optString("driveClass");
                    d.validDateTo = card.optString("validDateTo");
                    d.imageSrc = picture("driver");
                } else if (vehicleBack) {
                    vehicleLicenseResultTranscript.licensePlateNum = card.optString("licensePlateNum");
                    vehicleLicenseResultTranscript.authorizedCarryCapacity = card.optString("authorizedCarryCapacity");
                    vehicleLicenseResultTranscript.imageSrc = picture("vehicle_back");
                } else if (vehicle) {
                    VehicleLicenseResultOriginal v = vehicleLicenseResultOriginal;
                    v.plateNo = card.optString("plateNo");
                    v.vehicleType = card.optString("vehicleType");
                    v.owner = card.optString("owner");
                    v.useCharacter = card.optString("useCharacter");
                    v.model = card.optString("model");
                    v.vin = card.optString("vin");
                    v.engineNo = card.optString("engineNo");
                    v.registeDate = card.optString("registeDate");
                    v.imageSrc = picture("vehicle_front");
                }
                if (driver || vehicle) {
                    if (listener != null) {
                        listener.onFinish("0", "success");
                    }
                    return;
                }
                EXIDCardResult r = resultReturn;
                boolean back = mode == WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
                if (back) {
                    r.office = card.optString("office");
                    r.validDate = card.optString("validDate");
                    r.backFullImageSrc = picture("back");
                    r.backMultiWarning = "00000000";
                } else {
                    r.name = card.optString("name");
                    r.cardNum = card.optString("cardNum");
                    r.sex = card.optString("sex");
                    r.nation = card.optString("nation");
                    r.birth = card.optString("birth");
                    r.address = card.optString("address");
                    r.frontFullImageSrc = picture("front");
                    r.frontMultiWarning = "00000000";
                }
                if (listener != null) {
                    listener.onFinish("0", "success");
                }
            }

            @Override
            public void onError(String c, String m) {
                if (listener != null) {
                    listener.onFinish(c, m);
                }
            }
        });
    }

    /** The camera's picture of the card: a plain card-sized image in the app's cache. */
    private String picture(String side) {
        if (context == null) {
            return "";
        }
        java.io.File f = new java.io.File(context.getCacheDir(), "wbocr_" + side + "_" + System.currentTimeMillis() + ".png");
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(428, 270, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor("front".equals(side) ? 0xFFDCE8F5 : 0xFFF5EBDC);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            return "";
        }
        return f.getAbsolutePath();
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }

    public EXIDCardResult getResultReturn() {
        return resultReturn;
    }

    public ResultOfDriverLicense getDriverLicenseResult() {
        return driverLicenseResult;
    }

    public VehicleLicenseResultOriginal getVehicleLicenseResultOriginal() {
        return vehicleLicenseResultOriginal;
    }

    public VehicleLicenseResultTranscript getVehicleLicenseResultTranscript() {
        return vehicleLicenseResultTranscript;
    }

    /** Size of the camera preview stream; 0 while no camera is open. */
    public int getPreviwWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    /** Drops the session's input and results. */
    public void release() {
        data = null;
        orderNo = null;
        resultReturn = new EXIDCardResult();
        driverLicenseResult = new ResultOfDriverLicense();
        vehicleLicenseResultOriginal = new VehicleLicenseResultOriginal();
        vehicleLicenseResultTranscript = new VehicleLicenseResultTranscript();
    }
}
