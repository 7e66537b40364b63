// Stand-in for the security-centre backend's emergency contacts (/securitycenter/linkman/*), which the emergency-help settings open.
package com.pellatia.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The security centre's list of emergency contacts (EmergencyContactsInfo: id, linkmanName,
 * linkmanPhone), kept in the same per-user list as /passenger/safe/contact/*: getList, save, and
 * update with type 1 (edit) or 2 (delete). At most three, as the contacts screen says.
 */
final class AlarmContactHandlers {

    static final int MAX_LINKMEN = 3;

    private AlarmContactHandlers() {
    }

    static void register(Router r, StandinState state) {
        // Open: the settings screen asks for it before sending a guest on to the visitor settings.
        r.open("/securitycenter/linkman/getList", (req, user) -> {
            JsonArray list = new JsonArray();
            if (user == null) {
                return Reply.ok(list);
            }
            synchronized (user) {
                for (JsonObject c : user.contacts) {
                    if (!c.has("id")) {
                        c.addProperty("id", state.nextId());
                    }
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("linkmanName", c.get("contactName"));
                    o.add("linkmanPhone", c.get("contactPhone"));
                    list.add(o);
                }
            }
            return Reply.ok(list);
        });

        r.user("/securitycenter/linkman/save", (req, user) -> {
            String name = req.param("linkmanName");
            String phone = req.param("linkmanPhone");
            synchronized (user) {
                String problem = check(user, name, phone, -1);
                if (problem != null) {
                    return Reply.fail(Reply.FAIL, problem);
                }
                if (user.contacts.size() >= MAX_LINKMEN) {
                    return Reply.fail(Reply.FAIL, "最多添加" + MAX_LINKMEN + "位紧急联系人");
                }
                JsonObject c = new JsonObject();
                c.addProperty("contactName", name.trim());
                c.addProperty("contactPhone", phone.trim());
                c.addProperty("id", state.nextId());
                user.contacts.add(c);
            }
            return Reply.ok("添加成功", null);
        });

        r.user("/securitycenter/linkman/update", (req, user) -> {
            long id = req.intParam("id", -1);
            synchronized (user) {
                int i = -1;
                for (int k = 0; k < user.contacts.size(); k++) {
                    JsonObject c = user.contacts.get(k);
                    if (c.has("id") && c.get("id").getAsLong() == id) {
                        i = k;
                    }
                }
                if (i < 0) {
                    return Reply.fail(Reply.FAIL, "联系人不存在");
                }
                if (req.intParam("type", 1) == 2) {
                    user.contacts.remove(i);
                    return Reply.ok("删除成功", null);
                }
                String name = req.param("linkmanName");
                String phone = req.param("linkmanPhone");
                String problem = check(user, name, phone, i);
                if (problem != null) {
                    return Reply.fail(Reply.FAIL, problem);
                }
                user.contacts.get(i).addProperty("contactName", name.trim());
                user.contacts.get(i).addProperty("contactPhone", phone.trim());
            }
            return Reply.ok("修改成功", null);
        });
    }

    /** Why the contact cannot be kept, or null; {@code self} is the index being edited. */
    private static String check(StandinState.User user, String name, String phone, int self) {
        if (StandinRequest.isEmpty(name)) {
            return "请输入联系人姓名";
        }
        if (!UserHandlers.validPhone(phone == null ? null : phone.trim())) {
            return "请输入正确的手机号";
        }
        if (phone.trim().equals(user.phone)) {
            return "不能添加自己为紧急联系人";
        }
        for (int k = 0; k < user.contacts.size(); k++) {
            if (k != self && user.contacts.get(k).get("contactPhone").getAsString().equals(phone.trim())) {
                return "该联系人已存在";
            }
        }
        return null;
    }
}
