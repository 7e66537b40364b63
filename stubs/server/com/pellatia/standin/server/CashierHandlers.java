// Stand-in for the passenger backend: the cashier desk (what an order still costs, the wallet balance and the pay channels on offer), and what the paid ride screen asks after paying.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /passenger/cashierDesk/getCashierDeskInfo (and its transport twin) answers the PayTypeBean the
 * cashier shows: the amount the order still needs (from the stored order, else the request's
 * orderMoney; in mixed pay, mixPayType 2, what the balance leaves), the user's wallet balance,
 * balance pay open (balancePay 1) unless the request hides it (showBalance 1: express orders,
 * whose ride screen offers the balance itself), and data.json's "cashier" pay channels
 * (PayTypeListBean) each paying that amount. Paying goes to the order's pay path (ExpressHandlers),
 * which settles balance pay itself; the channels need their apps.
 * Once paid, /passenger/growth/growthValueByOrder gives the growth the order earned (data.json's
 * growthPerYuan per yuan paid) with the user's member grade, and
 * /passenger/station/orderDetailReCommendStationList answers that the driver has no station.
 */
final class CashierHandlers {

    private CashierHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data) {
        Router.Handler desk = (req, user) -> {
            long orderMoney = req.intParam("orderMoney", 0);
            String orderId = req.param("orderId");
            StandinState.Order o = StandinRequest.isEmpty(orderId) ? null : state.order(orderId.trim());
            long balance = ExpressHandlers.balance(user, data.object("express"));
            // The thank-you red packet (paySceneType 16) pays the amount asked, not what the ride still costs.
            if (o != null && o.userId.equals(user.userId) && req.intParam("paySceneType", 0) != 16) {
                orderMoney = ExpressHandlers.intOf(o.detail, "stillNeedPrice", (int) orderMoney);
                if (req.intParam("mixPayType", 0) == ExpressHandlers.MIX_PAY_MIXED) {
                    orderMoney = Math.max(0, orderMoney - balance);
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderId", orderId);
            d.addProperty("orderMoney", orderMoney);
            d.addProperty("channelPayMoeny", orderMoney);
            d.addProperty("payMoney", orderMoney);
            d.addProperty("discountMoney", 0);
            d.addProperty("balancePay", req.intParam("showBalance", 0) == 1 ? 0 : 1);
            d.addProperty("balanceMoney", balance);
            d.addProperty("couponPay", 0);
            d.addProperty("mixedPay", 0);
            d.addProperty("mixPayType", req.intParam("mixPayType", 0));
            d.addProperty("guideOpenBalanceFreePay", false);
            JsonArray channels = new JsonArray();
            for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("realPayMoney", orderMoney);
                c.addProperty("payDiscountMoney", 0);
                channels.add(c);
            }
            d.add("payChannelConfigVoList", channels);
            return Reply.ok(d);
        };
        r.user("/passenger/cashierDesk/getCashierDeskInfo", desk);
        r.user("/passenger/transport/getCashierDeskInfo", desk);

        r.user("/passenger/growth/growthValueByOrder", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            JsonObject pc = data.object("personalCenter");
            boolean paid = "1".equals(StandinRequest.str(o.detail, "payStatus"));
            JsonObject g = new JsonObject();
            g.addProperty("growthValue", paid ? ExpressHandlers.intOf(o.detail, "realPayPrice", 0) / 100
                    * ExpressHandlers.intOf(pc, "growthPerYuan", 1) : 0);
            g.add("memberGrade", CenterHandlers.memberModule(state, user, pc, data).get("memberGrade"));
            return Reply.ok(g);
        });

        // The data's drivers keep no station.
        r.user("/passenger/station/orderDetailReCommendStationList", (req, user) -> Reply.ok(new JsonObject()));
    }
}
