/*
 * Builds and shows the electric-service bottom sheets and centered pop-ups as static helpers, each
 * creating its own AlertDialog and wiring its buttons. Every method follows the same order: create
 * the dialog, call show(), then replace the window content with a custom layout, resize the window
 * and look up the child views on that window. Nearly every button calls dismiss() before
 * forwarding to any caller-supplied callback, so callbacks get an already-closed dialog. The
 * exceptions are the cancel/confirm buttons of the configurable dialogs and the buttons wired to
 * an OnDialogClickListener in the distance dialogs: when a listener is given they leave the dialog
 * open and the listener must dismiss it. The customer-service dialog can first make a network
 * request through ElectricHttpManager and then re-enter itself with the phone number it resolves.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.adapter.ElectricReasonAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricSendCouponAdapter;
import com.pellatia.wsjc.electric.bean.req.BatteryIdReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricCouponSendResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricPayResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricReasonResp;
import com.pellatia.wsjc.electric.bean.resp.SelectBaseRuleResp;
import com.pellatia.wsjc.electric.interfaces.IReasonValueCallback;
import com.pellatia.wsjc.electric.interfaces.IValueCallback;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TDeviceData;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; each call builds an independent dialog, so several can be open at once if
 * callers invoke them repeatedly.
 */
public class ElectricDialogUtil {

    /**
     * Returns the shown dialog, or null if any step throws, so callers must null-check the result
     * before using it.
     */
    public static AlertDialog showTakePhotoSelestorDialog(Context activity, final OnDialogClickListener takePhotoListener, final OnDialogClickListener albumListener) {
        try {
            // The dialog can be closed only by its buttons: both outside touches and the back key
            // are disabled just below.
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            // show() has to come before setContentView on the window: AlertDialog installs its
            // default layout when it is first shown, which would replace a content view set
            // earlier.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_custom_takephoto_selector);
            // Window attributes are changed after the content view is set, so the full-width,
            // wrap-height sizing applies to the custom layout.
            WindowManager.LayoutParams wlps = window.getAttributes();
            wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlps);
            window.setGravity(Gravity.BOTTOM);
            TextView txt_taking_pictures = (TextView) window.findViewById(R.id.takingpictures_btn);
            TextView txt_photo_album = (TextView) window.findViewById(R.id.photoalbum_btn);
            TextView txt_cancle = (TextView) window.findViewById(R.id.cancle_btn);
            // Dismisses first, then hands the listener the same dialog and the tapped view; a null
            // listener makes the button a plain close.
            txt_taking_pictures.setOnClickListener(v -> {
                aDialog.dismiss();
                if (takePhotoListener != null) {
                    takePhotoListener.onClick(aDialog, v);
                }
            });
            txt_photo_album.setOnClickListener(v -> {
                aDialog.dismiss();
                if (albumListener != null) {
                    albumListener.onClick(aDialog, v);
                }
            });
            // Cancel only closes the sheet and notifies neither listener.
            txt_cancle.setOnClickListener(v -> aDialog.dismiss());
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * With an empty or null number, no dialog is shown yet. The number is fetched first, and this
     * method is called again from the response. That second call always passes a non-empty string,
     * so the lookup runs at most once per tap.
     */
    public static void showCustomerServiceDialog(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            getCustomerServicePhone(context);
            return;
        }
        // Unlike the photo picker, this sheet closes on an outside touch, and the back key also
        // works because setCancelable is left at its default.
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_customer_service);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);
        // The number is written into the layout's phone view only in the non-empty branch below.
        TextView replayView = window.findViewById(R.id.tv_phone);

        if (TextUtils.isEmpty(mobile)) {
            mobile = "4000000000";
        } else {
            replayView.setText(mobile);
        }
        // A final copy is needed because mobile is reassigned above, and the anonymous listener
        // can capture only effectively final locals.
        final String finalMobile = mobile;
        window.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
                // The dialog is dismissed before the dial request, so the sheet is gone when the
                // phone screen takes over.
                TDeviceData.callPhoneWithKeyBoard(context, finalMobile);
            }
        });
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Requests the base rule asynchronously and always finishes by showing the customer-service
     * dialog, on success and on failure alike.
     */
    private static void getCustomerServicePhone(Context activity) {
        BatteryIdReq req = new BatteryIdReq();
        // No progress indicator is requested, so the user sees nothing until the dialog appears.
        req.setShowProgress(false);
        req.setUrl("/electricMotorcycle/app/baseRule/selectBaseRule");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                // The response body is parsed as SelectBaseRuleResp; a missing body or an empty
                // phone field keeps the fixed fallback number set just below.
                SelectBaseRuleResp resp = httpResponse.getDataBean(SelectBaseRuleResp.class);
                String phone = "4000000000";
                if (resp != null && !TextUtils.isEmpty(resp.getCustomerServicePhone())) {
                    phone = resp.getCustomerServicePhone();
                }
                showCustomerServiceDialog(activity, phone);
            }

            @Override
            public void onFailure(int i, String s) {
                // On a failed request the fixed fallback number is shown, so the user still gets a
                // dialog to call from.
                showCustomerServiceDialog(activity, "4000000000");
            }
        });
        // The context passed in is kept by the listener and used later to build the dialog once
        // the response arrives.
        ElectricHttpManager.getInstance().post(activity, req);
    }

    /**
     * Shows a bottom sheet listing refund reasons and reports the chosen one once the user
     * confirms; the adapter keeps track of the selection.
     */
    public static void showRefundReasonDialog(Context context, List<ElectricReasonResp> reasonList, IReasonValueCallback reasonValueCallback) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        // Outside touches do not close this sheet, but the back key still does because cancelable
        // is left at its default.
        aDialog.setCanceledOnTouchOutside(false);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_reason);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);

        RecyclerView recyclerView = window.findViewById(R.id.rv_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The caller's list is handed to the adapter directly, so changes the caller makes to it
        // later can show up in the sheet.
        ElectricReasonAdapter reasonAdapter = new ElectricReasonAdapter(R.layout.item_refund_reason, reasonList);
        recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only marks the row as selected in the adapter; nothing is reported until
                // the complete button is pressed.
                reasonAdapter.setSelect(position);
            }
        });

        // Closing with the X gives no callback, so the caller cannot tell a close apart from never
        // opening the sheet.
        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row chosen, a toast asks the user to pick a reason and the sheet stays
                // open.
                ElectricReasonResp reason = reasonAdapter.getCurrentSelect();
                if (reason == null) {
                    ToastUtils.showToast("请选择退款原因");
                    return;
                }
                // The sheet is dismissed before the callback, so the callback can open another
                // dialog without the two overlapping.
                aDialog.dismiss();
                if (reasonValueCallback != null) {
                    reasonValueCallback.reasonValue(reason);
                }
            }
        });

    }

    /**
     * Shows a fixed informational sheet. Both the X and the acknowledge button only dismiss it,
     * and nothing is reported back.
     */
    public static void showRefundTipDialog(Context context) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(false);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_refund_money_tip);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Shows the battery service fee explanation for a city, with an optional body text.
     */
    public static void showBatteryServiceFeeDialog(Context context, String cityName, String content) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_battery_service_fee);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);
        TextView serviceFeeView = window.findViewById(R.id.dialog_battery_service_fee_tv_city);
        // An empty cityName falls back to the city from the device's current location info. That
        // chain of getters is not null-checked here, so location data must already be loaded when
        // no city is passed.
        String city = TextUtils.isEmpty(cityName) ? DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getCity() : cityName;
        // The city is appended after a fixed prefix, so a city passed as "A" is shown as the
        // prefix, a hyphen, then "A".
        serviceFeeView.setText("示例换电-" + city);
        TextView feeContent = window.findViewById(R.id.dialog_battery_service_fee_txt_content);
        // Empty content leaves whatever text the layout defines in place.
        if (!TextUtils.isEmpty(content)) {
            feeContent.setText(content);
        }
        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as the service fee sheet but with the month fee layout. It looks up the same view
     * ids, so dialog_battery_month_fee must define dialog_battery_service_fee_tv_city and
     * dialog_battery_service_fee_txt_content or the lookups return null.
     */
    public static void showBatteryMonthFeeDialog(Context context, String cityName, String content) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_battery_month_fee);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);
        TextView monthFeeView = window.findViewById(R.id.dialog_battery_service_fee_tv_city);
        // Same city fallback as the service fee sheet: the current location's city is used only
        // when cityName is empty.
        String city = TextUtils.isEmpty(cityName) ? DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation().getCity() : cityName;
        monthFeeView.setText("示例换电-" + city);
        TextView feeContent = window.findViewById(R.id.dialog_battery_service_fee_txt_content);
        if (!TextUtils.isEmpty(content)) {
            feeContent.setText(content);
        }
        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Fills a package detail sheet from the payment response; a null response returns without
     * showing anything.
     */
    public static void showElectricPayPackageDetailDialog(Context context, ElectricPayResp payResp) {
        if (payResp == null) {
            return;
        }
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterdialog_style).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_pay_package_detail);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.BOTTOM);

        TextView txtTitle = window.findViewById(R.id.dialog_pay_package_detail_txt_title);
        // Several headings are drawn bold through their paint rather than through the layout.
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setText(StringUtils.isEmptys(payResp.getRuleName()));
        TextView txtPackageDetail = window.findViewById(R.id.dialog_pay_package_detail_txt_package_detail);
        txtPackageDetail.getPaint().setFakeBoldText(true);
        TextView txtPayMode = window.findViewById(R.id.dialog_pay_package_detail_txt_pay_mode);
        txtPayMode.getPaint().setFakeBoldText(true);
        TextView txtPayModeHint = window.findViewById(R.id.dialog_pay_package_detail_txt_pay_hint);
        txtPayModeHint.getPaint().setFakeBoldText(true);
        TextView packageName = window.findViewById(R.id.dialog_pay_package_detail_txt_package_name);
        // The package name is a fixed label; only the title, count, duration and price come from
        // payResp.
        packageName.setText("换电套餐");
        TextView packageContent = window.findViewById(R.id.dialog_pay_package_detail_txt_package_content);
        // Count and duration are shown as plain numbers followed by their unit suffixes, for
        // example a count of 10 and 30 days give "10次" and "30天".
        packageContent.setText(payResp.getExchangeBtyCount() + "次");
        TextView packageTime = window.findViewById(R.id.dialog_pay_package_detail_txt_package_time);
        packageTime.setText(payResp.getEffectDay() + "天");
        TextView packagePrice = window.findViewById(R.id.dialog_pay_package_detail_txt_package_price);
        // Both price lines use the same price formatted with the argument 2; the second line adds
        // a one-time-payment prefix.
        packagePrice.setText("￥" + StandardDataUtils.standardPrice(2, payResp.getRealityPrice()));
        TextView packagePriceMode = window.findViewById(R.id.dialog_pay_package_detail_txt_pay_mode_price);
        packagePriceMode.setText("一次性支付￥" + StandardDataUtils.standardPrice(2, payResp.getRealityPrice()));

        // Only the close image dismisses this sheet; an outside touch also closes it because
        // canceled-on-touch-outside is set to true.
        window.findViewById(R.id.dialog_pay_package_detail_img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Shows a centered title/message/two-button dialog described by a DialogConfig and returns it,
     * so the caller can dismiss it later. Returns null only for a null config; getDialogBean()
     * must not return null, because its values are read without a check.
     */
    public static Dialog showCommonDialog(Context context, DialogConfig dialogConfig) {
        if (dialogConfig == null) {
            return null;
        }
        DialogBean dialogAttribute = dialogConfig.getDialogBean();
        OnDialogClickListener cancelClickListener = dialogConfig.getCancelClickListener();
        OnDialogClickListener confirmClickListener = dialogConfig.getConfirmClickListener();
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        // Outside-touch and back-key behavior both come from the bean, so a caller can make the
        // dialog modal.
        aDialog.setCanceledOnTouchOutside(dialogAttribute.isCanceledOnTouchOutside());
        aDialog.setCancelable(dialogAttribute.isCancelable());
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_tip_common);
        WindowManager.LayoutParams wlps = window.getAttributes();
        // Width is four fifths of the device width in integer pixels; multiplying before dividing
        // keeps precision, e.g. 1080 gives 864 and 1079 gives 863.
        wlps.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        // An empty title or message hides its view with GONE, so the layout collapses instead of
        // keeping a blank line.
        if (!TextUtils.isEmpty(dialogAttribute.getTitle())) {
            tvTitle.setText(dialogAttribute.getTitle());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        TextView tvMsg = window.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(dialogAttribute.getMsg())) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(dialogAttribute.getMsg());
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        TextView tvCancel = window.findViewById(R.id.txt_cancel);
        TextView tvConfirm = window.findViewById(R.id.txt_complete);
        String cancelText = dialogAttribute.getCancelText();
        String confirmText = dialogAttribute.getConfirmText();
        // A button with empty text is left at the visibility its layout gives it; it is only
        // forced visible when text is supplied.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        // With a listener, the dialog stays open and the listener decides whether to dismiss it,
        // since it is given the dialog; without one the button simply closes the dialog.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener == null) {
                    aDialog.dismiss();
                } else {
                    cancelClickListener.onClick(aDialog, v);
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClickListener == null) {
                    aDialog.dismiss();
                } else {
                    confirmClickListener.onClick(aDialog, v);
                }
            }
        });
        return aDialog;
    }

    /**
     * Unpacks a config into the four-argument overload and discards the returned dialog; the
     * config itself must be non-null because it is read without a check.
     */
    public static void showElectricDialog(Context context, DialogConfig dialogConfig) {
        showElectricDialog(context, dialogConfig.getDialogBean(), dialogConfig.getCancelClickListener(), dialogConfig.getConfirmClickListener());
    }

    /**
     * Like showCommonDialog but uses an optional image and an optional close icon instead of a
     * message; returns null for a null bean.
     */
    public static Dialog showElectricDialog(Context context, DialogBean dialogBean, OnDialogClickListener cancelClick, OnDialogClickListener confirmClick) {
        if (dialogBean == null) {
            return null;
        }
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(dialogBean.isCanceledOnTouchOutside());
        aDialog.setCancelable(dialogBean.isCancelable());
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        TextView tvTitle = window.findViewById(R.id.txt_title);
        // The title is bolded even when no text is set, so the layout's default title text is bold
        // too.
        tvTitle.getPaint().setFakeBoldText(true);
        // The title text is replaced only when the bean supplies a non-empty title; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            tvTitle.setText(dialogBean.getTitle());
        } else if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            tvTitle.setText(dialogBean.getTitle());
        }

        ImageView imgContent = window.findViewById(R.id.img_content);
        // An image resource of -1 means no image; any other value is set and the image view made
        // visible, otherwise it keeps its layout visibility.
        if (dialogBean.getImgResource() != -1) {
            imgContent.setImageResource(dialogBean.getImgResource());
            imgContent.setVisibility(View.VISIBLE);
        }
        TextView tvCancel = window.findViewById(R.id.txt_cancel);
        TextView tvConfirm = window.findViewById(R.id.txt_complete);
        String cancelText = dialogBean.getCancelText();
        String confirmText = dialogBean.getConfirmText();
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setVisibility(View.VISIBLE);
            tvCancel.setText(cancelText);
            tvCancel.getPaint().setFakeBoldText(true);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
            tvConfirm.getPaint().setFakeBoldText(true);
            tvConfirm.setVisibility(View.VISIBLE);
        }
        ImageView imgClose = window.findViewById(R.id.img_close);
        // INVISIBLE rather than GONE keeps the close icon's space, so the header layout does not
        // shift when isExit is false.
        imgClose.setVisibility(dialogBean.isExit() ? View.VISIBLE : View.INVISIBLE);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        // Cancel and confirm follow the same rule as showCommonDialog: a listener takes over
        // dismissal, a null one just closes.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClick == null) {
                    aDialog.dismiss();
                } else {
                    cancelClick.onClick(aDialog, v);
                }
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmClick == null) {
                    aDialog.dismiss();
                } else {
                    confirmClick.onClick(aDialog, v);
                }
            }
        });
        return aDialog;
    }

    /**
     * Shows the battery-not-bound dialog with two actions; each closes the dialog and then runs
     * its View.OnClickListener with the tapped view.
     */
    public static void showNotBindBatteryDialog(Context activity, View.OnClickListener getBatteryClick, View.OnClickListener scanBatteryClick) {
        final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_battery_not_bind);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        // Centered, but full width here, unlike the four-fifths width of the configurable dialogs.
        window.setGravity(Gravity.CENTER);

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_get_battery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (getBatteryClick != null) {
                    getBatteryClick.onClick(v);
                }
            }
        });
        window.findViewById(R.id.tv_scan_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (scanBatteryClick != null) {
                    scanBatteryClick.onClick(v);
                }
            }
        });
    }

    /**
     * Offers buying a package or paying once. Both amounts are displayed exactly as passed, so
     * callers must format them first.
     */
    public static void showNoPackageSingleDialog(Context activity, String packageAmount, String singleAmount, View.OnClickListener packageClick, View.OnClickListener singleClick) {
        final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_battery_nopackage_single);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);

        // tv_single_buy serves both as the single-payment amount text and as that option's click
        // target, while the package option listens on its container ll_buy_package.
        TextView tvPackageAmount = window.findViewById(R.id.tv_buy_package);
        TextView tvSingleAmount = window.findViewById(R.id.tv_single_buy);
        tvPackageAmount.setText(packageAmount);
        tvSingleAmount.setText(singleAmount);

        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.ll_buy_package).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (packageClick != null) {
                    packageClick.onClick(v);
                }
            }
        });
        window.findViewById(R.id.tv_single_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (singleClick != null) {
                    singleClick.onClick(v);
                }
            }
        });
    }

    /**
     * Shows a title and message with one acknowledge button, reusing the dialog_battery_not_self
     * layout for any text passed in.
     */
    public static void showKnowDialog(Context context, String msgTitle, String msgContent) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_battery_not_self);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        TextView tvTitle = window.findViewById(R.id.tv_title);
        TextView tvContent = window.findViewById(R.id.tv_content);
        tvTitle.setText(msgTitle);
        tvContent.setText(msgContent);
        // Bold is applied after the text is set; it is a paint flag, so the order does not affect
        // the result.
        tvTitle.getPaint().setFakeBoldText(true);
        window.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Shows the cabinet distance warning with the cabinet address; msg becomes the bold title.
     */
    public static void showDistanceDialog(Context context, String msg, String addressName, String complete, OnDialogClickListener cancelClickListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_distance);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        TextView txtTitle = window.findViewById(R.id.dialog_electric_distance_txt_title);
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setText(msg);
        TextView txt_msg = window.findViewById(R.id.dialog_electric_distance_txt_msg);
        // The address is appended after a fixed label, so a null addressName would appear as the
        // text "null".
        txt_msg.setText("电柜位置：" + addressName);
        TextView txtCancel = window.findViewById(R.id.txt_cancel);
        // The cancel button is shown only when complete is non-empty; complete is used here and
        // nowhere else in this method.
        txtCancel.setVisibility(TextUtils.isEmpty(complete) ? View.GONE : View.VISIBLE);
        window.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        // The complete button always just closes the dialog, while the cancel button below is the
        // one routed to the listener.
        window.findViewById(R.id.txt_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A supplied listener receives the still-open dialog and is responsible for
                // dismissing it.
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(aDialog, v);
                } else {
                    aDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reuses the distance layout to ask for location permission: the address line is hidden and
     * both button texts are replaced.
     */
    public static void showNoDistanceDialog(Context context, OnDialogClickListener cancelClickListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_distance);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 4 / 5;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        TextView txtTitle = window.findViewById(R.id.dialog_electric_distance_txt_title);
        txtTitle.getPaint().setFakeBoldText(true);
        txtTitle.setText("无位置权限，示例换电需获得您的位置判断您与柜机的距离，以便您到达后快速开柜");
        // Hiding the message with GONE removes the address line that showDistanceDialog fills in.
        window.findViewById(R.id.dialog_electric_distance_txt_msg).setVisibility(View.GONE);
        TextView txtComplete = window.findViewById(R.id.txt_complete);
        txtComplete.setText("去设置位置权限");
        TextView txtCancel = window.findViewById(R.id.txt_cancel);
        txtCancel.setText("暂不设置");
        window.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        // Here the listener passed as cancelClickListener is wired to the txt_complete button. It
        // gets the open dialog and must dismiss it; without a listener the button only closes the
        // dialog.
        window.findViewById(R.id.txt_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(aDialog, v);
                } else {
                    aDialog.dismiss();
                }
            }
        });
        // The decline button only closes the dialog and reports nothing.
        window.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
    }

    /**
     * Lists the coupons handed out and runs onClickListener after the acknowledge button closes
     * the dialog.
     */
    public static void showCouponListDialog(Context context, List<ElectricCouponSendResp> couponList, View.OnClickListener onClickListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_send_coupons);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);

        RecyclerView recyclerView = window.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Copies into a new list so the adapter never holds the caller's list, and a null or empty
        // input simply yields an empty list.
        List<ElectricCouponSendResp> couponListTemp = new ArrayList<>();
        if (!StringUtils.isEmpty(couponList)) {
            couponListTemp.addAll(couponList);
        }

        ElectricSendCouponAdapter couponAdapter = new ElectricSendCouponAdapter(couponListTemp);
        recyclerView.setAdapter(couponAdapter);

        // Cap the list height once more than two coupons are shown
        if (couponListTemp.size() > 2) {
            int recyclerViewHeight = context.getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx206);
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            // The layout params come from inflating the content view. The null check skips the cap
            // instead of failing if the view has none.
            if (layoutParams != null) {
                layoutParams.height = recyclerViewHeight;
                recyclerView.setLayoutParams(layoutParams);
            }
        }
        window.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The X closes without running onClickListener; only the acknowledge button
                // triggers it.
                aDialog.dismiss();
            }
        });
        window.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * Lets the user edit the bike name, prefilled with the current value, and reports the new name
     * through the callback.
     */
    public static void setBikeNameDialog(Context activity, String bikeName, IValueCallback<String> iValueCallback) {
        final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_modify_bike_name);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        // Let the soft keyboard show for the edit field inside the dialog
        aDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvComplete = window.findViewById(R.id.tv_complete);
        ClearEditTextNormal editTextNormal = window.findViewById(R.id.et_bike_name);
        // A null bikeName leaves the field empty.
        editTextNormal.setText(bikeName);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes on complete even when the trimmed input is empty; for example
                // "  " trims to "" and no callback is made, so the old name stays with the caller.
                aDialog.dismiss();
                // This local bikeName shadows the parameter and holds only the edited, trimmed
                // text.
                String bikeName = editTextNormal.getText().toString().trim();
                if (!TextUtils.isEmpty(bikeName) && iValueCallback != null) {
                    iValueCallback.valueBack(bikeName);
                }
            }
        });
    }

    /**
     * Same flow as the bike name dialog but with the user name layout; that layout must also
     * define et_bike_name, which is the id looked up here.
     */
    public static void setUserNameDialog(Context activity, String userName, IValueCallback<String> iValueCallback) {
        final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_electric_modify_user_name);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        // Let the soft keyboard show for the edit field inside the dialog
        aDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        TextView tvCancel = window.findViewById(R.id.tv_cancel);
        TextView tvComplete = window.findViewById(R.id.tv_complete);
        ClearEditTextNormal editTextNormal = window.findViewById(R.id.et_bike_name);
        editTextNormal.setText(userName);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                String bikeName = editTextNormal.getText().toString().trim();
                // As with the bike name, blank input after trimming is dropped silently after the
                // dialog closes.
                if (!TextUtils.isEmpty(bikeName) && iValueCallback != null) {
                    iValueCallback.valueBack(bikeName);
                }
            }
        });
    }

    /**
     * Asks the user to confirm binding the bike number shown, and runs onClickListener only on
     * confirm.
     */
    public static void bindBikeDialog(Context activity, String bikeNo, View.OnClickListener onClickListener) {
        final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.dialog_bind_bike);
        WindowManager.LayoutParams wlps = window.getAttributes();
        wlps.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlps.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlps);
        window.setGravity(Gravity.CENTER);
        ((TextView) window.findViewById(R.id.tv_bike_no)).setText(bikeNo);

        // Confirm dismisses before the callback; cancel only dismisses, and an outside touch also
        // closes without any callback.
        window.findViewById(R.id.tv_confirm_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
        window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aDialog.dismiss();
            }
        });

    }

}
