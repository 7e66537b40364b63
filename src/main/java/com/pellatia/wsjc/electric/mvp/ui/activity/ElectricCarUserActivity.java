/*
 * Lists the users sharing an electric vehicle, lets each be renamed or removed, and starts sharing
 * an invite to add more. The presenter loads the list in initData and answers through the view
 * callbacks: getCarUserList fills the list, modifyUserSuccess and deleteUserSuccess update one
 * row, and createInviteSuccess opens the share. dataList is handed to the adapter at creation and
 * later filled in place, so the adapter and the title count read the same rows. modifyPosition
 * carries the edited row from the click to the rename callback.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemChildClickListener;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricCarUserAdapter;
import com.pellatia.wsjc.electric.bean.resp.ElectricCarUserResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricInviteCodeResp;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.manage.ElectricDataManager;
import com.pellatia.wsjc.electric.mvp.contract.ElectricCarUserContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricCarUserModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricCarUserPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.ShareUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.ViewUtil;
import com.pellatia.wswidget.NetworkLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class ElectricCarUserActivity extends AbsMVPActivity<ElectricCarUserModule, ElectricCarUserPresenter>
        implements ElectricCarUserContract.View {

    @BindView(R2.id.tv_car_use_title)        TextView tv_car_use_title;
    @BindView(R2.id.recycler_view)           RecyclerView recycler_view;
    @BindView(R2.id.networkLayout)           NetworkLayout networkLayout;

    private ElectricCarUserAdapter mAdapter;

    /**
     * Only matched in onActivityResult, where a returned "name" extra is applied to the row at
     * modifyPosition.
     */
    private final int REQUEST_CODE = 25;

    /**
     * Row index of the last edit click, set before the rename dialog opens so modifyUserSuccess or
     * onActivityResult can update that row later.
     */
    private int modifyPosition;
    List<ElectricCarUserResp> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_car_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewUtil.setStatusBar(mActivity, false, R.color.transparent);

        dataList=new ArrayList<>();
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ElectricCarUserAdapter(dataList);
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getCarUserList(this);
    }

    @Override
    public void initEvent() {
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vid = view.getId();
                // The tapped row's data is read from the adapter; the edit and delete branches
                // below both send its uid.
                ElectricCarUserResp resp = (ElectricCarUserResp) adapter.getData().get(position);
                if(vid == R.id.iv_edit){
                    //修改用车人
                    modifyPosition = position;
                    String name = resp.getUserName();
                    ElectricDialogUtil.setUserNameDialog(mActivity, name, new IValueCallback<String>() {
                        @Override
                        public void valueBack(String userName) {
                            if(!TextUtils.isEmpty(userName)){
                                // An unchanged name skips the server call and just refreshes the
                                // row as if the rename had succeeded.
                                if(userName.equals(name)){
                                    modifyUserSuccess(userName);
                                }else{
                                    mPresenter.modifyUser(mActivity, userName, resp.getUid() );
                                }

                            }
                        }
                    });

                }else if(vid == R.id.iv_delete){
                    //删除用车人
                    DialogConfig dialogConfig = new DialogConfig().setTitle("确定删除该用车人吗？")
                            .setCancelText("取消").setConfirmClickListener("确定", new OnDialogClickListener() {
                                @Override
                                public void onClick(AlertDialog dialog, View view) {
                                    dialog.dismiss();
                                    // The row position travels with the request and comes back in
                                    // deleteUserSuccess, which removes that row.
                                    mPresenter.deleteUser(mActivity,resp.getUid(),position);
                                }
                            });
                    ElectricDialogUtil.showElectricDialog(mActivity, dialogConfig);
                }

            }
        });
    }

    @OnClick({R2.id.iv_back, R2.id.tv_share_car})
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_share_car) {
            // Sharing is offered only when the configured link scheme equals "wsf" ignoring case;
            // any other scheme only shows a toast.
            if ("wsf".equalsIgnoreCase(ElectricDataManager.getInstance().getElectricConfigInfo().getLinkScheme())) {
                mPresenter.createInvite(mActivity);
            } else {
                ToastUtils.showToast("请下载示例出行app或搜索示例出行小程序进行车辆共享");
            }
        } else if (i == R.id.iv_back) {
            onBackPressed();

        }
    }

    @Override
    public void getCarUserList(List<ElectricCarUserResp> list) {
        // A null or empty result shows the empty tip and returns, leaving the title unchanged and
        // networkLayout visible.
        if(list==null||list.size()==0){
            networkLayout.showOtherTip("暂无共享人",R.mipmap.single_no_list_default);
            return;
        }
        networkLayout.setVisibility(View.GONE);
        // Rows are appended, not replaced, so a second load adds to the rows already shown.
        dataList.addAll(list);
        refreshUserTitle();
        mAdapter.notifyDataSetChanged();

    }

    private int mUserCount;

    private void refreshUserTitle(){
        // The count is read back from the adapter, e.g. three rows give "用车人管理（3/10）"; this relies
        // on the adapter reading from dataList.
        mUserCount=mAdapter.getData().size();
        tv_car_use_title.setText(MessageFormat.format("用车人管理（{0}/10）", mUserCount));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            updatePositionData(data.getStringExtra("name"));
        }
    }

    private void updatePositionData(String name){
        List<ElectricCarUserResp> data = mAdapter.getData();
        // Nothing changes when the name is empty or the adapter has no rows; otherwise only the
        // row at modifyPosition is redrawn.
        if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(data)){
            data.get(modifyPosition).setUserName(name);
            mAdapter.notifyItemChanged(modifyPosition);
        }
    }

    @Override
    public void deleteUserSuccess(Integer position) {

        // A null position leaves the list as it is; otherwise the row is removed and the title
        // count is recomputed, dropping by one.
        if(position !=null) {
            mAdapter.remove(position);
            refreshUserTitle();
        }
    }

    @Override
    public void createInviteSuccess(ElectricInviteCodeResp resp) {
        if(resp != null){
            String userPath = "/exchangePowerModule/pages/electric-share/electric-share";
            // The invite number is added as a query parameter, e.g. inviteNo "A1" gives
            // ".../electric-share?inviteNo=A1", and this path is passed with the
            // ShareUtils.WECHATE_MINI share type; a null resp shares nothing.
            String path = userPath+"?inviteNo="+resp.getInviteNo();
            ShareUtils.getInstance().shareInit(mActivity, ShareUtils.WECHATE_MINI,
                    "车辆共享，多人用车", "",
                    "https://carmobile.example/carMobile/index",
                    "https://web.example/carMobile/images/battery_image/shareImg.png",
                    path);
        }

    }


    @Override
    public void modifyUserSuccess(String name) {
        updatePositionData(name);
    }


    @Override
    protected BaseView getView() {
        // Returning this lets the presenter's results reach the callbacks above.
        return this;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }
}
