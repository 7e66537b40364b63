/*
 * Shows a full-screen, centred AlertDialog with one image that Glide loads from the response's
 * URL, and reports a tap on that image to the caller. Tapping the image closes the dialog before
 * tipPopClick is called. The cancel button, a touch outside or back only close it. A null response
 * leaves the image unloaded, but the click handlers are still set.
 */
package com.pellatia.wsjc.main.widget.popwindow;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.PopTipsResp;

public class PopTipsWindow {
    public static AlertDialog showPopTipsDialog(final Context context, PopTipsResp resp, OnClickListener listener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.setCancelable(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.main_dialog_poptips_layout);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        ImageView ivTips = window.findViewById(R.id.iv_tips);
        if (resp != null) {
            RequestOptions options = new RequestOptions();
            // The same default image is shown while the load runs and if it fails.
            options.placeholder(R.mipmap.ic_home_notice_ad_default)
                    .error(R.mipmap.ic_home_notice_ad_default);
            // Disk and memory caching are off, so each showing fetches the image again from the
            // URL.
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(context).load(resp.getUrl()).apply(options).into(ivTips);
        }

        ivTips.setOnClickListener(v -> {
            aDialog.dismiss();
            // The listener may be null, and then the tap only closes the dialog.
            if (listener != null) listener.tipPopClick();
        });

        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        return aDialog;
    }

    public interface OnClickListener {
        void tipPopClick();
    }
}
