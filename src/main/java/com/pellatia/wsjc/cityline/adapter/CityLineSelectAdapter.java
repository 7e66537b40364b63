/*
 * Renders groups of lines. Each CityLineSelectResp row shows bold start and end city names above a
 * nested vertical list of its plans, drawn by CityLineSelectLineAdapter. Appointment-button clicks
 * in that nested list are forwarded, with the tapped plan, to the AppointmentClick set on this
 * outer adapter.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.bean.resp.CityLineSelectResp;

import java.util.List;

public class CityLineSelectAdapter extends BaseQuickAdapter<CityLineSelectResp, BaseViewHolder> {

    public void setAppointmentClick(AppointmentClick appointmentClick) {
        this.appointmentClick = appointmentClick;
    }

    /**
     * Read only when a click happens, so it can be set after rows are bound; while it is null,
     * appointment clicks are dropped.
     */
    private AppointmentClick appointmentClick;


    public interface AppointmentClick {
        void onAppointmentClick(StartlineplanResp resp);
    }

    public CityLineSelectAdapter(List<CityLineSelectResp> data) {
        super(R.layout.city_line_item_select, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, CityLineSelectResp cityLineSelectResp) {
        TextView txt_start = holder.itemView.findViewById(R.id.item_city_line_txt_city_start);
        TextView txt_end = holder.itemView.findViewById(R.id.item_city_line_txt_city_end);
        // The fake bold is applied on every bind, so reused holders stay bold.
        TextPaint textPaint = txt_start.getPaint();
        textPaint.setFakeBoldText(true);
        TextPaint endPaint = txt_end.getPaint();
        endPaint.setFakeBoldText(true);
        txt_start.setText(cityLineSelectResp.getStartCityName());
        txt_end.setText(cityLineSelectResp.getEndCityName());
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_city_line_recyclerView);
        // A new layout manager and inner adapter are created on each bind, so a row's nested list
        // is rebuilt every time the row is bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final List<StartlineplanResp> planList = cityLineSelectResp.getPlanList();
        CityLineSelectLineAdapter adapter = new CityLineSelectLineAdapter(planList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the appointment view is handled. The position indexes planList, which is
                // the same list given to the inner adapter, so it picks the tapped plan.
                if (view.getId() == R.id.item_city_line_txt_appointment) {
                    if (appointmentClick != null) {
                        appointmentClick.onAppointmentClick(planList.get(position));
                    }
                }
            }
        });
    }
}
