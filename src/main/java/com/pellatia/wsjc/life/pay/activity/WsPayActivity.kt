/*
 * Runs a checkout screen for one order. initData takes a JSON payload from the intent extra or
 * from an ACTION_VIEW link, and parses it into cashierEntity. It shows the amount and business
 * type, asks payVM for the cashier configuration, and fills queryPayResultReq from the
 * payRequestParams object. The configuration observer stores the response and loads the pay-type
 * list with the first entry selected; payment cannot start until that response has arrived. The
 * pay button calls thirdPay, the payParamEntity observer hands the result to PayUtil.pay, and a
 * successful pay or any onRestart triggers payQuery, whose PAID result closes the screen.
 */
package com.pellatia.wsjc.life.pay.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.common.utils.StatusBarUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.lib_uikit.dialog.DialogBase
import com.pellatia.wsjc.lib_uikit.widget.StatusLayout
import com.pellatia.wsjc.life.pay.adapter.PayTypeListAdapter
import com.pellatia.wsjc.life.pay.bean.CashierDeskListBean
import com.pellatia.wsjc.life.pay.bean.CashierDeskResp
import com.pellatia.wsjc.life.pay.bean.CashierEntity
import com.pellatia.wsjc.life.pay.bean.PayResultEmus
import com.pellatia.wsjc.life.pay.bean.req.QueryPayResultReq
import com.pellatia.wsjc.life.pay.interf.IPayCallback
import com.pellatia.wsjc.life.pay.utils.PayUtil
import com.pellatia.wsjc.life.pay.vm.PayViewModel
import com.pellatia.wsjc.pay.R
import com.pellatia.wsjc.pay.databinding.ActivityWsPayBinding
import org.json.JSONObject

/**
 * 收银台支付Activity
 */
class WsPayActivity : BaseActivity<ActivityWsPayBinding>() {

    /**
     * Starts out backed by the empty payTypeList; the configuration observer later replaces its
     * data with payTypeListBeanList.
     */
    private lateinit var payTypeListAdapter: PayTypeListAdapter
    private var payBean: CashierDeskListBean? = null
    /**
     * Created on first access, so the dialog is set up once with the view model's own isShowDialog
     * value.
     */
    private val payVM by lazy {
        ViewModelProvider(this).get(PayViewModel::class.java).apply {
            initDialog(this.isShowDialog)
        }
    }
    /**
     * Set only by the configuration observer; the pay button shows an error toast while this is
     * null.
     */
    private var mCashierDeskResp: CashierDeskResp? = null
    private var cashierEntity: CashierEntity? = null
    private var orderNo: String? = null
    /**
     * initData sets orderNo, orderType and userId here, and each pay press stamps startDate. The
     * same request is then reused by every payQuery call.
     */
    var queryPayResultReq = QueryPayResultReq()
    private var payTypeList: MutableList<CashierDeskListBean> = mutableListOf<CashierDeskListBean>()
    /**
     * The isSelect flags on these beans hold the user's choice; selectPay keeps at most one of
     * them set.
     */
    private var payTypeListBeanList: ArrayList<CashierDeskListBean> = ArrayList()
    private var balancePay = false

    override fun initView() {
        super.initView()
        StatusBarUtil.setPaddingSmart(this, mBinding.toolbar)
        ViewUtils.setStatusTextColor(this, false, R.color.transparent, false)
        mBinding.ivBack.setOnClickListener { this.finish() }
        payTypeListAdapter = PayTypeListAdapter(payTypeList)
        payTypeListAdapter.setEmptyView(
            StatusLayout(mActivity).setIcon(com.pellatia.wsjc.pay.R.mipmap.img_blank_noaddress)
                .setHint("暂无支付方式")
        )

        // A tap makes the tapped item the only selected one.
        payTypeListAdapter.setOnItemClickListener { _, view, position ->
            selectPay(payTypeListAdapter.getItem(position))
        }
        mBinding.recyclerView.adapter = payTypeListAdapter

        mBinding.tvPay.setOnShakeClickListener {
            if (mCashierDeskResp == null) {
                ToastUtils.show("支付失败，请稍后重试")
                return@setOnShakeClickListener
            }
            // The payment only starts if a method is selected, its appId is non-empty, and the
            // payload was parsed; otherwise the tap does nothing.
            payBean = getSelectPayTypeListBean()
            queryPayResultReq.startDate = StrUtils.timeToDate(System.currentTimeMillis())
            if (payBean != null && !TextUtils.isEmpty(payBean?.appId) && cashierEntity != null) {
                payVM.thirdPay(this, cashierEntity!!, payBean!!, mCashierDeskResp!!)
            }
        }
    }

    /**
     * 获取选中的付款方式
     */
    private fun getSelectPayTypeListBean(): CashierDeskListBean? {
        // The loop has no break, so if several beans were flagged the last one would win.
        var payBean: CashierDeskListBean? = null
        for (cashierDeskListBean in payTypeListBeanList) {
            if (cashierDeskListBean.isSelect) {
                payBean = cashierDeskListBean
            }
        }
        return payBean
    }

    /**
     * All flags are cleared before the chosen one is set, and the whole list is refreshed so that
     * old highlights are redrawn.
     */
    private fun selectPay(cashierDeskListBean: CashierDeskListBean) {
        for (bean in payTypeListBeanList) {
            bean.isSelect = false
        }
        cashierDeskListBean.isSelect = true
        payTypeListAdapter.notifyDataSetChanged()
    }

    override fun initObserve() {
        super.initObserve()

        //收银台-配置-获取
        payVM.mCashierDeskResp.observe(this) {
            it?.apply {

                mCashierDeskResp = this
                LogUtil.saveLog("收银台参数：${this}")
                // With an empty detailsList the response is still stored, but the list, the
                // adapter and balancePay keep their previous state.
                if (this.detailsList.isEmpty()) return@observe
                payTypeListBeanList.clear()
                payTypeListBeanList.addAll(this.detailsList)
                // The first method is preselected, so the pay button works without the user
                // tapping a row.
                payTypeListBeanList[0].isSelect = true
                payTypeListAdapter.setNewInstance(payTypeListBeanList)
                // The label targets the activity field rather than the response's own property; a
                // null value counts as false.
                this@WsPayActivity.balancePay = this.balancePay == true
            }

        }
        payVM.payParamEntity.observe(this) {
            it?.apply {
                // 支付方式调用
                PayUtil.pay(this@WsPayActivity, this, object : IPayCallback {
                    override fun onPaySuccess() {
                        LogUtil.saveLog("支付成功")
                        ToastUtils.show("支付完成，正查询支付状态")
                        payVM.payQuery(queryPayResultReq)
                    }

                    override fun onPayFailed(code: Int, message: String?) {
                        ToastUtils.show("支付失败")
                    }

                    override fun onPayCancel() {
                        ToastUtils.show("支付取消")
                    }

                })
            }

        }

        payVM.payResult.observe(this) {
            it?.apply {

                // The string result is compared against each statusName. Only PAID acts: it posts
                // true to DeviceManager.paySuccess, shows a toast and closes the screen. Every
                // other status leaves the screen as it is.
                when (this) {
                    PayResultEmus.PENDING.statusName -> {

                    }
                    PayResultEmus.PAYING.statusName -> {

                    }
                    PayResultEmus.PAID.statusName -> {
                        DeviceManager.paySuccess.postValue(true)
                        ToastUtils.show("订单支付成功！")
                        finish()

                    }
                    PayResultEmus.CANCELED.statusName -> {

                    }
                    PayResultEmus.TIMEOUT_CANCELED.statusName -> {

                    }
                    PayResultEmus.FAILED.statusName -> {

                    }
                }
            }

        }
    }

    /**
     * The status is queried again whenever the activity comes back from the stopped state, with
     * the same request that initData filled.
     */
    override fun onRestart() {
        super.onRestart()
        payVM?.payQuery(queryPayResultReq)
    }

    override fun initData() {
        super.initData()
        // Any exception in the block below ends in a toast and finish(). For example, malformed
        // JSON, a missing showInfo or payRequestParams object (getJSONObject throws) or a
        // non-numeric amount.
        runCatching {

            var data: String? = intent?.getStringExtra("INTENT_CASHIER_STRING")
            if (data.isNullOrBlank()) {
                data = getUrlFormLink()
            }
            // On confirm, the dialog dismisses itself and closes the activity.
            if (data.isNullOrBlank()) {
                var dialog = DialogBase(this)
                dialog?.setTitle("提示")?.setContent("支付参数错误")?.hideCancel()?.setOk("确认") {
                    dialog.dismiss()
                    finish()
                }?.show()
            }
            LogUtil.d("收银台请求支付JSON数据：$data")
            data?.apply {
                cashierEntity = JsonUtils.toBean(data, CashierEntity::class.java)
                cashierEntity?.apply {
                    LogUtil.saveLog(this.toString())
                    LogUtil.d("收银台支付数据：$this")
                    LogUtil.d("收银台获取参数configRequestParams：${this.configRequestParams}")
                    LogUtil.d("收银台支付参数payRequestParams：${this.payRequestParams}")
                    LogUtil.d("收银台页面展示参数showInfo ：${this.showInfo}")
                    // The raw payload is parsed again so that nested fields can be read by the key
                    // constants in the companion object.
                    var jsonObject = JSONObject(data)
                    var jSONObject1 = jsonObject.getJSONObject(SHOWINFO)
                    val amount = jSONObject1?.optString(SHOW_AMOUNT)
                    amount?.let {
                        mBinding.tvMonery.text = StandardDataUtils.standardPrice(1, it.toDouble())
                    }
                    val businessTypeName = jSONObject1?.optString(SHOW_BUSINESSTYPENAME)
                    mBinding.tvMoneryTips.text = businessTypeName
                    // The response comes back through the mCashierDeskResp observer, which fills
                    // the pay-type list.
                    payVM.getDeskCashier(this.configRequestParams)
                    jsonObject?.let {
                        jsonObject.getJSONObject(PAYREQUESTPARAMS).let {
                            orderNo = it?.optString(ORDERID)
                            queryPayResultReq.orderNo = orderNo
                            // optInt gives 0 when paySceneType is missing. userId falls back to
                            // DeviceManager.userBaseInfo.uid when the key is absent.
                            queryPayResultReq.orderType = it.optInt(PAYSCENETYPE)
                            queryPayResultReq.userId =
                                it.optString(USERID, DeviceManager.userBaseInfo.uid)
                        }
                    }
                }
            }
        }.onFailure {
            ToastUtils.show("收银台获取支付参数异常")
            finish()
        }
    }

    /**
     * 通过 ACTION_VIEW 打开时，从 intent?.data 的 Uri 中取出 params 参数
     */
    private fun getUrlFormLink(): String? {
        val appLinkAction = intent?.action
        val appLinkData: Uri? = intent?.data
        // Any other action, including a plain launch without the extra, yields null.
        return if (appLinkAction == Intent.ACTION_VIEW) {
            appLinkData?.getQueryParameter("params")
        } else {
            null
        }
    }

    /**
     * Key names read from the cashier JSON payload.
     */
    companion object {
        const val CONFIGREQUESTPARAMS = "configRequestParams"
        const val PAYREQUESTPARAMS = "payRequestParams"
        const val SHOWINFO = "showInfo"
        const val SHOW_AMOUNT = "amount"
        const val SHOW_EXPIRATIONTIMESTR = "expirationTimeStr"
        const val SHOW_BUSINESSTYPENAME = "businessTypeName"

        const val ORDERID = "orderNo"
        const val PAYSCENETYPE = "paySceneType"
        const val USERID = "userId"

    }
}
