/*
 * Shows car colours in a two-column grid at the bottom of the host window, full width and as tall
 * as its content. Tapping a colour posts that CarColor object on "HITCH_USER_INFO_KAY" with the
 * flag "car_color" and closes the popup. The constructor only builds the popup, and showPop must
 * be called to display it. showPop dims the host window to 0.7 alpha, and dismissing restores
 * alpha 1.0.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AccountCarColorResp;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountPopCarColorAdapter;

import java.util.List;

public class AccountCarColorPop extends PopupWindow {

    private View rootView;
    private RecyclerView recyclerView;
    private Window window;

    public AccountCarColorPop(Context context, final Window window, final List<AccountCarColorResp.CarColor> carColors) {
        this.window = window;

        rootView = LayoutInflater.from(context).inflate(R.layout.hitch_popup_car_color, null);
        setContentView(rootView);

        recyclerView = rootView.findViewById(R.id.pop_carcolor_recycler);

        // The adapter gets the same carColors list that the click handler reads, so position maps
        // straight to the tapped colour.
        AccountPopCarColorAdapter adapter = new AccountPopCarColorAdapter(R.layout.hitch_popup_adapter_carcolor, carColors);
        // Two columns: for example, five colours fill three rows, and the last row holds a single
        // cell.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("car_color",carColors.get(position)));
                dismiss();
            }
        });

        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB colour: the high byte 0xb0 makes a partly see-through black behind the grid.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.businessAnimUpDown);
    }

    public void showPop(){
        // Centred along the bottom edge of the decor view, with no offset.
        showAtLocation(window.getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;//调节透明度
        window.setAttributes(lp);
        // Asks the window manager to dim what lies behind the host window, in addition to the
        // alpha change above.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The listener only resets alpha to 1.0. It does not touch the dim flag added above.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1.0f;
                window.setAttributes(lp);
            }
        });
    }

}
