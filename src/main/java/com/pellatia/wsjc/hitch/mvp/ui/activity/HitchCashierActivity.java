/*
 * Runs the checkout for one passenger order: reads the order id, amount, coupon and order beans
 * from the launching intent, fetches the available pay channels, lets the user pick one, and posts
 * the payment. The channel whose type equals the server's default pay type is moved out of the
 * list into a fixed header row, and the other channels fill the RecyclerView. mLastCheckPosition
 * (-1 for the header) and each PayPattern's checked flag track the current choice. mPayType holds
 * the type sent with the pay request, and it also decides how the pay response leads on to
 * HitchPayResultActivity.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.utils.NumberFormatUtils;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.pay.PayUtil;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.request.PayReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PayResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HitchCashierActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

  private static final String TAG = HitchCashierActivity.class.getName();
  private String mOrderId, mCouponId;//优惠券id
  /**
   * Shown at the top and compared with wallet balances; it is 0 when the intent carries no amount.
   */
  private double mPaymentAmount;
  /**
   * Copied from the PayPattern that setSelectPayType checks. It is sent with the pay request and
   * picks how the pay response is handled.
   */
  private int mPayType;
  /**
   * Holds the listed channels, without the default channel. The adapter wraps this same list
   * instance, so the list is cleared and refilled rather than replaced.
   */
  private List<PayResp.PayPattern> mPayPatternList;
  /**
   * Stays null until the channel list arrives.
   */
  private PayResp.PayPattern mDefaultPayPattern;
  BaseQuickAdapter quickAdapter;

  private PayReq mPayReq;
  //为-1时表示选中的是默认支付方式，否则为列表中选中项的位置
  private int mLastCheckPosition = -1;

  @BindView(R2.id.tv_payment_amount)
  TextView tvPaymentAmount;
  @BindView(R2.id.rlv_pay_channel)
  RecyclerView rlvPayChannel;
  @BindView(R2.id.tv_pay)
  TextView tvPay;
  @BindView(R2.id.iv_channel)
  ImageView ivChannel;
  @BindView(R2.id.tv_channel_name)
  TextView tvChannelName;
  @BindView(R2.id.tv_balance)
  TextView tvBalance;
  @BindView(R2.id.ctv_channel)
  CheckedTextView ctvChannel;
  @BindView(R2.id.tv_wechat_pay_limit)
  TextView tvWeChatPayLimit;

  private PassengerOrderBean mPassengerOrderBean;
  private CarOwnerOrderBean mCarOwnerOrderBean;

  /**
   * The extra keys written here are the ones initDatas reads back, so both must change together.
   */
  public static void launch(Context context, String orderIid, double paymentAmount, String couponId, PassengerOrderBean passengerOrderBean, CarOwnerOrderBean carOwnerOrderBean) {
    Intent intent = new Intent(context, HitchCashierActivity.class);
    intent.putExtra("PASSENGER_ORDER_ID", orderIid);
    intent.putExtra("PAYMENT_AMOUNT", paymentAmount);
    intent.putExtra("COUPON_ID", couponId);
    intent.putExtra("PASSENGER_ORDER_BEAN", passengerOrderBean);
    intent.putExtra("CAROWNER_ORDER_BEAN", carOwnerOrderBean);
    context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.hitch_activity_cashier;
  }

  @Override
  protected void initDatas() {
    PayManage.getInstance().initPay();
    mOrderId = getIntent().getStringExtra("PASSENGER_ORDER_ID");
    mPaymentAmount = getIntent().getDoubleExtra("PAYMENT_AMOUNT", 0);
    mCouponId = getIntent().getStringExtra("COUPON_ID");
    mPassengerOrderBean = (PassengerOrderBean) getIntent().getSerializableExtra("PASSENGER_ORDER_BEAN");
    mCarOwnerOrderBean = (CarOwnerOrderBean) getIntent().getSerializableExtra("CAROWNER_ORDER_BEAN");
    mPayReq = new PayReq();
    mPayReq.setPassengerOrderId(mOrderId);
    // An empty coupon id is stored as null, so the request never carries an empty string.
    mPayReq.setCouponId(mCouponId.isEmpty() ? null : mCouponId);
    mPayPatternList = new ArrayList<PayResp.PayPattern>();
  }

  @Override
  protected void initView() {
    mToolbar.setTitle("付款");

    tvPaymentAmount.setText(NumberFormatUtils.replace(mPaymentAmount));
    // The checked state of each row comes from its PayPattern, so a change of selection only needs
    // notifyItemChanged on the affected positions.
    quickAdapter = new BaseQuickAdapter<PayResp.PayPattern, BaseViewHolder>(R.layout.hitch_item_pay_channel, this.mPayPatternList) {

      @Override
      public void convert(BaseViewHolder helper, PayResp.PayPattern payPattern) {
        ConstraintLayout cons = helper.getView(R.id.cons_pay_channel);
        helper.setImageResource(R.id.iv_channel, payPattern.getPayChannelResource());
        helper.setText(R.id.tv_channel_name, payPattern.getPayChannelName());
        helper.setChecked(R.id.ctv_channel, payPattern.isChecked());
        //设置钱包部分的相关信息
        TextView tvBalance = helper.getView(R.id.tv_balance);
        // Pay type 5 shows a balance. With an amount of 25.5, a balance of 30.0 gives (30.0元，可用)
        // and a balance of 20.0 gives (20.0元，余额不足).
        if (payPattern.getPayType() == 5) {
          tvBalance.setVisibility(View.VISIBLE);
          tvBalance.setText((payPattern.getBalance() >= mPaymentAmount) ? "(" + payPattern.getBalance() + "元，可用)" : "(" + payPattern.getBalance() + "元，余额不足)");
        } else {
          tvBalance.setVisibility(View.INVISIBLE);
          // For pay type 2, status 1 enables the row at full opacity and hides the limit text.
          // Status 2 disables the row at half opacity and shows getStatusMsg. The limit text is a
          // view outside the list, so its changes are posted to its queue instead of being made
          // during binding.
          if (payPattern.getPayType() == 2) {
            if (payPattern.getStatus() == 1) {
              cons.setEnabled(true);
              cons.setAlpha(1.0f);
              tvWeChatPayLimit.post(() -> tvWeChatPayLimit.setVisibility(View.GONE));
            } else if (payPattern.getStatus() == 2) {
              cons.setEnabled(false);
              cons.setAlpha(0.5f);
              tvWeChatPayLimit.post(() -> {
                tvWeChatPayLimit.setVisibility(View.VISIBLE);
                tvWeChatPayLimit.setText(payPattern.getStatusMsg());
              });
            }
          }
        }
      }
    };
    // Tapping the row that is already selected does nothing. Starting from the header (-1), a tap
    // on row 2 sets mLastCheckPosition to 2, checks row 2 and clears the header check.
    quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mLastCheckPosition == position) return;
        if (mLastCheckPosition >= 0) {
          mPayPatternList.get(mLastCheckPosition).setChecked(false);
          quickAdapter.notifyItemChanged(mLastCheckPosition);
        }
        mLastCheckPosition = position;
        setSelectPayType(mPayPatternList.get(mLastCheckPosition), mDefaultPayPattern);
      }
    });
    LinearLayoutManager mgr = new LinearLayoutManager(this);
    mgr.setOrientation(RecyclerView.VERTICAL);
    MultiItemDivider mMultiItemDivider = new MultiItemDivider(this, 1, R.drawable.hitch_divider_horizontal);
    mMultiItemDivider.setDividerMode(0);//左侧有图标的时候，0-顶格，1-有左侧图标的宽度
    rlvPayChannel.addItemDecoration(mMultiItemDivider);
    rlvPayChannel.setLayoutManager(mgr);
    rlvPayChannel.setAdapter(quickAdapter);
  }

  /**
   * Checks addPayPattern and takes its pay type only if it was not already checked, then unchecks
   * removePayPattern if it was checked. After that it refreshes the row at mLastCheckPosition and
   * mirrors the default channel onto the header box, so mDefaultPayPattern must be non-null.
   */
  private void setSelectPayType(PayResp.PayPattern addPayPattern, PayResp.PayPattern removePayPattern) {
    if (addPayPattern != null && !addPayPattern.isChecked()) {
      addPayPattern.setChecked(true);
      mPayType = addPayPattern.getPayType();
    }
    if (removePayPattern != null && removePayPattern.isChecked()) {
      removePayPattern.setChecked(false);
    }
    quickAdapter.notifyItemChanged(mLastCheckPosition);
    ctvChannel.setChecked(mDefaultPayPattern.isChecked());
  }

  @OnClick({R2.id.ll_default_channel, R2.id.tv_pay,})
  void onClicks(View view) {
    int id = view.getId();
    // Acts only when a list row is selected: it rechecks the default channel, unchecks that row
    // and resets the position to -1.
    if (id == R.id.ll_default_channel) {
      if (mLastCheckPosition >= 0) {
        setSelectPayType(mDefaultPayPattern, mPayPatternList.get(mLastCheckPosition));
        mLastCheckPosition = -1;
      }
    } else if (id == R.id.tv_pay) {
      // The button is disabled before sending, so repeat taps cannot post twice. The pay branches
      // of requestSuccess and requestFail enable it again.
      if (mPayPatternList != null && mPayPatternList.size() > 0) {
        tvPay.setEnabled(false);
        payRequest();
        SensorsDataPutMange.getPayCarpoolingOrderSensorData(mPassengerOrderBean, mCarOwnerOrderBean);
      }
    }
  }

  private void payRequest() {
    mPayReq.setPayType(mPayType);
    mPresenter.request("/carOrder/payment/passengerPay", mPayReq, PayResp.class);
  }

  @Override
  protected void request() {
    super.request();
    CommonReq req = new CommonReq();
    req.setPassengerOrderId(mOrderId);
    mPresenter.request("/carOrder/payment/getPayType", req, PayResp.class);
  }

  @Override
  public void requestSuccess(String url, Object data) {
    super.requestSuccess(url, data);
    if (url.equals("/carOrder/payment/getPayType")) {
      PayResp bean = (PayResp) data;
      // Clearing the list first makes a repeated response replace the list instead of appending to
      // it.
      mPayPatternList.clear();
      if (bean.getPayChannelList() != null && bean.getPayChannelList().size() > 0) {
        mPayPatternList.addAll(bean.getPayChannelList());
        for (int i = 0; i < mPayPatternList.size(); i++) {
          // The matching channel is checked, shown in the header and removed from the list, so it
          // appears on screen only once.
          if (bean.getDefaultPayType() == mPayPatternList.get(i).getPayType()) {
            mDefaultPayPattern = mPayPatternList.get(i);
            initDefaultPayChannel();
            mPayPatternList.remove(mDefaultPayPattern);
          }
        }
      }
      quickAdapter.notifyDataSetChanged();
    } else if (url.equals("/carOrder/payment/passengerPay")) {
      tvPay.setEnabled(true);
      PayResp bean = (PayResp) data;
      // For type 1, payResult is parsed as JSON and its orderStr is passed on; for type 2,
      // payResult is passed on unchanged; both open the result screen as PAY_ING and close this
      // one. For any other type, sysCode 300 counts as paid; otherwise sysMsg is shown if present
      // and the user stays on this screen.
      if (mPayType == 1) {
        JSONObject jsonObject = PayUtil.getJsonObject(bean.getPayResult().getBytes());
        HitchPayResultActivity.launchActivity(this, "PAY_ING", mOrderId, 1, jsonObject.optString("orderStr"));
        finish();
      } else if (mPayType == 2) {
        HitchPayResultActivity.launchActivity(this, "PAY_ING", mOrderId, 2, bean.getPayResult());
        finish();
      } else {
        if (bean.getSysCode() == 300) {
          ToastUtils.showToast("支付成功");
          HitchPayResultActivity.launchActivity(this, "PAY_SUCCESS", mOrderId, 0, "");
          finish();
        } else if (!TextUtils.isEmpty(bean.getSysMsg())) {
          ToastUtils.showToast(bean.getSysMsg());
        }
      }
    }
  }

  @Override
  public void requestFail(String url, int errCode, String msg) {
    super.requestFail(url, errCode, msg);
    // Only a failed pay request re-enables the button.
    if (url.equals("/carOrder/payment/passengerPay"))
      tvPay.setEnabled(true);
  }

  /**
   * Sets the limit text from pay type 2 entries: status 1 hides it, and any other status shows
   * getStatusMsg.
   */
  private void setWeChatPayLimitVisible(List<PayResp.PayPattern> bean) {
    for (PayResp.PayPattern payPattern : bean) {
      if (payPattern.getPayType() == 2) {
        if (payPattern.getStatus() == 1) {
          tvWeChatPayLimit.setVisibility(View.GONE);
        } else {
          tvWeChatPayLimit.setVisibility(View.VISIBLE);
          tvWeChatPayLimit.setText(payPattern.getStatusMsg());
        }
      }
    }
  }

  @Override
  public void initEvent() {
    super.initEvent();
    // Both keys feed the same handler, and because this activity is the owner, the subscriptions
    // follow its lifecycle.
    LiveEventBus.get("HITCH_TRAVEL_EVENT_KEY", EventBusMsg.class).observe(this, msg -> {
      onEvent(msg);
    });
    LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, msg -> {
      onEvent(msg);
    });
  }

  public void onEvent(EventBusMsg busMsg) {
    switch (busMsg.getTag()) {
      case "PAY_SUCCESS":
        break;
      default:
        break;
    }
  }

  /**
   * Checks the default channel with nothing to uncheck, which also sets mPayType to its type. It
   * then fills the header with the channel's icon, name and check state, plus the same balance
   * text as the list rows when the type is 5.
   */
  private void initDefaultPayChannel() {
    setSelectPayType(mDefaultPayPattern, null);
    ivChannel.setImageResource(mDefaultPayPattern.getPayChannelResource());
    tvChannelName.setText(mDefaultPayPattern.getPayChannelName());
    ctvChannel.setChecked(mDefaultPayPattern.isChecked());
    //设置钱包部分的相关信息
    if (mDefaultPayPattern.getPayType() == 5) {
      tvBalance.setVisibility(View.VISIBLE);
      tvBalance.setText((mDefaultPayPattern.getBalance() >= mPaymentAmount) ? "(" + mDefaultPayPattern.getBalance() + "元，可用)" : "(" + mDefaultPayPattern.getBalance() + "元，余额不足)");
    } else {
      tvBalance.setVisibility(View.INVISIBLE);
    }
  }
}
