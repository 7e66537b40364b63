// Stand-in for the smart-life pay service (api-dev.shop.example): the cashier desk of /pay/WsPayActivity, its pay orders and their status.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The smart-life HTTP stack posts {url, data: bean, uid, bizLine ...} and reads {code 200, msg,
 * data: JSON} (HttpManager); any other code is shown as the message.
 * <ul>
 * <li>/api/app/pay/service/cashDesk: a desk for the amount the request names (fen; refused when
 * missing or not above 0): data.json's "lifePay" channels (WeChat 2, Alipay 1, paid directly),
 * and balancePay true when the caller's wallet balance covers the amount.</li>
 * <li>/api/app/order/service/orderPay: the order is put on the desk's channel (the desk must be
 * one this stand-in made, the channel one it offered); the answer is what that channel's app is
 * handed. WeChat and Alipay are not installed here, so nothing comes back from them and the
 * order stays unpaid (PAYING).</li>
 * <li>/api/app/order/service/orderPayCheck: the order's status, PENDING for an order never put on a
 * channel.</li>
 * </ul>
 */
public final class LifePayHandlers {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;

    /** A desk this stand-in made: who asked, for how much. */
    public static final class Desk {
        public final String cashDeskId;
        public final String uid;
        public final long amount;
        public final int businessType;

        Desk(String cashDeskId, String uid, long amount, int businessType) {
            this.cashDeskId = cashDeskId;
            this.uid = uid;
            this.amount = amount;
            this.businessType = businessType;
        }
    }

    /** An order put on a channel: its desk, the channel's pay type, its status. */
    public static final class PayOrder {
        public final String orderNo;
        public final Desk desk;
        public final int payType;
        public volatile String status;

        PayOrder(String orderNo, Desk desk, int payType, String status) {
            this.orderNo = orderNo;
            this.desk = desk;
            this.payType = payType;
            this.status = status;
        }
    }

    private final Map<String, Desk> desks = new LinkedHashMap<>();
    private final Map<String, PayOrder> orders = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong();

    private static volatile LifePayHandlers current;

    private LifePayHandlers() {
    }

    /** The pay state of the server started last (what the tests look at). */
    public static LifePayHandlers current() {
        return current;
    }

    public synchronized Desk lastDesk() {
        Desk last = null;
        for (Desk d : desks.values()) {
            last = d;
        }
        return last;
    }

    public synchronized PayOrder order(String orderNo) {
        return orders.get(orderNo);
    }

    static void register(Router r, StandinState state, StandinData data) {
        current = new LifePayHandlers();
        current.serve(r, state, data);
    }

    private static Reply life(int code, String msg, Object data) {
        return Reply.fail(code, msg, data == null ? new JsonObject() : data).jsonData();
    }

    private void serve(Router r, StandinState state, StandinData data) {
        JsonObject lifePay = data.object("lifePay");

        r.open("/api/app/pay/service/cashDesk", (req, user) -> {
            long amount = (long) req.doubleParam("amount", 0);
            if (amount <= 0) {
                return life(BAD_REQUEST, "支付金额错误", null);
            }
            String uid = req.param("uid");
            StandinState.User payer = user != null ? user : StandinRequest.isEmpty(uid) ? null : state.userById(uid.trim());
            Desk desk = new Desk("CD" + System.currentTimeMillis() + ids.incrementAndGet(),
                    payer == null ? null : payer.userId, amount, req.intParam("businessType", 0));
            synchronized (this) {
                desks.put(desk.cashDeskId, desk);
            }
            JsonObject d = new JsonObject();
            d.addProperty("cashDeskId", desk.cashDeskId);
            d.addProperty("balancePay", payer != null
                    && ExpressHandlers.balance(payer, data.object("express")) >= amount);
            d.addProperty("mixedPay", false);
            JsonArray list = new JsonArray();
            for (JsonElement e : lifePay.getAsJsonArray("channels")) {
                list.add(e.getAsJsonObject().deepCopy());
            }
            d.add("detailsList", list);
            return life(OK, "成功", d);
        });

        r.open("/api/app/order/service/orderPay", (req, user) -> {
            String orderNo = req.param("orderNo");
            Desk desk;
            synchronized (this) {
                desk = desks.get(String.valueOf(req.param("cashDeskId")));
            }
            if (StandinRequest.isEmpty(orderNo) || desk == null) {
                return life(BAD_REQUEST, "支付参数错误", null);
            }
            JsonObject channel = null;
            for (JsonElement e : lifePay.getAsJsonArray("channels")) {
                if (e.getAsJsonObject().get("payChannelId").getAsString().equals(req.param("payChannelId"))) {
                    channel = e.getAsJsonObject();
                }
            }
            int payType = req.intParam("payType", 0);
            if (channel == null || channel.get("payChannelType").getAsInt() != payType) {
                return life(BAD_REQUEST, "不支持的支付方式", null);
            }
            PayOrder order = new PayOrder(orderNo.trim(), desk, payType, "PAYING");
            synchronized (this) {
                orders.put(order.orderNo, order);
            }
            String prepay = "wx" + order.orderNo;
            String payResult;
            if (payType == 2) {
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", channel.get("appId").getAsString());
                wx.addProperty("partnerid", channel.get("mchId").getAsString());
                wx.addProperty("prepayid", prepay);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(ids.incrementAndGet()));
                wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.addProperty("sign", "standin");
                payResult = wx.toString();
            } else {
                payResult = "app_id=" + channel.get("appId").getAsString() + "&out_trade_no=" + order.orderNo
                        + "&total_amount=" + String.format("%.2f", desk.amount / 100.0);
            }
            JsonObject d = new JsonObject();
            d.addProperty("payResult", payResult);
            d.addProperty("outTradeNo", order.orderNo);
            return life(OK, "成功", d);
        });

        r.open("/api/app/order/service/orderPayCheck", (req, user) -> {
            String orderNo = req.param("orderNo");
            if (StandinRequest.isEmpty(orderNo)) {
                return life(BAD_REQUEST, "订单号为空", null);
            }
            PayOrder order = order(orderNo.trim());
            JsonElement status = new com.google.gson.JsonPrimitive(order == null ? "PENDING" : order.status);
            return life(OK, "成功", status);
        });
    }
}
