/*
 * Shows bind and unbind car records through BaseMultiItemQuickAdapter, with a layout chosen by the
 * item's type: 0 for bind, 1 for unbind. Every row shows the status text in fake bold and the
 * create time. Only rows that are not unbind also show the plate and an audit-state badge whose
 * color and background follow the audit status. A divider shows under every row except the last.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.BindCarRecordResp;
import com.pellatia.wsjc.main.enums.EnterpriseBindCarStateEnum;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class BindCarRecordAdapter extends BaseMultiItemQuickAdapter<BindCarRecordResp.BindCarRecord, BaseViewHolder> {

    private static final int TYPE_BIND = 0;
    private static final int TYPE_UNBIND = 1;

    public BindCarRecordAdapter(List<BindCarRecordResp.BindCarRecord> data) {
        super(data);
        // Records must report 0 or 1 as their item type to match these layouts.
        addItemType(TYPE_BIND, R.layout.main_activity_bind_car_item);
        addItemType(TYPE_UNBIND, R.layout.main_activity_unbind_car_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindCarRecordResp.BindCarRecord item) {
        TextView tvContent = helper.getView(R.id.tv_bind_content);
        tvContent.getPaint().setFakeBoldText(true);
        tvContent.setText(StringUtils.isEmptys(item.getStatusDes()));

        helper.setText(R.id.tv_bind_time, item.getCreateTime());

        // The test is "not unbind", so any type other than 1 gets the plate and badge filled in.
        if (helper.getItemViewType() != TYPE_UNBIND) {
            helper.setText(R.id.tv_car_num, item.getCarNum());
            // setGone hides the plate and removes it from the layout when the car number is empty.
            helper.setGone(R.id.tv_car_num, !TextUtils.isEmpty(item.getCarNum()));
            TextView tvBindState = helper.getView(R.id.tv_bind_state);
            tvBindState.getPaint().setFakeBoldText(true);
            // Orange is the default, kept for any audit status that is neither fail nor success.
            int colorId = R.color.wsres_color_ff8551;
            int bgRid = R.drawable.fast_travel_list_btn_bg_fff2ed;
            if (item.getAuditStatus() == EnterpriseBindCarStateEnum.BIND_CAR_STATUS_FAIL.getValue()) {
                bgRid = R.drawable.fast_travel_list_btn_bg_fff1f3;
                colorId = R.color.wsres_color_ff4c4a;
            } else if (item.getAuditStatus() == EnterpriseBindCarStateEnum.BIND_CAR_STATUS_SUCCESS.getValue()) {
                bgRid = R.drawable.fast_travel_list_btn_bg_eaf9ee;
                colorId = R.color.wsres_color_39c159;
            }

            tvBindState.setTextColor(ContextCompat.getColor(mContext, colorId));
            tvBindState.setBackgroundResource(bgRid);
            tvBindState.setText(StringUtils.isEmptys(item.getAuditStatusDes()));
            // The badge becomes INVISIBLE rather than GONE when its description is empty, so it
            // keeps its space in the row.
            helper.setVisible(R.id.tv_bind_state, !StringUtils.isEmpty(item.getAuditStatusDes()));
        }

        View viewLineCar = helper.getView(R.id.view_line_car);
        // The layout position is compared with the last index. With 5 records, only position 4
        // hides its divider, and INVISIBLE keeps the row height.
        if (helper.getLayoutPosition() != mData.size() - 1) {
            viewLineCar.setVisibility(View.VISIBLE);
        } else {
            viewLineCar.setVisibility(View.INVISIBLE);
        }
    }
}
