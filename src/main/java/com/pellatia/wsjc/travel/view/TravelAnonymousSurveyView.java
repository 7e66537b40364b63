/*
 * Shows a horizontal, swipe-only banner of anonymous survey cards, one
 * TravelAnonymousSurveyChildView per survey item. bindData refills the shared list and builds a
 * fresh adapter. Each page bind passes the current event callback, order data and page position to
 * its child card. optionViewShow marks a card's chosen slot and asks for a rebind, which makes
 * that card play its slide. The whole view stays hidden unless a config with surveys is bound.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pellatia.passenger_adapter.adapter.BannersAdapter;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyBean;
import com.pellatia.passenger_adapter.bean.AnonymousSurveyConfigBean;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.databinding.LayoutAnonymousSurveBannerBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsutils.DensityUtil;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class TravelAnonymousSurveyView extends BaseTravelView<LayoutAnonymousSurveBannerBinding> {

    /**
     * The same list instance is handed to the adapter, so bindData refills it in place and
     * optionViewShow edits its items directly.
     */
    private List<AnonymousSurveyBean> dataList = new ArrayList<>();
    private BannersAdapter<AnonymousSurveyBean> beanBannersAdapter;
    public TravelAnonymousSurveyView(Context context) {
        super(context);
    }

    public TravelAnonymousSurveyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelAnonymousSurveyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void initViews() {
        super.initViews();

        // Hidden until bindData finds at least one survey.
        this.setVisibility(View.GONE);
    }

    private void initBanner() {

        // Indicator dot size of 7 dp and bottom margin of 12 dp, converted to pixels.
        int indicateWidth = DensityUtil.dp2px(mContext,7f);
        int indicateTop = DensityUtil.dp2px(mContext,12);

        if(viewBinding == null)
            return;
        // A new adapter is built on every bindData call. Each page rebinds its child with the
        // current callback and order, and stamps the page position onto the bean before setData.
        beanBannersAdapter = new BannersAdapter<AnonymousSurveyBean>(dataList,R.layout.item_anonymous_surve) {
            @Override
            public void onBindView(BannerViewHolder holder, AnonymousSurveyBean anonymousSurveyBean, int position, int size) {
                super.onBindView(holder, anonymousSurveyBean, position, size);
                TravelAnonymousSurveyChildView childView = (TravelAnonymousSurveyChildView) holder.getView(R.id.travel_anonymous_survey_child_view);
                childView.setITravelViewEventCallBack(mITravelViewEventCallBack);
                childView.setTravelOrderResp(travelOrderResp);
                anonymousSurveyBean.setItemPosition(position);
                childView.setData(anonymousSurveyBean);
            }
        };

        // Nested scrolling is turned off on the banner, its ViewPager2 and the RecyclerView inside
        // it, so horizontal paging does not hand scroll events to parent containers.
        viewBinding.anonymousSurveyBanner.setNestedScrollingEnabled(false);
        viewBinding.anonymousSurveyBanner.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ViewPager2 viewPager2 = viewBinding.anonymousSurveyBanner.getViewPager2();
        viewPager2.setNestedScrollingEnabled(false);
        viewPager2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if(viewPager2.getChildCount()>0){
           View recyclerView = viewPager2.getChildAt(0);
            if (recyclerView instanceof RecyclerView) {
                ((RecyclerView) recyclerView).setNestedScrollingEnabled(false);
            }
        }
        viewBinding.anonymousSurveyBanner
                .setAdapter(beanBannersAdapter)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setIndicator(new CircleIndicator(mContext))
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, indicateTop))
                .setIndicatorWidth(indicateWidth, indicateWidth)
                .setIndicatorNormalColorRes(R.color.wsres_color_e5e5e5)
                .setIndicatorSelectedColorRes(R.color.wsres_color_ff99a8)
                .isAutoLoop(false)
                .start();
    }

    /**
     *绑定数据
     */
    public void bindData(AnonymousSurveyConfigBean anonymousSurveyConfigBean) {
        // A missing config or showAnonymous of 0 hides the whole banner.
        if(anonymousSurveyConfigBean==null||anonymousSurveyConfigBean.getShowAnonymous()==0){
            this.setVisibility(View.GONE);
            return;
        }
        List<AnonymousSurveyBean> anonymousSurveyList = anonymousSurveyConfigBean.getAnonymousSurveyDetailList();
        dataList.clear();
        dataList.addAll(anonymousSurveyList);
        if(dataList.size()>0){
            initBanner();
            this.setVisibility(View.VISIBLE);
        }else {
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Records which slot a card's answer came from and flags it for the slide, then
     * notifyDataSetChanged rebinds the pages so that card animates. For example, optionViewShow(1,
     * 0) slides the yes slot on the second card. A position past the end of the list is ignored.
     */
    public void optionViewShow(int position,int index){
        if(dataList!=null&&dataList.size()>position){
            dataList.get(position).setOptionIndex(index);
            dataList.get(position).setOptionAnimation(true);
            if(beanBannersAdapter!=null)
                beanBannersAdapter.notifyDataSetChanged();
        }
    }

    public void addBannerLifecycleObserver(LifecycleOwner lifecycleOwner){
        if(viewBinding==null)
            return;
        viewBinding.anonymousSurveyBanner.addBannerLifecycleObserver(lifecycleOwner);
    }
    /**
     * After clear, optionViewShow still updates the beans but no longer refreshes any page until
     * bindData builds a new adapter.
     */
    public void clear(){
        if(viewBinding==null)
            return;
        viewBinding.anonymousSurveyBanner.removeAllViews();
        beanBannersAdapter=null;
    }
}
