/*
 * Shows a full-screen, bottom-aligned AlertDialog that states the red-packet total of a
 * RedEnvelopeResp, with the amount coloured in the title. The cancel button closes the dialog, and
 * so does the wallet button, but only when an activity was passed in. The dialog is returned
 * already shown, and the listener stored by setOnclickListener is kept on the instance, apart from
 * the static builder.
 */
package com.pellatia.wsjc.main.widget.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StandardDataUtils;

public class SingleRedEnvPopWindow {
    public SingleRedEnvPopWindow.OnclickListener onclickListener;

    public static AlertDialog showSingleRedEnvDialog(final Activity mActivity, RedEnvelopeResp resp) {
        final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(true);
        // Shown before setContentView so that this layout replaces the content AlertDialog puts in
        // its window on show.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.main_dialog_single_redenv_layout);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        SuperTextView tvTotal = window.findViewById(R.id.title);

        // Only the red-packet amount is counted here; coupon totals are left out.
        String price = StandardDataUtils.standardPrice(2, resp.getRedPacketTotalMoney());
        tvTotal.setTextMsg("价值" + price + "元红包");
        // Colouring starts at index 2, after the two-character prefix, and uses the price's
        // length.
        tvTotal.setColor(mActivity.getResources().getColor(R.color.wsres_color_fff006), 2, price.length());

        window.findViewById(R.id.btn_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    aDialog.dismiss();
                }
            }
        });
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        return aDialog;
    }

    public void setOnclickListener(SingleRedEnvPopWindow.OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    public interface OnclickListener {
        void cancelClick();
    }


}
