/*
 * Shows sign-in day cells in one of two layouts, picked by each SignInBean's item type: type 0
 * uses the regular day layout and type 1 the wider Sunday layout. Both branches run the same steps
 * on their own view IDs. They size the cell from the device width minus a dimension resource,
 * label it with its position plus one and its amount, then style it by status and by whether it is
 * today. The title's original colours are kept in a view tag, so an unsigned day can restore them
 * after a recycled view was recoloured.
 */
package com.pellatia.wsjc.main.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.SignInBean;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * 功能：签到 适配器
 */

public class SignInAdpter extends BaseMultiItemQuickAdapter<SignInBean, BaseViewHolder> {

    /**
     * Values matched against SignInBean.getItemType; each is tied to one layout in the
     * constructor.
     */
    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;
    private Context mContext;
    public SignInAdpter(Context context, List<SignInBean> list) {
        super(list);
        mContext = context;
        addItemType(TYPE0, R.layout.main_item_sign_in);
        addItemType(TYPE1, R.layout.main_item_sign_in_sunday);
    }


    /**
     * Delegates straight to the base inflation without changing the view.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignInBean item) {
        // Items whose type is neither 0 nor 1 fall through the switch and are left unbound.
        switch (item.getItemType()) {
            case TYPE0:
                RelativeLayout linearLayout0 = helper.getView(R.id.item_rl_sign_in_day);
                RecyclerView.LayoutParams params0 = (RecyclerView.LayoutParams) linearLayout0.getLayoutParams();
                params0.setMargins(0, 0, 0, 0);
                // The dimension is truncated to int before subtracting: with a device width of
                // 1080 and a 64-pixel dimension, each cell is (1080-64)/4 = 254 wide.
                int width0= DeviceManager.getInstance().getDeviceBaseInfo().getWidth()-(int)mContext.getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx64);
                params0.width = width0/ 4;//屏宽- 间距
                params0.height =(int) mContext.getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx110);
                linearLayout0.setLayoutParams(params0);

                // The day number comes from the layout position, not from the bean, so position 0
                // reads "1天". Signed days then overwrite this text.
                helper.setText(R.id.item_txt_sign_in, (helper.getLayoutPosition() + 1) + "天");
                helper.setText(R.id.item_txt_sign_in_amount, StringUtils.isEmptys(item.getAmount()));
                TextView amount = helper.getView(R.id.item_txt_sign_in_amount);
                TextView title =  helper.getView(R.id.item_txt_sign_in);
                // Stored once per view under the title's own ID, before any status branch changes
                // the colour.
                if (title.getTag(R.id.item_txt_sign_in) == null) {
                    title.setTag(R.id.item_txt_sign_in, title.getTextColors());
                }
                ImageView img = helper.getView(R.id.item_img_sign_in);
                ImageView imgRepair =  helper.getView(R.id.item_img_sign_in_repair);
                // Status 1 clears the repair badge. Today gets the today icon, red text and
                // background; any earlier signed day gets the plain signed style.
                if(item.getStatus() == 1) {//已签到
                    imgRepair.setImageDrawable(null);
                    if(item.isToday()) {//如果是今天
                        title.setText("今天");
                        amount.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_ff0000));
                        title.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_ff0000));
                        img.setImageResource(R.mipmap.main_icon_sign_in_already_today);
                        linearLayout0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in));
                    }else {
                        title.setText("已签");
                        amount.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_303030));
                        title.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_303030));
                        img.setImageResource(R.mipmap.main_icon_sign_in_already);
                        linearLayout0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in_normal));
                    }
                }else {
                    // Any status other than 1 resets the amount colour, the original title
                    // colours, the coin icon and the background, so recycled signed styling is
                    // undone. The "N天" label set above stays.
                    amount.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_FF4A00));
                    title.setTextColor((ColorStateList) title.getTag(R.id.item_txt_sign_in));
                    img.setImageResource(R.mipmap.main_icon_sign_in_gold_coin);
                    linearLayout0.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in_select));
                    // Status 2 shows the repair badge. Any other value shows the wait badge only
                    // on today and clears it otherwise, so no stale badge survives recycling.
                    if( item.getStatus() == 2) {//可签到
                        imgRepair.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.main_icon_sign_in_repair));
                    }else {//不可签到
                        if(item.isToday()) {//如果是今天
                            imgRepair.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.main_icon_sign_in_wait));
                        }else{
                            imgRepair.setImageDrawable(null);
                        }
                    }
                }
                break;

            case TYPE1:
                RelativeLayout linearLayout1 = helper.getView(R.id.item_rl_sign_in_sunday);
                RecyclerView.LayoutParams params1 = (RecyclerView.LayoutParams) linearLayout1.getLayoutParams();
                params1.setMargins(0, 0, 0, 0);
                // Same steps as type 0 with the Sunday view IDs, but the width is halved: with
                // 1080 and a 58-pixel dimension, (1080-58)/2 = 511.
                int width1= DeviceManager.getInstance().getDeviceBaseInfo().getWidth()-(int)mContext.getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx58);
                params1.width = width1/ 2;//屏宽- 间距*2
                params1.height =(int) mContext.getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx110);
                linearLayout1.setLayoutParams(params1);

                // Also based on position, so a Sunday cell at position 6 reads "7天".
                helper.setText(R.id.item_txt_sign_in_sunday, (helper.getLayoutPosition() + 1) + "天");
                // The amount is set as is here, whereas type 0 passes it through
                // StringUtils.isEmptys first.
                helper.setText(R.id.item_txt_sign_in_sunday_amount, item.getAmount());
                TextView amount1 = helper.getView(R.id.item_txt_sign_in_sunday_amount);
                TextView title1 =  helper.getView(R.id.item_txt_sign_in_sunday);
                // Same one-time colour capture as type 0, keyed by the Sunday title's ID.
                if (title1.getTag(R.id.item_txt_sign_in_sunday) == null) {
                    title1.setTag(R.id.item_txt_sign_in_sunday, title1.getTextColors());
                }
                ImageView img1 = helper.getView(R.id.item_img_sign_in_sunday);
                ImageView imgRepair1 =  helper.getView(R.id.item_img_sign_in_sunday_repair);
                // Same status rules as type 0: status 1 is signed, 2 shows the repair badge, and
                // any other value shows the wait badge only on today.
                if(item.getStatus() == 1) {
                    imgRepair1.setImageDrawable(null);
                    if(item.isToday()) {//如果是今天
                        title1.setText("今天");
                        amount1.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_ff0000));
                        title1.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_ff0000));
                        img1.setImageResource(R.mipmap.main_icon_sign_in_already_today);
                        linearLayout1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in));
                    }else {
                        title1.setText("已签");
                        amount1.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_303030));
                        title1.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_303030));
                        img1.setImageResource(R.mipmap.main_icon_sign_in_already);
                        linearLayout1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in_normal));
                    }
                }else {
                    amount1.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_FF4A00));
                    title1.setTextColor((ColorStateList) title1.getTag(R.id.item_txt_sign_in_sunday));
                    img1.setImageResource(R.mipmap.main_icon_sign_in_gold_coin);
                    linearLayout1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.mian_bg_btn_sign_in_select));
                    if( item.getStatus() == 2) {//可签到
                        imgRepair1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.main_icon_sign_in_repair));
                    }else {//不可签到
                        if(item.isToday()) {//如果是今天
                            imgRepair1.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.main_icon_sign_in_wait));
                        }else{
                            imgRepair1.setImageDrawable(null);
                        }
                    }
                }
                break;
        }
    }
}
