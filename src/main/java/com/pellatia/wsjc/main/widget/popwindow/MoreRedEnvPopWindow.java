/*
 * Builds full-screen, bottom-aligned AlertDialogs that sum up a RedEnvelopeResp.
 * showMoreRedEnvDialog merges the coupon and red-packet lists into one list for a vertical
 * RecyclerView. It puts the combined total in the title with the amount coloured, and wires a
 * wallet button and a cancel button. showRegistRedEnvDialog hands straight off to
 * RegistRedEnvPopWindow. Both return the dialog already shown.
 */
package com.pellatia.wsjc.main.widget.popwindow;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.adapter.RedEnvelopeAdapter;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.passenger_adapter.widget.popwindow.RegistRedEnvPopWindow;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreRedEnvPopWindow {
    public MoreRedEnvPopWindow.OnclickListener onclickListener;

    public static AlertDialog showRegistRedEnvDialog(final Activity mActivity, RedEnvelopeResp resp) {
        return RegistRedEnvPopWindow.showRegistRedEnvDialog(mActivity, resp);
    }

    public static AlertDialog showMoreRedEnvDialog(final Activity mActivity, RedEnvelopeResp resp) {
        final AlertDialog aDialog = new AlertDialog.Builder(mActivity, R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(true);
        // Showing the dialog first lets the following setContentView replace the content that
        // AlertDialog puts in its window on show.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.main_dialog_redenv_layout);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);

        // Coupons come first, then red packets; a null list on either side is skipped, so when
        // both are null the list is empty.
        List<RedEnvelopeResp.CouponListEntity> data = new ArrayList<>();

        if(resp.getCouponList() != null) {
            data.addAll(resp.getCouponList());
        }

        if(resp.getRedPacketList() != null) {
            data.addAll(resp.getRedPacketList());
        }

        SuperTextView tvTotal = window.findViewById(R.id.title);
        RecyclerView rec_coupons = window.findViewById(R.id.rec_coupons);

        // The two totals are added before formatting, so the title shows one combined amount.
        String price = StandardDataUtils.standardPrice(2, resp.getCouponTotalMoney() + resp.getRedPacketTotalMoney());
        tvTotal.setTextMsg("价值" + price + "元出行券/红包");
        // Index 2 is where the price starts, right after the two-character prefix, and the third
        // argument is the price's length.
        tvTotal.setColor(ContextCompat.getColor(mActivity, R.color.wsres_color_fff006), 2, price.length());

        RedEnvelopeAdapter mRedEnvelopeAdapter = new RedEnvelopeAdapter(data);
        rec_coupons.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        rec_coupons.setAdapter(mRedEnvelopeAdapter);

        window.findViewById(R.id.btn_wallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the wallet route and closes the dialog only when an activity was passed
                // in.
                if (mActivity != null) {
                    ARouterManager.startActivity("/wallet/user/mywallet");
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

    public void setOnclickListener(MoreRedEnvPopWindow.OnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    /**
     * Callback with a single cancel hook, stored by setOnclickListener.
     */
    public interface OnclickListener {
        void cancelClick();
    }


}
