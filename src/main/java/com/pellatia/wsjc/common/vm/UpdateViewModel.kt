/*
 * Asks the server for the latest app version, compares it with the installed version code, and
 * publishes the result through updateBean and a status text in versionName. The UI can then pass
 * the returned bean to startDownload. That method drives downloadApk, feeds progressData updates
 * into the update dialog, and installs the APK only when its MD5 matches the server value.
 */
package com.pellatia.wsjc.common.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.bean.DownloadBean
import com.pellatia.wsjc.common.bean.UpdateResp
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.AppUpdateUtils
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.Md5Utils
import com.pellatia.wsjc.common.utils.SystemUtils
import com.pellatia.wsjc.lib_uikit.dialog.DialogUpdate
import java.io.File
import kotlinx.coroutines.launch

class UpdateViewModel : BaseModel() {

    //升级信息
    var updateBean = MutableLiveData<UpdateResp.DataBean?>()
    /**
     * Starts as the installed version name and is replaced with a status text once checkAppVersion
     * gets a response.
     */
    var versionName = SystemUtils.getVersionName()

    fun checkAppVersion(success: () -> Unit = {}) {
        viewModelScope.launch {
            val appUpdateBean = HttpManager
                .post("/user/service/app/appVersion/refresh", mutableMapOf("cityCode" to DeviceManager.getDeviceBaseInfo().xCityCode), UpdateResp::class.java)?.data
            if (appUpdateBean != null) {
                try {
                    val versionService = appUpdateBean.versionNum
                    val verisonCode = SystemUtils.getVersionCode()
                    LogUtil.i("versionService = $versionService,versionApp=$verisonCode")
                    // A server versionNum of 12 against an installed code of 11 marks the bean as
                    // needing an update and posts it. Equal or lower numbers post nothing, so
                    // updateBean keeps its previous value.
                    if (versionService > verisonCode) {
                        appUpdateBean.needUpdate = true
                        updateBean.postValue(appUpdateBean)
                        versionName = "发现新版本:${appUpdateBean.version}"
                        success()
                    } else {
                        appUpdateBean.needUpdate = false
                        versionName = "您已经安装了最新版本"
                        success()
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }

            } else {
                // With no response data, null is posted and success is not called.
                updateBean.postValue(null)
            }
        }
    }

    /**
     * 开始下载apk
     */
    fun startDownload(activity: FragmentActivity, dialog: DialogUpdate, updateBean: UpdateResp.DataBean) {
        dialog.startDownload()
        // The observer is tied to the activity's lifecycle and pushes percentage and byte sizes
        // into the dialog.
        progressData.observe(activity, {
            dialog.setProgress(it.progress)
            dialog.setProgressSize(it.downloadSize, it.totalSize)
        })
        // A version of "1.2.0" gives the file name "1.2.0.apk".
        val appName = updateBean.version + ".apk"
        val downloadPath = updateBean.downloadPath

        downloadApk(downloadPath, appName) {
            LogUtil.i("下载升级包完成路径:$it")
            ToastUtils.show("更新包下载完成")
            val apkFile = File(it)
            val apkMd5 = Md5Utils.getFileMD5(apkFile)
            // The comparison ignores case. On a mismatch or a null hash there is no install, but
            // the dialog is still reset and dismissed.
            if (apkMd5 != null && apkMd5.equals(updateBean.apkMd5, true)) {
                AppUpdateUtils.installApp(AppUtils.getApplication(), apkFile)
            }
            dialog.resetDownload()
            dialog.dismiss()
        }
    }

    //apk下载的进度信息
    private val progressData = MutableLiveData<DownloadBean>()

    //下载apk
    fun downloadApk(apkurl: String, appName: String = "", success: (String) -> Unit) {
        viewModelScope.launch {
            // success runs only when the download returns a non-null path.
            val downloadPath = HttpManager.download(apkurl, appName) { progressData.postValue(it) }
            if (downloadPath != null) {
                success(downloadPath)
            }
        }
    }
}
