/*
 * A drop-down list of sort options. The constructor builds a RecyclerView with dividers from the
 * given SmartSortDataBean list. Tapping a row reports that bean's type and title to the registered
 * callback and dismisses the popup, and the callback is dropped in onDestroy.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.SmartSortDataBean;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.SmartSortAdapter;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

/**
 * 智能排序的弹窗
 */
public class SmartSortPopupWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {

    private Context context;
    private RecyclerView rvItem;
    private ArrayList<SmartSortDataBean> arrayList;
    private SmartSortCallBack sortCallBack;

    public void setSortCallBack(SmartSortCallBack sortCallBack) {
        this.sortCallBack = sortCallBack;
    }

    /**
     * initView runs here, so the list must be set before it. onItemClick later reads the same list
     * by position, so its order has to match what the adapter shows.
     */
    public SmartSortPopupWindow(Context context , ArrayList<SmartSortDataBean> arrayList) {
        super(context);
        this.arrayList = arrayList;
        this.context = context;
        initView();

    }

    private void initView() {
        // The transparent background leaves the list layout as the only visible surface.
        setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent_color));
        View contentView = createPopupById(R.layout.hitch_popup_window_smart_sort);
        rvItem = contentView.findViewById(R.id.rv_item);
        setContentView(contentView);
        SmartSortAdapter adapter = new SmartSortAdapter(R.layout.hitch_item_smart_sort, arrayList);
        adapter.setOnItemClickListener(this);
        MultiItemDivider divider = new MultiItemDivider(context, 1, R.drawable.hitch_divider_fff4f5f6);
        divider.setDividerMode(0);
        rvItem.addItemDecoration(divider);
        rvItem.setAdapter(adapter);
        rvItem.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!Utils.enableClick()) {
            return;
        }

        // The position comes from the adapter and indexes the same list given to the constructor.
        SmartSortDataBean sortDataBean = arrayList.get(position);
        // 回调选中的排序
        if (sortCallBack != null) {
            sortCallBack.smartSortCallback(sortDataBean.getType(), sortDataBean.getTitle());
        }
        // The popup dismisses after every accepted tap, even when no callback is set.
        dismiss();
    }

    public interface SmartSortCallBack {
        void smartSortCallback(int type, String activityName);
    }


    @Override
    public void onDestroy() {
        // 解除内存泄露
        if (sortCallBack != null) {
            // Clearing the callback drops the popup's reference to the caller's listener when the
            // popup is destroyed.
            sortCallBack = null;
        }
        super.onDestroy();
    }

}
