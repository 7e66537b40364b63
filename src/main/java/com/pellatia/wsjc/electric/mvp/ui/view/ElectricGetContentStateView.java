/*
 * Drives the body panel of a take-battery flow. initData turns a response code into one of five
 * states, sets an image, shows one of four state panels, fills its texts and keeps the response.
 * showReOpenBtn reuses that kept response to switch the opening panel to a timeout message with a
 * reopen button, so it needs an earlier initData with a recognised code. One click listener is
 * wired to all service, report, cabinet and reopen views. Each accepted state update first removes
 * a timer entry that DisposablePool holds under this class's key.
 */
package com.pellatia.wsjc.electric.mvp.ui.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.demo.common_rx.DisposablePool;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.enums.ElectricGetBatteryEnum;
import com.pellatia.wsjc.electric.interfaces.IChangeStatePauseBack;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsutils.StringUtils;

import java.text.MessageFormat;

public class ElectricGetContentStateView extends LinearLayout {

    private Context mContext;
    private static final String TAG = "ElectricGetContentStateView";
    private LinearLayout mLlOpening;
    private LinearLayout mLlWaiteTakeNew;
    private LinearLayout mLlChangeComplete;
    private LinearLayout mLlChangeCancel;
    private LinearLayout mLlGiveUpBtn;
    private RelativeLayout mRlPackageView;
    private TextView mTvChangeState;
    private TextView mTvReturnOldTip;
    private TextView mTvWaiteTip;
    private TextView mTvLastSurplus;
    private TextView mTvChangeTime;
    private TextView mTvCabinetNum;
    private TextView mTvBorrowNum;
    private TextView mTvChangeTime2;
    private TextView mTvCabinetNum2;
    private TextView mTvRetryBtn;
    private TextView mTvGiveUp;
    /**
     * Last response accepted by initData, which showReOpenBtn reads again for the door number.
     */
    private ElectricChangeBatteryResp mBatteryResp;
    private TextView mTvPackageName;
    private TextView mTvCountTime;
    private TextView mTvReOpen;
    private TextView mTvOpenContent;
    private ImageView mIvImg;
    /**
     * The four state panels that showView switches between. The give-up row and the package row
     * are not in it and keep their own visibility.
     */
    private LinearLayout[] mLLArr;
    private IChangeStatePauseBack iChangeStatePauseBack;

    public ElectricGetContentStateView( Context context) {
        this(context, null);
    }

    public ElectricGetContentStateView( Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricGetContentStateView( Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void setStatePauseBack(IChangeStatePauseBack iChangeStatePauseBack) {
        this.iChangeStatePauseBack = iChangeStatePauseBack;
    }

    private void initView() {
        View inflate = View.inflate(mContext, R.layout.view_electric_get_content_state, this);
        mLlOpening = inflate.findViewById(R.id.ll_opening);
        mLlWaiteTakeNew = inflate.findViewById(R.id.ll_waite_take_new);
        mLlChangeComplete = inflate.findViewById(R.id.ll_change_complete);
        mLlChangeCancel = inflate.findViewById(R.id.ll_change_cancel);
        mLlGiveUpBtn = inflate.findViewById(R.id.ll_give_up_change);
        mRlPackageView = inflate.findViewById(R.id.rl_package);


        mTvChangeState = inflate.findViewById(R.id.tv_change_state);
        mTvReturnOldTip = inflate.findViewById(R.id.tv_return_old_tip);
        mTvWaiteTip = inflate.findViewById(R.id.tv_waite_tip);
        mTvLastSurplus = inflate.findViewById(R.id.tv_package_surplus);
        mTvChangeTime = inflate.findViewById(R.id.tv_change_time);
        mTvCabinetNum = inflate.findViewById(R.id.tv_cabinet_num);
        mTvBorrowNum = inflate.findViewById(R.id.tv_borrow_battery_num);

        mTvChangeTime2 = inflate.findViewById(R.id.tv_change_time2);
        mTvCabinetNum2 = inflate.findViewById(R.id.tv_cabinet_num2);


        mTvRetryBtn = inflate.findViewById(R.id.tv_retry_tip);
        mTvGiveUp = inflate.findViewById(R.id.tv_give_up);

        mTvPackageName = inflate.findViewById(R.id.tv_package_name);
        mTvCountTime = inflate.findViewById(R.id.tv_count_time);
        mTvReOpen = inflate.findViewById(R.id.tv_reopen);
        mTvOpenContent = inflate.findViewById(R.id.tv_open_content);
        mIvImg = inflate.findViewById(R.id.iv_img);

        // Built after every lookup, so the array holds the inflated panels rather than nulls.
        mLLArr = new LinearLayout[]{mLlOpening, mLlWaiteTakeNew, mLlChangeComplete, mLlChangeCancel};
    }

    public void initData(ElectricChangeBatteryResp batteryResp) {
        // An unrecognised code returns here before anything is stored or changed, so the view
        // keeps showing the previous state.
        ElectricGetBatteryEnum egbe = ElectricGetBatteryEnum.valueof(batteryResp.getCode());
        if (egbe == null) {
            return;
        }
        mBatteryResp = batteryResp;
        String doorNum = String.valueOf(batteryResp.getDoorNo());
        // Removes the timer entry before the new state is drawn, for every recognised code.
        disposeView();
        switch (egbe) {
            case GET_BATTERY_DOOR_OPENING:
                //开门中
                mIvImg.setImageResource(R.mipmap.home_pic_close);
                showView(mLlOpening);
                String str = doorNum + "号仓门打开中…";
                // Colours the door number plus the three characters after it. For door 12 the end
                // index is 2 + 2 + 1 = 5, which covers indices 0 to 4.
                int endIndex = doorNum.length() + 2 + 1;
                SpannableString spanStr = StringUtils.setTextColor(mContext, str, R.color.wsres_color_093EE2, 0,endIndex);
                // showReOpenBtn may have switched the opening panel to its timeout layout, so both
                // texts are reset here.
                mTvOpenContent.setVisibility(VISIBLE);
                mTvReOpen.setVisibility(GONE);
                mTvChangeState.setText(spanStr);
                break;
            case GET_BATTERY_WAITE_PICK:
                //等待用户取电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlWaiteTakeNew);
                String str2 = doorNum + "号仓门已打开";
                int endIndex2 = doorNum.length() + 2 + 1;
                SpannableString spanStr2 = StringUtils.setTextColor(mContext, str2, R.color.wsres_color_093EE2, 0, endIndex2);

                mTvWaiteTip.setText(spanStr2);
                break;
            case GET_BATTERY_COMPLETE:
                //领取完成
                mIvImg.setImageResource(R.mipmap.home_pic_complete);
                showView(mLlChangeComplete);
                String ruleName = batteryResp.getRuleName();
                // The package row is hidden when the rule name is null or empty, but the remaining
                // fields are filled either way.
                mRlPackageView.setVisibility(TextUtils.isEmpty(ruleName) ? GONE : View.VISIBLE);
                mTvPackageName.setText(batteryResp.getRuleName());
                mTvLastSurplus.setText(MessageFormat.format("当前剩余{0}天 {1}次", batteryResp.getEffectDay(),
                        batteryResp.getBtyCount()));
                mTvChangeTime.setText(batteryResp.getUpdateTime() + "  领取电池");
                mTvCabinetNum.setText(batteryResp.getbCabinetNo());
                mTvBorrowNum.setText(batteryResp.getTakeBatteryNo());
                break;
            case GET_BATTERY_CANCEL_STATE:
                //取消任务
                mIvImg.setImageResource(R.mipmap.home_pic_cancel);
                showView(mLlChangeCancel);

                mTvChangeTime2.setText(batteryResp.getUpdateTime() + "  取电");
                mTvCabinetNum2.setText(batteryResp.getbCabinetNo());
                break;
            // Uses the same panel and text as the waiting-to-pick case and adds
            // showTakeBatteryDialog on every update with this code.
            case GET_BATTERY_NOT_TAKE:
                //未取电池
                mIvImg.setImageResource(R.mipmap.home_pic_open);
                showView(mLlWaiteTakeNew);
                String str3 = doorNum + "号仓门已打开";
                int endIndex3 = doorNum.length() + 2 + 1;
                SpannableString spanStr3 = StringUtils.setTextColor(mContext, str3, R.color.wsres_color_093EE2, 0,endIndex3);

                mTvWaiteTip.setText(spanStr3);
                showTakeBatteryDialog();
                break;
        }
    }

    /**
     * Changes only views inside the opening panel and does not call showView, so the change is
     * visible only while that panel is shown. mBatteryResp must already be non-null.
     */
    public void showReOpenBtn() {
        mTvOpenContent.setVisibility(GONE);
        mTvReOpen.setVisibility(VISIBLE);
        String doorNum = String.valueOf(mBatteryResp.getDoorNo());
        String str = doorNum + "号仓门打开超时";
        int endIndex = doorNum.length() + 2 + 1;
        SpannableString spanStr = StringUtils.setTextColor(mContext, str, R.color.wsres_color_093EE2, 0,endIndex);
        mTvChangeState.setText(spanStr);
    }

    private void showTakeBatteryDialog() {
        ElectricDialogUtil.showKnowDialog(mContext,"请取出新电池后再关仓","已为您将仓门重新打开");

    }

    /**
     * One listener serves every clickable child and must tell them apart by view id. Each id must
     * exist in the inflated layout, or findViewById returns null here.
     */
    public void setAllOnClickListener(OnClickListener onClickListener) {
        findViewById(R.id.tv_service5).setOnClickListener(onClickListener);
        findViewById(R.id.tv_service4).setOnClickListener(onClickListener);
        findViewById(R.id.tv_service).setOnClickListener(onClickListener);
        findViewById(R.id.tv_fail_report).setOnClickListener(onClickListener);

        findViewById(R.id.tv_service1).setOnClickListener(onClickListener);
        findViewById(R.id.tv_fail_report2).setOnClickListener(onClickListener);

        findViewById(R.id.rl_cabinet_num).setOnClickListener(onClickListener);
        findViewById(R.id.rl_cabinet_num2).setOnClickListener(onClickListener);
        findViewById(R.id.tv_reopen).setOnClickListener(onClickListener);
    }

    /**
     * Makes the given panel visible and hides the other three. A view that is not in mLLArr hides
     * all four.
     */
    private void showView(LinearLayout view) {
        if (mLLArr != null) {
            for (LinearLayout linearLayout : mLLArr) {
                if (linearLayout != null) {
                    linearLayout.setVisibility(view == linearLayout ? VISIBLE : GONE);
                }
            }
        }
    }

    /**
     * Public, so callers outside initData can clear the same key too.
     */
    public void disposeView() {
        DisposablePool.get().remove(TAG + "timer");
    }
}
