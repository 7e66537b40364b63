/*
 * Bottom-docked dialog with three linked wheels for picking a province, a city and a district from
 * a list of CityPickBean. setData must run before the dialog is first shown, because onCreate
 * builds the wheel adapters from the name lists that setData fills. After that,
 * onScrollingFinished keeps the wheels in step: a new province reloads cities and districts, and a
 * new city reloads districts. The three indexes it stores are what the confirm button reads to
 * build the result passed to the listener.
 */
package com.pellatia.wsjc.wallet.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.CityPickBean;
import com.pellatia.wswidget.dataDialog.GenWheelText;
import com.pellatia.wswidget.dataDialog.WheelGeneralAdapter;
import com.pellatia.wswidget.wheelView.OnWheelChangedListener;
import com.pellatia.wswidget.wheelView.OnWheelScrollListener;
import com.pellatia.wswidget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends Dialog implements OnWheelChangedListener, OnWheelScrollListener {
    private Context mContext;
    private TextView sure, cancel;
    private WheelView province, city, county;
    WheelGeneralAdapter provinceAdapter, cityAdapter, countyAdapter;
    protected int textColor = 0xffdddddd;
    protected int selectColor = 0xff444444;
    private GenWheelText genView;
    /**
     * Selected positions of the province, city and district wheels. They change only when a wheel
     * finishes scrolling, and moving an outer wheel resets the inner ones to 0.
     */
    private int provinceIndex, cityIndex, countyIndex;
    private OnSelectCityInfoLinstener onSelectCityInfoLinstener;
    private List<CityPickBean> cityPickBean;
    /**
     * Name lists that back the wheels. cityDatas is refilled in place when the province changes,
     * while district lists are handed straight from the beans.
     */
    private List<String> provinceDatas, cityDatas, countyDatas;

    public CityPickerDialog(@NonNull Context context) {
        super(context, R.style.adapterDialogStyle);
        this.mContext = context;
        initDatas();
    }

    public CityPickerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initDatas();
    }

    protected CityPickerDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void initDatas() {
        provinceDatas = new ArrayList<>();
        cityDatas = new ArrayList<>();
        countyDatas = new ArrayList<>();
    }

    /**
     * Stores the beans and fills the name lists: every province name, but only the cities of the
     * first province and the districts of its first city. This matches the wheels' starting
     * position of 0/0/0. Null or empty data is stored but leaves the lists empty. Example: two
     * provinces, with three cities in the first, give provinceDatas size 2 and cityDatas size 3.
     */
    public void setData(List<CityPickBean> data) {
        cityPickBean = data;
        if (data == null || data.size() <= 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            CityPickBean provinceBean = data.get(i);
            provinceDatas.add(provinceBean.getName());
            if (i == 0) {
                for (int j = 0; j < provinceBean.getCity().size(); j++) {
                    cityDatas.add(provinceBean.getCity().get(j).getName());
                    if (j == 0) {
                        countyDatas.addAll(provinceBean.getCity().get(j).getArea());
                    }
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's wheel ids are day, hour and minute. Here day is the province wheel, hour is
        // the city wheel and minute is the district wheel, and onScrollingFinished dispatches on
        // those ids.
        setContentView(R.layout.wallet_dialog_feature_date_picker_layout);
        initParas();
        initView();
    }

    private void initView() {
        sure = findViewById(R.id.sure);
        cancel = findViewById(R.id.cancel);
        county = findViewById(R.id.minute);
        city = findViewById(R.id.hour);
        province = findViewById(R.id.day);

        // Only the city adapter uses genView. The other two get their own GenWheelText with the
        // same colour.
        genView = new GenWheelText(textColor);
        provinceAdapter = new WheelGeneralAdapter(mContext, new GenWheelText(textColor));
        cityAdapter = new WheelGeneralAdapter(mContext, genView);
        countyAdapter = new WheelGeneralAdapter(mContext, new GenWheelText(textColor));
        // If filling an adapter throws, the exception is printed and the wheels are still
        // attached.
        try {
            provinceAdapter.setData(provinceDatas);
            cityAdapter.setData(cityDatas);
            countyAdapter.setData(countyDatas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        province.setViewAdapter(provinceAdapter);
        city.setViewAdapter(cityAdapter);
        county.setViewAdapter(countyAdapter);
        // All three wheels are non-cyclic, and this dialog receives both change and scroll events
        // from each.
        setWheelListener(province, false);
        setWheelListener(city, false);
        setWheelListener(county, false);
        province.setCurrentItem(0);
        city.setCurrentItem(0);
        county.setCurrentItem(0);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is looked up in the beans by the three stored indexes, not read from
                // the wheels. A wheel still mid-scroll when confirm is tapped therefore reports
                // its last finished position. address is the province, city and district names
                // joined without separators, so A, B and C give ABC.
                if (onSelectCityInfoLinstener != null && cityPickBean != null && !cityPickBean.isEmpty()) {
                    onSelectCityInfoLinstener.result(cityPickBean.get(provinceIndex).getName() + cityPickBean.get(provinceIndex).getCity().get(cityIndex).getName() + cityPickBean.get(provinceIndex).getCity().get(cityIndex).getArea().get(countyIndex), cityPickBean.get(provinceIndex).getName(), cityPickBean.get(provinceIndex).getCity().get(cityIndex).getName(), cityPickBean.get(provinceIndex).getCity().get(cityIndex).getArea().get(countyIndex));
                }
                dismiss();
            }
        });
    }

    private void initParas() {
        WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth();
        this.getWindow().setAttributes(windowParams);
    }

    protected void setWheelListener(WheelView targetView, boolean needCyclic) {
        targetView.setSelectTextColor(textColor, selectColor);
        targetView.setCyclic(needCyclic);
        targetView.addChangingListener(this);
        targetView.addScrollingListener(this);
    }

    /**
     * Selection is handled only when scrolling ends, so intermediate changes are ignored.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Any exception while reloading, such as an index outside a province's city list, is
        // printed. Indexes already assigned before the failure keep their new values.
        try {
            int id = wheel.getId();
            if (id == R.id.day) {
                provinceIndex = wheel.getCurrentItem();
                // Changing province resets city and district to 0, reloads the city names and
                // gives the district adapter the first city's areas. notifyDataInvalidatedEvent
                // makes both wheels redraw with the new lists. Example: moving from province 0 to
                // province 2 with city 1 selected leaves the indexes at 2/0/0.
                cityIndex = 0;
                countyIndex = 0;
                cityDatas.clear();
                for (CityPickBean.CityBean cityS : cityPickBean.get(provinceIndex).getCity()) {
                    cityDatas.add(cityS.getName());
                    Log.e("---------", cityS.getName());
                }
                cityAdapter.setData(cityDatas);
                countyAdapter.setData(cityPickBean.get(provinceIndex).getCity().get(cityIndex).getArea());
                city.setCurrentItem(cityIndex);
                county.setCurrentItem(countyIndex);
                cityAdapter.notifyDataInvalidatedEvent();
                countyAdapter.notifyDataInvalidatedEvent();
            } else if (id == R.id.hour) {
                // A new city keeps the province, resets the district to 0 and loads that city's
                // areas into the district wheel.
                cityIndex = wheel.getCurrentItem();
                countyIndex = 0;
                countyAdapter.setData(cityPickBean.get(provinceIndex).getCity().get(cityIndex).getArea());
                county.setCurrentItem(0);
                countyAdapter.notifyDataInvalidatedEvent();
            } else if (id == R.id.minute) {
                countyIndex = wheel.getCurrentItem();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSelectCityInfoLinstener(OnSelectCityInfoLinstener onSelectCityInfoLinstener) {
        this.onSelectCityInfoLinstener = onSelectCityInfoLinstener;
    }

    /**
     * address is the three names joined together; the other arguments are the same names given
     * separately.
     */
    public interface OnSelectCityInfoLinstener {
        void result(String address, String province, String city, String district);
    }
}
