/*
 * Holds one process-wide cashier state that opens the payment screen, keeps listener callbacks and
 * routes payment results back to them. Results arrive on two bus keys, as raw JSON strings parsed
 * into MqttBean and as ready-made EventBusMsg objects, and both go through onEvent, which
 * dispatches on the message tag. The last BalancePayResp is kept across events, so a later
 * gift-card or reward success can carry the result recorded by an earlier one. Tags the switch
 * does not handle are matched against mqttPaySuccessList, which callers fill through
 * addMqttPaySuccess. The DataBase config is kept in memory, persisted, and reloaded from storage
 * when the field is empty.
 */
package com.pellatia.cashier;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.EventBusMsg;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.bean.PayTypeListBean;
import com.pellatia.cashier.http.response.DataBase;
import com.pellatia.cashier.interfaces.BalanceRechargeListenser;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashierManage {
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CashierManage singleton = null;
    private String requestApi;
    private DataBase dataBase;
    private AdvertListener advertListener;
    private TrackListener mTrackListener;
    private boolean isDebug;

    private CashierPayListenser mCashierPayListenser;
    private BalanceRechargeListenser balanceRechargeListenser;
    /**
     * Extra tags that callBackMqttPaySuccess treats as payment success.
     */
    private List<String> mqttPaySuccessList = new ArrayList<>();
    private List<String> mqttOrderCancelList = new ArrayList<>();

    /**
     * Latest payment result, set by success, balance and other-pay events and attached to later
     * callbacks; nothing in this class clears it.
     */
    private BalancePayResp balancePayResp;

    /**
     * Both observers are registered forever with no lifecycle owner, so they stay active as long
     * as the singleton lives. Instance field initializers run before this body, so mqttObserver
     * and payObserver are already set even though they are declared below.
     */
    private CashierManage() {
        //接收 MQTT 消息
        LiveEventBus.get("MQTT_EVENT_STRING_KAY", String.class).observeForever(mqttObserver);
        //接收外部通知的支付结果
        LiveEventBus.get("CASHIER_PAY_CASHIER_KAY", EventBusMsg.class).observeForever(payObserver);
    }

    private Observer<String> mqttObserver = new Observer<String>() {
        @Override
        public void onChanged(String string) {
            Gson gson = new Gson();
            MqttBean mqttBean;
            // Malformed JSON and messages without a url are dropped silently; the url becomes the
            // tag that onEvent switches on.
            try {
                mqttBean = gson.fromJson(string, MqttBean.class);
            } catch (Exception e) {
                return;
            }
            if (mqttBean == null || mqttBean.getUrl() == null) {
                return;
            }
            // onEvent runs synchronously before the post below, so the cashier listener is
            // notified before outside observers get the message.
            EventBusMsg eventBusMsg = new EventBusMsg(mqttBean.getUrl(), mqttBean.getCode(), mqttBean, false);
            onEvent(eventBusMsg);
            //再转发给外部
            LiveEventBus.get("CASHIER_MQTT_EVENT_KAY_CASHIER").post(eventBusMsg);
        }
    };

    private Observer<EventBusMsg> payObserver = new Observer<EventBusMsg>() {
        @Override
        public void onChanged(EventBusMsg eventBusMsg) {
            onEvent(eventBusMsg);
        }
    };


    /**
     * Each branch notifies only the listener currently set; if startPay has replaced a listener,
     * or none is set, the event never reaches the earlier one.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "/carOrder/passenger/paySuccess":
            case "/carOrder/passenger/prePaySuccess":
            case "/carOrder/charteredbus/prePaySuccess":
            case "/transport/order/passenger/prePaySuccess":
            case "/transport/order/passenger/paySuccess":
            case "PAY_SUCCESS":
                // If the payload cannot be read as BalancePayResp, the listener is still told of
                // success, with whatever balancePayResp held from an earlier event, possibly null.
                try {
                    balancePayResp = ((MqttBean) msg.getObject()).getDataBean(BalancePayResp.class);
                } catch (Exception e) {
                    if (mCashierPayListenser != null)
                        mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                    break;
                }
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                break;
            case "BALANCE_PAY_SUCCESS":
                // Here the payload is already a BalancePayResp and is stored as is before the
                // listener is notified.
                this.balancePayResp = (BalancePayResp) msg.getObject();
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                break;
            case "/activity/payGiftCard":
            case "/carOrder/passenger/rewardPaySuccess":
                MqttBean mqttBean = (MqttBean) msg.getObject();
                // Gift-card and reward successes reuse the stored result, for example one saved by
                // an earlier OTHER_PAY event, attaching it to their own MqttBean.
                if (balancePayResp != null) {
                    mqttBean.setBalancePayResp(balancePayResp);
                }
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(mqttBean);
                break;
            case "PAY_Result_Data":
                PayTypeListBean payTypeListBean = (PayTypeListBean) msg.getObject();
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onPayResultData(payTypeListBean);
                break;
            case "/passenger/wallet/recharge/pay":
            case "/passenger/smart/vip/pay":
            case "/passenger/purchase/vipplus/success":
                // Recharge and membership purchases go to balanceRechargeListenser, not to the
                // cashier pay listener.
                MqttBean mqttBeanBalance = (MqttBean) msg.getObject();
                LogUtil.d("mqtt==========>", "购买会员成功的mqtt===" + mqttBeanBalance);
                if (balanceRechargeListenser != null)
                    balanceRechargeListenser.onSuccess(mqttBeanBalance);
                break;
            case "OTHER_PAY":
            case "FEEEPAY_OPEN_SUCCESS_PAY":
                //只记录支付结果
                this.balancePayResp = (BalancePayResp) msg.getObject();
                break;
            case "PAY_FAILED":
                // Failure and cancel are sent to both listeners, to whichever of them are set.
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onFailed(msg.getCode(), msg.getMessage());

                if (balanceRechargeListenser != null)
                    balanceRechargeListenser.onFailed(msg.getCode(), msg.getMessage());
                break;
            case "PAY_CANCEL":
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onCancel();

                if (balanceRechargeListenser != null)
                    balanceRechargeListenser.onCancel();
                break;
            case "/enterprise/wallet/recharge/pay":
                MqttBean enterBean = (MqttBean) msg.getObject();
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(enterBean);
                break;

            default:
                // Any other tag is checked against mqttPaySuccessList.
                callBackMqttPaySuccess(msg);
                break;
        }
    }

    private void callBackMqttPaySuccess(EventBusMsg msg) {
        // Every matching entry fires a callback, so a tag added twice produces two onSuccess
        // calls; as with the fixed success tags, a payload that fails to parse still reports
        // success with the previous result.
        for (String key : mqttPaySuccessList) {
            if (key.equals(msg.getTag())) {
                try {
                    balancePayResp = ((MqttBean) msg.getObject()).getDataBean(BalancePayResp.class);
                } catch (Exception e) {
                    if (mCashierPayListenser != null)
                        mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
                    continue;
                }
                if (mCashierPayListenser != null)
                    mCashierPayListenser.onSuccess(new MqttBean(balancePayResp));
            }
        }


    }


    /**
     * The unsynchronized check keeps later calls lock-free, and the second check inside the lock
     * stops two threads that both saw null from building two instances; the first call also
     * registers the bus observers.
     */
    public static CashierManage getInstance() {
        if (singleton == null) {
            synchronized (CashierManage.class) {
                if (singleton == null) {
                    singleton = new CashierManage();
                }
            }
        }
        return singleton;
    }

    /**
     * Stores requestApi and parses and persists the DataBase JSON.
     */
    public void init(String dataBase, String requestApi) {
        this.requestApi = requestApi;
        setDataBase(dataBase);
        setRequestApi(requestApi);
    }

    public TrackListener getTrackListener() {
        return mTrackListener;
    }

    public void setTrackListener(TrackListener trackListener) {
        mTrackListener = trackListener;
    }

    public AdvertListener getAdvertListener() {
        return advertListener;
    }

    public void setAdvertListener(AdvertListener advertListener) {
        this.advertListener = advertListener;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    /**
     * 设置网络请求api
     *
     * @param requestApi 网络请求api
     */
    public void setRequestApi(String requestApi) {
        this.requestApi = requestApi;
    }

    public String getRequestApi() {
        return requestApi;
    }

    /**
     * Opens the cashier route with the bean and replaces only the pay listener; a recharge
     * listener set through the other overload stays as it was. Returns the singleton for chaining.
     */
    public CashierManage startPay(CashierBean cashierBean, CashierPayListenser listenser) {
        ARouter.getInstance().build("/cashier/pay")
                .withSerializable("CashierBean", cashierBean)
                .navigation();
        mCashierPayListenser = listenser;
        return singleton;
    }

    /**
     * Same route, but replaces only the recharge listener; clearBalanceRechargeListener removes it
     * again.
     */
    public CashierManage startPay(CashierBean cashierBean, BalanceRechargeListenser listenser) {
        ARouter.getInstance().build("/cashier/pay")
                .withSerializable("CashierBean", cashierBean)
                .navigation();
        balanceRechargeListenser = listenser;
        return singleton;
    }

    public void setDataBase(String dataBaseJson) {
        // Gson parses the JSON into DataBase; the overload below then stores and persists the
        // result.
        setDataBase(new Gson().fromJson(dataBaseJson, DataBase.class));
    }

    public void setDataBase(DataBase dataBase) {
        this.dataBase = dataBase;
        SharedPreferencesUtils.savePersistence("DataBase", dataBase);
    }

    public DataBase getDataBase() {
        // Falls back to the persisted copy when the field is null, for example after the process
        // restarts.
        if (dataBase == null) {
            dataBase = (DataBase) SharedPreferencesUtils.getPersistenceObject("DataBase");
        }
        return dataBase;
    }

    public void setmCashierPayListenser(CashierPayListenser mCashierPayListenser) {
        this.mCashierPayListenser = mCashierPayListenser;
    }

    /**
     * Adds a tag that callBackMqttPaySuccess will treat as success; duplicates are kept.
     */
    public CashierManage addMqttPaySuccess(String mqttUrl) {
        mqttPaySuccessList.add(mqttUrl);
        return singleton;
    }

    public CashierManage addMqttPaySuccessList(List<String> mqttUrls) {
        if (mqttUrls != null) {
            mqttPaySuccessList.addAll(mqttUrls);
        }
        return singleton;
    }

    public void addMqttOrderCancel(String mqttUrl) {
        mqttOrderCancelList.add(mqttUrl);

    }

    public void addMqttOrderCancelList(List<String> urlList) {
        if (urlList != null) {
            mqttOrderCancelList.addAll(urlList);
        }
    }

    public void addMqttOrderCancelList(String[] urlStrs) {
        if (urlStrs != null) {
            for (String url : urlStrs) {
                mqttOrderCancelList.add(url);
            }
        }
    }


    public static boolean isAggerageOrder(String orderId) {
        // True only for a non-null id starting with "7": "7001" gives true, while "1700" and null
        // give false.
        if (orderId != null && orderId.startsWith("7")) {
            return true;
        }
        return false;
    }

    public void clearBalanceRechargeListener() {
        balanceRechargeListenser = null;
    }

    /**
     * Returns the live list, so changes made by a caller affect matching in
     * callBackMqttPaySuccess.
     */
    public List<String> getMqttPaySuccessList() {
        return mqttPaySuccessList;
    }

    public List<String> getMqttOrderCancelList() {
        return mqttOrderCancelList;
    }

    public void track(String trackTag, HashMap<String, Object> map) {
        // Tracking calls are dropped while no TrackListener is set.
        if (mTrackListener != null) {
            mTrackListener.trackData(trackTag, map);
        }
    }

    /**
     * Supplied from outside; this class only stores and returns the instance.
     */
    public interface AdvertListener {

        boolean shouldShow();

        void loadingAdvert(Context context, ViewGroup adContainer);

        void onDestroy(Context context);
    }

    public interface TrackListener {
        void trackData(String type, HashMap<String, Object> map);
    }

}
