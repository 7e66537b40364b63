/*
 * Runs a one-shot AMap location request in a coroutine worker and, on a successful fix, writes the
 * area code and city name into the object returned by DeviceManager.getDeviceBaseInfo(). doWork
 * builds the client, registers the listener, applies single-fix options, starts locating, then
 * suspends for 3 seconds. The finally block stops and destroys the client whether the wait runs
 * out or the coroutine is cancelled.
 */
package com.pellatia.wsjc.common.woker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.utils.LogUtil
import kotlinx.coroutines.delay

/**
 *  Description: 查询设备城市CODE、name info
 **/
class LocationWorker(appContext: Context, workerParams: WorkerParameters): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        LogUtil.i("开启定位服务")
        var mLocationClient:AMapLocationClient? = null
        //初始化定位
        try {
            // Construction can throw; the client then stays null, so every later ?. call is
            // skipped and no listener or options are set.
            mLocationClient = AMapLocationClient(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //设置定位回调监听
        mLocationClient?.setLocationListener {
            // errorCode 0 marks a successful fix; any other code is only logged and the device
            // info is left unchanged.
            if (it.errorCode == 0) {
                //定位成功回调信息，设置相关消息
                val deviceAddr = it.country+it.province+it.city+it.district+it.street+it.streetNum
                LogUtil.i("设备定位成功，设备所在位置：${deviceAddr} >> ${it.toString()}")
                DeviceManager.getDeviceBaseInfo().xCityCode = it.adCode
                DeviceManager.getDeviceBaseInfo().city = it.city
                mLocationClient?.stopLocation()
                LogUtil.i("关闭定位服务,当前定位中=${mLocationClient?.isStarted}")
                // Cancelling this worker by its own id interrupts the delay in doWork, so the
                // finally block runs early.
                WorkManager.getInstance(applicationContext).cancelWorkById(id)
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                LogUtil.e("设备定位失败errorCode:${it.errorCode}, 错误信息:${it.errorInfo}")
            }
        }
        //设置定位参数
        val mLocationOption = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving //低功耗模式
            isNeedAddress = true //返回地址信息
            isOnceLocation = true //只获取一次定位结果
            isWifiActiveScan = true //强制刷新WIFI
            isMockEnable = false //不允许模拟位置
        }
        mLocationClient?.setLocationOption(mLocationOption)
        mLocationClient?.startLocation() //开启定位
        LogUtil.i("开启定位服务,当前定位中=${mLocationClient?.isStarted}")
        try {
            // Gives the listener up to 3000 ms to receive a fix before the client is released.
            delay(3000)
        } finally {
            mLocationClient?.stopLocation()
            mLocationClient?.onDestroy()
        }
        return Result.failure()
    }

}
