/*
 * Lists industries from "/member/industry/getIndustry" in a vertical list with dividers. Picking
 * one posts that Industry object as "select_industry" on the "HITCH_USER_INFO_KAY" channel and
 * closes the screen. The adapter is built over mList itself, so requestSuccess loads data by
 * adding to that same list and notifying the adapter rather than passing it a new list.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.IndustryResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.SelectIndustryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectIndustryActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    private String mTitle;
    /**
     * The adapter shares this list, so initDatas must create it before initView passes it on.
     */
    private List<IndustryResp.Industry> mList;
    private SelectIndustryAdapter selectIndustryAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SelectIndustryActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_personal_info_select_industry;
    }

    @Override
    protected void initDatas() {
        mList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("行业");
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        MultiItemDivider divider = new MultiItemDivider(this, 1, R.drawable.business_divider_horizontal);
        divider.setDividerMode(0);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        selectIndustryAdapter = new SelectIndustryAdapter(SelectIndustryActivity.this,
                R.layout.hitch_item_adapter_industry, mList, industry -> {
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("select_industry", industry));
            finish();
        });
        recyclerView.setAdapter(selectIndustryAdapter);
    }

    @Override
    protected void request() {
        super.request();
        mPresenter.request("/member/industry/getIndustry", IndustryResp.class);
    }

    @Override
    public void requestSuccess(String actionId, Object result) {
        super.requestSuccess(actionId, result);
        // A null result leaves the list empty.
        if (result == null) {
            return;
        }
        IndustryResp industryResp = (IndustryResp) result;
        // Adds the response's items to the list the adapter shares, then a full refresh redraws
        // every row.
        mList.addAll(industryResp.getIndustries());
        selectIndustryAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestFail(String actionId, int errorCode, String errorMessage) {
        super.requestFail(actionId, errorCode, errorMessage);
    }
}
