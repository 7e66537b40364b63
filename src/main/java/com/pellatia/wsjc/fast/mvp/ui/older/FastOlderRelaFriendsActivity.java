/*
 * Lets the user pick relatives from a list and ask them to pay an order on their behalf, or share
 * a WeChat mini-program payment link instead. initData reads the order from an intent extra and
 * asks the presenter for the relatives; the presenter answers through relativesList or
 * relativesListFaild, and after a pay request through relativesApplyPay or
 * relativesApplyPayFailed, each of which shows a result dialog that closes the screen. The adapter
 * and the activity share one relativeBeanList object, whose per-item check flags, together with
 * isAllCheck, decide whether the confirm button is enabled.
 */
package com.pellatia.wsjc.fast.mvp.ui.older;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.RelativeNumberInfo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.utils.StringUtils;
import com.pellatia.passenger_adapter.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.OlderRelativeAdapter;
import com.pellatia.wsjc.fast.mvp.contract.FastOlderRelativeListContract;
import com.pellatia.wsjc.fast.mvp.module.FastOlderRelativeListModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastOlderRelativeListPresenter;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 老年亲情关系支付代付
 */
public class FastOlderRelaFriendsActivity extends AbsMVPActivity<FastOlderRelativeListModule, FastOlderRelativeListPresenter> implements FastOlderRelativeListContract.View {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.rv_relative_friends)
    RecyclerView rvRelativeFriends;
    @BindView(R2.id.ctv_all_check)
    CheckedTextView ctvAllCheck;
    @BindView(R2.id.rl_all_select_bottom)
    LinearLayout llAllSelectBottom;
    @BindView(R2.id.tv_select_tip)
    TextView tvSelectTip;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.tv_wechat_pay)
    TextView tvWechatPay;

    /**
     * Taken from the order passed in the intent; it stays null if the intent carries no order.
     */
    private String orderId;
    private TravleOrderResp travleOrderResp;
    private AlertDialog alertDialog;
    /**
     * Reused on every confirm click, so it is cleared before being refilled.
     */
    private List<String> selectedList=new ArrayList<>();
    /**
     * The adapter is built around this same list object, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<RelativeNumberInfo> relativeBeanList = new ArrayList<>();
    private OlderRelativeAdapter olderRelativeAdapter;
    /**
     * Mirrors the select-all box; recomputed after every single-item toggle and flipped directly
     * by the select-all click.
     */
    private boolean isAllCheck = false;

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_order_relative_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before data arrives, since the list callbacks only update the adapter when it
        // is not null.
        olderRelativeAdapter = new OlderRelativeAdapter(relativeBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        MultiItemDivider multiItemDivider = new MultiItemDivider(this, 1, R.color.wsres_color_f4f5f6);
        multiItemDivider.setDividerMode(0);
        rvRelativeFriends.addItemDecoration(multiItemDivider);
        rvRelativeFriends.setLayoutManager(linearLayoutManager);
        rvRelativeFriends.setAdapter(olderRelativeAdapter);

        // A tap toggles that relative's flag, redraws only that row, then re-derives select-all
        // and the confirm state. Example: with three relatives of which two are checked, checking
        // the third makes isAllCheck true and ticks the select-all box.
        olderRelativeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RelativeNumberInfo relativeBean = relativeBeanList.get(position);
                relativeBean.setCheck(!relativeBean.isCheck());
                olderRelativeAdapter.notifyItemChanged(position);
                isAllCheck = isAllCheck(relativeBeanList);
                ctvAllCheck.setChecked(isAllCheck);
                checkConfirmEnable();
            }
        });
        // The button starts disabled because no relative is selected yet.
        btnStatus(false);
    }

    /**
     * Enables confirm when all are checked or at least one item is checked; the loop stops at the
     * first checked item, so earlier unchecked items only disable it temporarily. An empty list
     * disables it.
     */
    private void checkConfirmEnable() {
        if (isAllCheck) {
            btnStatus(true);
        }else {
            if (relativeBeanList != null && relativeBeanList.size() > 0) {
                for (RelativeNumberInfo relativeBean : relativeBeanList) {
                    if (relativeBean.isCheck()){
                        btnStatus(true);
                        break;
                    }else {
                        btnStatus(false);
                    }
                }
            } else {
                btnStatus(false);
            }
        }
    }

    /**
     * A disabled button keeps 80% opacity rather than disappearing, as a visible cue.
     */
    private void btnStatus(boolean isCanClick) {
        tvConfirm.setEnabled(isCanClick);
        tvConfirm.setAlpha(isCanClick ? 1.0f : 0.8f);
    }

    /**
     * Returns false for a null or empty list, so select-all is never shown ticked when there is
     * nothing to select.
     */
    private boolean isAllCheck(List<RelativeNumberInfo> relativeBeanList){
        if (relativeBeanList != null && relativeBeanList.size() > 0){
            for (RelativeNumberInfo relativeBean : relativeBeanList){
               if (!relativeBean.isCheck()){
                   return false;
               }
            }
            return true;
        }
        return false;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            travleOrderResp = (TravleOrderResp) getIntent().getSerializableExtra("TravleOrderResp");
            // Without an order the screen loads no relatives at all.
            if (travleOrderResp == null) {
                return;
            }
            orderId = travleOrderResp.getOrderId();
        }
        mPresenter.relativesList(this);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_confirm, R2.id.ctv_all_check, R2.id.tv_wechat_pay})
    public void onClick(View view) {
        // Utils.enableClick is checked first; when it returns false the click is ignored.
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_wechat_pay) {
            shareWechat();
        } else if (view.getId() == R.id.tv_confirm) {
            applyPay();
        } else if (view.getId() == R.id.ctv_all_check) {
            // Select-all flips the shared flag and applies it to every item; with an empty list it
            // still enables confirm, but applyPay then sends nothing.
            isAllCheck = !isAllCheck;
            ctvAllCheck.setChecked(isAllCheck);
            if (relativeBeanList != null && relativeBeanList.size() > 0) {
                for (RelativeNumberInfo relativeBean : relativeBeanList) {
                    relativeBean.setCheck(isAllCheck);
                }
                if (olderRelativeAdapter != null) {
                    olderRelativeAdapter.notifyDataSetChanged();
                }
            }
            btnStatus(isAllCheck);
        }
    }

    private void shareWechat() {
        // The order id is passed through StringUtils.KL before being put into the mini-program
        // path as the orderId query value.
        String  path = "module/elderly/pages/payTheFare/payTheFare?orderId=" + StringUtils.KL(orderId);
        ShareUtils.getInstance().shareInit(mActivity, ShareUtils.WECHATE_MINI, "我有一笔网约车订单需要支付，请帮我代付吧，非常感谢您~", "", "https://share.example/carMobile/index","https://static.example/carMobile/images/elderly/share1.png", path);
    }

    //申请代付
    private void applyPay() {
        // Collects the uid of each checked relative as a string; no request is made when nothing
        // is checked.
        selectedList.clear();
        if (relativeBeanList != null && relativeBeanList.size() > 0) {
            for (RelativeNumberInfo relativeBean : relativeBeanList) {
                if (relativeBean.isCheck()){
                    String phoneNumber = String.valueOf(relativeBean.getUid());
                    selectedList.add(phoneNumber);
                }
            }
        }
        if (selectedList != null && selectedList.size() > 0) {
            mPresenter.relativesApplyPay(mActivity, orderId, selectedList);
        }
    }

    /**
     * 申请代付
     */
    @Override
    public void relativesApplyPay(int code, String msg) {
        // The result code and message are not shown; success and failure differ only in which
        // dialog appears.
        showOlderApplyPayDialog(true);
    }

    @Override
    public void relativesApplyPayFailed(int code, String msg) {
        showOlderApplyPayDialog(false);
    }

    @Override
    public void relativesList(List<RelativeNumberInfo> relativesApplyPays) {
        // A null result leaves the current list and views untouched.
        if (relativesApplyPays == null) {
            return;
        }
        // Refills the shared list in place before deciding which layout to show.
        relativeBeanList.clear();
        relativeBeanList.addAll(relativesApplyPays);
        if (relativeBeanList != null && relativeBeanList.size() > 0) {
            //有数据的时候执行
            tvSelectTip.setVisibility(View.VISIBLE);
            llAllSelectBottom.setVisibility(View.VISIBLE);
            ctvAllCheck.setVisibility(View.VISIBLE);
            if (olderRelativeAdapter != null) {
                olderRelativeAdapter.setNewData(relativeBeanList);
            }
        } else {
            // With no relatives, the select-all controls are hidden and an empty view offers a
            // shortcut to set up relative numbers.
            llAllSelectBottom.setVisibility(View.GONE);
            ctvAllCheck.setVisibility(View.GONE);
            if (olderRelativeAdapter != null) {
                // 缺省页
                View emptyView = LayoutInflater.from(this).inflate(R.layout.fast_older_empty, null);
                emptyView.findViewById(R.id.tv_set_family_number).setOnClickListener(view -> {
                    // The settings page opens only when the user has a login token, with request
                    // code 101 so onActivityResult reloads the list on return.
                    if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                        return;
                    }
                    ARouter.getInstance().build("/account/user/settings/relativeNumber").navigation(this, 101);
                });
                olderRelativeAdapter.setEmptyView(emptyView);
            }
        }
    }

    /**
     * Also disables confirm, so nothing can be submitted from a list that failed to load.
     */
    @Override
    public void relativesListFaild(int code, String msg) {
        ToastUtils.showToast(msg);
        btnStatus(false);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public Resources getResources() {//还原字体大小为系统初始状态
        // Resets the configuration to defaults, which includes a font scale of 1, every time
        // resources are fetched, so the system text-size setting does not enlarge this screen.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public void showOlderApplyPayDialog(boolean isSuccess){
        try {
            // The dialog is stored in the field before its button can be pressed; pressing it
            // dismisses the dialog and closes the activity. Exceptions while showing it are only
            // printed.
            alertDialog = DialogUtil.showOlderDialog(this,isSuccess ? MsgDialogEnum.FAST_OLDER_RELATIVES_INVITE:MsgDialogEnum.FAST_OLDER_RELATIVES_INVITE_FAIL, null, (v, data) -> {
                alertDialog.dismiss();
                finish();
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the relatives for request code 101 whatever the result code, because the user
        // may have changed numbers before backing out.
        if (requestCode == 101) {
            mPresenter.relativesList(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a result dialog still showing, so it is not left attached to a destroyed
        // window.
        if (alertDialog != null){
            alertDialog.dismiss();
        }
    }
}
