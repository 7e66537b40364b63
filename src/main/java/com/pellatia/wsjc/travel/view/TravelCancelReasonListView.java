/*
 * Shows a single-choice list of cancel reasons, kept hidden until bindData receives a non-empty
 * list. The list object is shared with the adapter, and bindData replaces its contents and clears
 * the selection. Each tap on a selectable row moves the single selected flag and reports the
 * tapped reason through the callback. Rows whose item type is 0 never take part in selection.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.bean.resp.CancelReasonResp;
import com.pellatia.wsjc.travel.databinding.LayoutCancelReasonListBinding;
import com.pellatia.wsjc.travel.view.adapter.CancelReasonListAdapter;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.ArrayList;
import java.util.List;

/*
    取消原因Recycler列表
 */
public class TravelCancelReasonListView extends BaseTravelView<LayoutCancelReasonListBinding> implements DataBinder<List<CancelReasonResp>> {
    private CancelReasonListAdapter cancelReasonListAdapter;
    /**
     * The same list instance is handed to the adapter, so clear and addAll here change what the
     * adapter shows once it is notified.
     */
    private List<CancelReasonResp> cancelReasonRespList;

    /**
     * Index of the selected row in cancelReasonRespList, or -1 when nothing is selected; bindData
     * resets it because old indices would point at new items.
     */
    private int selectPosition = -1;
    private SelectCanCelReasonCallback selectCanCelReasonCallback;


    public TravelCancelReasonListView(Context context) {
        super(context);
        initView();
    }

    public TravelCancelReasonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TravelCancelReasonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    private void initView() {
        setVisibility(GONE);
        cancelReasonRespList = new ArrayList<>();
        cancelReasonListAdapter = new CancelReasonListAdapter(cancelReasonRespList);
        cancelReasonListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 类型为0的条目不可选
            if(cancelReasonRespList.get(position).getItemType()==0){
                return;
            }
            // Only one row is selected at a time. With nothing selected, the tapped row is marked.
            // If selectPosition is 2 and row 5 is tapped, row 2 is unmarked, row 5 is marked, and
            // both rows are redrawn. Tapping the row already selected changes nothing here.
            if(selectPosition==-1){
                selectPosition = position;
                cancelReasonRespList.get(position).setSelected(true);
                cancelReasonListAdapter.notifyItemChanged(position);
            }else if(selectPosition!=position){
                cancelReasonRespList.get(selectPosition).setSelected(false);
                cancelReasonListAdapter.notifyItemChanged(selectPosition);
            
                selectPosition = position;
                cancelReasonRespList.get(position).setSelected(true);
                cancelReasonListAdapter.notifyItemChanged(position);
            }
            // Runs for every tap on a selectable row, including a repeat tap on the row already
            // selected.
            if(selectCanCelReasonCallback!=null){
                selectCanCelReasonCallback.selected(cancelReasonRespList.get(position));
            }
        });
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewBinding.recyclerView.setAdapter(cancelReasonListAdapter);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    public void bindData(List<CancelReasonResp> cancelReasonResps) {
        // Null or empty input hides the view and leaves the previous list and selection as they
        // were.
        if(cancelReasonResps==null||cancelReasonResps.size()==0){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        cancelReasonRespList.clear();
        selectPosition = -1;
        cancelReasonRespList.addAll(cancelReasonResps);
        cancelReasonListAdapter.notifyDataSetChanged();
    }

    
    public void setSelectCanCelReasonCallback(SelectCanCelReasonCallback selectCanCelReasonCallback) {
        this.selectCanCelReasonCallback = selectCanCelReasonCallback;
    }

    public interface SelectCanCelReasonCallback {
        void selected(CancelReasonResp cancelReasonResp);
    }
}
