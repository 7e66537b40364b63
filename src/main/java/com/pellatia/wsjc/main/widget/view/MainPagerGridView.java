/*
 * Shows the home navigation tiles as a paged grid with page-dot indicators. bindData forwards a
 * ResBitsBean list to setTransFormersLayoutData, which trims it to at most 20 tiles, builds a
 * fresh NavTransformersAdapter, picks a one- or two-line layout from the tile count and sets up
 * the dots. Page changes reported by the grid call setCurrIndicator to highlight the matching dot.
 * Tile clicks go to the listener registered through setOnTransFormersItemClickListener, which is
 * read at click time, so it may be set before or after data is bound.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.passenger_adapter.adapter.NavTransformersAdapter;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.interfaces.OnTransFormersItemClickListener;
import com.pellatia.wsjc.main.databinding.MainPagerGridViewBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class MainPagerGridView extends MainBaseView<MainPagerGridViewBinding> implements DataBinder<List<ResBitsBean>> {
    NavTransformersAdapter mAdapterCarService;

    private OnTransFormersItemClickListener onTransFormersItemClickListener;
    LinearLayout noticeIndicator;
    public MainPagerGridView(Context context) {
        super(context);
    }

    public MainPagerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainPagerGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        // The grid's own indicator is switched off; this class draws its own dots in
        // fastServiceTransformersLayoutIndicator instead.
        viewBinding.fastServiceTransformersLayout.setIndicatorVisibility(false);
    }

    /**
     * Restyles every dot on each page change. The dot at position becomes the wide wsresx15 by
     * wsresx4 selected shape, every other dot becomes the wsresx4 square unselected shape, and all
     * get wsresx2 side margins. A position beyond the child count leaves every dot unselected.
     */
    private void setCurrIndicator(int position) {
        for (int i = 0; i < viewBinding.fastServiceTransformersLayoutIndicator.getChildCount(); i++) {
            View view2 = viewBinding.fastServiceTransformersLayoutIndicator.getChildAt(i);
            if (position == i) {
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx15), (int) getResources().getDimension(R.dimen.wsresx4));
                layoutParam.setMargins((int) getResources().getDimension(R.dimen.wsresx2), 0, (int) getResources().getDimension(R.dimen.wsresx2), 0);
                view2.setLayoutParams(layoutParam);
                view2.setBackgroundResource(com.pellatia.wsjc.main.R.drawable.main_home_view_selected_indcator);
            } else {
                LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx4), (int) getResources().getDimension(R.dimen.wsresx4));
                layoutParam.setMargins((int) getResources().getDimension(R.dimen.wsresx2), 0, (int) getResources().getDimension(R.dimen.wsresx2), 0);
                view2.setLayoutParams(layoutParam);
                view2.setBackgroundResource(com.pellatia.wsjc.main.R.drawable.main_home_view_unselected_indicator);
            }
        }

    }

    private void setTransFormersLayoutData(List<ResBitsBean> list) {
        // A new list is built on each call, so the adapter created below never holds the caller's
        // list.
        List<ResBitsBean> notices = new ArrayList();
        // Null or empty input takes the else branch, which hides both this view and the grid.
        if (list != null && list.size() > 0) {
            setVisibility(VISIBLE);
            viewBinding.fastLlTransformersLayout.setVisibility(VISIBLE);
            viewBinding.fastServiceTransformersLayout.setVisibility(VISIBLE);
            // More than 20 tiles are cut to the first 19 plus a synthetic 更多 tile, so the grid
            // never shows more than 20. With 25 tiles, items 0 to 18 are kept and the 20th slot is
            // 更多; exactly 20 tiles are kept unchanged.
            if (list.size() > 20) {
                List<ResBitsBean> beanList = new ArrayList<>();
                for (int i = 0; i < 19; i++) {
                    beanList.add(list.get(i));
                }
                ResBitsBean transformersBean = new ResBitsBean();
                transformersBean.setModuleName("更多");
                transformersBean.setModuleIcons(R.mipmap.adapter_icon_transformers_more);
                beanList.add(transformersBean);
                notices.addAll(beanList);
            } else {
                notices.addAll(list);
            }
            // More than 10 tiles gives 2, which turns the dots on, and 10 or fewer gives 1, which
            // hides them. For example, 12 tiles gives 2, and so do 25 once they are trimmed to 20.
            int orientation = notices.size() > 10 ? 2 : 1;
            initIndicator(orientation);
            mAdapterCarService = new NavTransformersAdapter(notices);
            // Ten or fewer tiles use the wsresx56 height with 1 as the second argument; more tiles
            // use wsresx112 with 2, and 5 is the third argument in both cases.
            if (notices.size() <= 10) {
                float itemHeight = getResources().getDimension(com.pellatia.wsjc.main.R.dimen.wsresx56);
                viewBinding.fastServiceTransformersLayout.create((int) itemHeight, 1, 5, mAdapterCarService);
            } else {
                float itemHeight = getResources().getDimension(com.pellatia.wsjc.main.R.dimen.wsresx112);
                viewBinding.fastServiceTransformersLayout.create((int) itemHeight, 2, 5, mAdapterCarService);
            }
            viewBinding.fastServiceTransformersLayout.invalidate();
            // Only page selection is acted on; page-size changes are ignored.
            viewBinding.fastServiceTransformersLayout.setPageListener(new PagerGridLayoutManager.PageListener() {
                @Override
                public void onPageSizeChanged(int pageSize) {
                }

                @Override
                public void onPageSelect(int pageIndex) {
                    setCurrIndicator(pageIndex);
                }});
            // The listener field is checked at click time, so clicks made before one is registered
            // are dropped. The item is fetched by position from the adapter, so it can be the
            // synthetic 更多 tile.
            mAdapterCarService.setOnItemClickListener((adapter, view, position) -> {
                if (onTransFormersItemClickListener != null) {
                    ResBitsBean item = (ResBitsBean) adapter.getItem(position);
                    onTransFormersItemClickListener.onItemClick(item);
                }
            });
        } else {
            setVisibility(GONE);
            viewBinding.fastServiceTransformersLayout.setVisibility(GONE);
        }
    }
    /**
     * size is the line count from setTransFormersLayoutData, not a page count. When it is above 1
     * and the indicator has no dots yet, two are added, a selected wide dot first and then an
     * unselected square one. On later calls the existing dots are kept and only their container's
     * visibility changes.
     */
    private void initIndicator(int size) {
        if (size > 1) {
            View view1;
            LinearLayout.LayoutParams layoutParam;
            View view2;
            LinearLayout.LayoutParams layoutParam1;
            if (viewBinding.fastServiceTransformersLayoutIndicator.getChildCount() <= 0) {
                //清除了上一次的指示器
                viewBinding.fastServiceTransformersLayoutIndicator.removeAllViews();
                // 选中的
                view1 = LayoutInflater.from(getContext()).inflate(R.layout.fast_service_transformers_indicator, noticeIndicator, false);
                layoutParam = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx15), (int) getResources().getDimension(R.dimen.wsresx4));
                layoutParam.setMargins((int) getResources().getDimension(R.dimen.wsresx2), 0, (int) getResources().getDimension(R.dimen.wsresx2), 0);
                view1.setLayoutParams(layoutParam);
                view1.setBackgroundResource(com.pellatia.wsjc.main.R.drawable.main_home_view_selected_indcator);
                // 默认
                view2 = LayoutInflater.from(getContext()).inflate(R.layout.fast_service_transformers_indicator, noticeIndicator, false);
                layoutParam1 = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx4), (int) getResources().getDimension(R.dimen.wsresx4));
                layoutParam1.setMargins((int) getResources().getDimension(R.dimen.wsresx2), 0, (int) getResources().getDimension(R.dimen.wsresx2), 0);
                view1.setLayoutParams(layoutParam);
                view2.setLayoutParams(layoutParam1);
                view2.setBackgroundResource(com.pellatia.wsjc.main.R.drawable.main_home_view_unselected_indicator);
                viewBinding.fastServiceTransformersLayoutIndicator.addView(view1);
                viewBinding.fastServiceTransformersLayoutIndicator.addView(view2);
            }
            viewBinding.fastServiceTransformersLayoutIndicator.setVisibility(VISIBLE);
        } else {
            viewBinding.fastServiceTransformersLayoutIndicator.setVisibility(GONE);
        }
    }

    @Override
    public void bindData(List<ResBitsBean> data) {
        setTransFormersLayoutData(data);
    }

    public void setOnTransFormersItemClickListener(OnTransFormersItemClickListener listener) {
        this.onTransFormersItemClickListener = listener;
    }
}
