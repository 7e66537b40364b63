/*
 * Wraps a NumberTimePickerView that lets the user choose one DataStrBean by its text. setData
 * loads the bean texts as display values indexed from 0 and selects the starting index. It reports
 * the selected bean to the listener once straight away, then again on every value change.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.DataStrBean;

import java.util.ArrayList;
import java.util.List;

public class DataStrPickerView extends LinearLayout {
    private NumberTimePickerView pickerView;
    private Context mContext;
    public DataStrPickerView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public DataStrPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public DataStrPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }



    public void initView(){
        // Inflating with attachToRoot false and then calling addView adds the layout to this view
        // exactly once.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_fast_data_picker,this,false);
        this.addView(view);
        pickerView = view.findViewById(R.id.np_data_str);

    }


    /**
     * @param oldDataStr 旧数据
     */
    public void setData(ArrayList<DataStrBean> dataStrList, int oldDataStr, OnDataListener onDataListener) {
        initData(dataStrList);
        pickerView.setValue(oldDataStr);
        // The caller gets the starting selection without any user action. oldDataStr must be in
        // 0..size-1, or get throws IndexOutOfBoundsException. The listener is only attached on the
        // next line, after setValue.
        onDataListener.getDataStr(dataStrList.get(oldDataStr));
        // The picker value is the list index because the minimum is 0. For example, choosing the
        // third entry gives nesVal 2, which is dataStrList.get(2).
        pickerView.setOnValueChangedListener((picker, oldVal, nesVal) -> onDataListener.getDataStr(dataStrList.get(nesVal)));

    }

    /**
     * The texts keep the order of the beans, so display position i always matches
     * dataStrList.get(i).
     */
    private void initData(ArrayList<DataStrBean> dataStrList) {
        List<String> list = new ArrayList<>();
        for (DataStrBean dataStr : dataStrList) {
            list.add(dataStr.getDataStr());
        }
        setValueScope(pickerView, list.toArray(new String[]{}));
    }

    /**
     * 为选择器设置显示数据
     *
     * @param picker 选择器
     * @param values 数据数组
     */
    private void setValueScope(NumberTimePickerView picker, String[] values) {

        // 重新设置新范围的最大最小值
        picker.setDisplayedValues(values,false);
        picker.setMinValue(0);
        // The range is 0..length-1, so five values give 0..4.
        picker.setMaxValue(values.length - 1);

    }

    public interface OnDataListener{
        void getDataStr(DataStrBean dataStr);
    }
}
