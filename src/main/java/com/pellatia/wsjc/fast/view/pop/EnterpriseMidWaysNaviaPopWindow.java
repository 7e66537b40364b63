/*
 * Shows a full-width bottom sheet that lists candidate addresses and hands the tapped one back to
 * the caller. The constructor inflates the layout, binds the list to the caller's own List
 * instance through the adapter, and fixes the size and slide animation. showPopAnimation() shows
 * the sheet and dims the activity window while blocking its touches. The dismiss listener undoes
 * this through backgroundAlpha(1f, true). Every way of closing, whether the cancel icon, a row tap
 * or an outside dismiss, ends in that listener, so the activity window is always restored.
 */
package com.pellatia.wsjc.fast.view.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.adapter.EnterpriseMidWaysAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.List;

public class EnterpriseMidWaysNaviaPopWindow extends PopupWindow {

    private List<MapPositionEntity> dataList;
    private Activity activity;
    private ImageView ivCancelRenew;
    private RecyclerView rvRenewPackage;
    private ConfirmPayListener confirmPayListener;
    private EnterpriseMidWaysAdapter packageAdapter;

    /**
     * dataList is kept by reference and also given to the adapter. Both therefore see the same
     * items, which is why a row position can index dataList directly. The listener is called only
     * when a non-null row is tapped.
     */
    public EnterpriseMidWaysNaviaPopWindow(Activity activity, List<MapPositionEntity> dataList, ConfirmPayListener confirmPayListener) {
        this.confirmPayListener = confirmPayListener;
        this.activity = activity;
        this.dataList = dataList;
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_enterprisecar_navia_select_addr, null);
        initView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(com.pellatia.passenger_adapter.R.style.adapterPopupTranAnimation);
        ColorDrawable dw = new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
                // Restores full opacity, clears FLAG_NOT_TOUCHABLE and adds FLAG_DIM_BEHIND. This
                // reverses the (0.5f, false) call made when the sheet is shown.
                backgroundAlpha(1f, true);
            }
        });

        setContentView(view);
    }

    public void initView(View view) {
        packageAdapter = new EnterpriseMidWaysAdapter(dataList);
        rvRenewPackage = view.findViewById(R.id.rv_renew_package);
        rvRenewPackage.setLayoutManager(new LinearLayoutManager(activity));
        // Item spacing comes from dp values converted to pixels for the activity's display
        // density, so the gaps look the same on every screen.
        rvRenewPackage.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dp2px(activity, 15), DensityUtil.dp2px(activity, 12), 0));
        rvRenewPackage.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();
        ivCancelRenew = view.findViewById(R.id.iv_cancel);
        ivCancelRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                EnterpriseMidWaysNaviaPopWindow.this.dismiss();
            }
        });
        packageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A null or empty list means there is nothing to return, so the tap is ignored and
                // the sheet stays open.
                if (dataList == null || dataList.size() == 0) {
                    return;
                }
                MapPositionEntity data = dataList.get(position);
                if (data != null) {
                    // The callback is skipped for a null entry, but the sheet closes in either
                    // case.
                    confirmPayListener.onConfirmPay(data);
                }
                EnterpriseMidWaysNaviaPopWindow.this.dismiss();
            }
        });
    }

    public interface ConfirmPayListener {
        public void onConfirmPay(MapPositionEntity rechargeItemBean);
    }


    /**
     * Sets the alpha of the activity's own window, not the popup's. When touchable is true, the
     * window takes touches again and FLAG_DIM_BEHIND is added. When it is false, FLAG_DIM_BEHIND
     * is cleared and FLAG_NOT_TOUCHABLE blocks input to the window. For example, showing the sheet
     * calls (0.5f, false): the activity becomes half transparent and stops taking touches.
     */
    public void backgroundAlpha(float bgAlpha, boolean touchable) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
        if (touchable) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * 显示popWindow
     */
    public void showPopAnimation() {
        // If the sheet is already showing, it is closed first so each call shows it afresh at the
        // bottom. That dismissal runs the dismiss listener, which restores the window before the
        // dimming below applies it again.
        if (isShowing()) {
            dismiss();
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f, false);
    }
}
