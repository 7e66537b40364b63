/*
 * Uploads a local log file to Tencent COS, then reports its address to the backend. init stores
 * the context and request and immediately calls pushWsLogToServer, which posts to GET_COS_CONFIG
 * for temporary credentials. The JSON reply is parsed into CosUploadResp and turned into a
 * TransferManager by initConfig. putObjectForLargeFile then uploads srcPath to BUCKET. After a
 * successful upload, the access URL is written into the same CosUploadUrlReq and posted to
 * PUSH_COS_INFO. cosCallBack gets onSuccess only after that report succeeds, and onFail from any
 * failing step.
 */
package com.pellatia.wsjc.security.center.cos;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.pellatia.business.http.HttpManager;
import com.pellatia.business.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsjc.security.center.cos.callback.CosCallBack;
import com.pellatia.wsjc.security.center.cos.req.CosConfigReq;
import com.pellatia.wsjc.security.center.cos.req.CosUploadUrlReq;
import com.pellatia.wsjc.security.center.cos.resp.CosUploadResp;
import com.pellatia.wsjc.security.center.cos.resp.UploadCredentialResp;
import com.pellatia.wsutils.GsonUtils;
import com.pellatia.wsutils.LogUtil;
import com.zlw.main.recorderlib.utils.FileUtils;

/**
 * @type 描述:上传文件到oss
 **/
public class UploadConfig {
    private Context mContext;//上下文
    private CosUploadUrlReq cosUploadUrlReq;//上传所需要参数
    /**
     * May be null, and every use checks for that. Without it, results are dropped silently.
     * Because init starts the work immediately, it must be set before the first response arrives.
     */
    private CosCallBack cosCallBack;//上传状态监听

    /**
     * Starts network work at once, so the request must already hold userId, fileName and srcPath.
     */
    public void init(Context mContext, CosUploadUrlReq req) {
        this.mContext = mContext;
        this.cosUploadUrlReq = req;
        pushWsLogToServer();
    }

    public void setCosCallBack(CosCallBack cosCallBack) {
        this.cosCallBack = cosCallBack;
    }

    /**
     * 获取cos 配置
     */
    public void pushWsLogToServer() {
        CosConfigReq req = new CosConfigReq();
        // The same key is used for the auth request and as the object key. For example, userId
        // "42" with fileName "a.log" gives "log/debug/42/a.log".
        String cosPath = "log/debug/" + cosUploadUrlReq.getUserId() + "/" + cosUploadUrlReq.getFileName();
        req.setResource(cosPath);
        req.setUrl(Constant.GET_COS_CONFIG);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                try {
                    // Data is expected as a JSON string. A null result or any exception here is
                    // reported through cosCallBack.onFail.
                    CosUploadResp cosUploadResp = GsonUtils.fromJson(httpResponse.getData(), CosUploadResp.class);
                    if (cosUploadResp != null) {
                        TransferManager manager = initConfig(cosUploadResp);
                        putObjectForLargeFile(manager, cosPath);
                    } else if (cosCallBack != null) {
                        cosCallBack.onFail("cos config is empty");
                    }
                } catch (Exception e) {
                    // Parse errors and errors thrown while building the transfer manager or
                    // starting the upload all end here as onFail.
                    e.printStackTrace();
                    if (cosCallBack != null) {
                        cosCallBack.onFail(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed auth request is reported to the callback.
                if (cosCallBack != null) {
                    cosCallBack.onFail(msg);
                }
            }
        });
        HttpManager.getInstance().post(mContext, req);
    }

    /***
     * 用临时授权创建上传用的 TransferManager
     * @return transferManager
     */
    public TransferManager initConfig(CosUploadResp cosUploadResp) {
        // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(Constant.REGION)
                .isHttps(true) // 使用 HTTPS 请求
                .builder();

        // The response is wrapped as the credential provider that CosXmlService uses to sign
        // requests.
        UploadCredentialResp uploadCredentialResp = new UploadCredentialResp(cosUploadResp);

        // The application context keeps the service from being tied to the caller's lifetime.
        CosXmlService cosXmlService = new CosXmlService(mContext.getApplicationContext(), serviceConfig, uploadCredentialResp);
        // Copies split at 5 MB into 5 MB parts. Uploads of 2 MB or more go in 1 MB parts, so a 3.5
        // MB log is sent as four parts of 1, 1, 1 and 0.5 MB.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDividsionForCopy(5 * 1024 * 1024)
                .setSliceSizeForCopy(5 * 1024 * 1024)
                .setDivisionForUpload(2 * 1024 * 1024) // 设置大于等于 2M 的文件使用分块上传
                .setSliceSizeForUpload(1 * 1024 * 1024) // 设置默认分块上传的块大小为 1M
                .build();
        return new TransferManager(cosXmlService, transferConfig);
    }

    /**
     * 上传本地文件到存储桶，成功后上报访问地址
     */
    public void putObjectForLargeFile(TransferManager transferManager, String cosPath) {
        // A missing path or file is reported through cosCallBack.onFail and nothing is uploaded.
        if (TextUtils.isEmpty(cosUploadUrlReq.getSrcPath()) || !FileUtils.isFileExists(cosUploadUrlReq.getSrcPath())) {
            LogUtil.i("UploadConfigManage", "本地文件不存在，不上传");
            if (cosCallBack != null) {
                cosCallBack.onFail("本地文件不存在");
            }
            return;
        }
        // A null upload id starts a new upload rather than resuming an earlier one.
        COSXMLUploadTask cosxmlTask = transferManager.upload(Constant.BUCKET, cosPath, cosUploadUrlReq.getSrcPath(), null);
        cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The cast exposes accessUrl, which the report step below needs.
                COSXMLUploadTask.COSXMLUploadTaskResult cOSSResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                LogUtil.i("UploadConfigManage-COSXMLUploadTask", "-onSuccess--");
                if (cOSSResult != null) {
                    String url = cOSSResult.accessUrl;
                    // The same request object is reused, so the user and file fields sent for auth
                    // are sent again with the log URL.
                    cosUploadUrlReq.setLogUrl(url);
                    cosUploadUrlReq.setUrl(Constant.PUSH_COS_INFO);
                    cosUploadUrlReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
                        @Override
                        public void onNext(HttpResponse response) {
                            LogUtil.i("UploadConfigManage-putObjectForLargeFile", "-onSuccess--" + response.toString());
                            if (cosCallBack != null) {
                                cosCallBack.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtil.i("UploadConfigManage-putObjectForLargeFile", "-onFailure--");
                            if (cosCallBack != null) {
                                cosCallBack.onFail(msg);
                            }
                        }
                    });
                    HttpManager.getInstance().post(mContext, cosUploadUrlReq);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                LogUtil.i("UploadConfigManage-COSXMLUploadTask", "-onFailure--");
                if (cosCallBack != null) {
                    // 客户端异常与服务端异常只会有一个不为空
                    String msg = clientException != null ? clientException.getMessage()
                            : (serviceException != null ? serviceException.getMessage() : null);
                    // If both exceptions are null, onFail receives null.
                    cosCallBack.onFail(msg);
                }
            }
        });
    }

}
