/*
 * Shows the car owner's current order with one or two passengers and drives the pick-up flow.
 * initView reads the order response passed in through newInstance and decides whether the
 * two-passenger header row is shown. It rewrites the car owner order status from the passengers'
 * payment states and fills a pager with one CarOwnerOrderInfoFragment per passenger. Choosing a
 * page, by header click or initial selection, moves the triangle marker, rewrites the guide tips
 * from that passenger's status and tells the host activity. LiveEventBus events switch navigation
 * mode and deliver face-auth results that send the status request, whose reply arrives in
 * requestSuccess or requestFail by request path.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AttentionReq;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerStatusResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.manager.checker.impl.AppCloseChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.ErrorStopChecker;
import com.pellatia.wsjc.hitch.manager.checker.impl.WsPermissionChecker;
import com.pellatia.wsjc.hitch.manager.checker.inter.SimpleCheckListener;
import com.pellatia.wsjc.hitch.map.synchro.TSLDExtendDelegate;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerMapActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.CarOwnerSelectRouteActivity;
import com.pellatia.wsjc.hitch.mvp.ui.activity.carowner.CarOwnerSeaPasActivity;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CarOwnerSucAppFPAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter.IPassengerSelect;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.inter.OrderStatusController;
import com.pellatia.wsjc.hitch.mvp.ui.view.seccenter.SecCenterView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomViewPager;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.FrameTouchView;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * pickUpPassenger and onFragmentHeightChanged are overrides; the page-change callbacks and the
 * route-list listener are wired to this fragment in initView.
 */
public class CarOwnerStaOrdWaitFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements OrderStatusController, ViewPager.OnPageChangeListener, TSLDExtendDelegate.RouteArrayListChangeListener {

    private String TAG = getClass().getSimpleName();

    /**
     * 1 means navigation mode, in which setBottomVisibleOrGone hides the header, guide, expand
     * icon and security center; 0 restores them. It starts from the argument, is handed to every
     * child fragment and is copied into the status response before it is posted.
     */
    private int isVisibleBottomCard = 0;

    @BindView(R.id.tv_head_view_num_one)
    TextView tv_head_view_num_one;
    @BindView(R.id.tv_head_view_trust_one)
    TextView tv_head_view_trust_one;
    @BindView(R.id.tv_head_view_num_two)
    TextView tv_head_view_num_two;
    @BindView(R.id.tv_head_view_trust_two)
    TextView tv_head_view_trust_two;

    @BindView(R.id.head_layout2)
    LinearLayout headLayout2;
    @BindView(R.id.cl_pass1)
    ConstraintLayout cl_pass1;
    @BindView(R.id.cl_pass2)
    ConstraintLayout cl_pass2;
    @BindView(R.id.cl_again)
    ConstraintLayout cl_again;
    @BindView(R.id.iv_head_img_one)
    RoundedImageView iv_head_img_one;
    @BindView(R.id.iv_head_img_two)
    RoundedImageView iv_head_img_two;
    @BindView(R.id.iv_triangle_one)
    ImageView ivTriangle_one;
    @BindView(R.id.iv_triangle_two)
    ImageView iv_triangle_two;
    @BindView(R.id.tv_focus_one)
    TextView tvFocusOne;
    @BindView(R.id.tv_focus_two)
    TextView tvFocusTwo;
    @BindView(R.id.tv_status_one)
    TextView tvStatusOne;
    @BindView(R.id.tv_status_two)
    TextView tvStatusTwo;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rg_layout)
    FrameTouchView mRgLayout;

    @BindView(R.id.app_bar_layout)
    View appBarLayout;
    @BindView(R.id.viewpager_main)
    CustomViewPager mViewPager;
    @BindView(R.id.layout_running_guide)
    ConstraintLayout layout_running_guide;

    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.ll_navigation)
    LinearLayout llNavigation;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.ll_order_wait)
    LinearLayout llOrderWait;

    @BindView(R.id.tip_status)
    TextView tvStatusText;
    @BindView(R.id.tip_info)
    TextView tvTips;

    @BindView(R.id.secCenterView)
    SecCenterView secCenterView;

    @BindView(R.id.tv_right_menu)
    TextView tv_right_menu;
    @BindView(R.id.tv_right_changeroute)
    TextView tv_right_changeroute;

    /**
     * Taken from mCarOwnerOrderRes in initView; setCarOwnerOrderStatus later overwrites its
     * status, and onResume and pickUpPassenger read it.
     */
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private CarOwnerOrderResp mCarOwnerOrderRes;//车主订单

    /**
     * When true the passenger header row stays hidden and the guide tips use generic wording; when
     * false the tips name passengers by phone tail.
     */
    private boolean isCarpoolOrder = true;// 是否是拼车订单
    /**
     * Fold state behind the expand icon, set by vertical swipes and flipped by iv_expand clicks.
     */
    private boolean isFold = false;

    /**
     * One child per passenger, in the same order as passengerList and the pager pages; onDestroy
     * empties it and sets it to null.
     */
    private List<CarOwnerOrderInfoFragment> fragmentList;

    /**
     * The argument keys written here must match the ones initDatas reads back.
     */
    public static CarOwnerStaOrdWaitFragment newInstance(CarOwnerOrderResp carOwnerOrderResp, int isVisibleBottomCard, String passengerId, boolean needCheckPermission) {
        Bundle args = new Bundle();
        CarOwnerStaOrdWaitFragment fragment = new CarOwnerStaOrdWaitFragment();
        args.putSerializable("CAROWNER_ORDER_RESP", carOwnerOrderResp);
        args.putInt("isVisibleBottomCard", isVisibleBottomCard);
        args.putString("PASSENGER_ID", passengerId);
        args.putBoolean("NEED_CHECK_PERMISSION", needCheckPermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // passengerOrderId chooses the first page shown, see setSelectedPassenger.
            mCarOwnerOrderRes = (CarOwnerOrderResp) bundle.getSerializable("CAROWNER_ORDER_RESP");
            isVisibleBottomCard = bundle.getInt("isVisibleBottomCard");
            passengerOrderId = bundle.getString("PASSENGER_ID");
            needCheckPermission = bundle.getBoolean("NEED_CHECK_PERMISSION");
        }

        // Created empty here so that initView can append one child per passenger.
        fragmentList = new ArrayList<>();

        // The permission checker runs only when the caller asked for it through newInstance.
        if (needCheckPermission) {
            new WsPermissionChecker(this).handleNext();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_driver_start_order_wait_new;
    }

    @Override
    protected void initView() {
        LogUtil.save("check", "onResume..." + getClass().getName() + hashCode(), "checker");
        mViewPager.setScanScroll(false);

        secCenterView.setLocationVisibility(View.VISIBLE);
        // Gives the security center the car owner order id, or an empty string while the order
        // bean is still null.
        secCenterView.setSecurityCenterCallback(new SecCenterView.SecurityCenterCallback() {
            @Override
            public String receiptOrderId() {
                return mCarOwnerOrderBean != null ? mCarOwnerOrderBean.getCarOwnerOrderId() : "";
            }
        });

        // 状态栏高度获取
        int statusHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The app bar is sized to the status bar height so that the content below starts under the
        // system bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) appBarLayout.getLayoutParams();
        layoutParams.height = statusHeight;
        appBarLayout.setLayoutParams(layoutParams);

        if (mCarOwnerOrderRes != null) {
            mCarOwnerOrderBean = mCarOwnerOrderRes.getCarOwnerOrderInfo();
            passengerList = mCarOwnerOrderRes.getPassengerInfo();
            // Read before setCarOwnerOrderStatus rewrites the status, so the carpool decision
            // below uses the status as received.
            int orderStatus = mCarOwnerOrderBean.getOrderStatus();

            if (passengerList != null && passengerList.size() > 0) {
                passSize = passengerList.size();

                // For car owner status 40, 50 or 60 a single passenger always counts as carpool.
                // For other statuses a single passenger counts only when getCarShare() is 2, and
                // two or more never do. Example: status 10 with one passenger whose carShare is 1
                // gives false, so the header shows with the "again" slot.
                if (orderStatus == 40 || orderStatus == 50 || orderStatus == 60) {
                    if (passSize == 1) {
                        isCarpoolOrder = true;
                    } else {
                        isCarpoolOrder = false;
                    }
                } else {
                    if (passSize == 1) {
                        isCarpoolOrder = passengerList.get(0).getCarShare() == 2;
                    } else {
                        isCarpoolOrder = false;
                    }
                }

                // isCarpoolOrder must already be decided here, because the header setup and all
                // later tip text read it.
                setChangePassengerOrderBg(passengerList);
                setCarOwnerOrderStatus(passengerList);

                // Each child gets its own passenger, the shared car owner order and its page
                // index.
                for (int i = 0; i < passSize; i++) {
                    CarOwnerOrderInfoFragment carOwnerOrderInfoFragment = CarOwnerOrderInfoFragment.newInstance(passengerList.get(i), mCarOwnerOrderBean, isVisibleBottomCard, isCarpoolOrder, i);
                    fragmentList.add(carOwnerOrderInfoFragment);
                }

                // The adapter and page listener are attached before setSelectedPassenger moves the
                // pager.
                mViewPager.setAdapter(new CarOwnerSucAppFPAdapter(getChildFragmentManager(), fragmentList));
                mViewPager.addOnPageChangeListener(this);
                setSelectedPassenger(passengerList);
            }
        }

        // Registered here and removed in onDestroyView.
        TSLDExtendDelegate.getInstance().addRouteArrayListChangeListener(this);
    }

    /**
     * Passes a child's view for a page position to the custom pager; it does nothing once
     * onDestroy has nulled the pager.
     */
    public void setViewpagerObject(View view, int position) {
        if (mViewPager != null) {
            mViewPager.setObjectForPosition(view, position);
        }
    }

    /**
     * Tracks a vertical swipe on rg_layout: DOWN records the start and UP compares y. Example:
     * down at y=400 and up at y=320 is 80 upward, more than 50, so the children expand, isFold
     * becomes false and the event is consumed. Moves of 50 or less return false.
     */
    @OnTouch({R.id.rg_layout})
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();
                if (y1 - y2 > 50) {
                    //向上滑动
                    setChildViewExpand(false);
                    isFold = false;
                    return true;
                }
                if (y2 - y1 > 50) {
                    //向下滑动
                    setChildViewExpand(true);
                    isFold = true;
                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * The parameter hides the field: true collapses every child and shows the fold icon, false
     * expands them. The icon is set inside the loop, so an empty list leaves it unchanged.
     */
    public void setChildViewExpand(boolean isFold) {
        if (fragmentList != null) {
            for (CarOwnerOrderInfoFragment fragment : fragmentList) {
                if (fragment != null) {
                    if (isFold) {
                        ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
                        fragment.setCollapse();
                    } else {
                        fragment.setExpand();
                        ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                    }
                }
            }
        }
    }

    /**
     * With two passengers the header shows both slots. With one it shows the "again" slot instead,
     * which opens the passenger search.
     */
    private void setChangePassengerOrderBg(List<PassengerOrderBean> passengerOrderList) {
        if (isCarpoolOrder) {
            headLayout2.setVisibility(View.GONE);
        } else {
            headLayout2.setVisibility(View.VISIBLE);
            if (passSize > 1) {
                cl_pass2.setVisibility(View.VISIBLE);
                cl_again.setVisibility(View.GONE);
            } else {
                cl_pass2.setVisibility(View.GONE);
                cl_again.setVisibility(View.VISIBLE);
            }

            setPassengerSelected(passengerOrderList);
        }
    }

    /**
     * Caches the first one or two passenger beans and their follow flags for updateAttention and
     * requestSuccess, then fills avatar, phone tail, credit score, status and follow button.
     */
    private void setPassengerSelected(List<PassengerOrderBean> passengerList) {
        if (passSize > 0) {
            passengerOrderBean0 = passengerList.get(0);
            isAttentionOne = passengerOrderBean0.isFollow();
            ImageUtils.glide(getActivity(), passengerOrderBean0.getHeadIconUrl(), iv_head_img_one, R.drawable.hitch_svg_avatar);

            String phoneNumber = passengerOrderBean0.getPassengerPhone();
            if (!TextUtils.isEmpty(phoneNumber)) {
                // Example: "13812345678" becomes "尾号5678". A number of four or fewer characters
                // becomes an empty string, and an empty number leaves the old text.
                phoneNumber = phoneNumber.length() > 4 ? "尾号" + phoneNumber.substring(phoneNumber.length() - 4) : "";
                tv_head_view_num_one.setText(phoneNumber);
            }

            tv_head_view_trust_one.setText("信任值" + passengerOrderBean0.getCreditScore() + "分");

            setStatusText(tvStatusOne, passengerOrderBean0.getOrderStatus());

            if (isAttentionOne) {
                tvFocusOne.setText("已关注");
                tvFocusOne.setSelected(true);
            } else {
                tvFocusOne.setText("+关注");
                tvFocusOne.setSelected(false);
            }

            if (passSize > 1) {
                passengerOrderBean1 = passengerList.get(1);
                isAttentionTwo = passengerOrderBean1.isFollow();
                ImageUtils.glide(getActivity(), passengerOrderBean1.getHeadIconUrl(), iv_head_img_two, R.drawable.hitch_svg_avatar);

                phoneNumber = passengerOrderBean1.getPassengerPhone();
                if (!TextUtils.isEmpty(phoneNumber)) {
                    phoneNumber = phoneNumber.length() > 4 ? "尾号" + phoneNumber.substring(phoneNumber.length() - 4) : "";
                    tv_head_view_num_two.setText(phoneNumber);
                }
                tv_head_view_trust_two.setText("信任值" + passengerOrderBean1.getCreditScore() + "分");

                setStatusText(tvStatusTwo, passengerOrderBean1.getOrderStatus());

                if (isAttentionTwo) {
                    tvFocusTwo.setText("已关注");
                    tvFocusTwo.setSelected(true);
                } else {
                    tvFocusTwo.setText("+关注");
                    tvFocusTwo.setSelected(false);
                }
            }
        }
    }

    /**
     * Maps passenger statuses 120 to 241 to short labels; any other status leaves the old text in
     * place.
     */
    private void setStatusText(TextView textView, int orderStatus) {
        switch (orderStatus) {
            //未支付预估费用
            case 120:
                textView.setText("等待预付");
                break;
            //乘客已支付
            case 200:
                textView.setText("已预付");
                break;
            //司机出发
            case 210:
                textView.setText("接乘中");
                break;
            //司机到达
            case 220:
            case 221:
                textView.setText("等待上车");
                break;
            //司机开始行程
            case 230:
                textView.setText("送乘中");
                break;
            //司机结束行程
            case 240:
            case 241:
                textView.setText("已送达");
                break;
        }
    }

    /**
     * Slot, 0 or 1, of the last follow request, so that requestSuccess flips the right button.
     */
    private int passengerClickIndex;

    /**
     * Opens page 0 when no passenger id was passed or it matches the first passenger, and page 1
     * otherwise. changeTabLayout is called directly because setCurrentItem on the page already
     * shown does not fire onPageSelected. With one passenger, index 1 is ignored by
     * changeTabLayout's size check.
     */
    private void setSelectedPassenger(List<PassengerOrderBean> passengerList) {
        PassengerOrderBean passengerOrderBean = passengerList.get(0);
        if (!TextUtils.isEmpty(passengerOrderId)) {
            if (passengerOrderBean.getPassengerOrderId().equals(passengerOrderId)) {
                mViewPager.setCurrentItem(0);
                changeTabLayout(0);
            } else {
                mViewPager.setCurrentItem(1);
                changeTabLayout(1);
            }
        } else {
            mViewPager.setCurrentItem(0);
            changeTabLayout(0);
        }
    }

    /**
     * Derives the car owner status from the passengers' payment states (120 unpaid, 200 paid). For
     * two passengers, both 120 gives 10, one of each gives 20 and both 200 gives 30. For one
     * passenger, 120 gives 10 and 200 gives 30. Any other combination, e.g. one passenger at 210,
     * leaves the status as received.
     */
    private void setCarOwnerOrderStatus(List<PassengerOrderBean> passengerOrderList) {
        if (passSize > 1) {
            if (passengerOrderList.get(0).getOrderStatus() == 120 && passengerOrderList.get(1).getOrderStatus() == 120) {//两个乘客没付钱
                mCarOwnerOrderBean.setOrderStatus(10);
            } else if ((passengerOrderList.get(0).getOrderStatus() == 120 && passengerOrderList.get(1).getOrderStatus() == 200) || (passengerOrderList.get(1).getOrderStatus() == 120 && passengerOrderList.get(0).getOrderStatus() == 200)) {//一个乘客付了钱
                mCarOwnerOrderBean.setOrderStatus(20);
            } else if (passengerOrderList.get(0).getOrderStatus() == 200 && passengerOrderList.get(1).getOrderStatus() == 200) {//两个乘客都付了钱
                mCarOwnerOrderBean.setOrderStatus(30);
            }
        } else {
            if (passengerOrderList.get(0).getOrderStatus() == 120) {//一个乘客没付钱
                mCarOwnerOrderBean.setOrderStatus(10);
            } else if (passengerOrderList.get(0).getOrderStatus() == 200) {//一个乘客付了钱
                mCarOwnerOrderBean.setOrderStatus(30);
            }
        }
    }

    @OnClick({R.id.cl_pass1, R.id.cl_pass2, R.id.cl_again, R.id.iv_expand
            , R.id.tv_focus_one, R.id.tv_focus_two
            , R.id.iv_head_img_one, R.id.iv_head_img_two
            , R.id.ll_navigation, R.id.iv_back, R.id.tv_right_menu, R.id.tv_right_changeroute})
    public void onClick(final View view) {
        // Drops the click when Utils.enableClick() returns false.
        if (!Utils.enableClick()) return;
        switch (view.getId()) {
            case R.id.cl_pass1:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.cl_pass2:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.cl_again:
                // Opens the passenger search for this car owner order id.
                CarOwnerSeaPasActivity.launch(getActivity(), mCarOwnerOrderBean.getCarOwnerOrderId());
                break;
            case R.id.iv_expand:
                // Toggles every child first, then flips isFold and shows the fold icon when it
                // becomes true.
                setViewFoldClick();

                isFold = !isFold;
                if (isFold) {
                    ivExpand.setImageResource(R.mipmap.hitch_ic_fold);
                } else {
                    ivExpand.setImageResource(R.mipmap.hitch_ic_unfold);
                }

                break;
            case R.id.tv_focus_one:
            // The current follow flag is passed on: true sends an unfollow request, false a follow
            // request.
            case R.id.iv_head_img_one://关注
                passengerClickIndex = 0;

                if (isAttentionOne) {
                    updateAttention(true, 0);
                } else {
                    updateAttention(false, 0);
                }

                break;
            case R.id.tv_focus_two:
            case R.id.iv_head_img_two://关注
                passengerClickIndex = 1;

                if (isAttentionTwo) {
                    updateAttention(true, 1);
                } else {
                    updateAttention(false, 1);
                }
                break;
            case R.id.ll_navigation://导航
                // Posts to MAP_EVENT_KAY, which this fragment also observes, so the same message
                // also reaches onEvent here and switches to navigation mode.
                if (mPassengerOrderBean != null) {
                    LiveEventBus.get("MAP_EVENT_KAY").post(new EventBusMsg("MAP_CAR_OWNER_NAVI", mPassengerOrderBean.getPassengerOrderId()));
                }
                break;
            case R.id.iv_back:
                ((CarOwnerMapActivity) getActivity()).onBackPressed();
                break;
            case R.id.tv_right_menu:
                ((CarOwnerMapActivity) getActivity()).rightClick();
                break;
            case R.id.tv_right_changeroute:
                CarOwnerSelectRouteActivity.launchData(this);
                break;
        }
    }

    /**
     * Toggles the fold state of each child; does nothing when there are no passengers.
     */
    private void setViewFoldClick() {
        if (fragmentList != null && passSize > 0) {
            for (CarOwnerOrderInfoFragment carOwnerOrderInfoFragment : fragmentList) {
                carOwnerOrderInfoFragment.setExpandableFold();
            }
        }
    }

    /**
     * Passes the bottom-card flag on to every child.
     */
    public void refreshChildViewStatus(boolean isVisibleBottomCard) {
        if (fragmentList != null) {
            for (CarOwnerOrderInfoFragment fragment : fragmentList) {
                if (fragment != null) {
                    fragment.refreshChildViewStatus(isVisibleBottomCard);
                }
            }
        }
    }

    /**
     * Unfollow sets type 2 and follow sets type 1. When the slot's bean is null the attention id
     * stays unset. The reply is handled in requestSuccess under the same path.
     */
    private void updateAttention(boolean isAirtention, int index) {
        AttentionReq attentionReq = new AttentionReq();
        attentionReq.setUserType(2);
        if (isAirtention) {//取消关注
            attentionReq.setType(2);
        } else {//关注
            attentionReq.setType(1);
        }

        if (index == 0) {
            if (passengerOrderBean0 != null) {
                attentionReq.setAttentionId(passengerOrderBean0.getPassengerId());
            }
        } else if (index == 1) {
            if (passengerOrderBean1 != null) {
                attentionReq.setAttentionId(passengerOrderBean1.getPassengerId());
            }
        }

        attentionReq.setFollowPosition(4);
        attentionReq.setShowProgress(true);
        mPresenter.request("/member/userattention/updateAttention", attentionReq, Object.class, false);
    }

    /**
     * Set only when the passenger list is non-empty, so 0 means no passengers; the index guards
     * throughout compare against it.
     */
    private int passSize;//乘客人数
    private List<PassengerOrderBean> passengerList;//乘客订单列表

    private PassengerOrderBean passengerOrderBean0;//乘客1
    private PassengerOrderBean passengerOrderBean1;//乘客2

    /**
     * Passenger currently shown. It is set by changeTabLayout or the running-guide event and read
     * by navigation, errorStopLogic and the route listener.
     */
    private PassengerOrderBean mPassengerOrderBean;//乘客订单详情

    private String passengerOrderId;
    private boolean needCheckPermission; // 是否需要检查权限

    private boolean isAttentionOne = false;// 关注标识
    private boolean isAttentionTwo = false;

    /**
     * Index 0 needs at least one passenger and any other index needs two; otherwise neither the
     * marker nor the selected passenger changes.
     */
    private void changeTabLayout(int changePreIndex) {
        if (changePreIndex == 0) {
            if (passengerList != null && passSize > 0) {
                ivTriangle_one.setVisibility(View.VISIBLE);
                iv_triangle_two.setVisibility(View.GONE);
                mPassengerOrderBean = passengerList.get(0);
                setRunningGuideUI(mPassengerOrderBean);
            }
        } else {
            if (passengerList != null && passSize > 1) {
                ivTriangle_one.setVisibility(View.GONE);
                iv_triangle_two.setVisibility(View.VISIBLE);
                mPassengerOrderBean = passengerList.get(1);
                setRunningGuideUI(mPassengerOrderBean);
            }
        }
    }

    @Override
    protected void request() {
        super.request();
    }

    /**
     * Touch coordinates from the last DOWN and UP events on rg_layout.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;

    /**
     * Replies are told apart by request path. For the status update, a non-empty sysMsg means the
     * update failed: it is shown as a toast, every child resets its pick-up state, and nothing is
     * posted. Otherwise the bottom-card flag is attached, the status update and close-tip events
     * are posted, and the app-close check runs.
     */
    @Override
    public void requestSuccess(String tag, Object result) {
        super.requestSuccess(tag, result);
        if (tag.equals("/carOrder/status/updateCarOwnerOrderStatus")) {
            //订单状态
            CarOwnerStatusResp carOwnerStatusBean = (CarOwnerStatusResp) result;
            if (carOwnerStatusBean != null && !TextUtils.isEmpty(carOwnerStatusBean.getSysMsg())) {//状态更新失败
                ToastUtils.showToast(carOwnerStatusBean.getSysMsg());

                if (getChildFragmentManager() != null) {
                    // Children are taken from the child fragment manager rather than fragmentList.
                    List<Fragment> fragments = getChildFragmentManager().getFragments();
                    if (fragments != null) {
                        for (Fragment fragment : fragments) {
                            if (fragment instanceof CarOwnerOrderInfoFragment) {
                                ((CarOwnerOrderInfoFragment) fragment).onRequestPickUpFailed();
                            }
                        }
                    }
                }
                return;
            }

            carOwnerStatusBean.setIsVisibleBottomCard(isVisibleBottomCard);
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("update_order_status", carOwnerStatusBean));
            LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY").post(new EventBusMsg("CAR_OWNER_CLOSE_TIP1"));
            checkAppClose();
        } else if (tag.equals("/member/userattention/updateAttention")) {
            //修改关注接口
            if (passengerClickIndex == 0) {
                if (isAttentionOne) {
                    tvFocusOne.setText("+关注");
                    tvFocusOne.setSelected(false);
                    isAttentionOne = false;
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
                } else {
                    tvFocusOne.setText("已关注");
                    tvFocusOne.setSelected(true);
                    isAttentionOne = true;
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_suc));
                }

            } else if (passengerClickIndex == 1) {
                if (isAttentionTwo) {
                    tvFocusTwo.setText("+关注");
                    tvFocusTwo.setSelected(false);
                    isAttentionTwo = false;
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_fail));
                } else {
                    tvFocusTwo.setText("已关注");
                    tvFocusTwo.setSelected(true);
                    isAttentionTwo = true;
                    ToastUtils.showToast(getString(R.string.hitch_attention_tip_suc));
                }

            }

        }

    }

    @Override
    public void requestFail(String tag, int code, String msg) {
        super.requestFail(tag, code, msg);
        if (tag.equals("/carOrder/status/updateCarOwnerOrderStatus")) {
            if (getChildFragmentManager() != null) {
                List<Fragment> fragments = getChildFragmentManager().getFragments();
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof CarOwnerOrderInfoFragment) {
                            ((CarOwnerOrderInfoFragment) fragment).onRequestPickUpFailed();
                        }
                    }
                }
            }
        }
    }

    private void checkAppClose() {
        new AppCloseChecker(getActivity()).handleNext();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resizes the pager for the new page, then updates the header marker, guide tips and the
        // host's selected passenger.
        mViewPager.resetHeight(position);

        changeTabLayout(position);
        changePassengerOrderBean(position);
    }

    /**
     * The host is told only when it implements IPassengerSelect; any index other than 0 is treated
     * as 1.
     */
    private void changePassengerOrderBean(int changePreIndex) {
        FragmentActivity activity = getActivity();

        if (activity == null) return;

        if (changePreIndex == 0) {
            if (passengerList != null && passSize > 0) {
                if (activity != null && activity instanceof IPassengerSelect) {
                    ((IPassengerSelect) activity).onPassengerSelect(passengerList.get(0));
                }
            }
        } else {
            if (passengerList != null && passSize > 1) {
                if (activity != null && activity instanceof IPassengerSelect) {
                    ((IPassengerSelect) activity).onPassengerSelect(passengerList.get(1));
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Observed with this fragment as lifecycle owner; both keys route to onEvent.
        LiveEventBus.get("MAP_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });

        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> {
            onEvent(msg);
        });
    }

    /**
     * Tags not listed are ignored. The running-guide event replaces the shown passenger with the
     * event's object, apart from the page selection.
     */
    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "FLAG_CAR_OWNER_RUNNING_GUIDE"://行程状态信息
                mPassengerOrderBean = (PassengerOrderBean) eventBusMsg.getObject();
                setRunningGuideUI(mPassengerOrderBean);
                break;
            case "MAP_CAR_OWNER_NAVI":
                isVisibleBottomCard = 1;
                setBottomVisibleOrGone(isVisibleBottomCard);
                break;
            case "MAP_CAR_OWNER_EXIT_NAVI":
            case "MAP_CAR_OWNER_TRAVEL_FINISH":
                isVisibleBottomCard = 0;
                setBottomVisibleOrGone(isVisibleBottomCard);
                break;
            case "face_auth_data":
                // The face-auth event carries a Boolean result.
                authResult((Boolean) eventBusMsg.getObject());
                break;
        }
    }

    /**
     * Success sends the pick-up request. Failure resets every child's button and shows a toast
     * asking the user to retry.
     */
    private void authResult(boolean isSuccess) {
        if (isSuccess) {
            pickUpPassenger();
        } else {
            if (fragmentList != null) {
                for (CarOwnerOrderInfoFragment fragment : fragmentList) {
                    fragment.setBtnStatus();
                }
            }

            ToastUtils.showToast("人脸核身失败，请重试！");
        }
    }

    @Override
    public void pickUpPassenger() {
        CommonReq commonReq = new CommonReq();
        commonReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
        commonReq.setLat(MapManager.getInstance().getLocation().getLat());
        commonReq.setLon(MapManager.getInstance().getLocation().getLon());
        commonReq.setOrderStatus(40);
        commonReq.setShowProgress(true);
        mPresenter.request("/carOrder/status/updateCarOwnerOrderStatus", commonReq, CarOwnerStatusResp.class);
    }

    /**
     * 当孩子高度变化时，地图需要设置适配中心点
     */
    @Override
    public void onFragmentHeightChanged() {
        // Passes the guide height and pager height to the host; skipped when the views are gone or
        // the host is not CarOwnerMapActivity.
        if (mViewPager != null && layout_running_guide != null) {
            if (getActivity() != null && getActivity() instanceof CarOwnerMapActivity) {
                ((CarOwnerMapActivity) getActivity()).moveMapToCenter(layout_running_guide.getHeight(), mViewPager.getHeight());
            }
        }

    }

    /**
     * Chooses the tip text and the visibility of guide, navigation, right menu and change-route
     * from the shown passenger's status. Example: status 210, not carpool, phone ending 5678 gives
     * "正在前往乘客(尾号5678)上车点". Status 110 hides only the guide, while unknown statuses hide all four.
     */
    public void setRunningGuideUI(PassengerOrderBean mPassengerOrderBean) {
        if (mPassengerOrderBean != null) {
            switch (mPassengerOrderBean.getOrderStatus()) {
                case 110:
                    layout_running_guide.setVisibility(View.GONE);
                    break;
                case 120:
                    // For 120 and 200 outside carpool, the tips sum up both passengers' payment
                    // state, not only the shown one.
                    if (isCarpoolOrder) {
                        sendTipMessage("等待乘客预付车费", "建议主动与乘客联系确认行程");
                    } else {
                        setTravelingGuideMsg(mPassengerOrderBean);
                    }
                    layout_running_guide.setVisibility(View.VISIBLE);

                    // Status 120 leaves navigation visibility as it was.
                    tv_right_menu.setVisibility(View.VISIBLE);
                    tv_right_changeroute.setVisibility(View.GONE);
                    break;
                case 200:
                    if (isCarpoolOrder) {
                        sendTipMessage("乘客已付款，请准时去接乘", getTripSubTip(mPassengerOrderBean));
                    } else {
                        setTravelingGuideMsg(mPassengerOrderBean);
                    }
                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.GONE);
                    tv_right_menu.setVisibility(View.VISIBLE);
                    tv_right_changeroute.setVisibility(View.GONE);
                    break;
                case 210:
                    if (isCarpoolOrder) {
                        sendTipMessage("正在前往乘客上车点", getTripSubTip(mPassengerOrderBean));
                    } else {
                        sendTipMessage("正在前往乘客(" + getMessageStr(mPassengerOrderBean.getPassengerPhone()) + ")上车点", getTripSubTip(mPassengerOrderBean));
                    }
                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.VISIBLE);
                    tv_right_menu.setVisibility(View.GONE);
                    break;
                case 220:
                    if (isCarpoolOrder) {
                        sendTipMessage("请及时联系乘客，上车后确认乘客手机尾号", getTripSubTip(mPassengerOrderBean));
                    } else {
                        sendTipMessage("请及时联系乘客(" + getMessageStr(mPassengerOrderBean.getPassengerPhone()) + ")，上车后确认乘客手机尾号", getTripSubTip(mPassengerOrderBean));
                    }


                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.GONE);
                    tv_right_menu.setVisibility(View.GONE);
                    break;
                // Status 221 uses the same text for carpool and non-carpool.
                case 221://行程即将开始
                    sendTipMessage("行程即将开始，请提醒乘客系好安全带", "疫情期间请佩戴好口罩，文明安全驾驶");

                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.GONE);
                    tv_right_menu.setVisibility(View.GONE);
                    break;
                case 230:
                    if (isCarpoolOrder) {
                        sendTipMessage("正在前往乘客目的地", "行程中，请安全驾驶");
                    } else {
                        sendTipMessage("正在前往乘客(" + getMessageStr(mPassengerOrderBean.getPassengerPhone()) + ")目的地", "行程中，请安全驾驶");
                    }

                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.VISIBLE);
                    tv_right_menu.setVisibility(View.GONE);
                    break;
                // The change-route entry is hidden here; mRouteArrayListChange only shows it for
                // statuses 210 to 230.
                case 240:
                case 241:
                    layout_running_guide.setVisibility(View.VISIBLE);
                    llNavigation.setVisibility(View.GONE);
                    tv_right_menu.setVisibility(View.GONE);
                    tv_right_changeroute.setVisibility(View.GONE);

                    sendTipMessage("行程已结束，感谢绿色出行", "乘客确认到达后，车费将实时到账， 最晚24小时到账");
                    break;
                default:
                    layout_running_guide.setVisibility(View.GONE);
                    llNavigation.setVisibility(View.GONE);
                    tv_right_menu.setVisibility(View.GONE);
                    tv_right_changeroute.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Tips for one passenger cover 120 and 200. For two passengers the unpaid ones are named by
     * phone tail. Example: first at 200 and second at 120 ending 1234 gives "等待乘客(尾号1234)预付车费".
     * Other combinations leave the text unchanged; the locals hide the fields of the same names.
     */
    private void setTravelingGuideMsg(PassengerOrderBean mPassengerOrderBean) {
        if (passengerList != null && passSize == 1) {
            if (mPassengerOrderBean.getOrderStatus() == 120) {
                sendTipMessage("等待乘客(" + getMessageStr(mPassengerOrderBean.getPassengerPhone()) + ")预付车费", "建议主动与对方联系确认行程");
            } else if (mPassengerOrderBean.getOrderStatus() == 200) {
                sendTipMessage("乘客已付款，请准时去接乘", "请准时到达乘客上车点");
            }
        } else if (passengerList != null && passSize == 2) {
            PassengerOrderBean passengerOrderBean0 = passengerList.get(0);
            PassengerOrderBean passengerOrderBean1 = passengerList.get(1);

            if (passengerOrderBean0.getOrderStatus() == 120 && passengerOrderBean1.getOrderStatus() == 120) {
                sendTipMessage("等待乘客(" + getMessageStr(passengerOrderBean0.getPassengerPhone()) + "、" + getMessageStr(passengerOrderBean1.getPassengerPhone()) + ")预付车费", "建议主动与对方联系确认行程");
            } else if (passengerOrderBean0.getOrderStatus() == 120 && passengerOrderBean1.getOrderStatus() == 200) {
                sendTipMessage("等待乘客(" + getMessageStr(passengerOrderBean0.getPassengerPhone()) + ")预付车费", "建议主动与对方联系确认行程");
            } else if (passengerOrderBean0.getOrderStatus() == 200 && passengerOrderBean1.getOrderStatus() == 120) {
                sendTipMessage("等待乘客(" + getMessageStr(passengerOrderBean1.getPassengerPhone()) + ")预付车费", "建议主动与对方联系确认行程");
            } else if (passengerOrderBean0.getOrderStatus() == 200 && passengerOrderBean1.getOrderStatus() == 200) {
                sendTipMessage("乘客已付款，请准时去接乘", "请准时到达乘客上车点");
            }
        }
    }

    /**
     * appointTime is in seconds. When getEstimateWaitTime() is 1 it shows a window of 15 minutes
     * (900 s) either side: for T it spans T-900 to T+900, the start with month, day and time, the
     * end with time only. Otherwise it shows the single time.
     */
    private String getTripSubTip(PassengerOrderBean order) {
        if (order == null) return "";
        String tip;
        int appointTime = order.getAppointTime();
        // 预估出发时间时显示前后15分钟的时间段
        if (order.getEstimateWaitTime() == 1) {
            int startTime = appointTime - 60 * 15;
            int endTime = appointTime + 60 * 15;
            tip = "请于" + HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(startTime)) + "-" +
                    TimeUtils.getTimeHM(HitchTimeUtils.seconds2Millis(endTime)) + "准时到达乘客上车地点";
        } else {
            tip = "请于" + HitchTimeUtils.getMDHm(HitchTimeUtils.seconds2Millis(appointTime)) + "准时到达乘客上车地点";
        }

        return tip;
    }

    private void sendTipMessage(String statusText, String tip) {
        tvStatusText.setText(statusText);
        tvTips.setText(tip);
    }

    /**
     * 1 hides background, expand icon, header, guide and security center. Any other value shows
     * them again, and the header only for non-carpool orders.
     */
    private void setBottomVisibleOrGone(int isVisibleBottomCard) {
        if (isVisibleBottomCard == 1) {//行程
            viewBg.setVisibility(View.GONE);
            ivExpand.setVisibility(View.GONE);
            headLayout2.setVisibility(View.GONE);
            layout_running_guide.setVisibility(View.GONE);
            secCenterView.setVisibility(View.GONE);
        } else {
            viewBg.setVisibility(View.VISIBLE);
            ivExpand.setVisibility(View.VISIBLE);
            if (isCarpoolOrder) {
                headLayout2.setVisibility(View.GONE);
            } else {
                headLayout2.setVisibility(View.VISIBLE);
            }
            layout_running_guide.setVisibility(View.VISIBLE);
            secCenterView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the child list and pager data; the methods that use them check for null
        // afterwards.
        super.onDestroy();
        if (fragmentList != null) {
            fragmentList.clear();
            fragmentList = null;
        }

        if (mViewPager != null) {
            mViewPager.clearData();
            mViewPager = null;
        }
    }

    /**
     * Returns "尾号" plus the last four digits. Null, empty, or four or fewer characters give an
     * empty string.
     */
    private String getMessageStr(String phone) {
        String phoneNumber = "";
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() > 4) {
                phoneNumber = phone.substring(phone.length() - 4);
                phoneNumber = "尾号" + phoneNumber;
            }
        }
        return phoneNumber;
    }

    @Override
    public void onResume() {
        // The car owner status read here is the one setCarOwnerOrderStatus may have rewritten.
        super.onResume();

        if (mCarOwnerOrderBean != null) {
            errorStopLogic(mCarOwnerOrderBean.getOrderStatus());
        }
    }

    /**
     * Exists only between onResume and onPause.
     */
    private ErrorStopChecker errorStopChecker;

    @Override
    public void onPause() {
        super.onPause();

        if (errorStopChecker != null) {
            errorStopChecker.stopMonitor();
            errorStopChecker = null;
        }
    }

    /**
     * Status 60 starts the monitor, reusing any existing checker. The dialog reporter is attached
     * only when a passenger is shown, and confirming the dialog calls the contact phone from the
     * user base info. Any other status stops and drops the checker.
     */
    private void errorStopLogic(int mOrderStatus) {
        if (mOrderStatus == 60) {
            if (errorStopChecker == null) {
                errorStopChecker = new ErrorStopChecker(this);
            }

            // 弹框数据提醒数据添加
            if (mPassengerOrderBean != null) {
                UploadDialogBean uploadDialogBean = new UploadDialogBean(mPassengerOrderBean.getCarOwnerOrderId(), mPassengerOrderBean.getPassengerOrderId(), 2);

                errorStopChecker.setDataReporter(new DialogDataReporter(mPresenter, uploadDialogBean));
            }
            errorStopChecker.setCheckResultListener(new SimpleCheckListener() {
                @Override
                public void onSure() {// 拨打电话
                    SettingUtils.callPhoneNumber(getActivity(), DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
                }
            });
            errorStopChecker.startMonitor();
        } else {
            if (errorStopChecker != null) {
                errorStopChecker.stopMonitor();
                errorStopChecker = null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the listener added in initView, so a later view does not leave a stale
        // registration.
        super.onDestroyView();

        TSLDExtendDelegate.getInstance().removeRouteArrayListChangeListener(this);
    }

    @Override
    public void mRouteArrayListChange(int updateIndex) {
        // 行程进行中才显示切换路线入口
        if (mPassengerOrderBean != null && mPassengerOrderBean.getOrderStatus() >= 210 && mPassengerOrderBean.getOrderStatus() <= 230) {
            if (tv_right_changeroute != null) {
                tv_right_changeroute.setVisibility(View.VISIBLE);
            }
        }
    }

}
