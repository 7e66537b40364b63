/*
 * Shows a full-width popup at the bottom of an activity that lists renew package options built
 * from CharterBusSelectTimeResp items. While the popup is open, the activity window behind it is
 * dimmed, and the dimming is undone on dismiss. The constructor copies the list, inflates the
 * layout and sets up the list view. showPopAnimation displays the popup over the activity's decor
 * view and dims the background. Picking an item hands the caller's listener the clicked view,
 * tagged with the chosen item, and then closes the popup.
 */
package com.pellatia.wsjc.cityline.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.adapter.RenewPackageAdapter;
import com.pellatia.wsjc.travel.bean.CharterBusSelectTimeResp;

import java.util.ArrayList;
import java.util.List;

public class RenewPackagePopWindow extends PopupWindow {
    private TextView tvCancelRenew;
    private RecyclerView rvRenewPackage;
    private RenewPackageAdapter packageAdapter;
    private Activity activity;
    /**
     * A private copy of the items, so later changes to the caller's list do not reach the adapter.
     */
    private List<CharterBusSelectTimeResp> dataList = new ArrayList<>();
    private View.OnClickListener onClickListener;

    public RenewPackagePopWindow(Activity mActivity, List<CharterBusSelectTimeResp> list, View.OnClickListener listener) {
        activity = mActivity;
        onClickListener =listener;
        dataList.clear();
        // list must be non-null, since addAll throws on null.
        dataList.addAll(list);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.pop_renew_package, null);
        initView(v);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(com.pellatia.passenger_adapter.R.style.adapterPopupTranAnimation);
        // A fully transparent drawable, so only the inflated layout's own background is visible.
        this.setBackgroundDrawable(new ColorDrawable(0));
        // Every dismissal path, including the cancel button and item clicks, ends here and
        // restores full opacity and touch on the activity window.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                RenewPackagePopWindow.this.dismiss();
                backgroundAlpha(1f,true);
            }
        });
        this.setContentView(v);
    }

    public void initView(View view){
        tvCancelRenew = view.findViewById(R.id.tv_cancel_renew);
        rvRenewPackage = view.findViewById(R.id.rv_renew_package);
        tvCancelRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                RenewPackagePopWindow.this.dismiss();
            }
        });
        // The adapter shares dataList, so item positions line up with the indexes used in the
        // click handler.
        packageAdapter = new RenewPackageAdapter(dataList);
        rvRenewPackage.setLayoutManager(new LinearLayoutManager(activity));
        rvRenewPackage.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener reads the chosen item through the view's tag. The size check skips
                // the callback for a position outside the list, but the popup is dismissed either
                // way.
                if(onClickListener != null && view != null && position < dataList.size()){
                    view.setTag(dataList.get(position));
                    onClickListener.onClick(view);
                }
                RenewPackagePopWindow.this.dismiss();
            }
        });
    }

    /**
     * With bgAlpha 0.5 and flag false, the activity window drops to half opacity and stops taking
     * touches. With 1 and true, full opacity returns, touch is re-enabled and dim-behind is set
     * again.
     */
    public void backgroundAlpha(float bgAlpha,boolean flag){
        WindowManager.LayoutParams layoutParams=activity.getWindow().getAttributes();
        layoutParams.alpha=bgAlpha;
        activity.getWindow().setAttributes(layoutParams);
        if(flag){
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);//注意是clear
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//注意是add
        }else{
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//注意是clear
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);//注意是add
        }
    }

    public void showPopAnimation() {
        // Dismissing first fires the dismiss listener, which resets the alpha, before the popup is
        // shown again and dimmed afresh.
        if(isShowing()){
            dismiss();
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f,false);
    }
}
