/*
 * Car type picker that shows a skeleton over four blank rows while estimates load, then lists the
 * real estimates passed to bindData. The adapter and this view share estimateRespList, so every
 * update clears and refills that list before notifying. bindData leaves at least one row selected
 * and may apply a one-time default selection from rideChargingRuleMap. Tapping a row toggles its
 * selection and reports it, while tapping its estimate part opens details only for a selected row.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.databinding.AdapterCarTypesViewBinding;
import com.pellatia.passenger_adapter.widget.skeleton.Skeleton;
import com.pellatia.passenger_adapter.widget.skeleton.ViewSkeletonScreen;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
    功能：车型选择
 */
public class TravelCarTypesView extends BaseTravelView<AdapterCarTypesViewBinding> implements DataBinder<List<EstimateResp>> {
    private TravelCarTypeAdapter serviceAdapter;
    private OnItemClickCallBack itemClickCallBack;
    private List<EstimateResp> estimateRespList;
    /**
     * Maps an estimate type, as a string, to the ride type numbers that should start selected. The
     * first bindData run with a non-empty map uses it, and the map is then set to null.
     */
    private Map<String, Integer[]> rideChargingRuleMap;
    private ViewSkeletonScreen skeletonScreen;

    public void setRideChargingRuleMap(Map<String, Integer[]> rideChargingRuleMap) {
        this.rideChargingRuleMap = rideChargingRuleMap;
    }

    public TravelCarTypesView(Context context) {
        super(context);
    }

    public TravelCarTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelCarTypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> PricesBean) {

    }

    @Override
    public void initViews() {
        super.initViews();
        estimateRespList = new ArrayList<>();
        // The adapter keeps this list instance, so later clear and addAll calls here change its
        // rows.
        serviceAdapter = new TravelCarTypeAdapter(mContext, estimateRespList);
        serviceAdapter.addFooterView(View.inflate(mContext, R.layout.travel_call_footer_height, null));
        serviceAdapter.setEmptyView(View.inflate(mContext, R.layout.travel_call_estimate_empty, null));
        viewBinding.fastRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        viewBinding.fastRecyclerView.setAdapter(serviceAdapter);

        serviceAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            EstimateResp data = (EstimateResp) adapter1.getItem(position);
            // Either the check box or the row itself toggles the item's selection. The whole list
            // is redrawn, and the callback receives the item in its new state.
            if (view.getId() == R.id.item_checkBox_ride ||
                    view.getId() == R.id.fast_cartype_rootview) {

                data.setSelect(!data.isSelect());
                serviceAdapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(serviceAdapter, position, data);
                }
            } else if (view.getId() == R.id.item_img_estimate_details ||
                    view.getId() == R.id.item_txt_estimate) {
                // Taps on the estimate text or its detail icon are dropped when
                // Utils.enableClick(800) returns false, and are also ignored for unselected rows.
                if (!Utils.enableClick(800)) {
                    return;
                }
                if (!data.isSelect()) {
                    return;
                }
                if (itemClickCallBack != null) {
                    itemClickCallBack.startEstimateDetails(data);
                }

            }
        });

        startLoading();
    }
    
    /*
       加载
     */
    public void startLoading() {
        setVisibility(VISIBLE);
        // The skeleton is built once over the skeleton container and reused by later calls.
        if (skeletonScreen == null) {
            skeletonScreen = Skeleton.bind(viewBinding.llCallSkeleton)
                    .load(R.layout.activity_call_view_skeleton)
                    .duration(900)
                    .color(R.color.wsres_color_5CF1F3F5)
                    .angle(20)
                    .show();
        } else {
            skeletonScreen.show();
        }
        // Four empty estimates replace any current rows, so the list has placeholder items while
        // loading; bindData later replaces them.
        List<EstimateResp> estimateRespList = new ArrayList<>();
        estimateRespList.add(new EstimateResp());
        estimateRespList.add(new EstimateResp());
        estimateRespList.add(new EstimateResp());
        estimateRespList.add(new EstimateResp());
        this.estimateRespList.clear();
        this.estimateRespList.addAll(estimateRespList);
        serviceAdapter.notifyDataSetChanged();

    }
    
    /*
       停止加载
     */
    private void stopLoading() {
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }
    
    @Override
    public void bindData(List<EstimateResp> estimateResps) {
        // The skeleton is hidden even when the result is empty.
        stopLoading();
        if (estimateResps != null && estimateResps.size() > 0) {
            setVisibility(VISIBLE);
            int selectCount = 0;
            for (EstimateResp value : estimateResps) {
                if (value.isSelect()) {
                    selectCount++;
                }
            }
            // When no incoming estimate is selected, the first one becomes selected, and
            // filterOrderRideType may then override that choice. The flags are set on the caller's
            // objects, which the shared list then holds.
            if (selectCount == 0) {
                estimateResps.get(0).setSelect(true);

            }
            filterOrderRideType(estimateResps);
            estimateRespList.clear();
            estimateRespList.addAll(estimateResps);
            serviceAdapter.notifyDataSetChanged();
            viewBinding.fastRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // Null or empty results hide both the list and the whole view and leave the previous
            // rows in the adapter.
            viewBinding.fastRecyclerView.setVisibility(View.GONE);
            setVisibility(View.GONE);
        }
    }

    public void setItemClickCallBack(OnItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /*
       是否选中了车型
     */
    public boolean isSelectCarType() {
        // Returns false when the adapter field is null, which setServiceAdapter allows.
        if (serviceAdapter != null) {
            return serviceAdapter.isSelectCarType();
        }
        return false;
    }

    /*
       是否选中了出租车
     */
    public boolean isSelectTaxi() {
        if (serviceAdapter != null) {
            return serviceAdapter.isSelectTaxi();
        }
        return false;
    }

    /*
       过滤车型：根据rideChargingRuleMap决定车型默认选中，只使用一次
     */
    private void filterOrderRideType(List<EstimateResp> estimateResps) {
        // Example: with the map {"1": [2, 3]}, an estimate of type 1 and ride type "3" at index 0,
        // and one of type 2 and ride type "3" at index 1, positions becomes [0]. Every flag is
        // then cleared and only index 0 is selected. When no estimate matches, the existing flags
        // stay, but the map is still cleared.
        if (rideChargingRuleMap != null && rideChargingRuleMap.size() > 0) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < estimateResps.size(); i++) {
                EstimateResp estimateResp = estimateResps.get(i);
                for (String estimateTypeKey : rideChargingRuleMap.keySet()) {
                    // Both sides are compared as strings: the estimate type and each ride type
                    // number are converted with String.valueOf before matching.
                    if (TextUtils.equals(String.valueOf(estimateResp.getEstimateType()), estimateTypeKey)) {
                        Integer[] rideTypeKeys = rideChargingRuleMap.get(estimateTypeKey);
                        for (Integer rideTypeKey : rideTypeKeys) {
                            if (TextUtils.equals(String.valueOf(rideTypeKey.intValue()), estimateResp.getRideType())) {
                                positions.add(i);
                            }
                        }
                    }
                }
            }

            if (positions.size() > 0) {
                for (int i = 0; i < estimateResps.size(); i++) {
                    estimateResps.get(i).setSelect(false);
                }
                for (int i = 0; i < positions.size(); i++) {
                    estimateResps.get(positions.get(i)).setSelect(true);
                }
            }
            // Clearing the map limits the rule to one bindData call; later results keep their own
            // selection flags.
            rideChargingRuleMap = null;
        }
    }

    public TravelCarTypeAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    public void setServiceAdapter(TravelCarTypeAdapter serviceAdapter) {
        // This replaces only the field read by the getter and the selection queries; the
        // RecyclerView keeps the adapter set in initViews.
        this.serviceAdapter = serviceAdapter;
    }

    /*
       标题显示/隐藏
     */
    public void setShowTitle(boolean isShow) {
        viewBinding.titleTextView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public interface OnItemClickCallBack {
        void onItemClick(TravelCarTypeAdapter adapter, int position, EstimateResp estimateResp);

        void startEstimateDetails(EstimateResp estimateResp);
    }
}
