/*
 * Runs a checkout flow: it loads cashier-desk data, fills the payment request parameters, then
 * either opens a WeChat mini program or posts the order-pay request to the server, and separately
 * queries the payment result. thirdPay is the entry point. It first fills
 * cashier.payRequestParams, then picks a path by channelType. The direct path checks that the
 * matching client app is installed and then calls pay. All server calls run in viewModelScope, and
 * their results reach the UI only through the three LiveData fields, via postValue.
 */
package com.pellatia.wsjc.life.pay.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.pellatia.wsjc.common.base.BaseModel
import com.pellatia.wsjc.common.global.Const
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.manager.HttpManager
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.JsonUtils
import com.pellatia.wsjc.life.pay.bean.CashierDeskListBean
import com.pellatia.wsjc.life.pay.bean.CashierDeskResp
import com.pellatia.wsjc.life.pay.bean.CashierEntity
import com.pellatia.wsjc.life.pay.bean.PayEntity
import com.pellatia.wsjc.life.pay.bean.req.QueryPayResultReq
import com.pellatia.wsjc.life.pay.bean.resp.PayParamResp
import com.pellatia.wsjc.life.pay.bean.resp.PayResultResp
import com.pellatia.wsjc.life.pay.bean.resp.PayTypeResp
import com.pellatia.wsjc.life.pay.utils.AliPayUtil
import com.pellatia.wsjc.life.pay.utils.WxPayUtil
import kotlinx.coroutines.launch

class PayViewModel : BaseModel() {
    /**
     * Set only by getDeskCashier, and only when the response and its data are both non-null.
     */
    var mCashierDeskResp: MutableLiveData<CashierDeskResp> = MutableLiveData()
    /**
     * Posted by pay after channelType and payChannelType from the chosen payment option are copied
     * onto the server's data.
     */
    var payParamEntity: MutableLiveData<PayEntity> = MutableLiveData()
    var payResult: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取收银台信息
     */
    fun getDeskCashier(cashierBean: HashMap<String, Any>?) {
        viewModelScope.launch {
            val url = "/api/app/pay/service/cashDesk"
            // A null response or null data posts nothing, so observers get no signal when this
            // call fails.
            HttpManager.post(url,cashierBean,PayTypeResp::class.java, isShowDialog())?.data?.let {
                mCashierDeskResp.postValue(it)
            }

        }
    }

    /**调取第三方支付接口
     *
     */
    fun pay(payBean: CashierDeskListBean, payRequestParams: HashMap<String, Any>?) {
        viewModelScope.launch {
            val url = "/api/app/order/service/orderPay"
             HttpManager.post(url,payRequestParams, PayParamResp::class.java, isShowDialog())
                 ?.let {
                     // Only code 200 with non-null data is published; any other code is ignored
                     // here without a message.
                     if (it.code == 200) {
                         if (it.data != null) {
                             // The !! on channelType or payChannelType throws when either is null;
                             // the catch turns that into a toast, and nothing is posted.
                             try {
                                 (it.data)!!.partnerConnType = payBean.channelType!!
                                 (it.data)!!.payType = payBean.payChannelType!!

                                 payParamEntity.postValue(it.data)
                             } catch (e: Throwable) {
                                 ToastUtils.show("支付异常！请稍后重试")
                             }
                         }

                     }
                 }
        }
    }

    /**接口查询支付结果
     *
     */
    fun payQuery(queryPayResultReq: QueryPayResultReq) {
        viewModelScope.launch {
            val url = "/api/app/order/service/orderPayCheck"

            // The result string is posted only when the response carries data.
            HttpManager.post(url,queryPayResultReq, PayResultResp::class.java, isShowDialog(), false)?.data?.let {
                payResult.postValue(it)
            }

        }
    }

    /**
     * 处理支付逻辑
     * @param context 上下文
     * @param cashierEntity 支付数据所在实体
     * @param payBean 对应用户选择的支付方式数据
     * @param cashierDeskResp 对应收银台数据
     */
    fun thirdPay(context: Context, cashierEntity: CashierEntity,
                 payBean: CashierDeskListBean, cashierDeskResp: CashierDeskResp) {
        val partnerConnType=payBean.channelType
        // Runs before the branch because both paths read the filled map: the mini program path
        // serializes it into the page path, and the direct path sends it to the server.
        preparePayRequestParams(cashierEntity, payBean, cashierDeskResp)
        // A channelType of 2 takes the mini program path; null or any other value, for example 1,
        // falls through to direct pay.
        if (partnerConnType != null && partnerConnType == 2) {
            handleJianLianPay(context, payBean, cashierEntity)
        } else {
            handleDirectPay(context, payBean, cashierEntity)
        }
    }

    /**填充支付参数
     *
     */
    private fun preparePayRequestParams(cashier: CashierEntity,
                                               payBean: CashierDeskListBean?,
                                               cashierDeskResp: CashierDeskResp) {
        // The map is changed in place, so a null payBean or null field leaves any earlier payType
        // or payChannelId in the map.
        payBean?.payChannelType?.let { cashier.payRequestParams["payType"] = it }
        //*****************************支付参数***************************
        cashier.payRequestParams["mixedPay"] = false // 组合支付
        payBean?.payChannelId?.let { cashier.payRequestParams["payChannelId"] = it }
        cashier.payRequestParams["cashDeskId"] = cashierDeskResp.cashDeskId // 收银台id
        cashier.payRequestParams["agentType"] = DeviceManager.getDeviceBaseInfo().agentType
        cashier.payRequestParams["cityCode"] = 440306
        cashier.payRequestParams["paySceneType"] = 101
    }

    /**间连支付：通过微信小程序完成支付
     *
     */
    private fun handleJianLianPay(context: Context,  payBean: CashierDeskListBean?, cashier: CashierEntity) {
        // A payChannelType of 1 does nothing on this path; every other value, including null,
        // launches the mini program.
        if (payBean?.payChannelType != 1) {
            // 微信小程序
            val payJson = JsonUtils.toJson(cashier.payRequestParams)
            // Embeds the order-pay endpoint URL, the current user token and the JSON parameters as
            // query values of the mini program page path.
            val payPagePath = "pages/yplPay/yplPay?url=" + Const.BASE_HOST + "/api/app/order/service/orderPay&token=" + DeviceManager.getUserBaseInfo().token + "&data=" + payJson
            val originId = "gh_placeholder"
             var miniProgramType =0
            // Debug builds pass 1 and release builds pass 0 as the mini program type.
            miniProgramType= if (AppUtils.isDebug()){
                // 开发版
                1
            }else{
                // 正式版
                0
            }
            WxPayUtil.launchWeChatMiniProgram(context,originId, payPagePath, miniProgramType)
        }
    }

    /**
     * 直接支付逻辑
     */
    private fun handleDirectPay(context: Context, payBean: CashierDeskListBean?, cashier: CashierEntity) {
        val payType = payBean?.payChannelType
        // Type 1 requires Alipay and type 2 requires WeChat to be installed; any other type, or
        // null, goes straight to pay with no check.
        if (payType != null && payType == 1) {
            if (!AliPayUtil.checkAliPayInstalled(context)) {
                ToastUtils.show("请先安装支付宝客户端！")
                return
            }
        } else if (payType != null && payType == 2) {
            val wxApi: IWXAPI? = WxPayUtil.getWXApi()
            if (wxApi == null || !wxApi.isWXAppInstalled) {
                ToastUtils.show("请先安装微信客户端！")
                return
            }
        }
        // Reached only when the install checks pass; a null payBean throws here.
        pay(payBean!!, cashier.payRequestParams)
    }
}
