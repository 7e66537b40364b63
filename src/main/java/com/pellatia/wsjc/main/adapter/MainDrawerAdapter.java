/*
 * Binds the side drawer's menu rows: name, icon, optional description and a trailing arrow. The
 * wallet row's red dot is controlled by a persisted flag; hideRedDot saves that flag and rebinds
 * the list so the dot disappears, and it stays hidden in later sessions.
 */
package com.pellatia.wsjc.main.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.MainDrawerBean;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.List;

/**
 * 主界面侧滑Adapter
 */
public class MainDrawerAdapter extends BaseQuickAdapter<MainDrawerBean, BaseViewHolder> {

    public MainDrawerAdapter(List<MainDrawerBean> datas) {
        super(R.layout.main_item_drawer, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainDrawerBean item) {
        helper.setText(R.id.menu_txt_name, item.getName());

        // Only the row whose name equals the main_wallet string touches the red dot.
        if (item.getName().equals(mContext.getString(R.string.main_wallet))) {
            // The flag defaults to false, so the dot is shown until hideRedDot has saved true.
            boolean isHideRedDot = SharedPreferencesUtils.getPersistenceBoolean("SP_DRAWER_RED_DOT_FLAG", false);
            helper.setGone(R.id.menu_iv_red_dot,!isHideRedDot);
        }
        helper.setImageResource(R.id.menu_img_before, item.getImg());
        // The description view is shown only when there is description text; setText is skipped
        // when it is empty.
        helper.setGone(R.id.menu_item_desc, !TextUtils.isEmpty(item.getDes()));
        if (!TextUtils.isEmpty(item.getDes())) {
            helper.setText(R.id.menu_item_desc, item.getDes());
        }

        // The arrow is shown only on the first row, and only when that row has a description;
        // every other row hides it.
        if (helper.getLayoutPosition() == 0 && !TextUtils.isEmpty(item.getDes())) {
            helper.setGone(R.id.menu_img_arrow, true);

        } else {
            helper.setGone(R.id.menu_img_arrow, false);
        }
    }

    //隐藏钱包小红点
    public void hideRedDot(){
        // Saving before notifyDataSetChanged matters: the rebind reads the flag again and then
        // hides the dot.
        SharedPreferencesUtils.savePersistence("SP_DRAWER_RED_DOT_FLAG", Boolean.valueOf(true));
        notifyDataSetChanged();
    }
}
