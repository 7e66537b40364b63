/*
 * Coordinates the charter bus booking screen: it asks the model for charter pricing, places the
 * charter order with payment, loads the FAST safety hints and supplies the fixed bottom menu.
 * Network results go to the view only while it is attached. The pricing call gives the view the
 * list together with the code and message on both success and failure, so the view decides how to
 * treat each code. The two menu helpers need no view.
 */
package com.pellatia.wsjc.fast.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.CallMenuBean;
import com.pellatia.wsjc.fast.bean.CharterBean;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeReq;
import com.pellatia.wsjc.fast.bean.CharterBusSelectTimeResp;
import com.pellatia.wsjc.fast.mvp.contract.CharterBusContract;

import java.util.ArrayList;
import java.util.List;

public class CharterBusPresenter extends CharterBusContract.Presenter{

    /**
     * 查询包车计费
     * @param activity
     * @param supplierReq
     */
    @Override
    public void selectCharging(Activity activity, CharterBusSelectTimeReq supplierReq) {
        mModel.selectCharging(activity, supplierReq, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The list is parsed before the code is looked at, and the view also gets the code
                // and message. On failure below, it gets a null list with the error code.
                List<CharterBusSelectTimeResp> list=httpResponse.getDataListBean(CharterBusSelectTimeResp.class);
                if(getView() != null){
                    getView().selectChargingComplete(list,httpResponse.getCode(), httpResponse.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if(getView() != null){
                    getView().selectChargingComplete(null,i, s);
                }
            }
        });
    }

    /**
     * 下单并支付
     * @param activity
     */
    @Override
    public void callOrderAndPay(Activity activity, OrderLocation orderLocation, CharterBean charterBean) {
        mModel.callOrderAndPay(activity, orderLocation, charterBean, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                if(getView() != null){
                    // The raw response goes to the view, which must read the code itself to tell a
                    // placed order from a rejected one.
                    getView().callOrderAndPayComplete(httpResponse);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                // -17056: 订单被锁定
                if(i == -17056){
                    if(getView() != null){
                        getView().lockOrder();
                    }
                }
            }
        });
    }

    public void querySecurityHintConf(Context context) {
        UpdateInfoUtils.getSecurityHintConf(context, ServiceType.FAST.getValue(), 1, new HttpOnNextListener<List<SecurityHintResp>>() {
            @Override
            public void onNext(List<SecurityHintResp> list) {
                if(getView() != null){
                    getView().querySecurityHintConfComplete(list);
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * 按类型获取菜单项
     * @param list
     * @param type
     * @return
     */
    public CallMenuBean getMenuBeanByType(List<CallMenuBean> list,int type){
        // Scans the list in order and returns the first item whose type matches. With
        // getMenuList's items, type 2 returns the personal payment entry; a null or empty list, or
        // an unknown type such as 4, returns null.
        if(list != null && !list.isEmpty()){
            for (CallMenuBean bean : list) {
                if(bean.getType() == type){
                    return bean;
                }
            }
        }
        return null;
    }

    public List<CallMenuBean> getMenuList(){
        // Builds a new list on each call with three entries in fixed order, types 1, 2 and 3, for
        // changing the passenger, personal payment and adding a remark, each with its own icon.
        List<CallMenuBean> list = new ArrayList<>();
        CallMenuBean replace = new CallMenuBean();
        replace.setText("换乘车人");
        replace.setType(1);
        replace.setImageId(R.mipmap.fast_ic_call_replace);
        list.add(replace);

        CallMenuBean pay = new CallMenuBean();
        pay.setText("个人支付");
        pay.setType(2);
        pay.setImageId(R.mipmap.fast_ic_call_pay);
        list.add(pay);

        CallMenuBean remark = new CallMenuBean();
        remark.setText("添加备注");
        remark.setType(3);
        remark.setImageId(R.mipmap.fast_ic_call_remark);
        list.add(remark);

        return list;
    }
}
