/*
 * Lays out call-menu entries side by side, each with icon, text and a divider, and sizes every
 * item from the screen width. With three items or fewer, the width is split evenly. With more,
 * long type-1 labels get a fixed width instead.
 */
package com.pellatia.wsjc.fast.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.CallMenuBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class CallMenuLabelAdapter extends BaseQuickAdapter<CallMenuBean, BaseViewHolder> {
    public CallMenuLabelAdapter(List<CallMenuBean> data) {
        super(R.layout.fast_call_menu_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallMenuBean item) {
        //当前位置
        int position = helper.getLayoutPosition();
        //数据总数
        int dataSize = getData().size();
        // Even split of the screen width. For example, a 1080 px screen with 3 items gives each
        // item 360 px. getData() is non-empty whenever a row binds, so this never divides by zero.
        if (dataSize <= 3) {//当数据总数小于等于3
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / dataSize;
                helper.itemView.setLayoutParams(layoutParams);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            if (layoutParams != null) {
                // Only a type-1 item whose text is 11 or more characters gets the fixed 108 dp (36
                // × 3). Every other item gets the even share, for example 1080 / 4 = 270 px.
                if (item.getType() == 1 && item.getText().length() >= 11) {
                    //文字较长时使用固定宽度
                    layoutParams.width = DensityUtil.dp2px(helper.itemView.getContext(), 36 * 3);
                } else {
                    layoutParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / dataSize;
                }

                helper.itemView.setLayoutParams(layoutParams);
            }
        }
        // Hides the divider after the last item so no trailing separator shows. Because rows are
        // recycled, it is set on every bind.
        helper.setVisible(R.id.view_diver, position == getData().size() - 1 ? false : true);
        helper.setText(R.id.tv_content, item.getText());
        helper.setImageResource(R.id.iv_img, item.getImageId());
    }
}
