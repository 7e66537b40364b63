/*
 * Singleton of Android helpers for placing or dialing phone calls, parsing dates to epoch
 * milliseconds, reading screen width, checking that user and location data in AppBasicManager are
 * ready, converting area codes to city codes, and masking phone numbers and names. The instance is
 * built lazily and reached through instance, or through obtainInstance from Java. The class holds
 * no fields, so its methods share no state and need no call order.
 */
package com.pellatia.wsjc.security.center.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.wsutils.LogUtil

import java.text.SimpleDateFormat

class SecurityUtils private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy initialization ensures that concurrent first access builds only one
         * instance.
         */
        val instance: SecurityUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SecurityUtils()
        }
        /**
         * JvmName renames this method on the JVM so it does not clash with the getInstance getter
         * Kotlin generates for the instance property.
         */
        @JvmName("obtainInstance") fun getInstance(): SecurityUtils = instance
    }

    fun callPhoneAndPermission(context: Activity, phone: String) {
        // This runs on the UI thread. Without CALL_PHONE granted, it only requests the permission
        // with request code 1 and places no call, so the call must be started again after the
        // grant.
        context.runOnUiThread {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                val requestPermissions = arrayOf(Manifest.permission.CALL_PHONE)
                ActivityCompat.requestPermissions(context, requestPermissions, 1)
            } else {
                try {
                    val intent = Intent(Intent.ACTION_CALL)
                    val data = Uri.parse("tel:$phone")
                    intent.data = data
                    context.startActivity(intent)
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun callPhone(context: Activity, phone: String) {
        // ACTION_CALL is started with no permission check; a SecurityException is caught and
        // printed, so a missing grant simply results in no call.
        context.runOnUiThread {
            try {
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:$phone")
                intent.data = data
                context.startActivity(intent)
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    fun callPhoneWithKeyBoard(context: Context, phone: String) {
        // ACTION_DIAL opens the dialer prefilled with the number and needs no call permission; it
        // runs on the caller's thread.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        context.startActivity(intent)
    }


    fun date2TimeStamp(dateStr: String, format: String): Long {
        return try {
            // The pattern is applied in the default locale. Any parse or pattern failure returns
            // 0L, which cannot be told apart from a real epoch-zero result.
            val sdf = SimpleDateFormat(format)
            sdf.parse(dateStr).time
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 获取手机屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(dm)
        return dm.widthPixels
    }


    fun isInitBasicData(): Boolean {
        // This returns false at the first gap, checking the user bean and its token, phone and
        // userId first, then the location bean and its areaCode and cityCode. Each failure logs
        // which group is incomplete.
        val userInfoBean = AppBasicManager.getInstance().userInfoBean
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.token) || TextUtils.isEmpty(userInfoBean.phone) || TextUtils.isEmpty(userInfoBean.userId)) {
            LogUtil.e("SecurityCenter", "用户基础数据未初始化完成")
            return false
        }
        val locationInfoBean = AppBasicManager.getInstance().locationInfoBean
        if (locationInfoBean == null || TextUtils.isEmpty(locationInfoBean.areaCode) || TextUtils.isEmpty(locationInfoBean.cityCode)) {
            LogUtil.e("SecurityCenter", "定位基础数据未初始化完成")
            return false
        }
        return true
    }


    /**
     * areaCode转为标准cityCode
     * 421201---->421200
     */
    fun areaCode2CityCode(areaCode: Int): String {
        return areaCode2CityCode(areaCode.toString())
    }

    /**
     * areaCode转为标准cityCode
     * "421201"---->"421200"
     */
    fun areaCode2CityCode(areaCode: String): String {
        // Input of length four or less, including empty, is returned as given.
        return if (!TextUtils.isEmpty(areaCode) && areaCode.length > 4) {
            areaCode.substring(0, 4) + "00"
        } else areaCode
    }

    /**
     * 实现对敏感信息的脱敏展示，对手机号码脱敏为 185****1234 格式
     */
    fun hideMiddleDigits(phoneNumber: String): String {
        // At least seven characters are assumed; shorter input throws
        // StringIndexOutOfBoundsException. Characters 3 to 6 become four asterisks, so 12345678901
        // gives 123****8901.
        val prefix = phoneNumber.substring(0, 3)
        val suffix = phoneNumber.substring(7)
        return "$prefix${"*".repeat(4)}$suffix"
    }

    /**
     * 实现对敏感信息的脱敏展示,姓名脱敏为 张* 格式
     */
    fun hideAllButFirst(str: String): String {
        // The first character is kept and each remaining one is replaced with an asterisk, so a
        // three-character name gives its first character plus two asterisks; an empty string
        // throws NoSuchElementException from first().
        return str.first().toString() + "*".repeat(str.length - 1)
    }
}
