/*
 * Binds price rows from another estimate response into the car-type row layout, and builds a
 * joined name string for the selected rows. convert styles each row from its own select flag and
 * from its neighbours' flags through isLastSelect and isNextSelect. A change of flags therefore
 * needs a full refresh so the grouped backgrounds stay consistent.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.utils.NumberUtils;

import java.util.List;

/**
 * 预估 车型选择 列表Adapter
 */

public class TravelEstimateAdapter extends BaseQuickAdapter<OtherEstimateResp.PricesBean, BaseViewHolder> {

    private static int CAR_TYPE_LIMIT = 4;
    public TravelEstimateAdapter(Context context, List<OtherEstimateResp.PricesBean> datas) {
        super(R.layout.travel_item_car_type_new, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherEstimateResp.PricesBean model) {
        helper.setText(R.id.item_car_name_desc,model.getTip());
        // Estimate type 10 labels the row 预估 and every other type 一口价. The same type check picks
        // the orange one-price shape for type 10, and dark text with no background otherwise.
        helper.setText(R.id.item_txt_estimate, model.getEstimateType() == 10 ?"预估":"一口价");
        String originalAmount = "0";
        // The base price shows 0 unless it is positive. A positive max adds -max, so a row reads
        // <estimate>-<max> or just <estimate>.
        if (model != null && model.getEstimatePrice()>0) {
            originalAmount = NumberUtils.KeepTwoDecimal(model.getEstimatePrice(), 100);
        }
        String maxEstimatedPrice = "";
        if (model != null && model.getMaxEstimatedPrice()>0) {
            maxEstimatedPrice = "-" + NumberUtils.KeepOneDecimal(model.getMaxEstimatedPrice(), 100);
        }

        helper.setText(R.id.item_txt_event_title, originalAmount + maxEstimatedPrice);
        if (model.getEstimateType() == 10) {
            ((TextView)helper.getView(R.id.item_txt_estimate)).setTextColor(Color.parseColor("#ff8000"));
            helper.setBackgroundRes(R.id.item_txt_estimate, R.drawable.fast_res_shape_oneprice);
        } else {
            ((TextView)helper.getView(R.id.item_txt_estimate)).setTextColor(Color.parseColor("#363D46"));
            helper.setBackgroundColor(R.id.item_txt_estimate, 0);
        }



        helper.setText(R.id.item_car_name, model.getRideTypeName());
        // Registers child click ids so listeners can tell the checkbox, label, details icon and
        // whole row apart.
        helper.addOnClickListener(R.id.item_checkBox_ride);
        helper.addOnClickListener(R.id.item_txt_estimate);
        helper.addOnClickListener(R.id.item_img_estimate_details);
        helper.addOnClickListener(R.id.fast_cartype_rootview);
        ((ImageView)helper.getView(R.id.item_checkBox_ride)).setImageResource(model.isSelect()?R.mipmap.travel_ic_check_select:R.mipmap.travel_ic_check_normals);

        // The details icon is visible only on selected rows.
        helper.setGone(R.id.item_img_estimate_details,model.isSelect());

        Glide.with(mContext).load(model.getRideIcon()).fitCenter().
                fallback(R.mipmap.travel_car_icon_default).diskCacheStrategy(DiskCacheStrategy.ALL).
                into((ImageView) helper.getView(R.id.fast_car_type_imageView));

        // The background follows the neighbours. With rows 4 and 5 selected, row 4 gets top and
        // row 5 gets bottom; a selected row between two selected rows gets top_bottom, and a lone
        // one gets only.
        if (model.isSelect()) {
            int position = helper.getLayoutPosition();
            if(isLastAndNextSelect(position)){
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_top_bottom);
            }else if(isNextSelect(position)){
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_top);
            }else if(isLastSelect(position)){
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_bottom);
            }else {
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_only);
            }
        }else {
            helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_unselect);
        }
    }

    /**
     * 上一个车型和下一个车型是否都选中
     * @param pos
     * @return boolean
     */
    private boolean isLastAndNextSelect(int pos) {
        return isLastSelect(pos) && isNextSelect(pos);
    }

    /**
     * 上一个车型是否选中
     * @param pos
     * @return boolean
     */
    private boolean isLastSelect(int pos) {
        // Row 0 has no previous item, so it is never joined from above.
        if(pos == 0){
            return false;
        }
        if(mData==null||mData.size()==0){
            return false;
        }
        return mData.get(pos - 1).isSelect();
    }

    /**
     * 下个车型是否选中
     * @param pos
     * @return boolean
     */
    private boolean isNextSelect(int pos) {
        // The last row has no next item; for other rows the flag at pos + 1 decides.
        if(pos == mData.size()-1){
            return false;
        }
        if(mData==null||mData.size()==0){
            return false;
        }
        return mData.get(pos + 1).isSelect();
    }

    /**
     * 已选中 车型
     * @return
     */
    public String getSelectCarTypeListDes() {
        // Joins the selected ride type names with + and strips the trailing one, so X and Y
        // selected give X+Y and none give an empty string. No cut-off by count applies here.
        List<OtherEstimateResp.PricesBean> mInnerModels = getData();
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                sb.append(mInnerModels.get(i).getRideTypeName() + "+");
            }
        }

        if (sb.toString().endsWith("+")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }
}
