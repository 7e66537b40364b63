/*
 * Feeds an AdapterView with tip rows, each made of a text and an optional booking button. The
 * adapter works on the list passed to its constructor. setNewData refills that same list in place
 * and redraws, so the caller and the adapter share it. getView recycles rows through a ViewHolder
 * kept in the view tag.
 */
package com.pellatia.wsjc.travel.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pellatia.wsjc.travel.R;

import java.util.List;

public class TipsViewFlipperAdapter extends BaseAdapter {
    private Context context;

    private List<TipBean> data;

    public TipsViewFlipperAdapter(Context context, List<TipBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setNewData(List<TipBean> data) {
        // Clears and then copies instead of replacing the reference, so a null argument leaves the
        // list empty. The constructor list must be non-null and modifiable.
        this.data.clear();
        if (data != null) this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        // Only fresh rows are inflated and tagged with a new holder; recycled rows take their
        // holder back from getTag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.travel_item_top_tip, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        TipBean tipBean = data.get(position);
        viewHolder.tvTip.setText(tipBean.getTip());

        // Visibility is set in both branches because a recycled row may still hold the previous
        // tip's state.
        if (tipBean.isStationOrder()) {
            viewHolder.tvGoBook.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvGoBook.setVisibility(View.GONE);
        }

        // The listener is set on every bind and opens the /fast/booking route through ARouter. It
        // only has an effect where the button is visible.
        viewHolder.tvGoBook.setOnClickListener(v -> ARouter.getInstance().build("/fast/booking").navigation());
        return view;
    }

    static class ViewHolder {
        TextView tvGoBook;
        TextView tvTip;

        public ViewHolder(View itemView) {
            this.tvTip = itemView.findViewById(R.id.tv_tip);
            this.tvGoBook = itemView.findViewById(R.id.tv_go_book);
        }
    }

    public static class TipBean {
        private CharSequence tip;
        private boolean isStationOrder;

        public CharSequence getTip() {
            return tip;
        }

        public void setTip(CharSequence tip) {
            this.tip = tip;
        }

        public boolean isStationOrder() {
            return isStationOrder;
        }

        public void setStationOrder(boolean stationOrder) {
            isStationOrder = stationOrder;
        }
    }
}
