/*
 * Presents a list of vehicles in a popup below an anchor view and reports the tapped vehicle
 * through a ValueCallback. The constructor inflates the layout and builds the RecyclerView, giving
 * its adapter the id of the currently selected vehicle. showPop then sizes, styles and shows the
 * window. Tapping an item writes its list position into that bean, passes the bean to the callback
 * and dismisses the popup. Tapping the root layout only dismisses.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricSelectBikeAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehiclesBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

/**
 * Describe: 电能选择车辆
 */
public class SelectBikePop extends PopupWindow {
    private Context mContext;
    private View rootView;
    private List<ElectricVehiclesBean> list;
    private String currentSelectVehicleId;
    private ValueCallback<ElectricVehiclesBean> valueCallback;

    public SelectBikePop(Context context, List<ElectricVehiclesBean> list, String currentSelectVehicleId, ValueCallback<ElectricVehiclesBean> valueCallback) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.valueCallback = valueCallback;
        this.currentSelectVehicleId = currentSelectVehicleId;
        // Inflated with a null parent because the PopupWindow supplies the container for the view.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_select_bike, null);
        setContentView(rootView);
        initViewData();
    }

    private void initViewData() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ElectricSelectBikeAdapter adapter = new ElectricSelectBikeAdapter(list);
        adapter.setCurrentSelect(currentSelectVehicleId);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read from the adapter's current data rather than the constructor
                // list, so the position matches the row that was tapped.
                ElectricVehiclesBean data = (ElectricVehiclesBean) adapter.getData().get(position);
                // If either the bean or the callback is null, the tap does nothing and the popup
                // stays open.
                if (data != null && valueCallback != null) {
                    // The position is stored on the bean before the callback runs, so the receiver
                    // knows which row was chosen.
                    data.setPosition(position);
                    valueCallback.onReceiveValue(data);
                    dismiss();
                }
            }
        });

        rootView.findViewById(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void showPop(View parent) {
        setOutsideTouchable(true);
        // Height is the device height minus the wsresx98 dimension in pixels, e.g. 1920 − 196 =
        // 1724.
        setHeight(DensityUtil.getDeviceHeight(mContext) - (int) mContext.getResources().getDimension(R.dimen.wsresx98));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // 0xb0000000 is black with alpha 0xb0, a translucent backdrop behind the list.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        int dp12 = (int) mContext.getResources().getDimension(R.dimen.wsresx12);
        // The popup drops below the anchor with no horizontal shift and a vertical gap of the
        // wsresx12 dimension.
        showAsDropDown(parent, 0, dp12);
    }

}
