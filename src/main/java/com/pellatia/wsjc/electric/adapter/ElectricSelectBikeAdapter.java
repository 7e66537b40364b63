/*
 * Lists vehicles by name. The row whose vehicle id equals currentSelectId gets the highlight color
 * and every other row gets gray. setCurrentSelect only stores the id, so rows already drawn keep
 * their color until they are bound again.
 */
package com.pellatia.wsjc.electric.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricVehiclesBean;

import java.util.List;

public class ElectricSelectBikeAdapter extends BaseQuickAdapter<ElectricVehiclesBean, BaseViewHolder> {

    public void setCurrentSelect(String bikeid) {
        this.currentSelectId = bikeid;
    }

    private String currentSelectId;

    public ElectricSelectBikeAdapter(@Nullable List<ElectricVehiclesBean> data) {
        super(R.layout.item_electric_select_bike, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricVehiclesBean item) {
        TextView textView = (TextView) helper.getView(R.id.tv_title);
        textView.setText(item.getVehicleName());
        // TextUtils.equals treats two nulls as equal, so with no selection set, rows with a null
        // vehicle id are highlighted.
        textView.setTextColor(ContextCompat.getColor(getContext(), TextUtils.equals(item.getVehicleId(), currentSelectId) ? R.color.wsres_color_093EE2 : R.color.wsres_color_333333));
    }
}
