/*
 * Binds enterprise car travel orders to list rows: the receive time and the start and end
 * addresses go into text views, up to two waypoint rows are shown, and a status label is styled by
 * order state. The base adapter calls convert once for each row it binds, so every view touched
 * here must be set on each call, not only when data is present.
 */
package com.pellatia.wsjc.fast.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class FastEnterpriseCarTravelListAdapter extends BaseQuickAdapter<EnterpriseTravleOrderResp, BaseViewHolder> {


    public FastEnterpriseCarTravelListAdapter(List<EnterpriseTravleOrderResp> data) {
        super(R.layout.fast_item_enterprise_car_travel_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseTravleOrderResp item) {

        helper.setText(R.id.fast_enterprise_car_travel_list_txt_order_time, StringUtils.isEmptys(item.getReceiveTime()));
        helper.setText(R.id.fast_enterprise_car_travel_list_txt_waypoint_start, StringUtils.isEmptys(item.getStartAddr()));
        helper.setText(R.id.fast_enterprise_car_travel_list_txt_waypoint_end, StringUtils.isEmptys(item.getEndAddr()));

        LinearLayout oneLL = helper.getView(R.id.fast_enterprise_car_travel_list_ll_waypoint_one);
        LinearLayout twoLL = helper.getView(R.id.fast_enterprise_car_travel_list_ll_waypoint_two);
        // Both waypoint rows are hidden first because row views are recycled; without this reset
        // an order with no waypoints could show the waypoints of an earlier order bound to the
        // same holder.
        oneLL.setVisibility(View.GONE);
        twoLL.setVisibility(View.GONE);
        List<MapPositionEntity> waypoints = item.getWaypoints();
        if (waypoints != null && waypoints.size() > 0) {
            // Only indexes 0 and 1 have views, so the loop skips a third or later waypoint without
            // showing it.
            for (int i = 0; i < waypoints.size(); i++) {
                MapPositionEntity mapPositionEntity = waypoints.get(i);
                // A waypoint with an empty address hides its row, though its label text is still
                // set; for example, two waypoints whose second address is empty leave only the
                // first row visible.
                int visibility = TextUtils.isEmpty(mapPositionEntity.getAddress()) ? View.GONE : View.VISIBLE;
                if (i == 0) {
                    oneLL.setVisibility(visibility);
                    helper.setText(R.id.fast_enterprise_car_travel_list_txt_waypoint_one, "途经1地：" + StringUtils.isEmptys(mapPositionEntity.getAddress()));
                } else if (i == 1) {
                    twoLL.setVisibility(visibility);
                    helper.setText(R.id.fast_enterprise_car_travel_list_txt_waypoint_two, "途经2地：" + StringUtils.isEmptys(mapPositionEntity.getAddress()));
                }
            }
        }

        // These defaults apply when the status matches none of the states below, so an unknown
        // status is styled the same as CALLING and TRAVEL_START.
        int color = R.color.wsres_color_093EE2;
        int bg = R.drawable.fast_travel_list_btn_bg_eef2ff;
        if (item.getStatus() == EnterpriseStateEnum.CALLING.getValue() || item.getStatus() == EnterpriseStateEnum.TRAVEL_START.getValue()) {
            color = R.color.wsres_color_093EE2;
            bg = R.drawable.fast_travel_list_btn_bg_eef2ff;
        } else if (item.getStatus() == EnterpriseStateEnum.TRAVEL_END.getValue()) {
            color = R.color.wsres_color_ff8551;
            bg = R.drawable.fast_travel_list_btn_bg_fff2ed;
        } else if (item.getStatus() == EnterpriseStateEnum.TRAVEL_CONFIRM.getValue()) {
            color = R.color.wsres_color_ff8551;
            bg = R.drawable.fast_travel_list_btn_bg_fff2ed;
        } else if (item.getStatus() == EnterpriseStateEnum.APPROVED.getValue()) {
            color = R.color.wsres_color_39c159;
            bg = R.drawable.fast_travel_list_btn_bg_eaf9ee;
        } else if (item.getStatus() == EnterpriseStateEnum.APPROVED_NOT.getValue()) {
            color = R.color.wsres_color_ff4c4a;
            bg = R.drawable.fast_travel_list_btn_bg_fff1f3;
        } else if (item.getStatus() == EnterpriseStateEnum.USER_CANCEL.getValue()) {
            color = R.color.wsres_color_b4b7ba;
            bg = R.drawable.fast_travel_list_btn_bg_eeeeee;
        }

        String statusDes = item.getStatusDes();
        TextView statusTxt = helper.getView(R.id.fast_enterprise_car_travel_list_txt_status);
        // The status label is hidden when the description is empty, yet its text, colour and
        // background are still applied below.
        helper.setVisible(R.id.fast_enterprise_car_travel_list_txt_status, !StringUtils.isEmpty(statusDes));
        statusTxt.setText(StringUtils.isEmptys(statusDes));
        // The values chosen above are resource ids, so they are resolved against the adapter's
        // context here.
        statusTxt.setTextColor(ContextCompat.getColor(mContext, color));
        statusTxt.setBackground(ContextCompat.getDrawable(mContext, bg));
    }
}
