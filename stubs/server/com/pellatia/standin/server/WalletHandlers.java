// Stand-in for the passenger backend: the wallet (top-up activity and orders, pay channels and password-free payment, the contract account).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The wallet's paths, answered from data.json's "wallet" section and from what the user did in
 * this run. The balance is the one the cashier and the ride screens use (ExpressHandlers.balance).
 * <ul>
 * <li>Top up: the activity (selectRechargeReward: tiers, custom amount range), what a tier or a
 * custom amount pays out (getRechargeDescList, getRechargeDescListByCustom, which refuses an amount
 * outside the range), the check before paying (checkRechargeConfig: a served city, an amount the
 * activity offers), the user behind another phone (info/byPhone). Paying (recharge/payV2) makes a
 * top-up order; its channels (WeChat, Alipay) need their apps, which are not here, so the order
 * stays unpaid and the balance does not move; recharge/cancelPay and recharge/query see the order.</li>
 * <li>Pay channels (paytype/select: data.json's cashier channels and the balance), their
 * password-free state (paytype/status, open, close: the balance opens at once; WeChat and Alipay
 * get what their apps would sign, and stay unopened, as their apps are not here) and which is paid first (paytype/prioritize); the password-free offer
 * (paytype/getFreePassPaymentRedPacket).</li>
 * <li>The contract (BaoGan) account: isExitAccount, true for the phones data.json lists.</li>
 * </ul>
 */
public final class WalletHandlers {

    /** The balance's pay channel; 1 Alipay and 2 WeChat come from data.json's cashier channels. */
    static final int CHANNEL_BALANCE = 3;

    /** A top-up order: who pays, for whom, how much (fen), its state. */
    public static final class Recharge {
        public final String orderId;
        public final String userId;
        public final String gainUserId;
        public final long money;
        public final int payChannel;
        public final String createTime;
        /** 0 waiting for the channel, 1 paid, 2 cancelled. */
        public int status;

        Recharge(String orderId, String userId, String gainUserId, long money, int payChannel) {
            this.orderId = orderId;
            this.userId = userId;
            this.gainUserId = gainUserId;
            this.money = money;
            this.payChannel = payChannel;
            this.createTime = AccountHandlers.now();
        }
    }

    private final AtomicLong ids = new AtomicLong(880000);
    /** Top-up orders by user, oldest first. */
    private final Map<String, List<Recharge>> recharges = new HashMap<>();
    /** Channels the user opened for password-free payment, and the one paid first. */
    private final Map<String, List<Integer>> freePay = new HashMap<>();
    private final Map<String, Integer> firstChannel = new HashMap<>();

    private WalletHandlers() {
    }

    /** The wallet state of the server started last (what the tests look at). */
    private static volatile WalletHandlers current;

    static void register(Router r, StandinState state, StandinData data) {
        current = new WalletHandlers();
        current.serve(r, state, data);
    }

    public static WalletHandlers current() {
        return current;
    }

    /** The top-up orders the user placed, oldest first. */
    public List<Recharge> rechargesOf(StandinState.User user) {
        synchronized (recharges) {
            return new ArrayList<>(recharges.getOrDefault(user.userId, new ArrayList<>()));
        }
    }

    private void serve(Router r, StandinState state, StandinData data) {
        JsonObject wallet = data.object("wallet");
        JsonObject recharge = wallet.getAsJsonObject("recharge");

        // ---- top up
        r.user("/activity/rechargereward/selectRechargeReward", (req, user) -> {
            if (data.city(req.areaCode()) == null) {
                return Reply.ok(new JsonObject());
            }
            JsonObject d = new JsonObject();
            d.addProperty("activityId", StandinRequest.str(recharge, "activityId"));
            d.addProperty("minCustomMoney", recharge.get("minCustomMoney").getAsLong());
            d.addProperty("maxCustomMoney", recharge.get("maxCustomMoney").getAsLong());
            JsonArray tiers = new JsonArray();
            for (JsonElement e : recharge.getAsJsonArray("tiers")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("activityId", StandinRequest.str(recharge, "activityId"));
                tiers.add(t);
            }
            d.add("rewardList", tiers);
            return Reply.ok(d);
        });
        r.user("/activity/rechargereward/getRechargeDescList", (req, user) -> {
            JsonObject tier = tier(recharge, req.intParam("rewardId", -1));
            if (tier == null || !StandinRequest.str(recharge, "activityId").equals(req.param("activityId"))) {
                return Reply.fail(Reply.FAIL, "充值活动已结束");
            }
            return Reply.ok(desc(recharge, tier.get("rechargeMoney").getAsLong(), tier));
        });
        r.user("/activity/rechargereward/getRechargeDescListByCustom", (req, user) -> {
            long money = (long) req.doubleParam("customizeMoney", 0);
            long min = recharge.get("minCustomMoney").getAsLong();
            long max = recharge.get("maxCustomMoney").getAsLong();
            if (money < min) {
                return Reply.fail(Reply.FAIL, "充值金额不能低于" + yuan(min) + "元");
            }
            if (money > max) {
                return Reply.fail(Reply.FAIL, "充值金额不能高于" + yuan(max) + "元");
            }
            // A custom amount earns the reward of the highest tier it reaches.
            JsonObject best = null;
            for (JsonElement e : recharge.getAsJsonArray("tiers")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("rechargeMoney").getAsLong() <= money
                        && (best == null || t.get("rechargeMoney").getAsLong() > best.get("rechargeMoney").getAsLong())) {
                    best = t;
                }
            }
            JsonObject d = desc(recharge, money, best);
            d.addProperty("customizeDesc", "可输入" + yuan(min) + "-" + yuan(max) + "元");
            return Reply.ok(d);
        });
        r.user("/passenger/wallet/checkRechargeConfig", (req, user) -> {
            if (data.city(req.areaCode()) == null) {
                return Reply.fail(Reply.FAIL, "当前城市暂未开通充值");
            }
            return Reply.ok("", new JsonObject());
        });
        r.user("/passenger/info/byPhone", (req, user) -> {
            StandinState.User other = state.userByPhone(req.param("phone"));
            if (other == null) {
                return Reply.fail(Reply.FAIL, "该手机号未注册");
            }
            JsonObject d = new JsonObject();
            d.addProperty("uid", Long.parseLong(other.userId));
            return Reply.ok(d);
        });
        r.user("/passenger/wallet/recharge/payV2", (req, user) -> {
            long money = (long) req.doubleParam("orderMoney", 0);
            if (money <= 0) {
                return Reply.fail(Reply.FAIL, "请选择充值金额");
            }
            String gain = req.param("gainUid");
            Recharge rc = new Recharge(String.valueOf(ids.incrementAndGet()), user.userId,
                    StandinRequest.isEmpty(gain) ? user.userId : gain, money, req.intParam("payChannel", 0));
            synchronized (recharges) {
                recharges.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(rc);
            }
            StandinServer.log("recharge " + rc.orderId + " of " + money + " for user " + rc.gainUserId
                    + " waits for pay channel " + rc.payChannel);
            // WeChat and Alipay finish the payment in their apps, which are not here.
            return Reply.fail(Reply.FAIL, "该支付方式暂不可用");
        });
        r.user("/passenger/wallet/recharge/cancelPay", (req, user) -> {
            synchronized (recharges) {
                for (Recharge rc : recharges.getOrDefault(user.userId, new ArrayList<>())) {
                    if (rc.status == 0) {
                        rc.status = 2;
                    }
                }
            }
            return Reply.ok(new JsonObject());
        });
        r.user("/passenger/wallet/recharge/query", (req, user) -> {
            Recharge rc = recharge(user, req.param("orderId"));
            if (rc == null) {
                return Reply.fail(Reply.FAIL, "订单不存在");
            }
            JsonObject d = new JsonObject();
            d.addProperty("orderId", rc.orderId);
            d.addProperty("payStatus", rc.status == 1 ? 1 : 0);
            return Reply.ok(d);
        });

        // ---- pay channels and password-free payment
        r.user("/passenger/paytype/select", (req, user) -> {
            List<Integer> open = freePayOf(user);
            JsonArray list = new JsonArray();
            for (int channel : channels(data)) {
                JsonObject c = new JsonObject();
                c.addProperty("payChannel", channel);
                c.addProperty("payChannelName", channelName(data, channel));
                c.addProperty("status", open.contains(channel) ? 1 : 0);
                c.addProperty("priority", Integer.valueOf(channel).equals(firstChannel.get(user.userId)));
                list.add(c);
            }
            return Reply.ok(list);
        });
        r.user("/passenger/paytype/status", (req, user) -> {
            int channel = req.intParam("payChannel", req.intParam("channelId", 0));
            JsonObject d = new JsonObject();
            d.addProperty("success", freePayOf(user).contains(channel));
            return Reply.ok(d);
        });
        r.user("/passenger/paytype/open", (req, user) -> {
            int channel = req.intParam("payChannel", req.intParam("channelId", 0));
            if (channel != CHANNEL_BALANCE) {
                // WeChat's and Alipay's pay-later contracts are signed in their apps: the answer is
                // what the app hands to them (query for WeChat, result for Alipay); it stays unopened.
                JsonObject d = new JsonObject();
                d.addProperty("success", false);
                if (channel == 2) {
                    d.addProperty("query", "appid=" + channelAppId(data, channel) + "&contract_code=" + user.userId
                            + "&plan_id=1&request_serial=" + ids.incrementAndGet());
                } else if (channel == 1) {
                    d.addProperty("result", "app_id=" + channelAppId(data, channel) + "&external_agreement_no=" + user.userId
                            + "&sign_scene=INDUSTRY|CARRENTAL");
                } else {
                    return Reply.fail(Reply.FAIL, "该支付方式暂不可用");
                }
                return Reply.ok(d);
            }
            List<Integer> open = freePayOf(user);
            if (!open.contains(channel)) {
                open.add(channel);
            }
            JsonObject d = new JsonObject();
            d.addProperty("success", true);
            return Reply.ok("开通成功", d);
        });
        r.user("/passenger/paytype/close", (req, user) -> {
            int channel = req.intParam("payChannel", req.intParam("channelId", 0));
            freePayOf(user).remove(Integer.valueOf(channel));
            if (Integer.valueOf(channel).equals(firstChannel.get(user.userId))) {
                firstChannel.remove(user.userId);
            }
            return Reply.ok("关闭成功", new JsonObject());
        });
        r.user("/passenger/paytype/prioritize", (req, user) -> {
            int channel = req.intParam("payChannel", req.intParam("channelId", 0));
            if (!freePayOf(user).contains(channel)) {
                return Reply.fail(Reply.FAIL, "请先开通免密支付");
            }
            firstChannel.put(user.userId, channel);
            return Reply.ok("设置成功", new JsonObject());
        });
        r.user("/passenger/paytype/getFreePassPaymentRedPacket", (req, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("tips", "");
            d.addProperty("amount", 0);
            d.addProperty("balanceFreePayStatus", freePayOf(user).contains(CHANNEL_BALANCE) ? "1" : "0");
            return Reply.ok(d);
        });

        // ---- contract account
        r.user("/passenger/userContract/pay/isExitAccount", (req, user) -> {
            boolean exit = false;
            for (JsonElement e : wallet.getAsJsonArray("contractAccountPhones")) {
                exit |= e.getAsString().equals(user.phone);
            }
            JsonObject d = new JsonObject();
            d.addProperty("exit", exit);
            return Reply.ok(d);
        });
    }

    private static JsonObject tier(JsonObject recharge, int id) {
        for (JsonElement e : recharge.getAsJsonArray("tiers")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What a top-up pays into the balance: the amount now, the reward in incomePeriod monthly parts. */
    private static JsonObject desc(JsonObject recharge, long money, JsonObject tier) {
        long reward = tier == null ? 0 : tier.get("rewardMoney").getAsLong();
        int periods = tier == null ? 1 : Math.max(1, tier.get("incomePeriod").getAsInt());
        JsonObject d = new JsonObject();
        if (tier != null) {
            d.addProperty("rewardId", tier.get("id").getAsInt());
        }
        d.addProperty("rewardMoney", reward);
        JsonArray lines = new JsonArray();
        java.time.LocalDate month = java.time.LocalDate.now();
        for (int i = 0; i < periods; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("title", i == 0 ? "充值当月" : "第" + (i + 1) + "个月");
            line.addProperty("accountDate", month.plusMonths(i).toString());
            long part = reward / periods + (i == 0 ? money + reward % periods : 0);
            line.addProperty("acountAmountInt", part);
            lines.add(line);
        }
        d.add("rechargeDescList", lines);
        JsonArray rules = new JsonArray();
        int n = 1;
        for (JsonElement e : recharge.getAsJsonArray("rules")) {
            JsonObject rule = new JsonObject();
            rule.addProperty("ruleNumber", n++);
            rule.addProperty("ruleContent", e.getAsString());
            rules.add(rule);
        }
        d.add("ruleList", rules);
        return d;
    }

    private static String yuan(long fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%.2f", fen / 100.0);
    }

    private Recharge recharge(StandinState.User user, String orderId) {
        synchronized (recharges) {
            for (Recharge rc : recharges.getOrDefault(user.userId, new ArrayList<>())) {
                if (rc.orderId.equals(orderId)) {
                    return rc;
                }
            }
        }
        return null;
    }

    /** Whether the user opened password-free payment on that channel. */
    public boolean freePayOpen(StandinState.User user, int channel) {
        return freePayOf(user).contains(channel);
    }

    private List<Integer> freePayOf(StandinState.User user) {
        synchronized (freePay) {
            return freePay.computeIfAbsent(user.userId, k -> new ArrayList<>());
        }
    }

    /** The channels on offer: the balance, then data.json's cashier channels. */
    private static List<Integer> channels(StandinData data) {
        List<Integer> list = new ArrayList<>();
        list.add(CHANNEL_BALANCE);
        for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
            int c = e.getAsJsonObject().get("payChannel").getAsInt();
            if (!list.contains(c)) {
                list.add(c);
            }
        }
        return list;
    }

    private static String channelAppId(StandinData data, int channel) {
        for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
            if (e.getAsJsonObject().get("payChannel").getAsInt() == channel) {
                return StandinRequest.str(e.getAsJsonObject(), "appId");
            }
        }
        return "";
    }

    private static String channelName(StandinData data, int channel) {
        if (channel == CHANNEL_BALANCE) {
            return "余额支付";
        }
        for (JsonElement e : data.object("cashier").getAsJsonArray("payChannels")) {
            if (e.getAsJsonObject().get("payChannel").getAsInt() == channel) {
                return StandinRequest.str(e.getAsJsonObject(), "partnerName");
            }
        }
        return "";
    }
}
