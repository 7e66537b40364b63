// Stand-in for AMap navigation SDK (com.amap.api.navi.AMapNaviView): the navigation view. In place of the
// SDK's map rendering it shows what is left of the navigated route as text; it tells its listener once it is
// loaded.
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.navi.model.NaviInfo;

public class AMapNaviView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView info;
    private AMapNaviViewListener listener;
    private int naviMode;
    private AMapNavi navi;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        info = new TextView(context);
        addView(info, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void onCreate(Bundle savedInstanceState) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                attach();
                if (listener != null) listener.onNaviViewLoaded();
            }
        });
    }

    public void onResume() {
        attach();
    }

    public void onPause() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (navi != null) navi.views.remove(this);
        navi = null;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    /** 0: car heading up, 1: north up. */
    public void setNaviMode(int mode) {
        naviMode = mode;
    }

    public int getNaviMode() {
        return naviMode;
    }

    private void attach() {
        AMapNavi n = AMapNavi.peek();
        if (n != null && n != navi) {
            if (navi != null) navi.views.remove(this);
            navi = n;
            n.views.add(this);
        }
    }

    void showNaviInfo(NaviInfo naviInfo) {
        if (naviInfo == null) {
            info.setText("");
            return;
        }
        int d = naviInfo.getPathRetainDistance();
        String dist = d >= 1000 ? String.format(java.util.Locale.ROOT, "%.1f公里", d / 1000f) : d + "米";
        info.setText("剩余" + dist + " 约" + Math.max(1, Math.round(naviInfo.getPathRetainTime() / 60f)) + "分钟");
    }
}
