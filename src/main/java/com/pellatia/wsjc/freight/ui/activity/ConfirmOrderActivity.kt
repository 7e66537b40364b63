/*
 * Runs the freight order confirmation screen. It reads the order bean and optional extra-service
 * info from the launching intent, fills the route, time and phone views, and asks the presenter
 * for a price estimate. Estimate results set isHasPrice, and the agreement checkbox sets
 * isCheckUA; the commit button is enabled only when both are true. Service, coupon, follower and
 * time choices write into the shared mFreightInfoBean, and service or coupon changes request a new
 * estimate. Commit checks the appointment time, then places the order; on success the screen opens
 * the cashier and finishes.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellatia.common_base.mvp.AbsMVPActivity
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.passenger_adapter.bean.CashierPayBean
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager
import com.pellatia.passenger_base_adapter.router.ARouterManager
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.R2
import com.pellatia.wsjc.freight.bean.CouponcsBean
import com.pellatia.wsjc.freight.bean.ExtraServiceInfo
import com.pellatia.wsjc.freight.bean.FreightInfoBean
import com.pellatia.wsjc.freight.bean.OrderInfoBean
import com.pellatia.wsjc.freight.bean.resp.FreightEstimateResp
import com.pellatia.wsjc.freight.enums.IntentFromEnum
import com.pellatia.wsjc.freight.enums.PaySceneEnum
import com.pellatia.wsjc.freight.ui.mvp.contract.IConfirmOrderContract
import com.pellatia.wsjc.freight.ui.mvp.model.ConfirmOrderModel
import com.pellatia.wsjc.freight.ui.mvp.presenter.ConfirmOrderPresenter
import com.pellatia.wsjc.freight.utils.DateUtils
import com.pellatia.wsjc.freight.utils.fastOnClick
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.StandardDataUtils
import com.pellatia.wsutils.StringUtils
import com.pellatia.wsutils.TimeUtils
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wswidget.dataDialog.DatePickerDialog

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * @desc : 用户下单确认页面
 */
class ConfirmOrderActivity : AbsMVPActivity<ConfirmOrderModel, ConfirmOrderPresenter>(),
    IConfirmOrderContract.View {
    @JvmField
    @BindView(R2.id.tv_appointment_time)
    var mTvAppointmentTime: TextView? = null

    @JvmField
    @BindView(R2.id.tv_vehicle_name)
    var mTvVehicleName: TextView? = null

    @JvmField
    @BindView(R2.id.tv_comfirm_phpne)
    var mTvComfirmPhpne: TextView? = null

    @JvmField
    @BindView(R2.id.txt_startLocation)
    var mTxtStartLocation: TextView? = null

    @JvmField
    @BindView(R2.id.txt_SenderAddress)
    var mTxtSenderAddress: TextView? = null

    @JvmField
    @BindView(R2.id.txt_endLocation)
    var mTxtEndLocation: TextView? = null

    @JvmField
    @BindView(R2.id.txt_ReceiverAddress)
    var mTxtReceiverAddress: TextView? = null

    @JvmField
    @BindView(R2.id.mtvuserua)
    var mTvUserUa: TextView? = null

    @JvmField
    @BindView(R2.id.rl_comfirm_time)
    var rlComfirmTime: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.rl_more_marks)
    var rlMoreMarks: LinearLayout? = null

    /**
     * Enabled only after a successful estimate while the agreement flag is set; failed or empty
     * estimates disable it.
     */
    @JvmField
    @BindView(R2.id.bt_order_commit)
    var mBtOrderCommit: Button? = null

    @JvmField
    @BindView(R2.id.radioGroup)
    var radioGroup: RadioGroup? = null


    @JvmField
    @BindView(R2.id.rl_order_price)
    var mRlOrderPrice: RelativeLayout? = null

    @JvmField
    @BindView(R2.id.tv_order_price)
    var mTvOrderPrice: TextView? = null

    /**
     * Retry label, shown only when the last estimate failed; tapping it requests the estimate
     * again.
     */
    @JvmField
    @BindView(R2.id.tv_get_price)
    var mGetPrice: TextView? = null

    @JvmField
    @BindView(R2.id.cb_user_box)
    var cbUserBox: CheckBox? = null

    @JvmField
    @BindView(R2.id.tv_calculate)
    var mTvCalculate: TextView? = null

    @JvmField
    @BindView(R2.id.tv_discount)
    var mTvdiscount: TextView? = null

    @JvmField
    @BindView(R2.id.tv_more_details)
    var mTvMoreDetails: TextView? = null

    @JvmField
    @BindView(R2.id.tv_details)
    var mTvDetails: TextView? = null

    /**
     * Shared order state read from the intent. Radio, date, service and coupon handlers and
     * estimate responses all change it, and the same object is passed to the presenter for both
     * estimate and order.
     */
    var mFreightInfoBean: FreightInfoBean? = null

    /**
     * Default instance is kept unless the intent carries "key_vehicle_service" or the service
     * screen returns a result.
     */
    var mExtraServiceInfo = ExtraServiceInfo()

    /**
     * Created on the first request and reused afterwards, so its sure-listener is registered only
     * once.
     */
    var datePickerDialog: DatePickerDialog? = null

    //跟车人数
    var isFollowCarNum: Int = 0;
    /**
     * The specIds of the selected extra services, cleared and rebuilt on each result from the
     * service screen.
     */
    private val serviceTypeList: MutableList<Int> = ArrayList()
    /**
     * Starts true, so a successful estimate can enable commit before the checkbox is ever toggled.
     */
    var isCheckUA: AtomicBoolean = AtomicBoolean(true)
    /**
     * Set only by estimate responses; commit needs this and isCheckUA together.
     */
    var isHasPrice: AtomicBoolean = AtomicBoolean()
    /**
     * Request code for the coupon web page, kept apart from 0x65, which the service screen uses.
     */
    var CHOOSE_TICKET = 0x3e9

    override fun getLayoutId(): Int {
        return R.layout.fragment_comfirm_order
    }

    /**
     * Requests the first estimate; the answer comes back through getFreightEstimatePriceComplete.
     */
    override fun initData() {
        mPresenter?.getFreightEstimatePrice(this@ConfirmOrderActivity, mFreightInfoBean)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("确认下单")
        var intent = this.intent
        if (intent != null) {
            mFreightInfoBean =
                intent.getSerializableExtra("key_freight_info") as FreightInfoBean
            var serviceInfo = intent.getSerializableExtra("key_vehicle_service")
            if (serviceInfo != null) {
                mExtraServiceInfo = serviceInfo as ExtraServiceInfo
            }
            if (mFreightInfoBean != null) {
                mTvVehicleName!!.setText(mFreightInfoBean.let { it!!.vehicleBean!!.vehicleName })
                mTxtStartLocation!!.setText(mFreightInfoBean!!.sender!!.name)
                if (!TextUtils.isEmpty(mFreightInfoBean!!.sender!!.houseNumber)) {
                    mTxtSenderAddress!!.setText(mFreightInfoBean!!.sender!!.houseNumber)
                    mTxtSenderAddress!!.visibility = View.VISIBLE
                } else {
                    mTxtSenderAddress!!.visibility = View.GONE
                }

                mTxtEndLocation!!.setText(mFreightInfoBean!!.receiver!!.name)

                if (!TextUtils.isEmpty(mFreightInfoBean!!.receiver!!.houseNumber)) {
                    mTxtReceiverAddress!!.setText(mFreightInfoBean!!.receiver!!.houseNumber)
                    mTxtReceiverAddress!!.visibility = View.VISIBLE
                } else {
                    mTxtReceiverAddress!!.visibility = View.GONE
                }
                // Shows the appointment time carried in the bean, formatted by TimeUtils.getMDHm.
                mTvAppointmentTime!!.setText(TimeUtils.getMDHm(mFreightInfoBean!!.date))
                mTvComfirmPhpne!!.setText(mFreightInfoBean!!.sender!!.contactsPhoneNo)
                // Resets followers to 0 so the bean matches isFollowCarNum until a radio button is
                // chosen.
                mFreightInfoBean!!.followNumber = 0
                // The consignor phone is taken from the sender's contact phone, the same number
                // shown above.
                mFreightInfoBean!!.consignorPhone = mFreightInfoBean!!.sender!!.contactsPhoneNo
            }
        }
        // The agreement text is 16 characters, with the bracketed title at indices 0 to 14 and the
        // full stop last, so the range 0 to 15 is meant to color only the title.
        mTvUserUa!!.text = StringUtils.getSpannableString(
            this,
            "《禁止托运货物条款及免责声明》。",
            0,
            15,
            R.color.wsres_user_theme
        )
    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun initEvent() {
        // Passes the current service info to the service screen; its answer is handled in
        // onActivityResult under request code 0x65.
        rlMoreMarks?.setOnClickListener {
            val intent = Intent()
            intent.putExtra("key_vehicle_service", mExtraServiceInfo)
            intent.setClass(this@ConfirmOrderActivity, MoreServiceMarkActivity::class.java)
            startActivityForResult(intent, 0x65)
        }

        // Checks run in order: missing bean, time out of range, then time too close. Each failed
        // time check reopens the picker, shows a toast and stops before the order call.
        mBtOrderCommit?.fastOnClick {
            if (mFreightInfoBean == null) {
                return@fastOnClick
            }
            //预约时间超出有效范围则重新选择
            if (DateUtils.getOrderOverTimeInterval(
                    mFreightInfoBean!!.date!!.time,
                    System.currentTimeMillis()
                )
            ) {
                showDatePickerDialog()
                ToastUtils.showToast("用车时间无效,请重新选择预约时间")
                return@fastOnClick
            }
            //如果距离发货时间小于10分钟无效
            if (DateUtils.getOrderTimeInterval(
                    mFreightInfoBean!!.date!!.time,
                    System.currentTimeMillis(), 10 * 60 * 1000L
                )
            ) {
                showDatePickerDialog()
                ToastUtils.showToast("已临近出发时间，请重新选择时间")
                return@fastOnClick
            }
            // The presenter replies through getFreightOrderInfoComplete, which opens the cashier
            // on success.
            mPresenter?.callFreightOrder(
                this@ConfirmOrderActivity,
                mFreightInfoBean
            )
        }

        rlComfirmTime?.setOnClickListener {
            showDatePickerDialog()
        }

        mTvUserUa?.setOnClickListener {
            val webConfigInfo = WebConfigInfo()
            // The agreement page is the freight web base URL with "/agreement" appended.
            webConfigInfo.webUrl =
                LoadBalanceManager.getInstance().freightLoadManager.requestWebUrl + "/agreement"
            webConfigInfo.title = "禁止托运货物条款及免责声明"
            ARouterManager.startWebActivityWithSerializable(
                "/main/activity/web",
                webConfigInfo
            )
        }

        // Opens the charge breakdown, marked as coming from the estimate, with the current bean.
        mTvDetails?.setOnClickListener {
            var intent = Intent()
            intent.setClass(this@ConfirmOrderActivity, ChargeDetailsActivity::class.java)
            intent.putExtra(
                "FROM_WHERE",
                IntentFromEnum.FROM_ESTIMATEPRICE.getValue()
            )
            intent.putExtra("key_freight_info", mFreightInfoBean)
            this@ConfirmOrderActivity.startActivity(intent)
        }

        mGetPrice?.setOnClickListener {
            mPresenter?.getFreightEstimatePrice(this@ConfirmOrderActivity, mFreightInfoBean)
        }

        // Builds the query for the coupon web page. totalAmount comes from calDiscountMoney;
        // areaCode and markId are added only when they are non-empty. Navigating with
        // CHOOSE_TICKET routes the chosen coupon back to onActivityResult.
        mRlOrderPrice?.setOnClickListener {
            var req = H5ParamsReq.create(false)
            req.append("totalAmount", mFreightInfoBean?.calDiscountMoney!!)
            if (!TextUtils.isEmpty(mFreightInfoBean?.sender?.location?.cityCode)) {
                req.append("areaCode", mFreightInfoBean?.sender?.location?.cityCode)
            }
            req.append(
                "serviveUrl",
                LoadBalanceManager.getInstance().freightLoadManager.requestUrl
            )
            req.appendString("close_freight", true)
            if (!TextUtils.isEmpty(mFreightInfoBean?.markId))
                req.appendString("markId", mFreightInfoBean?.markId)
            var webConfigInfo = WebConfigInfo()
            webConfigInfo.webUrl =
                LoadBalanceManager.getInstance().freightLoadManager.requestWebUrl + "/carMobile/discount?" + req.build()
            ARouter.getInstance().build("/main/activity/web")
                .withSerializable("WebConfigInfo", webConfigInfo)
                .navigation(this, CHOOSE_TICKET)
            LogUtil.d(webConfigInfo.webUrl)
        }

        // Maps the three buttons to 0, 1 or 2 followers; any other id leaves the previous count
        // unchanged, and the count is then copied into the bean.
        radioGroup?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.radio_bt1) {
                isFollowCarNum = 0
            } else if (checkedId == R.id.radio_bt2) {
                isFollowCarNum = 1
            } else if (checkedId == R.id.radio_bt3) {
                isFollowCarNum = 2
            }
            LogUtil.d("跟车人数：$isFollowCarNum")
            if (mFreightInfoBean != null) {
                mFreightInfoBean!!.followNumber = isFollowCarNum
            }
        })
        // Recomputes the commit state from both flags, so unchecking the agreement disables commit
        // even when a price is known.
        cbUserBox?.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            isCheckUA.set(isChecked)
            mBtOrderCommit!!.isEnabled = isHasPrice.get() && isCheckUA.get()
        })

    }

    /**
     * 显示时间弹框
     */
    private fun showDatePickerDialog() {
        // On the first call the dialog is built, given its listener and shown. Later calls do
        // nothing while it is showing, and otherwise hand it the current time through reset.
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null))
        if (datePickerDialog == null) {
            datePickerDialog = DatePickerDialog(this@ConfirmOrderActivity, 3, 30)
            datePickerDialog!!.setOnSureLisener(object :
                DatePickerDialog.OnSureListener {
                // Only the second date argument is used. It updates the label, the bean's date and
                // its formatted startTime; no new estimate is requested.
                override fun onSure(date: Date?, date1: Date, s: String?, z: Boolean) {
                    mTvAppointmentTime?.setText(TimeUtils.getMDHm(date1))
                    mFreightInfoBean?.date = date1
                    mFreightInfoBean?.startTime = DateUtils.getDateFormat(date1)
                }
            })
            datePickerDialog!!.show()
            return
        }
        if (datePickerDialog!!.isShowing) {
            return
        }
        datePickerDialog!!.reset(Date())
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
        } else {
            if (requestCode == 0x65 && data != null) {
                var extraServiceInfo = data!!.getSerializableExtra("more_service") as ExtraServiceInfo
                this.mExtraServiceInfo = extraServiceInfo
                if (mExtraServiceInfo != null) {
                    var builder: StringBuilder = StringBuilder()
                    // Selected service names are joined with "|" and followed by "；" and the marks
                    // when both exist. For example, with services A and C selected and marks
                    // "fragile", the label reads "A|C；fragile".
                    if (mExtraServiceInfo.otherService != null && mExtraServiceInfo.otherService!!.size != 0) {
                        serviceTypeList.clear()
                        var index = 0
                        // index only tells the first name from the rest; it stops at 1 after the
                        // first selected item.
                        for (item in mExtraServiceInfo.otherService!!) {
                            if (item.isSelect) {
                                LogUtil.d("选择服务项目：" + item.specId)
                                serviceTypeList.add(item.specId as Int)
                                if (index == 0) {
                                    builder.append(item.specName)
                                    index++
                                } else {
                                    builder.append("|${item.specName}")
                                }
                            }
                        }
                        // A new estimate is requested whenever the list is non-empty, even if no
                        // item ended up selected.
                        mFreightInfoBean?.serviceTypeList = serviceTypeList
                        //为了拿到优惠信息，重新调用预估费用
                        mPresenter?.getFreightEstimatePrice(this@ConfirmOrderActivity, mFreightInfoBean)
                    } else {
                        // When otherService is null or empty, no estimate is requested and the
                        // bean's serviceTypeList is not reassigned.
                        serviceTypeList.clear()
                    }
                    mFreightInfoBean?.marks = mExtraServiceInfo.marks
                    if (!TextUtils.isEmpty(mExtraServiceInfo.marks)) {
                        // The "；" separator is added only when at least one service was selected.
                        if (serviceTypeList.size != 0) builder.append("；")
                        builder.append(mExtraServiceInfo.marks)
                    }
                    mTvMoreDetails?.setText(builder)
                }
            } else if (requestCode == CHOOSE_TICKET && data != null) {
                // The coupon page returns its choice as JSON under "SELECT_COUPONCS"; an empty
                // result only shows a failure toast.
                var jsonResult = data!!.getStringExtra("SELECT_COUPONCS")
                if (!TextUtils.isEmpty(jsonResult)) {
                    try {
                        var couponcsBeam: CouponcsBean? =
                            Gson().fromJson(jsonResult, CouponcsBean::class.java)
                        if (couponcsBeam != null) {
                            // The coupon id becomes the bean's markId, and the new estimate
                            // returns the discount for it.
                            mFreightInfoBean?.markId = couponcsBeam.couponId?.toString()
                            //为了拿到优惠信息，重新调用预估费用
                            mPresenter?.getFreightEstimatePrice(
                                this@ConfirmOrderActivity,
                                mFreightInfoBean
                            )
                        }
                    } catch (e: Exception) {
                        // If parsing fails, markId is set to "0", the no-coupon text is shown, and
                        // the price is estimated again.
                        mFreightInfoBean?.markId = "0"
                        mTvdiscount?.setText("暂无可用优惠券")
                        mPresenter?.getFreightEstimatePrice(
                            this@ConfirmOrderActivity,
                            mFreightInfoBean
                        )
                        e.printStackTrace()
                    }
                } else {
                    ToastUtils.showToast("选择优惠券失败")
                }
            }
        }
    }

    /**
     * Handles estimate results and decides whether the price row, details link and retry label are
     * shown.
     */
    override fun getFreightEstimatePriceComplete(
        httpResponse: HttpResponse?,
        code: Int,
        msg: String?
    ) {
        mTvCalculate?.setVisibility(View.GONE)
        // A null response means the request failed: msg is shown, and the screen falls back to the
        // retry label with commit disabled.
        if (httpResponse == null) {
            ToastUtils.showToast(msg)
            isHasPrice.set(false)
            mBtOrderCommit?.isEnabled = false
            mGetPrice?.visibility = View.VISIBLE
            mRlOrderPrice?.visibility = View.GONE
            mTvDetails?.visibility = View.GONE
        } else {
            var freightEstimateResp: FreightEstimateResp? =
                httpResponse.getDataBean(FreightEstimateResp::class.java)
            // A response without a data bean gets the same fallback, but no toast.
            if (freightEstimateResp == null) {
                mRlOrderPrice?.visibility = View.GONE
                mTvDetails?.visibility = View.GONE
                mBtOrderCommit?.isEnabled = false
                isHasPrice.set(false)
                mGetPrice?.visibility = View.VISIBLE
            } else {
                mRlOrderPrice?.visibility = View.VISIBLE
                mTvDetails?.visibility = View.VISIBLE
                mFreightInfoBean!!.totalPrice = freightEstimateResp!!.totalPrice
                // A non-zero discount shows "券已抵扣" plus the amount plus "元". The prefix is 4
                // characters, so the colored range 4 to length−1 covers only the amount;
                // "券已抵扣5.0元", for instance, colors "5.0".
                if (freightEstimateResp!!.discountMoney != 0L) {
                    var str = "券已抵扣" + StandardDataUtils.standardPrice(
                        1,
                        freightEstimateResp!!.discountMoney.toDouble()
                    ) + "元"
                    mTvdiscount?.setText(
                        StringUtils.getSpannableString(
                            this,
                            str,
                            4,
                            str.length - 1,
                            R.color.wsres_user_theme
                        )
                    )
                    // markId and calDiscountMoney come from the response, so the coupon page later
                    // opens with the discounted total.
                    mFreightInfoBean?.markId = freightEstimateResp!!.markId?.toString()
                    mFreightInfoBean?.calDiscountMoney = freightEstimateResp!!.calDiscountMoney
                } else {
                    // With no discount, markId is cleared but calDiscountMoney keeps its earlier
                    // value.
                    mFreightInfoBean?.markId = null
                    mTvdiscount?.setText("暂无可用优惠券")
                }
                isHasPrice.set(true)
                mGetPrice?.visibility = View.GONE
                // The price is now known, so commit depends only on the agreement flag.
                mBtOrderCommit?.isEnabled = isCheckUA.get()
                // A total of 0 or less is shown as 0.0.
                var price = if (freightEstimateResp!!.totalPrice > 0) freightEstimateResp!!.totalPrice.toDouble() else 0.0
                var pstr = StandardDataUtils.standardPrice(1, price);
                mTvOrderPrice?.text = pstr
            }
        }

    }

    override fun getFreightOrderInfoComplete(
        httpResponse: HttpResponse?,
        code: Int,
        msg: String?
    ) {
        // A null response shows msg and leaves the screen open for another try.
        if (httpResponse == null) {
            ToastUtils.showToast(msg)
        } else {
            var orderInfoBean: OrderInfoBean? =
                httpResponse.getDataBean(OrderInfoBean::class.java)
            // A response without order data does nothing, so the user stays on this screen.
            if (orderInfoBean != null) {
                //清除草稿
                LiveEventBus.get<EventBusMsg>("PAY_CASHIER_KAY")
                    .post(EventBusMsg("freight_clear_address"))
                // The cashier gets the order amount as a Long, the order id and the waybill
                // pre-pay scene.
                val cashierPayBean: CashierPayBean = CashierPayBean()
                cashierPayBean.setOrderMoney(orderInfoBean.toalAmount.toLong())
                cashierPayBean.setOrderId(orderInfoBean.orderId)
                cashierPayBean.setPaySceneType(PaySceneEnum.WAYBILL_PRE_PAY.getValue())
                ARouter.getInstance()
                    .build("/freight/cashier")
                    .withSerializable("key_pay_info", cashierPayBean)
                    .navigation()
                // Finishing removes this screen, so going back from the cashier does not return to
                // an order that was already placed.
                finish()
            }
        }
    }

}
