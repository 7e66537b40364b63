/*
 * Shows a list of car models, sorted with AccountCarBrandModleComparator, in a popup pinned to the
 * right edge of the host window and three fifths of the screen wide. The constructor builds the
 * list, its click and cancel handlers and the window settings. showPop must be called afterwards
 * to display it. Tapping a row posts the chosen model on the LiveEventBus channel
 * "HITCH_USER_INFO_KAY" under a flag chosen by the search type, then closes the popup. While the
 * popup is open, the host window is dimmed to 0.7 alpha, and a dismiss listener restores it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.custom.AccountCarBrandModleComparator;
import com.pellatia.wsjc.hitch.bean.custom.AccountSearchType;
import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.AccountPopCarBrandAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.DividerGridItemDecoration;

import java.util.Collections;
import java.util.List;

/**
 * @description 车型
 */
public class AccountCarBrandPop extends PopupWindow {

    private View view;
    private RecyclerView recyclerView;
    private ImageView cancel;
    /**
     * Host window: its width sizes the popup, its decor view anchors it, and its alpha is dimmed
     * and restored around showPop.
     */
    private Window window;

    public AccountCarBrandPop(final Context context, Window window, final List<AccountCarBrandBean.CarBrandModel> car_brands, final AccountSearchType searchType, final AccountCarBrandBean accountCarBrandBean){
        this.window = window;

        view = LayoutInflater.from(context).inflate(R.layout.hitch_popup_car_brand, null);
        setContentView(view);

        recyclerView = view.findViewById(R.id.pop_carbrand_recycler);
        cancel = view.findViewById(R.id.pop_carbrand_cancel);

        // Sorts the caller's list in place, so the caller's order changes too. Because the adapter
        // and the click handler share this one sorted list, the clicked position indexes it
        // directly.
        Collections.sort(car_brands, new AccountCarBrandModleComparator());

        final AccountPopCarBrandAdapter adapter = new AccountPopCarBrandAdapter(R.layout.hitch_item_adapter_carbrand, car_brands);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(context));
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any searchType other than CAR_BRAND or SERVICE_CENTER posts nothing, but the
                // popup still closes below.
                if(searchType == AccountSearchType.CAR_BRAND){
                    AccountCarBrandBean.CarBrandModel carBrandModel = car_brands.get(position);
                    // The list element itself is changed: it gets the parent brand's name before
                    // posting, so one object carries both brand and model. accountCarBrandBean
                    // must be non-null in this mode.
                    carBrandModel.setBrandName(accountCarBrandBean.getBrandName());
                    LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_CAR_BRAND_MODLE",carBrandModel));
                }else if(searchType == AccountSearchType.SERVICE_CENTER){
                    // The service-centre case posts the element as it is, without copying in a
                    // brand name.
                    LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("servie_center_station",car_brands.get(position)));
                }
                dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer maths, multiplied before dividing: a 1080-pixel-wide display gives 1080*3/5 =
        // 648.
        setWidth((window.getWindowManager().getDefaultDisplay().getWidth())*3/5);
        setFocusable(true);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.car_brand_anim);
    }

    public void showPop(){
        // Pins the popup to the right side of the decor view with no offset. The slide effect
        // comes from car_brand_anim.
        showAtLocation(window.getDecorView(), Gravity.RIGHT, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.7f;//调节透明度
        window.setAttributes(lp);

        // Set again on every showPop call, replacing the previous listener. The window it restores
        // is the field captured in the constructor.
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
