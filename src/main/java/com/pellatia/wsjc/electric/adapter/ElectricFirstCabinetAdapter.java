/*
 * Lists battery cabinets by name, with the address prefixed by the distance from the device's
 * current location. The navigate and call buttons are registered as child clicks for the host to
 * handle.
 */
package com.pellatia.wsjc.electric.adapter;

import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.utils.CoorUtils;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.BindRentCabinetResp;
import com.pellatia.wsutils.StandardDataUtils;

import java.text.MessageFormat;
import java.util.List;

public class ElectricFirstCabinetAdapter extends BaseQuickAdapter<BindRentCabinetResp, BaseViewHolder> {

    public ElectricFirstCabinetAdapter(List<BindRentCabinetResp> data) {
        super(R.layout.item_electric_first_cabinet_list, data);
        addChildClickViewIds(R.id.ll_nav, R.id.ll_call);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindRentCabinetResp item) {
        //电柜名称
        helper.setText(R.id.tv_name, item.getbCabinetName());
        //电柜地址
        TextView address = helper.getView(R.id.tv_address);
        // The device location comes from DeviceManager and is read again for every row.
        LatLng latLng1 = new LatLng(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLat(), DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        LatLng latLng2 = new LatLng(item.getPoint().getLat(), item.getPoint().getLon());
        double distance = CoorUtils.distanceBetweenPoints(latLng1, latLng2);
        // Truncated, not rounded: 999.9 becomes 999 and stays in the metre branch.
        int dis = (int) distance;
        // Below 1000 the text reads like 约850米 | address, and because this branch stays under
        // 1000, MessageFormat never adds a grouping separator to the number. From 1000 on,
        // StandardDataUtils.standardDistance with 1 as its first argument supplies the figure
        // shown before 公里.
        if (dis < 1000) {
            address.setText(MessageFormat.format("约{0}米 | {1}", dis, item.getAddress()));
        } else {
            String s = StandardDataUtils.standardDistance(1, dis);
            address.setText(MessageFormat.format("约{0}公里 | {1}", s, item.getAddress()));
        }
    }

}
