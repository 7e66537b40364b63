// Stand-in for the WeBank cloud OCR SDK (com.webank.mbank.ocr.WbCloudOcrSDK): the OCR cloud and the camera are not available here, so the SDK login fails and no scan starts.
package com.webank.mbank.ocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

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
        if (data == null || !(data.getSerializable("inputData") instanceof InputData)) {
            code = "-10000";
            message = "inputData is missing";
        } else {
            code = ERROR_SERVICE_UNAVAILABLE;
            message = "OCR service is not available";
        }
        if (loginListener != null) {
            mainHandler.post(() -> loginListener.onLoginFailed(code, message));
        }
    }

    public void startActivityForOcr(Context context, IDCardScanResultListener listener, WBOCRTYPEMODE mode) {
        modeType = mode;
        if (listener != null) {
            mainHandler.post(() -> listener.onFinish(ERROR_NO_CAMERA, "camera is not available"));
        }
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
        resultReturn = new EXIDCardResult();
        driverLicenseResult = new ResultOfDriverLicense();
        vehicleLicenseResultOriginal = new VehicleLicenseResultOriginal();
        vehicleLicenseResultTranscript = new VehicleLicenseResultTranscript();
    }
}
