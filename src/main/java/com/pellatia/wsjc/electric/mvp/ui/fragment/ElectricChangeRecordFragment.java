/*
 * Pages through battery change records of one query type, set through newInstance. getData sends
 * the presenter the cursor pair lastOrderNo and lastCreateTime together with queryType. Refresh
 * clears the cursor, and load-more takes it from the last listed record, so each page follows the
 * one before. Results land in requestSuccess or requestFail, which update changeRecordRespList,
 * the list shared with the adapter. When the view is destroyed, the adapter's destroyDisposable is
 * called.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricChangeRecordAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeRecordResp;
import com.pellatia.wsjc.electric.interfaces.ICountDownFinishCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricChangeRecordContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricChangeRecordModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricChangeRecordPresenter;
import com.pellatia.wsjc.electric.other.BaseRecyclerViewFragment;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.SmartRefreshCommonLayout;

import java.util.ArrayList;
import java.util.List;

public class ElectricChangeRecordFragment extends BaseRecyclerViewFragment<ElectricChangeRecordModule, ElectricChangeRecordPresenter>
        implements ElectricChangeRecordContract.View {
    private List<ElectricChangeRecordResp> changeRecordRespList = new ArrayList<>();
    private ElectricChangeRecordAdapter changeRecordAdapter;
    /**
     * Stays 1 when there are no arguments.
     */
    private int queryType = 1;
    /**
     * The order number and create time of the last loaded record; both null asks for the first
     * page.
     */
    private String lastOrderNo,lastCreateTime;
    @BindView(R2.id.adapter_smartRefreshCommonLayout_travel)
    SmartRefreshCommonLayout mSmartRefreshCommonLayout;

    public static ElectricChangeRecordFragment newInstance(int queryType) {
        ElectricChangeRecordFragment fragment = new ElectricChangeRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent the default 1 applies, the same as the field's initial value.
            queryType = bundle.getInt("queryType" , 1);
        }
        // The same image is passed again to setNetworkLayoutData in requestSuccess and
        // requestFail.
        mSmartRefreshCommonLayout.getNetworkLayout().getIvDefault().setImageResource(R.mipmap.home_pic_nothing);
    }

    @Override
    public void getData() {
      mPresenter.getOrderRecordList(mContext,lastOrderNo,lastCreateTime,queryType);
    }

    @Override
    public RecyclerView.Adapter setAdapter() {
        this.changeRecordAdapter = new ElectricChangeRecordAdapter(changeRecordRespList);
        changeRecordAdapter.setCountDownFinishCallback(new ICountDownFinishCallback() {
            @Override
            public void countDownFinish() {
            }
        });
        return changeRecordAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration setItemDecoration() {
        return null;
    }

    @Override
    public void requestSuccess(List<ElectricChangeRecordResp> recordRespList) {
        finishRefreshAndLoadMore();
        // On refresh the old rows are dropped before the new page is added.
        if (isRefresh) {
            changeRecordRespList.clear();
        }
        // A null or empty page shows the type's empty tip if nothing is listed, and a no-more-data
        // toast if earlier pages remain.
        if (recordRespList == null || recordRespList.size() == 0) {
            if (changeRecordRespList.size() == 0) {
               setNetworkLayoutData(getEmptyTip(), R.mipmap.home_pic_nothing, false, true);
            } else {
                ToastUtils.showToast("没有更多数据了");
            }
        } else {
            // Non-empty data clears the tip layout and appends the rows after the existing ones.
            setNetworkLayoutData("", false);
            changeRecordRespList.addAll(recordRespList);
        }
        changeRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Maps queryType 1 through 4 each to its own empty-list text; any other value, such as 0 or 5,
     * gets the default text.
     */
    private String getEmptyTip(){
       switch (queryType){
           case 4:
              return "暂无领取电池记录";
           case 3:
               return "暂无归还电池记录";
           case 2:
               return "暂无扫码换电记录";
           case 1:
               return "暂无预约换电记录";
           default:
               return "暂无换电记录";
       }
    }

    @Override
    public void requestFail() {
        finishRefreshAndLoadMore();
        // Failure shows the same tip and image as an empty first page, when nothing is listed.
        if (changeRecordRespList.size() == 0) {
            setNetworkLayoutData(getEmptyTip(), R.mipmap.home_pic_nothing, false, true);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onRefreshData() {
        // Clearing both cursor fields makes the next request start from the first page.
        lastOrderNo = null;
        lastCreateTime = null;
        getData();
    }

    @Override
    public void onLoadMoreData() {
        // With no rows listed the cursor keeps its previous values, for example null after a
        // refresh, so the first page is requested again.
        if (changeRecordRespList != null && changeRecordRespList.size() > 0) {
            ElectricChangeRecordResp bean = changeRecordRespList.get(changeRecordRespList.size() - 1);
            lastOrderNo = bean.getOrderNo();
            lastCreateTime = bean.getCreateTime();
        }
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only if setAdapter has run; the null check covers a view destroyed
        // before that.
        if (changeRecordAdapter != null) {
            changeRecordAdapter.destroyDisposable();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
