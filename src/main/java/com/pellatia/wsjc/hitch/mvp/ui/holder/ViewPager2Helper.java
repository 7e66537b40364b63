/*
 * Keeps a MagicIndicator in step with a ViewPager2 by forwarding every scroll, page selection and
 * scroll-state event the pager reports to the indicator.
 */
package com.pellatia.wsjc.hitch.mvp.ui.holder;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 便捷方法帮助类
 */
public class ViewPager2Helper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // The anonymous callback is not returned, so it cannot be unregistered later; calling bind
        // twice on one pager forwards each event twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Values pass through unchanged, so the indicator gets the pager's own position
                // and offset fraction toward the next page.
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

}
