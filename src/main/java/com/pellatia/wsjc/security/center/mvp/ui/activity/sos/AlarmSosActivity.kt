/*
 * Drives a one-tap emergency screen: on load it asks the server for the current assistance order's
 * status and shows or hides an alarm notice to match. The SOS button opens a confirm dialog. With
 * no active order, confirming submits a new order with the current location and trip details; with
 * an active order, it only dials the stored hotline. A submit success fills the local order state,
 * dials the hotline, starts AlarmService and requests an SMS. Listeners registered with
 * SecurityCenterManager hear both the status result and the creation result. The activity
 * registers itself as a location-upload listener so the notice hides when uploading stops.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity.sos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.AlarmSosOrderResp
import com.pellatia.middleware.security.bean.SosOrderInfoResp
import com.pellatia.middleware.security.inter.UploadLocationListener
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.CommonReq
import com.pellatia.wsjc.security.center.bean.req.CreateAlarmSosReq
import com.pellatia.wsjc.security.center.bean.req.CurPositReq
import com.pellatia.wsjc.security.center.bean.req.SendSosAssistOrderSmsReq
import com.pellatia.wsjc.security.center.inter.OnButtonClickListener
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.dialog.SecurityCommonDialogFragment
import com.pellatia.wsjc.security.center.mvp.ui.widget.ShadowDrawable
import com.pellatia.wsjc.security.center.service.AlarmService
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.DensityUtil
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils

/**
 * Implements UploadLocationListener so SecurityCenterManager can tell this screen when location
 * uploading stops.
 */
class AlarmSosActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>(), UploadLocationListener {

    /**
     * Latest known order state, filled either by the status query or locally after a successful
     * submit; null means no order has been seen yet.
     */
    private var sosOrderInfoResp: SosOrderInfoResp? = null
    private val PERMISSION_TYPE_PHONE = 10111
    /**
     * Hotline number dialed on confirm; stays empty until a response carries assistHotLine.
     */
    private var phone = ""

    override fun getLayoutId(): Int {
        return R.layout.security_activity_alarmsos
    }

    override fun initView() {
        mToolbar.setTitle("一键报警")
        findViewById<TextView>(R.id.security_sos_txt).paint.isFakeBoldText = true
        // Gives the SOS button a circular theme-colored shadow with a 10dp radius, converted to
        // pixels for the current screen density.
        ShadowDrawable.setShadowDrawable(findViewById<TextView>(R.id.security_sos_txt_sos), ShadowDrawable.SHAPE_CIRCLE, ContextCompat.getColor(mActivity, R.color.wsres_user_theme), 0, ContextCompat.getColor(mActivity, R.color.wsres_color_66E60012), DensityUtil.dp2px(mActivity, 10F), 0, 0)
        findViewById<TextView>(R.id.security_sos_txt_sos).setOnClickListener {
            onViewClicked()
        }
        // Registration is paired with removeListenerFromList in onDestroy.
        SecurityCenterManager.getInstance().addListenerToList(this)
    }

    private fun initViewStatus() {
        //根据工单状态显示报警提示
        if (sosOrderInfoResp != null) {
            // Status 3 is treated as no active order: the notice hides here, and showConfirmDialog
            // creates a fresh order for it.
            if (sosOrderInfoResp!!.status == 3) {
                showSosAlarmView(View.GONE)
            } else {
                // Any other status counts as an ongoing alarm, so AlarmService is started again
                // each time the status arrives.
                startService(Intent(this, AlarmService::class.java))
                showSosAlarmView(View.VISIBLE)
            }
        }
    }

    override fun request() {
        super.request()
        // Runs the status query with a progress indicator as soon as the base request step runs.
        queryOrderStatus(true)
    }

    //获取定单状态
    private fun queryOrderStatus(isShowProgress: Boolean) {
        var req = CommonReq()
        req.showProgress = isShowProgress
        mPresenter.requestApi("/securitycenter/assist/queryOrderStatus", req, SosOrderInfoResp::class.java, req.isShowProgress)
    }

    override fun requestSuccess(requestUrl: String?, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        // Any exception, such as a failed cast, is only printed, and the remaining steps for that
        // response are skipped.
        try {
            if (requestUrl == "/securitycenter/assist/queryOrderStatus") {
                sosOrderInfoResp = obj as SosOrderInfoResp
                if (sosOrderInfoResp == null)
                    return
                if (sosOrderInfoResp?.assistHotLine != null)
                    // The hotline from the server replaces any earlier number; without one, the
                    // previous value stays.
                    phone = sosOrderInfoResp!!.assistHotLine.toString()
                initViewStatus()
                SecurityCenterManager.getInstance().getSosStatusListenerList().forEach {
                    // Every status listener gets the same response object that this screen stores.
                    it.onSosStatusSuccess(sosOrderInfoResp!!)
                }
            } else if (requestUrl == "/securitycenter/assist/submitAssistOrder") {
                var alarmSosOrderResp: AlarmSosOrderResp = obj as AlarmSosOrderResp
                if (alarmSosOrderResp.assistHotLine != null)
                    phone = alarmSosOrderResp.assistHotLine.toString()
                if (sosOrderInfoResp == null)
                    // A submit can succeed before any status result has arrived, so an empty state
                    // object is created to hold the new order.
                    sosOrderInfoResp = SosOrderInfoResp()
                sosOrderInfoResp!!.assistHotLine = alarmSosOrderResp.assistHotLine
                sosOrderInfoResp!!.assistOrderNo = alarmSosOrderResp.assistOrderNo
                sosOrderInfoResp!!.assistOrderId = alarmSosOrderResp.assistOrderId
                // Sets status 1 locally so the next confirm dials the hotline instead of
                // submitting a second order.
                sosOrderInfoResp!!.status = 1
                showSosAlarmView(View.VISIBLE)
                // Dials right after the submit, using the hotline from this response when it has
                // one.
                SecurityUtils.getInstance().callPhoneWithKeyBoard(mActivity, phone)
                startService(Intent(this, AlarmService::class.java))
                // The SMS request runs only when the response has an order id; see
                // sendSosAssistOrderSms.
                sendSosAssistOrderSms(alarmSosOrderResp.assistOrderId)
                SecurityCenterManager.getInstance().getSosStatusListenerList().forEach {
                    it.onCreateSosStatusSuccess(alarmSosOrderResp)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestFail(requestUrl: String?, code: Int, msg: String?) {
        super.requestFail(requestUrl, code, msg)
        // Only submit failures show the server message; a failed status query stays silent.
        if (requestUrl == "/securitycenter/assist/submitAssistOrder") {
            ToastUtils.showToast(msg)
        }
    }

    private fun onViewClicked() {
        // Returns without opening the dialog whenever Utils.enableClick() returns false.
        if (!Utils.enableClick()) return
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        SecurityCommonDialogFragment.showDialog(supportFragmentManager, "",
            "求援行动即将展开，请您再次确认", "立即呼叫", "暂不呼叫", object : OnButtonClickListener {
                override fun onConfirm() {
                    // Example: with no status received yet (null) or status 3, confirm submits a
                    // new order; with status 1, it only dials phone.
                    if (sosOrderInfoResp == null || sosOrderInfoResp!!.status == 3)
                        createAlarmSosOrder()
                    else
                        SecurityUtils.getInstance().callPhoneWithKeyBoard(mActivity, phone)
                }

                override fun onCancel() {

                }
            })
    }

    //创建一键报警工单
    private fun createAlarmSosOrder() {
        var createAlarmSosReq = CreateAlarmSosReq()
        var curPositReq = CurPositReq()
        // Every position field comes from the shared location bean in AppBasicManager at the
        // moment of the tap.
        curPositReq.lon = AppBasicManager.getInstance().locationInfoBean.lon
        curPositReq.lat = AppBasicManager.getInstance().locationInfoBean.lat
        curPositReq.poiId = AppBasicManager.getInstance().locationInfoBean.poiId
        curPositReq.poiName = AppBasicManager.getInstance().locationInfoBean.name
        curPositReq.address = AppBasicManager.getInstance().locationInfoBean.address
        curPositReq.areaCode = AppBasicManager.getInstance().locationInfoBean.areaCode.toInt()
        createAlarmSosReq.curPosit = curPositReq
        // Links the SOS order to the trip and business type held by SecurityCenterManager.
        createAlarmSosReq.orderId = SecurityCenterManager.getInstance().orderId
        createAlarmSosReq.businessType = SecurityCenterManager.getInstance().busType
        createAlarmSosReq.userPhone = AppBasicManager.getInstance().userInfoBean.phone
        createAlarmSosReq.showProgress = true
        mPresenter.request("/securitycenter/assist/submitAssistOrder", createAlarmSosReq, AlarmSosOrderResp::class.java)
    }

    //sos短信
    private fun sendSosAssistOrderSms(orderId: Int?) {
        // Without an order id there is nothing to reference, so no SMS request is sent.
        if (orderId == null)
            return
        var sendSos = SendSosAssistOrderSmsReq()
        sendSos.assistOrderId = orderId
        mPresenter.request("/securitycenter/assist/sendAssistOrderSms", sendSos, Any::class.java)
    }

    private fun showSosAlarmView(visible: Int) {
        // Skips the change when the layout has no alarm title view.
        if (findViewById<TextView>(R.id.security_sos_alarm_title) != null)
            findViewById<TextView>(R.id.security_sos_alarm_title).visibility = visible
    }

    override fun onStartUploadLocation() {

    }

    override fun onUploadingLocation() {

    }

    override fun onStopUploadLocation() {
        // When location uploading stops, the alarm notice is hidden, but sosOrderInfoResp keeps
        // its status.
        showSosAlarmView(View.GONE)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes any confirm dialog still shown so it does not outlive the activity.
        SecurityCommonDialogFragment.cancel()
        SecurityCenterManager.getInstance().removeListenerFromList(this)
    }

    companion object {
        /**
         * Starts this screen with no extras; everything it shows comes from the status query.
         */
        fun launch(activity: Activity) {
            val intent = Intent(activity, AlarmSosActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
