// Stand-in for the passenger backend: the wallet (top-up activity and orders, pay channels and password-free payment, card bag, invoices, the contract account).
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
 * <li>The card bag (bank/list, bind, used, unbind): a card is bound once the bank's verification
 * page is passed, which the stand-in takes as POST /__standin/bank/verify {phone[, bankCardId]}; it
 * then pushes /passenger/bankCard/bind/success.</li>
 * <li>Invoices (invoice/orderInvoiceListNew, getInvoiceUpdateInfo, addInvoiceInfo, selectInvoiceList,
 * selectInvoiceDetails): over the user's rides (bigType 1) and designated drives (2) that ended and
 * were paid, an invoice per chosen set of them; an invoiced trip leaves the open list, and the list
 * of one invoice's trips is served too. An issued invoice's PDF is made from it (PDF_PATH, served
 * through WebPages); getElectronicInvoice sends it again to the e-mail given. A reissue
 * (applyForNewInvoice, the check; reopenNewInvoice, the request: 1 a new title, 2 the trips
 * released) waits for the manual review, which POST /__standin/invoice/review {phone[, invoiceId,
 * pass 1|0]} stands for: passed, the invoice is red-rushed (void) and a new one with the new title
 * covers its trips, or the trips are open again; the trips of an invoice are reissued once.
 * A trip the backend holds back as abnormal (its risk rule, which POST /__standin/invoice/abnormal
 * {phone[, orderId]} stands for) is not invoiced; it is listed as abnormal (invoiceState 4) and
 * may be appealed once (invoice/appeal, with the user's reason; selectInvoiceAppealOrderDetails,
 * its progress). POST /__standin/invoice/appealReview {phone[, orderId, pass 1|0]} stands for the
 * review: passed, the trip is open to invoice again; refused, it stays held back.</li>
 * <li>The contract (BaoGan, smart-life) account: isExitAccount, true for the phones data.json's
 * contractAccounts lists; getBalanceDetails, its balance and its records, newest first, by page.</li>
 * <li>The thank-you red packet of a ride (/carOrder/passenger/orderRewardPay): once the trip has
 * begun, once an order, from 1 yuan up to the order's maxRewardMoney (data.json's wallet
 * maxRewardMoney), from the balance; the order keeps it as rewardMoney and
 * /carOrder/passenger/rewardPaySuccess is pushed.</li>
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

    /** A bank card in the card bag; bound once the bank's verification page is passed. */
    public static final class Card {
        public final String bankCardId;
        public final String bankName;
        public final String idNumber;
        public final String bankCard;
        public final String bankPhone;
        public final int payChannel;
        /** 0 waiting for the bank's verification, 1 bound, 2 unbound. */
        public int status;

        Card(String bankCardId, String bankName, String idNumber, String bankCard, String bankPhone, int payChannel) {
            this.bankCardId = bankCardId;
            this.bankName = bankName;
            this.idNumber = idNumber;
            this.bankCard = bankCard;
            this.bankPhone = bankPhone;
            this.payChannel = payChannel;
        }
    }

    /** Bank cards by user, in the order they were added; the preferred one by user. */
    private final Map<String, List<Card>> cards = new HashMap<>();
    private final Map<String, String> usedCard = new HashMap<>();

    /** An invoice the user asked for: its title, e-mail, the trips it covers and their sum (fen). */
    public static final class Invoice {
        public final String invoiceId;
        public final int bigType;
        public final String title;
        public final String taxNum;
        public final String email;
        public final String content;
        public final List<String> orderIds;
        public final long money;
        public final String createTime;
        /** 4 electronic (what the form sends), 1 paper. */
        public int type = 4;
        /** 1 company, 2 personal; the company's register details and the user's remark. */
        public int invoiceType = 2;
        public String companyAddress = "";
        public String companyPhone = "";
        public String bankType = "";
        public String bankAccount = "";
        public String remark = "";
        /** 2 issued, 6 being red-rushed (a reissue waits for review), 7 red-rushed (void). */
        public int state = 2;
        /** The invoice this one was reissued for, or null. */
        public String reissueOf;
        /** The reissue asked for (1 new title, 2 trips released), waiting for review; null when none. */
        public JsonObject reissue;
        /** The e-mails the invoice was sent to again, each with whether the trip list went too. */
        public final List<String> resentTo = new ArrayList<>();

        Invoice(String invoiceId, int bigType, String title, String taxNum, String email, String content,
                List<String> orderIds, long money) {
            this.invoiceId = invoiceId;
            this.bigType = bigType;
            this.title = title;
            this.taxNum = taxNum;
            this.email = email;
            this.content = content;
            this.orderIds = orderIds;
            this.money = money;
            this.createTime = AccountHandlers.now();
        }
    }

    /** Invoices by user, oldest first. */
    private final Map<String, List<Invoice>> invoices = new HashMap<>();

    /** A trip held back as abnormal, and the user's one appeal against it. */
    public static final class Abnormal {
        public final String orderId;
        public final String heldTime;
        /** 0 may be appealed, 10 appealed (waiting for review), 20 passed, 30 refused. */
        public int appealStatus;
        public String remark = "";
        public String appealTime = "";
        public String resultTime = "";

        Abnormal(String orderId) {
            this.orderId = orderId;
            this.heldTime = AccountHandlers.now();
        }
    }

    /** Abnormal trips by order id. */
    private final Map<String, Abnormal> abnormal = new HashMap<>();

    private WalletHandlers() {
    }

    /** The wallet state of the server started last (what the tests look at). */
    private static volatile WalletHandlers current;

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        current = new WalletHandlers();
        current.mqtt = mqtt;
        current.router = r;
        current.state = state;
        current.serve(r, state, data);
    }

    private MqttPush mqtt;
    private Router router;
    private StandinState state;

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

        // ---- card bag
        r.user("/passenger/bank/list", (req, user) -> {
            JsonArray list = new JsonArray();
            synchronized (cards) {
                // the preferred card first, then the others as they were bound
                for (Card c : cards.getOrDefault(user.userId, new ArrayList<>())) {
                    if (c.status == 1 && c.bankCardId.equals(usedCard.get(user.userId))) {
                        list.add(cardJson(user, c));
                    }
                }
                for (Card c : cards.getOrDefault(user.userId, new ArrayList<>())) {
                    if (c.status == 1 && !c.bankCardId.equals(usedCard.get(user.userId))) {
                        list.add(cardJson(user, c));
                    }
                }
            }
            return Reply.ok(list);
        });
        r.user("/passenger/bank/bind", (req, user) -> {
            String name = trim(req.param("bankName"));
            String id = trim(req.param("idNumber"));
            String number = trim(req.param("bankCard"));
            String phone = trim(req.param("bankPhone"));
            if (name.isEmpty() || !(id.length() == 15 || id.length() == 18)) {
                return Reply.fail(Reply.FAIL, "持卡人信息有误");
            }
            if (!number.matches("\\d{11,20}")) {
                return Reply.fail(Reply.FAIL, "银行卡号有误");
            }
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(Reply.FAIL, "预留手机号有误");
            }
            Card c;
            synchronized (cards) {
                for (Card o : cards.getOrDefault(user.userId, new ArrayList<>())) {
                    if (o.status == 1 && o.bankCard.equals(number)) {
                        return Reply.fail(Reply.FAIL, "该银行卡已绑定");
                    }
                }
                c = new Card(String.valueOf(ids.incrementAndGet()), name, id, number, phone, req.intParam("payChannel", 4));
                cards.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(c);
            }
            StandinServer.log("bank card " + c.bankCardId + " of user " + user.userId + " waits for the bank's verification");
            // The bank checks the reserved phone on its own page; the card is bound when it
            // confirms (POST /__standin/bank/verify), which pushes /passenger/bankCard/bind/success.
            JsonObject d = cardJson(user, c);
            d.addProperty("bindUrl", "https://feedback-web.example/html/bankVerify.html?bankCardId=" + c.bankCardId);
            return Reply.ok(d);
        });
        r.user("/passenger/bank/used", (req, user) -> {
            synchronized (cards) {
                Card c = card(user, req.param("bankCardId"));
                if (c == null) {
                    return Reply.fail(Reply.FAIL, "银行卡不存在");
                }
                usedCard.put(user.userId, c.bankCardId);
            }
            return Reply.ok("设置成功", new JsonObject());
        });
        r.user("/passenger/bank/unbind", (req, user) -> {
            synchronized (cards) {
                Card c = card(user, req.param("bankCardId"));
                if (c == null) {
                    return Reply.fail(Reply.FAIL, "银行卡不存在");
                }
                c.status = 2;
                if (c.bankCardId.equals(usedCard.get(user.userId))) {
                    usedCard.remove(user.userId);
                }
            }
            return Reply.ok("解绑成功", new JsonObject());
        });
        r.open("/__standin/bank/verify", (req, none) -> {
            StandinState.User user = state.userByPhone(req.param("phone"));
            if (user == null) {
                return Reply.fail(Reply.FAIL, "phone is needed");
            }
            Card c = verifyCard(user, req.param("bankCardId"));
            return c == null ? Reply.fail(Reply.FAIL, "no card waits for verification")
                    : Reply.ok(cardJson(user, c));
        });

        // ---- invoices, over the user's ended and paid trips (bigType 1 rides, 2 designated driving)
        r.user("/passenger/invoice/orderInvoiceListNew", (req, user) -> {
            int bigType = req.intParam("bigType", 1);
            List<StandinState.Order> open = new ArrayList<>();
            String invoiceId = trim(req.param("invoiceId"));
            String invoiceState = req.param("invoiceState");
            if (!invoiceId.isEmpty() && !"0".equals(invoiceId)) {
                // the trips one invoice covers
                Invoice inv = invoice(user, invoiceId, bigType);
                if (inv == null) {
                    return Reply.fail(Reply.FAIL, "查询不到该发票");
                }
                for (String id : inv.orderIds) {
                    StandinState.Order o = state.order(id);
                    if (o != null) {
                        open.add(o);
                    }
                }
            } else if ("3".equals(invoiceState)) {
                // trips that ended with nothing paid: nothing to invoice
                for (StandinState.Order o : endedTrips(state, user, bigType)) {
                    if (paidPrice(o) <= 0) {
                        open.add(o);
                    }
                }
            } else if ("1".equals(invoiceState) || "2".equals(invoiceState)) {
                // "1" the trips not invoiced yet, "2" those invoiced
                boolean invoiced = "2".equals(invoiceState);
                for (StandinState.Order o : invoiceableTrips(state, user, bigType)) {
                    if (invoiced == (invoiceOf(user, o.orderId) != null)) {
                        open.add(o);
                    }
                }
            } else if ("4".equals(invoiceState)) {
                // trips held back as abnormal, with their appeal
                for (StandinState.Order o : endedTrips(state, user, bigType)) {
                    if (abnormal(o.orderId) != null) {
                        open.add(o);
                    }
                }
            }
            open.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            long total = 0;
            for (StandinState.Order o : open) {
                total += paidPrice(o);
            }
            // a page starts after the order the request names (the last one the app holds)
            int from = 0;
            String after = req.param("orderId");
            if (!StandinRequest.isEmpty(after)) {
                from = open.size();
                for (int i = 0; i < open.size(); i++) {
                    if (open.get(i).orderId.equals(after)) {
                        from = i + 1;
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (int i = from; i < open.size() && i < from + 20; i++) {
                JsonObject row = invoiceOrder(open.get(i), bigType);
                Abnormal held = abnormal(open.get(i).orderId);
                row.addProperty("appealStatus", held == null ? 0 : held.appealStatus);
                list.add(row);
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("totalCount", open.size());
            sum.addProperty("totalMoney", total);
            JsonObject d = new JsonObject();
            d.add("invoiceOrderVos", list);
            d.add("invoiceOrderSumVos", sum);
            return Reply.ok(d);
        });
        r.user("/passenger/invoice/getInvoiceUpdateInfo", (req, user) -> {
            // the title and e-mail of the user's last invoice of that kind fill the form again
            int bigType = req.intParam("bigType", 1);
            Invoice last = null;
            synchronized (invoices) {
                for (Invoice i : invoices.getOrDefault(user.userId, new ArrayList<>())) {
                    if (i.bigType == bigType) {
                        last = i;
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("content", bigType == 2 ? "代驾服务费" : "客运服务费");
            if (last != null) {
                d.addProperty("invoiceType", StandinRequest.isEmpty(last.taxNum) ? 2 : 1);
                d.addProperty("invoiceTitle", last.title);
                d.addProperty("taxNum", last.taxNum);
                d.addProperty("email", last.email);
            }
            return Reply.ok(d);
        });
        r.user("/passenger/invoice/addInvoiceInfo", (req, user) -> {
            int bigType = req.intParam("bigType", 1);
            String title = trim(req.param("invoiceTitle"));
            String email = trim(req.param("email"));
            if (title.isEmpty()) {
                return Reply.fail(Reply.FAIL, "请填写发票抬头");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(Reply.FAIL, "请填写正确的邮箱");
            }
            // chooseType 1: the trips named in orderIds; 2: all open trips but excludeOrderIds
            boolean all = req.intParam("chooseType", 1) == 2;
            List<String> named = strings(req.data().get(all ? "excludeOrderIds" : "orderIds"));
            List<String> trips = new ArrayList<>();
            long money = 0;
            synchronized (invoices) {
                for (StandinState.Order o : invoiceableTrips(state, user, bigType)) {
                    if (invoiceOf(user, o.orderId) == null && all != named.contains(o.orderId)) {
                        trips.add(o.orderId);
                        money += paidPrice(o);
                    }
                }
                if (trips.isEmpty() || money <= 0) {
                    return Reply.fail(Reply.FAIL, "请选择需要开票的行程");
                }
                Invoice inv = new Invoice(String.valueOf(ids.incrementAndGet()), bigType, title,
                        trim(req.param("taxNum")), email, StandinRequest.str(req.data(), "content"), trips, money);
                inv.type = req.intParam("type", 4);
                inv.invoiceType = StandinRequest.isEmpty(inv.taxNum) ? 2 : 1;
                inv.companyAddress = trim(req.param("companyAddress"));
                inv.companyPhone = trim(req.param("companyPhone"));
                inv.bankType = trim(req.param("bankType"));
                inv.bankAccount = trim(req.param("bankAccount"));
                inv.remark = trim(req.param("userRemark"));
                invoices.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(inv);
                StandinServer.log("invoice " + inv.invoiceId + " of " + money + " for trips " + trips + " to " + email);
            }
            return Reply.ok("提交成功", new JsonObject());
        });

        r.user("/passenger/invoice/selectInvoiceList", (req, user) -> {
            // newest first, 10 a page from page 1
            int bigType = req.intParam("bigType", 1);
            int page = Math.max(1, req.intParam("currentPage", 1));
            List<Invoice> mine = new ArrayList<>();
            for (Invoice i : invoicesOf(user)) {
                if (i.bigType == bigType) {
                    mine.add(0, i);
                }
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * 10; i < mine.size() && i < page * 10; i++) {
                Invoice inv = mine.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("invoiceId", Long.parseLong(inv.invoiceId));
                o.addProperty("money", inv.money);
                o.addProperty("state", inv.state);
                o.addProperty("stateName", stateName(inv));
                o.addProperty("typeName", inv.type == 1 ? "纸质发票" : "电子发票");
                o.addProperty("type", inv.type);
                o.addProperty("userCreateTime", inv.createTime);
                list.add(o);
            }
            return Reply.ok(list);
        });
        r.user("/passenger/invoice/selectInvoiceDetails", (req, user) -> {
            Invoice inv = invoice(user, req.param("invoiceId"), req.intParam("bigType", 1));
            if (inv == null) {
                return Reply.fail(Reply.FAIL, "查询不到该发票");
            }
            JsonObject d = new JsonObject();
            d.addProperty("invoiceId", Long.parseLong(inv.invoiceId));
            d.addProperty("type", inv.type);
            d.addProperty("typeName", inv.type == 1 ? "纸质发票" : "电子发票");
            d.addProperty("state", inv.state);
            d.addProperty("stateName", stateName(inv));
            if (inv.state == 2) {
                // issued (FINANCE_INVOICE_STATE_INVOICED) and sent to the e-mail given; its PDF
                d.addProperty("stateContent", "电子发票已发送至" + inv.email);
                JsonObject third = new JsonObject();
                third.addProperty("pdfUrl", "https://passengergateway.ridecorp.example:8601" + PDF_PATH + inv.invoiceId + ".pdf");
                d.add("invoiceThirdDetailBean", third);
            } else if (inv.state == 6) {
                d.addProperty("stateContent", inv.reissue.get("applyForNewInvoiceType").getAsInt() == 1
                        ? "重开申请审核中，审核通过后将按新的抬头信息开具发票" : "重开申请审核中，审核通过后行程将释放，可重新开票");
            } else {
                d.addProperty("stateContent", "发票已作废");
            }
            d.addProperty("invoiceType", inv.invoiceType);
            d.addProperty("invoiceTitle", inv.title);
            d.addProperty("taxNum", inv.taxNum);
            d.addProperty("content", inv.content);
            d.addProperty("money", inv.money);
            d.addProperty("email", inv.email);
            d.addProperty("companyAddress", inv.companyAddress);
            d.addProperty("companyPhone", inv.companyPhone);
            d.addProperty("bankType", inv.bankType);
            d.addProperty("bankAccount", inv.bankAccount);
            d.addProperty("userRemark", inv.remark);
            d.addProperty("orderCount", inv.orderIds.size());
            d.addProperty("userCreateTime", inv.createTime);
            return Reply.ok(d);
        });
        r.user("/passenger/invoice/getElectronicInvoice", (req, user) -> {
            Invoice inv = invoice(user, req.param("invoiceId"), req.intParam("bigType", 1));
            if (inv == null) {
                return Reply.fail(Reply.FAIL, "查询不到该发票");
            }
            if (inv.state != 2 || inv.type != 4) {
                return Reply.fail(Reply.FAIL, "该发票当前不能重发");
            }
            String email = trim(req.param("email"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return Reply.fail(Reply.FAIL, "请填写正确的邮箱");
            }
            boolean withTrips = req.intParam("journeyOrder", 0) == 1;
            synchronized (invoices) {
                inv.resentTo.add(email + (withTrips ? " +trips" : ""));
            }
            StandinServer.log("invoice " + inv.invoiceId + " sent again to " + email + (withTrips ? " with its trip list" : ""));
            return Reply.ok("提交成功", new JsonObject());
        });
        // Reissue: the check the details screen makes (a code below 1 refuses, its message is shown),
        // the request, and the review that settles it.
        r.user("/passenger/invoice/applyForNewInvoice", (req, user) -> {
            Invoice inv = invoice(user, req.param("invoiceId"), req.intParam("bigType", 1));
            if (inv == null) {
                return Reply.fail(Reply.FAIL, "查询不到该发票");
            }
            String refused = reissueRefused(user, inv);
            if (refused != null) {
                return Reply.fail(0, refused);
            }
            // code 1: the trips may be reissued
            return Reply.ok("", new JsonObject());
        });
        r.user("/passenger/invoice/reopenNewInvoice", (req, user) -> {
            Invoice inv = invoice(user, req.param("invoiceId"), req.intParam("bigType", 1));
            if (inv == null) {
                return Reply.fail(Reply.FAIL, "查询不到该发票");
            }
            String refused = reissueRefused(user, inv);
            if (refused != null) {
                return Reply.fail(Reply.FAIL, refused);
            }
            int kind = req.intParam("applyForNewInvoiceType", 0);
            JsonObject ask = new JsonObject();
            ask.addProperty("applyForNewInvoiceType", kind);
            if (kind == 1) {
                String title = trim(req.param("invoiceTitle"));
                String taxNum = trim(req.param("taxNum"));
                int invoiceType = req.intParam("invoiceType", 2);
                if (title.isEmpty()) {
                    return Reply.fail(Reply.FAIL, "请填写发票抬头");
                }
                if (invoiceType == 1 && taxNum.length() != 15 && taxNum.length() != 18 && taxNum.length() != 20) {
                    return Reply.fail(Reply.FAIL, "纳税人识别号必须为15,18或20位");
                }
                String[] fields = {"companyAddress", "companyPhone", "bankType", "bankAccount"};
                String[] was = {inv.companyAddress, inv.companyPhone, inv.bankType, inv.bankAccount};
                boolean same = title.equals(inv.title) && invoiceType == inv.invoiceType
                        && (invoiceType != 1 || taxNum.equals(inv.taxNum)) && trim(req.param("invoiceRemark")).equals(inv.remark);
                for (int i = 0; i < fields.length; i++) {
                    ask.addProperty(fields[i], trim(req.param(fields[i])));
                    same &= trim(req.param(fields[i])).equals(was[i]);
                }
                if (same) {
                    return Reply.fail(Reply.FAIL, "该信息与原开票信息相同，无法重新开具发票");
                }
                ask.addProperty("invoiceTitle", title);
                ask.addProperty("taxNum", invoiceType == 1 ? taxNum : "");
                ask.addProperty("invoiceType", invoiceType);
                ask.addProperty("userRemark", trim(req.param("invoiceRemark")));
            } else if (kind != 2) {
                return Reply.fail(Reply.FAIL, "参数错误");
            }
            synchronized (invoices) {
                inv.reissue = ask;
                inv.state = 6;
            }
            StandinServer.log("invoice " + inv.invoiceId + ": reissue " + ask + " waits for review");
            return Reply.ok("提交成功", new JsonObject());
        });
        r.user("/passenger/invoice/appeal", (req, user) -> {
            String remark = trim(req.param("remark"));
            StandinState.Order o = state.order(trim(req.param("orderId")));
            Abnormal held = o == null || !user.userId.equals(o.userId) ? null : abnormal(o.orderId);
            if (held == null) {
                return Reply.fail(Reply.FAIL, "该行程无需申诉");
            }
            if (remark.isEmpty()) {
                return Reply.fail(Reply.FAIL, "请填写申诉理由");
            }
            synchronized (abnormal) {
                // one appeal a trip
                if (held.appealStatus != 0) {
                    return Reply.fail(Reply.FAIL, "该行程已申诉，不能再次申诉");
                }
                held.remark = remark;
                held.appealTime = AccountHandlers.now();
                held.appealStatus = 10;
            }
            StandinServer.log("invoice: trip " + held.orderId + " appealed: " + remark);
            return Reply.ok("提交成功", new JsonObject());
        });
        r.user("/passenger/invoice/selectInvoiceAppealOrderDetails", (req, user) -> {
            StandinState.Order o = state.order(trim(req.param("orderId")));
            Abnormal held = o == null || !user.userId.equals(o.userId) ? null : abnormal(o.orderId);
            if (held == null) {
                return Reply.fail(Reply.FAIL, "查询不到该行程");
            }
            JsonObject d = invoiceOrder(o, req.intParam("bigType", 1));
            d.addProperty("appealStatus", held.appealStatus);
            boolean reviewed = held.appealStatus >= 20;
            JsonArray records = new JsonArray();
            records.add(appealRecord(held.appealStatus >= 10 ? 10 : 0, held.appealStatus >= 10 ? "已提交申诉" : "待申诉", held.appealTime));
            records.add(appealRecord(reviewed ? 40 : held.appealStatus, "审核中", reviewed ? held.resultTime : held.appealTime));
            records.add(appealRecord(held.appealStatus, held.appealStatus == 20 ? "申诉成功" : held.appealStatus == 30 ? "申诉失败" : "申诉结果",
                    held.resultTime));
            d.add("recordVos", records);
            return Reply.ok(d);
        });
        r.open("/__standin/invoice/abnormal", (req, none) -> {
            StandinState.User user = state.userByPhone(req.param("phone"));
            if (user == null) {
                return Reply.fail(Reply.FAIL, "phone is needed");
            }
            // the named trip, else the user's last ended, paid ride not invoiced
            String orderId = trim(req.param("orderId"));
            StandinState.Order held = null;
            for (StandinState.Order o : invoiceableTrips(state, user, 1)) {
                if ((orderId.isEmpty() ? invoiceOf(user, o.orderId) == null : o.orderId.equals(orderId))
                        && (held == null || o.createTime >= held.createTime)) {
                    held = o;
                }
            }
            if (held == null || invoiceOf(user, held.orderId) != null) {
                return Reply.fail(Reply.FAIL, "no ended, paid trip to hold back");
            }
            synchronized (abnormal) {
                abnormal.putIfAbsent(held.orderId, new Abnormal(held.orderId));
            }
            StandinServer.log("invoice: trip " + held.orderId + " held back as abnormal");
            JsonObject d = new JsonObject();
            d.addProperty("orderId", held.orderId);
            return Reply.ok(d);
        });
        r.open("/__standin/invoice/appealReview", (req, none) -> {
            StandinState.User user = state.userByPhone(req.param("phone"));
            if (user == null) {
                return Reply.fail(Reply.FAIL, "phone is needed");
            }
            String orderId = trim(req.param("orderId"));
            synchronized (abnormal) {
                for (Abnormal held : abnormal.values()) {
                    StandinState.Order o = state.order(held.orderId);
                    if (held.appealStatus == 10 && o != null && user.userId.equals(o.userId)
                            && (orderId.isEmpty() || orderId.equals(held.orderId))) {
                        held.appealStatus = req.intParam("pass", 1) == 1 ? 20 : 30;
                        held.resultTime = AccountHandlers.now();
                        StandinServer.log("invoice: appeal of trip " + held.orderId + " " + (held.appealStatus == 20 ? "passed" : "refused"));
                        return Reply.ok("trip " + held.orderId + " appeal " + held.appealStatus, new JsonObject());
                    }
                }
            }
            return Reply.fail(Reply.FAIL, "no appeal waits for review");
        });
        r.open("/__standin/invoice/review", (req, none) -> {
            StandinState.User user = state.userByPhone(req.param("phone"));
            if (user == null) {
                return Reply.fail(Reply.FAIL, "phone is needed");
            }
            Invoice done = review(user, req.param("invoiceId"), req.intParam("pass", 1) == 1);
            return done == null ? Reply.fail(Reply.FAIL, "no reissue waits for review")
                    : Reply.ok("invoice " + done.invoiceId + " state " + done.state, new JsonObject());
        });

        // ---- contract account
        r.user("/passenger/userContract/pay/isExitAccount", (req, user) -> {
            JsonObject d = new JsonObject();
            d.addProperty("exit", contractAccount(wallet, user) != null);
            return Reply.ok(d);
        });
        r.user("/passenger/userContract/pay/getBalanceDetails", (req, user) -> {
            JsonObject account = contractAccount(wallet, user);
            if (account == null) {
                return Reply.fail(Reply.FAIL, "账户不存在");
            }
            // The balance is what the records add up to; the list is newest first, one page of it.
            JsonArray records = account.getAsJsonArray("records");
            long balance = 0;
            for (JsonElement e : records) {
                balance += e.getAsJsonObject().get("changeMoney").getAsLong();
            }
            int page = req.intParam("currentPage", 0);
            int size = Math.max(1, req.intParam("pageSize", 18));
            JsonArray list = new JsonArray();
            for (int i = records.size() - 1 - page * size, n = 0; i >= 0 && n < size; i--, n++) {
                JsonObject rec = records.get(i).getAsJsonObject().deepCopy();
                rec.addProperty("assetSerialId", account.get("phone").getAsString() + "-" + i);
                list.add(rec);
            }
            JsonObject d = new JsonObject();
            d.addProperty("balance", balance);
            d.add("detailVoList", list);
            return Reply.ok(d);
        });

        // ---- the thank-you red packet of a ride (ThanksFeeActivity through the cashier, paySceneType 16)
        r.user("/carOrder/passenger/orderRewardPay", (req, user) -> {
            StandinState.Order o = ExpressHandlers.ownOrder(state, user, req.param("orderId"));
            if (o == null) {
                return Reply.fail(ExpressHandlers.ORDER_NON_EXISTENT, "订单不存在");
            }
            if (o.status < ExpressHandlers.TRAVELING || o.status > ExpressHandlers.EVALUATE) {
                return Reply.fail(ExpressHandlers.ORDER_STATE_ERROR, "行程开始后才能给司机感谢红包");
            }
            if (ExpressHandlers.intOf(o.detail, "rewardMoney", 0) > 0) {
                return Reply.fail(ExpressHandlers.REPAY_ERROR, "您已给司机感谢红包");
            }
            long money = req.intParam("payMoney", 0);
            long max = ExpressHandlers.intOf(o.detail, "maxRewardMoney", 0);
            if (money < 100 || money > max) {
                return Reply.fail(ExpressHandlers.PARAM_EXCEPTION, "感谢红包金额为1～" + max / 100 + "元");
            }
            // The cashier sends the balance as payType 0 in this scene; WeChat and Alipay need their apps.
            if (req.intParam("payType", -1) != 0) {
                return Reply.fail(Reply.FAIL, "该支付方式暂不可用，请使用余额支付");
            }
            synchronized (user) {
                long balance = ExpressHandlers.balance(user, data.object("express"));
                if (balance < money) {
                    return Reply.fail(ExpressHandlers.BALANCE_NO_ENOUGH, "余额不足，请充值或更换支付方式");
                }
                user.balance = balance - money;
            }
            o.detail.addProperty("rewardMoney", money);
            StandinServer.log("order " + o.orderId + ": thank-you red packet of " + money + " paid from the balance of user " + user.userId);
            JsonObject paid = new JsonObject();
            paid.addProperty("orderId", o.orderId);
            paid.addProperty("money", money);
            // the paid message comes from the payment's callback, after the pay call has answered
            mqtt.pushLater(user.userId, "/carOrder/passenger/rewardPaySuccess", Reply.GSON_DATA.toJson(paid), 1500);
            JsonObject d = new JsonObject();
            // An empty payResult: paid, nothing for a pay app to do.
            d.addProperty("payResult", "");
            return Reply.ok("支付成功", d);
        });
    }

    /** data.json's contract (smart-life) account of the user's phone, or null. */
    private static JsonObject contractAccount(JsonObject wallet, StandinState.User user) {
        for (JsonElement e : wallet.getAsJsonArray("contractAccounts")) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(user.phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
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

    /** The trip's hold as abnormal, or null when it is not held back. */
    public Abnormal abnormal(String orderId) {
        synchronized (abnormal) {
            return abnormal.get(orderId);
        }
    }

    /** One step of an appeal's progress. */
    private static JsonObject appealRecord(int status, String statusStr, String auditTime) {
        JsonObject d = new JsonObject();
        d.addProperty("status", status);
        d.addProperty("statusStr", statusStr);
        d.addProperty("auditTime", auditTime);
        return d;
    }

    /** The user's trips of that kind that ended and were paid (an invoice covers what was paid), but those held back as abnormal. */
    private List<StandinState.Order> invoiceableTrips(StandinState state, StandinState.User user, int bigType) {
        List<StandinState.Order> list = new ArrayList<>();
        for (StandinState.Order o : endedTrips(state, user, bigType)) {
            Abnormal held = abnormal(o.orderId);
            if (paidPrice(o) > 0 && (held == null || held.appealStatus == 20)) {
                list.add(o);
            }
        }
        return list;
    }

    /** The user's rides (bigType 1) or designated drives (2) that ended, paid. */
    private List<StandinState.Order> endedTrips(StandinState state, StandinState.User user, int bigType) {
        List<StandinState.Order> list = new ArrayList<>();
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            boolean ride = ExpressHandlers.KIND_EXP.equals(o.kind) || ExpressHandlers.KIND_RESERVE.equals(o.kind)
                    || ExpressHandlers.KIND_APPOINT.equals(o.kind) || ExpressHandlers.KIND_TRANSPORT.equals(o.kind);
            boolean drive = SubdriveHandlers.KIND.equals(o.kind);
            if (bigType == 2 ? drive && o.status == SubdriveHandlers.FINISHED : ride && o.status == ExpressHandlers.EVALUATE) {
                list.add(o);
            }
        }
        return list;
    }

    /** What the user paid for the trip (fen). */
    private long paidPrice(StandinState.Order o) {
        if (SubdriveHandlers.KIND.equals(o.kind)) {
            // the designated-driving gateway keeps what was paid with its order information
            JsonObject info = subdriveOrderInfo(o);
            return info == null ? 0 : ExpressHandlers.intOf(info, "payMoney", 0);
        }
        return ExpressHandlers.intOf(o.detail, "realPayPrice", ExpressHandlers.intOf(o.detail, "orderPrice", 0));
    }

    /** The designated-driving order's information, as its gateway's detail path answers it. */
    private JsonObject subdriveOrderInfo(StandinState.Order o) {
        Router.Handler detail = router.handler("subdriver /carOrder/carOwner/getOrderDetailByOrderId");
        StandinState.User owner = state.userById(o.userId);
        if (detail == null || owner == null) {
            return null;
        }
        try {
            JsonObject bean = new JsonObject();
            bean.addProperty("orderId", o.orderId);
            JsonObject envelope = new JsonObject();
            envelope.addProperty("data", bean.toString());
            Reply r = detail.handle(new StandinRequest("POST", "daijiacarownergateway.carservice.example", 8601,
                    "/carOrder/carOwner/getOrderDetailByOrderId", new HashMap<>(), new HashMap<>(), envelope.toString()), owner);
            if (r.code != Reply.SUCCESS || r.data == null) {
                return null;
            }
            return com.google.gson.JsonParser.parseString(r.data).getAsJsonObject().getAsJsonObject("orderInfo");
        } catch (Exception e) {
            return null;
        }
    }

    private JsonObject invoiceOrder(StandinState.Order o, int bigType) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", o.orderId);
        d.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.createTime)));
        d.addProperty("startAddr", StandinRequest.str(o.detail, "startAddr"));
        d.addProperty("endAddr", StandinRequest.str(o.detail, "endAddr"));
        d.addProperty("invoiceMoney", paidPrice(o));
        d.addProperty("orderPrice", bigType == 2 ? paidPrice(o) : ExpressHandlers.intOf(o.detail, "orderPrice", 0));
        d.addProperty("orderAareaCode", ExpressHandlers.intOf(o.detail, "orderAreaCode", 0));
        d.addProperty("orderType", ExpressHandlers.intOf(o.detail, "orderType", 0));
        d.addProperty("orderTypeDesc", bigType == 2 ? "代驾" : "快车");
        d.addProperty("status", o.status);
        return d;
    }

    /** The invoice that covers the order, or null. */
    public Invoice invoiceOf(StandinState.User user, String orderId) {
        synchronized (invoices) {
            for (Invoice i : invoices.getOrDefault(user.userId, new ArrayList<>())) {
                if (i.state != 7 && i.orderIds.contains(orderId)) {
                    return i;
                }
            }
        }
        return null;
    }

    /** The invoices the user asked for, oldest first. */
    public List<Invoice> invoicesOf(StandinState.User user) {
        synchronized (invoices) {
            return new ArrayList<>(invoices.getOrDefault(user.userId, new ArrayList<>()));
        }
    }

    /** Where the stand-in serves an issued invoice's PDF: PDF_PATH + invoiceId + ".pdf". */
    static final String PDF_PATH = "/invoice/pdf/";

    /** The user's invoice of that kind by its id, or null. */
    private Invoice invoice(StandinState.User user, String invoiceId, int bigType) {
        for (Invoice i : invoicesOf(user)) {
            if (i.invoiceId.equals(trim(invoiceId)) && i.bigType == bigType) {
                return i;
            }
        }
        return null;
    }

    private static String stateName(Invoice inv) {
        return inv.state == 6 ? "红冲中" : inv.state == 7 ? "已红冲" : "已开票";
    }

    /** Why the invoice may not be reissued, or null when it may. */
    private String reissueRefused(StandinState.User user, Invoice inv) {
        if (inv.state == 6) {
            return "该发票的重开申请正在审核中";
        }
        if (inv.state != 2) {
            return "该发票已作废，不能重新开票";
        }
        if (inv.type == 1) {
            return "纸质发票不可重新开票";
        }
        // the trips of an invoice are reissued once
        synchronized (invoices) {
            for (Invoice i : invoices.getOrDefault(user.userId, new ArrayList<>())) {
                if (i != inv && i.state == 7 && i.reissue != null) {
                    for (String id : inv.orderIds) {
                        if (i.orderIds.contains(id)) {
                            return "该发票包含已重开过的行程，不能再次重新开票";
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * The review of the user's reissue waiting (the one named, else the latest): passed, the
     * invoice is red-rushed (void) and either a new invoice with the new title covers its trips
     * (1) or the trips are open to invoice again (2); refused, the invoice stands as it was.
     */
    public Invoice review(StandinState.User user, String invoiceId, boolean pass) {
        synchronized (invoices) {
            Invoice inv = null;
            for (Invoice i : invoices.getOrDefault(user.userId, new ArrayList<>())) {
                if (i.state == 6 && (StandinRequest.isEmpty(invoiceId) || i.invoiceId.equals(invoiceId))) {
                    inv = i;
                }
            }
            if (inv == null) {
                return null;
            }
            if (!pass) {
                inv.state = 2;
                inv.reissue = null;
                StandinServer.log("invoice " + inv.invoiceId + ": reissue refused");
                return inv;
            }
            inv.state = 7;
            if (inv.reissue.get("applyForNewInvoiceType").getAsInt() == 1) {
                JsonObject a = inv.reissue;
                Invoice again = new Invoice(String.valueOf(ids.incrementAndGet()), inv.bigType,
                        a.get("invoiceTitle").getAsString(), a.get("taxNum").getAsString(), inv.email, inv.content,
                        new ArrayList<>(inv.orderIds), inv.money);
                again.type = inv.type;
                again.invoiceType = a.get("invoiceType").getAsInt();
                again.companyAddress = a.get("companyAddress").getAsString();
                again.companyPhone = a.get("companyPhone").getAsString();
                again.bankType = a.get("bankType").getAsString();
                again.bankAccount = a.get("bankAccount").getAsString();
                again.remark = a.get("userRemark").getAsString();
                again.reissueOf = inv.invoiceId;
                invoices.get(user.userId).add(again);
                StandinServer.log("invoice " + inv.invoiceId + " red-rushed; invoice " + again.invoiceId + " issued to " + again.title);
            } else {
                StandinServer.log("invoice " + inv.invoiceId + " red-rushed; its trips " + inv.orderIds + " are open again");
            }
            return inv;
        }
    }

    /**
     * The PDF of an issued invoice (a GET of PDF_PATH + invoiceId + ".pdf" on a gateway host), made
     * from what it holds; null when no issued invoice has that id.
     */
    public static byte[] invoicePdf(String path) {
        WalletHandlers w = current;
        if (w == null || !path.startsWith(PDF_PATH) || !path.endsWith(".pdf")) {
            return null;
        }
        String id = path.substring(PDF_PATH.length(), path.length() - 4);
        Invoice inv = null;
        synchronized (w.invoices) {
            for (List<Invoice> list : w.invoices.values()) {
                for (Invoice i : list) {
                    if (i.invoiceId.equals(id) && i.state == 2) {
                        inv = i;
                    }
                }
            }
        }
        if (inv == null) {
            return null;
        }
        List<String> lines = new ArrayList<>();
        lines.add("Electronic invoice No. " + inv.invoiceId);
        lines.add("Amount: " + String.format(java.util.Locale.ROOT, "%.2f", inv.money / 100.0) + " CNY");
        lines.add("Trips: " + inv.orderIds.size());
        lines.add("Tax number: " + (StandinRequest.isEmpty(inv.taxNum) ? "-" : inv.taxNum));
        lines.add("Sent to: " + inv.email);
        lines.add("Requested: " + inv.createTime);
        return pdf(lines);
    }

    /** A one-page PDF of ASCII lines in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String line : lines) {
            String safe = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            text.append('(').append(safe).append(") Tj T*\n");
        }
        text.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII);
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsString());
            }
        }
        return list;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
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

    /** The user's cards, bound or not, oldest first. */
    public List<Card> cardsOf(StandinState.User user) {
        synchronized (cards) {
            return new ArrayList<>(cards.getOrDefault(user.userId, new ArrayList<>()));
        }
    }

    /**
     * The bank confirms the user's card waiting for its verification page (the one named, else
     * the latest): it is bound, and the app is told with the push its card screens listen for.
     */
    public Card verifyCard(StandinState.User user, String bankCardId) {
        Card done = null;
        synchronized (cards) {
            for (Card c : cards.getOrDefault(user.userId, new ArrayList<>())) {
                if (c.status == 0 && (StandinRequest.isEmpty(bankCardId) || c.bankCardId.equals(bankCardId))) {
                    done = c;
                }
            }
            if (done == null) {
                return null;
            }
            done.status = 1;
            usedCard.putIfAbsent(user.userId, done.bankCardId);
        }
        JsonObject d = new JsonObject();
        d.addProperty("bankCardId", done.bankCardId);
        mqtt.push(user.userId, "/passenger/bankCard/bind/success", Reply.GSON_DATA.toJson(d));
        return done;
    }

    private JsonObject cardJson(StandinState.User user, Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("bankCardId", c.bankCardId);
        o.addProperty("bankName", c.bankName);
        o.addProperty("cardType", 1);
        o.addProperty("idNumber", c.idNumber.substring(0, 3) + "***********" + c.idNumber.substring(c.idNumber.length() - 4));
        o.addProperty("bankCard", c.bankCard);
        o.addProperty("bankPhone", c.bankPhone);
        o.addProperty("payChannel", c.payChannel);
        o.addProperty("status", c.status);
        o.addProperty("currentUsed", c.bankCardId.equals(usedCard.get(user.userId)) ? 1 : 0);
        return o;
    }

    private Card card(StandinState.User user, String bankCardId) {
        for (Card c : cards.getOrDefault(user.userId, new ArrayList<>())) {
            if (c.status == 1 && c.bankCardId.equals(bankCardId)) {
                return c;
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
