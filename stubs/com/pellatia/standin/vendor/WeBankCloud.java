// Stand-in for the WeBank OCR and face-verification clouds that the WeBank SDKs talk to: their requests go to the stand-in backend (/wbcloud/...), which holds the card and the face verdicts.
package com.pellatia.standin.vendor;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** One call to the cloud off the main thread; the answer (the envelope's data) or the error comes back on the main thread. */
public final class WeBankCloud {

    public static final String CLOUD = "https://securitycentergateway.ridecorp.example:8601";

    public interface Answer {
        void onData(JSONObject data);

        void onError(String code, String message);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private WeBankCloud() {
    }

    public static void call(final String path, final JSONObject body, final Answer answer) {
        new Thread(() -> {
            JSONObject data = null;
            String code = null;
            String msg = null;
            try {
                JSONObject reply = post(path, body);
                if (reply.optInt("code") == 1) {
                    String d = reply.optString("data", "");
                    data = d.isEmpty() || "null".equals(d) ? new JSONObject() : new JSONObject(d);
                } else {
                    code = String.valueOf(reply.optInt("code"));
                    msg = reply.optString("msg");
                }
            } catch (Exception e) {
                code = "-20000";
                msg = "network error: " + e.getMessage();
            }
            final JSONObject fData = data;
            final String fCode = code;
            final String fMsg = msg;
            MAIN.post(() -> {
                if (fData != null) {
                    answer.onData(fData);
                } else {
                    answer.onError(fCode, fMsg);
                }
            });
        }, "wbcloud").start();
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(CLOUD + path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } finally {
            c.disconnect();
        }
    }
}
