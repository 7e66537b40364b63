/*
 * Shows battery-swap records in four tabs inside a ViewPager, each tab an
 * ElectricChangeRecordFragment built with its own record type. initView sets the toolbar title and
 * the tab names. initViewPagers then builds the fragments and the pager adapter, and
 * initMagicIndicator draws a tab strip bound to the pager. The strip and the pager read the same
 * tabNames, so the names must be set before the strip is built and must match the fragment order.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.mvp.ui.fragment.ElectricChangeRecordFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * description  换电记录界面
 */
public class ElectricChangeRecordActivity extends AbsMVPActivity {

    @BindView(R2.id.view_pager)  ViewPager viewPager;
    @BindView(R2.id.indicator)   MagicIndicator indicator;

    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private String[] tabNames;

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_change_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("换电记录");
        // Tab names are listed in the same order as the fragments in initViewPagers; the strip's
        // getCount and the adapter's getPageTitle both index this array.
        tabNames = new String[]{"预约换电","扫码换电", "领取电池", "归还电池"};
        initViewPagers(tabNames);

    }

    @Override
    public void initEvent() {
    }

    private void initViewPagers(String[] titles){
        fragments.clear();

        // Type numbers follow tab order except for the last two: the third tab, 领取电池, uses 4 and
        // the fourth, 归还电池, uses 3.
        fragments.add(ElectricChangeRecordFragment.newInstance(1));
        fragments.add(ElectricChangeRecordFragment.newInstance(2));
        fragments.add(ElectricChangeRecordFragment.newInstance(4));
        fragments.add(ElectricChangeRecordFragment.newInstance(3));

        myPagerAdapter = new MyPagerAdapter(mActivity, getSupportFragmentManager(), fragments);
        myPagerAdapter.setTitles(titles);
        viewPager.setAdapter(myPagerAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator(){

        CommonNavigator commonNavigator=new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the strip's full width instead of letting it
        // scroll, which suits a fixed four tabs.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabNames == null ? 0 : tabNames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.wsres_color_969799));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.wsres_color_323233));
                titleView.setTextSize(14);
                titleView.setText(tabNames[index]);
                 titleView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // Tapping a title switches the pager, and ViewPagerHelper.bind below
                         // carries the pager's scrolling back to the strip.
                         viewPager.setCurrentItem(index);
                     }
                 });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
               LinePagerIndicator indicator= new LinePagerIndicator(context);
               // MODE_EXACTLY draws the line at the fixed 40dp width set next, whatever the
               // title's width.
               indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
               indicator.setLineWidth(UIUtil.dip2px(context,40));
               indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setColors(ContextCompat.getColor(context, R.color.wsres_color_093EE2));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        // Binding makes the indicator line and title colours follow the pager's page changes and
        // scrolling.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * tab适配器
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private FragmentManager fm;
        private List<Fragment> fragments;
        private Context mContext;
        /**
         * One flag per fragment, all false at construction; instantiateItem swaps in the list's
         * fragment for a position whose flag is true and then clears that flag.
         */
        private boolean[] fragmentsUpdateFlag;
        private String[] titles = new String[0];
        private int[] titleIcons = new int[0];

        public MyPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
            this.mContext = context;
            fragmentsUpdateFlag = new boolean[fragments.size()];
            for (int i = 0; i < fragments.size(); i++) {
                fragmentsUpdateFlag[i] = false;
            }
        }

        /**
         * 设置文字
         */
        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        /**
         * 如果有就设置图标
         */
        public void setTitleIcons(int[] titleIcons) {
            this.titleIcons = titleIcons;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // The modulo keeps the index inside the list, e.g. position 5 with four fragments
            // gives index 1.
            return fragments.get(position % fragments.size());
        }


        @Override
        public Parcelable saveState() {
            // Returning null means no pager or fragment state is saved with the activity.
            return null;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            String fragmentTag = fragment.getTag();
            // When this position is flagged, the fragment the manager found is removed and the
            // list's fragment is added to the pager's container under the same tag, all in one
            // committed transaction.
            if (fragmentsUpdateFlag[position % fragmentsUpdateFlag.length]) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                fragment = fragments.get(position % fragments.size());
                ft.add(container.getId(), fragment, fragmentTag);
                ft.attach(fragment);
                ft.commit();
                fragmentsUpdateFlag[position % fragmentsUpdateFlag.length] = false;
            }

            return fragment;
        }

        /**
         * Super is not called, so the fragments of pages leaving the offscreen range stay added
         * instead of being removed.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        /**
         * 每个选项的标题，如果有图标，返回null
         */
        @Override
        public CharSequence getPageTitle(int position) {
            // With more than one icon set the pages have no text title; with the default empty
            // icon array titles[position] is returned, so titles needs an entry for every page.
            if (titleIcons.length > 1) {
                return null;
            } else {
                return titles[position];
            }
        }

        @Override
        //防止notifyDataSetChanged()方法失效
        public int getItemPosition(Object object) {
            // Every page is reported as changed, so after notifyDataSetChanged the pager
            // instantiates each page again.
            return POSITION_NONE;
        }
    }


}
