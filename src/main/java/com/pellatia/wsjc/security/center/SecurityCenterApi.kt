/*
 * A lazily created singleton that sends security-center HTTP requests through HttpManager and
 * passes each result to a listener supplied by the caller. Each public method first stores its
 * listener in a shared mutable field, then a private helper builds a request with toasts off and a
 * server path, attaches a callback and posts it. Callbacks read the field when the response
 * arrives, so a later call with another listener, or clearListenerAll, changes who receives an
 * earlier request's result. Failures mostly share one code scheme: -1000 for a null response,
 * -1001 for an exception while building or posting, otherwise the server's own code and message.
 */
package com.pellatia.wsjc.security.center

import android.content.Context
import android.content.Intent

import com.pellatia.business.http.HttpManager
import com.pellatia.business.http.response.HttpResponse
import com.pellatia.common_http.listener.HttpOnNextListener
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.AuthInfoResp
import com.pellatia.middleware.security.bean.EmergencyContactsInfo
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.middleware.security.bean.SosOrderInfoResp
import com.pellatia.middleware.security.inter.QueryAuthInfoListener
import com.pellatia.middleware.security.inter.QueryRecordListener
import com.pellatia.middleware.security.inter.SecurityInfoListener
import com.pellatia.middleware.security.inter.SosContactsListener
import com.pellatia.middleware.security.inter.SosStatusListener
import com.pellatia.middleware.security.inter.UploadRecordListener
import com.pellatia.wsjc.security.center.bean.req.CommonReq
import com.pellatia.wsjc.security.center.bean.req.ContactsInfoListReq
import com.pellatia.wsjc.security.center.bean.req.SecurityCenterReq
import com.pellatia.wsjc.security.center.bean.req.UploadRecordReq
import com.pellatia.wsjc.security.center.bean.resp.QueryRecordInfoRes
import com.pellatia.wsjc.security.center.bean.resp.UploadRecordRes
import com.pellatia.wsjc.security.center.record.log.RecordLog
import com.pellatia.wsjc.security.center.service.AlarmService
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.LogUtil

/**
 * desc：安心中心api请求
 **/
class SecurityCenterApi private constructor(){

    /**
     * Each listener field is overwritten by its public entry method and read only inside
     * callbacks, so it holds whichever listener the most recent call of that method supplied.
     */
    var queryRecordListener: QueryRecordListener? = null
    var uploadRecordListener: UploadRecordListener? = null
    var sosContactsListener: SosContactsListener? = null
    var sosStatusListener: SosStatusListener? = null
    var securityInfoListener: SecurityInfoListener? = null
    var queryAuthInfoListener:QueryAuthInfoListener? = null

    /**
     * Nulls only the four record and SOS listeners; securityInfoListener and queryAuthInfoListener
     * stay set. A response arriving after clearing is dropped, because every callback uses a safe
     * call on the field.
     */
    fun clearListenerAll() {
        queryRecordListener = null
        uploadRecordListener = null
        sosContactsListener = null
        sosStatusListener = null
    }

    /**
     * Replaces any earlier contacts listener before querying, so an earlier request still in
     * flight reports to this one.
     */
    fun getSosContactsList(sosContactsListener: SosContactsListener?) {
        this.sosContactsListener = sosContactsListener
        querySosContactsList()
    }

    private fun querySosContactsList() {
        try {
            val request = CommonReq()
            request.url = "/securitycenter/linkman/getList"
            request.isShowToast = false
            // The surrounding try only covers code that runs before post returns; an exception
            // thrown later inside this callback is not caught by it unless HttpManager calls the
            // callback within post.
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    if (httpResponse == null) {
                        sosContactsListener?.onSosContactsListFailure(-1000, "接口数据返回null")
                    } else {
                        // The data list is cast to ArrayList, so a result of another list type
                        // throws here instead of reaching onSosContactsListFailure.
                        val data = httpResponse.getDataListBean<EmergencyContactsInfo>(EmergencyContactsInfo::class.java) as ArrayList<EmergencyContactsInfo>
                        sosContactsListener?.onSosContactsListSuccess(data)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    // A null message arrives as the four-letter text "null", since toString on a
                    // null String? returns that.
                    sosContactsListener?.onSosContactsListFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            // -1001 marks a failure thrown while building or posting the request, separate from
            // the -1000 null-response case.
            sosContactsListener?.onSosContactsListFailure(-1001, "Exception： ${e.message}")
        }
    }

    /**
     * The context is used only to start AlarmService when the returned order is not finished; a
     * null context skips the service but still reports the status.
     */
    fun getSosStatus(applicationContext: Context?, sosStatusListener: SosStatusListener?) {
        this.sosStatusListener = sosStatusListener
        queryOrderStatus(applicationContext)
    }

    private fun queryOrderStatus(context: Context?) {
        try {
            val request = CommonReq()
            request.url = "/securitycenter/assist/queryOrderStatus"
            request.isShowToast = false
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    if (httpResponse == null) {
                        sosStatusListener?.onSosStatusFailure(-1000, "接口数据返回null")
                    } else {
                        // A null data bean makes this non-null cast throw rather than call
                        // onSosStatusFailure.
                        val sosOrderInfoResp = httpResponse.getDataBean<SosOrderInfoResp>(SosOrderInfoResp::class.java) as SosOrderInfoResp
                        // 求助未结束时启动报警服务
                        if (sosOrderInfoResp.status != 3) {
                            // Example: status 3 starts nothing, while status 1 starts AlarmService
                            // before the listener is told.
                            context?.let {
                                it.startService(Intent(it, AlarmService::class.java))
                            }
                        }
                        // The listener is called after the service start, whatever the status.
                        sosStatusListener?.onSosStatusSuccess(sosOrderInfoResp)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    sosStatusListener?.onSosStatusFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            sosStatusListener?.onSosStatusFailure(-1001, "Exception： ${e.message}")
        }
    }

    /**
     * The four strings are copied into the upload request unchanged; the listener receives the
     * server's answer code and message.
     */
    fun uploadRecord(busType: String,orderId: String,audioUrl: String,carOwnerOrderId: String,uploadRecordListener: UploadRecordListener?) {
        this.uploadRecordListener = uploadRecordListener
        uploadRecordManage(busType,orderId,audioUrl,carOwnerOrderId)
    }

    /**
     * 执行本次订单的去电录音上传
     */
    private fun uploadRecordManage(busType: String,orderId: String,audioUrl: String,carOwnerOrderId: String) {
        try {
            val request = UploadRecordReq()
            //订单编号
            request.orderId = orderId
            //录音文件路径
            request.audioUrl = audioUrl
            //业务类型
            request.businessType = busType
            //是否显示Toast信息
            request.isShowToast = false
            // Sent alongside orderId so the server gets both the order and the car owner's order.
            request.carownerOrderId = carOwnerOrderId
            request.url = "/securitycenter/recordmanage/insertRecordManage"
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    // Logs the raw data before the null check, using a safe call so a null
                    // response logs "null".
                    RecordLog.d("SecurityCenterApi","uploadRecordManage${httpResponse?.data}")
                    if (httpResponse == null) {
                        uploadRecordListener?.onUploadRecordFailure(-1000, "接口数据返回null")
                    } else {
                        val socRecordRes = httpResponse.getDataBean<UploadRecordRes>(UploadRecordRes::class.java) as UploadRecordRes
                        // A missing anwserCode or code becomes 0, so the listener cannot tell an
                        // absent code from a real 0.
                        val code: Int = socRecordRes.anwserCode?.code ?: 0
                        val queryOrderId: String? = socRecordRes.anwserCode?.msg
                        // The answer message is passed as the second argument; when it is null the
                        // listener receives the text "null".
                        uploadRecordListener?.onUploadRecordSuccess(code, queryOrderId.toString())
                    }
                }
                override fun onFailure(code: Int, msg: String?) {
                    uploadRecordListener?.onUploadRecordFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            uploadRecordListener?.onUploadRecordFailure(-1001, "Exception： ${e.message}")
        }
    }

    /**
     * Queries the stored recording result for one order and business type; the listener gets only
     * a status number.
     */
    fun queryRecordManageByOrderId(busType: String,orderId: String,queryRecordListener: QueryRecordListener?) {
        this.queryRecordListener = queryRecordListener
        getRecordManageByOrderId(busType,orderId)
    }

    /**
     * 按订单id请求录音结果
     */
    private fun getRecordManageByOrderId(busType: String,orderId: String) {
        try {
            RecordLog.d("SecurityCenterApi"," start getRecordManageByOrderId")
            // Reuses the upload request type but fills only orderId and businessType, leaving
            // audioUrl and carownerOrderId unset.
            val request = UploadRecordReq()
            //订单编号
            request.orderId = orderId
            //业务类型
            request.businessType = busType
            //是否显示Toast信息
            request.isShowToast = false
            request.url = "/securitycenter/recordmanage/getRecordManage"
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    RecordLog.d("SecurityCenterApi","getRecordManageByOrderId onNext ${httpResponse?.data}")

                    if (httpResponse == null) {
                        queryRecordListener?.onQueryRecordFailure(-1000, "接口数据返回null")
                    } else {
                        val socRecordRes = httpResponse.getDataBean<QueryRecordInfoRes>(QueryRecordInfoRes::class.java) as QueryRecordInfoRes
                        val queryOrderId: Int? = socRecordRes.status
                        // A missing status is reported as 0 rather than as a failure.
                        queryRecordListener?.onQueryRecordSuccess(queryOrderId ?: 0)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    queryRecordListener?.onQueryRecordFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            queryRecordListener?.onQueryRecordFailure(-1001, "Exception： ${e.message}")
        }
    }

    /**
     * 查询认证信息
     */
   fun queryUserAuthInfo(userId: String,queryAuthInfoListener: QueryAuthInfoListener?){
        // Same path as the init-data query below, but the full AuthInfoResp goes to the caller's
        // listener instead of being used here.
        this.queryAuthInfoListener = queryAuthInfoListener
        getUserAuthInfo(userId)
   }

    /**
     * 查询用户的认证信息
     */
    private fun getUserAuthInfo(userId: String) {
        try {
            val request = ContactsInfoListReq()
            request.userId = userId

            request.url = "/securitycenter/userauth/queryUserAuthInfoById"
            request.isShowToast = false
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    if (httpResponse == null) {
                        queryAuthInfoListener?.onAuthInfoFailure(-1000, "接口数据返回null")
                    } else {
                        val authInfoResp = httpResponse.getDataBean<AuthInfoResp>(AuthInfoResp::class.java) as AuthInfoResp
                        queryAuthInfoListener?.onAuthInfoSuccess(authInfoResp)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    queryAuthInfoListener?.onAuthInfoFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            queryAuthInfoListener?.onAuthInfoFailure(-1001, "Exception： ${e.message}")
        }
    }

    /**
     * 获取初始化时的认证数据，判断 gender
     */
    fun getUserAuthInfoInitData() {
        // Takes the user id from AppBasicManager and uses no listener; the only effect is setting
        // SecurityCenterManager's securityType to 2 when the returned gender is "女". Any other
        // gender, a null response or a failure leaves securityType unchanged, and failures are
        // only logged.
        try {
            val request = ContactsInfoListReq()
            // If reading the current user's id throws, the catch below only prints the stack trace
            // and nothing is posted.
            request.userId = AppBasicManager.getInstance().userInfoBean.userId
            request.url = "/securitycenter/userauth/queryUserAuthInfoById"
            request.isShowToast = false
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    val authInfoResp = httpResponse?.getDataBean<AuthInfoResp>(AuthInfoResp::class.java)
                    authInfoResp?.let {
                        // Example: gender "女" sets securityType to 2; gender "男" or null skips the
                        // assignment.
                        if (authInfoResp.gender != null && "女" == authInfoResp.gender) {
                            SecurityCenterManager.instance.securityType = 2
                        }
                    }

                }

                override fun onFailure(code: Int, msg: String?) {
                    LogUtil.e("SecurityCenterApi->code:$code,msg:$msg")
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取安心大全的数据
     */
    fun getSecurityCentreData(busType: Int,securityType: Int,listener: SecurityInfoListener?){
        // The public overload is told apart from the private one by its listener parameter; it
        // stores the listener and delegates.
        this.securityInfoListener = listener
        getSecurityCentreData(busType,securityType)
    }

    private fun getSecurityCentreData(busType: Int,securityType: Int) {
        try {
            val request = SecurityCenterReq()
            request.busType = busType
            request.securityType = securityType

            //是否显示Toast信息
            request.isShowToast = false

            // The city code is derived from the stored location's area code by SecurityUtils at
            // the moment the request is built, not when the response arrives.
            request.cityCode = SecurityUtils.instance.areaCode2CityCode(AppBasicManager.getInstance().locationInfoBean.areaCode)
            request.url = "/securityCenter/getSecurityCenter"
            request.setHttpOnNextListener(object : HttpOnNextListener<HttpResponse?>() {
                override fun onNext(httpResponse: HttpResponse?) {
                    // Unlike the other queries there is no -1000 branch: a null response or null
                    // bean reaches onSuccess as null.
                    val securityCenterResp = httpResponse?.getDataBean<SecurityCenterResp>(SecurityCenterResp::class.java)
                    securityInfoListener?.onSuccess(securityCenterResp)
                }

                override fun onFailure(code: Int, msg: String?) {
                    securityInfoListener?.onFailure(code, msg.toString())
                }
            })
            HttpManager.getInstance().post(null, request)
        } catch (e: Exception) {
            e.printStackTrace()
            // Here the exception is both printed and reported to the listener with -1001.
            securityInfoListener?.onFailure(-1001, "Exception： ${e.message}")
        }
    }


    companion object {
        /**
         * SYNCHRONIZED lazy creation builds exactly one instance even when first accessed from
         * several threads; the listener fields on it are still shared by all callers.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SecurityCenterApi() }
    }
}
