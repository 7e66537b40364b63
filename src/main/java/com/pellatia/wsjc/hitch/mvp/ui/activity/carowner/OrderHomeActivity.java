/*
 * Displays four order lists as pages of a ViewPager with a MagicIndicator tab bar above it.
 * initView fills the title list and the fragment list in matching order, then builds the pager
 * adapter and the indicator, and binds the two together so swipes and tab taps stay in sync. The
 * scale-up entry animation runs only on the first onStart; onRestart turns it off so coming back
 * to this screen does not replay it. The close button finishes without an exit transition, and the
 * request callbacks just pass through to the base class.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.carowner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.mvp.ui.fragment.BasePassengerFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.OrderHomeAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CommonRouteFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.CrossCityFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.HotCircleFragment;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.carowner.NearOrderFragment;
import com.pellatia.wsjc.hitch.mvp.ui.widget.HitchLinePagerIndicator;
import com.pellatia.wsjc.hitch.mvp.ui.widget.activityanim.ActivityAnimHelp;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

public class OrderHomeActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R.id.fragment_container)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    private OrderHomeAdapter myPagerAdapter;

    private BasePassengerFragment mCommonRouteFragment;
    private BasePassengerFragment mHotCircleFragment;
    private BasePassengerFragment mCrossFragment;
    private BasePassengerFragment mNearOrderFragment;

    /**
     * Page i shows mFragmentList[i] under title mTitleList[i]; the indicator counts titles while
     * the adapter receives fragments, so both lists must keep the same length and order.
     */
    private ArrayList<BasePassengerFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private CommonNavigatorAdapter commonNavigatorAdapter;

    /**
     * True until the first onRestart; it gates the scale-up animation in onStart.
     */
    private boolean isOpenAnim = true;

    /**
     * Starts this activity through ActivityAnimHelp, passing the tapped source view; onStart later
     * hands this activity's intent to ActivityAnimHelp.animScaleUp.
     */
    public static void launch(Activity activity, View view) {
        final Class clazz = OrderHomeActivity.class;
        final Intent intent = new Intent(activity, clazz);

        ActivityAnimHelp.startActivity(activity, intent, view);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs before onStart when the stopped activity comes back, so clearing the flag
        // here skips the animation on that start and on every later one.
        isOpenAnim = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isOpenAnim) {
            ActivityAnimHelp.animScaleUp(this, getIntent());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_order_home;
    }


    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        // Titles are listed in the same order as the fragments added below; reordering one list
        // requires reordering the other.
        mTitleList.add("热门商圈");
        mTitleList.add("跨城订单");
        mTitleList.add("附近订单");
        mTitleList.add("常用路线");


        // The common-route fragment is created first but added last, so it ends up at page index 3
        // to match the fourth title.
        mCommonRouteFragment = new CommonRouteFragment();
        mHotCircleFragment = new HotCircleFragment();
        mCrossFragment = new CrossCityFragment();
        mNearOrderFragment = new NearOrderFragment();

        mFragmentList.add(mHotCircleFragment);
        mFragmentList.add(mCrossFragment);
        mFragmentList.add(mNearOrderFragment);
        mFragmentList.add(mCommonRouteFragment);
        initViewPager();
        initMagicIndicator();
    }

    /**
     * 设置ViewPager
     */
    private void initViewPager() {
        // The behavior flag is passed to OrderHomeAdapter with the fragment list; under androidx
        // FragmentPagerAdapter's meaning of it, only the page being shown is resumed and the
        // others are held at started.
        myPagerAdapter = new OrderHomeAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mViewPager.setAdapter(myPagerAdapter);
    }

    /**
     * 初始化指示器
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list, though the field is initialised at declaration and
                // never reassigned here.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is wrapped in a badge container; setAutoCancelBadge(false) below
                // keeps any badge on a tab when that tab is selected.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF333333"));
                // The lambda captures this title's index, so tapping the third title (index 2)
                // moves the pager to page 2.
                colorTransitionPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                HitchLinePagerIndicator linePagerIndicator = new HitchLinePagerIndicator(context);
                linePagerIndicator.setMode(2);

                // All indicator lengths pass through DensityUtil.dp2px with the view context,
                // including the negative x offset.
                linePagerIndicator.setLineWidth(DensityUtil.dp2px(context, 56));
                linePagerIndicator.setLineHeight(DensityUtil.dp2px(context, 5));
                linePagerIndicator.setYOffset(DensityUtil.dp2px(context, 12));
                linePagerIndicator.setXOffset(DensityUtil.dp2px(context, -2));
                linePagerIndicator.setRoundRadius(DensityUtil.dp2px(context, 100));
                // The line's start edge moves with an accelerating curve and its end edge with a
                // decelerating one (factor 2.0).
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return linePagerIndicator;
            }

        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Links indicator and pager so that swiping pages moves the selected tab and the line.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

    }


    @OnClick(R.id.title_close)
    public void OnClick(View view) {
        finish();
        // Called right after finish with zero resources so no exit animation plays when the screen
        // closes.
        overridePendingTransition(0, 0);
    }

    /**
     * This and the request callbacks below only call the superclass, so their behavior is whatever
     * the base class does.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void request() {
        super.request();
    }

    @Override
    public void requestSuccess(String requestCode, Object data) {
        super.requestSuccess(requestCode, data);
    }

    @Override
    public void requestFail(String requestCode, int apiCode, String msg) {
        super.requestFail(requestCode, apiCode, msg);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

}
