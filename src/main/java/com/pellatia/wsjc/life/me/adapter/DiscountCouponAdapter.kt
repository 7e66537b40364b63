/*
 * Binds one coupon per list row. It loads the goods image and shows the validity period only when
 * a start time exists. It then fills the discount and threshold labels by couponsType: types 1 and
 * 3 show a price text and a "spend over X yuan" line, type 2 shows a discount text with a
 * no-threshold label, and any other type hides both labels.
 */
package com.pellatia.wsjc.life.me.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pellatia.wsjc.common.base.BaseAdapter
import com.pellatia.wsjc.common.base.BaseAdapterViewModel
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.StandardDataUtils
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.resp.MeCouponResp
import com.pellatia.wsjc.me.R

/**优惠券列表*/
class DiscountCouponAdapter(_viewModel: BaseAdapterViewModel<MeCouponResp.MeCouponBean>):
    BaseAdapter<MeCouponResp.MeCouponBean>(R.layout.adapter_coupon_item,_viewModel){

    override fun convert(holder: BaseViewHolder, item: MeCouponResp.MeCouponBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_goods_img)
        // The bg_default_r8 drawable is passed as the image to show when url cannot be displayed.
        ImageUtils.loadImage(imageView,item.url,R.drawable.bg_default_r8)

        // Hides the period when effectiveStartTime is null or empty; the end time is not checked,
        // so a start time alone still shows the row.
        holder.setGone(R.id.stv_effective,TextUtils.isEmpty(item.effectiveStartTime))
            .setText(R.id.stv_effective,item.effectiveStartTime + "-" + item.effectiveEndTime)
            .setText(R.id.tv_coupon_name,item.commodityName)

        // Each shown branch sets both labels back to visible because a recycled row may have been
        // hidden by the final branch.
        if (item.couponsType == 1){
            val priceText = StrUtils.getPriceText(item.amountLimitation, R.dimen.wsresx12, R.dimen.wsresx24)
            // The threshold always comes from amountLimitation; for type 1 the large price text
            // does too.
            val price= StandardDataUtils.standardPrice(1,item.amountLimitation)
            holder.setText(R.id.tv_coupon_discount,priceText)
                .setText(R.id.tv_amountLimit,"满$price" + "元可用")
            holder.setGone(R.id.tv_coupon_discount,false)
                .setGone(R.id.tv_amountLimit,false)
        }else if (item.couponsType == 2){
            holder.setText(R.id.tv_coupon_discount, StrUtils.setDiscountText(item.faceValue, R.dimen.wsresx24, R.dimen.wsresx12))
                .setText(R.id.tv_amountLimit,"无门槛")
            holder.setGone(R.id.tv_coupon_discount,false)
                .setGone(R.id.tv_amountLimit,false)
        }else if (item.couponsType == 3){
            // Type 3 takes its large price text from faceValue but keeps the amountLimitation
            // threshold, so a 10 off 100 coupon reads 10 above and 100 in the limit line.
            val priceText = StrUtils.getPriceText(item.faceValue, R.dimen.wsresx11, R.dimen.wsresx24)
            val price= StandardDataUtils.standardPrice(1,item.amountLimitation)
            holder.setText(R.id.tv_coupon_discount,priceText)
                .setText(R.id.tv_amountLimit,"满$price" + "元可用")
            holder.setGone(R.id.tv_coupon_discount,false)
                .setGone(R.id.tv_amountLimit,false)
        }else{//其它不显示
            holder.setGone(R.id.tv_coupon_discount,true)
                .setGone(R.id.tv_amountLimit,true)
        }
    }
}
