/*
 * Shows recommended lines, each as start city and area, end city and area, and a single-seat
 * price. When there are more than two plans, getItemCount reports Integer.MAX_VALUE and
 * onBindViewHolder wraps each position with a modulo, so the same plans repeat without end. A tap
 * on a row's address block is passed, with that row's plan, to the OnItemClickListener, but only
 * when Utils.enableClick returns true.
 */
package com.pellatia.wsjc.cityline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class CityLineRecommendLineAdapter extends RecyclerView.Adapter<CityLineRecommendLineAdapter.AdViewHolder> {

    private List<StartlineplanResp> mDynamicAdsDetails;
    private Context mContext;
    private long between = 0;
    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * 设置item内的监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 外层条目点击事件监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(StartlineplanResp ads);
    }

    public CityLineRecommendLineAdapter(List<StartlineplanResp> dynamicAds, Context context) {
        mDynamicAdsDetails = dynamicAds;
        mContext = context;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.city_line_view_home_recommend_line, parent, false);
        return new AdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AdViewHolder holder, int position) {
        // Keeps the modulo below from dividing by a zero size.
        if (mDynamicAdsDetails.size() == 0) {
            return;
        }
        // With three plans, position 7 binds plan 7 % 3 = 1.
        final StartlineplanResp ads = mDynamicAdsDetails.get(position % mDynamicAdsDetails.size());
        holder.txt_recommend_line_address.setText(ads.getStartCityName() + ads.getStateAreaName()+"-"+ads.getEndCityName() +ads.getEndAreaName());
        holder.txt_recommend_line_price.setText(StandardDataUtils.standardPrice(2,ads.getOnePrice()));
        // A new listener is set on each bind and captures this position's plan, replacing the one
        // a reused holder carried.
        holder.rl_recommend_line_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utils.enableClick()) {
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(ads);
                }
            }
        });
    }

    /**
     * A null list gives 0 rows, and one or two plans give their real count.
     */
    @Override
    public int getItemCount() {
        // More than two lines scroll endlessly
        return mDynamicAdsDetails == null ? 0 : mDynamicAdsDetails.size() > 2 ? Integer.MAX_VALUE : mDynamicAdsDetails.size();
    }

    @Override
    public void onViewRecycled(AdViewHolder holder) {
        super.onViewRecycled(holder);

    }

    /**
     * Looks up the address text, price text and clickable address block once per holder.
     */
    class AdViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_recommend_line_address;
        private TextView txt_recommend_line_price;
        private RelativeLayout rl_recommend_line_address;

        private AdViewHolder(View itemView) {
            super(itemView);
            txt_recommend_line_address = (TextView) itemView.findViewById(R.id.city_line_txt_recommend_line_address);
            txt_recommend_line_price = (TextView) itemView.findViewById(R.id.city_line_txt_recommend_line_price);
            rl_recommend_line_address = (RelativeLayout) itemView.findViewById(R.id.city_line_rl_recommend_line_address);
        }
    }
}
