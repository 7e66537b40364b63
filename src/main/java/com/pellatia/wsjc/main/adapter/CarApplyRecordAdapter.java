/*
 * Binds car application records into rows: a date taken from createTime, the start time, the start
 * and end addresses, and an audit status label. setTextState colors the label by status code.
 */
package com.pellatia.wsjc.main.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.CarApplyRecordBean;

public class CarApplyRecordAdapter extends BaseQuickAdapter<CarApplyRecordBean, BaseViewHolder> {
    public CarApplyRecordAdapter() {
        super(R.layout.main_layout_car_apply_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarApplyRecordBean item) {
        // The text before the first space of createTime is shown as the date. The rest is not
        // shown.
        int i = item.getCreateTime().indexOf(" ");
        helper.setText(R.id.tv_apply_date, item.getCreateTime().substring(0, i));
        helper.setText(R.id.tv_apply_time, item.getStartTime());
        helper.setText(R.id.tv_car_start, item.getStartAddress());
        helper.setText(R.id.tv_car_end, item.getEndAddress());
        helper.setText(R.id.tv_car_apply_state, item.getAuditStatusStr());
        TextView textView = helper.getView(R.id.tv_car_apply_state);
        setTextState(textView, item.getAuditStatus());
    }

    public void setTextState(TextView textView, int state) {
        // Codes 2 and 3 share the red color. Any other code outside 0 to 4 leaves the text color
        // as it was.
        switch (state) {
            case 0:
                textView.setTextColor(Color.parseColor("#FF8000"));
                break;
            case 1:
                textView.setTextColor(Color.parseColor("#08B638"));
                break;
            case 2:
            case 3:
                textView.setTextColor(Color.parseColor("#DE3A38"));
                break;
            case 4:
                textView.setTextColor(Color.parseColor("#90969E"));
                break;
        }
    }
}
