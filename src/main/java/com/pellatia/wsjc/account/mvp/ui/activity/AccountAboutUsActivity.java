/*
 * About screen that shows the app version, the channel, a map approval text, links to agreement,
 * privacy and certificate pages, and an update entry. initView fills in the static texts.
 * initEvent looks up the update delegate through ARouter and uses its cached update info when
 * present; otherwise it asks the presenter, whose answer comes back through checkAppComplete. Both
 * paths end in checkVerson, which switches the new/current version labels and replaces the update
 * row's click handler. The delegate stored in initEvent is used later by that click handler.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.update_apk_library.config.ApkDownInfo;
import com.google.gson.Gson;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.UpdataApkResp;
import com.pellatia.wsjc.account.mvp.contract.AccountAboutUsContract;
import com.pellatia.wsjc.account.mvp.module.AccountAboutUsModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountAboutUsPresenter;
import com.pellatia.wsjc.main.export.service.IUpdateApkDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class AccountAboutUsActivity extends AbsMVPActivity<AccountAboutUsModule, AccountAboutUsPresenter> implements AccountAboutUsContract.View,View.OnClickListener {

    private TextView aboutUsVerson;
    private TextView tvAgreement;
    private TextView accountPrivacy;
    private TextView accountCertificates;
    private TextView tvNewVersion;
    private TextView tvCurrentVersion;
    /**
     * Its click listener is replaced on every checkVerson call, so only the latest result decides
     * what a tap does.
     */
    private View layoutUpdate;

    /**
     * Set in initEvent and used by the update-row click to show the update view.
     */
    IUpdateApkDelegate  updateApkDelegate;
    /**
     * Parses the delegate's cached update JSON into ApkDownInfo.
     */
    private Gson gson=new Gson();

    private TextView tvChannel;
    

    //审图号
    private TextView about_map_number;


    @Override
    public int getLayoutId() {
        return R.layout.account_activity_aboutus;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.account_set_about);
        aboutUsVerson=findViewById(R.id.about_us_verson);
        tvAgreement=findViewById(R.id.tv_agreement);
        accountPrivacy=findViewById(R.id.account_tv_privacy);
        accountCertificates=findViewById(R.id.account_tv_certificates);
        tvNewVersion = findViewById(R.id.tv_new_version);
        tvCurrentVersion = findViewById(R.id.tv_current_version);
        layoutUpdate = findViewById(R.id.layout_update);

        about_map_number =findViewById(R.id.about_map_number);

        tvAgreement.setOnClickListener(this);
        aboutUsVerson.setOnClickListener(this);
        accountPrivacy.setOnClickListener(this);
        accountCertificates.setOnClickListener(this);

        // The version name is prefixed with "V", e.g. a name of 1.0 is shown as V1.0.
        aboutUsVerson.setText("V"+ Utils.getVersionName(this));
        tvChannel = findViewById(R.id.tv_channel);
        tvChannel.setText(DeviceManager.getInstance().getDeviceBaseInfo().getChannel());

        // The approval text depends on the map enum. The TENCENT value uses a fixed text. Other
        // maps use the value persisted under the key SP_MAP_TYPE_ContentAppRovalNumber and fall
        // back to a fixed text when that value is empty or null.
        if (DeviceManager.getInstance().getMapEnum() == MapEnum.TENCENT) {
            about_map_number.setText("审图号：GS(2024)4454号");
        }else {
            //其他地图优先使用缓存的审图号
            String persistence = (String) SharedPreferencesUtils.getPersistence(
                    "SP_MAP_TYPE_" + "ContentAppRovalNumber", String.class);
            if(!TextUtils.isEmpty(persistence)){
                about_map_number.setText("审图号："+persistence);
            }else {
                about_map_number.setText("审图号：GS(2023)551号");
            }
        }
        // INVISIBLE rather than GONE keeps the row's space in the layout when the flag is off.
        about_map_number.setVisibility(Constant.MapInfo.APP_SHOW_MAP_NUMBER?View.VISIBLE:View.INVISIBLE);

    }

    @Override
    protected BaseView getView() {
        // The activity itself implements the contract view, so it hands itself to the base class.
        return this;
    }

    @Override
    public void initEvent() {
        updateApkDelegate = (IUpdateApkDelegate) ARouter.getInstance()
                .build("/main/updateapk").navigation();
        // Non-empty cached info is parsed locally without a network call; an empty value falls
        // back to the presenter's version check.
        String upDataInfo = updateApkDelegate.getUpdateApkInfo();
        if (!TextUtils.isEmpty(upDataInfo)){
            checkVerson(gson.fromJson(upDataInfo,ApkDownInfo.class));
        }else {
            mPresenter.checkAppVersion(this, true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_agreement) {
            // The agreement address is built from the load balancer's current web base URL plus a
            // fixed path, so it follows the configured host. The privacy and certificate pages use
            // fixed addresses and a different route.
            String agreementUrl =LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+ "/static/html/agreement.html";
            WebConfigInfo agreement = new WebConfigInfo();
            agreement.setWebUrl(agreementUrl);
            agreement.setTitle(getResources().getString(R.string.account_about_proctol));
            agreement.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", agreement);
        } else if (id == R.id.account_tv_privacy) {
            WebConfigInfo privacyConfig = new WebConfigInfo();
            //隐私政策页面不使用配置的地址
            privacyConfig.setWebUrl("https://h5.example/carMobile/html/wsPrivacyService-new/index.html");
            privacyConfig.setTitle(getResources().getString(R.string.account_about_privacy));
            privacyConfig.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", privacyConfig);
        } else if (id == R.id.account_tv_certificates) {
            WebConfigInfo certificatesConfig = new WebConfigInfo();
            // Like the privacy page, this address is fixed and opens through the
            // /main/activity/webBas route.
            certificatesConfig.setWebUrl("https://h5.example/carMobile/html/licence/index.html");
            certificatesConfig.setTitle(getResources().getString(R.string.account_about_certificates));
            certificatesConfig.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/webBas", certificatesConfig);
        }
    }

    /**
     * A non-empty version name and a higher server version code switch to the new-version display.
     * The click compares version codes again before showing the update view.
     */
    public void checkVerson(ApkDownInfo info) {
        // For example, a server code of 120 against an installed 118 shows the new-version label,
        // while equal codes, null info or an empty name take the else branch.
        if (info != null && !TextUtils.isEmpty(info.getProdVersionName())
                && info.getProdVersionCode() > SystemUtils.getVersionCode(mActivity)) {
            tvNewVersion.setVisibility(View.VISIBLE);
            tvCurrentVersion.setVisibility(View.GONE);
            layoutUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (info.getProdVersionCode() > SystemUtils.getVersionCode(mActivity)) {
                        updateApkDelegate.showUpdateApkView();
                    }
                }
            });
        } else {
            // In this branch, tapping the row only shows a fixed toast, and the update view is
            // never offered.
            tvNewVersion.setVisibility(View.GONE);
            tvCurrentVersion.setVisibility(View.VISIBLE);
            layoutUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtils.showToast("您已经安装了最新版本");
                }
            });
        }
    }

    @Override
    public void checkAppComplete(UpdataApkResp resp) {
        // A null response leaves the labels and click handler as they were before the check.
        if (resp != null) {
            // The response fields are copied into an ApkDownInfo so that the server result goes
            // through the same checkVerson path as the cached JSON.
            ApkDownInfo apkInfo = new ApkDownInfo();
            apkInfo.setApkUrl(resp.getAppApkUrls());
            apkInfo.setForceUpdateFlag(resp.forceAppUpdateFlag());
            apkInfo.setMd5Check(resp.getFileMd5Check());
            apkInfo.setUpdateLog(resp.getAppUpdateLog());
            apkInfo.setProdVersionName(resp.getAppVersionName());
            apkInfo.setProdVersionCode(resp.getAppVersionCode());
            checkVerson(apkInfo);
        }
    }

}
