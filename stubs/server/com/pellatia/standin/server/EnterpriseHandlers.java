// Stand-in for the passenger backend: enterprise travel (company-paid taxi) and the enterprise car account (balance, withdrawals, bank card and Alipay accounts, bound car).
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Who belongs to an enterprise is the enterprise's own data ({@code enterprises} in data.json:
 * name, monthly taxi limit, order kinds it pays for, vehicle scenes, withdrawal rules, and its
 * employees by phone with their car account's opening balance, flows, approval records and past
 * company-paid trips). A logged-in user whose phone is not listed gets the answers of a user
 * without an enterprise. What the user changes (bound car, bank card or Alipay account,
 * withdrawals) is kept in his {@link Account}.
 */
final class EnterpriseHandlers {

    static final int PAGE_SIZE = 10;
    /** Withdrawal states (EnterpriseWithDrawStateEnum): 0 and 1 are still open, 2 to 4 are done. */
    static final int AUDITING = 0;
    static final int ENTERPRISE_VEHICLE_PAY = ExpressHandlers.ENTERPRISE_VEHICLE_PAY;
    /** Wrong card details (the add-card screen shows these in a dialog): card number, reserved phone, holder. */
    static final int BAD_CARD_NUMBER = -3101;
    static final int BAD_RESERVED_PHONE = -3102;
    static final int BAD_CARD_HOLDER = -3103;

    /** The enterprise car account of one employee. */
    static final class Account {
        final JsonObject ent;
        final JsonObject emp;
        long balance;
        String carNum;
        final List<JsonObject> carRecords = new ArrayList<>();
        final List<JsonObject> accounts = new ArrayList<>();
        final List<JsonObject> withdraws = new ArrayList<>();
        final List<JsonObject> flows = new ArrayList<>();
        /** Own-car trips, newest first, and the route prices asked for them (EntCarOrderHandlers). */
        final List<JsonObject> carOrders = new ArrayList<>();
        final List<JsonObject> carEstimates = new ArrayList<>();
        /** Bank cards waiting for their SMS code, by reserved phone. */
        final java.util.Map<String, JsonObject> pendingCards = new java.util.HashMap<>();
        /** Alipay accounts whose SMS code was checked. */
        final java.util.Set<String> verifiedAlipay = new java.util.HashSet<>();

        Account(JsonObject ent, JsonObject emp) {
            this.ent = ent;
            this.emp = emp;
            this.balance = ExpressHandlers.intOf(emp, "carBalance", 0);
            this.carNum = StandinRequest.str(emp, "carNum");
            for (JsonElement e : arr(emp, "balanceFlows")) {
                flows.add(e.getAsJsonObject());
            }
        }
    }

    private EnterpriseHandlers() {
    }

    /** The user's account, made from data.json on first use; null when his phone is no employee's. */
    static Account account(StandinData data, StandinState.User user) {
        if (user == null) {
            return null;
        }
        synchronized (user) {
            if (user.enterprise == null) {
                for (JsonElement e : data.array("enterprises")) {
                    for (JsonElement p : arr(e.getAsJsonObject(), "employees")) {
                        if (user.phone.equals(StandinRequest.str(p.getAsJsonObject(), "phone"))) {
                            user.enterprise = new Account(e.getAsJsonObject(), p.getAsJsonObject());
                        }
                    }
                }
            }
            return user.enterprise;
        }
    }

    /** The personal centre's enterprise row (MenuFunctionModule), or null for a user outside any enterprise. */
    static JsonObject personalModule(StandinData data, StandinState.User user) {
        Account a = account(data, user);
        if (a == null) {
            return null;
        }
        JsonObject m = new JsonObject();
        m.add("commonModuleVos", arr(a.ent, "entries"));
        return m;
    }

    static void register(Router r, StandinState state, StandinData data) {
        // ---- enterprise travel (company-paid taxi)

        on(r, "/passenger/enterprise/front/page/home", (req, user) -> {
            Account a = account(data, user);
            JsonObject o = new JsonObject();
            if (a == null) {
                o.addProperty("entName", "");
                o.addProperty("empName", "");
                o.addProperty("useCarApprove", 1);
                return Reply.ok(o);
            }
            o.addProperty("entName", StandinRequest.str(a.ent, "entName"));
            o.addProperty("empName", StandinRequest.str(a.emp, "empName"));
            o.addProperty("useCarApprove", ExpressHandlers.intOf(a.emp, "role", 0));
            o.addProperty("monthLimit", ExpressHandlers.intOf(a.ent, "monthLimit", 0));
            String month = now().substring(0, 7);
            long consumed = 0;
            JsonArray present = new JsonArray();
            for (JsonObject t : trips(state, a, user)) {
                if (t.get("finished").getAsBoolean()) {
                    if (StandinRequest.str(t, "createTime").startsWith(month)) {
                        consumed += ExpressHandlers.intOf(t, "orderPrice", 0);
                    }
                } else {
                    present.add(t);
                }
            }
            o.addProperty("consumeAmount", consumed);
            o.add("presentTrips", present);
            JsonArray records = new JsonArray();
            for (JsonElement e : arr(a.emp, "approveRecords")) {
                if (records.size() < 3) {
                    records.add(e);
                }
            }
            o.add("useCarApproveRecords", records);
            return Reply.ok(o);
        });

        // Finished company-paid trips grouped by month, newest first, older than the cursor.
        on(r, "/passenger/enterprise/front/order/orderList", (req, user) -> {
            Account a = account(data, user);
            if (a == null) {
                return Reply.fail(Reply.FAIL, "您暂无归属企业");
            }
            String before = StandinRequest.str(req.data(), "createTime");
            JsonArray months = new JsonArray();
            int count = 0;
            for (JsonObject t : trips(state, a, user)) {
                String time = StandinRequest.str(t, "createTime");
                if (!t.get("finished").getAsBoolean() || (!StandinRequest.isEmpty(before) && time.compareTo(before) >= 0)) {
                    continue;
                }
                if (count++ >= PAGE_SIZE) {
                    break;
                }
                String month = time.substring(0, 7);
                JsonObject group = months.size() == 0 ? null : months.get(months.size() - 1).getAsJsonObject();
                if (group == null || !month.equals(StandinRequest.str(group, "monthly"))) {
                    group = new JsonObject();
                    group.addProperty("monthly", month);
                    group.addProperty("entName", StandinRequest.str(a.ent, "entName"));
                    group.addProperty("consumeAmount", 0);
                    group.add("completeOrders", new JsonArray());
                    months.add(group);
                }
                group.addProperty("consumeAmount", group.get("consumeAmount").getAsLong() + ExpressHandlers.intOf(t, "orderPrice", 0));
                group.getAsJsonArray("completeOrders").add(t);
            }
            return Reply.ok(months);
        });

        // The employee's car-use applications, newest first, older than the cursor.
        on(r, "/passenger/enterprise/front/order/auditList", (req, user) -> {
            Account a = account(data, user);
            if (a == null) {
                return Reply.fail(Reply.FAIL, "您暂无归属企业");
            }
            return Reply.ok(page(list(arr(a.emp, "approveRecords")), StandinRequest.str(req.data(), "createTime")));
        });

        // The order kinds the enterprise pays for and whether orders need a reason (TleInfoBean).
        on(r, "/passenger/enterprise/settleInfo", (req, user) -> {
            Account a = account(data, user);
            JsonObject o = new JsonObject();
            if (a != null) {
                o.add("orderTypeList", arr(a.ent, "orderTypeList"));
                o.addProperty("orderPrompt", ExpressHandlers.intOf(a.ent, "orderPrompt", 0));
            }
            return Reply.ok(o);
        });
        on(r, "/passenger/enterprise/front/order/getSceneTypes", (req, user) -> {
            Account a = account(data, user);
            return Reply.ok(a == null ? new JsonArray() : arr(a.ent, "sceneTypes"));
        });

        // ---- enterprise car account

        on(r, "/passenger/ent/car/front/page/home", (req, user) -> {
            Account a = account(data, user);
            JsonObject o = new JsonObject();
            if (a == null) {
                o.addProperty("balance", 0);
                o.add("records", new JsonArray());
                return Reply.ok(o);
            }
            synchronized (a) {
                o.addProperty("idNumber", StandinRequest.str(a.emp, "idNumber"));
                o.addProperty("entName", StandinRequest.str(a.ent, "entName"));
                o.addProperty("empName", StandinRequest.str(a.emp, "empName"));
                o.addProperty("carNum", a.carNum);
                o.addProperty("balance", a.balance);
                o.addProperty("bindingCard", !a.accounts.isEmpty());
                o.addProperty("isOrder", a.emp.has("canApply") && a.emp.get("canApply").getAsBoolean());
                o.addProperty("auditPassFlag", false);
                List<JsonObject> records = new ArrayList<>();
                for (JsonObject w : a.withdraws) {
                    records.add(record(2, w.get("tradeStatus").getAsInt(), StandinRequest.str(w, "tradeNo"),
                            StandinRequest.str(w, "createTime"), "提现" + ExpressHandlers.fen(w.get("money").getAsLong()) + "元",
                            StandinRequest.str(w, "settleStateName")));
                }
                for (JsonObject c : a.carOrders) {
                    records.add(record(1, c.get("status").getAsInt(), StandinRequest.str(c, "orderId"), StandinRequest.str(c, "createTime"),
                            "用车 " + StandinRequest.str(c, "startAddr") + "-" + StandinRequest.str(c, "endAddr"), StandinRequest.str(c, "statusDes")));
                }
                for (JsonObject c : a.carRecords) {
                    records.add(record(3, c.get("auditStatus").getAsInt(), "", StandinRequest.str(c, "createTime"),
                            StandinRequest.str(c, "statusDes"), StandinRequest.str(c, "auditStatusDes")));
                }
                records.sort((x, y) -> StandinRequest.str(y, "recordTime").compareTo(StandinRequest.str(x, "recordTime")));
                JsonArray out = new JsonArray();
                records.forEach(out::add);
                o.add("records", out);
            }
            return Reply.ok(o);
        });

        on(r, "/passenger/ent/car/balance/info/selectEntCarBalanceFlow", (req, user) -> {
            Account a = member(data, user);
            JsonObject o = new JsonObject();
            synchronized (a) {
                o.addProperty("balance", a.balance);
                o.addProperty("bindingCard", !a.accounts.isEmpty());
                o.add("entCarBalanceFlowDetailVos", page(new ArrayList<>(a.flows), StandinRequest.str(req.data(), "createTime")));
            }
            return Reply.ok(o);
        });

        // -- bound car

        on(r, "/passenger/ent/car/car/info/detail", (req, user) -> {
            Account a = member(data, user);
            JsonObject o = new JsonObject();
            synchronized (a) {
                o.addProperty("carNum", a.carNum);
                List<JsonObject> records = new ArrayList<>(a.carRecords);
                java.util.Collections.reverse(records);
                JsonArray out = new JsonArray();
                records.forEach(out::add);
                o.add("records", out);
            }
            return Reply.ok(o);
        });
        on(r, "/passenger/ent/car/car/info/bindCar", (req, user) -> {
            Account a = member(data, user);
            String carNum = req.param("carNum") == null ? "" : req.param("carNum").trim().toUpperCase(Locale.ROOT);
            if (!carNum.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) {
                return Reply.fail(Reply.FAIL, "请输入正确的车牌号");
            }
            synchronized (a) {
                if (carNum.equals(a.carNum)) {
                    return Reply.fail(Reply.FAIL, "该车辆已绑定");
                }
                a.carNum = carNum;
                a.carRecords.add(carRecord(0, carNum, "绑定车辆"));
            }
            return Reply.ok("提交成功", null);
        });
        on(r, "/passenger/ent/car/car/info/unbindCar", (req, user) -> {
            Account a = member(data, user);
            synchronized (a) {
                if (StandinRequest.isEmpty(a.carNum)) {
                    return Reply.fail(Reply.FAIL, "您还未绑定车辆");
                }
                a.carRecords.add(carRecord(1, a.carNum, "解绑车辆"));
                a.carNum = null;
            }
            return Reply.ok("解绑成功", null);
        });

        // -- bank card: the card and reserved phone, then the SMS code sent to that phone

        Router.Handler bindBank = (req, user) -> {
            Account a = member(data, user);
            String card = req.param("bankCardNum") == null ? "" : req.param("bankCardNum").replace(" ", "");
            String phone = req.param("reservePhone");
            if (!card.matches("\\d{12,19}")) {
                return Reply.fail(BAD_CARD_NUMBER, "请输入正确的银行卡号");
            }
            if (!UserHandlers.validPhone(phone)) {
                return Reply.fail(BAD_RESERVED_PHONE, "请输入正确的预留手机号");
            }
            String id = req.param("idCardNum");
            if (!StandinRequest.isEmpty(id) && !id.equals(StandinRequest.str(a.emp, "idNumber"))) {
                return Reply.fail(BAD_CARD_HOLDER, "持卡人身份信息与企业实名信息不一致");
            }
            StandinState.SmsCode sms = state.sendSms(phone, 91);
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "验证码已发送，请稍后再试");
            }
            StandinServer.log("SMS phone=" + phone + " type=91 code=" + sms.code);
            JsonObject pending = new JsonObject();
            pending.addProperty("card", card);
            pending.addProperty("phone", phone);
            synchronized (a) {
                a.pendingCards.put(phone, pending);
            }
            return Reply.ok("验证码已发送", null);
        };
        on(r, "/passenger/ent/car/bank/info/bindBank", bindBank);
        on(r, "/passenger/ent/car/bank/info/bindBankVerify", (req, user) -> {
            Account a = member(data, user);
            String phone = req.param("reservePhone");
            JsonObject pending;
            synchronized (a) {
                pending = phone == null ? null : a.pendingCards.get(phone);
            }
            if (pending == null) {
                return Reply.fail(Reply.FAIL, "请先获取验证码");
            }
            String reason = state.checkSms(phone, req.param("smsCode"));
            if (reason != null) {
                return Reply.fail(Reply.FAIL, reason);
            }
            String card = StandinRequest.str(pending, "card");
            JsonObject bank = bankOf(a.ent, card);
            JsonObject acc = new JsonObject();
            acc.addProperty("id", String.valueOf(state.nextId()));
            acc.addProperty("accountType", 1);
            acc.addProperty("account", card);
            acc.addProperty("accountName", StandinRequest.str(a.emp, "empName"));
            acc.addProperty("bankName", StandinRequest.str(bank, "bankName"));
            acc.addProperty("categoryName", StandinRequest.str(bank, "categoryName"));
            acc.addProperty("bankCardNum", "**** **** **** " + card.substring(card.length() - 4));
            acc.addProperty("bankIconUrl", StandinRequest.str(bank, "iconUrl"));
            acc.addProperty("iconUrl", StandinRequest.str(bank, "iconUrl"));
            acc.addProperty("bankInfoStr", StandinRequest.str(bank, "bankName") + "(" + card.substring(card.length() - 4) + ")");
            synchronized (a) {
                a.pendingCards.remove(phone);
                a.accounts.removeIf(x -> x.get("accountType").getAsInt() == 1);
                a.accounts.add(0, acc);
            }
            return Reply.ok("绑定成功", null);
        });
        on(r, "/passenger/ent/car/bank/info/detail", (req, user) -> {
            Account a = member(data, user);
            JsonArray out = new JsonArray();
            synchronized (a) {
                a.accounts.forEach(x -> out.add(x.deepCopy()));
            }
            return Reply.ok(out);
        });
        on(r, "/passenger/ent/car/bank/info/unbindBank", (req, user) -> unbind(member(data, user), 1, null));
        on(r, "/passenger/ent/car/third/account/info/unbindAccount", (req, user) ->
                unbind(member(data, user), req.intParam("accountType", 2), req.param("id")));

        // -- Alipay: SMS code to the user's phone, then Alipay's own authorization code

        on(r, "/passenger/ent/car/third/account/info/getAliAuthUrl", (req, user) -> {
            member(data, user);
            return Reply.ok("apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&app_name=mc"
                    + "&biz_type=openservice&product_id=APP_FAST_LOGIN&scope=kuaijie&auth_type=AUTHACCOUNT&target_id=" + user.userId);
        });
        on(r, "/passenger/ent/car/third/account/info/bindAccount", (req, user) -> {
            member(data, user);
            if (StandinRequest.isEmpty(req.param("account"))) {
                return Reply.fail(Reply.FAIL, "请输入支付宝账号");
            }
            StandinState.SmsCode sms = state.sendSms(user.phone, 92);
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "验证码已发送，请稍后再试");
            }
            StandinServer.log("SMS phone=" + user.phone + " type=92 code=" + sms.code);
            return Reply.ok("验证码已发送", null);
        });
        on(r, "/passenger/ent/car/third/account/info/smsVerify", (req, user) -> {
            Account a = member(data, user);
            String reason = state.checkSms(user.phone, req.param("smsCode"));
            if (reason != null) {
                return Reply.fail(Reply.FAIL, reason);
            }
            synchronized (a) {
                a.verifiedAlipay.add(req.param("account"));
            }
            return Reply.ok(null);
        });
        on(r, "/passenger/ent/car/third/account/info/bindAccountVerify", (req, user) -> {
            Account a = member(data, user);
            String account = req.param("account");
            synchronized (a) {
                if (!a.verifiedAlipay.contains(account)) {
                    return Reply.fail(Reply.FAIL, "请先完成短信验证");
                }
            }
            if (StandinRequest.isEmpty(req.param("authCode"))) {
                return Reply.fail(Reply.FAIL, "支付宝授权失败");
            }
            JsonObject acc = new JsonObject();
            acc.addProperty("id", String.valueOf(state.nextId()));
            acc.addProperty("accountType", 2);
            acc.addProperty("account", account);
            acc.addProperty("accountName", StandinRequest.str(a.emp, "empName"));
            acc.addProperty("bankName", "支付宝");
            acc.addProperty("bankCardNum", account);
            acc.addProperty("bankInfoStr", "支付宝(" + account + ")");
            synchronized (a) {
                a.accounts.removeIf(x -> x.get("accountType").getAsInt() == 2);
                a.accounts.add(acc);
            }
            return Reply.ok("绑定成功", null);
        });

        // -- withdrawals

        on(r, "/passenger/ent/car/drawCash/withdraw/infoV2", (req, user) -> {
            Account a = member(data, user);
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            synchronized (a) {
                o.addProperty("useWithDrawAmount", a.balance);
                a.accounts.forEach(x -> list.add(x.deepCopy()));
            }
            o.add("accountList", list);
            return Reply.ok(o);
        });
        on(r, "/passenger/ent/car/drawCash/withdrawLimit", (req, user) -> {
            Account a = member(data, user);
            JsonObject limit = a.ent.has("withdrawLimit") ? a.ent.getAsJsonObject("withdrawLimit") : new JsonObject();
            return Reply.ok(limit);
        });
        on(r, "/passenger/ent/car/drawCash/beforeWithdrawCheck", (req, user) -> {
            Account a = member(data, user);
            String problem = checkWithdraw(a, req);
            if (problem != null) {
                return Reply.fail(Reply.FAIL, problem);
            }
            long money = Long.parseLong(req.param("money"));
            double ratio = a.ent.has("withdrawFeeRatio") ? a.ent.get("withdrawFeeRatio").getAsDouble() : 0;
            long fee = Math.round(money * ratio);
            JsonObject o = new JsonObject();
            o.addProperty("money", money);
            o.addProperty("poundage", fee);
            o.addProperty("withdrawFeeType", ratio > 0 ? 1 : 0);
            o.addProperty("withdrawFeeRatio", ratio);
            o.addProperty("describe", ratio > 0 ? "提现手续费率" + (ratio * 100) + "%" : "");
            o.addProperty("receivedMoney", money - fee);
            return Reply.ok(o);
        });
        on(r, "/passenger/ent/car/drawCash/withdraw", (req, user) -> {
            Account a = member(data, user);
            JsonObject w = new JsonObject();
            synchronized (a) {
                String problem = checkWithdraw(a, req);
                if (problem != null) {
                    return Reply.fail(Reply.FAIL, problem);
                }
                long money = Long.parseLong(req.param("money"));
                String time = now();
                String tradeNo = "TX" + state.newOrderId();
                a.balance -= money;
                w.addProperty("tradeNo", tradeNo);
                w.addProperty("money", money);
                w.addProperty("tradeStatus", AUDITING);
                w.addProperty("settleStateName", "审核中");
                w.addProperty("createTime", time);
                w.addProperty("withDrawAmountDoc", "提现至" + req.param("bankName") + " " + tail(req.param("bankCard")));
                JsonArray logs = new JsonArray();
                JsonObject log = new JsonObject();
                log.addProperty("tradeStatus", AUDITING);
                log.addProperty("reason", "提现申请已提交，等待企业审核");
                log.addProperty("auditTime", time);
                logs.add(log);
                w.add("withdrawFlowLogFrontVos", logs);
                a.withdraws.add(0, w);
                JsonObject flow = new JsonObject();
                flow.addProperty("paySerialNum", tradeNo);
                flow.addProperty("paySerialDesc", "提现");
                flow.addProperty("payMoney", -money);
                flow.addProperty("createTime", time);
                flow.addProperty("paySerialSource", 2);
                flow.addProperty("tradeStatus", 0);
                flow.addProperty("tradeStatusMsg", "提现中");
                a.flows.add(0, flow);
            }
            JsonObject out = w.deepCopy();
            out.remove("withdrawFlowLogFrontVos");
            return Reply.ok("提交成功", out);
        });
        on(r, "/passenger/ent/car/drawCash/withdrawRecord", (req, user) -> {
            Account a = member(data, user);
            boolean done = req.intParam("status", 0) == 1;
            List<JsonObject> list = new ArrayList<>();
            synchronized (a) {
                for (JsonObject w : a.withdraws) {
                    if ((w.get("tradeStatus").getAsInt() > 1) == done) {
                        JsonObject c = w.deepCopy();
                        c.remove("withdrawFlowLogFrontVos");
                        list.add(c);
                    }
                }
            }
            return Reply.ok(page(list, StandinRequest.str(req.data(), "createTime")));
        });
        // The enterprise's side, for a script: POST /__standin/enterprise/withdraw {phone, tradeNo[, status]}
        // moves a withdrawal on (auditing -> approved -> paid) or to the status given; a refused or
        // failed one goes back to the balance.
        r.open("/__standin/enterprise/withdraw", (req, user) -> {
            StandinState.User owner = state.userByPhone(req.param("phone"));
            Account a = account(data, owner);
            if (a == null) {
                return Reply.fail(Reply.FAIL, "no employee with phone " + req.param("phone"));
            }
            synchronized (a) {
                for (JsonObject w : a.withdraws) {
                    if (!StandinRequest.str(w, "tradeNo").equals(req.param("tradeNo"))) {
                        continue;
                    }
                    int now = w.get("tradeStatus").getAsInt();
                    if (now > 1) {
                        return Reply.fail(Reply.FAIL, "withdrawal already settled");
                    }
                    int next = req.intParam("status", now == AUDITING ? 1 : 3);
                    String[] names = {"审核中", "审核通过", "审核失败", "打款成功", "打款失败"};
                    if (next <= now || next >= names.length) {
                        return Reply.fail(Reply.FAIL, "status " + next + " does not follow " + now);
                    }
                    w.addProperty("tradeStatus", next);
                    w.addProperty("settleStateName", names[next]);
                    JsonObject log = new JsonObject();
                    log.addProperty("tradeStatus", next);
                    log.addProperty("reason", names[next]);
                    log.addProperty("auditTime", now());
                    w.getAsJsonArray("withdrawFlowLogFrontVos").add(log);
                    if (next == 2 || next == 4) {
                        a.balance += w.get("money").getAsLong();
                    }
                    for (JsonObject f : a.flows) {
                        if (StandinRequest.str(f, "paySerialNum").equals(req.param("tradeNo"))) {
                            f.addProperty("tradeStatus", next == 3 ? 1 : next == 2 || next == 4 ? 2 : 0);
                            f.addProperty("tradeStatusMsg", names[next]);
                        }
                    }
                    return Reply.ok(w.deepCopy());
                }
            }
            return Reply.fail(Reply.FAIL, "no withdrawal " + req.param("tradeNo"));
        });
        on(r, "/passenger/ent/car/drawCash/withdrawRecordInfo", (req, user) -> {
            Account a = member(data, user);
            String tradeNo = req.param("tradeNo");
            synchronized (a) {
                for (JsonObject w : a.withdraws) {
                    if (StandinRequest.str(w, "tradeNo").equals(tradeNo)) {
                        return Reply.ok(w.deepCopy());
                    }
                }
            }
            return Reply.fail(Reply.FAIL, "提现记录不存在");
        });
    }

    /** The account of a user the enterprise knows; others get the business failure the screens show. */
    private static Account member(StandinData data, StandinState.User user) throws NotMember {
        Account a = account(data, user);
        if (a == null) {
            throw new NotMember();
        }
        return a;
    }

    /** Thrown for a user outside any enterprise; {@link #on} answers it as a failure. */
    static final class NotMember extends Exception {
    }

    /** A path for logged-in users; a user outside any enterprise gets the failure the screens show. */
    private static void on(Router r, String path, Router.Handler h) {
        r.user(path, (req, user) -> {
            try {
                return h.handle(req, user);
            } catch (NotMember e) {
                return Reply.fail(Reply.FAIL, "您暂无归属企业");
            }
        });
    }

    private static String checkWithdraw(Account a, StandinRequest req) {
        long money;
        try {
            money = Long.parseLong(req.param("money"));
        } catch (RuntimeException e) {
            return "请输入提现金额";
        }
        if (money <= 0) {
            return "请输入提现金额";
        }
        if (money > a.balance) {
            return "提现金额超出可提现余额";
        }
        String id = req.param("id");
        for (JsonObject x : a.accounts) {
            if (StandinRequest.str(x, "id").equals(id)) {
                return null;
            }
        }
        return "请选择提现账户";
    }

    private static Reply unbind(Account a, int accountType, String id) {
        synchronized (a) {
            boolean removed = a.accounts.removeIf(x -> x.get("accountType").getAsInt() == accountType
                    && (id == null || id.equals(StandinRequest.str(x, "id"))));
            if (!removed) {
                return Reply.fail(Reply.FAIL, accountType == 1 ? "您还未绑定银行卡" : "您还未绑定支付宝账号");
            }
        }
        return Reply.ok("解绑成功", null);
    }

    /** The employee's company-paid trips: those in data.json and his orders paid by the enterprise, newest first. */
    private static List<JsonObject> trips(StandinState state, Account a, StandinState.User user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(a.emp, "trips")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("finished", true);
            out.add(t);
        }
        for (StandinState.Order o : state.ordersOf(user.userId)) {
            if (ExpressHandlers.intOf(o.detail, "payType", 0) != ENTERPRISE_VEHICLE_PAY) {
                continue;
            }
            JsonObject t = new JsonObject();
            t.addProperty("orderId", o.orderId);
            t.addProperty("orderType", String.valueOf(ExpressHandlers.intOf(o.detail, "orderType", 20)));
            t.addProperty("orderTypeDesc", StandinRequest.str(o.detail, "orderTypeDesc"));
            t.addProperty("orderStatus", o.status);
            t.addProperty("orderStatusDesc", o.statusDesc);
            t.addProperty("tripStatusDesc", o.statusDesc);
            t.addProperty("startAddr", StandinRequest.str(o.detail, "startAddr"));
            t.addProperty("endAddr", StandinRequest.str(o.detail, "endAddr"));
            t.addProperty("useCarTime", StandinRequest.str(o.detail, "startTime"));
            t.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(o.createTime)));
            t.addProperty("orderPrice", ExpressHandlers.intOf(o.detail, "orderPrice", 0));
            t.addProperty("finished", o.isFinished());
            out.add(t);
        }
        out.sort((x, y) -> StandinRequest.str(y, "createTime").compareTo(StandinRequest.str(x, "createTime")));
        return out;
    }

    private static JsonObject record(int type, int status, String id, String time, String typeDes, String statusDes) {
        JsonObject r = new JsonObject();
        r.addProperty("recordType", type);
        r.addProperty("recordStatus", status);
        r.addProperty("status", status);
        r.addProperty("recordId", id);
        r.addProperty("recordTime", time);
        r.addProperty("recordTypeDes", typeDes);
        r.addProperty("recordStatusDes", statusDes);
        return r;
    }

    /** A bind or unbind; the enterprise approves a car at once. */
    private static JsonObject carRecord(int operateType, String carNum, String what) {
        JsonObject c = new JsonObject();
        c.addProperty("operateType", operateType);
        c.addProperty("carNum", carNum);
        c.addProperty("createTime", now());
        c.addProperty("statusDes", what + " " + carNum);
        c.addProperty("auditStatus", 1);
        c.addProperty("auditStatusDes", "审核通过");
        return c;
    }

    /** The bank of a card number by its first digits (the enterprise's card bins), else a plain savings card. */
    private static JsonObject bankOf(JsonObject ent, String card) {
        for (JsonElement e : arr(ent, "cardBins")) {
            JsonObject b = e.getAsJsonObject();
            if (card.startsWith(StandinRequest.str(b, "bin"))) {
                return b;
            }
        }
        JsonObject b = new JsonObject();
        b.addProperty("bankName", "银行卡");
        b.addProperty("categoryName", "储蓄卡");
        return b;
    }

    /** A page of records (newest first) older than the createTime cursor. */
    private static JsonArray page(List<JsonObject> list, String before) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) {
            String time = StandinRequest.str(o, "createTime");
            if (!StandinRequest.isEmpty(before) && time != null && time.compareTo(before) >= 0) {
                continue;
            }
            if (out.size() >= PAGE_SIZE) {
                break;
            }
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(e -> out.add(e.getAsJsonObject()));
        out.sort((x, y) -> String.valueOf(StandinRequest.str(y, "createTime")).compareTo(String.valueOf(StandinRequest.str(x, "createTime"))));
        return out;
    }

    private static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static String tail(String account) {
        return account == null || account.length() < 4 ? "" : "(" + account.substring(account.length() - 4) + ")";
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
