/*
 * Runs the daily sign-in screen: a grid of day cells, the accumulated balance and day count, a
 * rules list, and a line that cycles through phone entries. initData sends two presenter requests,
 * and the presenter answers through the *Complete callbacks. getMySignInComplete then chains a
 * third request, whose answer starts a Handler loop that rotates the TextSwitcher. Tapping a
 * status-2 cell asks for a repair sign-in, and repairSignInComplete either reloads or offers a
 * share whose path reuses the date stored at tap time. mSignInListBean stays null until the first
 * non-null state response arrives, so the click paths check it before use.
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
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_adapter.widget.FlowLayoutManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.InfoAdpter;
import com.pellatia.wsjc.main.adapter.SignInAdpter;
import com.pellatia.wsjc.main.bean.RegulationsBean;
import com.pellatia.wsjc.main.bean.SignInBean;
import com.pellatia.wsjc.main.bean.SignInListBean;
import com.pellatia.wsjc.main.bean.SignInRepairBean;
import com.pellatia.wsjc.main.mvp.contract.SignInContract;
import com.pellatia.wsjc.main.mvp.module.SignInModule;
import com.pellatia.wsjc.main.mvp.presenter.SignInPresenter;
import com.pellatia.wsjc.main.widget.dialog.DialogSignInUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 签到
 */
public class SignInActivity extends AbsMVPActivity<SignInModule,SignInPresenter> implements SignInContract.View {

    /**
     * Pulling to refresh reruns initData, and getMySignInComplete ends the refresh animation
     * whether the response is good or not.
     */
    @BindView(R.id.main_sign_in_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_sign_in_rv_money)
    RecyclerView rv_money;
    @BindView(R.id.main_sign_in_txt_cumulative_balance)
    TextView txt_cumulative_balance;
    @BindView(R.id.main_sign_in_txt_cumulative_day)
    TextView txt_cumulative_day;
    @BindView(R.id.main_sign_in_txt_immediately)
    TextView txt_immediately;
    @BindView(R.id.main_bg_sign_in_img_invite)
    ImageView img_invite;
    @BindView(R.id.main_sign_in_txt_time)
    TextView txt_time;
    @BindView(R.id.main_sign_in_rv_info)
    RecyclerView rv_info;
    @BindView(R.id.main_sign_in_txt_phone)
    TextSwitcher txt_phone;

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and then
     * shown with notifyDataSetChanged. The item click handler also reads cells from it by
     * position.
     */
    List<SignInBean> signInBeanList = new ArrayList<>();
    /**
     * Backs infoAdpter and is replaced in place by the rules text from getSignInInfoComplete.
     */
    List<String> strList = new ArrayList<>();
    SignInAdpter mSignInAdpter;
    InfoAdpter infoAdpter;
    /**
     * Holds the latest state response and stays null until one arrives. The sign-in button, the
     * cell taps and the share path all read its activity id.
     */
    SignInListBean mSignInListBean;
    /**
     * Set when an expired cell is tapped and read later, when the invitation dialog's share button
     * builds its path.
     */
    private String repairSignDate;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_sign_in;
    }

    /**
     * 手机号列表
     */
    private List<String> mAdvertisements = new ArrayList<>();

    /**
     * Only ever increases, and the modulo in the handler turns it into an index; with 3 entries, a
     * count of 4 shows entry 4 % 3 = 1.
     */
    private int mSwitcherCount = 0;

    private final int HOME_AD_RESULT = 1;


    /**
     * Each HOME_AD_RESULT message shows the next entry and posts another one 3000 ms later, so a
     * single message keeps the rotation going. The loop stops on its own once txt_phone is null or
     * the list is empty.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HOME_AD_RESULT:
                    if (txt_phone != null && mAdvertisements != null && mAdvertisements.size() > 0) {
                        String s = mAdvertisements.get(mSwitcherCount % mAdvertisements.size());
                        txt_phone.setText(s);
                        mSwitcherCount++;
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 3000);
                    }
                    break;
            }
            return false;
        }
    });


    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("示例出行");

        txt_phone.setInAnimation(getApplicationContext(), R.anim.main_anim_slide_in_bottom);
        txt_phone.setOutAnimation(getApplicationContext(), R.anim.main_anim_slide_out_up);

        // Seven empty placeholder cells, with the last one flagged, give the grid its shape before
        // the first response replaces them.
        signInBeanList.add(new SignInBean());
        signInBeanList.add(new SignInBean());
        signInBeanList.add(new SignInBean());
        signInBeanList.add(new SignInBean());
        signInBeanList.add(new SignInBean());
        signInBeanList.add(new SignInBean());
        SignInBean bean = new SignInBean();
        bean.setLast(true);
        signInBeanList.add(bean);
        mSignInAdpter = new SignInAdpter(mActivity,signInBeanList);
        rv_money.setLayoutManager(new FlowLayoutManager());
        rv_money.addItemDecoration(new SpaceItemDecoration(0,(int) getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx3),(int) getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsresx3), DensityUtil.dp2px(mActivity,8),0));
        rv_money.setAdapter(mSignInAdpter);
        rv_money.setNestedScrollingEnabled(false);
        // position为0，则reverseLayout要设置为false，不然子Item不会从上面显示
        rv_info.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        infoAdpter = new InfoAdpter(mActivity,strList,true);
        rv_info.setAdapter(infoAdpter);
        rv_info.setNestedScrollingEnabled(false);

        // Caching is off in both memory and disk, so the banner is fetched on every launch. It is
        // decoded at 300×400 dp in ARGB_8888.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);
        options.override(DensityUtil.dp2px(mActivity, 300), DensityUtil.dp2px(mActivity, 400));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        Glide.with(mActivity)
                .load("https://web.example/carMobile/images/springFestival2021/invitation_banner.png")
                .apply(options)
                .into(img_invite);
    }

    @Override
    public void initData() {
        // The two requests are independent and may answer in either order. That is why both
        // getMySignInComplete and getSignInInfoComplete write the activity-time line.
        mPresenter.getMySignIn(mActivity);
        mPresenter.getSignInInfo(mActivity);
    }

    @Override
    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });

        // Only a cell with status 2 triggers a repair, and only once an activity id is known.
        // Integer.parseInt throws NumberFormatException if the id is not numeric.
        mSignInAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SignInBean bean = signInBeanList.get(position);
                if(mSignInListBean!=null&&!TextUtils.isEmpty(mSignInListBean.getActivityId())&&bean.getStatus()==2){  //已过期  需要补签
                    repairSignDate = bean.getSignDate();
                    mPresenter.repairSignIn(mActivity,Integer.parseInt(mSignInListBean.getActivityId()),bean.getSignDate(),0);
                }
            }
        });
        //滑动的textView
        txt_phone.setFactory(new ViewSwitcher.ViewFactory() {
            // The TextSwitcher calls this for each view it needs, so every entry gets the same
            // text size and red color.
            @Override
            public View makeView() {
                TextView textView = new TextView(getApplicationContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.pellatia.passenger_adapter.R.dimen.wsrestext_size_14));
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.wsres_color_ff0000));
                return textView;
            }
        });
    }

    /**
     * When code is not 1, code -1026 shows the bag dialog and leaves the screen open. Any other
     * code shows a hint whose button closes the screen, with "程序异常" swapped for a friendlier text.
     * A non-null response is still applied afterwards.
     */
    @Override
    public void getMySignInComplete(SignInListBean response, int code, String message) {
        refreshLayout.finishRefresh();
        if(code!=1){
            if(code==-1026){
                DialogSignInUtil.dialogSignInBag(mActivity,message,"",null);
            }else{
                DialogSignInUtil.dialogSignInHint(mActivity, TextUtils.equals("程序异常",message) ?"服务器开小差了，请稍后重试":message, "", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View rootView) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        }
        if(response==null){
            return;
        }

        this.mSignInListBean = response;
        // This must run before the cells read getCurrentDate in the loop below.
        mSignInListBean.setCurrentDateList();

        if(response.getSignList()!=null){
            signInBeanList.clear();
            ArrayList<SignInBean> b = response.getSignList();
            for (int i=0;i<b.size();i++){
                // Every cell gets the response's current date and the same "+X元" amount, so all
                // cells show one red-packet value.
                b.get(i).setCurrentDate(response.getCurrentDate());
                b.get(i).setAmount("+"+response.getRedMoneyString()+"元");
                // When today's cell has status 1, the button text changes, and onClick uses that
                // text to decide to close the screen. No other line here sets the button's text.
                if(b.get(i).isToday() && b.get(i).getStatus()==1){
                    txt_immediately.setText("立即打车");
                }
            }
            signInBeanList.addAll(b);
            // The flag is applied only after addAll, so the last real cell carries it rather than
            // a placeholder.
            if(!signInBeanList.isEmpty()){
                signInBeanList.get(signInBeanList.size()-1).setLast(true);
            }
        }
        mSignInAdpter.notifyDataSetChanged();

        String s1 = StandardDataUtils.standardPrice(2,response.getAmountSum());
        txt_cumulative_balance.setText(s1);
        String s2 = "累计签到 "+response.getDaySum()+" 天";
        // The colored span runs from length-4 to length-1, counted back from the end of the
        // string. For "累计签到 12 天" (9 characters) that is indices 5 to 8.
        txt_cumulative_day.setText(StringUtils.setTextColor(mActivity,s2, R.color.wsres_color_ff0000,s2.length()-4,s2.length()-1));
        txt_time.setText("1、活动时间："+ DateUtils.dateToStr(response.getActivityStartDate(),"yyyy年MM月dd日") + "-" +   DateUtils.dateToStr(response.getActivityEndDate(),"yyyy年MM月dd日"));

        // This is the third request in the chain, and its answer feeds the phone rotation. An
        // empty activity id sends 0.
        mPresenter.getMySignInList(mActivity,!TextUtils.isEmpty(response.getActivityId()) ? Integer.parseInt(response.getActivityId()):0);
    }

    /**
     * A null response or a count of 0 or less just reloads the sign-in state. Otherwise the dialog
     * shows the first phone, or "等待邀请" when there is none.
     */
    @Override
    public void repairSignInComplete(SignInRepairBean response) {
        if(response==null || response.getCount()<=0){
            mPresenter.getMySignIn(mActivity);
            return;
        }
        String s = response.getPhoneList()!=null&&response.getPhoneList().size()>0 ? response.getPhoneList().get(0) : "等待邀请";
        DialogSignInUtil.dialogSignInInvitation(mActivity, s, response.getCount(), new OnDialogClickListener() {
            @Override
            public void onClick(AlertDialog dialog, View rootView) {
                // The share path carries the user id, the activity id and the repairSignDate
                // stored at tap time. The same path is reported to the analytics call below.
                String path = "/pages/activity/sign-in/sign-in?references_id="+ DeviceManager.getInstance().getUserBaseInfo().getUserId()+"&activityId="+mSignInListBean.getActivityId()+"&repairSignDate="+repairSignDate;
                ShareUtils.getInstance().shareInit(mActivity, ShareUtils.WECHATE_MINI, "红包天天领，轻松赚车费", null, "https://mobile.example/carMobile/index", "https://web.example/carMobile/images/springFestival2021/share_sign_in.png", path);
                SensorsDataPutMange.sensorShare(ShareUtils.WECHATE_MINI, ShareUtils.WECHATE_MINI, path);
            }
        });
    }

    @Override
    public void signInComplete(RedEnvelopeResp response, int code, String message) {
        // The state is reloaded before the result is checked, so the cells refresh after both
        // success and failure. Errors use the same dialog rules as getMySignInComplete.
        mPresenter.getMySignIn(mActivity);
        if(response==null){
            if(code==-1026){
                DialogSignInUtil.dialogSignInBag(mActivity,message,"",null);
            }else{
                DialogSignInUtil.dialogSignInHint(mActivity, TextUtils.equals("程序异常",message) ?"服务器开小差了，请稍后重试":message, "", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View rootView) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }

            return;
        }
        // Reached only with a non-null response, and the success dialog shows the total red money
        // to 2 decimals.
        DialogSignInUtil.dialogSignInSuccess(mActivity,StandardDataUtils.standardPrice(2,response.getRedTotalMoney()));
    }

    @Override
    public void getSignInInfoComplete(RegulationsBean response, int code, String message) {
        // The state response may not have arrived yet, so the line falls back to its bare label.
        // getMySignInComplete fills in the dates later.
        if(mSignInListBean!=null){
            txt_time.setText("1、活动时间："+ DateUtils.dateToStr(mSignInListBean.getActivityStartDate(),"yyyy年MM月dd日") + "-" +   DateUtils.dateToStr(mSignInListBean.getActivityEndDate(),"yyyy年MM月dd日"));
        }else{
            txt_time.setText("1、活动时间：");
        }

        // A null list keeps the previous rules, but the adapter is refreshed either way.
        if(response!=null && response.getList()!=null){
            strList.clear();
            strList.addAll(response.getList());
        }
        infoAdpter.notifyDataSetChanged();
    }

    @Override
    public void getSignInListComplete(List<String> response, int code, String message) {
        // An empty or null answer leaves the current entries and loop running. Removing pending
        // messages before sending ensures only one loop runs; otherwise each refresh would add a
        // chain and speed up the rotation.
        if(response!=null && response.size()>0){
            mAdvertisements.clear();
            mAdvertisements.addAll(response);
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(HOME_AD_RESULT);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Optional
    @OnClick({R.id.main_sign_in_txt_immediately,R.id.main_bg_sign_in_img_invite,R.id.main_sign_in_txt_cumulative_balance})
    void onClick(View view) {
        // Returns early when Utils.enableClick reports false.
        if (!Utils.enableClick()){
            return;
        }
        if (view.getId() == R.id.main_sign_in_txt_immediately) {
            if(mSignInListBean==null || TextUtils.isEmpty(mSignInListBean.getActivityId()))return;
            // The button's text decides the action here. After today's cell shows status 1, a tap
            // closes the screen instead of signing in again.
            if(TextUtils.equals("立即打车",txt_immediately.getText().toString())){
                finish();
            }else{
                mPresenter.signIn(mActivity,Integer.parseInt(mSignInListBean.getActivityId()));
            }
        }else if(view.getId() == R.id.main_bg_sign_in_img_invite) {
            // Opens the invite screen, and the balance tap opens the wallet route.
            startActivity(new Intent(mActivity, InviteFriendsActivity.class));
        }else if(view.getId()==R.id.main_sign_in_txt_cumulative_balance){
            ARouterManager.startActivity("/wallet/user/mywallet");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);  //页面不显示时停止消息在继续下发
    }
}
