/*
 * Lets the user pick a driver for a charter trip by searching a phone number or licence plate,
 * with a three-column grid of past searches. A search is checked first (11 digits for a phone, 7
 * or 8 characters for a plate) before the presenter is asked for matching drivers. A non-empty
 * result lists the drivers and saves the search text to history. Tapping a driver's call action
 * returns that driver to the caller with RESULT_OK. Emptying the box, by the close button or by
 * deleting the text, clears the list and reloads history.
 */
package com.pellatia.wsjc.fast.mvp.ui.charter;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.NearDriverResp;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.CharInputFilter;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.CharterDriverListAdapter;
import com.pellatia.wsjc.fast.adapter.DriverHistoryAdapter;
import com.pellatia.wsjc.fast.mvp.contract.CharterDriverListContract;
import com.pellatia.wsjc.fast.mvp.module.CharterDriverListModule;
import com.pellatia.wsjc.fast.mvp.presenter.CharterDriverListPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CharterBusDriverListActivity extends AbsMVPActivity<CharterDriverListModule, CharterDriverListPresenter> implements CharterDriverListContract.View {
    @BindView(14923)
    TextView txtNoData;

    @BindView(14919)
    EditText edtSearch;

    @BindView(R2.id.fast_charter_bus_search_img_close)
    ImageView imgClose;

    @BindView(R2.id.fast_charter_bus_search_img_delete_history)
    ImageView imgDeleteHistory;

    @BindView(14925)
    RelativeLayout rl_history;

    @BindView(14927)
    TextView txtHistory;

    @BindView(14920)
    RecyclerView gvHistory;

    @BindView(14926)
    RecyclerView rvDriverCar;

    /**
     * Backed by nearDriverList, which is cleared and refilled in place on every search result.
     */
    private CharterDriverListAdapter driverNearAdapter;
    private DriverHistoryAdapter driverHistoryAdapter;
    private List<NearDriverResp> nearDriverList = new ArrayList<>();
    /**
     * Past search strings shown in the history grid, refilled in place by
     * getDriverHistoryListComplete.
     */
    private List<String> replaceCallContactBeans = new ArrayList<>();
    /**
     * The last checked search text. When results arrive it is saved to history, so history holds
     * the trimmed upper-case form.
     */
    private String search;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charter_driver_list;
    }

    @Override
    public void initData() {
        // The screen opens on the history view; no driver search runs until the user asks for one.
        mPresenter.getDriverHistoryList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("指定司机");
        txtHistory.getPaint().setFakeBoldText(true);
        //搜索框
        initDriverSearch();
        //历史
        initDriverHistory();
    }

    private void initDriverSearch() {
        CharInputFilter charInputFilter = new CharInputFilter(5);
        // The maximum of 11 equals the longest accepted search, an 11-digit phone number.
        charInputFilter.setMaxInputLength(11);
        edtSearch.setFilters(new InputFilter[]{charInputFilter});

        driverNearAdapter = new CharterDriverListAdapter(nearDriverList);

        rvDriverCar.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(mActivity, 10.0F), DensityUtil.dp2px(mActivity, 0.0F), DensityUtil.dp2px(mActivity, 0.0F), DensityUtil.dp2px(mActivity, 5.0F), 0));
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvDriverCar.setLayoutManager(manager);
        rvDriverCar.setAdapter(driverNearAdapter);

        driverNearAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the call action in a row selects a driver; taps elsewhere in the row do
                // nothing.
                if (view.getId() == R.id.fast_charter_item_txt_driver_call) {
                    // Returns early when Utils.enableClick rejects the tap, so one selection does
                    // not produce two results.
                    if (!Utils.enableClick()) return;
                    NearDriverResp nearDriverResp = nearDriverList.get(position);
                    Intent intent = new Intent();
                    // The caller reads the chosen driver under the key "charterBusSelectDriver".
                    intent.putExtra("charterBusSelectDriver", nearDriverResp);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initDriverHistory() {
        driverHistoryAdapter = new DriverHistoryAdapter(replaceCallContactBeans);

        GridLayoutManager manager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        gvHistory.setLayoutManager(manager);
        gvHistory.setAdapter(driverHistoryAdapter);

        driverHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                String phone = replaceCallContactBeans.get(position);

                // Filling the box fires editTextChanged. For a non-empty entry this only shows the
                // close icon, and searchDriver then runs the search.
                edtSearch.setText(phone);
                //搜索
                searchDriver();
                if (!TextUtils.isEmpty(phone)) {
                    // Puts the cursor at the end of the filled text.
                    edtSearch.setSelection(phone.length());
                }
            }
        });
    }

    @OnClick({R2.id.fast_charter_bus_search_txt_search,
            R2.id.fast_charter_bus_search_img_close,
            R2.id.fast_charter_bus_search_img_delete_history})
    void onClick(View view) {
        if (!Utils.enableClick()) return;
        if (view.getId() == R.id.fast_charter_bus_search_txt_search) {
            //搜索
            searchDriver();
        } else if (view.getId() == R.id.fast_charter_bus_search_img_close) {
            // Emptying the text also fires editTextChanged, which shows the history as well.
            search = "";
            edtSearch.setText("");
            //显示历史
            showDriverHistory();
        } else if (view.getId() == R.id.fast_charter_bus_search_img_delete_history) {
            //删除
            showDeleteDialog();
        }
    }

    private void showDriverHistory() {
        // The driver list is cleared first so that only the history view remains.
        nearDriverList.clear();
        driverNearAdapter.notifyDataSetChanged();
        mPresenter.getDriverHistoryList();
    }

    private void searchDriver() {
        // Trimmed and upper-cased, so the same plate typed in either case searches and saves the
        // same way.
        search = edtSearch.getText().toString().trim().toUpperCase();

        if (TextUtils.isEmpty(search)) return;
        // All digits means a phone number and needs exactly 11 characters, so a 10-digit entry is
        // rejected with a toast. Anything else is treated as a plate of 7 or 8 characters, so a
        // 6-character entry is rejected.
        if (StringUtils.isNumeric(search)) {
            //手机号 -》 11位
            if (search.length() != 11) {
                ToastUtils.showToast("请输入正确的手机号码");
                return;
            }
        } else {
            //车牌 7位或8位
            if (search.length() != 7 && search.length() != 8) {
                ToastUtils.showToast("请输入正确的车牌号");
                return;
            }
        }

        // The reply arrives in getDriverNearListComplete.
        mPresenter.getDriverNearList(mActivity, search);
    }

    private void showDeleteDialog() {
        DialogCommon.Builder(CharterBusDriverListActivity.this)
                .setMsg("您确定要清空历史记录吗？")
                .setCancelText("取消")
                .setConfirmClickListener("确定", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        dialog.dismiss();
                        // History is cleared only after the user confirms.
                        mPresenter.clearDriverHistoryList();
                    }
                })
                .show();

    }

    @OnTextChanged(value = 14919, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence s, int start, int before, int count) {
        // The close icon shows only while the box has text.
        imgClose.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(s)) {
            //显示历史
            showDriverHistory();
        }
    }

    @Override
    public void getDriverNearListComplete(List<NearDriverResp> result, int id, String page) {
        // Any search result hides history. An empty result shows the no-data text and saves
        // nothing to history.
        rl_history.setVisibility(View.GONE);
        nearDriverList.clear();
        if (result != null && result.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            nearDriverList.addAll(result);
            //记录搜索历史
            mPresenter.setDriverHistoryList(search);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
        }
        driverNearAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDriverHistoryListComplete(List<String> result) {
        // The no-data text is hidden, and the history section shows only when there is at least
        // one entry.
        txtNoData.setVisibility(View.GONE);
        rl_history.setVisibility(result != null && result.size() > 0 ? View.VISIBLE : View.GONE);
        replaceCallContactBeans.clear();
        if (result != null) {
            replaceCallContactBeans.addAll(result);
        }
        driverHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initEvent() {
    }
}
