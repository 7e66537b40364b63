/*
 * Binds each travel KPI to a main_item_travel_date row showing the value in bold, then its unit in
 * bold, then its description as the title.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.TravelDataKPIVo;

import java.util.List;

public class PersonalTravelDataAdapter extends BaseQuickAdapter<TravelDataKPIVo, BaseViewHolder> {

    public PersonalTravelDataAdapter(List<TravelDataKPIVo> dataList) {
        super(R.layout.main_item_travel_date, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelDataKPIVo item) {
        String kpiValue = item.getKpiValue();
        String substring = kpiValue;
        // The value is cut at its last dot rather than rounded: "12.75" shows as "12", "1.2.3"
        // shows as "1.2", and a null or empty value is shown unchanged.
        if (!TextUtils.isEmpty(kpiValue) && kpiValue.contains(".")) {
            substring = kpiValue.substring(0, kpiValue.lastIndexOf("."));
        }
        TextView tvCarNum = helper.getView(R.id.tv_num);
        TextView tvunit = helper.getView(R.id.tv_unit);
        tvCarNum.getPaint().setFakeBoldText(true);
        tvCarNum.setText(substring);
        tvunit.getPaint().setFakeBoldText(true);
        tvunit.setText(item.getUnits());
        helper.setText(R.id.tv_title, item.getDescribe());
    }
}
