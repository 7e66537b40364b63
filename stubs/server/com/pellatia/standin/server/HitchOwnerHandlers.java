// Stand-in for the hitch (carpool) gateway's car-owner account and uploads: de-registering as a car owner, moving a certification to a new phone; photos.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The car owner's own account on the carpool gateway (host group "hitch"), kept in the user's
 * hitch profile of {@link HitchHandlers}. De-registration: the pre-check refuses an owner with a
 * trip under way, the code is sent by SMS to the user's phone, and de-registering (phone and code
 * checked) makes him no owner (auditType 7), who may not register again within 30 days
 * (unRegistryMoreThan1Month 0). Moving the certification to a new phone (/member/transfer/*) checks the
 * old phone's owner and his identity, then moves it after the app's face check. Photos (/member/credit/upload, a multipart of one or more files with
 * the FileCommonReq's fileType) are kept as sent and served back at {@link #PHOTO_PATH}&lt;n&gt;.jpg, the
 * address the answer names (descName).
 */
final class HitchOwnerHandlers {

    /** AuditInfo.auditType of a de-registered car owner. */
    static final int OWNER_UNREGISTERED = 7;

    static final String PHOTO_PATH = "/__standin/hitch/photo/";
    /** The uploaded photos by number, as sent. */
    private static final Map<String, byte[]> photos = new ConcurrentHashMap<>();
    private static final java.util.concurrent.atomic.AtomicInteger SEQ = new java.util.concurrent.atomic.AtomicInteger();

    private HitchOwnerHandlers() {
    }

    /** The photo a GET of this path gets, or null when there is none. */
    static byte[] photo(String path) {
        String name = path.substring(PHOTO_PATH.length());
        return photos.get(name.endsWith(".jpg") ? name.substring(0, name.length() - 4) : name);
    }

    /** The files of a multipart body read one char a byte: each part that names a filename, its name and bytes. */
    static List<Object[]> files(String raw) {
        List<Object[]> files = new ArrayList<>();
        int eol = raw.indexOf("\r\n");
        if (eol <= 0) {
            return files;
        }
        String boundary = "\r\n" + raw.substring(0, eol);
        for (int at = raw.indexOf("filename=\""); at >= 0; at = raw.indexOf("filename=\"", at + 10)) {
            String name = raw.substring(at + 10, raw.indexOf('"', at + 10));
            int start = raw.indexOf("\r\n\r\n", at);
            int end = start < 0 ? -1 : raw.indexOf(boundary, start + 4);
            if (end > start) {
                files.add(new Object[]{name, raw.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1)});
            }
        }
        return files;
    }

    static void register(Router r, StandinState state, StandinData data) {
        JsonObject hitch = data.object("hitch");

        r.user("hitch", "/member/credit/upload", (req, user) -> {
            List<Object[]> files = files(req.rawBody);
            if (files.isEmpty()) {
                return Reply.fail(Reply.FAIL, "上传文件为空");
            }
            JsonArray result = new JsonArray();
            for (Object[] f : files) {
                String n = user.userId + "-" + SEQ.incrementAndGet();
                photos.put(n, (byte[]) f[1]);
                String url = "https://" + (req.host.contains(":") ? req.host : req.host + ":" + req.port) + PHOTO_PATH + n + ".jpg";
                StandinServer.log("[hitch] photo fileType=" + req.param("fileType") + " " + f[0] + " (" + ((byte[]) f[1]).length + " bytes) -> " + url);
                JsonObject o = new JsonObject();
                o.addProperty("resName", (String) f[0]);
                o.addProperty("descName", url);
                o.addProperty("code", 1);
                o.addProperty("resMsg", "上传成功");
                result.add(o);
            }
            JsonObject resp = new JsonObject();
            resp.add("result", result);
            return Reply.ok(resp);
        });

        // Moving a car owner's certification from his old phone's account to this one (账号迁移): the
        // old phone must be a certified owner's, the name and ID number his certification's (his
        // real-name record, else the ID card data.json's security section holds), and this account no
        // owner; after the app's face check the certification moves here and the old account is
        // no owner any more. Failures carry the codes the app shows in a dialog (110001-110004).
        r.user("hitch", "/member/transfer/checkInfo", (req, user) -> transfer(hitch, data, state, req, user, false));
        r.user("hitch", "/member/transfer/updateCarOwnerInfo", (req, user) -> transfer(hitch, data, state, req, user, true));

        r.user("hitch", "/member/auth/unregisterCarOwnerBeforCheck", (req, user) -> {
            if (HitchHandlers.intOf(HitchHandlers.profile(hitch, user).getAsJsonObject("auditInfo"), "auditType", 0)
                    != HitchHandlers.OWNER_CERTIFIED) {
                return Reply.fail(Reply.FAIL, "您还不是车主");
            }
            if (HitchHandlers.ownerTrip(user) != null) {
                return Reply.fail(Reply.FAIL, "您有进行中的车主行程，请完成后再注销");
            }
            return Reply.ok(null);
        });
        r.user("hitch", "/member/auth/verifyCode", (req, user) -> {
            StandinState.SmsCode sms = state.sendSms(user.phone, 93);
            if (sms == null) {
                return Reply.fail(Reply.FAIL, "验证码发送过于频繁，请稍后再试");
            }
            StandinServer.log("SMS phone=" + user.phone + " type=93 code=" + sms.code);
            return Reply.ok("验证码已发送", null);
        });
        r.user("hitch", "/member/auth/unregisterCarOwner", (req, user) -> {
            if (!user.phone.equals(req.param("phone"))) {
                return Reply.fail(Reply.FAIL, "请输入当前账号的手机号");
            }
            String reason = state.checkSms(user.phone, req.param("code"));
            if (reason != null) {
                return Reply.fail(Reply.FAIL, reason);
            }
            if (HitchHandlers.ownerTrip(user) != null) {
                return Reply.fail(Reply.FAIL, "您有进行中的车主行程，请完成后再注销");
            }
            JsonObject audit = HitchHandlers.profile(hitch, user).getAsJsonObject("auditInfo");
            synchronized (HitchHandlers.class) {
                audit.addProperty("auditType", OWNER_UNREGISTERED);
                audit.addProperty("unRegistryMoreThan1Month", 0);
            }
            return Reply.ok(null);
        });
    }

    static Reply transfer(JsonObject hitch, StandinData data, StandinState state, StandinRequest req, StandinState.User user, boolean move) {
        String oldPhone = req.param("oldPhone");
        boolean listed = false;
        for (com.google.gson.JsonElement e : hitch.getAsJsonArray("certifiedOwners")) {
            listed |= e.getAsString().equals(oldPhone);
        }
        StandinState.User old = listed ? state.userForLogin(oldPhone) : state.userByPhone(oldPhone);
        if (old == null || old.userId.equals(user.userId)
                || HitchHandlers.intOf(HitchHandlers.profile(hitch, old).getAsJsonObject("auditInfo"), "auditType", 0) != HitchHandlers.OWNER_CERTIFIED) {
            return Reply.fail(110001, "该手机号未认证车主，请确认原手机号");
        }
        SecurityHandlers.RealName realName = SecurityHandlers.realName(state, oldPhone);
        JsonObject card = data.object("security").getAsJsonObject("realName").getAsJsonObject("idCard");
        String name = realName != null && realName.identity != null ? StandinRequest.str(realName.identity, "name") : StandinRequest.str(card, "name");
        String idNo = realName != null && realName.identity != null ? StandinRequest.str(realName.identity, "identityNum") : StandinRequest.str(card, "cardNum");
        if (!name.equals(req.param("identityName")) || !idNo.equals(req.param("identityNum"))) {
            return Reply.fail(110002, "姓名或身份证号与原车主认证信息不一致");
        }
        if (HitchHandlers.ownerTrip(old) != null) {
            return Reply.fail(110003, "原账号有进行中的车主行程，请完成后再迁移");
        }
        JsonObject audit = HitchHandlers.profile(hitch, user).getAsJsonObject("auditInfo");
        if (HitchHandlers.intOf(audit, "auditType", 0) == HitchHandlers.OWNER_CERTIFIED) {
            return Reply.fail(110004, "当前账号已是车主，不能迁移");
        }
        if (move) {
            JsonObject oldAudit = HitchHandlers.profile(hitch, old).getAsJsonObject("auditInfo");
            synchronized (HitchHandlers.class) {
                audit.addProperty("auditType", HitchHandlers.OWNER_CERTIFIED);
                audit.addProperty("licenseCompletionStatus", HitchHandlers.intOf(oldAudit, "licenseCompletionStatus", 0));
                audit.addProperty("unRegistryMoreThan1Month", 1);
                oldAudit.addProperty("auditType", 1);
            }
            StandinServer.log("[hitch] owner certification moved from " + oldPhone + " to " + user.phone);
        }
        return Reply.ok(null);
    }
}
