/*
 * Shows the resource entries of a FrontpageResp as a four-column grid and opens an entry's link
 * when it is tapped. The response comes from the autowired field, or straight from the intent
 * extras in initData when that field is still null. initData expects recyclerView to be bound
 * already. Tapping an entry that needs login while the stored user has no token opens the login
 * service instead of the link.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.adapter.NavTransformersAdapter;
import com.pellatia.passenger_adapter.bean.FrontpageResp;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsjc.main.R;

import java.util.List;

/**
 * 服务中心页
 */
public class ServiceAllActivity extends AbsMVPActivity {
    @BindView(R.id.main_service_RecyclerView)
    RecyclerView recyclerView;
    @Autowired(name = "FrontpageResp")
    FrontpageResp mFrontpageResp;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_service_all;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();

        findViewById(R.id.main_service_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to reading the same key from the extras; the screen needs the response, since
        // its entry list is read on the next line.
        if (mFrontpageResp == null) {
            mFrontpageResp = (FrontpageResp) getIntent().getExtras().getSerializable("FrontpageResp");
        }
        final List<ResBitsBean> resBits = mFrontpageResp.getResBits();

        // Four entries per row; for example, nine entries give three rows, with one entry in the
        // last row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        NavTransformersAdapter mNavTransformersAdapter = new NavTransformersAdapter(resBits);
        recyclerView.setAdapter(mNavTransformersAdapter);
        mNavTransformersAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // resBits is the same list handed to the adapter, so the adapter position indexes
                // it directly.
                ResBitsBean mResBitsBean = resBits.get(position);
                if (mResBitsBean == null) {
                    return;
                }
                // Entries without a module URL do nothing when tapped.
                if (TextUtils.isEmpty(mResBitsBean.getModuleUrl())) {
                    return;
                }
                // An entry marked as needing login, while the stored token is empty, opens the
                // login delegate fetched from the router path and does not open the link.
                if (mResBitsBean.isNeedLogin() && TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    ((ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation()).userLogin(mActivity, 0, "金刚区点击");
                } else {
                    // The module name is appended as the "title" parameter before the URL goes to
                    // the jump-link helper.
                    String url = AppJumpLinkUtils.addParam(mResBitsBean.getModuleUrl(), "title", mResBitsBean.getModuleName());
                    AppJumpLinkUtils.getInstance().jumpLink(mActivity, url);
                }
            }
        });
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * The base toolbar is off; the layout has its own back button, which initView wires to finish.
     */
    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initEvent() {

    }

}
