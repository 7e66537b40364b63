// Stand-in for the Huawei OBS cloud's append upload (what ObsClient.appendObject does): the bytes go to the stand-in
// backend (/obs/append), which keeps the object.
package com.pellatia.standin.vendor;

import android.util.Base64;

import com.obs.services.model.AppendObjectResult;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** One append, on the caller's thread. */
public final class ObsCloud {

    public static final String CLOUD = "https://securitycentergateway.ridecorp.example:8601";

    private ObsCloud() {
    }

    /** Appends the file to bucket/objectKey at position; the cloud's refusal comes back as an IOException with its message. */
    public static AppendObjectResult append(String bucketName, String objectKey, File file, long position) throws IOException {
        JSONObject body = new JSONObject();
        try {
            body.put("bucket", bucketName);
            body.put("key", objectKey);
            body.put("position", position);
            body.put("content", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        HttpURLConnection c = (HttpURLConnection) new URL(CLOUD + "/obs/append").openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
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
            JSONObject reply = new JSONObject(out.toString("UTF-8"));
            if (reply.optInt("code") != 1) {
                throw new IOException(reply.optString("msg"));
            }
            JSONObject data = new JSONObject(reply.optString("data"));
            return new AppendObjectResult(bucketName, objectKey, data.optString("etag"), data.optLong("nextPosition"));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        } finally {
            c.disconnect();
        }
    }
}
