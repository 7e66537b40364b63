/*
 * Keeps one shared manager that holds the business type, order id and security mode given by the
 * caller, plus a callback list for each of five listener types and one sensors data interface. The
 * instance is created lazily on first access. Callers run init first. Listeners are then added by
 * their runtime type, and each list stays null until its first add. The clear methods reset lists
 * to null again.
 */
package com.pellatia.wsjc.security.center

import com.pellatia.middleware.security.inter.RealNameAuthListener
import com.pellatia.middleware.security.inter.RecordAuthListener
import com.pellatia.middleware.security.inter.SensorsDataInterface
import com.pellatia.middleware.security.inter.SosContactsListener
import com.pellatia.middleware.security.inter.SosStatusListener
import com.pellatia.middleware.security.inter.UploadLocationListener
import com.pellatia.wsutils.LogUtil

import java.util.ArrayList

/**
 *
 *       安全中心中间商
 */
class SecurityCenterManager private constructor() {

    companion object {
        /**
         * Created once, on first access, with a synchronized lazy so that concurrent first calls
         * all get the same object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SecurityCenterManager()
        }
        /**
         * Exposed to Java as obtainInstance and returns the same object as instance.
         */
        @JvmName("obtainInstance") fun getInstance(): SecurityCenterManager = instance
    }

    // 外界传入
    var busType: Int = 200
    /**
     * Empty until a caller assigns it, because nothing in this class sets it.
     */
    var orderId: String = ""
    // 1、SDK内部自定义安全行骗   2、调用方实现安全行骗
    var securityType: Int = 1

    // 调用入口
    fun init(busType: Int, securityType: Int = 1) {
        // Writes go to the shared instance rather than to this.
        instance.busType = busType
        // Only 1 and 2 are stored as given. Any other value, such as 0 or 3, falls back to mode 1
        // and also triggers the user-auth init data request.
        when(securityType){
            1, 2 -> instance.securityType = securityType
            else -> {
                initSecurityType()
            }
        }
    }

    /**
     * Forces mode 1 and asks SecurityCenterApi to load the user auth init data. Init calls it for
     * unrecognised modes.
     */
    fun initSecurityType() {
        instance.securityType = 1
        SecurityCenterApi.instance.getUserAuthInfoInitData()
    }

    /**
     * Each list stays null until a listener of its type is added, and returns to null when it is
     * cleared.
     */
    private var realNameAuthListenerList : ArrayList<RealNameAuthListener>? = null
    private var recordAuthListenerList : ArrayList<RecordAuthListener>? = null
    private var sosContactsListenerList : ArrayList<SosContactsListener>? = null
    private var sosStatusListenerList : ArrayList<SosStatusListener>? = null
    private var uploadLocationListenerList : ArrayList<UploadLocationListener>? = null

    // 列表为空时返回新列表，不保存
    fun getRealNameAuthListenerList(): ArrayList<RealNameAuthListener> {
        // When the field is null, a fresh list is returned but not stored, so anything added to it
        // directly is lost. Only addListenerToList keeps the new list.
        return if (realNameAuthListenerList == null) ArrayList() else realNameAuthListenerList!!
    }

    fun getRecordAuthListenerList(): ArrayList<RecordAuthListener> {
        return if (recordAuthListenerList == null) ArrayList() else recordAuthListenerList!!
    }

    fun getSosContactsListenerList(): ArrayList<SosContactsListener> {
        return if (sosContactsListenerList == null) ArrayList() else sosContactsListenerList!!
    }

    fun getSosStatusListenerList(): ArrayList<SosStatusListener> {
        return if (sosStatusListenerList == null) ArrayList() else sosStatusListenerList!!
    }

    fun getUploadLocationListenerList(): ArrayList<UploadLocationListener> {
        return if (uploadLocationListenerList == null) ArrayList() else uploadLocationListenerList!!
    }

    private var sensorsDataInterface: SensorsDataInterface? = null
    /**
     * Null until set, and null again after clearListenerAll.
     */
    fun getSensorsDataInterface() :SensorsDataInterface?{return instance.sensorsDataInterface}
    fun setSensorsDataInterface(obj: SensorsDataInterface){instance.sensorsDataInterface = obj}

    /**
     * The type checks run at runtime and are not exclusive. An object that implements both
     * SosStatusListener and SosContactsListener is added to both lists. Adding the same listener
     * twice stores it twice.
     */
    fun <T> addListenerToList(listener : T){
        if (listener is RealNameAuthListener) {
            // Assigning the getter result back to the field is what makes a newly created list
            // persist.
            realNameAuthListenerList = getRealNameAuthListenerList()
            realNameAuthListenerList?.add(listener)
            LogUtil.i("addListenerToList->RealNameAuthListener")
        }
        if (listener is RecordAuthListener) {
            recordAuthListenerList = getRecordAuthListenerList()
            recordAuthListenerList?.add(listener)
            LogUtil.i("addListenerToList->RecordAuthListener")
        }
        if (listener is SosContactsListener) {
            sosContactsListenerList = getSosContactsListenerList()
            sosContactsListenerList?.add(listener)
            LogUtil.i("addListenerToList->SosContactsListener")
        }
        if (listener is SosStatusListener) {
            sosStatusListenerList = getSosStatusListenerList()
            sosStatusListenerList?.add(listener)
            LogUtil.i("addListenerToList->SosStatusListener")
        }
        if (listener is UploadLocationListener) {
            uploadLocationListenerList = getUploadLocationListenerList()
            uploadLocationListenerList?.add(listener)
            LogUtil.i("addListenerToList->UploadLocationListener")
        }
    }

    /**
     * Removes one matching entry from each list whose type matches. Nothing happens for a list
     * that is still null or for a listener that is not present.
     */
    fun <T> removeListenerFromList(listener : T){
        if (listener is RealNameAuthListener) realNameAuthListenerList?.remove(listener)
        if (listener is RecordAuthListener) recordAuthListenerList?.remove(listener)
        if (listener is SosContactsListener) sosContactsListenerList?.remove(listener)
        if (listener is SosStatusListener) sosStatusListenerList?.remove(listener)
        if (listener is UploadLocationListener) uploadLocationListenerList?.remove(listener)
    }

    /**
     * After clearing, the next getter call returns an unsaved empty list until a new listener is
     * added.
     */
    fun clearRealNameAuthListenerList(){
        realNameAuthListenerList?.clear()
        realNameAuthListenerList = null
    }

    fun clearRecordAuthListenerList(){
        recordAuthListenerList?.clear()
        recordAuthListenerList = null
    }

    fun clearSosContactsListenerList() {
        sosContactsListenerList?.clear()
        sosContactsListenerList = null
    }

    fun clearSosStatusListenerList(){
        sosStatusListenerList?.clear()
        sosStatusListenerList = null
    }

    fun clearUploadLocationListenerList(){
        uploadLocationListenerList?.clear()
        uploadLocationListenerList = null
    }

    /**
     * Unlike the single-list clears, this also drops the sensors data interface.
     */
    fun clearListenerAll(){
        sosStatusListenerList?.clear()
        recordAuthListenerList?.clear()
        sosContactsListenerList?.clear()
        realNameAuthListenerList?.clear()
        uploadLocationListenerList?.clear()

        sosStatusListenerList = null
        recordAuthListenerList = null
        sosContactsListenerList = null
        realNameAuthListenerList = null
        uploadLocationListenerList = null
        sensorsDataInterface = null
    }

}
