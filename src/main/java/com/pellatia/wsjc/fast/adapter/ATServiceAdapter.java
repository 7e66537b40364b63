/*
 * Binds each exclusive-service entry into a row with an icon, a title and a remark as the
 * subtitle. The caller supplies the layout id, so that layout must contain iv_icon, tv_title and
 * tv_sub_title.
 */
package com.pellatia.wsjc.fast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.ATServicceResp;
import com.pellatia.wsutils.ImageUtils;

import java.util.List;

public class ATServiceAdapter extends BaseQuickAdapter<ATServicceResp.ExclusiveDetailBean, BaseViewHolder> {
    public ATServiceAdapter(List<ATServicceResp.ExclusiveDetailBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ATServicceResp.ExclusiveDetailBean item) {
        // Loads the icon from its path, with the mipmap resource as the fallback image.
        ImageUtils.glide(mContext, item.getIconPath(), (ImageView) helper.getView(R.id.iv_icon), R.mipmap.fast_ic_airport_hi);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getRemark());
    }
}
