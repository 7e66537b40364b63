// Stand-in for the Tencent IM cloud (the imsdk's long connection), which cannot be had: the TUIKit stand-ins log in,
// send and receive through the stand-in backend (stubs/server ChatHandlers, paths /tim/...), which keeps what the user
// sends and hands out what it sends as the other side (the driver, /__standin/im/reply; in a group the place's staff, the
// backend having made the group with the user as a member). Received messages are pulled
// once a second while logged in; requests run off the main thread, answers and new messages come on it.
package imstandin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IMCloud {

    /** The IM cloud's address on this machine (the stand-in backend's host table maps it). */
    public static final String CLOUD = "https://passengergateway.ridecorp.example:8601";

    private static final String TAG = "IMCloud";

    public interface Callback {
        void onSuccess(JSONObject data);

        void onError(int code, String desc);
    }

    /** Told of each message received, on the main thread. */
    public interface MessageListener {
        void onNewMessage(JSONObject message);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<MessageListener> LISTENERS = new CopyOnWriteArrayList<>();
    /** Messages of each conversation (the peer's id, or the group's), oldest first, sent and received. */
    private static final Map<String, List<JSONObject>> CONVERSATIONS = new LinkedHashMap<>();
    private static final Map<String, Integer> UNREAD = new LinkedHashMap<>();

    private static volatile String loginUser;
    private static volatile long lastSeq;
    private static Thread puller;

    private IMCloud() {
    }

    public static String getLoginUser() {
        return loginUser;
    }

    public static void login(final String userId, final String userSig, final Callback callback) {
        JSONObject body = new JSONObject();
        put(body, "userId", userId);
        put(body, "userSig", userSig);
        call("/tim/login", body, new Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                synchronized (IMCloud.class) {
                    if (!userId.equals(loginUser)) {
                        CONVERSATIONS.clear();
                        UNREAD.clear();
                        lastSeq = 0;
                    }
                    loginUser = userId;
                    startPulling();
                }
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static synchronized void logout() {
        loginUser = null;
        if (puller != null) {
            puller.interrupt();
            puller = null;
        }
    }

    /** Sends a message {type: text|location, text | lat, lon, desc} to the peer, or to the members of the group "to". */
    public static void send(final String to, final JSONObject message, final Callback callback) {
        final String from = loginUser;
        if (from == null) {
            if (callback != null) MAIN.post(() -> callback.onError(6014, "IM未登录"));
            return;
        }
        put(message, "from", from);
        put(message, "to", to);
        call("/tim/send", message, new Callback() {
            @Override
            public void onSuccess(JSONObject data) {
                JSONObject sent = data == null ? message : data;
                store(to, sent);
                if (callback != null) callback.onSuccess(sent);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    /** The profile {groupId, name, memberCount} of a group the user is a member of. */
    public static void getGroupInfo(final String groupId, final Callback callback) {
        if (loginUser == null) {
            MAIN.post(() -> callback.onError(6014, "IM未登录"));
            return;
        }
        JSONObject body = new JSONObject();
        put(body, "userId", loginUser);
        put(body, "groupId", groupId);
        call("/tim/group/info", body, callback);
    }

    /** The conversation a message belongs to: its group, else the peer who sent it. */
    public static String conversationOf(JSONObject message) {
        String group = message.optString("groupId");
        return group.isEmpty() ? message.optString("from") : group;
    }

    /** Rings the user call.to (a call through IM); the answer says whether he picked up. */
    public static void call(final JSONObject call, final Callback callback) {
        if (loginUser == null) {
            if (callback != null) MAIN.post(() -> callback.onError(6014, "IM未登录"));
            return;
        }
        put(call, "from", loginUser);
        call("/tim/call", call, callback);
    }

    public static synchronized List<JSONObject> messages(String peer) {
        List<JSONObject> list = CONVERSATIONS.get(peer);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public static synchronized int unread(String peer) {
        if (peer == null) {
            int total = 0;
            for (Integer n : UNREAD.values()) total += n;
            return total;
        }
        Integer n = UNREAD.get(peer);
        return n == null ? 0 : n;
    }

    public static synchronized void markRead(String peer) {
        UNREAD.remove(peer);
    }

    public static void addMessageListener(MessageListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) LISTENERS.add(listener);
    }

    public static void removeMessageListener(MessageListener listener) {
        LISTENERS.remove(listener);
    }

    private static synchronized void store(String peer, JSONObject message) {
        List<JSONObject> list = CONVERSATIONS.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            CONVERSATIONS.put(peer, list);
        }
        list.add(message);
    }

    private static synchronized void startPulling() {
        if (puller != null) return;
        puller = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted() && loginUser != null) {
                pullOnce();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "im-cloud");
        puller.setDaemon(true);
        puller.start();
    }

    private static void pullOnce() {
        String user = loginUser;
        if (user == null) return;
        try {
            JSONObject data = request("GET", "/tim/pull?userId=" + URLEncoder.encode(user, "UTF-8") + "&after=" + lastSeq, null);
            JSONArray list = data == null ? null : data.optJSONArray("messages");
            if (list == null) return;
            for (int i = 0; i < list.length(); i++) {
                final JSONObject m = list.getJSONObject(i);
                lastSeq = Math.max(lastSeq, m.optLong("seq"));
                String peer = conversationOf(m);
                synchronized (IMCloud.class) {
                    store(peer, m);
                    Integer n = UNREAD.get(peer);
                    UNREAD.put(peer, n == null ? 1 : n + 1);
                }
                MAIN.post(() -> {
                    for (MessageListener l : LISTENERS) l.onNewMessage(m);
                });
            }
        } catch (CloudError e) {
            if (e.code == 6014) {
                // the cloud no longer knows the user (signed out elsewhere): stop, as the SDK's kick-out does
                Log.w(TAG, "pull: " + e.getMessage() + ", logged out");
                logout();
            }
        } catch (Exception e) {
            Log.w(TAG, "pull: " + e);
        }
    }

    private static void call(final String path, final JSONObject body, final Callback callback) {
        new Thread(() -> {
            try {
                final JSONObject data = request("POST", path, body);
                MAIN.post(() -> callback.onSuccess(data));
            } catch (CloudError e) {
                MAIN.post(() -> callback.onError(e.code, e.getMessage()));
            } catch (Exception e) {
                Log.w(TAG, path + ": " + e);
                MAIN.post(() -> callback.onError(-1, "网络异常"));
            }
        }, "im-cloud-call").start();
    }

    private static final class CloudError extends Exception {
        final int code;

        CloudError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static JSONObject request(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(CLOUD + path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JSONObject answer = new JSONObject(out.toString("UTF-8"));
            if (answer.optInt("code") != 1) {
                throw new CloudError(answer.optInt("code"), answer.optString("msg"));
            }
            String data = answer.optString("data", "");
            return data.isEmpty() || "null".equals(data) ? null : new JSONObject(data);
        } finally {
            c.disconnect();
        }
    }

    private static void put(JSONObject o, String k, Object v) {
        try {
            o.put(k, v);
        } catch (Exception ignored) {
        }
    }
}
