package com.pellatia.wsjc.main.mvp.ui.activity.message;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.MessagePagerAdapter;
import com.pellatia.wsjc.main.databinding.MainActivityMessageBinding;
import com.pellatia.wsjc.main.databinding.MainMessageNewTabViewBinding;
import com.pellatia.wsjc.main.mvp.ui.fragment.NewMessageEventFragment;
import com.pellatia.wsjc.main.mvp.ui.fragment.NewMessageTipFragment;
import com.pellatia.wsutils.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：两页，"通知"（推送消息，NewMessageTipFragment）与"活动"（运营活动，NewMessageEventFragment），
 * 顶部标签与页面联动，无网络时显示提示条
 */
public class MessageActivity extends AbsMVPActivity {

    private static final String[] TAB_TITLES = {"通知", "活动"};

    private MainActivityMessageBinding binding;

    private final List<MainMessageNewTabViewBinding> tabViews = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_message;
    }

    @Override
    public boolean isToolbar() {
        // The page has its own back button above the tabs.
        return false;
    }

    @Override
    public boolean isBindView() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ViewGroup content = findViewById(R.id.base_content_view);
        binding = MainActivityMessageBinding.bind(content.getChildAt(0));

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewMessageTipFragment());
        fragments.add(new NewMessageEventFragment());
        MessagePagerAdapter pagerAdapter = new MessagePagerAdapter(this);
        pagerAdapter.setArrFragment(fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        initTabs();
    }

    /**
     * One tab view (title and red point) per page, side by side in the indicator.
     */
    private void initTabs() {
        LinearLayout tabContainer = new LinearLayout(this);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        binding.magicIndicator1.removeAllViews();
        binding.magicIndicator1.addView(tabContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabViews.clear();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            MainMessageNewTabViewBinding tab = MainMessageNewTabViewBinding.inflate(inflater, tabContainer, false);
            tab.simplePageTitleView.setText(TAB_TITLES[i]);
            tab.redPointTextView.setVisibility(View.GONE);
            final int index = i;
            tab.getRoot().setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
            tabContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            tabViews.add(tab);
        }
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            MainMessageNewTabViewBinding tab = tabViews.get(i);
            boolean selected = i == position;
            tab.simplePageTitleView.setTextColor(ContextCompat.getColor(this,
                    selected ? R.color.wsres_color_333333 : R.color.wsres_color_999999));
            tab.simplePageTitleView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (selected) {
                // The page being read has no unread mark.
                tab.redPointTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initEvent() {
        binding.messageBack.setOnClickListener(v -> finish());
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.netStatusView.setText("网络不可用，请检查网络设置");
            binding.netStatusView.setVisibility(NetWorkUtils.isNetWorkEnable(this) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
