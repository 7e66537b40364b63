// Stand-in for the hitch (carpool) gateway's car-owner account and uploads: certifying as a car owner (licences, car, review), de-registering, moving a certification to a new phone; photos.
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

    /** AuditInfo.auditType of an owner's application under review, and of one refused. */
    static final int AUDITING = 2;
    static final int REFUSED = 5;
    private static final Map<String, Map<String, JsonObject>> applications = new ConcurrentHashMap<>();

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
        applications.clear();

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

        // Car-owner certification: the licences the OCR cloud reads (data.json's hitch.certification),
        // each screen's record kept per user, the application handed in for review (auditType 2), and
        // the review's verdict (POST /__standin/hitch/audit {phone[, pass=0, remark]}: 4 certified, 5 refused).
        JsonObject cert = hitch.getAsJsonObject("certification");
        r.user("hitch", "/member/auth/getOcrSign", (req, user) -> Reply.ok(SecurityHandlers.ocrOrder(data, user.userId)));
        r.open("/wbcloud/ocr/driverlicense", (req, user) -> ocrRead(req, cert.get("driverLicense")));
        r.open("/wbcloud/ocr/vehiclelicense", (req, user) -> ocrRead(req,
                cert.getAsJsonObject("vehicleLicense").get("back".equals(StandinRequest.str(req.data(), "side")) ? "back" : "front")));
        r.open("hitch", "/config/car/getColor", (req, user) -> {
            JsonObject resp = new JsonObject();
            resp.add("rpcCarColorVos", cert.get("colors").deepCopy());
            return Reply.ok(resp);
        });
        r.user("hitch", "/member/carOwnerTemporary/addDrivingLicenseTemporary", (req, user) -> {
            if (StandinRequest.isEmpty(req.param("driveLicenceFrontUrl")) || StandinRequest.isEmpty(req.param("firstObtainLicenseDate"))) {
                return Reply.fail(Reply.FAIL, "请上传驾驶证");
            }
            return keep(user, "driverLicense", req);
        });
        r.user("hitch", "/member/carInfoTemporary/addTraveLicenseTemporary", (req, user) -> {
            if (StandinRequest.isEmpty(req.param("drivingLicenceFrontUrl")) || StandinRequest.isEmpty(req.param("drivingLicenceBackUrl"))
                    || StandinRequest.isEmpty(req.param("carNum"))) {
                return Reply.fail(Reply.FAIL, "请上传行驶证正反面");
            }
            return keep(user, "drivingLicense", req);
        });
        r.user("hitch", "/member/auth/submitCarInfo", (req, user) -> {
            if (StandinRequest.isEmpty(req.param("imageUrl"))) {
                return Reply.fail(Reply.FAIL, "请上传车辆照片");
            }
            return keep(user, "carInfo", req);
        });
        // What he handed in, shown again by each screen's 修改 row and the guide's 查看 (ScanResultActivity).
        r.user("hitch", "/member/auth/getDriverLicenseInfo", (req, user) -> handedIn(user, "driverLicense"));
        r.user("hitch", "/member/carInfoTemporary/getTraveLicense", (req, user) -> handedIn(user, "drivingLicense"));
        r.user("hitch", "/member/auth/getCarInfo", (req, user) -> handedIn(user, "carInfo"));
        r.user("hitch", "/member/userAttachment/getUserInfo", (req, user) -> {
            // AuthInfoResp: type 1/2 the ID card's sides (his real-name record), 3 the driving licence, 5/6 the vehicle
            // licence's sides, 8 the car
            SecurityHandlers.RealName realName = SecurityHandlers.realName(state, user.phone);
            JsonObject identity = realName == null || realName.identity == null ? new JsonObject() : realName.identity;
            Map<String, JsonObject> c = application(user);
            JsonArray list = new JsonArray();
            Object[][] photos = {{1, identity, "headUrl"}, {2, identity, "countryUrl"}, {3, c.get("driverLicense"), "driveLicenceFrontUrl"},
                    {5, c.get("drivingLicense"), "drivingLicenceFrontUrl"}, {6, c.get("drivingLicense"), "drivingLicenceBackUrl"},
                    {8, c.get("carInfo"), "imageUrl"}};
            for (Object[] p : photos) {
                String url = StandinRequest.str((JsonObject) p[1], (String) p[2]);
                if (!StandinRequest.isEmpty(url)) {
                    JsonObject a = new JsonObject();
                    a.addProperty("type", (Integer) p[0]);
                    a.addProperty("cdnUrl", url);
                    list.add(a);
                }
            }
            JsonObject resp = new JsonObject();
            resp.add("list", list);
            return Reply.ok(resp);
        });
        r.user("hitch", "/member/auth/identityAuth", (req, user) -> {
            Map<String, JsonObject> c = application(user);
            if (!c.containsKey("driverLicense") || !c.containsKey("drivingLicense") || !c.containsKey("carInfo")) {
                return Reply.fail(Reply.FAIL, "请先完善车主认证资料");
            }
            JsonObject audit = HitchHandlers.profile(hitch, user).getAsJsonObject("auditInfo");
            synchronized (HitchHandlers.class) {
                audit.addProperty("auditType", AUDITING);
                audit.addProperty("verifyRemark", "");
            }
            StandinServer.log("[hitch] owner certification handed in by " + user.phone + ": " + StandinRequest.str(c.get("drivingLicense"), "carNum"));
            return Reply.ok(null);
        });
        r.open("/__standin/hitch/audit", (req, user) -> {
            StandinState.User u = state.userByPhone(req.param("phone"));
            if (u == null) {
                return Reply.fail(Reply.FAIL, "unknown phone " + req.param("phone"));
            }
            JsonObject audit = HitchHandlers.profile(hitch, u).getAsJsonObject("auditInfo");
            if (HitchHandlers.intOf(audit, "auditType", 0) != AUDITING) {
                return Reply.fail(Reply.FAIL, "no application under review");
            }
            boolean pass = !"0".equals(req.param("pass"));
            synchronized (HitchHandlers.class) {
                audit.addProperty("auditType", pass ? HitchHandlers.OWNER_CERTIFIED : REFUSED);
                // his car photo came with the application
                audit.addProperty("licenseCompletionStatus", pass ? 1 : 0);
                audit.addProperty("verifyRemark", pass ? "" : String.valueOf(req.param("remark")));
                // a certified car's next inspection, a year on (milliseconds)
                if (pass && application(u).containsKey("carInfo")) {
                    application(u).get("carInfo").addProperty("nextFixDate", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
                }
            }
            return Reply.ok(null);
        });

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

    /** A user's certification records by screen (driverLicense, drivingLicense, carInfo), as sent. */
    static Map<String, JsonObject> application(StandinState.User user) {
        return applications.computeIfAbsent(user.userId, k -> new ConcurrentHashMap<>());
    }

    /** The licence the OCR cloud reads for an order the app's backend signed. */
    private static Reply ocrRead(StandinRequest req, com.google.gson.JsonElement licence) {
        if (SecurityHandlers.ocrUser(StandinRequest.str(req.data(), "orderNo")) == null) {
            return Reply.fail(Reply.FAIL, "订单不存在");
        }
        return Reply.ok(licence);
    }

    private static Reply handedIn(StandinState.User user, String what) {
        JsonObject d = application(user).get(what);
        return d == null ? Reply.fail(Reply.FAIL, "暂无认证资料") : Reply.ok(d.deepCopy());
    }

    private static Reply keep(StandinState.User user, String what, StandinRequest req) {
        JsonObject d = req.data() == null ? new JsonObject() : req.data().deepCopy();
        application(user).put(what, d);
        StandinServer.log("[hitch] certification " + what + " of " + user.phone);
        return Reply.ok(null);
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
