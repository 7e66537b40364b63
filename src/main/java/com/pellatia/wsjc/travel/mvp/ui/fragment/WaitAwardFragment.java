/*
 * Shows the waiting-time reward packs for a pending travel order as a row of nodes over a seek
 * bar, with a countdown to the next pack. initView reads the device area code and registers for
 * location updates. initData unpacks the order and builds the one-second timer and the cancel
 * dialog. initEvent then asks the presenter for the rules once a usable area code is known. The
 * rules callback compares server time with the order's creation time. It provides overdue packs at
 * once, or lays out the bar and ticks refreshData every second until the next pack is due. A
 * successful provision reloads the rules through initEvent, so the cycle repeats until every pack
 * is out or the activity ends.
 */
package com.pellatia.wsjc.travel.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.map_export.service.ILocationInfoListener;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.map.MapInfoManager;
import com.pellatia.passenger_adapter.utils.GifUtils;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.RewardBagBean;
import com.pellatia.wsjc.travel.bean.RewardBagCouponBean;
import com.pellatia.wsjc.travel.bean.RewardBagResponseBean;
import com.pellatia.wsjc.travel.dialog.CommonDialogUtils;
import com.pellatia.wsjc.travel.interfaces.AwardCancelListener;
import com.pellatia.wsjc.travel.mvp.contract.WaitOrderAwardContract;
import com.pellatia.wsjc.travel.mvp.module.WaitOrderAwardModule;
import com.pellatia.wsjc.travel.mvp.presenter.WaitOrderAwardPresenter;
import com.pellatia.wsjc.travel.mvp.ui.fragment.dialog.InstantCancelDialog;
import com.pellatia.wsjc.travel.mvp.ui.fragment.dialog.WaitAwardCancelDialog;
import com.pellatia.wsjc.travel.view.adapter.WaitAwardAdapter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitAwardFragment extends AbsBasePassengerFragment<WaitOrderAwardModule, WaitOrderAwardPresenter> implements WaitOrderAwardContract.View, ILocationInfoListener {
    @BindView(R.id.rl_progress)
    LinearLayout rl_progress;
    @BindView(R.id.tv_award_tip)
    TextView tv_award_tip;
    @BindView(R.id.sb_progress)
    SeekBar sb_progress;
    @BindView(R.id.rv_progress)
    RecyclerView rv_progress;
    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_son)
    TextView tv_son;
    @BindView(R.id.tv_yuan_coupon)
    TextView tv_yuan_coupon;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_tip_layout)
    LinearLayout ll_tip_layout;

    private WaitAwardAdapter waitAwardAdapter;

    private WaitAwardCancelDialog awardCancelDialog;

    private String mOrderId;

    private int mOrderType;

    private long orderCreateTime;

    private long currentTime;

    private TravleOrderResp travleOrderResp;

    private TimerUtils timer;

    /**
     * Threshold in seconds of the pack currently counted down to, set by processData; the
     * countdown is this minus timeProgress.
     */
    private int timeTotal = 0;

    /**
     * Seconds elapsed since the order was created, first taken from server time and then raised by
     * one on each timer tick.
     */
    private int timeProgress = 0;

    /**
     * Threshold in seconds of the last pack in the list, used to decide whether any pack is still
     * pending.
     */
    private int totalSecond;

    /**
     * Number of reward nodes; it selects which of the three layout and speed formulas applies.
     */
    private int tickCount = 0;
    /**
     * Index of the pack being counted down to or just provided; it is also the adapter position
     * used to find the view that plays the opening animation.
     */
    private int currentTick = 0;
    private long min;
    private long second;

    /**
     * Set once the server reports the activity as finished; after that, taps show the end dialog
     * instead of pack details.
     */
    private boolean isAwardEnd = false;

    /**
     * True while no countdown is running, which selects the simple cancel dialog over the one
     * showing remaining time.
     */
    private boolean isAwardFinish = true;

    private String areaCode;

    /**
     * True once a non-empty area code other than "0" is known; only then can the rules be
     * requested, and location updates are ignored afterwards.
     */
    private boolean isHasAreaCodeLock;

    //是否存在奖励数据
    private boolean isHasAwardData = false;
    //是否自动请求活动信息，如果是自动轮训请求则是true;
    private boolean isAutoRequestActivityPackInfo = true;
    private String waitActivityPackName;
    private AwardCancelListener awardCancelListener;

    /**
     * Latest rules response; its activity dates feed the end dialog.
     */
    private RewardBagResponseBean mRewardBagResponse = new RewardBagResponseBean();
    private List<RewardBagBean> mRewardBag = new ArrayList();
    /**
     * Pack whose details are fetched after a tap or after provisioning; for a tap, its provide
     * status decides how the detail dialog shows.
     */
    private RewardBagBean rewardBagClickBean;
    /**
     * Ids of packs whose thresholds have already passed but that are not yet provided, sent
     * together in one provide request.
     */
    private List<String> AddPackCouponList = new ArrayList<>();

    /**
     * Progress speeds in bar units (pixels) per second for the first and second segment, found by
     * dividing segment width by segment duration.
     */
    private double firstSpeed = 0.0f;
    private double secondSpeed = 0.0f;
    /**
     * Current progress in pixels; processData sets it from elapsed time and refreshData adds one
     * second of speed per tick.
     */
    private double progressWidth = 0.0f;
    private int firstAwardTimeEnd = 0;
    private int secondAwardTimeEnd = 0;
    private double firstAwardWidth;
    private double secondAwardWidth;
    private double moreAwardWitth;
    /**
     * Width of one node, a third of the screen width less the edge dimension, in whole pixels.
     */
    private long itemWidth;
    /**
     * Bar position at which all packs count as provided, computed by checkProgressBarEndHotal.
     */
    private int progressEndHotal=0;
    private double paddingWidth ;
    private double itemMarginsWidth ;
    private double otherWidth ;//两端头包含左右边距为ItemWidth/2，
    private int rightMargin ;

    /**
     * Stores the order under the same key that initData reads back, so the fragment can be
     * recreated from its arguments.
     */
    public static WaitAwardFragment newInstance(TravleOrderResp travleOrderResp) {
        WaitAwardFragment fragment = new WaitAwardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TravleOrderResp", travleOrderResp);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same value as the platform's MATCH_PARENT layout constant.
     */
    public static final int MATCH_PARENT = -1;

    /**
     * Special value for the height or width requested by a View.
     * WRAP_CONTENT tells the view to make itself only big enough to enclose its content.
     */
    public static final int WRAP_CONTENT = -2;

    @Override
    public int getLayoutId() {
        return R.layout.travel_fragment_wait_award;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // With padding removed, the bar's track spans its whole width, so progress units line up
        // with the pixel widths computed below.
        sb_progress.setPadding(0, 0, 0, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_progress.setLayoutManager(linearLayoutManager);

        waitAwardAdapter = new WaitAwardAdapter(mContext, mRewardBag);
        waitAwardAdapter.setIsAwardEnd(isAwardEnd);
        rv_progress.setAdapter(waitAwardAdapter);
        rv_progress.setNestedScrollingEnabled(false);
        // Taps on a node either show the activity's end dialog or fetch that pack's details; the
        // flag cleared here makes getActivityPacksInfo use the tapped pack's own status.
        waitAwardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isAwardEnd) {
                    if (mRewardBagResponse != null) {
                        CommonDialogUtils.showInstantAwardEndDialog(mContext, mRewardBagResponse.getActivityStartDate(),
                                mRewardBagResponse.getActivityEndDate());
                    }
                } else {
                    if (mRewardBag != null) {
                        // Guards against a position outside the current list, which
                        // getWaitActivityRules may have replaced since the adapter was bound.
                        if (mRewardBag.size() > position) {
                            isAutoRequestActivityPackInfo = false;
                            rewardBagClickBean = mRewardBag.get(position);
                            mPresenter.getActivityPacksInfo(mContext, rewardBagClickBean.getId());
                        }
                    }
                }
            }
        });
        int screenWidth = DeviceManager.getInstance().getDeviceBaseInfo().getWidth();
        int mapScreenEdge = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx110);
        //屏幕宽度减去两侧边距后平分为三个节点宽度
        itemWidth = (screenWidth - mapScreenEdge) / 3 ;
         //item之间的间距
         itemMarginsWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx44) ;
        //进度条整体边距
         paddingWidth = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx36) ;
        otherWidth = paddingWidth + itemWidth / 2;//两端头包含左右边距为ItemWidth/2，
        rightMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx8);
        // An empty area code or "0" means the location is not resolved yet; the rules request then
        // waits for locationInfo.
        areaCode = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode();
        if (TextUtils.isEmpty(areaCode) || TextUtils.equals(areaCode, "0")) {
            isHasAreaCodeLock = false;
        } else {
            isHasAreaCodeLock = true;
        }

        // Location callbacks arrive in locationInfo, which can supply the area code later.
        MapInfoManager.getInstance().setLocationListener(this);
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        try {
            if (arguments != null) {
                travleOrderResp = (TravleOrderResp) arguments.getSerializable("TravleOrderResp");
                if (travleOrderResp != null) {
                    mOrderId = travleOrderResp.getOrderId();
                    mOrderType = travleOrderResp.getOrderType();
                    if (!TextUtils.isEmpty(travleOrderResp.getCreateTime())) {
                        // Order creation time in milliseconds; it stays 0 when the order has no
                        // creation time.
                        orderCreateTime = TimeUtils.dateToMs(travleOrderResp.getCreateTime());
                        LogUtil.e("waitAwardOrderCreateTime", travleOrderResp.getCreateTime() + "\n" + orderCreateTime);
                    }
                }
                // Each timer expiry calls refreshData, which reschedules the timer itself, so
                // ticks continue only while refreshData keeps starting it.
                timer = new TimerUtils(this::refreshData);
                awardCancelDialog = new WaitAwardCancelDialog(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEvent() {
        //获取初始区域编码，如果区域编码获取正确，则直接访问
        if (TextUtils.isEmpty(areaCode) || "0".equals(areaCode) || !isHasAreaCodeLock) {
            isHasAreaCodeLock = false;
            return;
        }
        LogUtil.e("waitAwardInitEvent", "initEvent()");
        // Aggregate orders get no waiting rewards, so no rules are requested for them.
        if (mPresenter != null && !UpdateInfoUtils.isAggerageOrder(mOrderId)){
            mPresenter.getWaitActivityRules(mContext, mOrderId, mOrderType, areaCode);
        }
    }

    @Override
    public void getWaitActivityRules(RewardBagResponseBean mRewardBagResponse) {
        try {
            this.mRewardBagResponse = mRewardBagResponse;
            if (mRewardBagResponse != null) {
                // Server time is used instead of the device clock, so elapsed time does not depend
                // on the phone's clock setting.
                currentTime = TimeUtils.dateToMs(mRewardBagResponse.getNowTime());
                // The millisecond difference is narrowed to int before dividing by 1000, giving
                // whole seconds; for example, a difference of 200500 ms gives 200.
                timeProgress = (int) (currentTime - orderCreateTime) / 1000;
                LogUtil.e("waitAwardRulesTimeProgress", mRewardBagResponse.getNowTime() + "\n" + currentTime + "==\n" + timeProgress);
                mRewardBag = mRewardBagResponse.getPackInfoList();
                if (mRewardBag != null) {
                    if (waitAwardAdapter != null) {
                        // Replaces the adapter's rows with the new list, so a reload after
                        // provisioning shows updated states.
                        waitAwardAdapter.getData().clear();
                        waitAwardAdapter.addData(mRewardBag);
                    }
                    if (mRewardBag != null && mRewardBag.size() > 0) {
                        AddPackCouponList.clear();
                        String activityId = "";
                        // activityId ends up holding the last pack's activity id, which is used
                        // for the batch provide request.
                        for (int i = 0; i < mRewardBag.size(); i++) {
                            RewardBagBean rewardBagBean = mRewardBag.get(i);
                            activityId = rewardBagBean.getActivityId();
                            // Thresholds are in minutes, so 3 becomes 180 s; with 200 s elapsed
                            // that pack is overdue. A pack whose threshold equals the elapsed time
                            // is left to the countdown, which provides it when it reaches zero.
                            if (rewardBagBean.getIfProvide() == 0 && rewardBagBean.getReceiveCondition() * 60 < timeProgress) {//未发放
                                AddPackCouponList.add(rewardBagBean.getId());
                                // currentTick becomes the last overdue pack, whose view plays the
                                // opening animation after the provide succeeds.
                                currentTick = i;
                            }
                        }
                        if (AddPackCouponList != null && AddPackCouponList.size() > 0) {
                            //发放红包
                            rewardBagClickBean = mRewardBag.get(currentTick);
                            LogUtil.e("waitAwardRules", "" + currentTick);
                            LogUtil.d("Nora=======>","获得红包1");
                            // The return skips layout and countdown; the success callback calls
                            // initEvent, which reloads the rules with these packs now provided.
                            getAddPackCouponPrvideForPack(AddPackCouponList, activityId);
                            return;
                        }
                    }

                    tickCount = mRewardBag.size();
                    if (tickCount > 0) {
                        root.setVisibility(View.VISIBLE);
                        isHasAwardData = true;
                        setAwardDataListener(isHasAwardData);
                        checkProgressBarEndHotal();
                        // The last entry's threshold is taken as the total, so the list is
                        // expected in ascending threshold order.
                        totalSecond = mRewardBag.get(mRewardBag.size() - 1).getReceiveCondition() * 60;
                        if (timeProgress < totalSecond) {//待领取
                            ll_tip_layout.setVisibility(View.GONE);
                            ll_time.setVisibility(View.VISIBLE);
                            isAwardFinish = false;
                            processData();
                        } else {//所有奖励都发放完
                            // Moves the bar to the end position under the node layout; the
                            // 100-of-100 fallback fills the bar when no end position was computed.
                            if (progressEndHotal>0){
                                sb_progress.setProgress(progressEndHotal);
                            }else {
                                sb_progress.setMax(100);
                                sb_progress.setProgress(100);
                            }
                            // Removing the thumb marks the bar as finished.
                            sb_progress.setThumb(null);
                            isAwardFinish = true;
                            ll_tip_layout.setVisibility(View.VISIBLE);
                            ll_time.setVisibility(View.GONE);
                            tv_award_tip.setText("等待专享福利已全部发放");
                            timerStop();
                        }
                    } else {
                        timerStop();
                        isHasAwardData = false;
                        setAwardDataListener(isHasAwardData);
                    }
                }
            } else {
                timerStop();
                isHasAwardData = false;
                root.setVisibility(View.GONE);
                setAwardDataListener(isHasAwardData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWaitActivityRulesFail(int code, String msg) {
        timerStop();
    }

    /**
     * Sets the bar maximum and end position in pixels so each node's center falls at a known
     * progress value. For instance, with itemWidth 300, padding 36 and margin 44: one node gives
     * max 972 and end 786; two give max 760 and end 574; three give max 972 and end 786.
     */
    private void checkProgressBarEndHotal() {
        try {
            //按节点个数设置进度条的最大值，以及奖励全部发放后的进度位置
            if (tickCount == 1) {
                firstAwardWidth = paddingWidth + itemWidth * 2 + itemWidth / 2;
                sb_progress.setMax((int) (firstAwardWidth + otherWidth));
                progressEndHotal=(int) firstAwardWidth;
            } else if (tickCount == 2) {
                firstAwardWidth =  itemWidth / 2 + paddingWidth;
                secondAwardWidth = itemWidth + 2 * itemMarginsWidth;//item间距*2，item*1
                sb_progress.setMax((int) (firstAwardWidth + secondAwardWidth+otherWidth));
                progressEndHotal=(int) (firstAwardWidth+secondAwardWidth);
            } else {
                firstAwardWidth = itemWidth / 2 + paddingWidth;
                moreAwardWitth = itemWidth ;
                sb_progress.setMax((int) (firstAwardWidth + moreAwardWitth * (tickCount - 1)+otherWidth));
                progressEndHotal=(int) (firstAwardWidth+moreAwardWitth*(tickCount-1));
                // Beyond three nodes the row is wider than the screen, so a right margin is
                // applied. The cast assumes the bar's parent is a RelativeLayout; otherwise the
                // exception is caught and the margin is skipped.
                if (tickCount>3){//当个数大于三个的时候，需要设置进度条margin，不然超出宽度了
                    RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) sb_progress.getLayoutParams();
                    mParams.rightMargin = rightMargin;
                    sb_progress.setLayoutParams(mParams);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void processData() {
        try {
            // Finds the first unprovided pack and its threshold. If all are provided, timeTotal
            // holds the last threshold and currentTick keeps its previous value.
            for (int i = 0; i < tickCount; i++) {
                RewardBagBean rewardBagBean = mRewardBag.get(i);
                if (rewardBagBean != null) {
                    timeTotal = rewardBagBean.getReceiveCondition() * 60;
                    if (rewardBagBean.getIfProvide() == 0) {//未发放
                        currentTick = i;
                        break;
                    }
                }
            }
            LogUtil.e("waitAwardProcessData", "currentTick : " + currentTick + "\n" + "timeTotal : " + timeTotal);
            if (tickCount == 1) {
                RewardBagBean rewardBagBean = mRewardBag.get(0);
                if (rewardBagBean != null) {
                    firstAwardTimeEnd = rewardBagBean.getReceiveCondition()*60;
                    if (firstAwardTimeEnd != 0) {
                        // Single node: for example, an end width of 786 over 300 s gives 2.62
                        // px/s, so 100 s elapsed places the bar at 262. A zero threshold puts the
                        // bar straight at the node.
                        firstSpeed = firstAwardWidth / firstAwardTimeEnd;
                        progressWidth = firstSpeed * timeProgress;
                    }else {
                        progressWidth = firstAwardWidth;
                    }
                    sb_progress.setProgress((int) progressWidth);
                }
            } else if (tickCount == 2) {
                RewardBagBean rewardBagBean = mRewardBag.get(0);
                if (rewardBagBean != null) {
                    firstAwardTimeEnd =  rewardBagBean.getReceiveCondition()*60;
                    if (firstAwardTimeEnd != 0) {
                        firstSpeed = firstAwardWidth / firstAwardTimeEnd;
                    }
                }
                RewardBagBean rewardBagBean2 = mRewardBag.get(1);
                if (rewardBagBean2 != null) {
                    // The second segment's duration is measured from the first threshold; for
                    // example, 10 and 5 minutes give 600 - 300 = 300 s.
                    secondAwardTimeEnd = rewardBagBean2.getReceiveCondition()*60 - firstAwardTimeEnd;
                    if (secondAwardTimeEnd != 0) {
                        secondSpeed = secondAwardWidth / secondAwardTimeEnd;
                    }
                }
                if (currentTick == 0) {
                    if (firstAwardTimeEnd!=0) {
                        progressWidth = firstSpeed * timeProgress;
                    }else {
                        progressWidth=firstAwardWidth;
                    }
                    sb_progress.setProgress((int) progressWidth);
                } else {//当前是第二个
                    // Inside the second segment, progress is the first width plus elapsed time
                    // past the first threshold times secondSpeed. Otherwise the bar sits at the
                    // second node.
                    if (timeProgress > firstAwardTimeEnd && secondAwardTimeEnd != 0) {
                        progressWidth = firstAwardWidth + (timeProgress-firstAwardTimeEnd)* secondSpeed;
                    }else {
                        progressWidth=firstAwardWidth+secondAwardWidth;
                    }
                    sb_progress.setProgress((int) progressWidth);
                }
                LogUtil.e("waitAwardProcessTick", "\nfirstAwardWidth : " + firstAwardWidth + "\nfirstSpeed : " + firstSpeed
                        + "\nfirstAwardTimeEnd : " + firstAwardTimeEnd + "\nsecondAwardWidth :" + secondAwardWidth
                        + "\nsecondSpeed :" + secondSpeed + "\nsecondAwardTimeEnd :" + secondAwardTimeEnd);
            } else {
                RewardBagBean rewardBagBean = mRewardBag.get(0);
                if (rewardBagBean != null) {
                    firstAwardTimeEnd= rewardBagBean.getReceiveCondition()*60;
                    if (firstAwardTimeEnd != 0) {
                        firstSpeed = firstAwardWidth / firstAwardTimeEnd;
                    }
                }
                if (currentTick==0){
                    if (firstAwardTimeEnd!=0) {
                        progressWidth = firstSpeed * timeProgress;
                    }else {
                        progressWidth=firstAwardWidth;
                    }
                    sb_progress.setProgress((int) progressWidth);
                } else if (currentTick > 0) {
                    // Three or more nodes: each segment is one itemWidth long and spans the time
                    // between the previous and current thresholds.
                    int currentReceiveCondition = mRewardBag.get(currentTick).getReceiveCondition() * 60;
                    int lastReceiveCondition = mRewardBag.get(currentTick - 1).getReceiveCondition() * 60;
                    if (currentReceiveCondition!=0) {
                        //中间节点
                        if (currentReceiveCondition > lastReceiveCondition) {//设置当前总宽度-上一个进度条宽度和＊（本质其实是统一个子线程的时间划分）=动态进度宽度
                            // For example, with thresholds of 5 and 10 minutes and currentTick 2,
                            // the speed is 300 / 300 = 1 px/s, and 400 s elapsed gives 186 + 300 +
                            // 100 = 586.
                            double moreAwardSpeed = moreAwardWitth / (currentReceiveCondition- lastReceiveCondition);
                            if (timeProgress > lastReceiveCondition) {
                                progressWidth = firstAwardWidth + moreAwardWitth * (currentTick - 1) + moreAwardSpeed * (timeProgress - lastReceiveCondition);
                            }
                        } else {//小于，已领取数据位置
                            progressWidth = firstAwardWidth + moreAwardWitth * (currentTick);
                        }
                    }
                    sb_progress.setProgress((int) progressWidth);
                }
            }

            // The first refresh runs at once, so the countdown shows without waiting one second.
            refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs once per second. It shows the remaining time, moves the bar by one second's worth of
     * speed and either provides the pack at zero or schedules the next tick.
     */
    private void refreshData() {
        try {
            LogUtil.e("waitAwardRefreshTimer", timeProgress + "");
            if (mRewardBag != null) {
                if (mRewardBag.size() > currentTick) {
                    double moreAwardSpeed = 0.0f;
                    RewardBagBean rewardBagBean = mRewardBag.get(currentTick);
                    // Remaining time in whole seconds, despite the variable name.
                    int millisInFuture = (timeTotal - timeProgress);
                    showTimeCountDown(rewardBagBean, millisInFuture);
                    if (tickCount == 1) {
                        progressWidth = progressWidth + firstSpeed ;
                    } else if (tickCount == 2) {
                        if (currentTick == 0) {
                            progressWidth = progressWidth + firstSpeed ;
                        } else {
                            progressWidth = progressWidth + secondSpeed ;
                        }
                        LogUtil.e("WaitAwardRefresh", "currentTick : " + currentTick + "\n" + "timeProgress : " + timeProgress
                                + "\n" + "firstAwardWidth : " + firstAwardWidth + "\n" + "secondAwardWidth : " + secondAwardWidth
                                + "\n" + "progressWidth :　" + progressWidth + "\n" + (timeProgress - firstAwardTimeEnd) * secondSpeed);
                    } else {
                        if (currentTick == 0) {
                            progressWidth = progressWidth + firstSpeed ;
                        }else if (currentTick>0){
                            int currentReceiveCondition = mRewardBag.get(currentTick).getReceiveCondition() * 60;
                            int lastReceiveCondition = mRewardBag.get(currentTick - 1).getReceiveCondition() * 60;
                            if (currentReceiveCondition!=0) {
                                if (currentReceiveCondition > lastReceiveCondition) {//设置当前总宽度-上一个进度条宽度和＊（本质其实是统一个子线程的时间划分）=动态进度宽度
                                    moreAwardSpeed = moreAwardWitth/ (currentReceiveCondition- lastReceiveCondition);
                                    LogUtil.e("WaitAwardRefreshLastSpeed", moreAwardSpeed + "");
                                    progressWidth = progressWidth + moreAwardSpeed ;
                                } else {//小于，已领取数据位置
                                    progressWidth = progressWidth + moreAwardWitth;
                                }
                            }
                        }
                    }
                    sb_progress.setProgress((int) progressWidth);
                    // Only an exact zero triggers the provide request, and the timer is not
                    // restarted afterwards; the success callback reloads the rules instead.
                    if (millisInFuture == 0) {
                        //发放红包
                        List<String> awardIds = new ArrayList<>();
                        awardIds.add(rewardBagBean.getId());
                        rewardBagClickBean = rewardBagBean;
                        LogUtil.d("Nora=======>","获得红包2");
                        getAddPackCouponPrvideForPack(awardIds, rewardBagBean.getActivityId());
                        return;
                    }
                    //1秒后再次刷新
                    timer.startTimer(1000);

                    // Incremented after scheduling, so the next tick's refresh sees one more
                    // elapsed second.
                    timeProgress++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits seconds into minutes and seconds, for example 125 into 02:05. A negative value leaves
     * both at 00, and each part is zero-padded to two digits.
     */
    private void showTimeCountDown(RewardBagBean bean, long millisInFuture) {
        min = 0;
        second = 0;
        waitActivityPackName = bean.getActivityPackName();
        if (millisInFuture >= 60) {
            min = millisInFuture / 60;
            second = millisInFuture % 60;
        } else if (millisInFuture >= 0) {
            min = 0;
            second = millisInFuture;
        }
        tv_min.setText(min < 10 ? "0" + min : min + "");
        tv_son.setText(second < 10 ? "0" + second : second + "");
        tv_yuan_coupon.setText(waitActivityPackName);
        if (awardCancelDialog != null) {
            // The open cancel dialog's time text is kept live only while a countdown is running.
            if (awardCancelDialog.isShowing() && !isAwardFinish) {
                awardCancelDialog.setTimeAndCoupon(min, second, waitActivityPackName);
            }
        }
    }

    private void getAddPackCouponPrvideForPack(List<String> awardIds, String activityId) {
        // Stops ticking first, so no refresh fires while the provide request is in flight.
        timerStop();
        if (awardIds == null) {
            return;
        }
        mPresenter.addPackCouponProvideForPack(mContext, activityId, mOrderId, mOrderType, awardIds);
    }

    @Override
    public void addPackCouponProvideForPack(int code, String msg) {
        try {
            if (rv_progress != null) {
                // The holder is null when that row is not laid out, for example when it is
                // scrolled off screen; the animation is then skipped.
                RecyclerView.ViewHolder holder = rv_progress.findViewHolderForAdapterPosition(currentTick);
                if (holder != null) {
                    // The view is looked up by the adapter position of the provided pack.
                    LinearLayout linearLayout = (LinearLayout) holder.itemView;
                    ImageView gif_img = linearLayout.findViewById(R.id.iv_gif);
                    showReceiveAwardGif(gif_img);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (rewardBagClickBean != null) {
            // Marks the detail request as automatic, so the dialog shows the packs as provided.
            isAutoRequestActivityPackInfo = true;
            mPresenter.getActivityPacksInfo(mContext, rewardBagClickBean.getId());
        }
        // Reloads the rules, which recomputes progress and starts the countdown to the next pack.
        initEvent();
    }

    /**
     * Plays the opening animation once, then leaves the opened static image in the same view.
     */
    public void showReceiveAwardGif(ImageView gifImageView) {
        GifUtils.loadGif(mContext, R.mipmap.travel_gif_instant_award_open, gifImageView, new GifUtils.GifListener() {
            @Override
            public void gifPlayComplete() {
                if (gifImageView != null) {
                    gifImageView.setImageResource(R.mipmap.travel_ic_instant_award_open);
                }
            }
        });
    }

    @Override
    public void addPackCouponProvideForPackFail(int code, String msg) {
        // Only this message switches the fragment to the ended state; any failure stops the timer.
        if (msg.equals("ACTIVITY_FINISHED")) {
            if (mRewardBagResponse != null) {
                CommonDialogUtils.showInstantAwardEndDialog(mContext, mRewardBagResponse.getActivityStartDate(),
                        mRewardBagResponse.getActivityEndDate());
            }
            isAwardEnd = true;
            setAwardEndListener(isAwardEnd);
            ll_tip_layout.setVisibility(View.VISIBLE);
            ll_time.setVisibility(View.GONE);
            tv_award_tip.setText("活动已结束，下次再来吧~");
        }
        timerStop();
    }

    @Override
    public void getActivityPacksInfo(List<RewardBagCouponBean> rewardBag) {
        // An empty or null detail list shows no dialog.
        if (rewardBag != null && rewardBag.size() > 0) {
            if (isAutoRequestActivityPackInfo) {
                //自动调用红包，展示成领取状态
                CommonDialogUtils.showInstantAwardDialog(mContext, 1, rewardBag);
            } else {
                if (rewardBagClickBean != null) {
                    //用户点击事件时调用红包详情，按照用户点击时候的红包状态为准
                    CommonDialogUtils.showInstantAwardDialog(mContext, rewardBagClickBean.getIfProvide(), rewardBag);
                }
            }
        }
    }

    public void showAwardCancelDialog() {
        // With no countdown running, the cancel dialog asks for plain confirmation; otherwise it
        // shows the time and pack name from the last countdown.
        if (isAwardFinish) {
            InstantCancelDialog.showInstantCancelDialog(mContext, new InstantCancelDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    if (awardCancelListener != null) {
                        awardCancelListener.awardCancelClick();
                    }
                }

                @Override
                public void onCancelClick(View view) {

                }
            });
        } else {
            String timeStr;
            // Builds the remaining time text from the last values set by showTimeCountDown,
            // leaving out minutes when they are zero.
            if (min == 0) {
                timeStr = second + "秒";
            } else {
                timeStr = min + "分" + second + "秒";
            }
            if (awardCancelDialog != null) {
                awardCancelDialog.setDataShow(timeStr, waitActivityPackName);
                awardCancelDialog.setOnDialogClickListener(view -> {
                    if (awardCancelListener != null) {
                        awardCancelListener.awardCancelClick();
                    }
                });
                awardCancelDialog.show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping and dropping the timer ends the refresh cycle when the view goes away.
        if (timer != null) {
            timer.stopTimer();
            timer = null;
        }
        if (awardCancelDialog != null) {
            awardCancelDialog.dismiss();
            awardCancelDialog = null;
        }
    }

    /**
     * Pauses ticking but keeps the timer, so refreshData can start it again after a reload.
     */
    public void timerStop() {
        if (timer != null) {
            timer.stopTimer();
            LogUtil.e("waitAwardTimerStop", "stopTimer");
        }
    }

    private void setAwardEndListener(boolean isEnd) {
        if (waitAwardAdapter != null) {
            waitAwardAdapter.setIsAwardEnd(isEnd);
        }
    }

    private void setAwardDataListener(boolean isHasAwardData) {
        if (awardCancelListener != null) {
            awardCancelListener.isHasAwardData(isHasAwardData);
        }
    }

    public void setAwardCancelListener(AwardCancelListener awardCancelListener) {
        this.awardCancelListener = awardCancelListener;
    }

    /**
     * Waits for the first usable area code, keeps it, and triggers the rules request. While the
     * lock is held, later locations are ignored.
     */
    @Override
    public void locationInfo(MapLocation.Location location, boolean isIndoor) {
        if (location == null) return;
        if (!isHasAreaCodeLock) {
            if (TextUtils.isEmpty(location.getAreaCode()) || "0".equals(location.getAreaCode())) {
                isHasAreaCodeLock = false;
            } else {
                LogUtil.e("waitAwardLocation", location.getAreaCode());
                isHasAreaCodeLock = true;
                areaCode = location.getAreaCode();
                initEvent();//当获取到最新的区域编码去获取数据
            }
        }
    }

    @Override
    public void locationInfoList(List<MapLocation.Location> locationList) {

    }
}
