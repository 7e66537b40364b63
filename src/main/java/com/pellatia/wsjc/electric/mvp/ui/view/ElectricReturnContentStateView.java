/*
 * Renders the return-battery flow in one inflated layout, showing one of eight stacked panels at a
 * time according to the state code in a battery response. initData is the entry point: it maps the
 * response code to a state, stops any running countdown and closes the open no-battery dialog,
 * then shows the matching panel and fills its texts, starting a countdown in the door-open states.
 * The countdown lives in a shared disposable pool under a fixed key, which disposeView removes.
 * Button clicks go to one external listener given to setAllOnClickListener, while the no-battery
 * dialog reports through the callback given to setStatePauseBack.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricReturnStateEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.dialog.NoBatteryDialog;
import com.pellatia.wsutils.StringUtils;

import java.text.MessageFormat;

/**
 * 电站换电，归还电池界面
 */

public class ElectricReturnContentStateView extends LinearLayout {
    private static final String TAG = "ElectricReturnContentStateView";
    private Context mContext;
    private ElectricChangeBatteryResp mBatteryResp;
    /**
     * Every state panel, used by showView to make exactly one visible; built at the end of
     * initView, after all lookups, so it holds the bound views.
     */
    private LinearLayout[] mLLArr;
    /**
     * Only the latest no-battery dialog is kept here; showNoBatteryDialog replaces it on each
     * call, and dismissDialog closes only the one referenced.
     */
    private NoBatteryDialog mDialogNoBattery;

    private LinearLayout mLlOpening,mLlReturnOld,mLlNotTestBattery,mLlReturnComplete,
            mLlReturnCancel,mLlNotSelfBattery,mLlNotSelfBatteryRetry,mLlNotFirstOrgan;
    private TextView mTvReturnState,mTvReturnOldTip,mTvCancelReturnTip,mTvRetryBtn2;
    private TextView mTvCabinetNum,mTvReturnBatteryNum,mTvReturnTime,mTvReturnBatteryTip2,mTvReturnTime2,mTvCabinetNum2,
            mTvRetryBtn;
    private TextView mTvCountTime,mTvReOpen,mTvOpenContent;
    private ImageView mIvImg;

    /**
     * Receives reopen and cancel requests from the no-battery dialog; while it is null those
     * dialog buttons trigger no callback.
     */
    private IChangeStatePauseBack iChangeStatePauseBack;

    public void setStatePauseBack(IChangeStatePauseBack pauseBack) {
        this.iChangeStatePauseBack = pauseBack;
    }

    public ElectricReturnContentStateView(Context context) {
        this(context, null);
    }

    public ElectricReturnContentStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every construction path inflates the layout and
     * binds the views before any public method can run.
     */
    public ElectricReturnContentStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflates with this view as the parent, so the returned view is this layout and the
        // lookups below search the inflated children.
        View view = View.inflate(mContext, R.layout.view_electric_return_content_state, this);

        mLlOpening = (LinearLayout) view.findViewById(R.id.ll_opening);
        mLlReturnOld = (LinearLayout) view.findViewById(R.id.ll_return_battery);
        mLlNotTestBattery = (LinearLayout) view.findViewById(R.id.ll_not_test_battery);
        mLlReturnComplete = (LinearLayout) view.findViewById(R.id.ll_return_complete);
        mLlReturnCancel = (LinearLayout) view.findViewById(R.id.ll_return_cancel);
        mLlNotSelfBattery = (LinearLayout) view.findViewById(R.id.ll_not_self_battery);
        mLlNotSelfBatteryRetry = (LinearLayout) view.findViewById(R.id.ll_not_self_battery_retry);
        mLlNotFirstOrgan = (LinearLayout) view.findViewById(R.id.ll_not_first_organ);
        mTvReturnState = (TextView) view.findViewById(R.id.tv_return_state);
        mTvReturnOldTip = (TextView) view.findViewById(R.id.tv_return_battery_tip);
        mTvCancelReturnTip = (TextView) view.findViewById(R.id.tv_cancel_return);
        mTvRetryBtn2 = (TextView) view.findViewById(R.id.tv_retry_btn2);
        mTvReturnTime = (TextView) view.findViewById(R.id.tv_return_time1);
        mTvCabinetNum = (TextView) view.findViewById(R.id.tv_cabinet_num);
        mTvReturnBatteryNum = (TextView) view.findViewById(R.id.tv_return_battery_num);
        mTvReturnBatteryTip2 = (TextView) view.findViewById(R.id.tv_return_battery_tip2);
        mTvReturnTime2 = (TextView) view.findViewById(R.id.tv_return_time2);
        mTvCabinetNum2 = (TextView) view.findViewById(R.id.tv_cabinet_num2);
        mTvRetryBtn = (TextView) view.findViewById(R.id.tv_retry_btn);
        mTvCountTime = (TextView) view.findViewById(R.id.tv_count_time);
        mTvReOpen = (TextView) view.findViewById(R.id.tv_reopen);
        mTvOpenContent = (TextView) view.findViewById(R.id.tv_open_content);
        mIvImg = (ImageView) view.findViewById(R.id.iv_img);

        mLLArr = new LinearLayout[]{mLlOpening,mLlReturnOld,mLlNotTestBattery,mLlReturnComplete,mLlReturnCancel,mLlNotSelfBattery,mLlNotSelfBatteryRetry,mLlNotFirstOrgan};
    }

    public void initData(ElectricChangeBatteryResp resp) {
        // Codes the enum does not recognise give null, and the method returns before touching
        // anything, leaving the previous panel, timer, dialog and stored response in place.
        ElectricReturnStateEnum stateEnum = ElectricReturnStateEnum.valueof(resp.getCode());
        if(stateEnum == null) {
            return;
        }
        // Kept for showReOpenBtn, which reads the door number again later.
        this.mBatteryResp = resp;
        String doorNo = String.valueOf(resp.getDoorNo());
        // Stopping the old timer and dialog first keeps a previous state's countdown from
        // overwriting the new count text and its dialog from staying over the new panel.
        disposeView();
        dismissDialog();
        switch (stateEnum) {
            case RETURN_OPENING:
                mIvImg.setImageResource(R.mipmap.home_pic_close);
                showView(mLlOpening);
                mTvOpenContent.setVisibility(VISIBLE);
                mTvReOpen.setVisibility(GONE);
                String openTxt = doorNo+"号仓门打开中…";
                // Colours the range 0 to doorNo.length()+3, which is the door number plus the
                // three characters after it; for door "12" the range 0..5 is "12号仓门".
                SpannableString spannableString = StringUtils.setTextColor(mContext, openTxt, R.color.wsres_color_093EE2,0,doorNo.length() +3);
                mTvReturnState.setText(spannableString);
                break;
            case RETURN_NOT_FIRST_ORGAN:
                // Only switches panels; the image keeps whatever the previous state set.
                showView(mLlNotFirstOrgan);
                break;
            case RETURN_DOOR_OPEN_RETURN_OLD:
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                String tipTxt = "1.请于"+doorNo+"号仓门放入电池，并插好电源";
                // The prefix "1.请于" is four characters and the fixed text after the door number is
                // thirteen, so the range 4 to length-10 covers the door number plus its next three
                // characters; for door "5" the text has 18 characters and 4..8 is "5号仓门".
                SpannableString spannableTipTxt = StringUtils.setTextColor(mContext, tipTxt, R.color.wsres_color_093EE2,4,tipTxt.length() - 10);
                mTvReturnOldTip.setText(spannableTipTxt);
                // Shows the full timeout before the first tick arrives; MessageFormat groups
                // digits, so 1200 would read "1,200s".
                mTvCountTime.setText(MessageFormat.format("{0}s", resp.getTimeout()));
                startCountDown(mTvCountTime,"",resp.getTimeout());
                break;
            case RETURN_RETURN_COMPLETE:
                mIvImg.setImageResource(R.mipmap.home_pic_complete);
                showView(mLlReturnComplete);
                mTvReturnTime.setText(MessageFormat.format("{0}  归还电池", resp.getUpdateTime()));
                mTvCabinetNum.setText(resp.getbCabinetNo());
                mTvReturnBatteryNum.setText(resp.getStillBatteryNo());
                break;
            // Same panel, tip and countdown as the door-open state, plus the no-battery dialog
            // offering reopen and cancel.
            case RETURN_NOT_TEST_BATTERY:
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                String tipTxtNotTest = "1.请于"+doorNo+"号仓门放入电池，并插好电源";
                SpannableString spannableTipTxtNotTest = StringUtils.setTextColor(mContext, tipTxtNotTest, R.color.wsres_color_093EE2,4,tipTxtNotTest.length() - 10);
                mTvReturnOldTip.setText(spannableTipTxtNotTest);
                mTvCountTime.setText(MessageFormat.format("{0}s", resp.getTimeout()));
                startCountDown(mTvCountTime,"",resp.getTimeout());
                showNoBatteryDialog(resp.getTimeout());
                break;
            case RETURN_RETURN_CANCEL:
                mIvImg.setImageResource(R.mipmap.home_pic_cancel);
                showView(mLlReturnCancel);
                mTvReturnTime2.setText(MessageFormat.format("{0}  归还电池", resp.getUpdateTime()));
                mTvCabinetNum2.setText(resp.getbCabinetNo());
                break;
            // Same panel, tip and countdown as the door-open state, plus an information dialog
            // that is not stored, so dismissDialog does not close it.
            case RETURN_NOT_SELF_BATTERY:
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlReturnOld);
                String tipTxtNotSelf = "1.请于"+doorNo+"号仓门放入电池，并插好电源";
                SpannableString spannableTipTxtNotSelf = StringUtils.setTextColor(mContext, tipTxtNotSelf, R.color.wsres_color_093EE2,4,tipTxtNotSelf.length() - 10);
                mTvReturnOldTip.setText(spannableTipTxtNotSelf);
                mTvCountTime.setText(MessageFormat.format("{0}s", resp.getTimeout()));
                startCountDown(mTvCountTime,"",resp.getTimeout());
                showNotSelfDialog();
                break;
            // Shows the retry panel with the same coloured tip but starts no countdown, so no
            // timer runs in this state.
            case RETURN_NOT_SELF_BATTERY_RETRY:
                mIvImg.setImageResource(R.mipmap.home_pic_close);
                showView(mLlNotSelfBatteryRetry);
                String tipTxt2 = "1.请于"+doorNo+"号仓门放入电池，并插好电源";
                SpannableString spannableTipTxt2 = StringUtils.setTextColor(mContext, tipTxt2, R.color.wsres_color_093EE2,4,tipTxt2.length() - 10);
                mTvReturnBatteryTip2.setText(spannableTipTxt2);
                break;

            default:
                break;

        }


    }
    private void dismissDialog(){
        // The null check covers states entered before any no-battery dialog was created.
        if(mDialogNoBattery != null && mDialogNoBattery.isShowing()){
            mDialogNoBattery.dismiss();
        }
    }
    private void showNoBatteryDialog(int downTime) {
        // Builds a fresh dialog with the timeout and two listeners: the first forwards to
        // reOpenDoor and the second to cancelOrder, each only when a callback is set.
        mDialogNoBattery = new NoBatteryDialog(mContext, downTime, "取消还电 "
                , new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iChangeStatePauseBack != null){
                    iChangeStatePauseBack.reOpenDoor();
                }
            }
        },new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iChangeStatePauseBack != null){
                    iChangeStatePauseBack.cancelOrder();
                }
            }
        });
        mDialogNoBattery.show();
    }
    private void showNotSelfDialog() {
        ElectricDialogUtil.showKnowDialog(mContext, "此电池非您本人的电池", "需归还您本人当前绑定的电池");
    }
    /**
     * Switches the opening panel to its timeout form, hiding the progress text and showing the
     * reopen button. It reads mBatteryResp, so it depends on an earlier initData call that
     * accepted a response.
     */
    public void showReOpenBtn(){
        mTvOpenContent.setVisibility(GONE);
        mTvReOpen.setVisibility(VISIBLE);
        String doorNo = String.valueOf(mBatteryResp.getDoorNo());
        String openTxt = doorNo+"号仓门打开超时";
        // Same colour range as the opening text: door number plus the three characters after it.
        SpannableString spannableString = StringUtils.setTextColor(mContext, openTxt, R.color.wsres_color_093EE2,0,doorNo.length() +3);
        mTvReturnState.setText(spannableString);
    }

    private void startCountDown(final TextView textView, final String normalValue, int time){
        // Removing the key before adding means only one countdown registered under this key
        // updates the text at a time.
        DisposablePool.get().remove("ElectricReturnContentStateViewtimer");
        DisposablePool.get().add("ElectricReturnContentStateViewtimer", RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                // Removes its own entry from the pool when the countdown reports an error.
                DisposablePool.get().remove("ElectricReturnContentStateViewtimer");
            }

            @Override
            public void onSuccess(Long aLong) {
                if(textView != null){
                    // Each emitted value is shown as normalValue, the number and "s"; once the
                    // value drops below 1 the text is replaced by the notice that no battery was
                    // detected and the order will be cancelled.
                    textView.setText(normalValue+aLong+"s");
                    if(aLong < 1){
                        textView.setText("未检测到电池，订单即将取消");
                    }
                }
            }
        }));
    }

    /**
     * One listener serves every button across all panels, hidden ones included, so the caller has
     * to tell them apart by view id.
     */
    public void setAllOnClickListener(OnClickListener onClickListener){
        findViewById(R.id.tv_service).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service1).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service2).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service3).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service4).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service5).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_service6).setOnClickListener(onClickListener);//  客服
        findViewById(R.id.tv_fail_report).setOnClickListener(onClickListener);// 报障
        findViewById(R.id.tv_fail_report3).setOnClickListener(onClickListener);// 报障
        findViewById(R.id.tv_retry_btn).setOnClickListener(onClickListener);// 重试
        findViewById(R.id.tv_retry_btn2).setOnClickListener(onClickListener);// 重试
        findViewById(R.id.ll_cancel_return).setOnClickListener(onClickListener);// 暂不归还
        findViewById(R.id.tv_cancel_return).setOnClickListener(onClickListener);// 暂不归还
        findViewById(R.id.rl_cabinet_num2).setOnClickListener(onClickListener);
        findViewById(R.id.rl_cabinet_num).setOnClickListener(onClickListener);
        findViewById(R.id.tv_reopen).setOnClickListener(onClickListener);// 再次打开
        findViewById(R.id.tv_not_first_know).setOnClickListener(onClickListener);// 明白
    }
    /**
     * Shows the given panel and hides every other one; null entries are skipped, and a view that
     * is not in the array leaves all panels hidden.
     */
    private void showView(LinearLayout view) {
        if (mLLArr != null) {
            for (LinearLayout v : mLLArr) {
                if (v == null) {
                    continue;
                }
                v.setVisibility(view== v ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void disposeView(){
        // Removes both timer keys from the shared pool; initData also calls this before each state
        // change.
        DisposablePool.get().remove("ElectricReturnContentStateViewtimer");
        DisposablePool.get().remove("ElectricReturnContentStateViewtimerPause");
    }

}
