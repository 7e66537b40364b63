/*
 * Binds each cabinet of a package's cabinet list into a row. The row shows the cabinet's name, its
 * distance and address, and a status line built from its empty-slot and usable-battery counts.
 * Only the first row shows the "near" marker. A nested horizontal list carries a single "可换电" tag
 * when the cabinet has both an empty slot and a usable battery; otherwise that list is hidden.
 */
package com.pellatia.wsjc.electric.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricCabinetDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricSinglePackageListResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ElectricCabinetListAdapter extends BaseQuickAdapter<ElectricSinglePackageListResp.CabinetInfo, BaseViewHolder> {
    public ElectricCabinetListAdapter(List<ElectricSinglePackageListResp.CabinetInfo> data) {
        super(R.layout.item_electric_cabinet_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricSinglePackageListResp.CabinetInfo item) {
        // The position comes from the item's place in the adapter's data, so only the item at
        // index 0 shows tv_near, whatever its distance.
        int position = getItemPosition(item);
        helper.setText(R.id.tv_cabinet_name, item.getName());

        TextView near = helper.getView(R.id.tv_near);
        near.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        TextView tv_cabinet_address = helper.getView(R.id.tv_cabinet_address);
        // The cast drops the fraction, so 850.7 becomes 850 and reads "约850米 | address". A value
        // of 1000 or more goes to the kilometre text built by StandardDataUtils.standardDistance.
        long distance = (long) item.getDistance();
        if (distance < 1000) {
            tv_cabinet_address.setText(MessageFormat.format("约{0}米 | {1}", distance, item.getAddress()));
        } else {
            tv_cabinet_address.setText(MessageFormat.format("约{0}公里 | {1}", StandardDataUtils.standardDistance(
                    1, distance), item.getAddress()));
        }

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        boolean Position = item.getShorPositions() > 0;// true 有空仓，false 无空仓

        boolean permutable = item.getPermutableCount() > 0;//true 有充电电池，false 无充电电池

        // A missing empty slot takes precedence over the battery count. For example, 0 empty slots
        // and 3 batteries shows "无空仓", 2 empty slots and 0 batteries shows "无可用电池", and 2 and 3
        // shows "3颗可用电池".
        if (!Position) {
            helper.setText(R.id.item_electric_package_txt_start_time, "无空仓");
        } else {
            if (!permutable) {
                helper.setText(R.id.item_electric_package_txt_start_time, "无可用电池");
            } else {
                helper.setText(R.id.item_electric_package_txt_start_time, item.getPermutableCount() + "颗可用电池");
            }
        }

        // The tag list is rebuilt on every bind, so a recycled row never keeps a tag from the
        // cabinet it showed before.
        if (permutable && Position) {
            List<ElectricCabinetDetailResp.TagList> data = new ArrayList<>();
            ElectricCabinetDetailResp.TagList tagList = new ElectricCabinetDetailResp.TagList();
            tagList.setTagName("可换电");
            data.add(tagList);
            initRecyclerView(recyclerView, data);
        } else {
            initRecyclerView(recyclerView, null);
        }
    }

    /**
     * When StringUtils.isEmpty reports the tag list empty, the nested list is hidden and no
     * adapter is set. Otherwise it gets a fresh horizontal layout manager and adapter on each
     * bind, since the RecyclerView belongs to a reused row.
     */
    private void initRecyclerView(RecyclerView recyclerView, List<ElectricCabinetDetailResp.TagList> tagList) {
        if (StringUtils.isEmpty(tagList)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.HORIZONTAL, false));
        ElectricSingleCabinetLabelAdapter adapter = new ElectricSingleCabinetLabelAdapter(tagList);
        recyclerView.setAdapter(adapter);
    }
}
