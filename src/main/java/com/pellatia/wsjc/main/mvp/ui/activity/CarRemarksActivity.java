/*
 * Lets a passenger choose ride remarks and returns them to the caller as a ResultRemarkBean under
 * the "RESULT_REMARK_BEAN" extra. The remarks are labels grouped into modules, an optional
 * arrive-by time and up to 30 characters of free text. initData restores an earlier bean from the
 * launching intent and asks the presenter for the label list. The list then arrives through
 * getPassengerRemarks, which fills the adapter and reapplies earlier selections. selectDate,
 * timeFromWeb, the adapter's selection and the input text together decide whether the confirm
 * button is enabled, so isCanClicked is rerun after any of them changes. On confirm, setResult
 * packs all of them back into a bean and closes the screen.
 */
package com.pellatia.wsjc.main.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.CarRemarksBean;
import com.pellatia.passenger_adapter.bean.ResultRemarkBean;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_adapter.widget.MultiItemDivider;
import com.pellatia.passenger_adapter.widget.StaggeredGridLayout;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.CarRemarksAdapter;
import com.pellatia.wsjc.main.mvp.contract.CarRemarksContract;
import com.pellatia.wsjc.main.mvp.module.CarRemarksModule;
import com.pellatia.wsjc.main.mvp.presenter.CarRemarksPresenter;
import com.pellatia.wsjc.main.widget.CarRemarksDatePickerDialog;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own contract view, so getView returns this and the presenter's results come back
 * through the overridden callbacks.
 */
public class CarRemarksActivity extends AbsMVPActivity<CarRemarksModule, CarRemarksPresenter> implements CarRemarksContract.View {

    @BindView(R2.id.btnSwitch)
    Switch switch_btn;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R2.id.ll_time_tip)
    ConstraintLayout llTimeTip;
    @BindView(R2.id.et_input)
    EditText mEtInput;
    @BindView(R2.id.tv_count)
    TextView mCount;
    @BindView(R2.id.tv_confirm_add)
    TextView mSubmitBtn;


    /**
     * Built on dataList. It is the source of the label selection that isCanClicked, SensorData and
     * setResult read.
     */
    private CarRemarksAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;
    /**
     * Created on the first call to showDatePickerDialog and reused after that, so its listeners
     * are registered only once.
     */
    private CarRemarksDatePickerDialog datePickerDialog;
    /**
     * Arrive-by time picked in the dialog or restored from the bean, where null means none was
     * picked. In setResult it takes precedence over timeFromWeb.
     */
    private Date selectDate;
    /**
     * Ready-made time text restored from the bean when the bean had no date. Turning the switch
     * off sets it to "", which TextUtils.isEmpty treats the same as null.
     */
    String timeFromWeb;
    /**
     * Label texts chosen earlier, keyed by module title. They are used only to rebuild index
     * positions when the bean carried no positions.
     */
    Map<String, List<String>> oldRemarks;
    /**
     * Selected label indexes keyed by module index in dataList. For example, {0:[1,3]} selects
     * labels 1 and 3 of the first module.
     */
    private Map<Integer, List<Integer>> mSelectPosition;

    private List<CarRemarksBean> dataList = new ArrayList<>();
    /**
     * makerMin and makerDay are passed unchanged to the date picker dialog's constructor.
     */
    private int makerMin = 30;
    private int makerDay = 3;

    /**
     * Label count from the last returned result. It is compared with the freshly loaded list to
     * decide whether saved positions still line up.
     */
    private int lastAllRemarksCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_car_remarks;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        mLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(mLayoutManager);
        MultiItemDivider itemVerDivider = new MultiItemDivider(CarRemarksActivity.this, 1, com.pellatia.passenger_adapter.R.drawable.adapter_divider_horizontal_24);
        itemVerDivider.setDividerMode(0);
        recycler_view.addItemDecoration(itemVerDivider);
        mAdapter = new CarRemarksAdapter(dataList);
        recycler_view.setAdapter(mAdapter);
        // Each change to the label selection re-evaluates whether the confirm button is enabled.
        mAdapter.setUpdateDataChange(new StaggeredGridLayout.UpdateDataChange() {
            @Override
            public void changeData() {
                isCanClicked();
            }
        });


        // Caps the input at 30 characters: beforeTextChanged keeps the text as it was, and
        // afterTextChanged puts it back if the edit made it too long.
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot taken before every edit. It is the text restored when an edit goes past
                // the limit.
                textContent = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a 31st character gives length 31, so the saved 30-character text is
                // restored. That setText runs the watcher again with the shorter text, and the
                // outer call then overwrites the counter with 30/30 in the warning colour.
                if (s.length() <= 30) {
                    mCount.setText("" + s.length() + "/30");
                    mCount.setTextColor(Color.parseColor("#ff90969e"));
                } else {
                    mEtInput.setText(textContent);
                    mCount.setText("30/30");
                    mCount.setTextColor(Color.parseColor("#DE3A38"));
                }
                isCanClicked();
            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getSerializableExtra("RESULT_REMARK_BEAN") != null) {
                ResultRemarkBean remarkBean = (ResultRemarkBean) intent.getSerializableExtra("RESULT_REMARK_BEAN");
                if (remarkBean != null) {
                    mSelectPosition = remarkBean.getSelectPosition();
                    oldRemarks = remarkBean.getRemarks();
                    Date date = remarkBean.getSelectDate();
                    // A stored date wins over stored time text. The switch is turned on and the
                    // tip is rebuilt from the date, in the same form that onSure uses.
                    if (date != null) {
                        selectDate = date;
                        switch_btn.setChecked(true);
                        llTimeTip.setVisibility(View.VISIBLE);
                        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("需要")
                                .setForegroundColor(Color.parseColor("#010B2A"))
                                .append(TimeUtils.getMDHm(date).replace(" ", "") + "分")
                                .setForegroundColor(Color.parseColor("#DE3A38"))
                                .append("前到达").setForegroundColor(Color.parseColor("#010B2A"))
                                .create();
                        tvTimeTip.setText(builder);
                    } else {
                        // Without a date, the bean's ready-made time text is shown as given.
                        timeFromWeb = remarkBean.getRemarksTime();
                        if (!TextUtils.isEmpty(timeFromWeb)) {//需要您25分前到达
                            switch_btn.setChecked(true);
                            llTimeTip.setVisibility(View.VISIBLE);
                            int index = timeFromWeb.indexOf("前");
                            SpannableString spannableString = new SpannableString(timeFromWeb);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#DE3A38"));
                            // Text written by setResult starts with a two-character prefix
                            // followed by the time. Colouring from index 2 up to the first 前
                            // therefore highlights "12月14日10:58分" in "需在12月14日10:58分前到达".
                            spannableString.setSpan(colorSpan, 2, index, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            tvTimeTip.setText(spannableString);
                        }
                    }
                    // Restores the label count saved with the bean, so getPassengerRemarks can
                    // tell whether the loaded list still matches the saved positions.
                    lastAllRemarksCount = remarkBean.getLastRemarksCount();//记数 只有接口数据改变时 让标签被选中
                    // Setting the text fires the TextWatcher from initView, which updates the
                    // counter and the button.
                    mEtInput.setText(remarkBean.getOtherRemark());
                }
            }
        }
        // The rest of the restore, reapplying the label selection, waits until the label list
        // arrives.
        mPresenter.getPassengerRemarks(CarRemarksActivity.this);
    }


    /**
     * Turns saved label texts back into indexes by matching module titles with map keys. For
     * example, module 0 titled "A" with labels [x,y,z] and remarks {"A":[z,x]} gives {0:[0,2]}.
     * Modules whose title has no key get no entry, saved texts no longer in the list are dropped,
     * and mSelectPosition is always replaced, even when nothing matches.
     */
    public void initRemarkData(List<CarRemarksBean> list, Map<String, List<String>> remarks) {
        mSelectPosition = new HashMap<>();
        String moduleTitle;
        for (int i = 0; i < list.size(); i++) {
            for (Map.Entry<String, List<String>> ent : remarks.entrySet()) {
                String key = ent.getKey();
                moduleTitle = list.get(i).getModuleTitle();
                if (moduleTitle.equals(key)) {
                    List<Integer> pos = new ArrayList<>();
                    List<String> value = ent.getValue();
                    List<String> bean = list.get(i).getCarRemarkLabelList();
                    for (int j = 0; j < bean.size(); j++) {
                        if (value.contains(bean.get(j))) {
                            pos.add(j);
                        }
                    }
                    mSelectPosition.put(i, pos);
                }
            }
        }
    }

    String textContent;

    /**
     * Wired by the generated view binding, which wraps each click in a debouncing listener.
     */
    @OnClick({R2.id.img_back, R2.id.tv_confirm_add, R2.id.tv_time_update})
    void onClick(View view) {
        if (view.getId() == R.id.tv_time_update) {
            showDatePickerDialog();
        } else if (view.getId() == R.id.tv_confirm_add) {
            // Analytics are sent before the result is built and the screen closes.
            SensorData();
            setResult();
        } else if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * Reports the switch state and the selected label texts, and sends nothing when the adapter
     * returns no selection list.
     */
    private void SensorData() {
        if (mAdapter != null && mAdapter.getAllSelectString() != null) {
            FastSensorsDataPutMange.getAddRemarksSuccess(switch_btn.isChecked(), mAdapter.getAllSelectString());
        }
    }

    private void setResult() {
        Intent intent = new Intent();
        ResultRemarkBean bean = new ResultRemarkBean();//需要赶飞机/高铁/火车
        // The reason text is set only while the switch is on; otherwise it is empty.
        bean.setRemarksReason(switch_btn.isChecked() ? "需要赶飞机/高铁/火车" : "");
        // A picked date is formatted fresh, while otherwise the restored time text is passed back
        // unchanged.
        if (selectDate != null) {
            bean.setSelectDate(selectDate);
            String time = TimeUtils.getMDHm(selectDate).replace(" ", "");//"12月14日10:58"
            bean.setRemarksTime("需在" + time + "分前到达");
        } else if (!TextUtils.isEmpty(timeFromWeb)) {
            bean.setRemarksTime(timeFromWeb);
        }
        if (mAdapter != null) {
            bean.setRemarks(mAdapter.getSelectedMapData());
            bean.setSelectPosition(mAdapter.getAllSelectMap());
            bean.setSelectAllRemarks(mAdapter.getAllSelectString());
        }
        // Carries the count recorded in getPassengerRemarks, so that on the next launch the saved
        // positions are reapplied only if the label count has not changed.
        bean.setLastRemarksCount(lastAllRemarksCount);
        // An empty input leaves the free-text remark unset in the bean.
        if (!TextUtils.isEmpty(mEtInput.getText().toString())) {
            bean.setOtherRemark(mEtInput.getText().toString());
        }
        intent.putExtra("RESULT_REMARK_BEAN", bean);
        setResult(Activity.RESULT_OK, intent);
        // The result is set either way; the toast appears only when at least one remark source is
        // filled.
        if (isCanClicked()) {
            ToastUtils.showToast("已备注");
        }
        finish();
    }


    /**
     * Enables the confirm button when any one of the four sources has content: a date, time text,
     * a selected label or typed text. It returns the same flag, so typing only free text gives
     * true.
     */
    public boolean isCanClicked() {
        if (null == selectDate && TextUtils.isEmpty(timeFromWeb)
                && (mAdapter.getAllSelectString() == null || mAdapter.getAllSelectString().size() == 0)
                && TextUtils.isEmpty(mEtInput.getText().toString())) {
            mSubmitBtn.setEnabled(false);
            return false;
        } else {
            mSubmitBtn.setEnabled(true);
            return true;
        }
    }

    private void reqCreateRemark() {
        List<String> remarks = mAdapter.getAllSelectString();
        if (null == selectDate && remarks.isEmpty()) {
            ToastUtils.showToast("请先选择备注项");
            return;
        }
        setResult();

    }

    /**
     * Turning the switch on opens the picker. Turning it off clears both time sources and hides
     * the tip.
     */
    @Override
    public void initEvent() {
        switch_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showDatePickerDialog();
                } else {
                    selectDate = null;
                    timeFromWeb = "";
                    llTimeTip.setVisibility(View.GONE);
                    isCanClicked();
                }
            }
        });
    }

    /**
     * 显示时间选择框
     */
    public void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        if (datePickerDialog == null) {
            datePickerDialog = new CarRemarksDatePickerDialog(CarRemarksActivity.this, makerDay, makerMin);
            datePickerDialog.show();
            datePickerDialog.setNowMakeVisibility(false);
            datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the dialog without ever picking a date turns the switch back off,
                    // which runs the switch listener's clearing branch. A date picked earlier
                    // keeps the tip visible.
                    if (selectDate == null) {
                        switch_btn.setChecked(false);
                    } else {
                        llTimeTip.setVisibility(View.VISIBLE);
                    }
                    isCanClicked();
                }
            });
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date date, Date selectDate, String markTitle, boolean isForce) {
                    CarRemarksActivity.this.selectDate = selectDate;
                    llTimeTip.setVisibility(View.VISIBLE);
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder("需要")
                            .setForegroundColor(Color.parseColor("#010B2A"))
                            .append(TimeUtils.getMDHm(selectDate).replace(" ", "") + "分")
                            .setForegroundColor(Color.parseColor("#DE3A38"))
                            .append("前到达").setForegroundColor(Color.parseColor("#010B2A"))
                            .create();
                    tvTimeTip.setText(builder);
                    isCanClicked();
                }
            });
        } else {
            if (datePickerDialog.isShowing()) {
                return;
            }
            datePickerDialog.reset(new Date());
        }
    }


    /**
     * Null data is ignored. Otherwise the list is copied into dataList, which the adapter holds.
     */
    @Override
    public void getPassengerRemarks(List<CarRemarksBean> data) {
        if (data != null) {
            dataList.clear();
            dataList.addAll(data);
            mAdapter.setNewData(dataList);

            // Positions are rebuilt from saved texts only when the bean had texts but no
            // positions, and they are applied straight away.
            if (null != oldRemarks && null == mSelectPosition) {
                initRemarkData(data, oldRemarks);
                if (mSelectPosition != null) {
                    mAdapter.setSelectMap(mSelectPosition);
                }
            }
            // Saved positions are reapplied only when the label count matches the one stored with
            // them; otherwise they could point at other labels.
            boolean IsCarRemarksChange = checkCarRemerksDataChange();
            // If the restored count was 15 and the new list also has 15 labels, the positions are
            // reapplied; if the new list has 16, they are not. On a first launch with no bean the
            // count starts at 0 and mSelectPosition is null, so nothing is applied.
            if (false == IsCarRemarksChange) {
                if (mSelectPosition != null) {
                    mAdapter.setSelectMap(mSelectPosition);
                }
            }
            // Records the current count so that setResult stores it with the positions.
            lastAllRemarksCount = getAllRemarksCount();
            isCanClicked();
        }
    }

    /**
     * 检查是否需要更新 数据
     *
     * @return true 说明后台调整的remark数量，发生变化
     */
    private boolean checkCarRemerksDataChange() {

        int newCount = getAllRemarksCount();
        return lastAllRemarksCount != newCount;
    }

    /**
     * 获取所有的标签数量
     */
    private int getAllRemarksCount() {
        int newCount = 0;
        if (dataList != null && dataList.size() > 0) {
            for (CarRemarksBean carRemarksBean : dataList) {
                // A null module or a null label list counts as zero labels.
                if (carRemarksBean != null && carRemarksBean.getCarRemarkLabelList() != null && carRemarksBean.getCarRemarkLabelList().size() > 0) {
                    newCount += carRemarksBean.getCarRemarkLabelList().size();
                }
            }
            // The result is the number of labels across all modules: three modules of five labels
            // each give 15. An empty list gives 0.
        }
        return newCount;
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * These three overrides answer layout options asked for by the base activity, which defines
     * their effect.
     */
    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isStatusBar() {
        return true;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

}
