/*
 * Debug entry screen for the freight module. It puts a fixed start city into the map base info,
 * then asks for storage, location and phone-state permissions; once they are granted, it turns on
 * location and loads system info. Every bound button goes through onViewClicked, which does one of
 * three things: sets the freight load balancer's custom host, starts login through the login
 * service looked up by ARouter route, or opens the host-setting screen or a container activity
 * with a freight fragment. Actions that need a login check the token kept in DeviceManager's user
 * info, so an empty token always leads to the login service first.
 */
package com.pellatia.wsjc.freight.debug

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.lifecycle.Observer

import butterknife.OnClick

import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.common_base.mvp.BaseActivity
import com.pellatia.common_base.utils.AppStatusManager
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager
import com.pellatia.passenger_base_adapter.manager.DeviceManager
import com.pellatia.tcamap.manager.TcMapNaviLocationManager
import com.pellatia.ws_livedata_permission.PermissionResults
import com.pellatia.ws_livedata_permission.WSPermissionUtil
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.ToastUtils

class DebugActivity : BaseActivity() {
    private val TAG = "DebugActivity"
    var mEtHost: EditText? = null

    /**
     * Requested together in initEvent, where location and system info are set up only when the
     * result reports a grant.
     */
    val wsjcPermission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )


    /**
     * Writes a fixed start city name and code into the geocoder search bean held by DeviceManager,
     * so any code reading that bean sees these values from startup.
     */
    override fun initData() {

        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().startCity = "深圳市"
        DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().startCityCode = "440306"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_debug
    }

    /**
     * The results come back as LiveData observed with this activity as lifecycle owner, so the
     * callback stops being delivered once the activity is destroyed.
     */
    override fun initEvent() {
        WSPermissionUtil.get(this)
            .request(*wsjcPermission)
            .observe(this, Observer<PermissionResults> {
                if (it.isGrant) {
                    //权限通过
                    LogUtil.d("权限通过--------")
                    // Location starts only after the grant, because it depends on the location
                    // permissions requested above.
                    TcMapNaviLocationManager.singleton.get().isLocation(true)
                    DeviceManager.getInstance().initSystemInfo(this)
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mEtHost = findViewById(R.id.et_host)
        // Sets the same app status value that DebugFreightApplication.onCreate sets.
        AppStatusManager.getInstance().setAppStatus(1)
        mToolbar.setTitle("Debug")
    }

    @OnClick(
        R.id.tv_host,
        R.id.bt_login,
        R.id.bt_relogin,
        R.id.switch_env,
        R.id.go_freight,
        R.id.start_location,
        R.id.goto_list
    )
    /**
     * Dispatches on view id for the ButterKnife-bound clicks listed above, and logs each id first.
     */
    fun onViewClicked(view: View) {
        Log.d(TAG, "onViewClicked: " + view.id)
        when (view.id) {
            R.id.tv_host -> {
                // An empty field selects the built-in default host. Otherwise the typed text gets
                // the http scheme in front and the /passenger path after it, so the user enters
                // only host and port.
                if (TextUtils.isEmpty(mEtHost?.text.toString())) {
                    LoadBalanceManager.getInstance().freightLoadManager.setCustomHost(
                        "http://172.22.220.52:10010/passenger")
                    ToastUtils.showToast("设置默认成功：" + "http://172.22.220.52:10010/passenger")

                } else {
                    val host = "http://" + mEtHost?.getText() + "/passenger"
                    LoadBalanceManager.getInstance().freightLoadManager.setCustomHost(host)
                    ToastUtils.showToast("设置成功：$host")
                }
            }
            R.id.bt_login -> {

                // Login starts only when no token is stored. The route result is used only if it
                // implements ILoginDelegate, so any other result makes the click do nothing.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    var userLogin =
                        ARouter.getInstance().build("/login/service/loginservice").navigation()
                    if (userLogin is ILoginDelegate) {
                        (userLogin as ILoginDelegate).userLogin(
                            this,
                            0,
                            "测试登录"
                        )
                    }
                } else {
                    ToastUtils.showToast("已登录")
                }

            }
            R.id.bt_relogin -> {
                try {
                    // Asks for confirmation first. The dialog is made non-cancelable and ignores
                    // outside touches, so it stays open until a button is pressed.
                    var dialog = BaseDialog(this)
                    dialog.setCancelable(false)
                    dialog.setOnKeyBackListener(true)
                    dialog.setTouchOutsideCancel(false)
                        .setTitle("提示")
                        .setMessage("确认重新登录")
                        .setPositiveButton("确认", object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                // Clearing the token before calling the login service leaves the
                                // user logged out, which is the state bt_login and go_freight
                                // check for.
                                DeviceManager.getInstance().getUserBaseInfo().setToken(null)
                                var userLogin =
                                    ARouter.getInstance().build("/login/service/loginservice")
                                        .navigation()
                                if (userLogin is ILoginDelegate) {
                                    (userLogin as ILoginDelegate).userLogin(
                                        this@DebugActivity,
                                        0,
                                        "测试登录"
                                    )
                                }
                            }

                        })
                        .setCancelButton("取消", null)
                        .show()
                } catch (e: Exception) {
                }
            }
            // Opens the host-setting screen registered under the login module's route.
            R.id.switch_env -> {
                ARouter.getInstance()
                    .build("/login/host_setting_activity")
                    .navigation()
            }
            R.id.go_freight -> {
                // Opening the freight home needs a token; without one, this branch behaves exactly
                // like bt_login.
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    var userLogin =
                        ARouter.getInstance().build("/login/service/loginservice").navigation()
                    if (userLogin is ILoginDelegate) {
                        (userLogin as ILoginDelegate).userLogin(
                            this,
                            0,
                            "测试登录"
                        )
                    }
                } else {
                    // The container route receives the fully qualified fragment class name under
                    // the fragment key.
                    ARouter.getInstance()
                        .build("/base/container")
                        .withString(
                            "fragment",
                            "com.pellatia.wsjc.freight.ui.fragment.FreightHomeFragment"
                        )
                        .navigation()
                }
            }
            R.id.start_location -> {
                TcMapNaviLocationManager.singleton.get().isLocation(true)
            }
            // Opens the travel list through the same container route, but with no token check.
            R.id.goto_list -> {
                ARouter.getInstance()
                    .build("/base/container")
                    .withString(
                        "fragment",
                        "com.pellatia.wsjc.freight.ui.fragment.FreightTravelListFragment"
                    )
                    .navigation()
            }

        }
    }

}
