package com.wsjcsj.ws_face;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pellatia.standin.vendor.WeBankCloud;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;

import org.json.JSONException;
import org.json.JSONObject;
import com.wsjcsj.ws_face.bean.FaceVerifyBean;
import com.wsjcsj.ws_face.listener.IFaceVerifyLifeCycle;

/**
 * 人脸比对入口。人脸识别云由桩服务代替（com.pellatia.standin.vendor.WeBankCloud，
 * /wbcloud/face/verify）：比对结果由它给出。回调都在主线程。
 */
public class WSFaceHelp {

    public static final String ERROR_DOMAIN_PARAMS = "WBFaceErrorDomainParams";
    public static final String ERROR_DOMAIN_LOGIN_NETWORK = "WBFaceErrorDomainLoginNetwork";
    /** 传入参数为空 */
    public static final String ERROR_CODE_PARAM_NULL = "11000";
    public static final String ERROR_DOMAIN_COMPARE = "WBFaceErrorDomainCompareServer";
    /** 比对未通过 */
    public static final String ERROR_CODE_COMPARE = "66660011";
    /** 登录人脸识别服务失败 */
    public static final String ERROR_CODE_LOGIN_NETWORK = "21100";

    private static volatile WSFaceHelp instance;

    private final Context mContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WSFaceHelp(Context context) {
        this.mContext = context == null ? null : context.getApplicationContext();
    }

    public static WSFaceHelp getInstance(Context context) {
        if (instance == null) {
            synchronized (WSFaceHelp.class) {
                if (instance == null) {
                    instance = new WSFaceHelp(context);
                }
            }
        }
        return instance;
    }

    /**
     * 活体检测并与身份证照片比对
     */
    public void comparisonIDCard(final FaceVerifyBean faceVerifyBean, final IFaceVerifyLifeCycle lifeCycle) {
        if (lifeCycle == null) {
            return;
        }
        String missing = findMissingParam(faceVerifyBean);
        if (missing != null) {
            final WbFaceError error = new WbFaceError(ERROR_DOMAIN_PARAMS, ERROR_CODE_PARAM_NULL, "传入参数有误", missing + " is empty");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    lifeCycle.verifyStart();
                    lifeCycle.loginFail(error);
                }
            });
            return;
        }
        lifeCycle.verifyStart();
        JSONObject body = new JSONObject();
        try {
            body.put("faceId", faceVerifyBean.getFaceId()).put("agreementNo", faceVerifyBean.getAgreementNo())
                    .put("appId", faceVerifyBean.getOpenApiAppId()).put("userId", faceVerifyBean.getOpenApiUserId())
                    .put("nonce", faceVerifyBean.getOpenApiNonce()).put("sign", faceVerifyBean.getOpenApiSign())
                    .put("licence", faceVerifyBean.getKeyLicence());
        } catch (JSONException ignored) {
        }
        WeBankCloud.call("/wbcloud/face/verify", body, new WeBankCloud.Answer() {
            @Override
            public void onData(JSONObject data) {
                WbFaceVerifyResult result = new WbFaceVerifyResult();
                result.setSuccess(data.optBoolean("success"));
                result.setOrderNo(data.optString("orderNo"));
                result.setSimilarity(data.optString("similarity"));
                if (result.isSuccess()) {
                    lifeCycle.verifySuccess(result);
                } else {
                    lifeCycle.verifyFail(new WbFaceError(ERROR_DOMAIN_COMPARE, ERROR_CODE_COMPARE, "人脸比对失败",
                            "similarity " + result.getSimilarity()));
                }
            }

            @Override
            public void onError(String code, String message) {
                lifeCycle.loginFail(new WbFaceError(ERROR_DOMAIN_LOGIN_NETWORK, ERROR_CODE_LOGIN_NETWORK, "人脸识别服务不可用", message));
            }
        });
    }

    private String findMissingParam(FaceVerifyBean bean) {
        if (bean == null) {
            return "faceVerifyBean";
        }
        if (mContext == null) {
            return "context";
        }
        if (bean.getMode() == null) {
            return "mode";
        }
        if (TextUtils.isEmpty(bean.getFaceId())) {
            return "faceId";
        }
        if (TextUtils.isEmpty(bean.getAgreementNo())) {
            return "agreementNo";
        }
        if (TextUtils.isEmpty(bean.getOpenApiAppId())) {
            return "openApiAppId";
        }
        if (TextUtils.isEmpty(bean.getOpenApiUserId())) {
            return "openApiUserId";
        }
        if (TextUtils.isEmpty(bean.getOpenApiNonce())) {
            return "openApiNonce";
        }
        if (TextUtils.isEmpty(bean.getOpenApiSign())) {
            return "openApiSign";
        }
        if (TextUtils.isEmpty(bean.getKeyLicence())) {
            return "keyLicence";
        }
        return null;
    }
}
