/*
 * Runs a real-name identity check. It loads the user's current auth state, lets the user scan the
 * front and back of an ID card with the OCR SDK, uploads each scanned image, and submits the
 * collected identity fields before opening a face-verification dialog. Every server reply arrives
 * in requestSuccess, chosen by request path, so steps chain: a getOcrSign reply fills ocrBean and
 * asks for permissions, the permission grant starts OCR, the OCR callback fills the request beans
 * and uploads the image, and the upload reply stores the URL and re-checks the next button. TYPE,
 * authType and limitAuth are shared state read across these steps.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity.auth

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.webank.mbank.ocr.WbCloudOcrSDK.WBOCRTYPEMODE
import com.webank.mbank.ocr.net.EXIDCardResult
import com.pellatia.passenger_base_adapter.http.ProgressDialogPassengerLoader
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.business2.widget.dialog.CustomDialog
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.AuthInfoResp
import com.pellatia.middleware.security.bean.FaceDignResp
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.OcrBean
import com.pellatia.wsjc.security.center.bean.OcrSign
import com.pellatia.wsjc.security.center.bean.req.ContactsInfoListReq
import com.pellatia.wsjc.security.center.bean.req.FaceDignReq
import com.pellatia.wsjc.security.center.bean.req.FileCommonReq
import com.pellatia.wsjc.security.center.bean.req.IdentityInfoReq
import com.pellatia.wsjc.security.center.bean.resp.ServicePhoneResp
import com.pellatia.wsjc.security.center.bean.resp.UploadFileRes
import com.pellatia.wsjc.security.center.enums.FileType
import com.pellatia.wsjc.security.center.inter.IIdOcrCallback
import com.pellatia.wsjc.security.center.inter.OnButtonClickListener
import com.pellatia.wsjc.security.center.manage.WbCloudOcrSDKManage
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.dialog.RealNameResultDialog
import com.pellatia.wsjc.security.center.mvp.ui.dialog.SecurityAuthInfoDialogFragment
import com.pellatia.wsjc.security.center.mvp.ui.fragment.CommonAuthHintFragment
import com.pellatia.wsjc.security.center.utils.OcrUtils
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.DensityUtil
import com.pellatia.wsutils.ImageUtils
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils
import kotlinx.android.synthetic.main.security_activity_real_name_auth.*
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 实名认证信息
 */
class RealNameAuthActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>() {
    /**
     * Request code passed to setPermissions; onPermissionGranted starts OCR only when this code
     * comes back.
     */
    private val PERMISSION_TYPE_OCR = 10002
    /**
     * Passed to every real-name listener when the face check succeeds or fails.
     */
    private var tag = ""
    /**
     * Receives the signing fields from the getOcrSign reply; created in initData and read by
     * initIdOcr, which does nothing while it is null.
     */
    private var ocrBean: OcrBean? = null
    /**
     * Card side being scanned. The click handler sets it before asking for a signature, and the
     * upload reply reads it again to decide whether the returned URL is the front or the back
     * image.
     */
    private var TYPE = WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
    /**
     * Read by showViewStatus, which handles only 1, 2 and 3; set from the auth query or from the
     * face result.
     */
    private var authType = 0 //认证状态 1、已完成，2、未认证，3、人脸识别失败
    private var servicePhone: String? = ""//客服电话
    /**
     * Set in handleAuthResult after a failed face check; when it is 2, tv_next asks for the
     * service phone instead of submitting.
     */
    private var limitAuth = 0 //0、下一步，1、重新验证，2、联系客服
    /**
     * Only shown in the tv_tip4 text; replaced by faceFailureLimit after a failed face check.
     */
    private var limitCount = 5 //提示 次数
    /**
     * Last expiry warning built by showCardNumTip; passed to the confirmation dialog in
     * submitAuthInfo so the warning appears there as well.
     */
    private var errText = ""
    /**
     * Both reset at the start of every handleWarningInfo call, so they only describe the latest
     * OCR result.
     */
    private var warningMsg = ""
    private var isOCRWarning = false
    /**
     * Possible return values of idCardIsValidDate.
     */
    val ID_CARD_STATUS_EXPIRED = 0      // 过期
    val ID_CARD_STATUS_VALID = 1        // 有效
    val ID_CARD_STATUS_VALID_LIMIT = 2  // 有效期不足90天

    /**
     * Collects the OCR fields and both image URLs. checkAllStatus checks it and submitAuthInfo
     * sends it.
     */
    private var identityInfoReq: IdentityInfoReq ?= null
    /**
     * Filled with name and ID number from the front scan, then handed to the face-verification
     * dialog.
     */
    private var faceDignReq: FaceDignReq ?= null
    /**
     * Each flag becomes true once that side's upload returns a URL and is never reset. Together
     * they only decide whether tv_id_card_status is visible.
     */
    private var frontIdStatus = false
    private var backIdStatus = false
    /**
     * Set from the auth query or from an upload reply; the image clicks open a preview only when
     * the URL is non-empty.
     */
    private var idCardFrontUrl: String ?= null
    private var idCardBackUrl: String?= null
    override fun getLayoutId(): Int {
        return R.layout.security_activity_real_name_auth
    }

    override fun initData() {
        super.initData()

        // finish() does not return from this method, so the lines below still run and the request
        // beans are still created.
        if(!SecurityUtils.getInstance().isInitBasicData()){
            ToastUtils.showToast("数据未初始化")
            finish()
        }

        var data = this.intent.data
        // When the URI or the parameter is null, toString() on the null result gives the text
        // "null", and that text becomes the tag.
        tag = data?.getQueryParameter("tag").toString()
        // Fresh beans on every initData call, so no scan data carries over.
        ocrBean = OcrBean()
        identityInfoReq = IdentityInfoReq()
        faceDignReq = FaceDignReq()
    }

    override fun initView() {
        mToolbar.title = "实名认证信息"
        // Every clickable view goes through onViewClicked, which drops clicks that
        // Utils.enableClick() rejects.
        tv_next.setOnClickListener(this::onViewClicked)
        iv_id_front.setOnClickListener(this::onViewClicked)
        iv_id_back.setOnClickListener(this::onViewClicked)
        tv_id_front_load.setOnClickListener(this::onViewClicked)
        tv_id_back_load.setOnClickListener(this::onViewClicked)
        tv_id_card_front_change.setOnClickListener(this::onViewClicked)
        tv_id_card_back_change.setOnClickListener(this::onViewClicked)
    }

    override fun onPermissionGranted(type: Int) {
        super.onPermissionGranted(type)
        // OCR starts only after a signature reply asked for these permissions, and it scans the
        // side stored in TYPE at click time.
        if (type == PERMISSION_TYPE_OCR) {
            initIdOcr(TYPE)
        }
    }

    /**
     * 数据请求
     */
    override fun request() {
        super.request()
        // Loads the stored auth status; its reply picks the initial layout through
        // setViewValueAndStatus.
        requestRealNameAuth()
    }

    /**
     * 处理请求成功返回
     */
    override fun requestSuccess(requestUrl: String?, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        // Any exception while handling a reply, including a failed cast, is printed and swallowed,
        // so that reply is dropped and the screen stays as it was.
        try {
            when (requestUrl) {
                //查询用户认证信息
                "/securitycenter/userauth/queryUserAuthInfoById" -> {
                    if (obj == null) {
                        return
                    }
                    setViewValueAndStatus(obj as AuthInfoResp)
                }
                //获取OCR签名
                "/securitycenter/userauth/getOcrSign" -> {
                    if (obj == null) {
                        return
                    }
                    // The local name hides the field, so the copy goes from the reply (local) into
                    // this.ocrBean. The permission request is chained here so OCR only opens after
                    // a fresh signature is stored.
                    val ocrBean = obj as OcrSign
                    this.ocrBean?.orderNo = ocrBean.orderNo
                    this.ocrBean?.openApiAppId = ocrBean.appId
                    this.ocrBean?.openApiAppVersion = ocrBean.version
                    this.ocrBean?.openApiNonce = ocrBean.nonceStr
                    this.ocrBean?.openApiUserId = ocrBean.userId
                    this.ocrBean?.openApiSign = ocrBean.sign
                    mPresenter.setPermissions(PERMISSION_TYPE_OCR, this, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                "/securitycenter/userauth/submitIdentityInfo" -> {
                    // The reply body is not read; success opens the face dialog with the name and
                    // number saved from the front scan.
                    showRealNameAuthHint(faceDignReq)
                }
                "/securitycenter/userauth/upload" -> {
                    if (obj == null) {
                        return
                    }
                    // Shows a cancellable loader that closes itself after one second; it is not
                    // tied to the request.
                    showProgressDialog()
                    var uploadFileRes = obj as UploadFileRes
                    // With an empty URL no field changes, but checkAllStatus still runs and keeps
                    // the button state consistent.
                    if(!TextUtils.isEmpty(uploadFileRes.url)){
                        //正面
                        if (TYPE == WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                            idCardFrontUrl = uploadFileRes.url
                            ImageUtils.glide(this,idCardFrontUrl,iv_id_front,R.mipmap.security_img_id_card_info)
                            tv_id_card_front_change.visibility = View.VISIBLE
                            tv_id_front_load.visibility = View.GONE
                            identityInfoReq?.headUrl = idCardFrontUrl
                            frontIdStatus = true
                        }
                        //反面
                        else if (TYPE == WBOCRTYPEMODE.WBOCRSDKTypeBackSide){
                            idCardBackUrl = uploadFileRes.url
                            ImageUtils.glide(this,idCardBackUrl,iv_id_back,R.mipmap.security_img_id_card_back_info)
                            tv_id_card_back_change.visibility = View.VISIBLE
                            tv_id_back_load.visibility = View.GONE
                            identityInfoReq?.countryUrl = uploadFileRes.url
                            backIdStatus = true
                        }
                        // The status label appears only once both sides have uploaded on this
                        // screen.
                        tv_id_card_status.visibility = if(backIdStatus&&frontIdStatus)  View.VISIBLE  else View.GONE
                    }
                    // Only upload replies re-evaluate the next button, so it reflects both URLs
                    // and the texts filled by OCR.
                    checkAllStatus()
                }
                //客服中心电话
                "/securitycenter/userauth/queryCommonParam" -> {
                    if (obj == null) {
                        return
                    }
                    servicePhone = (obj as ServicePhoneResp).servicePhone
                    // With no number returned nothing is shown; otherwise the dialog's confirm
                    // button dials it through callPhoneWithKeyBoard.
                    if (!TextUtils.isEmpty(servicePhone)) {
                        CustomDialog.showCommonDialog(this, servicePhone, "取消", "呼叫", object : CustomDialog.OnBtnClickListener() {
                            override fun onSure() {
                                servicePhone?.let { SecurityUtils.getInstance().callPhoneWithKeyBoard(mActivity, it) }
                            }

                            override fun onIgnore() {

                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onViewClicked(view: View) {
        if (!Utils.enableClick()) {
            return
        }
        when (view.id) {
            //下一步，重新验证，联系客服
            R.id.tv_next -> {
                // limitAuth 2 fetches the service phone, whose reply opens the call dialog; 0 and
                // 1 go to submitAuthInfo.
                if (limitAuth == 2) {
                    mPresenter.request("/securitycenter/userauth/queryCommonParam", ServicePhoneResp::class.java)
                } else {
                    submitAuthInfo()
                }
            }
            //上传ocr
            R.id.tv_id_front_load, R.id.tv_id_card_front_change -> {
                // Both upload and change buttons set the side and then fetch a new signature; OCR
                // itself starts later, from onPermissionGranted.
                TYPE = WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                mPresenter.request("/securitycenter/userauth/getOcrSign", OcrSign::class.java)
            }
            //上传ocr
            R.id.tv_id_back_load, R.id.tv_id_card_back_change -> {
                TYPE = WBOCRTYPEMODE.WBOCRSDKTypeBackSide
                mPresenter.request("/securitycenter/userauth/getOcrSign", OcrSign::class.java)
            }
            //身份证正面
            R.id.iv_id_front -> if (!TextUtils.isEmpty(idCardFrontUrl)) {
                PhotoPreviewActivity.launch(this,idCardFrontUrl!!)
            }
            //身份证反面
            R.id.iv_id_back -> if (!TextUtils.isEmpty(idCardBackUrl)) {
                PhotoPreviewActivity.launch(this,idCardBackUrl!!)
            }
            else -> {
            }
        }
    }

    /**
     * 设置界面数据和显示状态
     */
    private fun setViewValueAndStatus(authInfoResp: AuthInfoResp?) {
        // A null response or any faceStatus other than 1 counts as not verified (authType 2). A
        // verified status loads the stored card images and sets authType 1.
        if(authInfoResp?.faceStatus == 1){

            idCardFrontUrl = authInfoResp.headUrl
            idCardBackUrl = authInfoResp.countryUrl

            if (!TextUtils.isEmpty(idCardFrontUrl)) {
                ImageUtils.glide(this,idCardFrontUrl,iv_id_front,R.mipmap.security_img_id_card_info)
            }
            if (!TextUtils.isEmpty(idCardBackUrl)) {
                ImageUtils.glide(this,idCardBackUrl,iv_id_back,R.mipmap.security_img_id_card_back_info)
            }
            authType = 1
        }else{
            authType = 2
        }
        showViewStatus()
    }

    private fun showViewStatus() {
        // authType 1 shows the status labels, hides the upload and change controls and hides
        // tv_next. 2 shows only the upload buttons. 3 shows the status labels and change controls.
        // Other values leave views untouched, but the button text is refreshed in every case.
        when (authType) {
            1 -> {
                viewStatus(View.VISIBLE, View.GONE, View.GONE)
                tv_next.visibility = View.GONE
                showBtnStatus(tv_face_status, authType)
            }
            2 //未认证
            -> viewStatus(View.GONE, View.GONE, View.VISIBLE)
            3 // 人脸识别失败
            -> {
                viewStatus(View.VISIBLE, View.VISIBLE, View.GONE)
                showBtnStatus(tv_face_status, authType)
            }
            else -> {
            }
        }
        setNextTextAndFun()
    }

    private fun setNextTextAndFun() {
        val strNext: String
        // Any limitAuth other than 0 or 1 falls to the contact-service text.
        when (limitAuth) {
            0 // 下一步
            -> strNext = "下一步"
            1 // 重新验证
            -> strNext = "重新验证"
            else -> strNext = "联系客服"
        }
        tv_next.text = strNext
        // With the default limitCount of 5 the tip states five failures; after a failed check it
        // shows the server's faceFailureLimit.
        tv_tip4.text = "提示：连续识别失败累计" + limitCount + "次时，须24小时后再进行识别"
    }

    /**
     * 设置view的显隐
     *
     * @param visible 认证状态视图的显隐
     * @param changeVisible 更换按钮、识别信息及提示的显隐
     * @param loadVisible 上传按钮的显隐
     */
    private fun viewStatus(visible: Int = View.GONE, changeVisible: Int = View.GONE, loadVisible: Int = View.GONE) {
        // Each argument defaults to GONE, so a call that omits one hides that group.
        tv_id_card_status.visibility = visible
        tv_face_status.visibility = visible
        tv_id_card_back_change.visibility = changeVisible
        tv_id_card_front_change.visibility = changeVisible
        cl_show_view.visibility = changeVisible
        tv_tip4.visibility = changeVisible
        tv_id_front_load.visibility = loadVisible
        tv_id_back_load.visibility = loadVisible
    }

    /**
     * 根据认证状态显示认证按钮的字体颜色，图标，字体
     *
     * @param btn    button
     * @param status 认证状态，success状态，错误状态
     */
    private fun showBtnStatus(btn: TextView, status: Int) {
        // Only statuses 1 and 3 restyle the button: a green check with "已完成", or a failure icon in
        // red with "人脸识别失败". Other values leave it unchanged.
        when (status) {
            1 // 已认证
            -> {
                btn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.security_ic_cb_green), null, null, null)
                btn.setCompoundDrawablePadding(DensityUtil.dp2px(this, 4f))
                btn.setTextColor(ContextCompat.getColor(this, R.color.security_color_78df84))
                btn.text = "已完成"
            }
            3 // 认证失败
            -> {
                btn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.security_ic_faile), null, null, null)
                btn.setCompoundDrawablePadding(DensityUtil.dp2px(this, 4f))
                btn.setTextColor(ContextCompat.getColor(this, R.color.security_color_ff5555))
                btn.text = "人脸识别失败"
            }
            else -> {
            }
        }
    }

    /**
     * 对身份证进行OCR识别
     */
    private fun initIdOcr(type: WBOCRTYPEMODE) {
        // Without signature data no OCR session is started.
        val ocrBean = this.ocrBean ?: return
        // The side is added first, then the SDK is initialised with the signature bean and the
        // result callback, and only then is the service opened.
        WbCloudOcrSDKManage.getInstance()
                .addType(type)
                .init(ocrBean,this,object : IIdOcrCallback {
                    override fun verifyIDSuccess(result: EXIDCardResult?) {
                        if(result !=null){
                            // A result with a warning is dropped entirely, so no field is filled
                            // and nothing is uploaded; the user has to scan again.
                            if(!handleWarningInfo(type,result))
                            {
                                cl_show_view.visibility = View.VISIBLE
                                // A front scan fills both the identity and face request beans and
                                // the visible name and number, then uploads the full front image.
                                if (type === WBOCRTYPEMODE.WBOCRSDKTypeFrontSide){
                                    tv_name.text = result.name
                                    tv_card_num.text = result.cardNum

                                    identityInfoReq?.name = result.name
                                    identityInfoReq?.identityNum = result.cardNum
                                    identityInfoReq?.nation = result.nation
                                    identityInfoReq?.gender = result.sex
                                    identityInfoReq?.residenceAddr = result.address
                                    identityInfoReq?.birthday = OcrUtils.getDateFormat(result.birth)

                                    faceDignReq?.name = result.name
                                    faceDignReq?.idNo = result.cardNum

                                    uploadPhoto(result.frontFullImageSrc)
                                }else if (type === WBOCRTYPEMODE.WBOCRSDKTypeBackSide){

                                    // The back scan's date, reformatted by OcrUtils.subDateFormat,
                                    // is shown, checked for expiry and stored as idCardEffectDate
                                    // before the back image is uploaded.
                                    var format = OcrUtils.subDateFormat(result.validDate)
                                    tv_valid_date?.text = format


                                    showCardNumTip(format)

                                    identityInfoReq?.idCardEffectDate =format
                                    identityInfoReq?.residenceRegiOrg = result.office



                                    uploadPhoto(result.backFullImageSrc)
                                }

                            }
                        }
                    }

                    override fun verifyFail(errorMsg: String?) {
                        // SDK failures only show the message; no state changes.
                        ToastUtils.showToast(errorMsg)
                    }
                }).openOcrService()
    }

    /**
     * OCR识别结果的warning 校验
     */
    private fun handleWarningInfo(type:WBOCRTYPEMODE,result: EXIDCardResult): Boolean {
        // Reads the warning string for the side being scanned.
        val warning = if (type === WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) result.frontMultiWarning else result.backMultiWarning
        LogUtil.i("RealNameAuthActivity","handleWarningInfo->result:"+result)

        warningMsg = ""
        isOCRWarning = false
        try {
            // For example, "10000001" raises both warnings; the position 7 check runs second, so
            // its message wins and only one toast appears. "00000000" or an empty string returns
            // false with no toast. A string shorter than eight characters throws inside the try
            // and returns false.
            if (!TextUtils.isEmpty(warning)) {
                val warningChar = warning.toCharArray()
                if (warningChar[0] == '1') {
                    isOCRWarning = true
                    warningMsg = "您的身份证边框不完整，请您调整角度重新尝试"
                }
                if (warningChar[7] == '1') {
                    isOCRWarning = true
                    warningMsg = "当前拍摄环境反光严重，请您调整角度重新尝试"
                }
                if (isOCRWarning) {
                    ToastUtils.showToast(warningMsg)
                }
            }
            return isOCRWarning
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    private fun requestRealNameAuth() {
        // Asks for the current user's auth info by userId, with the progress indicator on.
        val contactsInfoListReq = ContactsInfoListReq()
        val userId = AppBasicManager.getInstance().getUserInfoBean().userId
        contactsInfoListReq.userId=userId
        contactsInfoListReq.showProgress = true
        mPresenter.request("/securitycenter/userauth/queryUserAuthInfoById", contactsInfoListReq, AuthInfoResp::class.java)
    }

    /**
     * 上传 图片
     */
    private fun uploadPhoto(imageSrc: String){
        try {
            // An empty image path is only logged; otherwise one file is uploaded with the ID file
            // type, and the reply comes back under the upload path.
            if (!TextUtils.isEmpty(imageSrc)) {
                val FileCommonReq = FileCommonReq()
                FileCommonReq.showProgress = true
                FileCommonReq.fileType = FileType.ID.value
                var file = File(imageSrc)
                var files = ArrayList<File>()
                files.add(file);

                mPresenter.uploadFiles("/securitycenter/userauth/upload",FileCommonReq,files,UploadFileRes::class.java)


            } else {
                LogUtil.e("RealNameAuthActivity","上传图片地址为空")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 提交身份认证信息
     */
    private fun submitAuthInfo(){
        val it = identityInfoReq
        // An empty or missing date also counts as expired in idCardIsValidDate, so without a back
        // scan this toast blocks submission. The check also updates tv_card_num_tip.
        if (idCardIsValidDate(it?.idCardEffectDate) == ID_CARD_STATUS_EXPIRED) {
            ToastUtils.showToast("您的身份证有效期已过，请更换有效期内身份证后再进行实名认证")
        } else {
            // The dialog shows the collected name, number, date and any expiry warning. Confirm
            // sends identityInfoReq, and the reply opens the face-verification dialog.
            SecurityAuthInfoDialogFragment.showDialog(supportFragmentManager,it?.name,it?.identityNum,it?.idCardEffectDate,errText, object : OnButtonClickListener {

                override fun onConfirm() {
                    identityInfoReq!!.showProgress = true
                    mPresenter.request("/securitycenter/userauth/submitIdentityInfo",identityInfoReq,Any::class.java)
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * 身份证有效期提示
     */
    private fun showCardNumTip(validDate: String) {
        // Reset first, so a valid date clears an earlier warning, both here and in the dialog
        // text. idCardIsValidDate sets the same tip view as well.
        errText = ""
        when (idCardIsValidDate(validDate)) {
            ID_CARD_STATUS_EXPIRED -> {     // 已过期


                errText = "提示：您的身份证有效期已过，请更换有效期内身份证后再进行实名认证"
                tv_card_num_tip.text = errText
                tv_card_num_tip.visibility = View.VISIBLE
            }
            ID_CARD_STATUS_VALID_LIMIT -> {     // 还有90天到期
                errText = "提示：身份证有效期已不足90天，请于过期前及时更新证件"
                tv_card_num_tip.text = errText
                tv_card_num_tip.visibility = View.VISIBLE
            }
            else -> {
                tv_card_num_tip.visibility = View.GONE
            }
        }
    }

    /**
     * Converts a yyyy-MM-dd date with date2TimeStamp and compares it with now. The 90-day window
     * is 90 × 24 × 3600 × 1000L = 7,776,000,000 ms; the L makes the product a Long, so it does not
     * overflow Int. A date 30 days ahead gives VALID_LIMIT, 100 days ahead gives VALID, and
     * yesterday or an empty string gives EXPIRED.
     */
    private fun idCardIsValidDate(validDate:String?):Int{
        LogUtil.e("amei", "idCardIsValidDate->validDate:$validDate")
        var dateStatus = ID_CARD_STATUS_EXPIRED
        if (!TextUtils.isEmpty(validDate)) {
            dateStatus = ID_CARD_STATUS_VALID
            tv_card_num_tip.visibility = View.GONE
            val effectData = SecurityUtils.getInstance().date2TimeStamp(validDate!!, "yyyy-MM-dd")
            val currentTime = System.currentTimeMillis()
            LogUtil.e("amei", "idCardIsValidDate->effectData:$effectData,currentTime:$currentTime")
            if (effectData < currentTime) { // 已过期
                dateStatus = ID_CARD_STATUS_EXPIRED
                tv_card_num_tip.text = "提示：您的身份证有效期已过，请更换有效期内身份证后再进行实名认证"
                tv_card_num_tip.visibility = View.VISIBLE
            } else if (effectData - currentTime <= 90 * 24 * 3600 * 1000L) {    // 还有90天到期
                dateStatus = ID_CARD_STATUS_VALID_LIMIT
                tv_card_num_tip.text = "提示：身份证有效期已不足90天，请于过期前及时更新证件"
                tv_card_num_tip.visibility = View.VISIBLE
            }
        }
        return dateStatus
    }

    /**
     * 设置加载框
     */
    private fun showProgressDialog() {
        // Each call creates a new loader. The Timer runs its task on its own thread after 1000 ms,
        // dismisses the loader if it is still showing, and cancels the timer so that thread ends.
        val loader = ProgressDialogPassengerLoader(this)
        loader.showLoading()
        loader.setCancelable(true)
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (loader.isLoading) {
                    loader.dismissLoading()
                }
                timer.cancel()
            }
        }, 1000)
    }

    /**
     * 检查信息填写完成
     */
    private fun checkAllStatus(){
        // tv_next is enabled only when both image URLs are stored and the name, card number and
        // valid-date texts are non-blank. trim { it <= ' ' } strips spaces and control characters
        // before that check.
        if(identityInfoReq==null){
            tv_next.isEnabled = false
            return
        }
        if(TextUtils.isEmpty(identityInfoReq!!.headUrl)){
            tv_next.isEnabled = false
            return
        }
        if(TextUtils.isEmpty(identityInfoReq!!.countryUrl)){
            tv_next.isEnabled = false
            return
        }

        val nameStr = tv_name.text.toString()
        val trimNameStr=nameStr.trim { it <= ' ' }
        if(TextUtils.isEmpty(trimNameStr)){
            tv_next.isEnabled = false
            return
        }

        val cardNumStr = tv_card_num.text.toString()
        val trimCardNumStr=cardNumStr.trim { it <= ' ' }
        if(TextUtils.isEmpty(trimCardNumStr)){
            tv_next.isEnabled = false
            return
        }

        val valiDateStr = tv_valid_date.text.toString()
        val trimValiDateStr=valiDateStr.trim { it <= ' ' }
        if(TextUtils.isEmpty(trimValiDateStr)){
            tv_next.isEnabled = false
            return
        }

        tv_next.isEnabled = true

    }

    /**
     * 显示实名认证结果和提示
     */
    private fun showRealNameAuthHint(faceDignReqBean: FaceDignReq?){
        CommonAuthHintFragment.showDialog(supportFragmentManager,faceDignReqBean
        ) { faceVerifySuccess, faceDignResp ->
            if (!TextUtils.isEmpty(faceVerifySuccess) && "3" != faceVerifySuccess && faceDignResp != null) {
                handleAuthResult(faceVerifySuccess!!, faceDignResp)
            }
        }
    }

    /**
     * 实名认证结果处理
     */
    private fun handleAuthResult(faceVerifySuccess: String, faceDignResp: FaceDignResp){
        // On "1" every registered listener gets a success call with tag, and authType 1 hides
        // tv_next.
        if("1".equals(faceVerifySuccess)){
            for (listener in SecurityCenterManager.getInstance().getRealNameAuthListenerList()) {
                listener.onRealNameAuthSuccess(tag)
            }

            authType = 1
            showViewStatus()
        }else{
            for (listener in SecurityCenterManager.getInstance().getRealNameAuthListenerList()) {
                listener.onRealNameAuthFailure(tag)
            }
            // For example, with a limit of 5 and 4 failures only 1 attempt is left, so limitAuth
            // becomes 2 (contact service). With 3 failures, 2 attempts remain, so limitAuth
            // becomes 1 (retry).
            limitAuth = if (faceDignResp.faceFailureLimit - faceDignResp.faceFailureNum <= 1) 2 else 1
            limitCount = faceDignResp.faceFailureLimit
            authType = 3
            showViewStatus()

            // Next in the result dialog retries the face check with the same faceDignReq when
            // limitAuth is 1. When it is 2, it calls the cached service phone or, if none is
            // cached, requests it.
            val realNameResultDialog = RealNameResultDialog(this@RealNameAuthActivity,limitAuth, object : RealNameResultDialog.ResultListener {
                override fun onNext() {
                    if (limitAuth == 1) {
                        showRealNameAuthHint(faceDignReq)
                    } else if (limitAuth == 2 && !TextUtils.isEmpty(servicePhone)) {
                        servicePhone?.let { SecurityUtils.getInstance().callPhoneWithKeyBoard(mActivity,it) }
                    } else if (limitAuth == 2) {
                        mPresenter.request("/securitycenter/userauth/queryCommonParam", ServicePhoneResp::class.java)
                    }
                }

                override fun onClose() {

                }
            })
            realNameResultDialog.show()
        }
    }
}
