/*
 * Binds each enterprise car-record row: the record's type description in fake bold, its time, and
 * a status label whose text colour and background come from the record type and status code.
 * Record type 1 is matched against EnterpriseStateEnum, type 2 against EnterpriseWithDrawStateEnum
 * and type 3 against EnterpriseBindCarStateEnum; any other type keeps the blue default style. The
 * status label and the row root are registered as child-click targets, so taps reach the host's
 * item-child-click listener.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.resp.EnterpriseCarRecordApplyListResp;
import com.pellatia.wsjc.main.enums.EnterpriseBindCarStateEnum;
import com.pellatia.wsjc.main.enums.EnterpriseWithDrawStateEnum;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * 企业用车记录列表Adapter
 */
public class EnterpriseCarRecordListAdapter extends BaseQuickAdapter<EnterpriseCarRecordApplyListResp, BaseViewHolder> {

    public EnterpriseCarRecordListAdapter(List<EnterpriseCarRecordApplyListResp> datas) {
        // The row layout is fixed here; callers only supply the list, which becomes mData and is
        // used for the last-row check in convert.
        super(R.layout.main_item_enterprise_car_record_list, datas);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Delegates unchanged to BaseQuickAdapter, so row inflation behaves exactly as in the base
        // class.
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterpriseCarRecordApplyListResp item) {

        TextView applyTxt = helper.getView(R.id.main_enterprise_car_record_list_txt_apply);
        // Fake bold is applied on the TextPaint, so it stays set on recycled views as well.
        TextPaint tp = applyTxt.getPaint();
        tp.setFakeBoldText(true);
        applyTxt.setText(StringUtils.isEmptys(item.getRecordTypeDes()));
        helper.setText(R.id.main_enterprise_car_record_list_txt_apply_time, StringUtils.isEmptys(item.getRecordTime()));
        // setGone(id, visible) shows the divider on every row except the last; for example, with 4
        // records rows 0 to 2 show it and row 3 hides it.
        helper.setGone(R.id.main_enterprise_car_record_list_view_line, helper.getLayoutPosition() != mData.size() - 1);

        // Blue is the default, so a type 1 status that matches none of the branches below, or an
        // unknown record type, still gets the blue style.
        int textTintColor = R.color.wsres_color_093EE2;
        int textBackground = R.drawable.fast_travel_list_btn_bg_eef2ff;

        String statusTxt = StringUtils.isEmptys(item.getRecordStatusDes());
        int status = item.getRecordStatus();
        // Each branch sets both colour and background together, so text and pill always come from
        // the same palette entry.
        if (item.getRecordType() == 1) {
            if (status == EnterpriseStateEnum.CALLING.getValue() || status == EnterpriseStateEnum.TRAVEL_START.getValue()) {
                textTintColor = R.color.wsres_color_093EE2;
                textBackground = R.drawable.fast_travel_list_btn_bg_eef2ff;
            } else if (status == EnterpriseStateEnum.TRAVEL_END.getValue() || status == EnterpriseStateEnum.TRAVEL_CONFIRM.getValue()) {
                textTintColor = R.color.wsres_color_ff8551;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff2ed;
            } else if (status == EnterpriseStateEnum.APPROVED.getValue()) {
                textTintColor = R.color.wsres_color_39c159;
                textBackground = R.drawable.fast_travel_list_btn_bg_eaf9ee;
            } else if (status == EnterpriseStateEnum.APPROVED_NOT.getValue()) {
                textTintColor = R.color.wsres_color_ff4c4a;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff1f3;
            } else if (status==EnterpriseStateEnum.USER_CANCEL.getValue()) {
                textTintColor = R.color.wsres_color_b4b7ba;
                textBackground = R.drawable.fast_travel_list_btn_bg_eeeeee;
            }
        } else if (item.getRecordType() == 2) {
            // Unlike type 1, types 2 and 3 have an else branch: a type 2 status that is none of
            // the four fail or success values, for example, falls to the ff8551 text on the fff2ed
            // background.
            if (status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_FAIL.getValue() || status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_FAIL.getValue()) {
                textTintColor = R.color.wsres_color_ff4c4a;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff1f3;
            } else if (status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_AUDIT_SUCCESS.getValue() || status == EnterpriseWithDrawStateEnum.AUDIT_STATUS_MARK_SUCCESS.getValue()) {
                textTintColor = R.color.wsres_color_39c159;
                textBackground = R.drawable.fast_travel_list_btn_bg_eaf9ee;
            } else {
                textTintColor = R.color.wsres_color_ff8551;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff2ed;
            }
        } else if (item.getRecordType() == 3) {
            if (status == EnterpriseBindCarStateEnum.BIND_CAR_STATUS_FAIL.getValue()) {
                textTintColor = R.color.wsres_color_ff4c4a;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff1f3;
            } else if (status == EnterpriseBindCarStateEnum.BIND_CAR_STATUS_SUCCESS.getValue()) {
                textTintColor = R.color.wsres_color_39c159;
                textBackground = R.drawable.fast_travel_list_btn_bg_eaf9ee;
            } else {
                textTintColor = R.color.wsres_color_ff8551;
                textBackground = R.drawable.fast_travel_list_btn_bg_fff2ed;
            }
        }

        TextView applyStatusTxt = helper.getView(R.id.main_enterprise_car_record_list_txt_apply_status);
        applyStatusTxt.setText(statusTxt);

        // The chosen resource ids are resolved through mContext here, after all branches have run.
        applyStatusTxt.setTextColor(ContextCompat.getColor(mContext, textTintColor));
        applyStatusTxt.setBackground(ContextCompat.getDrawable(mContext, textBackground));

        // Both ids are reported through the item-child-click callback, so the host tells a tap on
        // the status label from a tap on the whole row by view id.
        helper.addOnClickListener(R.id.main_enterprise_car_record_list_txt_apply_status, R.id.rl_item);


        // This reads getStatus, a different field from getRecordStatus used for colouring; only
        // type 3 records with that value equal to 1 hide the status label.
        boolean everyCarForm = item.getRecordType() == 3 && item.getStatus() == 1;


        // Visibility is set in both branches because recycled holders may carry the previous row's
        // state.
        if (everyCarForm) {
            applyStatusTxt.setVisibility(View.GONE);
        } else {
            applyStatusTxt.setVisibility(View.VISIBLE);
        }
    }
}
