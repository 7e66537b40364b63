// Stand-in for the map vendors' driver-passenger sync clouds (Tencent lssupport, AMap sctx), which cannot be had: the
// stand-in backend plays the driver (stubs/server DriverTrack) and answers, for an order, where he is now and the leg he
// drives, at the vendor's host name (stubs/server/hosts). Asked off the main thread, answered on it.
package mapstandin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class SyncCloud {
    /** The Tencent passenger/driver sync service. */
    public static final String TENCENT = "https://lssync.map.example:8601";
    /** The AMap shared-route (sctx) service. */
    public static final String AMAP = "https://sctx.map.example:8601";

    private static final String TAG = "SyncCloud";

    private SyncCloud() {
    }

    public interface Callback {
        /**
         * The driver of the order: {lat, lon, time, course, legId, fromLat, fromLon, toLat, toLon, metres, seconds};
         * null while the order has none (or the cloud cannot be reached).
         */
        void onDriver(JSONObject driver);
    }

    public static void driver(final String cloud, final String orderId, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final JSONObject driver = fetch(cloud, orderId);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDriver(driver);
                    }
                });
            }
        }, "sync-cloud").start();
    }

    private static JSONObject fetch(String cloud, String orderId) {
        if (orderId == null || orderId.isEmpty()) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(cloud + "/sctx/driver?orderId=" + URLEncoder.encode(orderId, "UTF-8")).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            }
            JSONObject answer = new JSONObject(out.toString("UTF-8"));
            return answer.optInt("code") == 1 ? new JSONObject(answer.getString("data")) : null;
        } catch (Exception e) {
            Log.w(TAG, cloud + " driver of " + orderId + ": " + e);
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
