package com.pellatia.wsjc.main.mvp.ui.activity.map.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pellatia.wsjc.electric.util.TDataUtils;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.ToastUtils;

import java.net.URLEncoder;

/**
 * 选择地图导航：列出已安装的地图应用，点选后由该应用规划到给定地点（火星坐标）的驾车路线
 */
public class PickMapDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private double latitude;
    private double longitude;
    private String address;

    public PickMapDialog(Context context, double latitude, double longitude, String address) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address == null ? "" : address;
        setContentView(R.layout.main_dialog_pick_map);
        setCanceledOnTouchOutside(true);
        TextView tv_baidu = (TextView) findViewById(R.id.tv_baidu);
        TextView tv_gaode = (TextView) findViewById(R.id.tv_gaode);
        TextView tv_tencent = (TextView) findViewById(R.id.tv_tencent);

        // Only installed map apps are offered.
        tv_baidu.setVisibility(TDataUtils.isAvilible(context, "com.baidu.BaiduMap") ? View.VISIBLE : View.GONE);
        tv_gaode.setVisibility(TDataUtils.isAvilible(context, "com.autonavi.minimap") ? View.VISIBLE : View.GONE);
        tv_tencent.setVisibility(TDataUtils.isAvilible(context, "com.tencent.map") ? View.VISIBLE : View.GONE);
        /*取消*/
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        /*百度*/
        tv_baidu.setOnClickListener(this);
        /*高德*/
        tv_gaode.setOnClickListener(this);
        /*腾讯*/
        tv_tencent.setOnClickListener(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_photo_anim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String url = null;
        String packageName = null;
        if (id == R.id.tv_baidu) {
            //百度地图需要坐标转换
            double[] baiduLatLng = TDataUtils.getBaiduPoint(latitude, longitude);
            url = "baidumap://map/direction?origin=我的位置&destination=name:" + URLEncoder.encode(address)
                    + "|latlng:" + baiduLatLng[0] + "," + baiduLatLng[1] + "&coord_type=bd09ll&mode=driving";
            packageName = "com.baidu.BaiduMap";
        } else if (id == R.id.tv_gaode) {
            url = "amapuri://route/plan/?sname=我的位置&dlat=" + latitude + "&dlon=" + longitude
                    + "&dname=" + URLEncoder.encode(address) + "&dev=0&t=0";
            packageName = "com.autonavi.minimap";
        } else if (id == R.id.tv_tencent) {
            url = "qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + URLEncoder.encode(address)
                    + "&tocoord=" + latitude + "," + longitude + "&policy=0&referer=appName";
            packageName = "com.tencent.map";
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage(packageName);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showToast("启动失败,请切换到其他地图");
            e.printStackTrace();
        }
        dismiss();
    }

    @Override
    public void show() {
        // Showing on a finishing activity is skipped because it would fail with a bad window token.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            super.show();
        }
    }
}
