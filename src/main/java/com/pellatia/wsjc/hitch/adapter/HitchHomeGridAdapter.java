/*
 * Binds AdBean entries to grid cells, filling each cell's caption, caption color and icon.
 * BaseQuickAdapter calls convert for each cell it binds, so every view in the cell is set on each
 * call.
 */
package com.pellatia.wsjc.hitch.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.AdBean;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

public class HitchHomeGridAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public HitchHomeGridAdapter(List<AdBean> list) {
        super(R.layout.hitch_item_pit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        helper.setText(R.id.tv_name, StringUtils.isEmptys(item.getCopywriting()));
        // One default image serves three cases: placeholder while the image loads, fallback for a
        // null model, and error for a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.hitch_home_pit_default) //占位图
                .fallback(R.mipmap.hitch_home_pit_default) //url为空的时候显示
                .error(R.mipmap.hitch_home_pit_default); //图片加载出错时显示
        // An empty URL sets the default image directly. Because every branch sets the icon, a
        // recycled cell never keeps the previous item's image.
        if (TextUtils.isEmpty(item.getImgUrl()))
            ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(R.mipmap.hitch_home_pit_default);
        else
            Glide.with(mContext).load(item.getImgUrl()).fitCenter().apply(options).into((ImageView) helper.getView(R.id.iv_icon));
        // Color.parseColor throws on text it cannot parse, so a bad color string falls back to
        // #333333, as does an empty color.
        if (!TextUtils.isEmpty(item.getFontColor()))
        {
            try {
                helper.setTextColor(R.id.tv_name, Color.parseColor(item.getFontColor()));
            }
            catch (Throwable t)
            {
                helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
            }
        }
        else
        {
            // Setting the color in this branch as well keeps a recycled cell from keeping an
            // earlier item's parsed color.
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
    }

}
