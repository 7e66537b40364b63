/*
 * Multi-type list of bank cards. Item type 0 uses an add-card layout and type 1 a card layout, and
 * only type-1 rows are bound. A bound row gets bold name text, the card text, a marker shown on
 * position 0, and a background that cycles through four colored drawables by position.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.BindBankListBean;

import java.util.ArrayList;
import java.util.List;

public class CarBagAdpter extends BaseMultiItemQuickAdapter<BindBankListBean, BaseViewHolder> {
    /**
     * Context set from the constructor; inside this class it hides the base adapter's mContext.
     */
    private Context mContext;
    /**
     * Background drawables in cycle order: green for position 0, blue for 1, red for 2 and crimson
     * for 3, then repeating.
     */
    private List<Integer> colorList = new ArrayList<>();

    public CarBagAdpter(Context context, List<BindBankListBean> data) {
        super(data);
        this.mContext = context;
        addItemType(0, R.layout.wallet_item_car_bag_add);
        addItemType(1, R.layout.wallet_item_car_bag);

        colorList.add(R.drawable.bg_pic_green);
        colorList.add(R.drawable.bg_pic_blue);
        colorList.add(R.drawable.bg_pic_red);
        colorList.add(R.drawable.bg_pic_crimson);
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, BindBankListBean item) {
        // Type-0 rows fall through the switch and need nothing beyond their layout.
        switch (item.getItemType()) {
            case 1:
                TextView textView = helper.getView(R.id.item_txt_bank_car_name);
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                // The layout position drives both the first-row marker and the background color.
                int index = helper.getLayoutPosition();
                helper.setVisible(R.id.item_txt_bank_car_first, index == 0);
                helper.setText(R.id.item_txt_bank_car_number, item.getTextBankCard());
                // Reduces the position to 0..3 so it can index colorList; for example, position 9
                // becomes 5, then 1, which gives the blue background.
                while (index > 3) {
                    index -= 4;
                }
                helper.setBackgroundRes(R.id.item_ll_bank_car, colorList.get(index));
                break;
        }
    }
}
