/*
 * Business-id strings that tag the kinds of card a chat message carries; the constant names and
 * values differ.
 */
package com.pellatia.passenger_adapter.manager.imsupport.cons;

public interface WsIMBusinessIds {

    String WS_OC_ORDER = "ws_oc_order";//OC订单卡片
    String WS_ACTIVING = "ws_activing";//活动卡片
    String WS_IMHINTS = "ws_imhints";//百科卡片
    String WS_OC_WORK_ORDER = "ws_oc_ticket_card";//OC工单卡片
    String WS_STOREORDER = "ws_storeorder";//门店单卡片
    
}
