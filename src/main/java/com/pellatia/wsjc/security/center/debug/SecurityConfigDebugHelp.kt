/*
 * Fills the app-wide user, device and location data and the security center's settings from values
 * set on a builder. Callers chain ConfigBuilder setters, then call build(). The private
 * constructor's init block immediately copies the builder's fields into the beans from
 * AppBasicManager and into SecurityCenterManager. Because the constructor is private, build() is
 * the only way to run that copy.
 */
package com.pellatia.wsjc.security.center.debug

import com.pellatia.middleware.appcommon.bean.basic.DeviceInfoBean
import com.pellatia.middleware.appcommon.bean.basic.LocationInfoBean
import com.pellatia.middleware.appcommon.bean.basic.UserInfoBean
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.wsjc.security.center.SecurityCenterManager

class SecurityConfigDebugHelp private constructor(builder: ConfigBuilder) {
    init {
        initAppBasicData(builder)
    }

    /**
     * Every field listed here is written whether or not its setter was called. A builder with no
     * setters therefore overwrites earlier values with empty strings, 0.0 coordinates and the
     * builder's numeric defaults.
     */
    private fun initAppBasicData(mBuilder: ConfigBuilder) {
        val userInfoBean: UserInfoBean = AppBasicManager.getInstance().getUserInfoBean()
        userInfoBean.name = mBuilder.name
        userInfoBean.headUrl = mBuilder.headUrl
        userInfoBean.userType = mBuilder.userType
        userInfoBean.phone = mBuilder.phone
        userInfoBean.userId = mBuilder.userId
        userInfoBean.token = mBuilder.token
        val deviceInfoBean: DeviceInfoBean = AppBasicManager.getInstance().getDeviceInfoBean()
        deviceInfoBean.deviceId = mBuilder.deviceId
        deviceInfoBean.setiMei(mBuilder.iMei)
        deviceInfoBean.version = mBuilder.version
        deviceInfoBean.system = mBuilder.system
        deviceInfoBean.platform = mBuilder.platform
        deviceInfoBean.channel = mBuilder.channel
        val locationInfoBean: LocationInfoBean = AppBasicManager.getInstance().getLocationInfoBean()
        locationInfoBean.areaCode = mBuilder.areaCode
        locationInfoBean.setLat(mBuilder.lat)
        locationInfoBean.setLon(mBuilder.lon)
        locationInfoBean.cityCode = mBuilder.cityCode

        //安全中心部分数据
        SecurityCenterManager.getInstance().busType = mBuilder.busType
        SecurityCenterManager.getInstance().securityType = mBuilder.securityType
        // orderId is nullable in the builder, and the elvis fallback gives SecurityCenterManager
        // an empty string instead of null.
        SecurityCenterManager.getInstance().orderId = mBuilder.orderId ?: ""
    }

    /**
     * Values live in internal vars, so SecurityConfigDebugHelp can read them within this module.
     * Outside code sets them only through the setters, each of which stores its argument and
     * returns the same builder for chaining.
     */
    class ConfigBuilder {
        internal var name: String = ""
        internal var headUrl: String = ""
        internal var userType: Int = 1
        internal var phone: String = ""
        internal var userId: String = ""
        internal var token: String = ""
        internal var deviceId: String = ""
        internal var iMei: String = ""
        internal var version: String = ""
        internal var system: String = ""
        internal var platform: Int = 1
        internal var channel: String = ""
        internal var areaCode: String = ""
        internal var lat = 0.0
        internal var lon = 0.0
        internal var cityCode: String = ""
        /**
         * Unset numeric fields keep these defaults. For example, build() with no setters writes
         * userType 1, platform 1, busType 900 and securityType 1.
         */
        internal var busType: Int = 900
        internal var securityType: Int = 1
        internal var authType: Int = 1
        internal var servicePhone: String? = null
        /**
         * This field is nullable but starts as an empty string, and setOrderId takes a non-null
         * String, so null can only come from a direct internal write.
         */
        internal var orderId: String? = ""
        fun setName(name: String): ConfigBuilder {
            this.name = name
            return this
        }

        fun setHeaderUrl(headUrl: String): ConfigBuilder {
            this.headUrl = headUrl
            return this
        }

        fun setUserType(userType: Int): ConfigBuilder {
            this.userType = userType
            return this
        }

        fun setPhone(phone: String): ConfigBuilder {
            this.phone = phone
            return this
        }

        fun setUserId(userId: String): ConfigBuilder {
            this.userId = userId
            return this
        }

        fun setToken(token: String): ConfigBuilder {
            this.token = token
            return this
        }

        fun setDeviceId(deviceId: String): ConfigBuilder {
            this.deviceId = deviceId
            return this
        }

        fun setIMei(iMei: String): ConfigBuilder {
            this.iMei = iMei
            return this
        }

        fun setVersion(version: String): ConfigBuilder {
            this.version = version
            return this
        }

        fun setSystem(system: String): ConfigBuilder {
            this.system = system
            return this
        }

        fun setPlatform(platform: Int): ConfigBuilder {
            this.platform = platform
            return this
        }

        fun setChannel(channel: String): ConfigBuilder {
            this.channel = channel
            return this
        }

        fun setAreaCode(areaCode: String): ConfigBuilder {
            this.areaCode = areaCode
            return this
        }

        /**
         * The value is stored as a Double and passed unchanged to LocationInfoBean.setLat,
         * together with lon through setLon.
         */
        fun setLat(lat: Double): ConfigBuilder {
            this.lat = lat
            return this
        }

        fun setLon(lon: Double): ConfigBuilder {
            this.lon = lon
            return this
        }

        fun setCityCode(cityCode: String): ConfigBuilder {
            this.cityCode = cityCode
            return this
        }

        fun setBusType(busType: Int): ConfigBuilder {
            this.busType = busType
            return this
        }

        fun setSecurityType(securityType: Int): ConfigBuilder {
            this.securityType = securityType
            return this
        }

        fun setAuthType(authType: Int): ConfigBuilder {
            this.authType = authType
            return this
        }

        fun setServicePhone(servicePhone: String): ConfigBuilder {
            this.servicePhone = servicePhone
            return this
        }

        /**
         * Passing an empty string here gives SecurityCenterManager the same empty orderId as
         * leaving it unset.
         */
        fun setOrderId(orderId: String): ConfigBuilder {
            this.orderId = orderId
            return this
        }

        /**
         * Each call creates a new helper and reruns the copy, so calling build() twice on the same
         * builder writes the same values into the managers again.
         */
        fun build(): SecurityConfigDebugHelp {
            return SecurityConfigDebugHelp(this)
        }
    }
}
