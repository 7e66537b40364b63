/*
 * Renders one battery-swap order state inside a single inflated layout. initData maps the response
 * code to a state, shows exactly one of six panels through showView, and fills that panel's texts
 * with the door number highlighted. For some states it also starts a seconds countdown or opens a
 * dialog. The response is kept in mBatteryResp so showReOpenBtn can later rewrite the opening
 * panel's text with the same door number. One countdown subscription lives in DisposablePool under
 * a fixed key, and the previous one is removed before a new one is added. Button presses in the
 * no-battery dialog go out through the IChangeStatePauseBack given to setStatePauseBack; other
 * taps go to the listener given to setAllOnClickListener.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricChangeStateEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.dialog.NoBatteryDialog;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.text.MessageFormat;

/**
 * <p>换电中状态展示</p>
 */
public class ElectricChangeContentStateView extends LinearLayout {

    private static final String TAG = "ElectricChangeContentStateView";

    private Context mContext;
    private ImageView mIvImg;
    private LinearLayout mLlOpening;
    private LinearLayout mLlReturnOld;
    private LinearLayout mLlWaiteTakeNew;
    private LinearLayout mLlChangeComplete;
    private LinearLayout mLlNotSelfBattery;
    private LinearLayout mLlChangeCancel;
    private LinearLayout mLlGiveUpBtn;
    private TextView mTvChangeState;
    private TextView mTvReturnOldTip;
    private TextView mTvWaiteTip;
    private TextView mTvLastSurplus;
    private TextView mTvChangeTime;
    private TextView mTvCabinetNum;
    private TextView mTvReturnBatteryNum;
    private TextView mTvBorrowNum;
    private TextView mTvChangeTime2;
    private TextView mTvCabinetNum2;
    private TextView mTvGiveUp;
    private TextView mTvRetryBtn;
    private TextView mTvPackageName;

    private TextView mTvReOpen;
    private TextView mTvOpenContent;
    private TextView mTvCountTime;

    /**
     * Receives the no-battery dialog's button actions. It may stay null, in which case those
     * buttons do nothing here.
     */
    private IChangeStatePauseBack iChangeStatePauseBack;

    public void setStatePauseBack(IChangeStatePauseBack iChangeStatePauseBack) {
        this.iChangeStatePauseBack = iChangeStatePauseBack;
    }

    /**
     * Holds the last response whose code resolved to a known state and is null until then.
     * showReOpenBtn dereferences it without a check, so that method must only be called after a
     * successful initData.
     */
    private ElectricChangeBatteryResp mBatteryResp;
    /**
     * Only the no-battery dialog is kept, so dismissDialog can close it on the next state. The
     * notice dialogs opened for other states are not tracked.
     */
    private NoBatteryDialog mDialogNoBattery;

    public ElectricChangeContentStateView(Context context) {
        this(context, null);
    }

    public ElectricChangeContentStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so inflation happens whether the view is created in code
     * or from XML.
     */
    public ElectricChangeContentStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Holds the six mutually exclusive state panels. The give-up button row is not in this array,
     * so showView never changes its visibility.
     */
    private LinearLayout[] mLLArr;

    private void initView() {
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout. The returned view is therefore this, and the lookups below search the same
        // tree.
        View view = View.inflate(mContext, R.layout.view_electric_change_content_state, this);
        mLlOpening = view.findViewById(R.id.ll_opening);
        mLlReturnOld = view.findViewById(R.id.ll_return_old);
        mLlWaiteTakeNew = view.findViewById(R.id.ll_waite_take_new);
        mLlChangeComplete = view.findViewById(R.id.ll_change_complete);
        mLlChangeCancel = view.findViewById(R.id.ll_change_cancel);
        mLlNotSelfBattery = view.findViewById(R.id.ll_not_self_battery);
        mLlGiveUpBtn = view.findViewById(R.id.ll_give_up_change);

        mTvChangeState = view.findViewById(R.id.tv_change_state);
        mTvReturnOldTip = view.findViewById(R.id.tv_return_old_tip);
        mTvWaiteTip = view.findViewById(R.id.tv_waite_tip);
        mTvLastSurplus = view.findViewById(R.id.tv_package_surplus);
        mTvChangeTime = view.findViewById(R.id.tv_change_time);
        mTvCabinetNum = view.findViewById(R.id.tv_cabinet_num);
        mTvReturnBatteryNum = view.findViewById(R.id.tv_return_battery_num);
        mTvBorrowNum = view.findViewById(R.id.tv_borrow_battery_num);
        mTvChangeTime2 = view.findViewById(R.id.tv_change_time2);
        mTvCabinetNum2 = view.findViewById(R.id.tv_cabinet_num2);

        mTvRetryBtn = view.findViewById(R.id.tv_retry_tip);

        mTvGiveUp = view.findViewById(R.id.tv_give_up);

        mTvPackageName = view.findViewById(R.id.tv_package_name);

        mTvCountTime = view.findViewById(R.id.tv_count_time);

        mTvReOpen = view.findViewById(R.id.tv_reopen);

        mTvOpenContent = view.findViewById(R.id.tv_open_content);

        mIvImg = view.findViewById(R.id.iv_img);
        mLLArr = new LinearLayout[]{mLlOpening, mLlReturnOld, mLlWaiteTakeNew, mLlChangeComplete, mLlChangeCancel, mLlNotSelfBattery};
    }


    public void initData(ElectricChangeBatteryResp data) {
        // Codes with no matching state leave the view, the stored response and any running
        // countdown untouched.
        ElectricChangeStateEnum stateEnum = ElectricChangeStateEnum.valueof(data.getCode());
        if (stateEnum == null) {
            return;
        }
        mBatteryResp = data;
        String doorNo = data.getDoorNo() + "";
        // Stops a countdown left over from the previous state before any new one may start.
        disposeView();
        String content;
        SpannableString builder;
        // Closes a no-battery dialog from an earlier state so it does not stay over the new panel.
        dismissDialog();
        switch (stateEnum) {
            case CHANGE_DOOR_OPENING:
                //换电门打开中
                mIvImg.setImageResource(R.mipmap.home_pic_close);
                showView(mLlOpening);
                content = doorNo + "号仓门打开中…";
                // The highlight runs from 0 to doorNo.length()+3, covering the number plus the
                // three characters 号仓门. For door 12, the content 12号仓门打开中… is highlighted over
                // indices 0 to 5.
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 0, doorNo.length() + 3);
                // showReOpenBtn swaps these two views, so every entry into the opening panel
                // restores them.
                mTvOpenContent.setVisibility(View.VISIBLE);
                mTvReOpen.setVisibility(View.GONE);
                mTvChangeState.setText(builder);

                break;
            case DOOR_OPEN_RETURN_OLD:
                //门已经打开还未归还旧电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                content = "1.请于" + doorNo + "号仓门放入电池，并插好电源";
                // The prefix 1.请于 is 4 characters and the suffix 放入电池，并插好电源 is 10. Start 4 and end
                // length-10 therefore bracket the door number plus 号仓门; for door 12, the
                // 19-character text gives 4 to 9.
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 4, content.length() - 10);
                // Writes the starting value at once so the label is filled before the first
                // countdown tick. MessageFormat applies locale number grouping, so a timeout of
                // 1200 would appear as 1,200s.
                mTvCountTime.setText(MessageFormat.format("{0}s", mBatteryResp.getTimeout()));
                startCountDown(mTvCountTime, "", mBatteryResp.getTimeout());
                mTvReturnOldTip.setText(builder);
                break;
            case NOT_TEST_BATTERY:
                //未检测到电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                content = "1.请于" + doorNo + "号仓门放入电池，并插好电源";
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 4, content.length() - 10);
                mTvCountTime.setText(MessageFormat.format("{0}s", mBatteryResp.getTimeout()));
                startCountDown(mTvCountTime, "", mBatteryResp.getTimeout());
                mTvReturnOldTip.setText(builder);
                // Opens on top of the same return-old panel as DOOR_OPEN_RETURN_OLD and receives
                // the same timeout as the panel's countdown.
                showNoBatteryDialog(mBatteryResp.getTimeout());
                break;
            case RETURN_OLD_NEW_OPENING:
                //还电完成，取电中
                mIvImg.setImageResource(R.mipmap.home_pic_battery);
                showView(mLlOpening);
                content = doorNo + "号仓门打开中…";
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 0, doorNo.length() + 3);
                // Reuses the opening panel, so it restores the same two views that showReOpenBtn
                // may have swapped during the earlier opening.
                mTvOpenContent.setVisibility(View.VISIBLE);
                mTvReOpen.setVisibility(View.GONE);
                mTvChangeState.setText(builder);

                break;
            case BORROW_NEW_WAITE_CLOSE:
                //等待取走新电池并关闭仓门
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlWaiteTakeNew);
                content = doorNo + "号仓门已打开";
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 0, doorNo.length() + 3);
                mTvWaiteTip.setText(builder);
                break;
            case CHANGE_COMPLETE:
                //换电成功
                mIvImg.setImageResource(R.mipmap.home_pic_complete);
                showView(mLlChangeComplete);
                mTvPackageName.setText(mBatteryResp.getRuleName());
                // A positive once-price selects per-use billing and shows the amount in yuan. Zero
                // or a negative value falls to the package branch, which shows remaining days and
                // count instead.
                if (mBatteryResp.getOncePrice() > 0) {
                    //单次计费
                    mTvLastSurplus.setTextColor(ActivityCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_F26229));
                    mTvLastSurplus.setText(StandardDataUtils.standardPrice(2, mBatteryResp.getOncePrice()) + "元");
                } else {
                    //包期计费
                    mTvLastSurplus.setTextColor(ActivityCompat.getColor(mContext, com.pellatia.ws_resources.R.color.wsres_color_333333));
                    mTvLastSurplus.setText(MessageFormat.format("当前剩余{0}天 {1}次", mBatteryResp.getEffectDay(), mBatteryResp.getBtyCount()));
                }

                // Two spaces separate the update time from the label 换电; the cancel panel uses the
                // same format.
                mTvChangeTime.setText(mBatteryResp.getUpdateTime() + "  换电");
                mTvCabinetNum.setText(mBatteryResp.getbCabinetNo());
                mTvReturnBatteryNum.setText(mBatteryResp.getStillBatteryNo());
                mTvBorrowNum.setText(mBatteryResp.getTakeBatteryNo());
                break;
            case CHANGE_CANCEL_STATE:
                //换电失败
                mIvImg.setImageResource(R.mipmap.home_pic_cancel);
                showView(mLlChangeCancel);
                mTvChangeTime2.setText(mBatteryResp.getUpdateTime() + "  换电");
                mTvCabinetNum2.setText(mBatteryResp.getbCabinetNo());
                break;
            case CHANGE_NOT_PERSONAL_BATTERY:
                //非本人电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                content = "1.请于" + doorNo + "号仓门放入电池，并插好电源";
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 4, content.length() - 10);
                mTvCountTime.setText(MessageFormat.format("{0}s", mBatteryResp.getTimeout()));
                startCountDown(mTvCountTime, "", mBatteryResp.getTimeout());
                mTvReturnOldTip.setText(builder);

                // Uses the same panel and countdown as DOOR_OPEN_RETURN_OLD, plus an untracked
                // notice dialog that the next state change does not close.
                showNoTSelfDialog();
                break;
            case NOT_TAKE_BATTERY:
                //未检测到新电池，请取走电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlWaiteTakeNew);
                content = doorNo + "号仓门已打开";
                builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 0, doorNo.length() + 3);
                mTvWaiteTip.setText(builder);

                // This notice is also untracked, so dismissDialog cannot close it.
                showTakeBatteryDialog();
                break;
        }
    }

    private void dismissDialog() {
        if (mDialogNoBattery != null && mDialogNoBattery.isShowing()) {
            mDialogNoBattery.dismiss();
        }
    }

    /**
     * Turns the opening panel into a timeout message with a reopen button. It does not call
     * showView, so it only has a visible effect while the opening panel is showing. It needs
     * mBatteryResp from an earlier successful initData.
     */
    public void showReOpenBtn() {
        mTvOpenContent.setVisibility(GONE);
        mTvReOpen.setVisibility(VISIBLE);
        String doorNo = mBatteryResp.getDoorNo() + "";

        String content = doorNo + "号仓门打开超时";
        // Uses the same 0 to doorNo.length()+3 highlight as the opening text, covering the number
        // and 号仓门.
        SpannableString builder = StringUtils.setTextColor(mContext, content, R.color.wsres_color_093EE2, 0, doorNo.length() + 3);
        mTvChangeState.setText(builder);
    }

    private void showNoBatteryDialog(int downTime) {
        // A new dialog replaces the field on each call. The first listener asks the callback to
        // reopen the door and the second asks it to cancel the order; both are skipped when no
        // callback is set.
        mDialogNoBattery = new NoBatteryDialog(mContext, downTime, "取消换电 ", new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iChangeStatePauseBack != null) {
                    iChangeStatePauseBack.reOpenDoor();
                }
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iChangeStatePauseBack != null) {
                    iChangeStatePauseBack.cancelOrder();
                }
            }
        });
        mDialogNoBattery.show();
    }

    private void showNoTSelfDialog() {
        ElectricDialogUtil.showKnowDialog(mContext, "此电池非您本人的电池", "需归还您本人当前绑定的电池");
    }

    private void showTakeBatteryDialog() {
        ElectricDialogUtil.showKnowDialog(mContext, "请取出新电池后再关仓", "已为您将仓门重新打开");
    }

    private void startCountDown(TextView tv, final String preContent, int time) {
        // Removing under the shared key first leaves at most one countdown registered in the pool.
        DisposablePool.get().remove("ElectricChangeContentStateViewtimer");
        DisposablePool.get().add("ElectricChangeContentStateViewtimer", RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException ex) {
                // On error, the entry under the shared key is removed from the pool.
                DisposablePool.get().remove("ElectricChangeContentStateViewtimer");
            }

            @Override
            public void onSuccess(Long aLong) {
                // Each emitted value is shown after preContent with an s suffix. Once a value
                // below 1 arrives, that text is overwritten with the notice that the order is
                // about to be cancelled.
                if (tv != null) {
                    tv.setText(preContent + aLong + "s");
                    if (aLong < 1) {
                        tv.setText("未检测到电池，订单即将取消");
                    }
                }

            }
        }));
    }

    /**
     * 为所有可点击控件设置事件监听
     *
     * @param listener OnClickListener
     */
    public void setAllOnClickListener(OnClickListener listener) {
        // One listener serves all fourteen views, so it must tell them apart by id. Each id must
        // exist in the inflated layout, since findViewById returns null otherwise and the call
        // would throw.
        findViewById(R.id.tv_service5).setOnClickListener(listener);
        findViewById(R.id.tv_service4).setOnClickListener(listener);
        findViewById(R.id.tv_service3).setOnClickListener(listener);
        findViewById(R.id.tv_service).setOnClickListener(listener);
        findViewById(R.id.tv_fail_report).setOnClickListener(listener);
        findViewById(R.id.tv_service1).setOnClickListener(listener);
        findViewById(R.id.tv_fail_report2).setOnClickListener(listener);
        findViewById(R.id.tv_retry_tip).setOnClickListener(listener);
        findViewById(R.id.tv_service2).setOnClickListener(listener);
        findViewById(R.id.tv_give_up).setOnClickListener(listener);
        findViewById(R.id.ll_give_up_change).setOnClickListener(listener);
        findViewById(R.id.rl_cabinet_num).setOnClickListener(listener);
        findViewById(R.id.rl_cabinet_num2).setOnClickListener(listener);
        findViewById(R.id.tv_reopen).setOnClickListener(listener);
    }

    /**
     * 只显示传入的view，隐藏其他状态的view
     *
     * @param linearLayout 需要显示的view
     */
    private void showView(LinearLayout linearLayout) {
        // Guards against calls made before initView has built the array.
        if (mLLArr == null) return;
        for (LinearLayout layout : mLLArr) {
            if (layout == null) {
                continue;
            }
            // Panels are compared by identity, so passing a layout outside the array hides all six
            // panels.
            layout.setVisibility(linearLayout == layout ? VISIBLE : GONE);
        }
    }

    /**
     * Stops the countdown by removing it under the shared key. Any open dialog is left as it is.
     */
    public void disposeView() {
        DisposablePool.get().remove("ElectricChangeContentStateViewtimer");
    }
}
