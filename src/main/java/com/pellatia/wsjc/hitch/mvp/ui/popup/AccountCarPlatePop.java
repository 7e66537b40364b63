/*
 * Offers the fixed entries of ConstantUtils.CAR_PLATE in a six-column grid, full width and as tall
 * as its content. Tapping an entry posts that string on "HITCH_USER_INFO_KAY" with the flag
 * "car_plate" and closes the popup. A cancel row also closes it. Unlike the colour and brand
 * popups, the anchor view and the window to dim are passed to showPop rather than to the
 * constructor, so one instance can be shown over different parents.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountCarPlateAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.DividerGridItemDecoration;
import com.pellatia.wsjc.hitch.utils.ConstantUtils;

import java.util.Arrays;

/**
 * @description 车牌
 */
public class AccountCarPlatePop extends PopupWindow {

    private View view;
    private RecyclerView carPlateRecycler;
    private LinearLayout cancle;

    public AccountCarPlatePop(Context context){
        view = LayoutInflater.from(context).inflate(R.layout.hitch_popup_car_plate, null);
        setContentView(view);

        carPlateRecycler = view.findViewById(R.id.car_plate_recycler);
        cancle = view.findViewById(R.id.car_plate_cancle);

        // Arrays.asList wraps the constant array without reordering it, so adapter positions match
        // the array's indices, which the click handler relies on.
        AccountCarPlateAdapter adapter = new AccountCarPlateAdapter(R.layout.hitch_popup_adapter_car_plate, Arrays.asList(ConstantUtils.CAR_PLATE));
        // Six cells per row: for example, 13 entries fill two full rows plus one cell on a third.
        carPlateRecycler.setLayoutManager(new GridLayoutManager(context, 6));
        carPlateRecycler.addItemDecoration(new DividerGridItemDecoration(context));
        carPlateRecycler.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the constant array rather than the adapter, which stays correct only while
                // the two keep the same order.
                LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("car_plate",ConstantUtils.CAR_PLATE[position]));
                dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.businessAnimUpDown);
    }

    /**
     * window is the one whose alpha is dimmed now and later restored. The dismiss listener
     * captures it, so it should belong to the screen showing parent.
     */
    public void showPop(View parent, final Window window){
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;//调节透明度
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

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
