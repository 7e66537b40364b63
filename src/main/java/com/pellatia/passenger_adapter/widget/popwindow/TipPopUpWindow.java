/*
 * Tip popup that shows the given text. When the user closes it with the cancel icon, a flag is
 * written to shared preferences to record that the tip was seen, under a key chosen by type.
 */
package com.pellatia.passenger_adapter.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wsutils.SharedPreferencesUtils;

import razerdp.basepopup.BasePopupWindow;

public class TipPopUpWindow extends BasePopupWindow {

    public TipPopUpWindow(Context context, String content, int type) {
        super(context);
        initView(context, content, type);
    }

    private void initView(Context context, String content, int type) {
        setBackground(ContextCompat.getDrawable(context, R.color.transparent_color));

        setOutSideTouchable(true);
        setTouchable(true);
        // Outside dismissal is turned off, so a tap outside does not close the tip. The cancel
        // icon is the path that writes the seen flag.
        setOutSideDismiss(false);
        View view = createPopupById(R.layout.adapter_pop_guide_select_route);
        ImageView imgCancel = view.findViewById(R.id.img_cancel_tip);
        TextView tvTips = view.findViewById(R.id.tv_content_tip);
        tvTips.setText(content);
        imgCancel.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            // A type of 0 stores true under "select_start_point". Any other type stores true under
            // "select_route".
            if (type == 0) {
                SharedPreferencesUtils.save("select_start_point", true);
            } else {
                SharedPreferencesUtils.save("select_route", true);
            }
            dismiss();

        });
        setContentView(view);
    }
}
