/*
 * Binds each PermissionTipBean into one adapter_view_permission_item row of a BaseQuickAdapter
 * list, putting the tip's title and description into the row's two text views.
 */
package com.pellatia.passenger_adapter.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;

/**
 * @Description 权限提示Adapte
 */
public class PermissionTipsAdapter extends BaseQuickAdapter<PermissionTipBean, BaseViewHolder> {


    public PermissionTipsAdapter() {
        super(R.layout.adapter_view_permission_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PermissionTipBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous tip's text.
        baseViewHolder.setText(R.id.tv_permission_title, item.getPermissionTitle())
                .setText(R.id.tv_permission_desc, item.getPermissionDesc());
    }
}
