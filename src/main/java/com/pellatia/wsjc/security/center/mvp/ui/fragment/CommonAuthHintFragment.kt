/*
 * Runs a face-verification prompt as a full-screen, non-cancelable bottom sheet. It ends by
 * passing a status code and the latest FaceDignResp to an AuthResultCallBackListener, then
 * dismissing. The next button asks for camera and storage permissions. Once they are granted, the
 * FaceDignReq from the arguments is sent to getFaceSignApp, and a successful reply starts
 * FaceVerifyManage unless failures have already hit the limit. The verify outcome is then sent to
 * submitIdentityAuth, and that reply triggers the callback. faceVerifyStatus and mFaceDignResp are
 * shared state written along this path and read by callBackAuthResult.
 */
package com.pellatia.wsjc.security.center.mvp.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.webank.facelight.api.result.WbFaceVerifyResult
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment
import com.pellatia.middleware.security.bean.FaceDignResp
import com.pellatia.middleware.security.inter.AuthResultCallBackListener
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.CommonReq
import com.pellatia.wsjc.security.center.bean.req.FaceDignReq
import com.pellatia.wsjc.security.center.manage.FaceVerifyManage
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils

open class CommonAuthHintFragment : BaseBottomSheetFragment<BasePassengerModel, SecurityPresenter>() {

    private var bottomSheet: FrameLayout? = null

    private var faceDignReq: FaceDignReq? = null
    private var mFaceDignResp: FaceDignResp? = null
    /**
     * Starts at "2". It becomes "3" on close, when no request is held, or when the sign request
     * fails, and the verify listener sets it to "1" or "2". It is then passed unchanged to the
     * listener.
     */
    private var faceVerifyStatus: String = "2"//认证结果 1通过 2 不通过 3未认证

    /**
     * The listener is held only in memory, not in the arguments. A fragment recreated by the
     * system therefore has no listener, and callBackAuthResult then only dismisses.
     */
    private var dataListener: AuthResultCallBackListener? = null

    fun setAuthResultCallBack(dataListener: AuthResultCallBackListener) {
        this.dataListener = dataListener
    }

    companion object {
        /**
         * A null request shows nothing and never calls the listener. Any exception from creating
         * or showing the sheet is printed and swallowed.
         */
        fun showDialog(fm: FragmentManager, faceDignReq:FaceDignReq?, dataListener: AuthResultCallBackListener) {
            if (faceDignReq == null) {
                return
            }
            try {
                val bottomSheetDialogFragment = CommonAuthHintFragment()
                val bundle = Bundle()
                bundle.putSerializable("faceDignReq", faceDignReq)
                bottomSheetDialogFragment.arguments = bundle
                bottomSheetDialogFragment.setAuthResultCallBack(dataListener)
                // While a fragment with this tag is added, showNow is skipped, so the new instance
                // and its listener are dropped.
                val fragment = fm.findFragmentByTag("CommonAuthHintFragment")
                if (fragment == null || !fragment.isAdded) {
                    bottomSheetDialogFragment.showNow(fm, "CommonAuthHintFragment")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The request stays null if the argument is absent, which sends the granted-permission
            // path straight to status "3".
            this.faceDignReq = it.getSerializable("faceDignReq") as FaceDignReq?
        }
    }

    override fun getLayoutId(): Int = R.layout.security_view_face_auth_hint

    override fun initView() {
        rootView.findViewById<TextView>(R.id.btn_next).setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            if (!Utils.enableClick()) {
                return@setOnClickListener
            }
            val sensorsDataInterface = SecurityCenterManager.getInstance().getSensorsDataInterface()
            sensorsDataInterface?.trackChannelEvent("popupFaceVerify")
            mPresenter.setPermissions(
                PERMISSION_TYPE_FACE, this,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        }
        rootView.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            WsDataAutoTrackHelper.trackViewOnClick(it)
            if (!Utils.enableClick()) {
                return@setOnClickListener
            }
            // Closing without verifying reports "3" and dismisses the sheet.
            faceVerifyStatus = "3"
            callBackAuthResult()

        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BaseBottomSheetDialog? ?: return
        bottomSheet =
            dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

        if (bottomSheet == null) return
        // Back presses cannot cancel the sheet, so in this code it closes through
        // callBackAuthResult.
        dialog.setCancelable(false)
        bottomSheet!!.setBackgroundResource(R.color.transparent)
        val params: CoordinatorLayout.LayoutParams = bottomSheet!!.layoutParams
                as CoordinatorLayout.LayoutParams
        // Width, height and peek height all equal the display size, with centered gravity, so the
        // sheet fills the screen.
        params.width = getPeekWidth()
        params.height = getPeekHeight()
        params.gravity = Gravity.CENTER
        bottomSheet!!.layoutParams = params
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)
        behavior.peekHeight = getPeekHeight()
        // Open fully expanded and never stop at the collapsed state.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    private fun getPeekWidth(): Int {
        return resources.displayMetrics.widthPixels
    }

    private fun getPeekHeight(): Int {
        return resources.displayMetrics.heightPixels
    }

    override fun initDatas() {

    }

    private val PERMISSION_TYPE_FACE = 10001
    /**
     * The type argument is ignored, so any permission grant on this fragment continues the flow.
     * With a request held, the sign request is sent; without one, status "3" is reported.
     */
    override fun onPermissionGranted(type: Int) {
        super.onPermissionGranted(type)
        faceDignReq?.let {
            it.showProgress = true
            mPresenter.request("/securitycenter/userauth/getFaceSignApp", it, FaceDignResp::class.java)
            return
        }
        faceVerifyStatus = "3"
        callBackAuthResult()
    }

    override fun requestSuccess(requestUrl: String, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        try {
            if (requestUrl == "/securitycenter/userauth/getFaceSignApp") {
                // A null body leaves the sheet open and does not call the listener.
                if (obj == null) {
                    return
                }
                mFaceDignResp = obj as FaceDignResp
                mFaceDignResp?.let {
                    // When failures have reached the limit, for example faceFailureNum 3 with
                    // faceFailureLimit 3, verification is not started. The listener gets the
                    // current status, which is "2" on a first attempt.
                    if (it.faceFailureNum >= it.faceFailureLimit) {
                        //不允许继续人脸认证
                        callBackAuthResult()
                        return
                    }
                }
                startFaceVerify()

            } else if (requestUrl == "/securitycenter/userauth/submitIdentityAuth") {
                if (obj != null) {
                    val comResp = obj as FaceDignResp
                    // Only after a passing verification are the limit and the failure count from
                    // the submit reply copied into mFaceDignResp. failTimes is copied only when
                    // present.
                    if (faceVerifyStatus == "1") {
                        mFaceDignResp?.faceFailureLimit = comResp.faceFailureLimit
                        comResp.failTimes?.let {
                            mFaceDignResp?.faceFailureNum = it.toInt()
                        }
                    }
                }
                // The callback runs even when the submit reply body is null.
                callBackAuthResult()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestFail(requestUrl: String?, code: Int, msg: String?) {
        super.requestFail(requestUrl, code, msg)
        // Only a failed sign request is handled here: it shows the message and reports "3". A
        // failed submit request leaves the sheet open with no callback.
        if (requestUrl == "/securitycenter/userauth/getFaceSignApp") {
            ToastUtils.showToast(msg)
            faceVerifyStatus = "3"
            callBackAuthResult()
        }
    }

    /**
     * 调起人脸识别
     */
    private fun startFaceVerify() {
        mFaceDignResp ?: return
        FaceVerifyManage.getInstance()
            .init(mContext, mFaceDignResp!!, object : FaceVerifyManage.FaceVerifyListener {

                // Both outcomes send the status, "1" for pass or "2" for fail, to
                // submitIdentityAuth. The callback then waits for that reply in requestSuccess.
                override fun verifyResultSuccess(result: WbFaceVerifyResult) {
                    val sensorsDataInterface = SecurityCenterManager.getInstance().getSensorsDataInterface()
                    sensorsDataInterface?.getCarOwnerResultSensorData("getFaceResult", true)
                    faceVerifyStatus = "1"
                    val reqCommon = CommonReq()
                    reqCommon.faceStatus = faceVerifyStatus
                    reqCommon.showProgress = true
                    mPresenter.request(
                        "/securitycenter/userauth/submitIdentityAuth",
                        reqCommon,
                        FaceDignResp::class.java
                    )
                }

                override fun verifyResultFail(msg: String) {
                    val sensorsDataInterface = SecurityCenterManager.getInstance().getSensorsDataInterface()
                    sensorsDataInterface?.getCarOwnerResultSensorData("getFaceResult", false)
                    faceVerifyStatus = "2"
                    val reqCommon = CommonReq()
                    reqCommon.faceStatus = faceVerifyStatus
                    reqCommon.showProgress = true
                    mPresenter.request(
                        "/securitycenter/userauth/submitIdentityAuth",
                        reqCommon,
                        FaceDignResp::class.java
                    )
                }
            }).startFaceVerify()
    }

    /**
     * The listener receives the status and the latest response before the sheet is dismissed.
     */
    private fun callBackAuthResult() {
        dataListener?.onSetResult(faceVerifyStatus, mFaceDignResp)
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener on the shared FaceVerifyManage instance that startFaceVerify
        // registered.
        FaceVerifyManage.getInstance().clearFaceVerifyListener()
    }


}
