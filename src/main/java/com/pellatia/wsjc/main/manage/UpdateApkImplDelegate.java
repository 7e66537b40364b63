/*
 * Drives the update library's AppUpdateApplication. updateApk builds a version-check request from
 * device data, configures and initialises the library, registers listeners and calls checkUpdate.
 * The result arrives asynchronously: the default listener's requestComplete stores the
 * ApkDownInfo, which showUpdateApkView and getUpdateApkInfo then read. init must run before
 * updateApk, because the dialog title is read from mContext's resources.
 */
package com.pellatia.wsjc.main.manage;

import android.content.Context;

import com.demo.update_apk_library.AppUpdateApplication;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.demo.update_apk_library.config.UpdateConfig;
import com.demo.update_apk_library.listener.IActivityStateListener;
import com.demo.update_apk_library.listener.IRequestDataListener;
import com.demo.update_apk_library.uitls.JSONHelper;
import com.google.gson.Gson;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_base_adapter.http.response.DataBase;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.req.OrderVersionReq;
import com.pellatia.wsjc.main.bean.resp.UpdataApkResp;
import com.pellatia.wsjc.main.bean.resp.UpdateResponse;
import com.pellatia.wsjc.main.export.service.IUpdateApkDelegate;

public class UpdateApkImplDelegate implements IUpdateApkDelegate {
    /**
     * Within this class it is set only by the default listener's requestComplete. It stays null
     * until that callback runs, and it stays null if a caller-supplied request listener is
     * registered.
     */
    public ApkDownInfo apkDownInfo;
    /**
     * Non-null once updateApk has run; showUpdateApkView uses it to tell whether a check was ever
     * started.
     */
    private UpdateConfig updateConfig;

    private Context mContext;

    /**
     * Handed to the library as is, even when null; it must be set before updateApk to take effect.
     */
    private IActivityStateListener stateListener;
    private IRequestDataListener requestDataListener;
    private Gson gson = new Gson();

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void updateApk() {
        OrderVersionReq req = new OrderVersionReq();
        req.setVersionNum(DeviceManager.getInstance().getDeviceBaseInfo().getVersionCodeString());
        req.setDataVersion("2.0");//查询版本接口数据结构的版本号
        // The city code comes from the current location as known at call time.
        req.setCityCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String reqJson = JSONHelper.toJSON(req);
        // The request bean is serialised to JSON, that string is wrapped in DataBase, and the
        // wrapper is serialised again.
        String request = JSONHelper.toJSON(new DataBase(reqJson));

        updateConfig = new UpdateConfig()
                .setBaseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()+"/passenger/version/check")//后台提供的接口
                .setDebug(true)//是否是调试模式
                .setNeedFileMD5Check(true)//是否需要校验apk
                .setUpdateReq(request)//请求参数
                .setUpdateResp(new UpdateResponse())//请求结果需要转换的对应的bean实体
                .setChildrenClass(UpdataApkResp.class)//请求实体中data转换类型
                .setUiThemeType(1281)//根据不同项目选择style
                .setTitle(mContext.getResources().getString(R.string.app_name));//根据不同项目传title

        // Uses PassengerApplication's shared context, not mContext, and re-initialises the library
        // on every updateApk call.
        AppUpdateApplication.getInstance().init(PassengerApplication.mContext, updateConfig);

        AppUpdateApplication.getInstance().addActivityStateListener(stateListener);

        // A caller-supplied listener replaces the default one, so apkDownInfo is then never stored
        // here.
        if (requestDataListener != null) {
            AppUpdateApplication.getInstance().addRequestDataListener(requestDataListener);
        } else {//默认监听
            AppUpdateApplication.getInstance().addRequestDataListener(new IRequestDataListener() {
                @Override
                public void requestSuc(Object data) {

                }

                @Override
                public void requestError(Exception e) {

                }

                @Override
                public void requestComplete(ApkDownInfo apkDownInfo) {
                    UpdateApkImplDelegate.this.apkDownInfo = apkDownInfo;
                }
            });
        }

        //检查更新
        AppUpdateApplication.getInstance().checkUpdate();
    }

    @Override
    public void showUpdateApkView() {
        // The view appears only when both a result and a config exist. If a check was started but
        // no result has come yet, nothing happens. If no check was ever started, one starts, and a
        // later call shows the view.
        if(apkDownInfo != null && updateConfig != null){
            AppUpdateApplication.getInstance().showUpdateView(apkDownInfo, updateConfig);
        }else {
            if(updateConfig == null) {
                updateApk();
            }
        }
    }

    @Override
    public String getUpdateApkInfo() {
        // Returns the stored result as Gson JSON, or null if no result has been stored yet.
        if(apkDownInfo != null){
            return gson.toJson(apkDownInfo);
        }
        return null;
    }

    public void setStateListener(IActivityStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setRequestDataListener(IRequestDataListener requestDataListener) {
        this.requestDataListener = requestDataListener;
    }
}
