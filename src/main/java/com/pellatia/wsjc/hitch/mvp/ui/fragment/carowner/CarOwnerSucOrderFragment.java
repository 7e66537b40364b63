/*
 * Shows a driver's accepted order with one page per passenger in a ViewPager inside a bottom
 * sheet, plus a two-tab header that appears only when there are two or more passengers. The order
 * response, a bottom-card visibility flag and a preferred passenger order id come in through the
 * arguments that newInstance writes and initDatas reads. initView builds one child page per
 * passenger, rewrites the driver order status from the passengers' statuses before the pages get
 * it, and picks the first page. Page changes, whether swiped, clicked or set in code, go through
 * onPageSelected, which resizes the pager and recolours the tabs. Map events from LiveEventBus
 * toggle the bottom-card flag, and onDestroyView releases the popups and the pager.
 */
package com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderResp;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CarOwnerOrderSucAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.popup.EvaluateResultPopup;
import com.pellatia.wsjc.hitch.mvp.ui.popup.carowner.EvaluateNewPopup;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.CustomViewPager;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 司机接单后状态
 */
public class CarOwnerSucOrderFragment extends BasePassengerFragment<BasePassengerModel, HitchPresenter> implements ViewPager.OnPageChangeListener {

    public static String TAG = "CarOwnerSucAppNewFragment";

    @BindView(R2.id.view_fold)
    LinearLayout llViewFold;
    @BindView(R2.id.nsv_travel_info)
    NestedScrollView nsv_travel_info;
    @BindView(R2.id.ll_travel_info_card)
    LinearLayout ll_travel_info_card;
    @BindView(R2.id.cdl_layout)
    CoordinatorLayout cdl_layout;
    @BindView(R2.id.ll_order_end_layout)
    LinearLayout llEndTripLayout;
    @BindView(R2.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R2.id.rg_driver_start_order_wait)
    LinearLayout titleLayout;
    @BindView(R2.id.cl_pass1)
    ConstraintLayout cl_pass1;
    @BindView(R2.id.iv_pass_head1)
    RoundImageView iv_pass_head1;
    @BindView(R2.id.tv_pass_num1)
    TextView tv_pass_num1;
    @BindView(R2.id.cl_pass2)
    ConstraintLayout cl_pass2;
    @BindView(R2.id.iv_pass_head2)
    RoundImageView iv_pass_head2;
    @BindView(R2.id.tv_pass_num2)
    TextView tv_pass_num2;
    @BindView(R2.id.view_bg_indication1)
    View view_bg_indication1;
    @BindView(R2.id.view_bg_indication2)
    View view_bg_indication2;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    //可见性 1代表可见，0代表不可见
    private int isVisibleBottomCard = 0;
    private EvaluateNewPopup mEvaluatePopup;
    private EvaluateResultPopup evaluateResultPopup; //评价成功页面
    /**
     * Read in initView before setCarOwnerOrderStatus runs, so it keeps the status the server sent,
     * not the rewritten one.
     */
    private int carOrderStatus;//司机订单状态
    private BottomSheetBehavior<NestedScrollView> sheetBehavior;
    private CarOwnerOrderResp mCarOwnerOrderRes;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    private PassengerOrderBean mPassengerOrderBean;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private CarOwnerOrderSucAdapter orderSucAdapter;
    private int labelCategory = 2;
    private List<Integer> labelIdList = new ArrayList<>();
    private int passSize;
    private List<CarOwnerSucOrderInfoFragment> fragmentList;
    private String passengerOrderId;

    private int mBlackStatus = 0;
    private boolean isEvaluateSatisfy = true;
    private boolean isAnoymousSurveySatisfy = true;

    /**
     * 获取fragment
     */
    public static CarOwnerSucOrderFragment newInstance(CarOwnerOrderResp mRes, int isVisibleBottomCard, String passengerOrderId) {
        // The three keys written here must match the ones initDatas reads, or those fields stay at
        // their defaults.
        Bundle mBundle = new Bundle();
        CarOwnerSucOrderFragment fragment = new CarOwnerSucOrderFragment();
        mBundle.putSerializable("CAROWNER_ORDER_RESP", mRes);
        mBundle.putInt("isVisibleBottomCard", isVisibleBottomCard);
        mBundle.putString("PASSENGER_ID", passengerOrderId);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_fragment_driver_suc;
    }

    @Override
    protected void initDatas() {
        // Without arguments the response stays null and initView builds no pages and sets no tips.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCarOwnerOrderRes = (CarOwnerOrderResp) bundle.getSerializable("CAROWNER_ORDER_RESP");
            isVisibleBottomCard = bundle.getInt("isVisibleBottomCard");
            passengerOrderId = bundle.getString("PASSENGER_ID");
        }
        fragmentList = new ArrayList<>();
        // Needs nsv_travel_info already bound, so this must run after view binding;
        // BottomSheetBehavior.from throws if the view's layout params carry no
        // BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(nsv_travel_info);
    }

    @Override
    protected void initView() {
        mViewPager.setScanScroll(false);
        evaluateResultPopup = new EvaluateResultPopup(getActivity());
        if (mCarOwnerOrderRes != null) {
            // 司机订单信息
            mCarOwnerOrderBean = mCarOwnerOrderRes.getCarOwnerOrderInfo();
            // Dereferences the driver order directly, so the response must carry one.
            carOrderStatus = mCarOwnerOrderBean.getOrderStatus();
            List<PassengerOrderBean> passList = mCarOwnerOrderRes.getPassengerInfo();
            if (passList != null && passList.size() > 0) {
                passSize = passList.size();
                if (passSize > 1) {
                    titleLayout.setVisibility(View.VISIBLE);
                } else {
                    titleLayout.setVisibility(View.GONE);
                }
                // Fills the two tab headers; this and the status rewrite both run before the child
                // pages are created, so every page receives the already rewritten driver order
                // bean.
                setChangePassengerOrderBg(passList);
                setCarOwnerOrderStatus(passList);
                for (int i = 0; i < passSize; i++) {
                    // Each page shares the same driver order bean and learns its own index, so it
                    // can refer back to its slot in the pager.
                    CarOwnerSucOrderInfoFragment fragment = CarOwnerSucOrderInfoFragment.newInstance(passList.get(i), mCarOwnerOrderBean, isVisibleBottomCard);
                    fragment.setViewPager(mViewPager, i);
                    fragment.setFragment(this);
                    fragmentList.add(fragment);
                }
                mViewPager.setAdapter(new CarOwnerOrderSucAdapter(getChildFragmentManager(), fragmentList));
                mViewPager.addOnPageChangeListener(this);
                // Runs after the listener is attached, but it still sets the tab colours itself,
                // because setting the page that is already current fires no onPageSelected.
                setSelectedPassenger(passList);
            }
            changeEndTips(mCarOwnerOrderBean);
        }
    }

    private void changeEndTips(CarOwnerOrderBean mCarOwnerOrderBean) {
        // Reads the bean after setCarOwnerOrderStatus may have overwritten it, so 70 or 80 appear
        // here only when no passenger rule matched; any other status leaves the tip text as the
        // layout set it.
        switch (mCarOwnerOrderBean.getOrderStatus()) {
            case 70:
                tvTips.setText("乘客确认到达后车费将实时到账,最晚24小时到账");
                break;
            case 80:
                tvTips.setText("您有一笔收入进账,请到顺风车钱包中查看");
                break;
        }
    }

    private void setChangePassengerOrderBg(List<PassengerOrderBean> passList) {
        setPassengerSelected(passList);//设置乘客信息
    }

    /**
     * Derives the driver status from the first two passengers only: both 120 gives 10, one 120 and
     * one 200 gives 20, both 200 gives 30. With one passenger, 120 gives 10 and 200 gives 30. Any
     * other mix leaves the status unchanged.
     */
    private void setCarOwnerOrderStatus(List<PassengerOrderBean> passengerList) {
        if (passSize > 1) {
            if (passengerList.get(0).getOrderStatus() == 120 && passengerList.get(1).getOrderStatus() == 120) {
                mCarOwnerOrderBean.setOrderStatus(10);
            } else if (passengerList.get(0).getOrderStatus() == 120 && passengerList.get(1).getOrderStatus() == 200
                    || passengerList.get(1).getOrderStatus() == 120 && passengerList.get(0).getOrderStatus() == 200) {
                mCarOwnerOrderBean.setOrderStatus(20);
            } else if (passengerList.get(0).getOrderStatus() == 200 && passengerList.get(1).getOrderStatus() == 200) {
                mCarOwnerOrderBean.setOrderStatus(30);
            }
        } else {
            if (passengerList.get(0).getOrderStatus() == 120) {
                mCarOwnerOrderBean.setOrderStatus(10);
            } else if (passengerList.get(0).getOrderStatus() == 200) {
                mCarOwnerOrderBean.setOrderStatus(30);
            }
        }
    }

    private void setPassengerSelected(List<PassengerOrderBean> passList) {
        // With a single passenger the tab header is hidden, so nothing is filled in.
        if (passSize > 1) {
            PassengerOrderBean bean1 = passList.get(0);
            PassengerOrderBean bean2 = passList.get(1);
            ImageUtils.glide(getActivity(), bean1.getHeadIconUrl(), iv_pass_head1, R.drawable.hitch_svg_avatar);
            ImageUtils.glide(getActivity(), bean2.getHeadIconUrl(), iv_pass_head2, R.drawable.hitch_svg_avatar);
            String phone1 = bean1.getPassengerPhone();
            String phone2 = bean2.getPassengerPhone();
            // An empty phone leaves the text untouched; a phone of four characters or fewer sets
            // it to an empty string.
            if (!TextUtils.isEmpty(phone1)) {
                String num = "";
                if (phone1.length() > 4) {
                    // Shows only the last four characters after the prefix, e.g. "5551234" becomes
                    // the prefix followed by "1234".
                    num = "尾号" + phone1.substring(phone1.length() - 4);
                }
                tv_pass_num1.setText(num);
            }
            if (!TextUtils.isEmpty(phone2)) {
                String num = "";
                if (phone2.length() > 4) {
                    num = "尾号" + phone2.substring(phone2.length() - 4);
                }
                tv_pass_num2.setText(num);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Resizes the pager for the selected page, so pages of different heights fit the sheet.
        mViewPager.resetHeight(position);
        changeTabLayout(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void setSelectedPassenger(List<PassengerOrderBean> passList) {
        if (passSize == 1) {
            return;
        }
        PassengerOrderBean bean = passList.get(0);
        // Opens the second page only when a preferred id was given and it differs from the first
        // passenger's id. An empty or missing id, or a match, keeps the first page, so the second
        // is chosen only by elimination.
        if (!TextUtils.isEmpty(passengerOrderId) && !bean.getPassengerOrderId().equals(passengerOrderId)) {
            mViewPager.setCurrentItem(1);
            changeTabLayout(1);
        } else {
            mViewPager.setCurrentItem(0);
            changeTabLayout(0);
        }
    }

    private void changeTabLayout(int position) {
        // Any position other than 0 counts as the second tab, so the header supports just two
        // passengers.
        if (position == 0) {
            tv_pass_num1.setTextColor(getActivity().getResources().getColor(R.color.wsres_color_333333));
            tv_pass_num2.setTextColor(getActivity().getResources().getColor(R.color.wsres_color_666666));
            view_bg_indication1.setVisibility(View.VISIBLE);
            view_bg_indication2.setVisibility(View.INVISIBLE);
        } else {
            tv_pass_num1.setTextColor(getActivity().getResources().getColor(R.color.wsres_color_666666));
            tv_pass_num2.setTextColor(getActivity().getResources().getColor(R.color.wsres_color_333333));
            view_bg_indication1.setVisibility(View.INVISIBLE);
            view_bg_indication2.setVisibility(View.VISIBLE);
        }
    }

    public void refreshChildViewStatus(boolean state) {
        if (fragmentList != null) {
            for (CarOwnerSucOrderInfoFragment sucInfoFragment : fragmentList) {
            }
        }
    }

    @OnClick({R2.id.view_fold, R2.id.cl_pass1, R2.id.cl_pass2})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Returns early whenever Utils.enableClick() is false, which also skips the page switch.
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.view_fold) {
            setViewFoldClick();
        } else if (id == R.id.cl_pass1) {
            // Tab colours follow through onPageSelected; if this page is already current, the
            // listener does not fire and nothing changes.
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.cl_pass2) {
            mViewPager.setCurrentItem(1);
        }
    }

    private void setViewFoldClick() {
    }

    /**
     * The peek height adds the fold bar, the end-trip bar and, with two or more passengers, the
     * tab header to the given value. The value is added unchanged to pixel heights, e.g. 40 + 60 +
     * 50 + 100 gives 250. Heights read before layout are 0.
     */
    public void setBehaviorHeight(int dp) {
        if (passSize > 1) {
            sheetBehavior.setPeekHeight(llViewFold.getHeight() + llEndTripLayout.getHeight() + titleLayout.getHeight() + dp);
        } else {
            sheetBehavior.setPeekHeight(llViewFold.getHeight() + llEndTripLayout.getHeight() + dp);
        }
        // Expands the sheet as well, so calling this also opens it fully.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The three channels feed one handler, so only the tags listed there have any effect,
        // whichever channel delivers them.
        LiveEventBus.get("MAP_EVENT_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, msg -> onEvent(msg));
    }

    private void onEvent(EventBusMsg msg) {
        String tag = msg.getTag();
        switch (tag) {
            case "MAP_CAR_OWNER_NAVI":
                isVisibleBottomCard = 1;
                break;
            case "MAP_CAR_OWNER_TRAVEL_FINISH":
            case "MAP_CAR_OWNER_EXIT_NAVI":
                // Finishing the trip and leaving navigation both hide the bottom card; starting
                // navigation shows it.
                isVisibleBottomCard = 0;
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Popup teardown is guarded so a failure there is reported to Bugly and still lets
        // super.onDestroyView run.
        try {
            if (mEvaluatePopup != null) {
                mEvaluatePopup.onDestroyView();
            }
            if (evaluateResultPopup != null) {
                evaluateResultPopup.onDestroyView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
        super.onDestroyView();
        if (mViewPager != null) {
            // Cleared after super.onDestroyView and null-checked, since the binding may already
            // have nulled the field.
            mViewPager.clearData();
            mViewPager = null;
        }
    }
}
