// Stand-in for the hitch (carpool) gateway's car-owner wallet: income from finished trips, the bank card, withdrawals and their records.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The car owner's hitch wallet (host group "hitch"), with the rules of data.json's hitch "wallet"
 * section. His balance is what his passengers paid for his finished trips (each passenger order
 * on his trips that she confirmed as arrived, and the trips data.json lists for his phone as
 * finished before) less what he has withdrawn. Bills are listed newest first, ten a page (type 1
 * all, 2 income, 3 withdrawals). The bank card is his own: the holder is his real name (his
 * real-name record, or for a certified owner his certification's ID card, data.json's), the bank
 * is known by the card number's first six digits, the reserved phone gets an SMS code; a bound
 * card may be changed a few times a week. A withdrawal needs a bound card and an amount within the
 * minimum, the maximum and the balance, on a withdraw day, within the day's count and total
 * (refused with 90001, which the app shows and closes on); it is recorded as waiting for review
 * (auditStatus 10) and leaves the balance at once.
 */
final class HitchWalletHandlers {

    static final int INCOME = 1;
    static final int WITHDRAWAL = 2;
    static final int PAGE_SIZE = 10;
    /** Withdrawal refused by a rule of the day (the app shows the message and closes the page). */
    static final int REFUSED_TODAY = 90001;

    /** A bound bank card. */
    static final class Card {
        int id;
        String bankCard;
        String bankName;
        String reservePhone;
        String bindTime;
    }

    /** A withdrawal: amount in fen, the card it went to, when. */
    static final class Withdrawal {
        String id;
        long fen;
        long poundageFen;
        String bankName;
        String bankCard;
        Date time;
    }

    private static final Map<String, Card> cards = new HashMap<>();
    /** Times the user changed his card, for the weekly limit. */
    private static final Map<String, List<Date>> changes = new HashMap<>();
    private static final Map<String, List<Withdrawal>> withdrawals = new HashMap<>();
    private static int seq;

    private HitchWalletHandlers() {
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(d);
    }

    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    /** The amount the app sent in yuan, in fen, or -1 when it is no amount. */
    static long fen(String money) {
        try {
            return Math.round(Double.parseDouble(money.trim()) * 100);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The owner's income, newest first: {desc, fen, time}. */
    static List<Object[]> income(StandinState state, JsonObject wallet, StandinState.User user) {
        List<Object[]> list = new ArrayList<>();
        JsonObject earlier = wallet.getAsJsonObject("finishedTrips");
        if (earlier.has(user.phone)) {
            for (JsonElement e : earlier.getAsJsonArray(user.phone)) {
                JsonObject t = e.getAsJsonObject();
                String phone = StandinRequest.str(t, "passengerPhone");
                list.add(new Object[]{"顺风车收入(尾号" + phone.substring(phone.length() - 4) + ")",
                        Math.round(HitchHandlers.dbl(t, "fare") * 100), StandinRequest.str(t, "endTime")});
            }
        }
        for (String tripId : HitchHandlers.tripIdsOf(user)) {
            for (StandinState.Order o : HitchHandlers.tripOrders(state, tripId)) {
                if (o.status != HitchHandlers.COMPLETED || HitchHandlers.intOf(o.detail, "payStatus", 0) != HitchHandlers.PAID
                        || HitchHandlers.intOf(o.detail, "freeFlag", 0) == 1) {
                    continue;
                }
                StandinState.User p = state.userById(o.userId);
                String phone = p == null ? "0000" : p.phone;
                list.add(new Object[]{"顺风车收入(尾号" + phone.substring(phone.length() - 4) + ")",
                        Math.round(HitchHandlers.dbl(o.detail, "orderMoney") * 100), time(new Date(o.stepTime))});
            }
        }
        list.sort((a, b) -> ((String) b[2]).compareTo((String) a[2]));
        return list;
    }

    static synchronized List<Withdrawal> withdrawalsOf(StandinState.User user) {
        return new ArrayList<>(withdrawals.getOrDefault(user.userId, new ArrayList<>()));
    }

    /** Balance in fen: income less withdrawals. */
    static long balance(StandinState state, JsonObject wallet, StandinState.User user) {
        long fen = 0;
        for (Object[] i : income(state, wallet, user)) {
            fen += (Long) i[1];
        }
        for (Withdrawal w : withdrawalsOf(user)) {
            fen -= w.fen;
        }
        return fen;
    }

    /** The holder's {name, identityNum}: his real-name record, else a certified owner's certification (data.json's ID card); null when he has neither. */
    static String[] identity(StandinState state, StandinData data, StandinState.User user) {
        SecurityHandlers.RealName realName = SecurityHandlers.realName(state, user.phone);
        if (realName != null && realName.identity != null) {
            return new String[]{StandinRequest.str(realName.identity, "name"), StandinRequest.str(realName.identity, "identityNum")};
        }
        if (HitchHandlers.intOf(HitchHandlers.profile(data.object("hitch"), user).getAsJsonObject("auditInfo"), "auditType", 0)
                == HitchHandlers.OWNER_CERTIFIED) {
            JsonObject card = data.object("security").getAsJsonObject("realName").getAsJsonObject("idCard");
            return new String[]{StandinRequest.str(card, "name"), StandinRequest.str(card, "cardNum")};
        }
        return null;
    }

    /** The bank of a card number by its first six digits, or null. */
    static String bankOf(JsonObject wallet, String number) {
        if (number == null || !number.matches("\\d{11,20}")) {
            return null;
        }
        for (JsonElement e : wallet.getAsJsonArray("banks")) {
            if (number.startsWith(StandinRequest.str(e.getAsJsonObject(), "bin"))) {
                return StandinRequest.str(e.getAsJsonObject(), "bankName");
            }
        }
        return null;
    }

    /** Card changes left this week (Monday on). */
    static synchronized int changesLeft(JsonObject wallet, StandinState.User user) {
        Calendar monday = Calendar.getInstance(Locale.CHINA);
        monday.setFirstDayOfWeek(Calendar.MONDAY);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);
        monday.set(Calendar.MILLISECOND, 0);
        if (monday.getTimeInMillis() > System.currentTimeMillis()) {
            monday.add(Calendar.DAY_OF_MONTH, -7);
        }
        int used = 0;
        for (Date d : changes.getOrDefault(user.userId, new ArrayList<>())) {
            used += d.getTime() >= monday.getTimeInMillis() ? 1 : 0;
        }
        return HitchHandlers.intOf(wallet, "bankCardChangesPerWeek", 0) - used;
    }

    static boolean withdrawDay(JsonObject wallet) {
        int day = Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_WEEK);
        int iso = day == Calendar.SUNDAY ? 7 : day - 1;
        for (JsonElement e : wallet.getAsJsonArray("withdrawDays")) {
            if (e.getAsInt() == iso) {
                return true;
            }
        }
        return false;
    }

    /** Today's withdrawals of the user. */
    static List<Withdrawal> today(StandinState.User user) {
        String day = time(new Date()).substring(0, 10);
        List<Withdrawal> list = new ArrayList<>();
        for (Withdrawal w : withdrawalsOf(user)) {
            if (time(w.time).startsWith(day)) {
                list.add(w);
            }
        }
        return list;
    }

    static long poundage(JsonObject wallet, long fen) {
        return Math.round(fen * HitchHandlers.dbl(wallet, "poundageRate") / 100.0);
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject wallet = data.object("hitch").getAsJsonObject("wallet");
        synchronized (HitchWalletHandlers.class) {
            cards.clear();
            changes.clear();
            withdrawals.clear();
        }

        r.user("hitch", "/member/account/getMyWalletInfo", (req, user) -> {
            JsonObject w = new JsonObject();
            w.addProperty("accountBalance", yuan(balance(state, wallet, user)));
            // hitch coupons: none configured
            w.addProperty("couponCount", 0);
            return Reply.ok(w);
        });

        r.user("hitch", "/member/account/getUserAccountSerialList", (req, user) -> {
            int type = req.intParam("type", 1);
            int page = Math.max(1, req.intParam("currentPage", 1));
            List<Object[]> bills = new ArrayList<>();
            if (type != 3) {
                for (Object[] i : income(state, wallet, user)) {
                    bills.add(new Object[]{i[0], INCOME, i[1], i[2]});
                }
            }
            if (type != 2) {
                for (Withdrawal w : withdrawalsOf(user)) {
                    bills.add(new Object[]{"提现到" + w.bankName, WITHDRAWAL, w.fen, time(w.time)});
                }
            }
            bills.sort((a, b) -> ((String) b[3]).compareTo((String) a[3]));
            JsonArray list = new JsonArray();
            for (int n = (page - 1) * PAGE_SIZE; n < Math.min(bills.size(), page * PAGE_SIZE); n++) {
                JsonObject b = new JsonObject();
                b.addProperty("id", String.valueOf(n + 1));
                b.addProperty("paySerialDesc", (String) bills.get(n)[0]);
                b.addProperty("paySerialType", (Integer) bills.get(n)[1]);
                b.addProperty("payMoney", yuan((Long) bills.get(n)[2]));
                b.addProperty("createTime", (String) bills.get(n)[3]);
                list.add(b);
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("accountBalance", yuan(balance(state, wallet, user)));
            resp.addProperty("rewardMoney", yuan(Math.round(HitchHandlers.dbl(wallet, "rewardMoney") * 100)));
            resp.add("userAccountSerialList", list);
            return Reply.ok(resp);
        });

        // ---- the bank card

        r.user("hitch", "/member/bankcard/getBankCard", (req, user) -> {
            JsonObject c = new JsonObject();
            String[] id = identity(state, data, user);
            c.addProperty("name", id == null ? "" : id[0]);
            c.addProperty("identityNum", id == null ? "" : id[1]);
            c.addProperty("userId", user.userId);
            c.addProperty("lastChangeBankCardCount", changesLeft(wallet, user));
            Card card;
            synchronized (HitchWalletHandlers.class) {
                card = cards.get(user.userId);
            }
            if (card != null) {
                c.addProperty("id", card.id);
                c.addProperty("bankCard", card.bankCard);
                c.addProperty("bankName", card.bankName);
                c.addProperty("reservePhone", card.reservePhone);
                c.addProperty("bandBankTime", card.bindTime);
            }
            return Reply.ok(c);
        });
        r.user("hitch", "/member/bankcard/existBankCard", (req, user) -> {
            JsonObject e = new JsonObject();
            synchronized (HitchWalletHandlers.class) {
                e.addProperty("existBankCard", cards.containsKey(user.userId) ? 1 : 2);
            }
            return Reply.ok(e);
        });
        r.user("hitch", "/member/bankcard/getBankName", (req, user) -> {
            String bank = bankOf(wallet, req.param("bankCode"));
            if (bank == null) {
                return Reply.fail(Reply.FAIL, "暂不支持该银行卡，请更换其他银行卡");
            }
            JsonObject b = new JsonObject();
            b.addProperty("bankCode", req.param("bankCode"));
            b.addProperty("bankName", bank);
            return Reply.ok(b);
        });
        // the code goes to the card's reserved phone (type 1 binding, 2 changing)
        r.user("hitch", "/member/msgcode/getBindCardMsgCode", (req, user) -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            StandinState.SmsCode sms = state.sendSms(phone, 95);
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "验证码发送过于频繁，请稍后再试");
            }
            StandinServer.log("SMS phone=" + phone + " type=bindCard" + req.param("type") + " code=" + sms.code);
            return Reply.ok("验证码已发送", null);
        });
        r.user("hitch", "/member/bankcard/addBankCard", (req, user) -> bind(wallet, state, data, req, user, false));
        r.user("hitch", "/member/bankcard/modifyBankCard", (req, user) -> bind(wallet, state, data, req, user, true));

        // ---- withdrawals

        r.user("hitch", "/member/account/getUserAccountAndBank", (req, user) -> {
            Card card;
            synchronized (HitchWalletHandlers.class) {
                card = cards.get(user.userId);
            }
            String[] id = identity(state, data, user);
            if (card == null || id == null) {
                return Reply.fail(Reply.FAIL, "请先绑定银行卡");
            }
            List<Withdrawal> today = today(user);
            JsonObject a = new JsonObject();
            a.addProperty("name", id[0]);
            a.addProperty("bankName", card.bankName);
            a.addProperty("bankCard", card.bankCard);
            a.addProperty("accountBalance", yuan(balance(state, wallet, user)));
            a.addProperty("dailyWithdrawCount", HitchHandlers.intOf(wallet, "dailyWithdrawCount", 0));
            a.addProperty("lastWithdrawTimes", Math.max(0, HitchHandlers.intOf(wallet, "dailyWithdrawCount", 0) - today.size()));
            a.addProperty("minWithdrawMoney", yuan(Math.round(HitchHandlers.dbl(wallet, "minWithdrawMoney") * 100)));
            a.addProperty("maxWithdrawMoney", yuan(Math.round(HitchHandlers.dbl(wallet, "maxWithdrawMoney") * 100)));
            a.addProperty("poundageGatherWay", HitchHandlers.intOf(wallet, "poundageGatherWay", 1));
            a.addProperty("rate", HitchHandlers.intOf(wallet, "poundageRate", 0));
            a.addProperty("isWithdrawDay", withdrawDay(wallet) ? 1 : 0);
            a.addProperty("dailyTotalWithdrawMoney", yuan(Math.round(HitchHandlers.dbl(wallet, "dailyTotalWithdrawMoney") * 100)));
            return Reply.ok(a);
        });
        r.user("hitch", "/member/account/getWithdrawPoundage", (req, user) -> {
            long fen = fen(req.param("money") == null ? "" : req.param("money"));
            if (fen <= 0) {
                return Reply.fail(Reply.FAIL, "请输入提现金额");
            }
            long p = poundage(wallet, fen);
            JsonObject t = new JsonObject();
            t.addProperty("poundageTips", "手续费" + yuan(p) + "元，实际到账" + yuan(fen - p) + "元");
            return Reply.ok(t);
        });
        r.user("hitch", "/member/account/withdrawMoney", (req, user) -> {
            Card card;
            synchronized (HitchWalletHandlers.class) {
                card = cards.get(user.userId);
            }
            if (card == null) {
                return Reply.fail(Reply.FAIL, "请先绑定银行卡");
            }
            long fen = fen(req.param("money") == null ? "" : req.param("money"));
            long min = Math.round(HitchHandlers.dbl(wallet, "minWithdrawMoney") * 100);
            long max = Math.round(HitchHandlers.dbl(wallet, "maxWithdrawMoney") * 100);
            if (fen < min) {
                return Reply.fail(Reply.FAIL, "最小提现金额为" + yuan(min) + "元");
            }
            if (fen > max) {
                return Reply.fail(Reply.FAIL, "最大提现金额为" + yuan(max) + "元");
            }
            synchronized (HitchWalletHandlers.class) {
                if (fen > balance(state, wallet, user)) {
                    return Reply.fail(Reply.FAIL, "输入金额不能超过余额");
                }
                if (!withdrawDay(wallet)) {
                    return Reply.fail(REFUSED_TODAY, "今日不可提现，请在提现日再来");
                }
                List<Withdrawal> today = today(user);
                if (today.size() >= HitchHandlers.intOf(wallet, "dailyWithdrawCount", 0)) {
                    return Reply.fail(REFUSED_TODAY, "今日提现次数已用完，请明天再来");
                }
                long total = fen;
                for (Withdrawal w : today) {
                    total += w.fen;
                }
                if (total > Math.round(HitchHandlers.dbl(wallet, "dailyTotalWithdrawMoney") * 100)) {
                    return Reply.fail(REFUSED_TODAY, "今日提现总额不能超过" + yuan(Math.round(HitchHandlers.dbl(wallet, "dailyTotalWithdrawMoney") * 100)) + "元");
                }
                Withdrawal w = new Withdrawal();
                w.id = "HW" + (++seq);
                w.fen = fen;
                w.poundageFen = poundage(wallet, fen);
                w.bankName = card.bankName;
                w.bankCard = card.bankCard;
                w.time = new Date();
                withdrawals.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(w);
                StandinServer.log("[hitch] withdrawal " + w.id + " of " + user.phone + ": " + yuan(fen) + " to " + card.bankName);
            }
            return Reply.ok(null);
        });
        r.user("hitch", "/finance/settle/getCashOutNote", (req, user) -> {
            List<Withdrawal> all = withdrawalsOf(user);
            java.util.Collections.reverse(all);
            int page = Math.max(1, req.intParam("currentPage", 1));
            JsonArray list = new JsonArray();
            for (int n = (page - 1) * PAGE_SIZE; n < Math.min(all.size(), page * PAGE_SIZE); n++) {
                Withdrawal w = all.get(n);
                JsonObject o = new JsonObject();
                o.addProperty("id", w.id);
                o.addProperty("bankName", w.bankName);
                o.addProperty("tailNum", "(" + w.bankCard.substring(w.bankCard.length() - 4) + ")");
                o.addProperty("withdrawApplyTime", time(w.time));
                o.addProperty("auditStatus", 10);
                o.addProperty("settleAmount", yuan(w.fen));
                list.add(o);
            }
            JsonObject resp = new JsonObject();
            resp.add("withdrawList", list);
            return Reply.ok(resp);
        });
        r.user("hitch", "/finance/settle/getCashOutRate", (req, user) -> {
            Withdrawal w = null;
            for (Withdrawal x : withdrawalsOf(user)) {
                w = x.id.equals(req.param("id")) ? x : w;
            }
            if (w == null) {
                return Reply.fail(Reply.FAIL, "提现记录不存在");
            }
            JsonObject resp = new JsonObject();
            resp.addProperty("money", yuan(w.fen));
            resp.addProperty("bankName", w.bankName);
            resp.addProperty("bankAccount", "尾号" + w.bankCard.substring(w.bankCard.length() - 4));
            JsonArray steps = new JsonArray();
            steps.add(process("提交申请", time(w.time), "手续费" + yuan(w.poundageFen) + "元，实际到账" + yuan(w.fen - w.poundageFen) + "元", 10));
            steps.add(process("平台审核", "", "预计1个工作日内完成审核", 0));
            steps.add(process("银行打款", "", "", 0));
            steps.add(process("提现成功", "", "", 0));
            resp.add("processList", steps);
            return Reply.ok(resp);
        });
    }

    static JsonObject process(String desc, String time, String tips, int status) {
        JsonObject p = new JsonObject();
        p.addProperty("processDesc", desc);
        p.addProperty("handleTime", time);
        p.addProperty("tips", tips);
        p.addProperty("processStatus", status);
        return p;
    }

    /** Binding a first card, or changing the bound one (change: the card's id, a change left this week). */
    static Reply bind(JsonObject wallet, StandinState state, StandinData data, StandinRequest req, StandinState.User user, boolean change) {
        if (identity(state, data, user) == null) {
            return Reply.fail(Reply.FAIL, "请先进行实名认证");
        }
        String number = req.param("bankCard");
        String bank = bankOf(wallet, number);
        if (bank == null || !bank.equals(req.param("bankName"))) {
            return Reply.fail(Reply.FAIL, "暂不支持该银行卡，请更换其他银行卡");
        }
        String phone = req.param("reservePhone");
        synchronized (HitchWalletHandlers.class) {
            Card card = cards.get(user.userId);
            if (!change && card != null) {
                return Reply.fail(Reply.FAIL, "您已绑定银行卡");
            }
            if (change && (card == null || card.id != req.intParam("id", 0))) {
                return Reply.fail(Reply.FAIL, "银行卡不存在");
            }
            if (change && changesLeft(wallet, user) <= 0) {
                return Reply.fail(Reply.FAIL, "本周更换银行卡次数已用完");
            }
            String reason = phone == null ? "请先获取验证码" : state.checkSms(phone, req.param("msgCode"));
            if (reason != null) {
                return Reply.fail(Reply.FAIL, reason);
            }
            Card c = new Card();
            c.id = ++seq;
            c.bankCard = number;
            c.bankName = bank;
            c.reservePhone = phone;
            c.bindTime = time(new Date());
            cards.put(user.userId, c);
            if (change) {
                changes.computeIfAbsent(user.userId, k -> new ArrayList<>()).add(new Date());
            }
            StandinServer.log("[hitch] bank card " + bank + " " + number + " bound for " + user.phone);
        }
        return Reply.ok(null);
    }
}
