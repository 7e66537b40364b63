/*
 * Lets the user browse trips and pick the ones to invoice, then passes the choice on to the
 * invoice details screen. The invoice type from the intent decides the title and which list
 * fragment fills the container. Only the type-0 fragment reports selections back through a
 * listener, which drives the running count and amount and enables the next button. A filter dialog
 * and a date picker take turns on screen: opening the picker dismisses the dialog, and closing the
 * picker builds a new dialog from the pending start and end dates.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.SystemUtils;
import com.pellatia.passenger_adapter.widget.SuperTextView;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.bean.resp.AddInvoiceBean;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceOrderSumBean;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoiceProFragment;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoicedOrNotFragment;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.InvoicedUnusualFragment;
import com.pellatia.wsjc.wallet.utils.WalletSensorsDataPutMange;
import com.pellatia.wsjc.wallet.widget.InvoiceFilterDialog;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 行程开票
 */
public class WalletInvoiceTravelActivity extends AbsMVPActivity {

    /**
     * Check icon of the select-all row; the listener below sets it to one of three images: none,
     * all, or all with some excluded.
     */
    @BindView(R2.id.ivCheck)
    ImageView ivCheck;
    /**
     * True when the fragment reports a full or partial select-all; it decides whether totals are
     * counted up from selected items or taken from the server sum and reduced by excluded items.
     */
    private boolean isSelectAll = false;

    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    /**
     * Invoice type: 1, 2 and 3 pick the invoiced, not-invoiceable and unusual lists; 0 and any
     * other value pick the selectable list.
     */
    private int mInvoiceType = 0;
    /**
     * Committed filter dates as day strings, empty meaning no limit; they are passed to each new
     * fragment and widened to full-day bounds in the submitted bean.
     */
    private String mStartTime = "";
    private String mEndTime = "";

    @BindView(R2.id.tv_pop_content)
    TextView tvTipPop;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.supertextview)
    SuperTextView supertextview;
    @BindView(R2.id.ll_select)
    LinearLayout mLlSelect;

    /**
     * Request code for the invoice details screen; a RESULT_OK answer for it closes this screen as
     * well.
     */
    private final int REQUEST_CODE = 1;

    /**
     * 是否是代驾 true是
     */
    private boolean isDaiJia=false;
    /**
     * Fragment now in the list container; a new instance replaces it whenever the type or dates
     * change.
     */
    private BaseFragment mCurrentFragment;
    private InvoiceFilterDialog mFilterDialog;

    /**
     * Dates pending in the picker, kept apart from the committed strings; they seed the filter
     * dialog that reopens after the picker closes.
     */
    private Date mTempStartDate;
    private Date mTempEndDate;
    /**
     * Today and a fixed earliest moment; they bound the picker's range, and today is also the
     * fallback initial date.
     */
    private long currentTime;
    private long earliestTime;
    private TimePickerView pvTime;

    /**
     * Server totals for the whole list; select-all totals are derived from it, and nothing is
     * computed until it has arrived.
     */
    private InvoiceOrderSumBean mInvoiceOrderSumBean;
    /**
     * Last computed selection totals, read by the next button's confirmation and written into the
     * submitted bean.
     */
    private int mTotalSelectCount;
    private long mTotalSelectMoney;
    /**
     * Last lists reported by the fragment: selected items in normal mode, excluded items in
     * select-all mode.
     */
    private List<MyInvoiceResp> selectInfo;
    private List<MyInvoiceResp> filterInfo;

    @Override
    public int getLayoutId() {
        // Sets the display defaults before the layout id is handed back to the base activity.
        SystemUtils.setDefaultDisplay(this);
        return R.layout.wallet_activity_invoicetravel;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The tip is shown only while the stored flag is false; showTipPop(false) sets that flag
        // the first time it hides a visible tip.
        showTipPop(!SharedPreferencesUtils.getPersistenceBoolean("SP_INVOICE_TIP_POP_HAS_SHOW", false));
    }

    @Override
    public void initData() {
        // The time fields are set before changeView so the picker bounds exist before any filter
        // interaction.
        currentTime = TimeUtils.getTodayMs();
        earliestTime = getEarliestTime();
        // Shows a zero selection until the fragment reports one.
        setMoney("0", "0.00");
        Intent mIntent = getIntent();
        if (null != mIntent) {
            isDaiJia = mIntent.getBooleanExtra("djflag", false);
            mInvoiceType = mIntent.getIntExtra("type", 0);
            // Millisecond extras; zero or negative means no date, so the matching string stays
            // empty and the pending date stays null.
            long start = mIntent.getLongExtra("startTime", 0);
            long end = mIntent.getLongExtra("endTime", 0);
            // Both forms are set: the day string filters the fragment and the Date seeds the
            // picker.
            if (start > 0) {
                mTempStartDate = new Date(start);
                mStartTime = TimeUtils.getTimeYMD(start);
            }
            if (end > 0) {
                mTempEndDate = new Date(end);
                mEndTime = TimeUtils.getTimeYMD(end);
            }
        }
        // Title, filter label and fragment are all built from the extras read above.
        changeView();
        if (isDaiJia) {
            WalletSensorsDataPutMange.trackDaiJiaTicketList();
            mToolbar.setRightTextColor(mActivity, R.color.wsres_color_666666);
            mToolbar.setRightText("开票历史");
            mToolbar.setRightTextClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards against repeated taps opening the history screen more than once.
                    if (!Utils.enableClick()) {
                        return;
                    }
                    ActivityUtil.create(WalletInvoiceTravelActivity.this)
                            .put("djflag",isDaiJia)
                            .go(WalletInvoiceHistoryActivity.class).start();
                }
            });
        }
    }

    private void changeView() {
        changeTitle();
        updateFilterView();
        showFragment();
    }

    private void showFragment() {
        switch (mInvoiceType) {
            case 1:
                // Types 1 and 2 share one fragment class and differ only by its mode constant.
                mCurrentFragment = InvoicedOrNotFragment.newInstance(InvoicedOrNotFragment.INVOICED_TYPE, mStartTime, mEndTime, isDaiJia);
                break;
            case 2:
                mCurrentFragment = InvoicedOrNotFragment.newInstance(InvoicedOrNotFragment.NOT_INVOICED_TYPE, mStartTime, mEndTime, isDaiJia);
                break;
            case 3:
                mCurrentFragment = InvoicedUnusualFragment.newInstance(mStartTime, mEndTime, isDaiJia);
                break;
            default:
                // Only this fragment reports selections, so the result listener is attached here,
                // before the transaction.
                InvoiceProFragment mProFragment = InvoiceProFragment.newInstance(mStartTime, mEndTime, isDaiJia);
                mProFragment.setCallBackInvoiceResultListener(invoiceResultListener);
                mCurrentFragment = mProFragment;
                break;
        }
        // commitAllowingStateLoss allows the replace to go through even after the state has been
        // saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_list, mCurrentFragment).commitAllowingStateLoss();
    }

    private void changeTitle() {
        // This starting value stays as the title for any type outside 0 to 3.
        String titleName =isDaiJia?"按代驾行程开票":"按行程开票";
        switch (mInvoiceType) {
            case 1:
                titleName = "已开票行程";
                break;
            case 2:
                titleName = "不可开票行程";
                break;
            case 3:
                titleName = "异常行程";
                break;
            case 0:
                titleName = isDaiJia?"按代驾行程开票":"按行程开票";
                break;
            default:
                break;
        }
        mToolbar.setTitle(titleName);
    }

    private long getEarliestTime() {
        // Fixed lower bound for the date picker, parsed from a full date-time string.
        return TimeUtils.timeMillisecond("2000-01-01 00:00:00");
    }

    @Override
    public void initEvent() {
        // Registers the listener again on the current fragment; showFragment already does so for
        // every fragment of this type it creates.
        if (null != mCurrentFragment && mCurrentFragment instanceof InvoiceProFragment) {
            ((InvoiceProFragment) mCurrentFragment).setCallBackInvoiceResultListener(invoiceResultListener);
        }
    }

    /**
     * Receives selection changes and list loads from the selectable-trips fragment.
     */
    private InvoiceProFragment.CallBackInvoiceResultListener invoiceResultListener = new InvoiceProFragment.CallBackInvoiceResultListener() {
        @Override
        public void callBackInvoiceSelectList(int selectAll, List<MyInvoiceResp> selectInfo, List<MyInvoiceResp> filterInfo) {
            WalletInvoiceTravelActivity.this.selectInfo = selectInfo;
            WalletInvoiceTravelActivity.this.filterInfo = filterInfo;
            // selectAll codes: 0 is none, 1 is all, and any other value is a select-all with some
            // items left out, which is also counted as select-all mode.
            if (selectAll == 0) {
                ivCheck.setImageResource(R.mipmap.adapter_ic_invoice_unseleted);
                isSelectAll = false;
            } else if (selectAll == 1) {
                ivCheck.setImageResource(R.mipmap.adapter_ic_invoice_seleted);
                isSelectAll = true;
            } else {
                isSelectAll = true;
                ivCheck.setImageResource(R.mipmap.ic_middle_selected);
            }
            // Uses the lists just stored; it returns at once if the server totals have not loaded
            // yet.
            calculate(selectInfo, filterInfo);
        }

        @Override
        public void callBackInvoiceDataList(List<MyInvoiceResp> dataList,InvoiceOrderSumBean mInvoiceOrderSumBean) {
            // Stores the server totals that later calculate calls start from in select-all mode.
            WalletInvoiceTravelActivity.this.mInvoiceOrderSumBean = mInvoiceOrderSumBean;
            // A null or empty list hides the selection bar and next button, overriding what
            // updateFilterView set.
            if (null != dataList) {
                boolean hasData = dataList.size() > 0;
                mLlSelect.setVisibility(hasData ? View.VISIBLE : View.GONE);
                tvNext.setVisibility(hasData ? View.VISIBLE : View.GONE);
            } else {
                mLlSelect.setVisibility(View.GONE);
                tvNext.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Select-all mode starts from the server totals and removes each excluded item; otherwise it
     * adds up the selected items. Example: totals of 10 trips and 500 with two excluded items of
     * 50 and 30 give 8 trips and 420. Null entries in either list are skipped.
     */
    private void calculate(List<MyInvoiceResp> selectInfo, List<MyInvoiceResp> filterInfo) {
        if (null == mInvoiceOrderSumBean) {
            return;
        }
        int totalNum = 0;
        // The sum is an int, while mTotalSelectMoney, which it is copied into, is a long.
        int totalMoney = 0;
        if (isSelectAll) {
            totalNum = mInvoiceOrderSumBean.getTotalCount();
            totalMoney = mInvoiceOrderSumBean.getTotalMoney();
            if (checkListNotEmpty(filterInfo)) {
                for (MyInvoiceResp invoiceResp : filterInfo) {
                    if (null != invoiceResp) {
                        totalNum -= 1;
                        totalMoney -= invoiceResp.getInvoiceMoney();
                    }
                }
            }
        } else {
            if (checkListNotEmpty(selectInfo)) {
                for (MyInvoiceResp invoiceResp : selectInfo) {
                    if (null != invoiceResp) {
                        totalNum += 1;
                        totalMoney += invoiceResp.getInvoiceMoney();
                    }
                }
            }
        }
        // Both totals must be positive to enable next; a selection worth zero resets to zero as if
        // nothing were picked.
        if (totalMoney > 0 && totalNum > 0) {
            // A real selection hides the first-use tip for good.
            showTipPop(false);
            tvNext.setEnabled(true);
            mTotalSelectCount = totalNum;
            mTotalSelectMoney = totalMoney;
            setMoney(String.valueOf(totalNum), StandardDataUtils.standardPrice(1, totalMoney));
        } else {
            tvNext.setEnabled(false);
            mTotalSelectCount = 0;
            mTotalSelectMoney = 0;
            setMoney(String.valueOf(0), "0.00");
        }
    }

    private <T> boolean checkListNotEmpty(List<T> list) {
        return null != list && !list.isEmpty();
    }

    /**
     * Builds the submitted selection: in select-all mode only the excluded order ids are sent,
     * otherwise only the selected ids, and the other list stays null. A list that is empty or
     * absent is also sent as null.
     */
    private AddInvoiceBean getSelectBean() {
        AddInvoiceBean mBean = new AddInvoiceBean();
        mBean.setSelectAll(isSelectAll);
        mBean.setMomey(mTotalSelectMoney);
        List<String> mList = null;
        if (isSelectAll) {
            if (checkListNotEmpty(filterInfo)) {
                mList = new ArrayList<>();
                for (MyInvoiceResp invoiceResp : filterInfo) {
                    if (null != invoiceResp) {
                        mList.add(invoiceResp.getOrderId());
                    }
                }
            }
        }
        mBean.setFilterId(mList);
        List<String> mListSelect = null;
        if (!isSelectAll) {
            if (checkListNotEmpty(selectInfo)) {
                mListSelect = new ArrayList<>();
                for (MyInvoiceResp invoiceResp : selectInfo) {
                    if (null != invoiceResp) {
                        mListSelect.add(invoiceResp.getOrderId());
                    }
                }
            }
        }
        mBean.setSelectId(mListSelect);
        // Widens the day strings to the full day, from start of day to its last second; empty
        // strings become null.
        mBean.setStartDate(TextUtils.isEmpty(mStartTime) ? null : mStartTime.concat(" 00:00:00"));
        mBean.setEndDate(TextUtils.isEmpty(mEndTime) ? null : mEndTime.concat(" 23:59:59"));
        return mBean;
    }

    @OnClick({R2.id.tv_next, R2.id.ll_filter, R2.id.ll_check, R2.id.tv_pop_content})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_check) {
            // Select-all is handed to the fragment, which reports back through the result
            // listener.
            if (null != mCurrentFragment && mCurrentFragment instanceof InvoiceProFragment) {
                ((InvoiceProFragment) mCurrentFragment).setSelectAll();
            }
        } else if (id == R.id.tv_pop_content) {
            showTipPop(false);
        } else if (id == R.id.tv_next) {
            // A selection of 11 or more trips asks for confirmation first; smaller ones go
            // straight on.
            if (mTotalSelectCount >= 11) {
                String totalMoney = StandardDataUtils.standardPrice(1, mTotalSelectMoney);
                String totalCount = "" + mTotalSelectCount;
                // N and F are placeholders replaced by the count and the formatted amount.
                String tipContent = "你本次选择的待开票行程N个,金额F元，请核对";
                tipContent = tipContent.replaceAll("N", totalCount);
                // F's index is taken after N is replaced, so it accounts for the count's length.
                // Example: count 12 turns one character into two, moving F one place right.
                int indexM = tipContent.lastIndexOf("F");
                // replaceAll reads its arguments as regular expressions, which these plain letters
                // and digit strings satisfy.
                tipContent = tipContent.replaceAll("F", totalMoney);
                SpannableString spannableString = new SpannableString(tipContent);
                // The count starts at index 11, the position of N in the template, since the 11
                // characters before it are unchanged. Example: count 12 colours indexes 11 and 12.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E43F3F")), 11, 11 + totalCount.length(), 17);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E43F3F")), indexM, indexM + totalMoney.length(), 17);
                DialogCommon.Builder(this).setMsg(spannableString).setCancelText("取消").setConfirmClickListener("确定", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        jumpToWalletInvoiceInfoActivity();
                    }
                }).show();
            } else {
                jumpToWalletInvoiceInfoActivity();
            }
        } else if (id == R.id.ll_filter) {
            showFilterDialog();
            showTipPop(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen reports success with RESULT_OK, and this screen then closes too.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            finish();
        }
    }

    private void jumpToWalletInvoiceInfoActivity() {
        Intent mIntent = new Intent(this, WalletInvoiceInfoActivity.class);
        // AddInvoiceBean goes into the intent as an extra, so it must be a type Intent can carry.
        mIntent.putExtra("addInvoiceBean", getSelectBean());
        mIntent.putExtra("djflag",isDaiJia);
        startActivityForResult(mIntent, REQUEST_CODE);
    }

    private void showFilterDialog() {
        // Resets the pending dates to the committed strings before the dialog opens, dropping
        // dates picked earlier but never applied.
        updateTime(mStartTime, mEndTime);
        mFilterDialog = new InvoiceFilterDialog(WalletInvoiceTravelActivity.this, mInvoiceType, mStartTime, mEndTime,isDaiJia);
        mFilterDialog.setInvoiceFilterListener(filterInvoiceListener);
        mFilterDialog.show();
    }

    private InvoiceFilterDialog.OnFilterInvoiceListener filterInvoiceListener = new InvoiceFilterDialog.OnFilterInvoiceListener() {
        @Override
        public void valueCallBack(int type, String startTime, String endTime) {
            // Same type and dates returns early, so no fragment is rebuilt and the filter label is
            // not refreshed.
            if (type == mInvoiceType) {
                if (startTime.equals(mStartTime) && endTime.equals(mEndTime)) {
                    return;
                }
                // A date-only change keeps the title and rebuilds just the fragment.
                updateTime(startTime, endTime);
                showFragment();
            } else {
                mInvoiceType = type;
                updateTime(startTime, endTime);
                // A type change redoes the title, filter label and fragment together.
                changeView();
            }
            updateFilterView();
        }

        @Override
        public void timeClick(int type, String time) {
            // Type 1 is the start date; any other value edits the end date, which needs a pending
            // start date first.
            boolean isStartTime = type == 1;
            if (isStartTime) {
                initTimeSelect(time, true);
            } else {
                if (null == mTempStartDate) {
                    ToastUtils.showToast("请先选择起始时间");
                    return;
                } else {
                    initTimeSelect(time, false);
                }
            }
            // The filter dialog closes while the picker is up; the picker's dismiss listener opens
            // a fresh one.
            if (null != mFilterDialog && mFilterDialog.isShowing()) {
                mFilterDialog.dismiss();
            }
        }

        @Override
        public void reset() {
            // Clears only the pending dates; the committed strings change when values come back
            // through valueCallBack.
            mTempStartDate = null;
            mTempEndDate = null;
        }
    };

    /**
     * Hiding saves the shown flag only when the tip was not already GONE, so hiding an already
     * hidden tip does not write it again.
     */
    private void showTipPop(boolean isShow) {
        if (isShow) {
            tvTipPop.setVisibility(View.VISIBLE);
        } else {
            if (tvTipPop.getVisibility() != View.GONE) {
                SharedPreferencesUtils.savePersistence("SP_INVOICE_TIP_POP_HAS_SHOW", true);
            }
            tvTipPop.setVisibility(View.GONE);
        }
    }

    private void updateTime(String mStartTime, String mEndTime) {
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        // The pending dates follow the committed strings, with empty meaning null.
        mTempStartDate = TextUtils.isEmpty(mStartTime) ? null : DateUtils.parseToDate(mStartTime);
        mTempEndDate = TextUtils.isEmpty(mEndTime) ? null : DateUtils.parseToDate(mEndTime);
    }

    private void updateFilterView() {
        String desc;
        // Without dates, type 0 shows "all" and other types a status label; with any date the
        // label names both filters.
        if (TextUtils.isEmpty(mStartTime) && TextUtils.isEmpty(mEndTime)) {
            desc = mInvoiceType == 0 ? "全部" : "开票状态";
        } else {
            desc = "开票状态 用车时间";
        }
        // The selection bar and next button are shown only for type 0, which is the only type with
        // selectable trips.
        if (mInvoiceType == 0) {
            mLlSelect.setVisibility(View.VISIBLE);
            tvNext.setVisibility(View.VISIBLE);
        } else {
            mLlSelect.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
        }
        tvDesc.setText(desc);
    }

    /**
     * Builds a year-month-day picker bounded by the earliest time and today, opening on the given
     * day or on today.
     */
    private void initTimeSelect(String time, boolean isStartTime) {

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(currentTime);

        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(earliestTime);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long selectTime = date.getTime();
                // An end date needs a pending start date no later than it; a failed check returns
                // before dismiss, so the picker stays open for another pick.
                if (!isStartTime) {
                    if (null == mTempStartDate) {
                        ToastUtils.showToast("终止时间必须大于等于起始时间");
                        return;
                    } else if (mTempStartDate.getTime() > selectTime) {
                        ToastUtils.showToast("终止时间必须大于等于起始时间");
                        return;
                    }
                }

                // A start date is taken without comparing it to a pending end date.
                if (isStartTime) {
                    mTempStartDate = date;
                } else {
                    mTempEndDate = date;
                }
                // Dismissing triggers the listener set below, which reopens the filter dialog.
                pvTime.dismiss();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true).isCyclic(false).setLineSpacingMultiplier(2f)//设置两条线之间的间隔倍数，来控制高度。
                .setDividerColor(0x01FFFFFF)//分隔线的颜色
                .setRangDate(startDate, selectedDate)
                .setBgColor(Color.TRANSPARENT)
                .setLayoutRes(R.layout.wallet_layout_feature_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        ImageView ivCancel = v.findViewById(R.id.layout_date_cancle);
                        TextView tvSure = v.findViewById(R.id.layout_date_sure);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' date to the OnTimeSelectListener
                                // above, which decides whether the picker closes.
                                pvTime.returnData();
                            }
                        });
                    }
                })
                .setContentTextSize(19)
                .setDate(getCurrentData(time))
                .setOutSideCancelable(true)
                .setLabel("年", "月", "日", "时", "分", "秒").build();
        // This runs on every dismissal, whether cancelled or confirmed, but not on the one onDestroy
        // makes. It reopens the filter dialog with the pending dates, or empty strings where none
        // is set.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                mFilterDialog = new InvoiceFilterDialog(WalletInvoiceTravelActivity.this, mInvoiceType,
                        null == mTempStartDate ? "" : TimeUtils.getTimeYMD(mTempStartDate.getTime()),
                        null == mTempEndDate ? "" : TimeUtils.getTimeYMD(mTempEndDate.getTime()),isDaiJia);
                mFilterDialog.setInvoiceFilterListener(filterInvoiceListener);
                mFilterDialog.show();
            }
        });
        pvTime.show();
    }

    private Calendar getCurrentData(String time) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(time)) {
            // A non-empty time is parsed as the initial date; an empty one falls back to today.
            calendar.setTime(DateUtils.parseToDate(time));
        } else {
            calendar.setTimeInMillis(currentTime);
        }
        return calendar;
    }

    private void setMoney(String count, String money) {
        // Builds text of the form "count个行程  共money元" and colours the count and the amount.
        supertextview.setTextMsg(count + "个行程" + "  共" + money + "元");
        SuperTextView.ColorModel colorModel = new SuperTextView.ColorModel(ContextCompat.getColor(this, R.color.wsres_user_theme), 0, count.length());
        // The amount begins 6 characters after the count: the three characters of 个行程, two spaces
        // and 共. Example: count "3" puts the amount at index 7.
        SuperTextView.ColorModel colorModel1 = new SuperTextView.ColorModel(ContextCompat.getColor(this, R.color.wsres_user_theme), count.length() + 6, money.length());
        supertextview.setColors(colorModel, colorModel1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open filter dialog so it does not outlive the activity.
        if (null != mFilterDialog) {
            mFilterDialog.dismiss();
            mFilterDialog = null;
        }
        if (null != pvTime) {
            // Without its listener the picker's dismissal opens no new filter dialog on this screen.
            pvTime.setOnDismissListener(null);
            pvTime.dismiss();
            pvTime = null;
        }
    }
}
