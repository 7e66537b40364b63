// Stand-in for the passenger backend: login by phone and SMS code, token login, logout and the load-balance answers.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * /passenger/verifyCode/ticketCheckState, /passenger/verifyCode/getSmscode (a code made per phone,
 * printed on the server's output as "[standin] SMS ..."), /app/userCenter/user/login (SMS code
 * checked and used up; without phone and code it is the token login), /passenger/logout,
 * /user/loadBalance and /im/loadBalance, /passenger/common/listenOrderCheck.
 */
final class UserHandlers {

    /** A locked account asks for a login code / logs in (LoginPresenter opens LockLoginActivity on these). */
    static final int LOCKED_SMS = -10012;
    static final int LOCKED_LOGIN = -10010;

    private UserHandlers() {
    }

    static void register(Router r, StandinState state, StandinData data, MqttPush mqtt) {
        r.open("/passenger/verifyCode/ticketCheckState", (req, user) -> {
            String phone = req.firstParam("userPhone", "phone");
            if (!validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            // No behaviour check (slider) stands in here: the SMS is sent directly.
            JsonObject o = new JsonObject();
            o.addProperty("ticketState", false);
            o.addProperty("ticketH5Url", "");
            o.addProperty("appid", "");
            return Reply.ok(o);
        });

        r.open("/passenger/verifyCode/getSmscode", (req, user) -> {
            String phone = req.firstParam("userPhone", "phone", "newPhone");
            if (!validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            int smsType = req.intParam("smsType", 0);
            StandinState.User locked = state.userByPhone(phone);
            if (locked != null && locked.lock != null) {
                // A locked account gets no login code: the answer carries the lock (LoginPresenter's -10012).
                return Reply.fail(LOCKED_SMS, StandinRequest.str(locked.lock, "msg"), locked.lock);
            }
            StandinState.SmsCode sms = state.sendSms(phone, smsType);
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "验证码发送过于频繁，请稍后再试");
            }
            StandinServer.log("SMS phone=" + phone + " type=" + smsType + " code=" + sms.code);
            return Reply.ok("验证码已发送", null);
        });

        r.open("/app/userCenter/user/login", (req, user) -> {
            String phone = req.firstParam("phone", "userPhone");
            String sms = req.firstParam("sms", "smsCode");
            if (StandinRequest.isEmpty(phone) && StandinRequest.isEmpty(sms)) {
                // Token login: the user of the envelope's token, with the same token.
                if (user == null) {
                    return Reply.fail(Reply.TOKEN_EXPIRED, "登录已失效，请重新登录");
                }
                return Reply.ok(userInfo(user, req.token(), data));
            }
            if (!validPhone(phone)) {
                return Reply.fail(Reply.FAIL, "请输入正确的手机号");
            }
            if (StandinRequest.isEmpty(sms)) {
                return Reply.fail(Reply.FAIL, "请输入验证码");
            }
            String problem = state.checkSms(phone, sms.trim());
            if (problem != null) {
                return Reply.fail(Reply.FAIL, problem);
            }
            StandinState.User u = state.userForLogin(phone);
            if (u.lock != null) {
                return Reply.fail(LOCKED_LOGIN, StandinRequest.str(u.lock, "msg"), u.lock);
            }
            String token = state.newToken(u);
            StandinServer.log("login phone=" + phone + " userId=" + u.userId);
            return Reply.ok("登录成功", userInfo(u, token, data));
        });

        r.user("/passenger/logout", (req, user) -> {
            state.logout(req.token());
            return Reply.ok("退出成功", null);
        });

        r.user("/user/loadBalance", (req, user) -> {
            JsonObject o = new JsonObject();
            o.addProperty("sslUrl", baseUrl(req));
            return Reply.ok(o);
        });

        r.user("/im/loadBalance", (req, user) -> {
            if (user.mqttClientId == null) {
                user.mqttClientId = "passenger_" + user.userId + "_" + Long.toString(System.nanoTime(), 36);
            }
            JsonObject o = new JsonObject();
            o.addProperty("mqttIpAddr", "127.0.0.1");
            o.addProperty("mqttPort", String.valueOf(mqtt.getPort()));
            o.addProperty("mqttUsername", user.userId);
            o.addProperty("mqttPasswd", "");
            o.addProperty("mqttClientId", user.mqttClientId);
            o.addProperty("sslUrl", baseUrl(req));
            return Reply.ok(o);
        });

        // CheckMqttStatusUtils asks whether the user's order messages reach his MQTT client: whether the broker
        // holds a session of the client id handed out to him (the app reconnects 5 s later when it has none).
        r.user("/passenger/common/listenOrderCheck", (req, user) -> {
            JsonObject o = new JsonObject();
            o.addProperty("mqttClientId", req.param("mqttClientId"));
            o.addProperty("listen", req.param("mqttClientId") != null && req.param("mqttClientId").equals(user.mqttClientId)
                    && mqtt.isConnected(user.userId));
            return Reply.ok(o);
        });
    }

    /** The gateway the request came in on, as the app writes base URLs (https://host:port). */
    static String baseUrl(StandinRequest req) {
        String host = req.header("Host");
        if (host == null || host.isEmpty()) {
            host = req.host;
        }
        if (host.indexOf(':') < 0) {
            host = host + ":" + req.port;
        }
        return "https://" + host;
    }

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** The login answer (UserLoginResp / UserResp fields). */
    static JsonObject userInfo(StandinState.User u, String token, StandinData data) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("userId", u.userId);
        o.addProperty("phone", u.phone);
        o.addProperty("contactPhone", u.contactPhone);
        o.addProperty("nickName", u.nickName);
        o.addProperty("headUrl", u.headUrl);
        o.addProperty("bindEnterprise", 0);
        o.addProperty("accountStatus", 1);
        o.addProperty("bindCars", 0);
        o.addProperty("lockType", -1);
        JsonArray phones = data.array("servicePhones");
        o.add("generalServicePhone", phones);
        return o;
    }
}
