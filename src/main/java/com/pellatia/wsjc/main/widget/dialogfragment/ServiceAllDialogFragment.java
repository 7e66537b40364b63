/*
 * Shows a full-screen dialog that lists a FrontpageResp's resource entries in a four-column grid
 * and sends each tap either to login or to the entry's link. newInstance stores the response in
 * the arguments under "FrontpageResp" and shows the dialog. initDatas reads the response back from
 * the Bundle, builds the grid and sets the click handler. onStart resizes and styles the window
 * each time the dialog starts, and the back image dismisses it.
 */
package com.pellatia.wsjc.main.widget.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.adapter.NavTransformersAdapter;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;

import java.util.List;

public class ServiceAllDialogFragment extends BaseDialogFragment {
    @BindView(R2.id.main_service_RecyclerView)
    RecyclerView recyclerView;
    /**
     * Set either by the injector under this key or by initDatas, which reads it again from the
     * arguments and overwrites it.
     */
    @Autowired(name = "FrontpageResp")
    FrontpageResp mFrontpageResp;

    /**
     * Creates the fragment, gives it its arguments and shows it with an empty tag in one step, so
     * the caller gets no reference back.
     */
    public static void newInstance(FragmentManager manager, FrontpageResp frontpageResp) {
        ServiceAllDialogFragment dialogFragment = new ServiceAllDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("FrontpageResp", frontpageResp);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout params are applied again on every start, so the dialog stays centred and
        // full-screen when the fragment starts again.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(layoutParams);
        // Replaces the window's default background with this colour.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        dialogWindow.setWindowAnimations(R.style.main_photo_anim);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        // Without arguments the grid gets no adapter and no click handler.
        if (bundle == null) {
            return;
        }
        // The stored FrontpageResp must be non-null, because getResBits is called on it straight
        // away.
        mFrontpageResp =  (FrontpageResp) bundle.getSerializable("FrontpageResp");
        final List<ResBitsBean> resBits=mFrontpageResp.getResBits();
        // Four columns: with ten entries the grid shows rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, RecyclerView.VERTICAL, false));
        NavTransformersAdapter adapter = new NavTransformersAdapter(resBits);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads the entry from the list captured at setup, so position must index into
                // that same list.
                ResBitsBean resBitsBean =resBits.get(position);
                if (resBitsBean == null || TextUtils.isEmpty(resBitsBean.getModuleUrl())) {
                    return;
                }
                // An entry that needs login opens the routed login service when the stored token
                // is empty, and this branch does not follow the entry's link.
                if(resBitsBean.isNeedLogin() && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){ //需要登录的页面
                    ILoginDelegate delegate=(ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    delegate.userLogin(getActivity(),0,"金刚区点击");
                }else {
                    // Appends the entry's module name as a "title" parameter to its link before
                    // jumping.
                    String jumpUrl= AppJumpLinkUtils.addParam(resBitsBean.getModuleUrl(),"title",resBitsBean.getModuleName());
                    AppJumpLinkUtils.getInstance().jumpLink(getActivity(),jumpUrl);
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_service_all;
    }

    /**
     * Bound to the back image by the view binding; the id check repeats that binding.
     */
    @OnClick(R2.id.main_service_img_back)
    public void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.main_service_img_back) {//返回
            this.dismiss();
        }
    }
}
