/*
 * Starts a face-comparison check through a face SDK helper, using the signing fields of a
 * FaceDignResp, and forwards the outcome to a registered listener. Callers get the shared
 * instance, call init to store the context, response and listener, then call startFaceVerify.
 * startFaceVerify fills a FaceConfig and a FaceVerifyBean and passes the lifecycle callback to the
 * helper. That callback reads the listener field only when results arrive, so init must come
 * before startFaceVerify, and clearing or replacing the listener affects results still pending.
 */
package com.pellatia.wsjc.security.center.manage;

import android.content.Context;

import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.pellatia.middleware.security.bean.FaceDignResp;
import com.wsjcsj.ws_face.WSFaceApplication;
import com.wsjcsj.ws_face.WSFaceHelp;
import com.wsjcsj.ws_face.bean.FaceVerifyBean;
import com.wsjcsj.ws_face.listener.IFaceVerifyLifeCycle;
import com.wsjcsj.ws_face.utils.FaceConfig;

public class FaceVerifyManage {
    /**
     * Created lazily on the first getInstance call and reused by later calls.
     */
    private static FaceVerifyManage faceVerifyUtils;

    private Context mContext;
    private FaceDignResp faceSignResp;
    private FaceVerifyManage.FaceVerifyListener faceVerifyListener;

    public static FaceVerifyManage getInstance(){
        if (faceVerifyUtils == null) {
            faceVerifyUtils = new FaceVerifyManage();
        }
        return faceVerifyUtils;
    }

    public FaceVerifyManage(){
        super();
    }

    /**
     * Returns this so calls chain, as in getInstance().init(...).startFaceVerify(). A later call
     * overwrites all three fields.
     */
    public FaceVerifyManage init(Context context, FaceDignResp faceSignResp, FaceVerifyManage.FaceVerifyListener faceVerifyListener){
        this.mContext = context;
        this.faceSignResp = faceSignResp;
        this.faceVerifyListener = faceVerifyListener;
        return this;
    }

    /**
     * description: 开始人脸识别
     */
    public void startFaceVerify() {
        // Reuses the shared config if one exists, changing only its licence, and stores it back so
        // the helper sees the updated licence.
        FaceConfig faceConfig = WSFaceApplication.getInstance().getFaceConfig();
        if (null == faceConfig) {
            faceConfig = new FaceConfig();
        }
        faceConfig.setKeyLicence(faceSignResp.getLicense());
        WSFaceApplication.getInstance().setFaceConfig(faceConfig);
        // Every request field comes from faceSignResp, so init must have supplied a non-null
        // response.
        FaceVerifyBean faceVerifyBean = new FaceVerifyBean();
        faceVerifyBean.setMode(FaceVerifyStatus.Mode.GRADE);
        faceVerifyBean.setOpenApiAppId(faceSignResp.getAppId());
        faceVerifyBean.setAgreementNo(faceSignResp.getAgreementNo());
        faceVerifyBean.setOpenApiUserId(faceSignResp.getUserId());
        faceVerifyBean.setOpenApiNonce(faceSignResp.getNonceStr());
        faceVerifyBean.setOpenApiSign(faceSignResp.getSign());
        faceVerifyBean.setOpenApiAppVersion(faceSignResp.getVersion());
        faceVerifyBean.setFaceId(faceSignResp.getFaceId());
        faceVerifyBean.setKeyLicence(faceSignResp.getLicense());
        WSFaceHelp.getInstance(mContext).comparisonIDCard(faceVerifyBean, iFaceVerifyLifeCycle);
    }

    /**
     * After this, results from the SDK still reach the callback but are dropped because no
     * listener is set.
     */
    public void clearFaceVerifyListener(){
        if (faceVerifyListener != null){
            faceVerifyListener = null;
        }
    }

    public interface FaceVerifyListener{

        void verifyResultSuccess(WbFaceVerifyResult results);

        void verifyResultFail(String message);
    }

    /**
     * Built once per instance and bound to its fields, so results go to whichever listener is set
     * when they arrive, not the one set when verification started.
     */
    private IFaceVerifyLifeCycle iFaceVerifyLifeCycle = new IFaceVerifyLifeCycle() {

        @Override
        public void verifyStart() {

        }

        @Override
        public void loginFail(WbFaceError error) {
            // A null error is dropped here, so the listener hears nothing for that login failure.
            if (null != error) {
                if (null != faceVerifyListener) {
                    faceVerifyListener.verifyResultFail(error.getDesc());
                }
            }
        }

        @Override
        public void verifySuccess(WbFaceVerifyResult results) {
            if (null != faceVerifyListener) {
                faceVerifyListener.verifyResultSuccess(results);
            }
        }

        // Unlike loginFail, a null error is still reported, with a null message.
        @Override
        public void verifyFail(WbFaceError error) {
            // error code 41000 is not reported to the listener
            if (null == error || !"41000".equals(error.getCode())) {
                if (null != faceVerifyListener) {
                    faceVerifyListener.verifyResultFail(null == error ? null : error.getDesc());
                }
            }
        }

    };
}
