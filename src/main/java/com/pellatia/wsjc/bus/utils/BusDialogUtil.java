/*
 * Builds three bottom-anchored, full-width AlertDialogs for bus orders: a driver info confirmation
 * before payment, and two payment-method choosers for when the balance is or is not enough. The
 * confirmation is shown at most once per order, using a flag kept in SharedPreferences under a key
 * that includes the order id. Both choosers hide or show the WeChat and Alipay radio buttons from
 * the order's allowed pay types. Each method catches every exception and returns null, so a null
 * result can mean either "already shown" or "failed to build".
 */
package com.pellatia.wsjc.bus.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.bean.resp.OrderPayResp;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.bus.R;
import com.pellatia.wsjc.bus.view.BusDriverTagView;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

/**
 * @desc: 公交弹出框工具类
 */
public class BusDialogUtil {


    /**
     * 确认付款dialog（每个订单只弹一次）
     */
    public static AlertDialog busBeforPayConfirm(Context context, TravleOrderResp data) {
        try {
            // A previous call for the same order id already set this flag, so nothing is shown and
            // the caller gets null.
            if (SharedPreferencesUtils.getBoolean("BUS_PAY_ORDER_COMFIRM" + data.getOrderId())) {
                return null;
            }
            // The flag is stored before the dialog is built, so the order counts as confirmed even
            // if building the dialog later throws.
            SharedPreferencesUtils.save("BUS_PAY_ORDER_COMFIRM" + data.getOrderId(), Boolean.valueOf(true));
            AlertDialog aDialog = new AlertDialog.Builder(context, R.style.bus_dialog_style_noAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            // show() comes before setContentView because AlertDialog installs its own content when
            // it is first shown, which would replace a layout set earlier.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.dialog_bus_pay);
            RoundedImageView riv_driver_head = window.findViewById(R.id.img_bus_driver_head);
            TextView txt_car_type = window.findViewById(R.id.txt_bus_car_type);
            TextView txt_driver_phone = window.findViewById(R.id.txt_bus_driver_phone);
            BusDriverTagView ll_driver_tag = window.findViewById(R.id.ll_bus_driver_tag);

            // 展示司机的标签
            ll_driver_tag.setDataList(data);

            RequestOptions options = new RequestOptions();
            // The placeholder icon stays until the head image loads; both caches are skipped, so
            // the image is fetched again every time the dialog opens.
            options.placeholder(R.mipmap.adapter_icon_driver).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(context).asBitmap().load(data.getDriverHeadUrl()).apply(options).into(riv_driver_head);
            // A colour "red" and model "M" give "red • M"; an empty or null colour gives just "M".
            txt_car_type.setText((!TextUtils.isEmpty(data.getCarColor()) ? data.getCarColor() + " • " : "") + data.getCarModel());
            txt_driver_phone.setText("尾号" + data.getDriverPhoneLast());

            window.findViewById(R.id.tv_bus_img_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            // Width and height are set after show() and setContentView, so they apply to the
            // window the dialog is already using.
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 显示公交支付页面（有余额）
     */
    public static AlertDialog showBusBeforPay(Activity mContext, OrderPayResp data, TravleOrderResp order) {
        try {
            AlertDialog aDialog = new AlertDialog.Builder(mContext, R.style.adapterdialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.dialog_bus_pay_balan);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);

            final RadioButton radio_balance = window.findViewById(R.id.dialog_rb_balance);
            final RadioButton radio_wechat = window.findViewById(R.id.dialog_rb_wechat);
            final RadioButton radio_alipay = window.findViewById(R.id.dialog_rb_alipay);
            // Balance is the default choice, because this dialog is only used when the balance can
            // pay.
            radio_balance.setChecked(true);


            // The pay button only closes the dialog; this method starts no payment itself.
            window.findViewById(R.id.dialog_tv_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            // With no data or no pay-type info, WeChat is GONE and takes no space, while Alipay is
            // INVISIBLE and keeps its space in the layout.
            if (data == null || data.getAllowPayType() == null) {
                radio_wechat.setVisibility(View.GONE);
                radio_alipay.setVisibility(View.INVISIBLE);
            } else {
                // The two statuses are checked separately: wx=1, ali=0 shows WeChat and removes
                // Alipay, and wx=0, ali=1 does the reverse.
                if (data.getAllowPayType().getWxStatus() == 0 && data.getAllowPayType().getAliStatus() == 0) {
                    radio_wechat.setVisibility(View.GONE);
                    radio_alipay.setVisibility(View.INVISIBLE);
                } else {
                    radio_wechat.setVisibility(data.getAllowPayType().getWxStatus() == 0 ? View.GONE : View.VISIBLE);
                    radio_alipay.setVisibility(data.getAllowPayType().getAliStatus() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 显示公交支付页面（无余额）
     */
    public static AlertDialog showBusBeforPayNotBalan(Activity mContext, OrderPayResp data, TravleOrderResp order) {
        try {
            AlertDialog aDialog = new AlertDialog.Builder(mContext, R.style.adapterdialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.dialog_bus_pay_not_balan);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);

            final RadioButton radio_wechat = window.findViewById(R.id.dialog_rb_wechat);
            final RadioButton radio_alipay = window.findViewById(R.id.dialog_rb_alipay);


            if (data == null || data.getAllowPayType() == null) {
                radio_wechat.setVisibility(View.GONE);
                radio_alipay.setVisibility(View.INVISIBLE);
            } else {
                if (data.getAllowPayType().getWxStatus() == 0 && data.getAllowPayType().getAliStatus() == 0) {
                    radio_wechat.setVisibility(View.GONE);
                    radio_alipay.setVisibility(View.INVISIBLE);
                } else {
                    radio_wechat.setVisibility(data.getAllowPayType().getWxStatus() == 0 ? View.GONE : View.VISIBLE);
                    radio_alipay.setVisibility(data.getAllowPayType().getAliStatus() == 0 ? View.GONE : View.VISIBLE);
                    // There is no balance option here, so one wallet is preselected: Alipay when
                    // WeChat is off, WeChat when its status is 1, and none for any other status.
                    if(data.getAllowPayType().getWxStatus() == 0){
                        radio_alipay.setChecked(true);
                    } else if (data.getAllowPayType().getWxStatus() == 1){
                        radio_wechat.setChecked(true);
                    }
                }
            }
            window.findViewById(R.id.dialog_txt_balance).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    // The event is logged before the location check, so it is recorded even when
                    // the recharge page is not opened.
                    TalkingDataManage.getInstace().setEvent("c_umoney_recharge","点击余额不足请充值");
                    // The recharge page opens only if the current location has a non-empty area
                    // code; otherwise the user gets a toast instead.
                    if (!TextUtils.isEmpty(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode())) {
                        ARouterManager.startActivity("/wallet/user/Recharges");
                    } else {
                        ToastUtils.showToast("未开启定位无法充值");
                    }
                }
            });
            window.findViewById(R.id.dialog_tv_pay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            if (data == null || data.getAllowPayType() == null) {
                radio_wechat.setVisibility(View.GONE);
                radio_alipay.setVisibility(View.INVISIBLE);
            } else {
                if (data.getAllowPayType().getWxStatus() == 0 && data.getAllowPayType().getAliStatus() == 0) {
                    radio_wechat.setVisibility(View.GONE);
                    radio_alipay.setVisibility(View.INVISIBLE);
                } else {
                    radio_wechat.setVisibility(data.getAllowPayType().getWxStatus() == 0 ? View.GONE : View.VISIBLE);
                    radio_alipay.setVisibility(data.getAllowPayType().getAliStatus() == 0 ? View.GONE : View.VISIBLE);
                    if(data.getAllowPayType().getWxStatus() == 0){
                        radio_alipay.setChecked(true);
                    } else if (data.getAllowPayType().getWxStatus() == 1){
                        radio_wechat.setChecked(true);
                    }
                }
            }
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }
}
