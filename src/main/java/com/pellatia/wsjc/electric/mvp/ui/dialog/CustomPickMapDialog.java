/*
 * Bottom sheet for choosing one of three map apps; each option is shown only if its app's package
 * is installed, and a tap reports the choice to the listener as 1, 2 or 3. The dialog does not
 * close itself after a pick, so the listener decides whether to dismiss it. Showing is skipped
 * when the owning activity is finishing.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.util.SettingUtils;

public class CustomPickMapDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private PickMapListener listener;

    public CustomPickMapDialog(Context context, PickMapListener listener) {
        super(context, R.style.adapterDialogTheme);
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.main_dialog_pick_map);
        setCanceledOnTouchOutside(true);
        TextView tv_baidu = (TextView) findViewById(R.id.tv_baidu);
        TextView tv_gaode = (TextView) findViewById(R.id.tv_gaode);
        TextView tv_tencent = (TextView) findViewById(R.id.tv_tencent);

        // Installed state is read once at construction; an app installed while the dialog is open
        // does not appear until a new dialog is built, and if none is installed only cancel
        // remains.
        tv_baidu.setVisibility(SettingUtils.isInstalledApp(context, "com.baidu.BaiduMap") ? View.VISIBLE : View.GONE);
        tv_gaode.setVisibility(SettingUtils.isInstalledApp(context, "com.autonavi.minimap") ? View.VISIBLE : View.GONE);
        tv_tencent.setVisibility(SettingUtils.isInstalledApp(context, "com.tencent.map") ? View.VISIBLE : View.GONE);
        /*取消*/
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        /*百度*/
        tv_baidu.setOnClickListener(this);
        /*高德*/
        tv_gaode.setOnClickListener(this);
        /*腾讯*/
        tv_tencent.setOnClickListener(this);
        Window dialogWindow=getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_photo_anim);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onClick(View v) {
        // Defaults to 1, so a click from any other view id would also report the first option;
        // only the three option views are wired to this method.
        int index = 1;
        int id = v.getId();
        if (id == R.id.tv_baidu) {
            index = 1;
        } else if (id == R.id.tv_gaode) {
            index = 2;
        } else if (id == R.id.tv_tencent) {
            index = 3;
        }

        if (listener != null) {
            listener.pickMap(index);
        }
    }

    @Override
    public void show() {
        // The context must be an Activity or this cast throws; for a finishing activity the call
        // is skipped silently.
        if (!((Activity)context).isFinishing()) {
            super.show();
        }
    }

    public interface PickMapListener{
        void pickMap(int index);
    }


}
