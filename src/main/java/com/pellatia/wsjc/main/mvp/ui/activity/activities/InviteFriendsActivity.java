/*
 * Shows the invite-friends campaign screen. initView wires two lists and a text ticker, initData
 * asks the presenter for campaign data, and the presenter answers through the contract callbacks
 * below. recommendInfoComplete stores the campaign bean, fills the rewarded-friends list and then
 * requests the per-activity invite list. The entries of that list feed a Handler loop that rotates
 * txt_phone every three seconds. Clicks read mRecommendInfoBean, so the share and detail buttons
 * do nothing until the first callback has delivered a bean, and onDestroy cancels the Handler
 * loop.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.widget.ShadowDrawable;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.InfoAdpter;
import com.pellatia.wsjc.main.adapter.InviteFriendsListAdpter;
import com.pellatia.wsjc.main.bean.RecommendInfoBean;
import com.pellatia.wsjc.main.bean.RecommendInfoListBean;
import com.pellatia.wsjc.main.bean.RegulationsBean;
import com.pellatia.wsjc.main.mvp.contract.InviteFriendsContract;
import com.pellatia.wsjc.main.mvp.module.InviteFriendsModule;
import com.pellatia.wsjc.main.mvp.presenter.InviteFriendsPresenter;
import com.pellatia.wsjc.main.widget.dialog.DialogInviteFriendsUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

public class InviteFriendsActivity extends AbsMVPActivity<InviteFriendsModule, InviteFriendsPresenter> implements InviteFriendsContract.View {

    @BindView(R2.id.main_invite_friends_rv_friends)
    RecyclerView rv_friends;
    @BindView(R2.id.main_sign_in_ll_friends_list)
    LinearLayout friends_list;
    /**
     * Backing list handed to mInviteFriendsListAdpter; the code only clears and refills it in
     * place and then notifies the adapter, never reassigning it.
     */
    List<RecommendInfoListBean> friendsList = new ArrayList<>();
    InviteFriendsListAdpter mInviteFriendsListAdpter;

    @BindView(R2.id.main_sign_in_txt_cumulative)
    TextView txt_cumulative;
    @BindView(R2.id.main_invite_friends_txt_add_money)
    TextView txt_add_money;
    @BindView(R2.id.main_invite_friends_txt_already_invited)
    TextView txt_already_invited;

    @BindView(R2.id.main_invite_friends_txt_info)
    TextView txt_time;

    @BindView(R2.id.main_invite_friends_rv_info)
    RecyclerView rv_info;
    /**
     * Rule lines handed to infoAdpter; getRecommendInfoComplete appends to this list and then
     * notifies the adapter.
     */
    List<String> strList = new ArrayList<>();
    InfoAdpter infoAdpter;

    @BindView(R2.id.main_bg_sign_in_ll_info)
    LinearLayout ll_info;

    @BindView(R2.id.main_invite_friends_txt_phone)
    TextSwitcher txt_phone;

    /**
     * Last campaign bean from recommendInfoComplete, null until then; the share, poster and detail
     * click branches return early while it is null.
     */
    RecommendInfoBean mRecommendInfoBean;


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Draws the shaded card behind ll_info from two resource colors and two resource
        // dimensions.
        ShadowDrawable.setShadowDrawable(ll_info, ContextCompat.getColor(mActivity, R.color.wsres_color_fffff6ee), (int) getResources().getDimension(R.dimen.wsresx4),
                ContextCompat.getColor(mActivity, R.color.wsres_color_80dc6e13), (int) getResources().getDimension(R.dimen.wsresx5), 0, 0);

        rv_friends.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mInviteFriendsListAdpter = new InviteFriendsListAdpter(mActivity, friendsList);
        rv_friends.setAdapter(mInviteFriendsListAdpter);
        rv_friends.setNestedScrollingEnabled(false);

        mToolbar.setTitle("新春快乐");

        rv_info.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        infoAdpter = new InfoAdpter(mActivity, strList, false);
        rv_info.setAdapter(infoAdpter);
        rv_info.setNestedScrollingEnabled(false);

        // The factory builds the TextView children the switcher alternates between, each with the
        // same pixel text size read from a dimension and the same color, so every ticker line
        // looks alike.
        txt_phone.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(getApplicationContext());
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsrestext_size_13));
                t.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_808080));
                return t;
            }
        });
        // These slide animations play each time the ticker loop calls setText.
        txt_phone.setInAnimation(getApplicationContext(), R.anim.main_anim_slide_in_bottom);
        txt_phone.setOutAnimation(getApplicationContext(), R.anim.main_anim_slide_out_up);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_invite_friends;
    }

    @Override
    public void initData() {
        // Two separate presenter requests; getRecommendInfoComplete handles mRecommendInfoBean
        // still being null, so it may run before recommendInfoComplete.
        mPresenter.getRecommendInfo(mActivity, 3);
        mPresenter.getRecommendInfo(mActivity);
    }

    @Optional
    @OnClick({R2.id.main_invite_friends_txt_share_friends, R2.id.main_invite_friends_txt_share_friends_circle,
            R2.id.main_invite_friends_txt_call, R2.id.main_invite_friends_txt_invite_friends_more,
            R2.id.main_invite_friends_txt_already_invited, R2.id.main_invite_friends_txt_add_money})
    void onClick(View view) {
        // Returns early when Utils.enableClick() reports false, so such taps have no effect.
        if (!Utils.enableClick()) return;

        if (view.getId() == R.id.main_invite_friends_txt_share_friends) {
            // No bean means no share; when the campaign is over its limit, a hint dialog is shown
            // instead of sharing.
            if (mRecommendInfoBean == null) return;

            if (mRecommendInfoBean.isOverLimit()) {
                DialogInviteFriendsUtil.dialogInviteFriendsHint(mActivity, "今日邀请人数已达上限", "", null);
                return;
            }

            // The mini-program path carries the current user id and the activity id. For example,
            // user 42 and activity 7 give "...share-enter?references_id=42&activityId=7". The same
            // path goes to the analytics call below.
            String path = "/pages/activity/invitation/share-enter/share-enter?" +
                    "references_id=" + DeviceManager.getInstance().getUserBaseInfo().getUserId() +
                    "&activityId=" + mRecommendInfoBean.getActivityId();
            ShareUtils.getInstance().shareInit(mActivity, ShareUtils.WECHATE_MINI,
                    "你有一张打车券待领取，戳>>", "", "https://mobile.example/carMobile/index",
                    "https://web.example/carMobile/images/springFestival2021/share_invitation.png", path);
            SensorsDataPutMange.sensorShare(ShareUtils.WECHATE_MINI, ShareUtils.WECHATE_MINI, path);

        } else if (view.getId() == R.id.main_invite_friends_txt_share_friends_circle) {
            if (mRecommendInfoBean == null) return;

            // The poster is composed from the bean's template id, and the result comes back in
            // posterCompositeComplete.
            mPresenter.getPosterComposite(mActivity, String.valueOf(mRecommendInfoBean.getPosterTemplateId()));

        } else if (view.getId() == R.id.main_invite_friends_txt_call) {
            // Routes to the home screen and closes this one.
            ARouterManager.startActivity("/main/activity/home");
            finish();

        } else if (view.getId() == R.id.main_invite_friends_txt_invite_friends_more ||
                view.getId() == R.id.main_invite_friends_txt_already_invited) {
            // The detail screen opens only once the bean exists and at least one rewarded friend
            // is listed, and it receives the activity id as the "activityId" extra.
            if (mRecommendInfoBean == null) return;
            if (friendsList == null || friendsList.size() <= 0) return;

            Intent intent = new Intent(mActivity, InviteFriendsDetilsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("activityId", mRecommendInfoBean.getActivityId());
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (view.getId() == R.id.main_invite_friends_txt_add_money) {
            ARouterManager.startActivity("/wallet/user/mywallet");
        }

    }

    @Override
    public void recommendInfoComplete(RecommendInfoBean bean, int errorCode, String errorMsg) {
        // Any code other than 1 shows a dialog. For -1026 the dialog has no listener; for other
        // codes its click dismisses it and finishes the activity, and one specific server message
        // is swapped for a generic retry text.
        if (errorCode != 1) {
            if (errorCode == -1026) {
                DialogInviteFriendsUtil.dialogInviteFriendsHint(mActivity, errorMsg, "", null);
            } else {
                DialogInviteFriendsUtil.dialogInviteFriendsHint(mActivity, (TextUtils.equals("程序异常", errorMsg) ? "服务器开小差了，请稍后重试" : errorMsg), "", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }

        }


        // Processing goes on after an error dialog whenever a bean was still delivered.
        if (bean == null) return;

        mRecommendInfoBean = bean;

        // Clearing before addAll makes a repeated callback replace the list instead of appending
        // to it; a null reward list leaves it empty.
        friendsList.clear();
        if (bean.getRewordList() != null) {
            friendsList.addAll(bean.getRewordList());
        }
        showFriendsList();

        // Both labels show start and end through DateUtils; txt_time uses an explicit
        // year-month-day pattern and ends with a newline.
        txt_cumulative.setText("活动时间：" + DateUtils.dateToStr(bean.getStartTime()) + "-" + DateUtils.dateToStr(bean.getEndTime()));
        txt_add_money.setText(StandardDataUtils.standardPrice(2, bean.getRewordTotalMoney()));
        txt_already_invited.setText(String.valueOf(bean.getRecommendCount()));
        txt_time.setText("1、活动时间：" + DateUtils.dateToStr(bean.getStartTime(), "yyyy年MM月dd日") + "-" + DateUtils.dateToStr(bean.getEndTime(), "yyyy年MM月dd日") + "\n");
        // The ticker entries are fetched only now, because the request needs this bean's activity
        // id.
        mPresenter.getRecommendInfoList(mActivity, mRecommendInfoBean.getActivityId());
    }

    @Override
    public void posterCompositeComplete(String url, int errorCode, String errorMsg) {
        // An empty or null url counts as failure and errorMsg is shown; otherwise a share dialog
        // opens for the poster url.
        if (TextUtils.isEmpty(url)) {
            DialogInviteFriendsUtil.dialogInviteFriendsHint(mActivity, errorMsg, "", null);
        } else {
            DialogInviteFriendsUtil.dialogInviteFriendsShare(mActivity, url);
        }
    }

    @Override
    public void getRecommendInfoComplete(RegulationsBean bean, int errorCode, String errorMsg) {
        // Rewrites the time line whether or not the bean has arrived; without the bean only the
        // prefix is shown.
        if (mRecommendInfoBean != null) {
            txt_time.setText("1、活动时间：" + DateUtils.dateToStr(mRecommendInfoBean.getStartTime(), "yyyy年MM月dd日") + "-" + DateUtils.dateToStr(mRecommendInfoBean.getEndTime(), "yyyy年MM月dd日") + "\n");
        } else {
            txt_time.setText("1、活动时间：");
        }

        if (bean == null || bean.getList() == null) return;

        // Appends without clearing, then notifies infoAdpter.
        strList.addAll(bean.getList());
        infoAdpter.notifyDataSetChanged();
    }

    /**
     * Ticker entries, a running counter that picks the next entry, and the single message code the
     * Handler reacts to.
     */
    private List<RecommendInfoListBean> mAdvertisements = new ArrayList<>();
    private int mSwitcherCount = 0;
    private final int HOME_AD_RESULT = 1;
    @Override
    public void recommendInfoCompleteList(List<RecommendInfoListBean> listBeans, int errorCode, String errorMsg) {
        if (listBeans == null) return;

        // Replaces the entries, then drops any pending message before posting a new one, so only
        // one 3-second loop runs at a time. mSwitcherCount is not reset, so rotation resumes at
        // the counter modulo the new size.
        mAdvertisements.clear();
        mAdvertisements.addAll(listBeans);

        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }

    // Rotates the invited-friends ticker every 3 seconds
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HOME_AD_RESULT:
                    if (txt_phone != null && mAdvertisements != null && mAdvertisements.size() > 0) {
                        // The index wraps with modulo: with 3 entries and a counter of 4, the
                        // entry at index 1 is shown and the counter becomes 5. The loop ends when
                        // the list is empty or txt_phone is null, because nothing is rescheduled.
                        RecommendInfoListBean listBean = mAdvertisements.get(mSwitcherCount % (mAdvertisements.size()));
                        txt_phone.setText(listBean.getPhone() + listBean.getReword());
                        mSwitcherCount++;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run too, which this plain
            // Handler does not override.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticker messages so the loop stops touching views once the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void showFriendsList() {
        // An empty list hides the card but still notifies the adapter, so the adapter sees the
        // cleared list.
        if (friendsList == null || friendsList.size() == 0) {
            friends_list.setVisibility(View.GONE);
            mInviteFriendsListAdpter.notifyDataSetChanged();
            return;
        }

        friends_list.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // One to three entries each get a fixed height and a matching background. More than three
        // hides the card, and the default WRAP_CONTENT params are still applied.
        if (friendsList.size() == 1) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.wsresx185));
            friends_list.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.main_bg_invite_friends_list_one));
        } else if (friendsList.size() == 2) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.wsresx240));
            friends_list.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.main_bg_invite_friends_list_two));
        } else if (friendsList.size() == 3) {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.wsresx300));
            friends_list.setBackground(ContextCompat.getDrawable(mActivity, R.mipmap.main_bg_invite_friends_list_three));
        } else {
            friends_list.setVisibility(View.GONE);
        }
        friends_list.setLayoutParams(layoutParams);

        mInviteFriendsListAdpter.notifyDataSetChanged();
    }

}
