/*
 * Shows text tags and lets the user mark at most two of them, tracked by position. setSelect
 * toggles a position and rebinds all rows, convert colours each row by whether its position is
 * selected, and getSelectString maps the selected positions back to their texts.
 */
package com.pellatia.passenger_adapter.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class StaggeredAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    /**
     * Holds positions in the order they were chosen, so getSelectString returns texts in that
     * order.
     */
    private List<Integer> selectPosition=new ArrayList<>();

    public StaggeredAdapter(List<String> data) {
        super(R.layout.adapter_staggered_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int postion=helper.getLayoutPosition();
        TextView tvContent=helper.getView(R.id.tv_content);
        tvContent.setText(TextUtils.isEmpty(item)?"":item);
        tvContent.setSelected(selectPosition.contains(postion));
        tvContent.setTextColor(ContextCompat.getColor(helper.itemView.getContext(),selectPosition.contains(postion)?R.color.wsres_color_de3a38:R.color.wsres_color_90969E));
    }

    public void setSelect(int position) {
        // Positions at or past the end of the data are ignored.
        if(position>=getData().size()){
            return;
        }
        // An unselected position is added while fewer than two are held; a third shows a toast
        // instead. A selected position is removed.
        if(!selectPosition.contains(position)){
            if(canAddSelect()){
                selectPosition.add(position);
                notifyDataSetChanged();
            }else{
                ToastUtils.showToast("最多备注两条");
            }
        }else{
            // Passing an Integer object makes remove act on the value, not the index. With [3, 1]
            // held, removing 1 drops the value 1 rather than the entry at index 1.
            selectPosition.remove(new Integer(position));
            notifyDataSetChanged();
        }
    }

    private boolean canAddSelect() {
       return selectPosition.size()<2;
    }

    public List<String> getSelectString() {
        List<String> select=new ArrayList<>();
        List<String> data=getData();
        if(!selectPosition.isEmpty()){
            for (int i=0;i<selectPosition.size();i++){
                select.add(data.get(selectPosition.get(i)));
            }
        }
        return select;
    }

    public List<Integer> getSelectPosition() {
        // Returns the field itself, so a caller that changes it changes the selection without
        // rebinding the rows.
        return selectPosition;
    }
}
