/*
 * Binds ride-estimate rows in a multi-select list and summarises the current selection. convert
 * styles each row from its own select flag and from its neighbours' flags through isLastSelect and
 * isNextSelect, so a change of flags needs a full refresh to keep the grouped backgrounds
 * consistent. The public query methods all scan getData() for selected items. Some build name or
 * count strings, with CAR_TYPE_LIMIT as the cut-off. getSelectList collects the selected items,
 * and getPriceDescription turns them into a price-range span using getMin and getMax.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.bean.EstimateResp;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.utils.NumberUtils;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预估 车型选择 列表Adapter
 */

public class TravelCarTypeAdapter extends BaseQuickAdapter<EstimateResp, BaseViewHolder> {

    /**
     * Static, so every instance shares it. When more types than this are selected, the summary
     * strings show a count instead of joined names.
     */
    private static int CAR_TYPE_LIMIT = 4;

    public TravelCarTypeAdapter(Context context, List<EstimateResp> datas) {
        super(R.layout.travel_item_car_type_new, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateResp model) {
        // setGone shows the view when its second argument is true, so the car block appears only
        // for rows that have a ride name.
        helper.setGone(R.id.item_rl_car, !TextUtils.isEmpty(model.getRideName()));
        // An empty estimate name falls back to 预估. The label 一口价 switches to orange text on the
        // one-price shape; any other label gets dark text and no background.
        String estimateName = TextUtils.isEmpty(model.getEstimateName())?"预估":model.getEstimateName();
        helper.setText(R.id.item_txt_estimate, estimateName);
        if (TextUtils.equals("一口价",estimateName)) {
            ((TextView) helper.getView(R.id.item_txt_estimate)).setTextColor(Color.parseColor("#ff8000"));
            helper.setBackgroundRes(R.id.item_txt_estimate, R.drawable.fast_res_shape_oneprice);
        } else {
            ((TextView) helper.getView(R.id.item_txt_estimate)).setTextColor(Color.parseColor("#363D46"));
            helper.setBackgroundColor(R.id.item_txt_estimate, 0);
        }

        helper.setGone(R.id.item_car_name_desc,!TextUtils.isEmpty(model.getTip()));
        helper.setText(R.id.item_car_name_desc, model.getTip());
        helper.setText(R.id.item_car_name, model.getRideName());

        // For a 一口价 row the price text is only the concessionar amount. Other rows add -max when
        // the max is positive, so low 0 with a max gives 0-<max>. Amounts that are not positive
        // fall back to 0 or to nothing.
        String concessionarAmount = "0";
        if (model != null && model.getConcessionarAmount()>0) {
            concessionarAmount = NumberUtils.KeepOneDecimal(model.getConcessionarAmount(), 100);
        }
        if (TextUtils.equals("一口价",estimateName)) {
            helper.setText(R.id.item_txt_event_title, concessionarAmount);
        } else {
            String maxEstimatedPrice = "";
            if (model != null && model.getMaxEstimatedPrice()>0) {
                maxEstimatedPrice = "-" + NumberUtils.KeepOneDecimal(model.getMaxEstimatedPrice(), 100);
            }

            helper.setText(R.id.item_txt_event_title, concessionarAmount + maxEstimatedPrice);
        }
        ((ImageView) helper.getView(R.id.item_checkBox_ride)).setImageResource(model.isSelect() ? R.mipmap.travel_ic_check_select : R.mipmap.travel_ic_check_normals);

        // The details icon is shown only on selected rows.
        helper.setGone(R.id.item_img_estimate_details, model.isSelect());

        Glide.with(mContext).load(model.getRideLcon()).fitCenter().fallback(R.mipmap.travel_car_icon_default).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) helper.getView(R.id.fast_car_type_imageView));

        // Selected rows choose a background from their neighbours so that runs of selections join
        // up. With rows 1 to 3 selected, row 2 gets top_bottom, row 1 gets top and row 3 gets
        // bottom; a lone selected row gets only.
        if (model.isSelect()) {
            int position = helper.getLayoutPosition();
            if (isLastAndNextSelect(position)) {
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_top_bottom);
            } else if (isNextSelect(position)) {
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_top);
            } else if (isLastSelect(position)) {
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_bottom);
            } else {
                helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_select_only);
            }
        } else {
            helper.getView(R.id.fast_cartype_rootview).setBackgroundResource(R.drawable.fast_car_type_unselect);
        }

        TextView discountView = helper.getView(R.id.item_txt_discount_money);
        // Any nonzero discount, including a negative one, shows 已优惠<amount>元 in bold; zero hides
        // the view.
        if (model.getDiscountMoney() != 0) {
            discountView.setVisibility(View.VISIBLE);
            CharSequence yiyouhui = SpannableStringUtils.getBuilder("已优惠")
                    .append("" + StandardDataUtils.standardPrice(2, model.getDiscountMoney()) + "元")
                    .setForegroundColor(Color.parseColor("#ff8000"))
                    .create();
            discountView.setText(yiyouhui);
            discountView.getPaint().setFakeBoldText(true);
        }else {
            discountView.setVisibility(View.GONE);
        }

        // Registers child clicks so the item child click listener can tell the checkbox, label,
        // details icon and whole row apart.
        helper.addOnClickListener(R.id.item_checkBox_ride);
        helper.addOnClickListener(R.id.item_txt_estimate);
        helper.addOnClickListener(R.id.item_img_estimate_details);
        helper.addOnClickListener(R.id.fast_cartype_rootview);
    }

    /**
     * 上一个车型是否选中
     *
     * @param pos
     * @return boolean
     */
    private boolean isLastSelect(int pos) {
        // Row 0 has no previous item, so it is never joined from above.
        if (pos == 0) {
            return false;
        }
        if (mData == null || mData.size() == 0) {
            return false;
        }
        return mData.get(pos - 1).isSelect();
    }

    /**
     * 下个车型是否选中
     *
     * @param pos
     * @return boolean
     */
    private boolean isNextSelect(int pos) {
        // The last row has no next item; for any other row the flag at pos + 1 decides.
        if (pos == mData.size() - 1) {
            return false;
        }
        if (mData == null || mData.size() == 0) {
            return false;
        }
        return mData.get(pos + 1).isSelect();
    }

    /**
     * 上一个车型和下一个车型是否都选中
     *
     * @param pos
     * @return boolean
     */
    private boolean isLastAndNextSelect(int pos) {
        return isLastSelect(pos) && isNextSelect(pos);
    }

    /**
     * 已选中 车型
     *
     * @return
     */
    public String getSelectCarTypeListDes() {
        // Joins the selected ride names with + and then drops the trailing +. Example: A, B and C
        // selected give A+B+C; five selected give 已选择5种车型; none selected give an empty string.
        List<EstimateResp> mInnerModels = getData();
        StringBuilder sb = new StringBuilder();
        int n = 0;//选中车型的数量
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                sb.append(mInnerModels.get(i).getRideName() + "+");
                n++;
            }
        }

        if (sb.toString().endsWith("+")) {
            sb.deleteCharAt(sb.length() - 1);
        }

        if (n > CAR_TYPE_LIMIT) {
            return String.format("已选择%d种车型", n);
        } else {
            return sb.toString();
        }
    }

    //获取选中车型的数量
    public int getSelectCarTypeListNum() {
        // Counts selected items in one pass over getData().
        List<EstimateResp> mInnerModels = getData();
        int n = 0;
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                n++;
            }
        }
        return n;
    }

    public String getSelectCarTypeListDescription() {
        String des;
        // Each getSelectList call builds a fresh list. With zero selected it asks the user to pick
        // at least one type; otherwise it reports the count.
        if (getSelectList().size() == 0) {
            des = "请至少选择1种车型";
        } else {
            des = String.format("已选择%d种车型", getSelectList().size());
        }
        return des;
    }

    public boolean isSelectCarType() {
        List<EstimateResp> mInnerModels = getData();
        int n = 0;
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                n++;
            }
        }

        // True when at least one item is selected.
        if (n > 0) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isSelectTaxi() {
        boolean isSelectTaxi = false;
        List<EstimateResp> mInnerModels = getData();

        for (EstimateResp innerModel : mInnerModels) {
            // True when any selected item has ride type code 50; the loop keeps scanning after a
            // match.
            if (innerModel.isSelect()
                    && innerModel.getRideTypeInt() == 50) {
                isSelectTaxi = true;
            }
        }

        return isSelectTaxi;
    }

    public String getEstimatePrice() {
        // Builds the same string as getSelectCarTypeListDes: the joined names, or a count once
        // more than CAR_TYPE_LIMIT are selected.
        List<EstimateResp> mInnerModels = getData();
        StringBuilder sb = new StringBuilder();
        int n = 0;//选中车型的数量
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                sb.append(mInnerModels.get(i).getRideName() + "+");
                n++;
            }
        }
        if (sb.toString().endsWith("+")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (n > CAR_TYPE_LIMIT) {
            return String.format("已选择%d种车型", n);
        } else {
            return sb.toString();
        }
    }

    public List<EstimateResp> getSelectList() {
        List<EstimateResp> tmpList = new ArrayList<>();
        List<EstimateResp> mInnerModels = getData();
        // Returns a new list of the selected items in adapter order. Changing the list leaves the
        // adapter data alone, but the items themselves are shared.
        for (int i = 0, length = mInnerModels.size(); i < length; i++) {
            if (mInnerModels.get(i).isSelect()) {
                tmpList.add(mInnerModels.get(i));
            }
        }
        return tmpList;
    }

    public SpannableStringBuilder getPriceDescription() {
        List<EstimateResp> estimateRespList = getSelectList();
        String low = "";
        String high = "";
        if (estimateRespList.size() == 0) {
            return new SpannableStringBuilder("");
        }
        // With one selection, the range runs from its concessionar amount to its max estimated
        // price, each shown as 0 when not positive, as 预估价low - high元 with enlarged bold numbers.
        if (estimateRespList.size() == 1) {
            String concessionarAmount = "0";
            if (estimateRespList.get(0) != null && estimateRespList.get(0).getConcessionarAmount()>0) {
                concessionarAmount = NumberUtils.KeepOneDecimal(estimateRespList.get(0).getConcessionarAmount(), 100);
            }
            low = "" + concessionarAmount;
            String maxEstimatedPrice = "0";
            if (estimateRespList.get(0) != null && estimateRespList.get(0).getMaxEstimatedPrice()>0) {
                maxEstimatedPrice = NumberUtils.KeepOneDecimal(estimateRespList.get(0).getMaxEstimatedPrice(), 100);
            }
            high = "" + maxEstimatedPrice;
            return SpannableStringUtils.getBuilder("预估价")
                    .append(low).setProportion(1.6f).setBold()
                    .append(" - ").setProportion(1.6f).setBold()
                    .append(high).setProportion(1.6f).setBold()
                    .append("元")
                    .create();
        } else if (estimateRespList.size() > 1) {
            // With several selections, the range runs from the lowest concessionar amount to the
            // highest max estimated price. The formatted strings are compared, so two values that
            // format alike collapse into one price.
            EstimateResp maxModel = getMax(estimateRespList);
            EstimateResp minModel = getMin(estimateRespList);
            String maxEstimatedPrice = "0";
            if (maxModel != null && maxModel.getMaxEstimatedPrice()>0) {
                maxEstimatedPrice = NumberUtils.KeepOneDecimal(maxModel.getMaxEstimatedPrice(), 100);
            }
            String minEstimatedPrice = "0";
            if (minModel != null && minModel.getConcessionarAmount()>0) {
                minEstimatedPrice = NumberUtils.KeepOneDecimal(minModel.getConcessionarAmount(), 100);
            }
            if (TextUtils.equals(maxEstimatedPrice,minEstimatedPrice)){
                return SpannableStringUtils.getBuilder("预估价")
                        .append(minEstimatedPrice).setProportion(1.6f).setBold()
                        .append("元")
                        .create();
            }else {
                return SpannableStringUtils.getBuilder("预估价")
                        .append(minEstimatedPrice).setProportion(1.6f).setBold()
                        .append(" - ").setProportion(1.6f).setBold()
                        .append(maxEstimatedPrice).setProportion(1.6f).setBold()
                        .append("元")
                        .create();
            }

        }
        return new SpannableStringBuilder("");
    }

    private EstimateResp getMax(List<EstimateResp> tmpList) {
        // Needs a non-empty list. The strict > keeps the earliest item when values tie.
        EstimateResp maxModel = tmpList.get(0);
        for (int i = 1; i < tmpList.size(); i++) {
            if (tmpList.get(i).getMaxEstimatedPrice() > maxModel.getMaxEstimatedPrice()) {
                maxModel = tmpList.get(i);
            }
        }
        return maxModel;
    }

    private EstimateResp getMin(List<EstimateResp> tmpList) {
        // Same rule, picking the smallest concessionar amount; on ties the earliest item stays.
        EstimateResp minModel = tmpList.get(0);
        for (int i = 1; i < tmpList.size(); i++) {
            if (tmpList.get(i).getConcessionarAmount() < minModel.getConcessionarAmount()) {
                minModel = tmpList.get(i);
            }
        }
        return minModel;
    }
}
