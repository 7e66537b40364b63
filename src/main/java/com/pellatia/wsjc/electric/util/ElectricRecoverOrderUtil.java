/*
 * Restores the screen for a battery order that is still running. recoverOrder picks the take,
 * return or change activity from the order type, and before that one of the three openDoorCover
 * helpers writes a UI state code onto the response based on its extended status. When no response
 * is at hand, getRunningOrder posts a request for the running order, and its success callback
 * passes the parsed response back into recoverOrder, so the two methods form a fetch-then-route
 * loop. The helpers change and return the same response object they are given, and it is handed to
 * the activity under the "ElectricChangeBatteryResp" key.
 */
package com.pellatia.wsjc.electric.util;

import android.content.Context;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricChangeStateEnum;
import com.pellatia.wsjc.electric.enums.ElectricGetBatteryEnum;
import com.pellatia.wsjc.electric.enums.ElectricReturnStateEnum;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricHomeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricChangeBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricGetBatteryActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.change.ElectricReturnBatteryActivity;
import com.pellatia.wsutils.ActivityUtil;

public class ElectricRecoverOrderUtil {

    /**
     * A null response starts a fetch of the running order. That fetch's success callback calls
     * this method again when order data comes back.
     */
    public static void recoverOrder(Context context, ElectricChangeBatteryResp electricChangeBatteryResp) {
        if (electricChangeBatteryResp == null) {
            //没有缓存的远程订单,再次进行网络请求
            getRunningOrder(context);
            return;
        }

        // Order type picks the screen: 30 goes to return, 40 goes to take, and every other value
        // falls into the change branch, including 10 and 20, the types openDoorCoverChangeResp
        // handles.
        int orderType = electricChangeBatteryResp.getOrderType();
        if (orderType == 30) { //跳转到还电池页面
            ElectricChangeBatteryResp returnBatteryResp = openDoorCoverReturnResp(electricChangeBatteryResp);
            ActivityUtil.create(context)
                    .go(ElectricReturnBatteryActivity.class)
                    .put("ElectricChangeBatteryResp", returnBatteryResp)
                    .start();
        } else if (orderType == 40) { //跳转到拿电池页面
            ElectricChangeBatteryResp getBatteryResp = openDoorCoverGetResp(electricChangeBatteryResp);
            ActivityUtil.create(context)
                    .go(ElectricGetBatteryActivity.class)
                    .put("ElectricChangeBatteryResp", getBatteryResp)
                    .start();
        } else {
            // Within the change branch, status 10 opens the home activity with startWithFinish, so
            // the current activity is finished instead of the change flow being opened.
            if (electricChangeBatteryResp.getOrderStatus() == 10) {//订单状态为10时回到首页
                ActivityUtil.create(context).go(ElectricHomeActivity.class).startWithFinish();
                return;
            }
            //按照流程还电池 --> 拿电池
            ElectricChangeBatteryResp changeBatteryResp = openDoorCoverChangeResp(electricChangeBatteryResp);
            ActivityUtil.create(context).go(ElectricChangeBatteryActivity.class)
                    .put("ElectricChangeBatteryResp", changeBatteryResp)
                    .start();
        }
    }

    /**
     * Maps the extended status of a take order (type 40) to an ElectricGetBatteryEnum code. Any
     * other type, or a status outside 30, 31, 40 and -10, returns the response with its code and
     * door number as they were; null in gives null out.
     */
    public static ElectricChangeBatteryResp openDoorCoverGetResp(ElectricChangeBatteryResp resp) {
        if (resp == null) return null;
        int orderType = resp.getOrderType();
        int orderStatusExt = resp.getOrderStatusExt();

        if (orderType == 40) {// 拿电
            if (orderStatusExt == 30) {//开启拿电池电门
                resp.setCode(ElectricGetBatteryEnum.GET_BATTERY_DOOR_OPENING.getValue());
            } else if (orderStatusExt == 31) {//已关闭拿电门等待取电
                // A zero doorNo with a non-zero takeDoorNo takes that value, so doorNo 0 and
                // takeDoorNo 5 end up as doorNo 5; a non-zero doorNo is never overwritten.
                if (resp.getDoorNo() == 0 && resp.getTakeDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getTakeDoorNo());
                }
                resp.setCode(ElectricGetBatteryEnum.GET_BATTERY_WAITE_PICK.getValue());
            } else if (orderStatusExt == 40) {
                resp.setCode(ElectricGetBatteryEnum.GET_BATTERY_COMPLETE.getValue());
            } else if (orderStatusExt == -10) {
                resp.setCode(ElectricGetBatteryEnum.GET_BATTERY_CANCEL_STATE.getValue());
            }
        }
        return resp;
    }


    /**
     * Same mapping for change orders (types 10 and 20) onto ElectricChangeStateEnum. When doorNo
     * is 0, statuses 20 and 21 fill it from stillDoorNo and statuses 30 and 31 fill it from
     * takeDoorNo. Both -10 and -11 map to the same cancel code.
     */
    public static ElectricChangeBatteryResp openDoorCoverChangeResp(ElectricChangeBatteryResp resp) {
        if (resp == null) return null;
        int orderType = resp.getOrderType();

        int orderStatusExt = resp.getOrderStatusExt();
        if (orderType == 10 || orderType == 20) {//换电
            if (orderStatusExt == 20) {//进入换电，开始换电门开启
                if (resp.getDoorNo() == 0 && resp.getStillDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getStillDoorNo());
                }
                resp.setCode(ElectricChangeStateEnum.CHANGE_DOOR_OPENING.getValue());
            } else if (orderStatusExt == 21) {//已打开换电门
                if (resp.getDoorNo() == 0 && resp.getStillDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getStillDoorNo());
                }
                resp.setCode(ElectricChangeStateEnum.DOOR_OPEN_RETURN_OLD.getValue());
            } else if (orderStatusExt == 30) {//开始还旧电池
                if (resp.getDoorNo() == 0 && resp.getTakeDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getTakeDoorNo());
                }
                resp.setCode(ElectricChangeStateEnum.RETURN_OLD_NEW_OPENING.getValue());
            } else if (orderStatusExt == 31) {//已关闭换电门等待取电池
                if (resp.getDoorNo() == 0 && resp.getTakeDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getTakeDoorNo());
                }
                resp.setCode(ElectricChangeStateEnum.BORROW_NEW_WAITE_CLOSE.getValue());
            } else if (orderStatusExt == 40) {//换电完成
                resp.setCode(ElectricChangeStateEnum.CHANGE_COMPLETE.getValue());
            } else if (orderStatusExt == -10) {//换电取消
                resp.setCode(ElectricChangeStateEnum.CHANGE_CANCEL_STATE.getValue());
            } else if (orderStatusExt == -11) {//异常取消
                resp.setCode(ElectricChangeStateEnum.CHANGE_CANCEL_STATE.getValue());
            }
        }
        return resp;
    }


    /**
     * Return orders (type 30) map statuses 20, 21, 40 and -10 to ElectricReturnStateEnum codes,
     * and only status 21 fills a zero doorNo from stillDoorNo.
     */
    public static ElectricChangeBatteryResp openDoorCoverReturnResp(ElectricChangeBatteryResp resp) {
        if (resp == null) return null;
        int orderType = resp.getOrderType();
        int orderStatusExt = resp.getOrderStatusExt();
        if (orderType == 30) {// 还电
            if (orderStatusExt == 20) {//开启还电池电门
                resp.setCode(ElectricReturnStateEnum.RETURN_OPENING.getValue());
            } else if (orderStatusExt == 21) {//已打开还电门
                if (resp.getDoorNo() == 0 && resp.getStillDoorNo() != 0) {//兼容异常情况
                    resp.setDoorNo(resp.getStillDoorNo());
                }
                resp.setCode(ElectricReturnStateEnum.RETURN_DOOR_OPEN_RETURN_OLD.getValue());
            } else if (orderStatusExt == 40) {
                resp.setCode(ElectricReturnStateEnum.RETURN_RETURN_COMPLETE.getValue());
            } else if (orderStatusExt == -10) {
                resp.setCode(ElectricReturnStateEnum.RETURN_RETURN_CANCEL.getValue());
            }
        }
        return resp;
    }

    /**
     * 获取单独一个正在执行的订单详情
     */
    public static void getRunningOrder(final Context context) {
        // Posts with no progress indicator. A null data bean stops here, which keeps recoverOrder
        // from being called with null, since that would fire this same request again. The failure
        // callback does nothing.
        EcarRequestApi requestApi = new EcarRequestApi();
        requestApi.setUrl("/electricMotorcycle/app/batteryOrder/runningOrders");
        requestApi.setShowProgress(false);
        requestApi.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                ElectricChangeBatteryResp resp = result.getDataBean(ElectricChangeBatteryResp.class);
                if (resp == null) return;
                recoverOrder(context, resp);
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        ElectricHttpManager.getInstance().post(context, requestApi);
    }



}
