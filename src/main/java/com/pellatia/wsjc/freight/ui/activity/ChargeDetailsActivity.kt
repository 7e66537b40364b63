/*
 * Shows a freight fee breakdown, either for a price estimate or for an existing order, picked by
 * the FROM_WHERE intent extra. initData reads the matching serialized bean, keeps its vehicle id,
 * order id, trimmed creation date and area code, and asks the presenter for details. The presenter
 * answers through getEstimateChargeDetails or getChargeDetailComplete, which fill the total, the
 * mileage label and the adapter's list of name and amount rows. The toolbar's rules button builds
 * a web page query from the saved fields, so it only works once initData has stored a vehicle id.
 * A LiveEventBus listener reacts to an order cancellation by showing a blocking dialog and closing
 * the screen.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellatia.common_base.mvp.AbsMVPActivity
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager
import com.pellatia.passenger_base_adapter.manager.DeviceManager
import com.pellatia.passenger_base_adapter.router.ARouterManager
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.R2
import com.pellatia.wsjc.freight.adapter.ChargeDetailsAdapter
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.resp.ChargeDetail
import com.pellatia.wsjc.freight.bean.resp.ChargeDetailResp
import com.pellatia.wsjc.freight.bean.resp.EstimateChargeDetailResp
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp
import com.pellatia.wsjc.freight.enums.IntentFromEnum
import com.pellatia.wsjc.freight.ui.mvp.contract.IChargeDetailsContract
import com.pellatia.wsjc.freight.ui.mvp.model.ChargeDetailsModel
import com.pellatia.wsjc.freight.ui.mvp.presenter.ChargeDetailsPresenter
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.StandardDataUtils
import com.pellatia.wsutils.TDeviceData
import com.pellatia.wsutils.ToastUtils

/**
 * @description 费用明细
 */
class ChargeDetailsActivity : AbsMVPActivity<ChargeDetailsModel, ChargeDetailsPresenter>() , IChargeDetailsContract.View{

    @BindView(R2.id.ll_call_layout)
    lateinit var llCallLayout: LinearLayout
    @BindView(R2.id.rv_details)
    lateinit var mRvDetails: RecyclerView
    @BindView(R2.id.tv_charge_amount)
    lateinit var mTvChargeAmount: TextView
    @BindView(R2.id.tv_charge_tip)
    lateinit var mTvChargeTip : TextView
    @BindView(R2.id.tv_mileage)
    lateinit var mTvMileage : TextView
    private var mAdapter : ChargeDetailsAdapter? = null
    /**
     * Stays 0 until initData reads a bean; while 0 the rules button only shows a toast and opens
     * nothing.
     */
    private var vehicleId = 0
    private var orderId : String? = null
    /**
     * Holds at most the first 10 characters of the bean's creation time, trimmed in initData.
     */
    private var createTime : String? = null
    private var areaCode : String? = null
    /**
     * Holds the FROM_WHERE extra; it decides which request initData sends and which valuationType
     * the rules page gets.
     */
    private var from_where = 0


    override fun getLayoutId(): Int {
        return R.layout.activity_charge_details
    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.title = "费用明细"
        // Estimates send valuationType 1 and every other source sends 0. Empty or null areaCode,
        // orderId and createTime are left out of the query. Any exception is printed and
        // swallowed, so nothing opens.
        mToolbar.setRightTextClick("计费规则") {
            if(vehicleId == 0){
                ToastUtils.showToast("无法获取计价规则")
                return@setRightTextClick
            }
            try {
                val builder = H5ParamsReq.create(false)
                builder.append("type", vehicleId)
                if(from_where == IntentFromEnum.FROM_ESTIMATEPRICE.value) {
                    LogUtil.d("计价规则1")
                    builder.append("valuationType", 1)
                }else{
                    LogUtil.d("计价规则2")
                    builder.append("valuationType", 0)
                }
                if(!TextUtils.isEmpty(areaCode)) {
                    builder.append("areaCode", areaCode)
                }
                if(!TextUtils.isEmpty(orderId)) {
                    builder.append("orderId", orderId)
                }
                if(!TextUtils.isEmpty(createTime)) {
                    builder.append("createTime", createTime)
                }
                builder.append("serviveUrl", LoadBalanceManager.getInstance().freightLoadManager.requestUrl)
                builder.append("platform", 1)
                val webConfigInfo = WebConfigInfo()
                webConfigInfo.title = "计价规则"
                // The query string from builder.build() is appended after "/chargingRules?" on the
                // freight web base URL.
                webConfigInfo.webUrl = "${LoadBalanceManager.getInstance().freightLoadManager.requestWebUrl}/chargingRules?${builder.build()}"
                LogUtil.w(webConfigInfo.webUrl)

                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The adapter is attached here with an empty list; the two presenter callbacks later
        // replace its data.
        mAdapter = ChargeDetailsAdapter()
        mRvDetails?.layoutManager = LinearLayoutManager(this)
        mRvDetails?.adapter = mAdapter
    }
    override fun initEvent() {
        // Observing with this activity as lifecycle owner ties the subscription to the screen.
        // Every message on this key reaches onEvent, including ones this class posts itself.
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg::class.java).observe(this) { p: EventBusMsg -> onEvent(p) }
        llCallLayout?.setOnClickListener {
            // The dialog shows the user's contact phone, and confirming dials that same number;
            // both read userBaseInfo again, so either may be null.
            DialogCommon.Builder(mActivity)
                    .setMsg(DeviceManager.getInstance().userBaseInfo?.contactPhone)
                    .setConfirmClickListener(getString(R.string.adapter_cusservice_call_hint)) { dialog, _ ->
                        dialog.dismiss()
                        TDeviceData.callPhoneWithKeyBoard(
                                mActivity,
                                DeviceManager.getInstance().userBaseInfo?.contactPhone
                        )
                    }
                    .setCancelText(getString(R.string.adapter_dialog_cancle))
                    .show()
        }
    }

    override fun initData() {
        val intent = intent
        if(null == intent){
            finish()
            return
        }
        // Falls back to FROM_HOME_START when the extra is absent. Any value other than the two
        // handled below sends no request and leaves vehicleId at 0.
        from_where = intent.getIntExtra("FROM_WHERE", IntentFromEnum.FROM_HOME_START.value)
        if(from_where == IntentFromEnum.FROM_ESTIMATEPRICE.value){
            var freightInfo : FreightInfoBean? = null
            // A missing extra or a wrong type makes the cast throw. The exception is swallowed and
            // freightInfo stays null, so no request is sent.
            try {
                freightInfo = intent?.getSerializableExtra("key_freight_info") as FreightInfoBean
            }catch (e:Exception){}
            if(null != freightInfo) {
                // The bean must carry a vehicleBean here and a sender below, since both are read
                // with !! outside the try.
                vehicleId = freightInfo.vehicleBean!!.vehicleId
                if(freightInfo.orderId != null) {
                    orderId = freightInfo.orderId
                }
                createTime = freightInfo.createTime
                // A 19-character timestamp keeps only its first 10 characters; null, empty or
                // strings of 10 characters or fewer are kept as they are.
                createTime = if(!createTime.isNullOrEmpty() && createTime!!.length > 10){
                    freightInfo.createTime!!.substring(0,10)
                }else{
                    freightInfo.createTime
                }
                areaCode = freightInfo.sender!!.areaCode
                mPresenter?.getEstimateChargeDetails(this,freightInfo)
            }
            if(from_where == IntentFromEnum.FROM_ESTIMATEPRICE.value){
                // Only the estimate path makes the tip line visible.
                mTvChargeTip?.visibility = View.VISIBLE
            }
        }else if(from_where == IntentFromEnum.FROM_ORDER_INFO.value){
            var orderInfo : FreightTravelResp? = null
            try {
                orderInfo = intent?.getSerializableExtra("FreightTravleInfo") as FreightTravelResp
            }catch (e:Exception){}
            if(null != orderInfo) {
                // A null waybillVehicleType gives 0, which later blocks the rules button.
                vehicleId = orderInfo?.waybillVehicleType ?: 0
                orderId = orderInfo?.orderId
                createTime = orderInfo?.createTime
                createTime = if(!createTime.isNullOrEmpty() && createTime!!.length > 10){
                    createTime!!.substring(0,10)
                }else{
                    createTime
                }
                // startPoint must be non-null, since it is read with !!.
                areaCode = orderInfo.startPoint!!.areaCode
                mPresenter?.getChargeDetails(this,orderInfo)
            }
        }
    }

    /**
     * A null response or a null data bean shows a retry toast and closes the screen, so nothing
     * below runs on failure.
     */
    override fun getEstimateChargeDetails(response: Any?, code: Int, msg: String?) {
        if(null == response){
            ToastUtils.showToast("暂时无法获取费用明细,请稍后重试")
            finish()
            return
        }
        val estimateChargeDetail = (response as HttpResponse).getDataBean(EstimateChargeDetailResp::class.java)
        if(null == estimateChargeDetail){
            ToastUtils.showToast("暂时无法获取费用明细,请稍后重试")
            finish()
            return
        }
        // Distance is treated as metres. For example, 2360 becomes "2.4" kilometres and 800 stays
        // 800 metres. A value of 0 sets no label text, and a negative value matches neither
        // branch.
        if(estimateChargeDetail.distance != 0L){
            val distance = estimateChargeDetail.distance.toDouble()
            if(distance > 1000){
                val miles = distance / 1000
                val milesStr = String.format("%.1f",miles)
                mTvMileage?.text = "(总里程${milesStr}公里)"
            }else if(distance <= 1000 && distance >= 0){
                val miles = distance.toInt()
                mTvMileage?.text = "(距离${miles}米)"
            }
        }

        // Totals of zero or below are formatted as 0.0 through standardPrice with argument 1.
        val totalAmount = StandardDataUtils.standardPrice(1, if(estimateChargeDetail.totalAmount> 0) estimateChargeDetail.totalAmount.toDouble() else 0.0)
        mTvChargeAmount?.text = totalAmount

        val chargeDetailList = ArrayList<ChargeDetail>()
        // The starting-fee row needs both a non-zero amount and a non-zero included mileage; the
        // mileage in its name is formatted by standardDistance with argument 2.
        if(estimateChargeDetail.stepMileageAmount != 0L && estimateChargeDetail.stepMileage != 0L){
            val stepChargeDetail = ChargeDetail()
            stepChargeDetail.chargeName = "起步价（含${StandardDataUtils.standardDistance(2, estimateChargeDetail.stepMileage.toDouble())}公里）"
            stepChargeDetail.chareAmount = estimateChargeDetail.stepMileageAmount
            chargeDetailList.add(stepChargeDetail)
        }
        // The name is in kilometres with one decimal above 1000 and in raw metres otherwise. A
        // negative overMileage leaves the row unnamed but still adds it.
        if(estimateChargeDetail.overMileageAmount != 0L && estimateChargeDetail.overMileage != 0L){
            val overMileageDetail = ChargeDetail()
            val overMileage = estimateChargeDetail.overMileage.toDouble()
            if(overMileage > 1000){
                val miles = overMileage / 1000
                val milesStr = String.format("%.1f",miles)
                overMileageDetail.chargeName = "超里程费（${milesStr}公里）"
            }else if(overMileage <= 1000 && overMileage >= 0){
                overMileageDetail.chargeName = "超里程费（${estimateChargeDetail.overMileage}米）"
            }
            overMileageDetail.chareAmount = estimateChargeDetail.overMileageAmount
            chargeDetailList.add(overMileageDetail)
        }
        if(estimateChargeDetail.otherServiceAmount != 0L){
            val otherServiceDetail = ChargeDetail()
            otherServiceDetail.chargeName = "其他费"
            otherServiceDetail.chareAmount = estimateChargeDetail.otherServiceAmount
        }
        // Each non-zero entry becomes a row with the map key as its name, in the map's iteration
        // order; zero amounts are skipped.
        if(estimateChargeDetail.otherServiceDict != null && estimateChargeDetail.otherServiceDict!!.size != 0){
            for ((key, value) in estimateChargeDetail.otherServiceDict!!) {
                if(value == 0L){
                    continue
                }
                val otherServiceDetail = ChargeDetail()
                otherServiceDetail.chargeName = key
                otherServiceDetail.chareAmount = value
                chargeDetailList.add(otherServiceDetail)
            }
        }
        // The list is replaced as a whole on every response, not merged with earlier rows.
        mAdapter?.setNewData(chargeDetailList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Same failure handling as the estimate path; here every detail row comes only from the
     * chargeDetails map.
     */
    override fun getChargeDetailComplete(response: Any?, code: Int, msg: String?) {
        if(null == response){
            ToastUtils.showToast("暂时无法获取费用明细,请稍后重试")
            finish()
            return
        }
        val chargeDetail = (response as HttpResponse).getDataBean(ChargeDetailResp::class.java)
        if(null == chargeDetail){
            ToastUtils.showToast("暂时无法获取费用明细,请稍后重试")
            finish()
            return
        }
        val totalAmount = StandardDataUtils.standardPrice(1, if(chargeDetail.totalAmount> 0) chargeDetail.totalAmount.toDouble() else 0.0)
        mTvChargeAmount?.text = totalAmount

        // travelMileage is an Int in metres. For example, 1500 shows "1.5" kilometres and 600
        // shows 600 metres; 0 leaves the label unset.
        if(chargeDetail.travelMileage != 0){
            val distance = chargeDetail.travelMileage.toDouble()
            if(distance > 1000){
                val miles = distance / 1000
                val milesStr = String.format("%.1f",miles)
                mTvMileage?.text = "(总里程${milesStr}公里)"
            }else if(distance <= 1000 && distance >= 0){
                mTvMileage?.text = "(距离${chargeDetail.travelMileage}米)"
            }
        }

        val chargeDetailList = ArrayList<ChargeDetail>()
        if(chargeDetail.chargeDetails != null && chargeDetail.chargeDetails!!.size != 0){
            for ((key, value) in chargeDetail.chargeDetails!!) {
                if(value == 0L){
                    continue
                }
                val stepChargeDetail = ChargeDetail()
                stepChargeDetail.chargeName = key
                stepChargeDetail.chareAmount = value
                chargeDetailList.add(stepChargeDetail)
            }
        }
        mAdapter?.setNewData(chargeDetailList)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Only the cancellation tag is handled. The FINISH_PREPAY_ACTIVIRY message goes out on the
     * same key, so other observers of that key get it. This activity receives it too but ignores
     * it because the tag differs.
     */
    fun onEvent(event: EventBusMsg?) {
        event ?: return
        if ("FREIGHT_ORDER_ALREADY_CANCEL" == event.tag) { //取消订单
            LiveEventBus.get<EventBusMsg>("PAY_CASHIER_KAY").post(EventBusMsg("FINISH_PREPAY_ACTIVIRY"))
            showOverPayDialog()
        }
    }

    /**
     * Back presses and touches outside do not dismiss the dialog; only the button closes it and
     * finishes the activity. Any exception while building it is swallowed, and then no dialog
     * appears.
     */
    private fun showOverPayDialog() {
        try {
            val builder = BaseDialog(this)
            builder.setCancelable(false)
            builder.setOnKeyBackListener(true)
            builder.setTouchOutsideCancel(false)
            builder.setTitle("")
                    .setMessage("已超过支付时间，订单已取消，请重新下单")
                    .setPositiveButton("知道了") {
                        builder.dismiss()
                        this@ChargeDetailsActivity.finish()
                    }.show()
        } catch (e: Exception) {
        }
    }

    /**
     * The MVP base class gets this activity as the presenter's view, so the presenter's callbacks
     * land in the methods above.
     */
    override fun getView(): BaseView<*> {
        return this
    }
}
