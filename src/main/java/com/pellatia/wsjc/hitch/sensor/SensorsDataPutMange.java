/*
 * Builds and sends analytics events for the hitch (carpool) flows: real-name review, order
 * publishing, invitations and acceptance, payment, trip stages, push display and banner clicks.
 * Each static method creates a fresh SensorInfoBean, fills it from its arguments, the order beans
 * and the device location and user info held by DeviceManager, then hands it with an event name to
 * the TrackDataUtils singleton. No state is shared between calls, so the methods can be called in
 * any order. Every method wraps its work in a try block, so a failure while reading data or
 * tracking never reaches the caller; most catches also log the bean as JSON. Amounts are scaled by
 * 100 and each address prefers the address text, falling back to the POI name.
 */
package com.pellatia.wsjc.hitch.sensor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.bean.SensorInfoBean;
import com.pellatia.wsjc.hitch.bean.SensorPushOrderBean;
import com.pellatia.wsjc.hitch.bean.request.PassengerReleaseOrderReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsutils.LogUtil;

/**
 * 埋点接口调用处理类
 */
public class SensorsDataPutMange {

    /**
     * Records the result of a real-name review for the hitch service; message is stored as the
     * fail reason even when isSuccess is true.
     */
    public static void getSubmitExamineSensorsData(boolean isSuccess, String message) {
        // 用户审核切面
        SensorInfoBean sensorBean = new SensorInfoBean();
        // Driver type is the hitch service value turned into a decimal string by concatenation
        // with "".
        try {
            //用户类型
            sensorBean.setDriver_type(ServiceType.HITCH.getValue() + "");
            //是否审核成功
            sensorBean.setIs_success(isSuccess);
            //失败原因
            sensorBean.setFail_reason(message);
            // Reached only if the setters above did not throw; the event name is the SubmitExamine
            // constant.
            TrackDataUtils.getInstance().track(SensorCommonDataEvent.SubmitExamine, sensorBean);
        } catch (Exception e) {
            // The bean, possibly only partly filled, is serialized with Gson and written to the
            // error log under a tag built from the event name.
            LogUtil.e("sensorData_" + SensorCommonDataEvent.SubmitExamine, new Gson().toJson(sensorBean));
        }
    }

    //VisitCarpoolPushOrder
    public static void getHitchPushOrderPassengerSensorsData(int serviceType, PassengerReleaseOrderReq request, SensorPushOrderBean pushOrderBean) {
        // A new bean per call, so concurrent calls never write into the same object.
        SensorInfoBean sensorBean = new SensorInfoBean();
        // The city comes from a chain of DeviceManager getters; if any link returns null the
        // exception jumps to the catch and no event is tracked at all.
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型:61-乘客发单
            sensorBean.setOrder_type(61 + "");
            //乘客起点
            String desAdd = !TextUtils.isEmpty(request.getStartAddr().getAddress()) ? request.getStartAddr().getAddress() : request.getStartAddr().getPoiName();
            // desAdd holds the start point: the address text when non-empty, otherwise the POI
            // name; TextUtils.isEmpty treats null like "", so a null address also falls back.
            sensorBean.setOrder_departure(desAdd);
            //乘客终点
            String startAdd = !TextUtils.isEmpty(request.getEndAddr().getAddress()) ? request.getEndAddr().getAddress() : request.getEndAddr().getPoiName();
            // startAdd holds the end point, picked by the same address-then-POI-name rule.
            sensorBean.setOrder_destination(startAdd);
            //预约时间
            sensorBean.setSubscribe_time(request.getAppointTime());
            //服务费=乘客发单的感谢费/顺风车支持加小费的型号    单位分
            int thankFee = request.getThankFee().intValue() * 100;
            // intValue() is taken first and then multiplied by 100, so a thank fee of 5 is
            // recorded as 500 fen.
            sensorBean.setOrder_tipprice(thankFee);
            //预估价格
            sensorBean.setOrder_estimateprice(pushOrderBean.getPrePayMoney() * 100.0);
            //分摊费用
            sensorBean.setCarpool_money(pushOrderBean.getCarshareMoney() * 100.0);
            //预估返现金额
            sensorBean.setReturn_money(pushOrderBean.getReturnMoney() * 100.0);
            //预估里程
            sensorBean.setEstimate_mileage(Double.valueOf(pushOrderBean.getEstimate_mileage()) * 1000);
            //特殊要求
            sensorBean.setSpecial_claim(pushOrderBean.getTravelRequire());
            // Before this call the estimate, carpool share and return money were multiplied by
            // 100.0, e.g. 12.5 becomes 1250.0, and the mileage went through Double.valueOf and was
            // multiplied by 1000, so 3.2 becomes 3200.0; a null pushOrderBean or a mileage string
            // that does not parse throws and skips the event.
            TrackDataUtils.getInstance().track(SensorCommonDataEvent.VisitCarpoolPushOrder, sensorBean);
        } catch (Exception e) {
            // The stack trace, the exception message and the bean JSON are all logged, in that
            // order.
            e.printStackTrace();
            LogUtil.e("sensorData_visitCarpoolPushOrder", e.getMessage());
            LogUtil.e("sensorData_visitCarpoolPushOrder", new Gson().toJson(sensorBean));
        }
    }

    //VisitCarpoolPushOrder
    public static void getHitchPushOrderDriverSensorsData(int serviceType, CarOwnerOrderBean pushOrderBean, int appointTime) {
        // Driver-side publish event: order type 60, addresses from the driver's own order,
        // appointment time from the argument, and every money and mileage field forced to 0 with
        // an empty special claim.
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型:60-车主发单
            sensorBean.setOrder_type(60 + "");
            //乘客起点
            String desAdd = !TextUtils.isEmpty(pushOrderBean.getStartAddr().getAddress()) ? pushOrderBean.getStartAddr().getAddress() : pushOrderBean.getStartAddr().getPoiName();
            // The same address-then-POI-name rule, applied to the driver order's start point.
            sensorBean.setOrder_departure(desAdd);
            //乘客终点
            String startAdd = !TextUtils.isEmpty(pushOrderBean.getEndAddr().getAddress()) ? pushOrderBean.getEndAddr().getAddress() : pushOrderBean.getEndAddr().getPoiName();
            // The driver order's end point, chosen the same way.
            sensorBean.setOrder_destination(startAdd);
            //预约时间
            sensorBean.setSubscribe_time(appointTime);
            //服务费=乘客发单的感谢费/顺风车支持加小费的型号    单位分
            sensorBean.setOrder_tipprice(0);
            //预估价格
            sensorBean.setOrder_estimateprice(0);
            //分摊费用
            sensorBean.setCarpool_money(0);
            //预估返现金额
            sensorBean.setReturn_money(0);
            //预估里程
            sensorBean.setEstimate_mileage(0);
            //特殊要求
            sensorBean.setSpecial_claim("");
            // Sent under the same VisitCarpoolPushOrder event as the passenger variant; only order
            // type 60 and the zeroed fields tell them apart.
            TrackDataUtils.getInstance().track(SensorCommonDataEvent.VisitCarpoolPushOrder, sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            // Only the bean JSON is logged here, not the exception message.
            LogUtil.e("sensorData_visitCarpoolPushOrder", new Gson().toJson(sensorBean));
        }
    }

    //InviteDriverAcceptOrder
    //顺风车|乘客邀请车主并且展示|车主端接单
    public static void getInviteDriverAcceptOrderSensorData(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        // Either order bean may be null; fields from a missing bean are simply left unset in the
        // event.
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //车主端发单(60)/乘客发单(61)
            sensorBean.setOrder_type(61 + "");

            // Passenger fields are filled only for a non-null passenger order, but its start and
            // end address objects are not checked, so a null one throws and cancels the whole
            // event.
            if (passengerOrderBean != null) {
                //乘客订单id
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());
                //乘客起点
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客终点
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
                //预约时间
                sensorBean.setSubscribe_time(passengerOrderBean.getAppointTime());
            }

            // Driver fields are filled only for a non-null driver order; its route ratio and ETD
            // start time are copied as they are.
            if (carOwnerOrderBean != null) {
                //车主id
                sensorBean.setDriver_id(carOwnerOrderBean.getCarOwnerId());
                //车主订单id
                sensorBean.setDriver_order_id(carOwnerOrderBean.getCarOwnerOrderId());
                //司机订单起点
                String desAdd = !TextUtils.isEmpty(carOwnerOrderBean.getStartAddr().getAddress()) ? carOwnerOrderBean.getStartAddr().getAddress() : carOwnerOrderBean.getStartAddr().getPoiName();
                sensorBean.setDriver_order_departure(desAdd);
                //司机订单终点
                String startAdd = !TextUtils.isEmpty(carOwnerOrderBean.getEndAddr().getAddress()) ? carOwnerOrderBean.getEndAddr().getAddress() : carOwnerOrderBean.getEndAddr().getPoiName();
                sensorBean.setDriver_order_destination(startAdd);

                //同向匹配度
                sensorBean.setSame_degree(carOwnerOrderBean.getRouteRatio());
                //司机接乘客时间
                sensorBean.setDriver_order_starttime(carOwnerOrderBean.getEtdStartTime());
            }

            // The event name is a string literal rather than a SensorCommonDataEvent constant, so
            // it must be edited here if it changes.
            TrackDataUtils.getInstance().track("InviteDriverAcceptOrder", sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            // Logs the bean as it stood when the exception was thrown.
            LogUtil.e("sensorData_InviteDriverAcceptOrder", new Gson().toJson(sensorBean));
        }
    }

    //CarpoolingDriverAcceptOrder
    //顺风车车主端应邀约时接单
    public static void getCarpoolingDriverAcceptOrderSensorData(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        // Same layout as the invite event, but order type is 60 and the passenger's fixed price is
        // added.
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型:60-车主发单/61-乘客发单
            sensorBean.setOrder_type(60 + "");

            // When present, the passenger order also supplies the fixed price, multiplied by 100.0
            // so 18 becomes 1800.0.
            if (passengerOrderBean != null) {
                //乘客订单id
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());
                //乘客起点
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客终点
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);

                //预约时间
                sensorBean.setSubscribe_time(passengerOrderBean.getAppointTime());
                //一口价
                sensorBean.setPassenger_order_amount(passengerOrderBean.getOrderMoney() * 100.0);
            }

            // Driver id, order id, start and end points, route ratio and pickup time are copied
            // only when the driver order is present.
            if (carOwnerOrderBean != null) {

                //车主id
                sensorBean.setDriver_id(carOwnerOrderBean.getCarOwnerId());
                //车主订单id
                sensorBean.setDriver_order_id(carOwnerOrderBean.getCarOwnerOrderId());
                //司机订单起点
                String desAdd = !TextUtils.isEmpty(carOwnerOrderBean.getStartAddr().getAddress()) ? carOwnerOrderBean.getStartAddr().getAddress() : carOwnerOrderBean.getStartAddr().getPoiName();
                sensorBean.setDriver_order_departure(desAdd);
                //司机订单终点
                String startAdd = !TextUtils.isEmpty(carOwnerOrderBean.getEndAddr().getAddress()) ? carOwnerOrderBean.getEndAddr().getAddress() : carOwnerOrderBean.getEndAddr().getPoiName();
                sensorBean.setDriver_order_destination(startAdd);

                //同向匹配度
                sensorBean.setSame_degree(carOwnerOrderBean.getRouteRatio());
                //司机接乘客时间
                sensorBean.setDriver_order_starttime(carOwnerOrderBean.getEtdStartTime());
            }

            // Tracked under the literal name CarpoolingDriverAcceptOrder.
            TrackDataUtils.getInstance().track("CarpoolingDriverAcceptOrder", sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sensorData_CarpoolingDriverAcceptOrder", new Gson().toJson(sensorBean));
        }
    }

    //PayCarpoolingOrder
    public static void getPayCarpoolingOrderSensorData(PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
        // Payment event: order type 61, the full passenger details and fixed price, plus only the
        // driver id from the driver order.
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型:60-车主发单/61-乘客发单
            sensorBean.setOrder_type(61 + "");

            if (passengerOrderBean != null) {
                //乘客订单id
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());

                //乘客起点
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);

                //乘客终点
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);

                //预约时间
                sensorBean.setSubscribe_time(passengerOrderBean.getAppointTime());

                //一口价
                sensorBean.setPassenger_order_amount(passengerOrderBean.getOrderMoney() * 100.0);
            }

            // Only the driver id is taken here; the driver order's addresses are not part of this
            // event.
            if (carOwnerOrderBean != null) {

                //车主id
                sensorBean.setDriver_id(carOwnerOrderBean.getCarOwnerId());
            }

            TrackDataUtils.getInstance().track("PayCarpoolingOrder", sensorBean);
            // On the success path the bean JSON is logged after every track call, while the catch
            // below only prints the stack trace.
            LogUtil.e("sensorData_PayCarpoolingOrder", new Gson().toJson(sensorBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //WaitDriver
    public static void getWaitDriverSensorData(int operateType, int orderType, CarOwnerOrderBean carOwnerOrderBean, PassengerOrderBean passengerOrderBean) {
        // operateType 2 reads the driver order, any other value reads the passenger order; only
        // the chosen bean must be non-null, the other is never touched.
        SensorInfoBean sensorBean = new SensorInfoBean();

        // orderType is recorded exactly as passed, with no check against 60 or 61.
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());

            //订单类型
            sensorBean.setOrder_type(orderType + "");
            //2:车主端
            if (operateType == 2) {
                //订单ID
                sensorBean.setOrder_id(carOwnerOrderBean.getCarOwnerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(carOwnerOrderBean.getStartAddr().getAddress()) ? carOwnerOrderBean.getStartAddr().getAddress() : carOwnerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(carOwnerOrderBean.getEndAddr().getAddress()) ? carOwnerOrderBean.getEndAddr().getAddress() : carOwnerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);

            } else {
                //订单ID
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
            }

            // Tracked under the literal name WaitDriver once the order id and both addresses are
            // set.
            TrackDataUtils.getInstance().track("WaitDriver", sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures log the partly filled bean under the WaitDriver tag.
            LogUtil.e("sensorData_WaitDriver", new Gson().toJson(sensorBean));
        }
    }

    //StartTrip
    public static void getStartTripSensorData(int operateType, int orderType, CarOwnerOrderBean carOwnerOrderBean, PassengerOrderBean passengerOrderBean) {
        // Same branch rule as the wait event: 2 selects the driver order, anything else the
        // passenger order; this event also records the hitch service type.
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型
            sensorBean.setOrder_type(orderType + "");
            //2:车主端
            if (operateType == 2) {
                //顺风车订单id
                sensorBean.setOrder_id(carOwnerOrderBean.getCarOwnerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(carOwnerOrderBean.getStartAddr().getAddress()) ? carOwnerOrderBean.getStartAddr().getAddress() : carOwnerOrderBean.getStartAddr().getPoiName();
                // Start point of the driver order, address first, POI name as fallback.
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(carOwnerOrderBean.getEndAddr().getAddress()) ? carOwnerOrderBean.getEndAddr().getAddress() : carOwnerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
            } else {
                //顺风车订单id
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                // In the passenger branch the start point comes from the passenger order by the
                // same rule.
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
            }

            // Tracked under the literal name StartTrip.
            TrackDataUtils.getInstance().track("StartTrip", sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sensorData_StartTrip", new Gson().toJson(sensorBean));
        }
    }

    //OnTrip
    public static void getOnTripSensorData(int operateType, int orderType, CarOwnerOrderBean carOwnerOrderBean, PassengerOrderBean passengerOrderBean) {
        // Like the start-trip event, and it also stores operateType itself as the client type
        // string.
        SensorInfoBean sensorBean = new SensorInfoBean();
        // Client type is set first, so it is present in the logged bean even if the location
        // lookup below throws.
        try {
            //客户端编码
            sensorBean.setClient_type(operateType + "");
            //操作地址
            sensorBean.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户类型
            sensorBean.setService_type(ServiceType.HITCH.getValue() + "");
            //发单类型
            sensorBean.setOrder_type(orderType + "");
            //2:车主端
            if (operateType == 2) {
                //顺风车订单id
                sensorBean.setOrder_id(carOwnerOrderBean.getCarOwnerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(carOwnerOrderBean.getStartAddr().getAddress()) ? carOwnerOrderBean.getStartAddr().getAddress() : carOwnerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(carOwnerOrderBean.getEndAddr().getAddress()) ? carOwnerOrderBean.getEndAddr().getAddress() : carOwnerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
            } else {
                //顺风车订单id
                sensorBean.setOrder_id(passengerOrderBean.getPassengerOrderId());
                //乘客发单地址
                String desAdd = !TextUtils.isEmpty(passengerOrderBean.getStartAddr().getAddress()) ? passengerOrderBean.getStartAddr().getAddress() : passengerOrderBean.getStartAddr().getPoiName();
                sensorBean.setOrder_departure(desAdd);
                //乘客目的地
                String startAdd = !TextUtils.isEmpty(passengerOrderBean.getEndAddr().getAddress()) ? passengerOrderBean.getEndAddr().getAddress() : passengerOrderBean.getEndAddr().getPoiName();
                sensorBean.setOrder_destination(startAdd);
            }
            // Tracked under the literal name OnTrip.
            TrackDataUtils.getInstance().track("OnTrip", sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("sensorData_OnTrip", new Gson().toJson(sensorBean));
        }
    }

    /**
     * Generic result event: only the success flag is set, and the event name is whatever string
     * the caller passes.
     */
    public static void getCarOwnerResultSensorData(String eventName, boolean isSuccess) {
        SensorInfoBean sensorBean = new SensorInfoBean();
        // Without a location lookup this method can fail only inside the bean setter or the track
        // call.
        try {
            //是否成功
            sensorBean.setIs_success(isSuccess);
            TrackDataUtils.getInstance().track(eventName, sensorBean);
        } catch (Exception e) {
            // Failures are printed only; nothing is written through LogUtil.
            e.printStackTrace();
        }
    }

    /**
     * Push-display event: stores the notification title and user type as given, plus the current
     * city and the user id from DeviceManager.
     */
    public static void getMqttPushShow(String eventName, String mqttPushTitle, int userType) {
        SensorInfoBean sensorBean = new SensorInfoBean();
        // The user id is read after the city, so a failed location lookup also leaves the user id
        // unset.
        try {
            //mqtt通知栏显示信息
            sensorBean.setMqttpush_title(mqttPushTitle);
            //用户类型
            sensorBean.setUser_type(userType);
            //用户所在城市
            sensorBean.setUser_address(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            //用户id
            sensorBean.setSfc_user_id(DeviceManager.getInstance().getUserBaseInfo().getUserId());
            // The event name is chosen by the caller, not fixed here.
            TrackDataUtils.getInstance().track(eventName, sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner click on the hitch home page: records the city as delivery address, a fixed position
     * label, the ad id and name, and is_close set to false.
     */
    public static void bannerClick(String adId, String adName) {
        SensorInfoBean sensorBean = new SensorInfoBean();
        try {
            // The city uses the same DeviceManager chain as the other events; a null link cancels
            // the event.
            sensorBean.setDelivery_address(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
            // The position label is a fixed string, so every click from this method reports the
            // same position.
            sensorBean.setDelivery_position("顺风车首页");
            sensorBean.setAd_id(adId);
            sensorBean.setAd_name(adName);
            sensorBean.setIs_close(false);
            // Sent under the Banner constant from SensorCommonDataEvent.
            TrackDataUtils.getInstance().track(SensorCommonDataEvent.Banner, sensorBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
