/*
 * Shows a freight order that is waiting for pre-payment and counts down the time left to pay it.
 * initView reads the order from the launching intent, fills the sender, receiver, vehicle,
 * service, remark and amount views, starts a TimeCount from the order's create time, expiry
 * minutes and timestamp, and builds the CashierPayBean that the pay button hands to the cashier
 * route. When the countdown ends, or has already run out, the pay button is disabled and a
 * non-cancelable dialog closes the screen. Cancelling goes through a confirm dialog and the
 * presenter, and pay-success or finish events on the "PAY_CASHIER_KAY" bus channel close the
 * screen; onDestroy dismisses both dialogs and cancels the timer.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellatia.common_base.mvp.AbsMVPActivity
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.passenger_adapter.bean.CashierPayBean
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg
import com.pellatia.passenger_base_adapter.http.response.HttpResponse
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.R2
import com.pellatia.wsjc.freight.bean.resp.FreightTravelResp
import com.pellatia.wsjc.freight.enums.IntentFromEnum
import com.pellatia.wsjc.freight.enums.PaySceneEnum
import com.pellatia.wsjc.freight.ui.mvp.contract.IFreightTravelContract
import com.pellatia.wsjc.freight.ui.mvp.model.FreightTravelModel
import com.pellatia.wsjc.freight.ui.mvp.presenter.FreightTravelPresenter
import com.pellatia.wsjc.freight.utils.DateUtils
import com.pellatia.wsutils.DensityUtil
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.StandardDataUtils
import com.pellatia.wsutils.StringUtils
import com.pellatia.wsutils.TimeUtils
import com.pellatia.wsutils.ToastUtils

import java.text.ParseException
import java.text.SimpleDateFormat

class FrightPrePayActivity : AbsMVPActivity<FreightTravelModel, FreightTravelPresenter>(), IFreightTravelContract.View {

    override fun getLayoutId()= R.layout.activity_freight_pre_pay

    override fun initData() {
        //没有需要初始化的
    }

    @BindView(R2.id.mTvWaitPay)
    lateinit var mTvWaitPay: TextView

    @BindView(R2.id.mTxtSenderLocation)
    lateinit var mTxtSenderLocation: TextView

    @BindView(R2.id.mTxtSenderAddress)
    lateinit var mTxtSenderAddress: TextView

    @BindView(R2.id.mTxtSenderPhone)
    lateinit var mTxtSenderPhone: TextView

    @BindView(R2.id.mTxtReceiverLocation)
    lateinit var mTxtReceiverLocation: TextView

    @BindView(R2.id.mTxtReceiverAddress)
    lateinit var mTxtReceiverAddress: TextView

    @BindView(R2.id.mTxtReceiverPhone)
    lateinit var mTxtReceiverPhone: TextView

    @BindView(R2.id.mTvOrderInfoDetails)
    lateinit var tvOrderInfoDetails: TextView

    @BindView(R2.id.mTvOrderModel)
    lateinit var mTvOrderModel: TextView

    @BindView(R2.id.mTvOrderOtherService)
    lateinit var mTvOrderOtherService: TextView

    @BindView(R2.id.mTvOrderMarks)
    lateinit var mTvOrderMarks: TextView

    @BindView(R2.id.mBtPrePay)
    lateinit var mBtPrePay: Button

    @BindView(R2.id.mTvOrderPayAmount)
    lateinit var mTvOrderPayAmount: TextView

    @BindView(R2.id.mTvAppointMentTime)
    lateinit var mTvAppointMentTime: TextView

    @BindView(R2.id.mTvWaitTip)
    lateinit var mTvWaitTip: TextView

    /**
     * Stays null unless the intent carried an order with a non-empty orderId; the pay button
     * checks it to choose between opening the cashier and showing an error toast.
     */
    private var mCashierPayBean: CashierPayBean? =null



    /**
     * Tells the user the order is cancelled after expireTime unpaid minutes; initView calls it
     * after setTime, so it still runs when setTime has already called finish.
     */
    private fun setmTvWaitTip(expireTime: Int) {
        mTvWaitTip .setText("超过" + expireTime + "分钟未支付，订单将自动取消");
    }


    /**
     * Created only by setTime when time remains; onDestroy cancels it so no tick or finish
     * callback touches the views after the screen is gone.
     */
    private var timeCount: TimeCount? = null
    private var freightTravelResp: FreightTravelResp? = null
    private fun setTime(createTime: String?, currentTime: Long, expireTime: Int) {
        // An empty create time or a zero expiry leaves no deadline to count toward, so the screen
        // toasts and closes instead of starting a timer.
        if (TextUtils.isEmpty(createTime) || expireTime == 0) {
            ToastUtils.showToast("支付异常，请稍后重试")
            finish()
            return
        }

        // Minutes to milliseconds, e.g. an expiry of 15 gives 15 * 60 * 1000 = 900000.
        val expireTimeInMilliseconds = (expireTime * 60 * 1000).toLong()

        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val createTimeInMilliseconds = format.parse(createTime).time
            // The deadline is create time plus expiry, measured against currentTime from the order
            // rather than the device clock. Example: created at T, expiry 15, timestamp T + 600000
            // gives 900000 - 600000 = 300000 ms, so the timer runs five minutes with one-second
            // ticks.
            var remainingTime = createTimeInMilliseconds + expireTimeInMilliseconds - currentTime

            // Exactly zero remaining still starts a timer, which finishes at once and goes through
            // TimeCount.onFinish, including the bus post there.
            if (remainingTime >= 0) {
                timeCount = TimeCount(remainingTime, 1000)
                timeCount?.start()
            } else {
                // The prefix before the time is seven characters and the string is twelve long, so
                // indexes 7 to 12 give only "00:00" the theme color.
                val rightText = "等待支付，剩余00:00"
                mTvWaitPay?.let { it.text = StringUtils.getSpannableString(this, rightText, 7, 12, R.color.wsres_user_theme) }
                mBtPrePay?.isEnabled = false
                showOverPayDialog()
            }
        } catch (e: ParseException) {
            // A create time that doesn't match the pattern only prints the trace; no timer starts
            // and the countdown label keeps its layout text.
            e.printStackTrace()
        }
    }

    /**
     * totalAmount and orderId are copied from the order in initView to build mCashierPayBean;
     * orderId is also what the cancel dialog sends.
     */
    private var totalAmount = 0L
    private var orderId: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("待预付")
        // The cancel action is wired before the intent check, so it is in place even when the
        // order extra is missing.
        mToolbar.setRightTextClick("取消订单") { v -> showCancelPayDialog() }
        if (intent == null) {
            finish()
            return
        }
        val serializableExtra = intent.getSerializableExtra("FreightTravleInfo")
        // A missing extra leaves freightTravelResp null, so the views keep their layout text, no
        // bean is built, and the pay and detail clicks only toast.
        serializableExtra?.let { freightTravelResp = it as FreightTravelResp }
        val freightTravelResp = this.freightTravelResp
        if (freightTravelResp != null) {
            totalAmount = freightTravelResp.totalAmount
            orderId = freightTravelResp.orderId

            mTvAppointMentTime?.let { it.setText(TimeUtils.getMDHm(freightTravelResp.bookingTime)) }
            mTxtSenderLocation?.let { it.setText(freightTravelResp.startPoint!!.name) }

            if (!TextUtils.isEmpty(freightTravelResp.loadingAddressInfo)) {
                mTxtSenderAddress?.let { it.text = freightTravelResp.loadingAddressInfo }
                mTxtSenderAddress?.visibility = View.VISIBLE
            } else {
                mTxtSenderAddress?.visibility = View.GONE
            }

            // The four branches show name and phone joined by a space, either one alone, or hide
            // the line when both are empty; the receiver block below follows the same rule.
            if (!TextUtils.isEmpty(freightTravelResp.consignor) && !TextUtils.isEmpty(freightTravelResp.consignorPhone)) {
                mTxtSenderPhone?.let { it.text = freightTravelResp.consignor + " " + freightTravelResp.consignorPhone }
                mTxtSenderPhone?.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(freightTravelResp.consignor) && TextUtils.isEmpty(freightTravelResp.consignorPhone)) {
                mTxtSenderPhone?.let { it.text = freightTravelResp.consignor }
                mTxtSenderPhone?.visibility = View.VISIBLE
            } else if (TextUtils.isEmpty(freightTravelResp.consignor) && !TextUtils.isEmpty(freightTravelResp.consignorPhone)) {
                mTxtSenderPhone?.let{it.text = freightTravelResp.consignorPhone}
                mTxtSenderPhone?.visibility = View.VISIBLE
            } else {
                mTxtSenderPhone?.visibility = View.GONE
            }

            mTxtReceiverLocation?.let { it.text = freightTravelResp.endPoint?.name }

            if (!TextUtils.isEmpty(freightTravelResp.receiptAddressInfo)) {
                mTxtReceiverAddress?.setText(freightTravelResp.receiptAddressInfo)
                mTxtReceiverAddress?.visibility = View.VISIBLE
            } else {
                mTxtReceiverAddress?.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(freightTravelResp.consignee) && !TextUtils.isEmpty(freightTravelResp.consigneePhone)) {
                mTxtReceiverPhone?.apply {
                    text = freightTravelResp.consignee + " " + freightTravelResp.consigneePhone
                }
                mTxtReceiverPhone?.visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(freightTravelResp.consignee) && TextUtils.isEmpty(freightTravelResp.consigneePhone)) {
                mTxtReceiverPhone?.let { it.text = freightTravelResp.consignee }
                mTxtReceiverPhone?.visibility = View.VISIBLE
            } else if (TextUtils.isEmpty(freightTravelResp.consignee) && !TextUtils.isEmpty(freightTravelResp.consigneePhone)) {
                mTxtReceiverPhone?.text = freightTravelResp.consigneePhone
                mTxtReceiverPhone?.visibility = View.VISIBLE
            } else {
                mTxtReceiverPhone?.visibility = View.GONE
            }

            mTvOrderModel?.let{it.text = freightTravelResp.vehicleToName}
            setRemarkService(freightTravelResp.serviceTypeName)
            // The remark view is made visible only when a remark exists; otherwise its layout
            // visibility stays as it is.
            if (!TextUtils.isEmpty(freightTravelResp.remark)) {
                mTvOrderMarks?.let{it.text = freightTravelResp.remark}
                mTvOrderMarks?.visibility = View.VISIBLE
            }
            setPayment(freightTravelResp.totalAmount)
            // setTime may call finish here on a bad create time or zero expiry, after the other
            // views have already been filled.
            setTime(freightTravelResp.createTime, freightTravelResp.timestamp, freightTravelResp.expireTime)
            setmTvWaitTip(freightTravelResp.expireTime)
        }

        // The bean gets orderId and the amount in the order's raw units; the pay scene is filled
        // in later, on click.
        if (!TextUtils.isEmpty(orderId)) {
            mCashierPayBean = CashierPayBean()
            mCashierPayBean!!.orderId = orderId
            mCashierPayBean!!.orderMoney = totalAmount
        }

    }

    /**
     * Dialogs are dismissed before super.onDestroy so no dialog window outlives the activity; a
     * failure there is only logged, so the timer is still cancelled afterwards.
     */
    override fun onDestroy() {
        try {
            if (mOverPayDialog != null && mOverPayDialog!!.isShowing) {
                mOverPayDialog!!.dismiss()
            }
            if (mCancelPayDialog != null && mCancelPayDialog!!.isShowing) {
                mCancelPayDialog!!.dismiss()
            }
        } catch (e: Exception) {
            LogUtil.w("Dialog取消，失败！")
        }

        super.onDestroy()
        if (timeCount != null) {
            timeCount!!.cancel()
        }
    }


    protected override fun getView(): BaseView<*> {
        return this
    }


    /**
     * Inner so its callbacks can reach the activity's views and dialogs; setTime builds it with
     * the remaining milliseconds and a 1000 ms interval.
     */
    inner class TimeCount// 参数依次为总时长,和计时的时间间隔
        (millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {// 计时完毕时触发
            if (timeCount != null) {
                timeCount!!.cancel()
            }

            val rightText = "等待支付，剩余00:00"
            if (mTvWaitPay != null) {
                mTvWaitPay.setText(
                    StringUtils.getSpannableString(
                        this@FrightPrePayActivity,
                        rightText,
                        7,
                        12,
                        R.color.wsres_user_theme
                    )
                )
            }
            if (mBtPrePay != null) {
                mBtPrePay.setEnabled(false)
            }
            // Posts a cancel tag on the same channel this screen observes; onEvent here does not
            // act on that tag, so the screen stays until the dialog's button is pressed.
            LiveEventBus.get<EventBusMsg>("PAY_CASHIER_KAY")
                .post(EventBusMsg("FREIGHT_ORDER_ALREADY_CANCEL"))
            showOverPayDialog()
        }

        override fun onTick(millisUntilFinished: Long) {// 计时过程显示
            untilFinished(millisUntilFinished)
        }
    }

    /**
     * Rebuilds the label on each tick; DateUtils.getCountTime formats the remaining milliseconds,
     * and the span runs from index 7 to the end so the whole formatted time is colored whatever
     * its length.
     */
    private fun untilFinished(millisUntilFinished: Long) {
        val s = StringBuilder()
        s.append("等待支付，剩余" + DateUtils.getCountTime(millisUntilFinished))
        if (mTvWaitPay != null) {
            mTvWaitPay.setText(
                StringUtils.getSpannableString(
                    this@FrightPrePayActivity,
                    s.toString(),
                    7,
                    s.length,
                    R.color.wsres_user_theme
                )
            )
        }
    }


    /**
     * 设置待付金额
     * @param totalPrice
     */
    fun setPayment(totalPrice: Long) {
        // A zero amount returns early and leaves the amount view's layout text; a negative amount
        // falls through with totalPrice1 still 0.0.
        if (totalPrice == 0L) {
            return
        }
        var totalPrice1 = 0.0
        if (totalPrice > 0) {
            totalPrice1 = totalPrice.toDouble()
        }
        var totalPrice2 = StandardDataUtils.standardPrice(1, totalPrice1)
        val textSize = DensityUtil.sp2px(this, 20f)
        // "未支付：" is four characters, so the span below runs from the amount up to just before "元".
        // Example: if standardPrice returns "12.50", the string is "未支付：12.50 元", length 11, and
        // indexes 4 to 10 cover "12.50 ".
        val payMoney  = "未支付：${totalPrice2} 元"
        mTvOrderPayAmount?.apply {
            text = getSpannableBoldString(this@FrightPrePayActivity,payMoney,4,payMoney.length-1,R.color.wsres_color_333333,textSize)
        }

    }

    /**
     * 修改字体的颜色和大小
     */
    fun getSpannableBoldString(
        context: Context, content: String, start: Int, end: Int, color: Int, size: Int
    ): SpannableStringBuilder? {
        // Color, bold and size all cover the same range, start inclusive and end exclusive;
        // AbsoluteSizeSpan with a single int takes pixels, which is why setPayment converts 20sp
        // with sp2px first.
        val stringBuilder = SpannableStringBuilder(content)
        val sizeSpan = AbsoluteSizeSpan(size)
        stringBuilder.setSpan(
            ForegroundColorSpan(context.resources.getColor(color)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    /**
     * 拼接备注
     */
    private fun setRemarkService(serviceTypeName: List<String>?) {
        // A null or empty list leaves the service view unchanged; otherwise the items are joined
        // with "、", e.g. ["A", "B", "C"] becomes "A、B、C".
        if (serviceTypeName == null || serviceTypeName.size == 0) {
            return
        }
        val serviceString = StringBuilder()
        serviceString.append(serviceTypeName[0])
        val size = serviceTypeName.size
        for (i in 1 until size) {
            serviceString.append("、")
            serviceString.append(serviceTypeName[i])
        }
        mTvOrderOtherService?.let { it.setText(serviceString.toString()) }
    }

    override fun initEvent() {
        // The activity is the lifecycle owner, so the subscription follows this screen's lifecycle
        // and needs no manual removal.
        LiveEventBus.get("PAY_CASHIER_KAY",EventBusMsg::class.java)
            .observe(this@FrightPrePayActivity) { t -> onEvent(t) }
        mBtPrePay?.setOnClickListener(View.OnClickListener {

            if (mCashierPayBean != null) {
                // The scene type is set at click time, then the cashier route gets the bean under
                // "key_pay_info" and this screen finishes, so leaving the cashier does not return
                // here.
                mCashierPayBean!!.paySceneType = PaySceneEnum.WAYBILL_PRE_PAY.value
                ARouter.getInstance()
                    .build("/freight/cashier")
                    .withSerializable("key_pay_info", mCashierPayBean)
                    .navigation()
                finish()
            } else {
                ToastUtils.showToast("支付环境异常,请稍后重试")
            }
        })
        tvOrderInfoDetails?.setOnClickListener(View.OnClickListener {
            if (freightTravelResp == null) {
                ToastUtils.showToast("暂时无法查看费用明细，请稍后重试")
                return@OnClickListener
            }
            // The detail screen is started with this activity's own intent, retargeted and given
            // FROM_WHERE and the order, so any extras already in it go along too.
            intent.setClass(this, ChargeDetailsActivity::class.java)
            intent.putExtra("FROM_WHERE", IntentFromEnum.FROM_ORDER_INFO.value)
            intent.putExtra("FreightTravleInfo", freightTravelResp)
            startActivity(intent)
        })
    }

    private var mCancelPayDialog: BaseDialog? = null
    private var mOverPayDialog: BaseDialog? = null
    private fun cancelOrder(orderNo: String) {
        mPresenter?.apply {
            cancelOrder(this@FrightPrePayActivity, orderNo)
        }
    }

    private fun showOverPayDialog() {
        // Closes the cancel confirmation first so the expiry dialog is the only one showing.
        if (mCancelPayDialog != null && mCancelPayDialog!!.isShowing) {
            mCancelPayDialog!!.dismiss()
        }
        try {
            mOverPayDialog = BaseDialog(mActivity)
            mOverPayDialog!!.setCancelable(false)
            mOverPayDialog!!.setOnKeyBackListener(true)
            // Touching outside and the cancelable flag can't close this dialog; its "知道了" button
            // finishes the screen.
            mOverPayDialog!!.setTouchOutsideCancel(false)
                .setTitle("")
                .setMessage("已超过支付时间，订单已取消，请重新下单")
                .setPositiveButton("知道了") {
                    finish() }
                .show()
        } catch (ignored: Exception) {
        }
    }

    private fun showCancelPayDialog() {
        try {
            mCancelPayDialog = BaseDialog(mActivity)
            mCancelPayDialog!!.setTouchOutsideCancel(false)
                .setTitle("")
                .setMessage("是否确认取消")
                .setCancelButton("取消") { mCancelPayDialog!!.dismiss() }
                .setPositiveButton { if(orderId!=null){cancelOrder(orderId!!)}else{ToastUtils.showToast("取消订单失败")}; mCancelPayDialog!!.dismiss() }
                .show()
        } catch (ignored: Exception) {
        }
    }

    /**
     * A null response just shows msg; otherwise code 1 is treated as cancelled and closes the
     * screen, while any other code leaves it open with a failure toast.
     */
    override fun cancelOrderComplete(httpResponse: HttpResponse?, code: Int, msg: String?) {
        if (httpResponse == null) {
            ToastUtils.showToast(msg)
            return
        }
        if (httpResponse.getCode() == 1) {
            ToastUtils.showToast("订单已取消")
            finish()
        } else {
            ToastUtils.showToast("订单取消失败")
        }
    }

    fun onEvent(messageEvent: EventBusMsg?) {
        val tag = messageEvent?.tag
        // Either tag closes any open dialog and then the screen; every other tag on the channel is
        // ignored.
        if (TextUtils.equals("freight_pay_success", tag) || TextUtils.equals("FINISH_PREPAY_ACTIVIRY", tag)) {
            try {
                if (mOverPayDialog != null && mOverPayDialog!!.isShowing) {
                    mOverPayDialog!!.dismiss()
                }
                if (mCancelPayDialog != null && mCancelPayDialog!!.isShowing) {
                    mCancelPayDialog!!.dismiss()
                }
            } catch (e: Exception) {
                LogUtil.w("Dialog取消，失败！")
            }

            finish()
        }
    }

    /**
     * Declared by the view contract; this screen does nothing with evaluation results.
     */
    override fun evaluateComplete(httpResponse: HttpResponse?, code: Int, msg: String?) {

    }

}
