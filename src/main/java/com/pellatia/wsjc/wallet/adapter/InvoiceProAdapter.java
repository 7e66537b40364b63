/*
 * Invoice order list with per-row checkboxes and a three-state select-all status. While select-all
 * is on, convert renders rows as checked unless their order id was recorded by an explicit
 * uncheck. setSelect and setSelectAll change the item flags and redraw the list. getAllStatus
 * rebuilds selectList and filterList from the flags and recomputes the status, so the two getters
 * reflect the last getAllStatus call. clearAllData resets the status and all three lists but
 * leaves the item flags alone.
 */
package com.pellatia.wsjc.wallet.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.MyInvoiceResp;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceProAdapter extends BaseQuickAdapter<MyInvoiceResp, BaseViewHolder> {

    /**
     * 开票列表的所有数据
     */
    private List<MyInvoiceResp> myInvoiceRespList;
    /**
     * getAllStatus compares the checked count with this total, which the caller sets and is not
     * taken from the loaded list.
     */
    private int totalItemCount;

    /**
     * NORMAL means select-all is off, SELECT means it is on with every row checked, and MIDDLE
     * means it is on with at least one row unchecked.
     */
    public static final int NORMAL_STATUS = 0;
    public static final int SELECT_STATUS = 1;
    public static final int MIDDLE_STATUS = 2;

    private int selectAllStatus = NORMAL_STATUS;

    /**
     * Rows left unchecked while select-all is on; only handleList fills it.
     */
    private List<MyInvoiceResp> filterList = new ArrayList<>();
    /**
     * Rows whose check flag is set; only handleList fills it.
     */
    private List<MyInvoiceResp> selectList = new ArrayList<>();

    /**
     * Order ids unchecked one at a time; in select-all mode convert skips these so it does not
     * force them back to checked.
     */
    private List<String> currentFilterId = new ArrayList<>();

    public InvoiceProAdapter(List<MyInvoiceResp> data) {
        super(R.layout.wallet_item_invoice_list, data);
        // Keeps the list passed in; setSelect indexes it by position, and the select-all and
        // summary loops walk it.
        this.myInvoiceRespList = data;
    }

    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyInvoiceResp item) {
        try {
            // In select-all mode, each row not excluded is forced to checked before its checkbox
            // is drawn, so rows bound later also appear selected.
            if (isSelectAll()) {
                if (!currentFilterId.contains(item.getOrderId())) {
                    item.setIscheck(true);
                }
            }
            String timeMonth = item.getMonth();
            if (!TextUtils.isEmpty(timeMonth)) {
                // setGone with true shows the month header, so only rows that carry a month show
                // it.
                helper.setGone(R.id.item_ivnMonth, true);
                helper.setText(R.id.tv_ivnMonth, timeMonth);
            } else {
                helper.setGone(R.id.item_ivnMonth, false);
            }
            CheckBox ckbItem = helper.getView(R.id.ckb_item);
            // The checkbox is set from the item flag on every bind, which overwrites the state
            // left in a recycled view.
            ckbItem.setChecked(item.isIscheck());
            // Taps on the row container are reported through this adapter's child-click listener.
            helper.addOnClickListener(R.id.item_rll);

            helper.setText(R.id.tv_invitem_Time, TimeUtils.getTimeYMD(StringUtils.isEmptys(item.getCreateTime())));
            helper.setText(R.id.tv_invItem_Start_location, StringUtils.isEmptys(item.getStartAddr()));
            helper.setText(R.id.tv_invItem_End_location, StringUtils.isEmptys(item.getEndAddr()));

            String orderTypeDesc = item.getOrderTypeDesc();
            boolean isTheTagVisible = !TextUtils.isEmpty(orderTypeDesc);
            helper.setGone(R.id.txt_inv_item_order_type, isTheTagVisible);
            helper.setText(R.id.txt_inv_item_order_type, StringUtils.isEmptys(orderTypeDesc));

            helper.setText(R.id.item_inv_money, StandardDataUtils.standardPrice(1, item.getInvoiceMoney()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pos indexes myInvoiceRespList directly; an out-of-range pos throws
     * IndexOutOfBoundsException.
     */
    public void setSelect(int pos, boolean select) {
        MyInvoiceResp myInvoiceResp = myInvoiceRespList.get(pos);
        myInvoiceResp.setIscheck(select);
        if (select) {
            // Checking removes the order id from the exclusions and unchecking adds it;
            // ArrayList.remove drops only one occurrence per call.
            currentFilterId.remove(myInvoiceResp.getOrderId());
        } else {
            currentFilterId.add(myInvoiceResp.getOrderId());
        }
        notifyDataSetChanged();
    }

    public void setSelectAll(boolean isSelectAll) {
        // Every loaded item's flag follows the new value; currentFilterId is left unchanged.
        selectAllStatus = isSelectAll ? SELECT_STATUS : NORMAL_STATUS;
        for (MyInvoiceResp myInvoiceResp : myInvoiceRespList) {
            myInvoiceResp.setIscheck(isSelectAll);
        }
        notifyDataSetChanged();
    }

    /**
     * Checked items go to selectList; unchecked ones go to filterList only while select-all is on
     * under the status held at this moment.
     */
    private void handleList() {
        selectList.clear();
        filterList.clear();
        if (myInvoiceRespList.isEmpty()) {
            return;
        }
        for (MyInvoiceResp eachOrder : myInvoiceRespList) {
            if (eachOrder.isIscheck()) {
                selectList.add(eachOrder);
            } else if (isSelectAll()) {
                filterList.add(eachOrder);
            }
        }
    }

    /**
     * filterList is built under the status from before this call. Then, with totalItemCount 10: 10
     * checked gives SELECT, 0 checked gives NORMAL, and 4 checked keeps the old status. If the
     * result is select-all, it becomes MIDDLE when filterList has rows, otherwise SELECT. The
     * equality test runs first, so a total of 0 with nothing checked gives SELECT.
     */
    public int getAllStatus() {
        handleList();
        int selectItemCount = selectList.size();

        if (selectItemCount == totalItemCount) {
            selectAllStatus = SELECT_STATUS;
        } else if (selectItemCount == 0) {
            selectAllStatus = NORMAL_STATUS;
        }

        if (isSelectAll()) {
            selectAllStatus = filterList.isEmpty() ? SELECT_STATUS : MIDDLE_STATUS;
        }

        return selectAllStatus;
    }

    /**
     * Returns the live list, which only getAllStatus refreshes and clearAllData empties.
     */
    public List<MyInvoiceResp> getSelectList() {
        return selectList;
    }

    /**
     * Live list, non-empty only after getAllStatus runs in select-all mode.
     */
    public List<MyInvoiceResp> getFilterList() {
        return filterList;
    }

    /**
     * Select-all counts as on in both SELECT and MIDDLE.
     */
    private boolean isSelectAll() {
        return selectAllStatus == SELECT_STATUS || selectAllStatus == MIDDLE_STATUS;
    }

    /**
     * The item check flags are not reset here.
     */
    public void clearAllData() {
        filterList.clear();
        selectList.clear();
        currentFilterId.clear();
        this.selectAllStatus = NORMAL_STATUS;
    }


}
