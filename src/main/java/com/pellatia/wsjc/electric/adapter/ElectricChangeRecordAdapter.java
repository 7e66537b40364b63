/*
 * Binds battery-swap and battery-borrow records into seven row layouts, picking the layout by each
 * record's item type and the visible rows, labels and title colour by its page type and extended
 * status. Records with page type 4 take the borrow branch, which handles layouts 6 and 7; all
 * other records take the swap branch. In the swap branch, a page-type-1 reservation with a
 * positive timeout gets its end time fixed in countEnds on first bind, and startCountDown then
 * runs an Rx timer over the seconds left. Each timer is kept in map under its order number and as
 * a tag on its title view, so both view recycling and destroyDisposable can dispose it. When a
 * timer reaches zero it calls the optional finish callback.
 */
package com.pellatia.wsjc.electric.adapter;

import android.os.SystemClock;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pellatia.library.adapter.base.viewholder.BaseViewHolder;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeRecordResp;
import com.pellatia.wsjc.electric.enums.ElectricChangeRecordStateEnum;
import com.pellatia.wsjc.electric.enums.ElectricGetRecordStateEnum;
import com.pellatia.wsjc.electric.interfaces.ICountDownFinishCallback;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ElectricChangeRecordAdapter extends BaseMultiItemQuickAdapter<ElectricChangeRecordResp, BaseViewHolder> {

    /**
     * Maps an order number to the Disposable of its running countdown. Entries leave on reaching
     * zero or through destroyDisposable.
     */
    private Map<String, Disposable> map = new HashMap<>();

    /**
     * The elapsed-realtime end of each reserved row's countdown, kept while the row's record is.
     */
    private Map<ElectricChangeRecordResp, Long> countEnds = new WeakHashMap<>();

    /**
     * Told when a countdown reaches zero. May stay null, in which case nothing is notified.
     */
    private ICountDownFinishCallback iCountDownFinish;

    /**
     * Each record's item type must be one of 1 to 7 registered here. convert only handles 6 and 7
     * for page type 4, and 1 to 5 for the others.
     */
    public ElectricChangeRecordAdapter(List<ElectricChangeRecordResp> data) {
        super(data);
        addItemType(1, R.layout.item_change_record_cancel);
        addItemType(2, R.layout.item_change_record_changing);
        addItemType(3, R.layout.item_change_record_middle);
        addItemType(4, R.layout.item_change_record_return_complete);
        addItemType(5, R.layout.item_change_record_return_middle);
        addItemType(6, R.layout.item_change_record_get_complete);
        addItemType(7, R.layout.item_change_record_get_opening);
    }

    public void setCountDownFinishCallback(ICountDownFinishCallback iCountDownFinish) {
        this.iCountDownFinish = iCountDownFinish;
    }

    @Override
    protected void convert(BaseViewHolder helper, ElectricChangeRecordResp item) {
        // setGone(id, false) shows a row and setGone(id, true) hides it. Every visibility is set
        // explicitly per status so that a recycled view does not keep the state of its previous
        // record.
        if (item.getPageType() == 4) {//借电
            ElectricGetRecordStateEnum electricGetRecordStateEnum = ElectricGetRecordStateEnum.valueof(item.getStatusExt());
            switch (item.getItemType()) {
                case 6:
                    // A completed borrow shows the taken battery row and the label "领取电池时间"; a
                    // cancelled one hides that row and shows "取电取消时间". Any other status leaves
                    // both untouched.
                    if (item.getStatusExt() == ElectricGetRecordStateEnum.GET_BATTERY_COMPLETE.getValue()) {//租电完成
                        helper.setGone(R.id.rl_get_num, false);
                        helper.setText(R.id.tv_get_time_title, "领取电池时间");
                    } else if (item.getStatusExt() == ElectricGetRecordStateEnum.GET_BATTERY_CANCEL.getValue()) {//网约车取消
                        helper.setGone(R.id.rl_get_num, true);
                        helper.setText(R.id.tv_get_time_title, "取电取消时间");
                    }
                    // The enum for the record's extended status decides between the blue title
                    // colour and the default dark grey.
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricGetRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setText(R.id.tv_get_num, item.getTakeBatteryNo() + "（" + item.getTakeDoorNo() + "号仓）");
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setText(R.id.tv_get_start_time, item.getCreateTime());
                    helper.setText(R.id.tv_get_time, item.getUpdateTime());
                    break;
                case 7://租电中
                    // While the backend opens the door, both the battery and take-time rows are
                    // hidden; once the user's door is open, both are shown.
                    if (item.getStatusExt() == ElectricGetRecordStateEnum.GET_BATTERY_OPENING.getValue()) {//网约车柜门开启中，禁止操作
                        helper.setGone(R.id.rl_get_num, true);
                        helper.setGone(R.id.rl_borrow_time, true);
                    } else if (item.getStatusExt() == ElectricGetRecordStateEnum.Get_BATTERY_DOOR_OPEN.getValue()) {//用户门开启中、请尽快取出电池
                        helper.setGone(R.id.rl_get_num, false);
                        helper.setGone(R.id.rl_borrow_time, false);
                    }
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricGetRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setText(R.id.tv_get_num, item.getTakeBatteryNo() + "（" + item.getTakeDoorNo() + "号仓）");
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setText(R.id.tv_get_start_time, item.getCreateTime());
                    helper.setText(R.id.tv_get_time, item.getUpdateTime());
                    break;
            }
        } else {//换电
            // Everything below covers swap-type pages: reservations, swaps in progress or
            // complete, and returns.
            ElectricChangeRecordStateEnum electricChangeRecordStateEnum = ElectricChangeRecordStateEnum.valueof(item.getStatusExt());
            String orderTime = item.getCreateTime();
            TextView tv_title = helper.getView(R.id.tv_title);
            // A recycled title view may still carry the timer of the row it showed before.
            // Disposing that timer stops it from writing an old countdown into this row's title.
            Object counting = tv_title.getTag(R.id.tv_title);
            if (counting instanceof Disposable) {
                ((Disposable) counting).dispose();
                tv_title.setTag(R.id.tv_title, null);
            }
            // Only a page-type-1 record in the reserved state with a positive timeout starts a
            // countdown. Every other row keeps the static title set further down.
            if (item.getPageType() == 1) {
                if (item.getStatusExt() == ElectricChangeRecordStateEnum.HAS_PRE_CHANGE.getValue()) {
                    if (item.getReserveTimeout() > 0) {//预约倒计时数
                        // A rebound row counts on from the end time of its first bind.
                        Long end = countEnds.get(item);
                        if (end == null) {
                            end = SystemClock.elapsedRealtime() + item.getReserveTimeout() * 1000;
                            countEnds.put(item, end);
                        }
                        // The status name serves as the format template for each tick, and the
                        // order number keys the timer.
                        startCountDown(Math.max(0, (end - SystemClock.elapsedRealtime()) / 1000), item.getStatusName(), item.getOrderNo(), tv_title);
                    }
                }
            }
            // The item type picks which layout's views are filled. Views absent from a layout are
            // never touched in that case.
            switch (item.getItemType()) {
                case 1:
                    // Page type 2 takes the label "换电取消时间" and the creation time as its start.
                    // Other pages take "预约取消时间" and the order start time.
                    if (item.getPageType() == 2) {
                        helper.setText(R.id.tv_cancel_label, "换电取消时间");
                        helper.setText(R.id.tv_change_start_time, item.getCreateTime());
                    } else {
                        helper.setText(R.id.tv_cancel_label, "预约取消时间");
                        helper.setText(R.id.tv_change_start_time, item.getOrderStartTime());
                    }
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    // The reservation start row is shown only on page type 1.
                    helper.setGone(R.id.rl_pre_start_time, item.getPageType() != 1);
                    helper.setText(R.id.tv_pre_time, orderTime);
                    helper.setText(R.id.tv_pre_cancel_time, item.getUpdateTime());
                    break;
                case 2:
                    // The package name and price start hidden on every bind. Only a completed
                    // order with type 207 and a positive one-time price shows them, hiding the
                    // package-surplus row instead.
                    helper.setGone(R.id.tv_package_name, true);
                    helper.setGone(R.id.tv_package_money, true);
                    if (item.getStatusExt() == ElectricChangeRecordStateEnum.CHANGE_COMPLETE.getValue()) {//租电完成
                        helper.setGone(R.id.rl_borrow_num, false);
                        helper.setGone(R.id.rl_borrow_time, false);
                        helper.setGone(R.id.rl_change_complete_time, false);
                        helper.setGone(R.id.rl_package_surplus, false);
                        //once for Used 已使用剩余；once+期 计时 取消剩余
                        if (item.getOrderType() == 207 && item.getOncePrice() > 0) {
                            helper.setGone(R.id.rl_package_surplus, true);
                            helper.setGone(R.id.tv_package_name, false);
                            helper.setGone(R.id.tv_package_money, false);
                            helper.setText(R.id.tv_package_name, item.getRuleName());
                            // The one-time price is formatted by StandardDataUtils.standardPrice
                            // with the argument 2, and the yuan sign is appended.
                            helper.setText(R.id.tv_package_money, StandardDataUtils.standardPrice(2, item.getOncePrice()) + "元");
                        }
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.BORROW_NEW_WAITE_CLOSE.getValue()) {//网约车系统处理中（旧电池已归还、新电池待取出，请小心操作
                        // While the new battery waits to be taken, the taken and returned battery
                        // rows stay visible, but the completion time and package surplus are
                        // hidden.
                        helper.setGone(R.id.rl_borrow_num, false);
                        helper.setGone(R.id.rl_borrow_time, false);
                        helper.setGone(R.id.rl_change_complete_time, true);
                        helper.setGone(R.id.rl_package_surplus, true);
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.RETURN_OLD_NEW_OPENING.getValue()) {//网约车柜门开启中，禁止操作
                        helper.setGone(R.id.rl_borrow_num, true);
                        helper.setGone(R.id.rl_borrow_time, true);
                        helper.setGone(R.id.rl_change_complete_time, true);
                        helper.setGone(R.id.rl_package_surplus, true);
                    }
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricChangeRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    // Each battery reads as number plus door. For example, "B01" from door 3 shows
                    // "B01（3号仓）".
                    helper.setText(R.id.tv_borrow_num, item.getTakeBatteryNo() + "（" + item.getTakeDoorNo() + "号仓）");
                    helper.setText(R.id.tv_return_num, item.getStillBatteryNo() + "（" + item.getStillDoorNo() + "号仓）");
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setGone(R.id.rl_pre_start_time, item.getPageType() != 1);
                    helper.setText(R.id.tv_pre_time, orderTime);
                    if (item.getPageType() == 2) {
                        helper.setText(R.id.tv_change_start_time, item.getCreateTime());
                    } else {
                        helper.setText(R.id.tv_change_start_time, item.getOrderStartTime());
                    }
                    helper.setText(R.id.tv_borrow_time, item.getTakeOpenTime());
                    helper.setText(R.id.tv_change_complete_time, item.getUpdateTime());
                    // The text is built as ruleName + "，剩余" + days + "天，" + count + "次". For
                    // example, "月卡" with 30 days and 5 swaps reads "月卡，剩余30天，5次". This row may be
                    // hidden by the status checks above.
                    helper.setText(R.id.tv_package_surplus, item.getRuleName() + "，剩余" + item.getEffectDay() + "天，" + item.getBtyCount() + "次");
                    break;
                case 3:
                    // Both door-opening states show the start time and hide the cancel time. A
                    // reservation hides both, and a cancelled reservation shows only the cancel
                    // time.
                    if (item.getStatusExt() == ElectricChangeRecordStateEnum.DOOR_OPEN_RETURN_OLD.getValue()) {//用户仓门开启中，请尽快归还电池
                        helper.setGone(R.id.rl_change_start_time, false);
                        helper.setGone(R.id.rl_pre_cancel_time, true);
                        helper.setText(R.id.tv_title, item.getStatusName());
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.DOOR_OPENING.getValue()) {//网约车后台仓门开启中
                        helper.setGone(R.id.rl_change_start_time, false);
                        helper.setGone(R.id.rl_pre_cancel_time, true);
                        helper.setText(R.id.tv_title, item.getStatusName());
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.HAS_PRE_CHANGE.getValue()) {//预约成功
                        // Without a running countdown this branch sets the title text. Otherwise
                        // the countdown started above fills tv_title for a reserved order.
                        helper.setGone(R.id.rl_change_start_time, true);
                        helper.setGone(R.id.rl_pre_cancel_time, true);
                        if (item.getPageType() != 1 || item.getReserveTimeout() <= 0) {
                            helper.setText(R.id.tv_title, item.getStatusName());
                        }
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.PRE_CANCEL.getValue()) {//已取消预约
                        helper.setGone(R.id.rl_change_start_time, true);
                        helper.setGone(R.id.rl_pre_cancel_time, false);
                        helper.setText(R.id.tv_title, item.getStatusName());
                    }
                    // The colour is set for every status in this layout, including a counting
                    // title, and the countdown only changes the text.
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricChangeRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setGone(R.id.rl_pre_start_time, item.getPageType() != 1);
                    helper.setText(R.id.tv_pre_time, orderTime);
                    if (item.getPageType() == 2) {
                        helper.setText(R.id.tv_change_start_time, item.getCreateTime());
                    } else {
                        helper.setText(R.id.tv_change_start_time, item.getOrderStartTime());
                    }
                    helper.setText(R.id.tv_cancel_time, item.getUpdateTime());
                    break;
                case 4:
                    // A cancelled return shows only the cancel time; a completed return shows the
                    // returned battery and the completion time.
                    if (item.getStatusExt() == ElectricChangeRecordStateEnum.RETURN_RETURN_CANCEL.getValue()) {//用户门自动关闭，已取消还电
                        helper.setGone(R.id.rl_return_num, true);
                        helper.setGone(R.id.rl_return_complete_time, true);
                        helper.setGone(R.id.rl_return_cancel_time, false);
                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.RETURN_RETURN_COMPLETE.getValue()) {//还电完成
                        helper.setGone(R.id.rl_return_num, false);
                        helper.setGone(R.id.rl_return_complete_time, false);
                        helper.setGone(R.id.rl_return_cancel_time, true);
                    }
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricChangeRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    helper.setText(R.id.tv_return_num, item.getStillBatteryNo() + "（" + item.getStillDoorNo() + "号仓）");
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setText(R.id.tv_return_start_time, item.getCreateTime());
                    // Both time fields take the update time, and the visibility set above decides
                    // which one the user sees.
                    helper.setText(R.id.tv_return_cancel_time, item.getUpdateTime());
                    helper.setText(R.id.tv_return_complete_time, item.getUpdateTime());
                    break;
                case 5:
                    if (item.getStatusExt() == ElectricChangeRecordStateEnum.RETURN_DOOR_OPEN_RETURN_OLD.getValue()) {//请投入电池（用户门开启中）

                    } else if (item.getStatusExt() == ElectricChangeRecordStateEnum.RETURN_OPENING.getValue()) {//网约车后台门已开启
                    }
                    // In this layout the title, colour, cabinet, address and start time are set
                    // the same way whatever the return status.
                    helper.setText(R.id.tv_title, item.getStatusName());
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),
                            electricChangeRecordStateEnum.isBlue() ? R.color.wsres_color_093EE2 : com.pellatia.ws_resources.R.color
                                    .wsres_color_333333));
                    helper.setText(R.id.tv_cabinet_num, item.getbCabinetNo());
                    helper.setText(R.id.tv_addr, item.getCabinetAddr());
                    helper.setText(R.id.tv_return_start_time, item.getCreateTime());
                    break;
            }
        }
    }

    /**
     * @param timeCount      倒计时时长
     * @param template       倒计时模板
     * @param str            唯一标识
     * @param countDownTView 要显示倒计时的控件
     */
    private void startCountDown(final long timeCount, final String template, final String str, final TextView
            countDownTView) {
        // Disposing every timer in map first means that, within this adapter's map, only the
        // countdown started last keeps running.
        destroyDisposable();
        // Each onSuccess receives the remaining count and writes it through the template. The pool
        // entry, keyed by order number plus "timer", is dropped on error.
        Disposable timer = DisposablePool.get().add(str + "timer", RxJavaUtils.countDown(timeCount, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                DisposablePool.get().remove(str + "timer");
            }

            @Override
            public void onSuccess(Long aLong) {
                setCountText(countDownTView, template, aLong);
                // At zero, the order's map entry is removed before the owner is notified, so
                // destroyDisposable no longer sees a finished timer.
                if (aLong < 1) {
                    map.remove(str);
                    if (iCountDownFinish != null) {
                        iCountDownFinish.countDownFinish();
                    }
                }
            }
        }));
        // The timer is stored twice: by order number for destroyDisposable, and as the title
        // view's tag so a later bind of that view can dispose it.
        map.put(str, timer);
        countDownTView.setTag(R.id.tv_title, timer);
    }


    private void setCountText(TextView textView, String template, long aLong) {
        // The count is narrowed to int for TimeUtils.secToTime, and the resulting time string
        // fills the template's format placeholder.
        textView.setText(String.format(template, TimeUtils.secToTime((int) aLong)));
    }

    /**
     * Public so the owner can stop every countdown this adapter started. It disposes each
     * Disposable held in map and then empties the map.
     */
    public void destroyDisposable() {
        for (Map.Entry<String, Disposable> longDisposableEntry : map.entrySet()) {
            longDisposableEntry.getValue().dispose();
        }
        map.clear();
    }
}
