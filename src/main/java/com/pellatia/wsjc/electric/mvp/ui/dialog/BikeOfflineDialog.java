package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.other.BaseDialog;
import com.pellatia.wsjc.electric_export.ElectricConstant;

/**
 * 设备离线: shown when a vehicle command fails because the central control is offline. "查看"
 * opens the no-network help page, "我知道了" only closes the dialog.
 */
public class BikeOfflineDialog extends BaseDialog {

    public BikeOfflineDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bike_offline);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        initViewData();
    }

    private void initViewData() {
        findViewById(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BikeOfflineDialog.this.dismiss();
                WebConfigInfo info = new WebConfigInfo();
                info.setWebUrl(ElectricConstant.H5.ELECTRIC_VEHICLE_NO_NETWORK_CONNECT);
                info.setTitle("车辆离线");
                ARouterManager.startWebActivityWithSerializable("/electric/activity/web", info);
            }
        });
        findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BikeOfflineDialog.this.dismiss();
            }
        });
    }
}
