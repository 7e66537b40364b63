/*
 * Shows a small route menu with an add option and a manage option, reports the tapped option to a
 * registered callback and then closes. init builds the views and wires both options to onClick.
 * The caller sets the list size before showing, and showPopupWindow reads that size to decide
 * whether the add option and its divider appear at all.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ManageRoutePopup extends BasePopupWindow implements View.OnClickListener {
    private TextView addRoute, manageRoute;
    private View divider;
    /**
     * Read only when the popup is shown; with the default 0 the add option stays hidden.
     */
    private int listSize;
    private int pos;
    private String name;

    public void setListSize(int size) {
        this.listSize = size;
    }

    public ManageRoutePopup(Context context) {
        super(context);
        init();
        initView();
    }

    private void initView() {

        setBackground(ContextCompat.getDrawable(getContext(), R.color.transparent_color));
    }

    public void init() {
        View contentView = createPopupById(R.layout.hitch_popup_manage_route);
        addRoute = (TextView) contentView.findViewById(R.id.tv_add_route);
        addRoute.setOnClickListener(this);
        manageRoute = (TextView) contentView.findViewById(R.id.tv_manage_route);
        manageRoute.setOnClickListener(this);
        divider = contentView.findViewById(R.id.driver);
        setContentView(contentView);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps that Utils.enableClick rejects are ignored entirely: no callback runs and the popup
        // stays open.
        if (!Utils.enableClick()) {
            return;
        }
        // pos is 1 for add and 2 for manage; for any other id, pos and name keep their previous
        // values, since they are fields.
        if (id == R.id.tv_add_route) {
            pos = 1;
            name = "添加路线";
        } else if (id == R.id.tv_manage_route) {
            pos = 2;
            name = "管理路线";
        }
        if (routeCallBack != null) {
            routeCallBack.manageRoute(pos, name);
        }
        // Dismiss comes after the callback, so the listener runs while the popup is still showing.
        dismiss();
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Only a size of exactly 2 shows the add option and divider, with manage padded 12dp on
        // top and 23dp below; any other size, such as 1 or 3, hides both and pads manage 23dp on
        // each side so it stands alone.
        if (listSize == 2) {
            addRoute.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            manageRoute.setPadding(0, DensityUtil.dp2px(getContext(), 12), 0, DensityUtil.dp2px(getContext(), 23));
        } else {
            manageRoute.setPadding(0, DensityUtil.dp2px(getContext(), 23), 0, DensityUtil.dp2px(getContext(), 23));
            addRoute.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    private ManageRouteCallBack routeCallBack;

    public interface ManageRouteCallBack {
        void manageRoute(int pos, String type);
    }

    public void setRouteCallBack(ManageRouteCallBack routeCallBack) {
        this.routeCallBack = routeCallBack;
    }

    @Override
    public void onDestroy() {
        // Dropping the callback on destroy releases the listener, so a destroyed popup no longer
        // reaches it.
        if (routeCallBack != null) {
            routeCallBack = null;
        }
        super.onDestroy();
    }
}
