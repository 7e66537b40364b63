/*
 * Binds each business entry to a main_item_service_more cell that shows the business name and an
 * icon. The icon is chosen by comparing the entry's business code against ServiceType values in a
 * fixed order, and the first match wins. A code that matches no branch leaves the image view
 * untouched, so a recycled cell keeps whatever icon it showed before.
 */
package com.pellatia.wsjc.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.main.R;

import java.util.List;

/**
 * 功能 ：服务类型 Recycler Adapter
 */
public class ServiceMoreAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity, BaseViewHolder> {

    public ServiceMoreAdapter(List<ServiceTypeResp.BusinessVosEntity> datas) {
        super(R.layout.main_item_service_more, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity item) {
        // Views are looked up with itemView.findViewById on every bind, and the title is always
        // set, even when the code matches no branch.
        TextView title = helper.itemView.findViewById(R.id.tv_service_name);
        title.setText(item.getBusinessName());
        ImageView imageView = helper.itemView.findViewById(R.id.iv_service_ico);
        // Each branch pairs one ServiceType with one mipmap icon, and there is no default image. A
        // new service type needs its own branch here, or its cells show a stale or empty icon.
        if (item.getBusinessCode() == ServiceType.FAST.getValue()) {// 网约车快车
            imageView.setImageResource(R.mipmap.main_ic_service_appointment);
        } else if (item.getBusinessCode() == ServiceType.TAXI.getValue()) {// 出租车
            imageView.setImageResource(R.mipmap.main_ic_service_taxi);
        } else if (item.getBusinessCode() == ServiceType.SPECIAL.getValue()) {// 网约车专车
            // The specialty car shares the appointment icon with the express car branch above, so
            // the two cannot be told apart by icon.
            imageView.setImageResource(R.mipmap.main_ic_service_appointment);
        } else if (item.getBusinessCode() == ServiceType.BUS.getValue()) {// 顺路拼车
            imageView.setImageResource(R.mipmap.main_ic_service_carpooling);
        } else if (item.getBusinessCode() == ServiceType.CAR_LIFE.getValue()) {// 车生活
            imageView.setImageResource(R.mipmap.main_ic_service_carlife);
        } else if (item.getBusinessCode() == ServiceType.SUB_DRIVE.getValue()) {// 代驾
            imageView.setImageResource(R.mipmap.main_ic_service_driving);
        } else if (item.getBusinessCode() == ServiceType.HITCH.getValue()) {// 顺风车
            imageView.setImageResource(R.mipmap.main_ic_service_alongtheway);
        } else if (item.getBusinessCode() == ServiceType.FREIGHT.getValue()) {// 货运车
            imageView.setImageResource(R.mipmap.main_ic_service_freight);
        } else if (item.getBusinessCode() == ServiceType.WEB_SPECIALTY.getValue()) {
            imageView.setImageResource(R.mipmap.main_ic_service_web_specialty);
        } else if (item.getBusinessCode() == ServiceType.CITY_LINE.getValue()) {// 城际拼车
            imageView.setImageResource(R.mipmap.main_ic_service_city_line);
        }
    }

}
