// Stand-in for AMap search SDK (com.amap.api.services.help.Inputtips): input suggestions from the shipped place
// list (mapstandin.Places), nearest to the query's point first among equal matches; answers on the main thread.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

import mapstandin.Places;

public class Inputtips {
    /** Most suggestions in one answer. */
    static final int MAX_TIPS = 10;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final InputtipsQuery q = query;
        final List<Tip> tips = new ArrayList<>();
        final int code;
        if (q == null || q.getKeyword() == null || q.getKeyword().trim().isEmpty()) {
            code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        } else {
            code = AMapException.CODE_AMAP_SUCCESS;
            LatLonPoint c = q.getLocation();
            for (Places.Place p : Places.search(q.getKeyword(), q.getCity(), q.getCityLimit(),
                    c == null ? 0 : c.getLatitude(), c == null ? 0 : c.getLongitude(), MAX_TIPS)) {
                tips.add(new Tip(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.province + p.district, p.adcode, p.address));
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetInputtips(tips, code);
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }
}
