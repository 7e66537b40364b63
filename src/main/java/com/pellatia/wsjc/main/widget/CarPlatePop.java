/*
 * Shows a bottom popup grid of the entries in Constant.CAR_PLATE. Tapping one passes that entry to
 * an optional listener with type 1 and then closes the popup. A cancel row and outside touches
 * also dismiss it. showPop anchors the popup to a given view and dims the supplied window until
 * dismissal.
 */
package com.pellatia.wsjc.main.widget;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.pellatia.passenger_adapter.constant.Constant;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.CarPlateAdapter;
import com.pellatia.wsjc.main.interfaces.BindCarNumListenser;

import java.util.Arrays;

public class CarPlatePop extends PopupWindow {

    private Context mContext;
    private View view;
    private RecyclerView carPlateRecycler;
    private LinearLayout cancle;
    private BindCarNumListenser bindCarNumListenser;
    private int type;

    public CarPlatePop(Context context){
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.main_layout_car_plate,null);
        setContentView(view);
        carPlateRecycler = (RecyclerView) view.findViewById(R.id.car_plate_recycler);
        cancle = (LinearLayout) view.findViewById(R.id.car_plate_cancle);

        // The adapter and the click handler both read Constant.CAR_PLATE, so an item's position
        // indexes the same entry directly.
        CarPlateAdapter adapter = new CarPlateAdapter(R.layout.main_adapter_car_plate, Arrays.asList(Constant.CAR_PLATE));
        carPlateRecycler.setLayoutManager(new GridLayoutManager(context,6));
        carPlateRecycler.setAdapter(adapter);
        RecyclerViewDivider.with(context).color(Color.WHITE).build().addTo(carPlateRecycler);
        adapter.openLoadAnimation(3);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception from the listener is swallowed, so the dismiss below still runs
                // after a tap.
                try{
                    if(bindCarNumListenser!=null){
                        bindCarNumListenser.bindCarListenser(Constant.CAR_PLATE[position],1);
                    }
                }catch (Exception e){

                }
                dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();  // 取消
            }
        });


        setOutsideTouchable(true);
        setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
        setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.main_photo_anim);
    }

    public void showPop(View view, final Window window) {
        // Unlike CarPlateNumPop.showPop, there is no isShowing guard here, and the window to dim
        // is passed in on each call.
        showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//改变屏幕背景
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full alpha on the same window that was dimmed when showing.
                final WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    public void setCarNumListener(BindCarNumListenser bindCarNumListenser,int type){
        this.bindCarNumListenser = bindCarNumListenser;
        this.type = type;
    }
}
