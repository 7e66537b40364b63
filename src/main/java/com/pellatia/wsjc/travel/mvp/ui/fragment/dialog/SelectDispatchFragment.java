/*
 * Shows a full-screen dialog offering a grid of extra-fee dispatch options for an order and
 * reports the one chosen. getInstance puts the detail bean and order id in the arguments and keeps
 * the listener in a field. initDatas reads the arguments back, and initView builds a three-column
 * grid from the bean's fee list. Tapping an item selects it in the adapter and updates the confirm
 * button. Confirming dismisses the dialog, passes the adapter's selected fee to the listener and
 * sends a tracking event, while onStart sizes and tints the window each time the dialog starts.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.bean.resp.DispatchDetailBean;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.adapter.DispatchTypesAdapter;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.HashMap;

/**
 * 变价调度加价弹窗
 */
public class SelectDispatchFragment extends BaseDialogFragment {

    private ImageView mCloseImageView;
    private RecyclerView mSelectRecyclerView;
    private TextView confirmTextView;
    private String orderId;

    public interface ButtonOnclickListener {
        void onClick(DispatchDetailBean.ScheduleFee scheduleFee);
    }

    /**
     * Held as a plain field rather than in the arguments, so a fragment recreated by the system
     * starts with it null; the confirm handler checks for that.
     */
    private ButtonOnclickListener buttonOnclickListener;
    /**
     * Filled by initDatas. initView reads its fee list without a null check, so it must be set
     * before the view is built.
     */
    private DispatchDetailBean dispatchDetailBean;

    public static SelectDispatchFragment getInstance(DispatchDetailBean dispatchDetailBean, String orderId, ButtonOnclickListener buttonOnclick) {
        SelectDispatchFragment fragment = new SelectDispatchFragment();
        fragment.buttonOnclickListener = buttonOnclick;
        Bundle args = new Bundle();
        args.putSerializable("dispatch_detail", dispatchDetailBean);
        args.putSerializable("order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDatas() {
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            dispatchDetailBean = (DispatchDetailBean) getArguments().getSerializable("dispatch_detail");
            orderId = getArguments().getString("order_id");
        }
    }

    @Override
    protected void initView() {
        TextView mTitleTextView = rootView.findViewById(R.id.dispatch_dialog_title_textView);
        mTitleTextView.getPaint().setFakeBoldText(true);
        confirmTextView = rootView.findViewById(R.id.adapter_dispatch_confirm_textView);
        mSelectRecyclerView = rootView.findViewById(R.id.select_mil_recyclerView);
        mCloseImageView = rootView.findViewById(R.id.travel_dispatch_close_imageView);
        DispatchTypesAdapter dispatchTypesAdapter = new DispatchTypesAdapter(dispatchDetailBean.getScheduleFeeList());
        dispatchTypesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's root view count; taps on other child views of the item
                // are ignored.
                if (view.getId() == R.id.item_dispatch_root_View) {
                    DispatchDetailBean.ScheduleFee scheduleFee = (DispatchDetailBean.ScheduleFee) adapter.getItem(position);
                    dispatchTypesAdapter.setSelectItem(scheduleFee);
                    // A fee whose isSelected() is true disables the button and shows the text
                    // saying the price was already added and a driver is being dispatched.
                    // Otherwise the button is enabled with the confirm-price text.
                    confirmTextView.setEnabled(!scheduleFee.isSelected());
                    confirmTextView.setText(scheduleFee.isSelected() ? "已加价，正在为您调度司机" : "确认加价");
                }
            }
        });
        // Three fee options per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mSelectRecyclerView.setLayoutManager(gridLayoutManager);
        mSelectRecyclerView.setAdapter(dispatchTypesAdapter);
        mCloseImageView.setOnClickListener(view -> dismissAllowingStateLoss());
        confirmTextView.setOnClickListener(view -> {
            // Dismisses first, then hands the selection to the listener, then tracks, so the
            // listener runs while the dialog is already closing.
            dismissAllowingStateLoss();
            DispatchDetailBean.ScheduleFee selectItem = dispatchTypesAdapter.getSelectItem();
            if (this.buttonOnclickListener != null) {
                buttonOnclickListener.onClick(selectItem);
            }
            //埋点
            HashMap datas = new HashMap<>();
            // The tracking payload holds the order id plus the selected fee's distance and fee,
            // each passed through StandardDataUtils with the arguments shown, and is sent as
            // AddPriceConfirmClick.
            datas.put("order_id", orderId);
            datas.put("config_mileage", StandardDataUtils.standardDistance(3, selectItem.getDistance()));
            datas.put("config_estimate_price", StandardDataUtils.standardPrice(2, selectItem.getFee()));
            TrackDataUtils.getInstance().track("AddPriceConfirmClick", datas, 0);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.travel_dialog_select_dispatch;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置dialog 居中显示
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;

        //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height also fills the screen, so the window covers the whole display behind the dialog
        // content.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = com.pellatia.passenger_adapter.R.anim.dialog_sheet_enter;
        win.setAttributes(params);
        // System dimming is turned off, and the translucent colour set as the window background
        // below supplies the backdrop instead.
        win.setDimAmount(0f);
        //设置bg透明度
        win.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }
}
