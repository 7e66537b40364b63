/*
 * Shows two vertical lists of fare estimates: car types through TravelCarTypeAdapter in
 * fastRecyclerView, and aggregated prices through TravelEstimateAdapter in fastOtherRecyclerView.
 * initViews builds both adapters over lists this view owns. It wires child clicks that toggle
 * selection or open estimate details through the registered callbacks, then starts a skeleton
 * loading screen. bindData and otherBindData hide the skeleton, refill the backing lists in place
 * and show or hide each list. A ride charging rule map set before bindData decides which car types
 * start selected, and is cleared after that use.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.widget.skeleton.Skeleton;
import com.pellatia.passenger_adapter.widget.skeleton.ViewSkeletonScreen;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.databinding.FastCarTypesViewBinding;
import com.pellatia.wsjc.travel.view.adapter.TravelCarTypeAdapter;
import com.pellatia.wsjc.travel.view.adapter.TravelEstimateAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FastCarTypesView extends BaseTravelView<FastCarTypesViewBinding> implements DataBinder<List<EstimateResp>> {
    /**
     * Created on the first startLoading and reused by later calls.
     */
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Backing list for serviceAdapter; it is refilled with clear and addAll so the adapter keeps
     * the same list reference.
     */
    private List<EstimateResp> estimateRespList;
    private TravelCarTypeAdapter serviceAdapter;
    private List<OtherEstimateResp.PricesBean> travelEstimateRespList;
    private TravelEstimateAdapter travelEstimateAdapter;
    private OnItemClickCallBack itemClickCallBack;
    private OnItemAggClickCallBack itemAggClickCallBack;
    /**
     * Keys are estimate types as strings, values are ride types; filterOrderRideType reads it once
     * and then nulls it.
     */
    private Map<String, Integer[]> rideChargingRuleMap;

    /**
     * Takes effect only on the next bindData, which consumes it.
     */
    public void setRideChargingRuleMap(Map<String, Integer[]> rideChargingRuleMap) {
        this.rideChargingRuleMap = rideChargingRuleMap;
    }

    public FastCarTypesView(Context context) {
        super(context);
    }

    public FastCarTypesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastCarTypesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        estimateRespList = new ArrayList<>();
        serviceAdapter = new TravelCarTypeAdapter(mContext, estimateRespList);

        // Both adapters get the same footer spacer and empty-state layout.
        serviceAdapter.addFooterView(View.inflate(mContext, R.layout.travel_call_footer_height, null));//设置脚布局
        serviceAdapter.setEmptyView(View.inflate(mContext, R.layout.travel_call_estimate_empty, null));

        travelEstimateRespList = new ArrayList<>();

        travelEstimateAdapter = new TravelEstimateAdapter(mContext, travelEstimateRespList);

        travelEstimateAdapter.addFooterView(View.inflate(mContext, R.layout.travel_call_footer_height, null));//设置脚布局
        travelEstimateAdapter.setEmptyView(View.inflate(mContext, R.layout.travel_call_estimate_empty, null));
        viewBinding.fastRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        viewBinding.fastRecyclerView.setAdapter(serviceAdapter);

        viewBinding.fastOtherRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        viewBinding.fastOtherRecyclerView.setAdapter(travelEstimateAdapter);

        // Tapping the checkbox or row toggles that item and notifies the callback. Tapping the
        // estimate detail icon or text opens details only when Utils.enableClick(800) returns true
        // and the item is already selected.
        serviceAdapter.setOnItemChildClickListener((adpter, view, position) -> {
            EstimateResp bodyBean = (EstimateResp) adpter.getItem(position);
            if (view.getId() == R.id.item_checkBox_ride || view.getId() == R.id.fast_cartype_rootview) {
                // The flag is flipped on the bean itself, and nothing clears the other items, so
                // several car types can be selected at once.
                bodyBean.setSelect(!bodyBean.isSelect());
                serviceAdapter.notifyDataSetChanged();
                if (itemClickCallBack != null) {
                    itemClickCallBack.onItemClick(serviceAdapter, position, bodyBean);
                }
            } else if (view.getId() == R.id.item_img_estimate_details || view.getId() == R.id.item_txt_estimate) {
                if (!Utils.enableClick(800)) {
                    return;
                }
                if (!bodyBean.isSelect()) {
                    return;
                }
                if (itemClickCallBack != null) {
                    itemClickCallBack.startEstimateDetails(bodyBean);
                }
            }
        });
        // Same toggle and detail flow for aggregated prices, reported through
        // itemAggClickCallBack.
        travelEstimateAdapter.setOnItemChildClickListener((adpter, view, position) -> {
            OtherEstimateResp.PricesBean bodyBean = (OtherEstimateResp.PricesBean) adpter.getItem(position);
            if (view.getId() == R.id.item_checkBox_ride || view.getId() == R.id.fast_cartype_rootview) {
                bodyBean.setSelect(!bodyBean.isSelect());
                travelEstimateAdapter.notifyDataSetChanged();
                if (itemAggClickCallBack != null) {
                    itemAggClickCallBack.onItemClick(serviceAdapter, position, bodyBean);
                }
            } else if (view.getId() == R.id.item_img_estimate_details || view.getId() == R.id.item_txt_estimate) {
                if (!Utils.enableClick(800)) {
                    return;
                }
                if (!bodyBean.isSelect()) {
                    return;
                }
                if (itemAggClickCallBack != null) {
                    itemAggClickCallBack.startOtherEstimateDetails(bodyBean);
                }
            }
        });

        // The skeleton and placeholder rows stay until data is bound.
        startLoading();
    }

    /**
     * Shows the skeleton and puts four empty EstimateResp placeholders in the car-type list. The
     * aggregated list is only refreshed, not cleared, so its old rows stay. It can be called again
     * to go back to the loading look.
     */
    public void startLoading() {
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
        List<EstimateResp> respList = new ArrayList<>();
        respList.add(new EstimateResp());
        respList.add(new EstimateResp());
        respList.add(new EstimateResp());
        respList.add(new EstimateResp());
        estimateRespList.clear();
        estimateRespList.addAll(respList);
        travelEstimateAdapter.notifyDataSetChanged();
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the skeleton if startLoading ever created it.
     */
    private void stopLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void bindData(List<EstimateResp> data) {
        stopLoading();
        // If no incoming item is selected, the first one is selected by default. For example,
        // three items with none selected leaves item 0 selected. Null or empty data hides the list
        // without clearing it, so any earlier rows, including placeholders, stay in the adapter.
        if (data !=null&& data.size()>0){
            int selectNumber=0;
            for (EstimateResp datum : data) {
                if(datum.isSelect()){
                    selectNumber++;
                }
            }
            if(selectNumber==0){
                data.get(0).setSelect(true);
            }
            // Runs after the default pick, so items matching a rule replace that default
            // selection.
            filterOrderRideType(data);
            estimateRespList.clear();
            estimateRespList.addAll(data);
            serviceAdapter.notifyDataSetChanged();
            viewBinding.fastRecyclerView.setVisibility(View.VISIBLE);
        }else{
            viewBinding.fastRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> prices) {
        stopLoading();
        // Unlike bindData, no default selection is made; null or empty input hides this list and
        // keeps its old contents.
        if (prices !=null&& prices.size()>0){
            travelEstimateRespList.clear();
            travelEstimateRespList.addAll(prices);
            travelEstimateAdapter.notifyDataSetChanged();
            viewBinding.fastOtherRecyclerView.setVisibility(View.VISIBLE);
        }else{
            viewBinding.fastOtherRecyclerView.setVisibility(View.GONE);
        }
    }

    public void setItemClickCallBack(OnItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public void setItemAggClickCallBack(OnItemAggClickCallBack itemClickCallBack) {
        this.itemAggClickCallBack = itemClickCallBack;
    }


    public interface OnItemClickCallBack {
        void onItemClick(TravelCarTypeAdapter adapter, int position, EstimateResp bodyBean);

        void startEstimateDetails(EstimateResp bodyBean);
    }

    public interface OnItemAggClickCallBack {
        void onItemClick(TravelCarTypeAdapter adapter, int position, OtherEstimateResp.PricesBean bodyBean);

        void startOtherEstimateDetails(OtherEstimateResp.PricesBean bodyBean);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    /**
     * Delegates to the adapter; returns false before initViews has created it.
     */
    public boolean isSelectCarType() {
        if (serviceAdapter != null) {
            return serviceAdapter.isSelectCarType();
        }
        return false;
    }

    public boolean isSelectTaxi() {
        if (serviceAdapter != null) {
            return serviceAdapter.isSelectTaxi();
        }
        return false;
    }

    /**
     * Collects the index of every item whose estimate type matches a key and whose ride type
     * matches one of that key's values, all compared as strings. If any match, all items are
     * cleared and only the matches are selected. For example, with {"1": [2]} and items (type 1,
     * ride "2") and (type 1, ride "3"), only the first ends up selected. If none match, selections
     * are left as they were.
     */
    private void filterOrderRideType(List<EstimateResp> data) {
        if (rideChargingRuleMap != null && rideChargingRuleMap.size() > 0) {
            List<Integer> index = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                EstimateResp estimateResp = data.get(i);
                for (String key : rideChargingRuleMap.keySet()) {
                    if (TextUtils.equals(String.valueOf(estimateResp.getEstimateType()), key)) {
                        Integer[] temp = rideChargingRuleMap.get(key);
                        for (Integer value : temp) {
                            if (TextUtils.equals(String.valueOf(value),estimateResp.getRideType())) {
                                index.add(i);
                            }
                        }
                    }
                }
            }

            if (index.size() > 0) {
                for (int j = 0; j < data.size(); j++) {
                    EstimateResp estimateResp = data.get(j);
                    estimateResp.setSelect(false);
                }

                for (int k = 0; k < index.size(); k++) {
                    EstimateResp estimateResp = data.get(index.get(k));
                    estimateResp.setSelect(true);
                }
            }
            // One-shot: the map is dropped after any non-empty use, matched or not, so later
            // bindData calls keep their own selection.
            rideChargingRuleMap = null;
        }
    }

    public TravelCarTypeAdapter getServiceAdapter() {
        return serviceAdapter;
    }

    /**
     * Only replaces the field that the click handlers and query methods read; it does not attach
     * the new adapter to fastRecyclerView.
     */
    public void setServiceAdapter(TravelCarTypeAdapter serviceAdapter) {
        this.serviceAdapter = serviceAdapter;
    }

    public void setShowTitle(boolean isShow) {
        viewBinding.titleTextView.setVisibility(isShow ? VISIBLE : GONE);
    }
}
