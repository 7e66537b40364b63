/*
 * Builds and shows the app's modal dialogs as static helpers. Each helper creates an AlertDialog,
 * shows it, swaps in a custom layout and then sizes its window, usually full width and pinned to
 * the bottom or the centre. Every button tap is first reported to WsDataAutoTrackHelper. The tap
 * then either dismisses the dialog itself or passes the dialog to a caller-supplied
 * OnDialogClickListener, which from then on owns dismissal. Many dialogs are registered with the
 * shared DialogCommon instance, and countdown dialogs keep their timer in DisposablePool under a
 * fixed string key, so a new timer replaces the previous one. Most helpers swallow exceptions and
 * return null, so callers must check the result.
 */
package com.pellatia.passenger_adapter.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.DialogCarRemarkAdapter;
import com.pellatia.passenger_adapter.adapter.TravelMoreAdapter;
import com.pellatia.passenger_adapter.bean.req.VirtualPhoneReq;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.enums.MsgDialogEnum;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.interfaces.OnDialogDismissListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Holds only static helpers and is never instantiated. Every helper creates and shows views, so it
 * must be called from the UI thread.
 */
public class DialogUtil {

    /**
     * Hook for the first share target. When it is passed to shareDialog and the app checked by
     * package id is installed, a tap on that target calls this hook and dismisses the dialog
     * instead of building and sending the trip link.
     */
    public interface OnWxAppletsClickOnClick {
        void OnWxAppletsClick();
    }

    /**
     * Shares without the hook, so the first target always falls through to the built-in link
     * share.
     */
    public static void shareDialog(Activity activity, final String orderId) {
        shareDialog(activity, orderId, null);
    }

    //分享功能
    public static void shareDialog(final Activity activity, final String orderId,
            final OnWxAppletsClickOnClick onWxAppletsClickOnClick) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterdialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            // show() has to come before window.setContentView. An AlertDialog installs its own
            // layout when it is first shown, so a layout set earlier would be replaced. Every
            // helper below keeps this order.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_share);
            WindowManager.LayoutParams params = window.getAttributes();
            // A full-width window with wrapped height, combined with the bottom gravity set below,
            // turns the dialog into a sheet along the bottom edge of the screen.
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            //微信分享预留给业务做小程序分享
            window.findViewById(R.id.txt_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // 判断是否安装微信客户端
                    if (!com.pellatia.tool_webview.utils.SettingUtils.isInstalledApp(aDialog.getContext(), "com.tencent.mm")) {
                        ToastUtils.showToast("请安装微信客户端");
                        aDialog.dismiss();
                        return;
                    }

                    // The hook takes precedence over the link share. When a hook is set, no URL is
                    // built, no share event is recorded, and shareCallBack is not called from this
                    // target.
                    if (null != onWxAppletsClickOnClick) {
                        onWxAppletsClickOnClick.OnWxAppletsClick();
                        aDialog.dismiss();
                        return;
                    }

                    // The link is the web base URL plus "/shareTrip?", then the order id passed
                    // through StringUtils.KL, the request base URL under the serviveUrl key, and
                    // the current user id. For web base W, request base R and user U it reads
                    // W/shareTrip?orderId=...&serviveUrl=R&userId=U. Each of the four targets
                    // builds the same string, so a format change must be made in all four
                    // handlers.
                    String shareUrl =
                            LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/shareTrip?" +
                                    "orderId=" + StringUtils.KL(orderId) + "&serviveUrl=" +
                                    LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()
                                    + "&userId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId();
                    // shareInit receives the activity, the target constant, two fixed texts and
                    // the link. All four targets use the same two texts and differ only in the
                    // constant.
                    ShareUtils.getInstance().shareInit(activity, ShareUtils.WECHATE_SHARE, "我已乘坐网约车，请您关注我的行程安全吧", "希望您为我保驾护航", shareUrl);
                    // Records the share with sensorShare, using the same first argument 2 and the
                    // target constant as the other targets, together with the exact link that was
                    // shared.
                    SensorsDataPutMange.sensorShare(2, ShareUtils.WECHATE_SHARE,shareUrl);
                    aDialog.dismiss();
                    // On this target the dialog is dismissed before shareCallBack runs. The other
                    // three targets call shareCallBack first and dismiss afterwards.
                    ShareUtils.shareCallBack(activity, orderId);
                }
            });
            //qq
            window.findViewById(R.id.txt_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Same link as the first target. This target has no install check and no hook,
                    // so it always goes straight to shareInit.
                    String shareUrl =
                            LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/shareTrip?" +
                                    "orderId=" + StringUtils.KL(orderId) + "&serviveUrl=" +
                                    LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()
                                    + "&userId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId();
                    ShareUtils.getInstance().shareInit(activity, ShareUtils.QQ_SHARE, "我已乘坐网约车，请您关注我的行程安全吧", "希望您为我保驾护航", shareUrl);
                    SensorsDataPutMange.sensorShare(2, ShareUtils.QQ_SHARE,shareUrl);
                    ShareUtils.shareCallBack(activity, orderId);
                    aDialog.dismiss();
                }
            });
            //pyq
            window.findViewById(R.id.txt_wechat_pyq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Same link format again. Only the target constant passed to shareInit and
                    // sensorShare changes.
                    String shareUrl =
                            LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/shareTrip?" +
                                    "orderId=" + StringUtils.KL(orderId) + "&serviveUrl=" +
                                    LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()
                                    + "&userId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId();
                    ShareUtils.getInstance().shareInit(activity, ShareUtils.WECHATE_TIMELINE_SHARE, "我已乘坐网约车，请您关注我的行程安全吧", "希望您为我保驾护航", shareUrl);
                    SensorsDataPutMange.sensorShare(2, ShareUtils.WECHATE_TIMELINE_SHARE,shareUrl);
                    ShareUtils.shareCallBack(activity, orderId);
                    aDialog.dismiss();
                }
            });
            //qzone
            window.findViewById(R.id.txt_qq_zone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Fourth copy of the link format. Keep it in step with the other three
                    // handlers.
                    String shareUrl =
                            LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/shareTrip?" +
                                    "orderId=" + StringUtils.KL(orderId) + "&serviveUrl=" +
                                    LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl()
                                    + "&userId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId();
                    ShareUtils.getInstance().shareInit(activity, ShareUtils.QZONE_SHARE, "我已乘坐网约车，请您关注我的行程安全吧", "希望您为我保驾护航", shareUrl);
                    SensorsDataPutMange.sensorShare(2, ShareUtils.QZONE_SHARE,shareUrl);
                    ShareUtils.shareCallBack(activity, orderId);
                    aDialog.dismiss();
                }
            });

            // Giving the sheet's container a listener makes it clickable. Taps on its blank area
            // are therefore consumed there and only tracked, and they do nothing else.
            window.findViewById(R.id.adapter_dialog_share_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } catch (Exception ex) {
        }
    }

    /**
     * 企业余额不足
     *
     * @param activity
     */
    public static void enterpriseVehicleDialog(Activity activity) {
        try {
            // Unlike the bottom sheets, this dialog uses the no-animation style and no gravity is
            // set, so the window keeps the position its style gives it.
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);
            TextView txt_msg = window.findViewById(R.id.tv_msg);
            // The message is fixed text, so this helper takes no message parameter.
            txt_msg.setText("企业余额不足，请选择“个人支付”或通 知企业充值!");
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.FILL_PARENT;
            // The width ends up as 90% of the device width reported by DeviceManager, computed in
            // integer math. For example, 1080 * 9 / 10 = 972 px, and a width of 1081 also gives
            // 972 because the remainder is dropped.
            p.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 9 / 10;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);
            window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // The only button just closes the dialog. An outside tap also closes it
                    // because of setCanceledOnTouchOutside(true).
                    aDialog.dismiss();
                }
            });
            // Registering happens only after all listeners are set, so DialogCommon always
            // receives a fully wired dialog.
            DialogCommon.getInstance().addDialog(aDialog);
        } catch (Exception ignored) {
        }
    }

    /**
     * A bottom two-button dialog whose message and button texts come from msgEnum. Each button
     * dismisses the dialog when its listener is null; otherwise it hands the dialog to the
     * listener and does not dismiss it.
     */
    public static AlertDialog showCancelDialog(Context context, final MsgDialogEnum msgEnum, final OnDialogClickListener cancelOnClickListener, final OnDialogClickListener waitOnClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            // Neither an outside tap nor the back key closes this dialog. One of the two buttons
            // is the only way out, so a caller that passes a listener must dismiss the dialog in
            // that listener.
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_cancel);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView msgTv = window.findViewById(R.id.dialog_txt_cancel_msg);
            // An empty message leaves the layout's default text in place. The button texts below
            // are set even when they are empty.
            if (!TextUtils.isEmpty(msgEnum.getMsg())) {
                msgTv.setText(msgEnum.getMsg());
            }

            TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel_cancel);
            txt_cancel.setText(msgEnum.getCancelMsg());
            // setFakeBoldText makes the label bold through its Paint, without needing a bold
            // typeface.
            txt_cancel.getPaint().setFakeBoldText(true);
            TextView txt_wait = window.findViewById(R.id.dialog_txt_cancel_wait);
            txt_wait.setText(msgEnum.getConfirmMsg());
            txt_wait.getPaint().setFakeBoldText(true);

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            txt_wait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (waitOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        waitOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            DialogCommon.getInstance().addDialog(aDialog);
            // The shown dialog is returned so the caller can dismiss it later, for example from a
            // listener.
            return aDialog;
        } catch (Exception ex) {
            // Any exception while building, such as a view id missing from the layout, results in
            // null instead of a crash.
            return null;
        }
    }


    /**
     * 老版本的弹窗
     */
    public static AlertDialog showOlderDialog(Context context, final MsgDialogEnum msgEnum, final OnDialogClickListener waitOnClickListener, final OnDialogClickListener cancelOnClickListener) {
        // Note the parameter order: waitOnClickListener comes before cancelOnClickListener, which
        // is the reverse of showCancelDialog.
        try {
            AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.view_dialog_older_new);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Centred rather than bottom-anchored. Like showCancelDialog, it cannot be closed by
            // an outside tap or the back key.
            window.setGravity(Gravity.CENTER);

            TextView title = window.findViewById(R.id.dialog_title_text);
            // The title row is shown only when msgEnum has a title. Otherwise it is removed with
            // GONE, so it takes no space.
            if (!TextUtils.isEmpty(msgEnum.getTitle())) {
                title.setText(msgEnum.getTitle());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }

            TextView msgTv = window.findViewById(R.id.dialog_txt_cancel_msg);
            if (!TextUtils.isEmpty(msgEnum.getMsg())) {
                msgTv.setText(msgEnum.getMsg());
            }
            TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel_cancel);
            String cancelMsg = msgEnum.getCancelMsg();
            // Each button is shown only when its text is non-empty. For example, a msgEnum with
            // confirm text but no cancel text gives a single-button dialog with no cancel listener
            // at all.
            if (!TextUtils.isEmpty(cancelMsg)) {
                txt_cancel.setVisibility(View.VISIBLE);
                txt_cancel.setText(cancelMsg);
                txt_cancel.setOnClickListener(v -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // The cancel button always dismisses first and then notifies its listener,
                    // which therefore receives a dialog that is already closing.
                    aDialog.dismiss();
                    if (null != cancelOnClickListener) {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                });
            } else {
                txt_cancel.setVisibility(View.GONE);
            }
            TextView txt_wait = window.findViewById(R.id.dialog_txt_cancel_wait);
            String confirmMsg = msgEnum.getConfirmMsg();
            if (!TextUtils.isEmpty(confirmMsg)) {
                txt_wait.setVisibility(View.VISIBLE);
                txt_wait.setText(confirmMsg);
                txt_wait.setOnClickListener(v -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // The confirm button dismisses only when no listener is given. With a
                    // listener, closing the dialog is left to that listener.
                    if (waitOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        waitOnClickListener.onClick(aDialog, v);
                    }
                });
            } else {
                txt_wait.setVisibility(View.GONE);
            }

            // Unlike showCancelDialog, this dialog is returned without being registered with
            // DialogCommon.
            return aDialog;
        } catch (Exception ex) {
            return null;
        }
    }

    //虚拟号码
    public static AlertDialog showPrivacyDialog(Context context, final String phone, boolean older, OnDialogClickListener callOnClickListener,
                                                OnDialogClickListener changeOnClickListener, VirtualPhoneResp orderCacheBeanResp) {
        // Delegates with a null dismiss listener, so nothing extra happens when the dialog closes.
        return showPrivacyDialog(context, phone, older, callOnClickListener, changeOnClickListener, null, orderCacheBeanResp);
    }

    //虚拟号码
    public static AlertDialog showPrivacyDialog(final Context context, final String phone, boolean older, OnDialogClickListener callOnClickListener,
                                                OnDialogClickListener changeOnClickListener, OnDialogDismissListener onDismiss, VirtualPhoneResp orderCacheBeanResp) {

        // orderCacheBeanResp supplies the unbind flag, the countdown length and the order id, and
        // it must be non-null. The older flag chooses both the layout and whether the dialog can
        // be cancelled.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            // In older mode, an outside tap or the back key closes the dialog. In normal mode only
            // the controls can close it.
            if (older) {
                aDialog.setCanceledOnTouchOutside(true);
                aDialog.setCancelable(true);
            } else {
                aDialog.setCanceledOnTouchOutside(false);
                aDialog.setCancelable(false);
            }

            // The dismiss listener is attached before show, so it covers every way the dialog
            // closes: button taps, the overlay view, the cancel row, the countdown and, in older
            // mode, outside taps or back.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (onDismiss != null) {
                        onDismiss.onDismiss();
                    }
                }
            });

            aDialog.show();
            Window window = aDialog.getWindow();
            // The two layouts must both provide the ids looked up below. The cancel row is wired
            // up only for the normal layout.
            if (older) {
                window.setContentView(R.layout.adapter_dialog_privacy_phone_older);
            } else {
                window.setContentView(R.layout.adapter_dialog_privacy_phone);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            TextView privacy = window.findViewById(R.id.dialog_txt_privacy_phone);
            privacy.getPaint().setFakeBoldText(true);

            // These three values are captured now so the listeners and the countdown below can use
            // them after this method returns.
            boolean enableUnbindPhone = orderCacheBeanResp.isEnableUnbindPhone();
            long countdown = orderCacheBeanResp.getCountdown();
            String orderId = orderCacheBeanResp.getOrderId();

            privacy.setText(phone);
            // txt_call is final because the countdown rewrites its label every tick and restores
            // it at the end.
            final TextView txt_call = window.findViewById(R.id.dialog_txt_privacy_call);
            TextView txt_change = window.findViewById(R.id.dialog_txt_privacy_change);
            txt_call.getPaint().setFakeBoldText(true);
            txt_change.getPaint().setFakeBoldText(true);
            txt_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // With no call listener the tap just closes the dialog. Otherwise the listener
                    // gets the dialog and decides what to do.
                    if (callOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        callOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            window.findViewById(R.id.dialog_txt_privacy_change).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (changeOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        changeOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            // Tapping view_privacy closes the dialog without sending an unbind request, unlike the
            // cancel row.
            window.findViewById(R.id.view_privacy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            // In normal mode the cancel row dismisses the dialog first and then, when unbinding is
            // enabled, sends the unbind request for this order.
            if (!older) {
                window.findViewById(R.id.dialog_txt_privacy_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        aDialog.dismiss();
                        if (enableUnbindPhone) {
                            requestVirtualPhoneUnBind(context, orderId);
                        }
                    }
                });
            }
            DialogCommon.getInstance().addDialog(aDialog);

            // The countdown runs only when unbinding is enabled and countdown is positive. A
            // countdown of 0 leaves the call label unchanged, and the dialog then stays open until
            // a tap.
            if (enableUnbindPhone && countdown > 0) {
                // The countdown rewrites the call button's label with the remaining seconds.
                // Because it uses the single shared showTimmerDownClose key, opening another
                // countdown dialog replaces this entry.
                showTimmerDownClose(countdown, txt_call, new TimmerDownCloseCallBack() {
                    @Override
                    public void onSuccess() {
                        // When the countdown ends, the order is unbound and the dialog closes. The
                        // error path below does the same, so both endings are handled alike.
                        requestVirtualPhoneUnBind(context, orderId);
                        aDialog.dismiss();
                    }

                    @Override
                    public void onError() {
                        requestVirtualPhoneUnBind(context, orderId);
                        aDialog.dismiss();
                    }
                });
            }
            // Returned so the caller can close the dialog early. Doing so does not clear the
            // countdown entry in DisposablePool.
            return aDialog;
        } catch (Exception ex) {
            return null;
        }
    }

    public static void showPrivacyDialog(Context context, final String phone, OnDialogClickListener callOnClickListener, OnDialogClickListener changeOnClickListener, OnDialogDismissListener onDismiss,
                                         VirtualPhoneResp orderCacheBeanResp) {
        // Unpacks orderCacheBeanResp into order id, countdown and unbind flag for the post-station
        // overload below, so the response must be non-null.
        showPrivacyDialog(context, phone, callOnClickListener, changeOnClickListener, onDismiss, orderCacheBeanResp.getOrderId(), orderCacheBeanResp.getCountdown(), orderCacheBeanResp.isEnableUnbindPhone());
    }

    /**
     * 驿站虚拟手机号
     */
    public static void showPrivacyDialog(Context context, final String phone, OnDialogClickListener callOnClickListener, OnDialogClickListener changeOnClickListener, OnDialogDismissListener onDismiss,
                                         String orderId, long countdown, boolean enableUnbindPhone) {
        // This variant is always non-cancelable and uses its own layout. There the call and cancel
        // controls are LinearLayout rows, and the countdown writes into the tvCall text inside the
        // call row rather than into the row itself.
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            // As in the other overload, the dismiss listener is attached before show so it runs on
            // every close.
            aDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (onDismiss != null) {
                        onDismiss.onDismiss();
                    }
                }
            });

            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_privacy_post_station_phone);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            // tvCall is final because the countdown below updates it on every tick.
            final TextView tvCall = window.findViewById(R.id.tvCall);

            TextView tvPhone = window.findViewById(R.id.dialog_txt_privacy_phone);
            tvPhone.getPaint().setFakeBoldText(true);
            tvPhone.setText(phone);
            final LinearLayout txt_call = window.findViewById(R.id.dialog_txt_privacy_call);
            TextView txt_change = window.findViewById(R.id.dialog_txt_privacy_change);

            final LinearLayout txt_privacy_cancel = window.findViewById(R.id.dialog_txt_privacy_cancel);
            // With no call listener the row closes the dialog. Otherwise the listener receives the
            // dialog and owns closing it.
            txt_call.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (callOnClickListener == null) {
                    aDialog.dismiss();
                } else {
                    callOnClickListener.onClick(aDialog, v);
                }
            });
            // The change control follows the usual rule: dismiss when the listener is null,
            // otherwise hand the dialog over.
            txt_change.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (changeOnClickListener == null) {
                    aDialog.dismiss();
                } else {
                    changeOnClickListener.onClick(aDialog, v);
                }
            });
            txt_privacy_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (enableUnbindPhone) {
                        requestVirtualPhoneUnBind(v.getContext(), orderId);
                    }
                    if (onDismiss == null) {
                        aDialog.dismiss();
                    } else {
                        onDismiss.onDismiss();
                    }
                }
            });
            // The overlay view only closes the dialog and sends no unbind request.
            window.findViewById(R.id.view_privacy).setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                aDialog.dismiss();
            });

            // This registration on dialog_txt_privacy_cancel is the last one for that view, so
            // tapping the cancel row runs this listener, sends the unbind request when enabled and
            // closes the dialog.
            window.findViewById(R.id.dialog_txt_privacy_cancel).setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (enableUnbindPhone) {
                    requestVirtualPhoneUnBind(v.getContext(), orderId);
                }
                aDialog.dismiss();
            });

            // Registered with DialogCommon before the countdown starts, so DialogCommon can reach
            // the dialog for the whole countdown.
            DialogCommon.getInstance().addDialog(aDialog);

            // Same gate as the other overload: the unbind flag must be set and countdown must be
            // above zero.
            if (enableUnbindPhone && countdown > 0) {
                showTimmerDownClose(countdown, tvCall, new TimmerDownCloseCallBack() {
                    @Override
                    public void onSuccess() {
                        // When the countdown ends, the cancel row's click listener is invoked
                        // programmatically, so the dialog closes along the same path as a tap on
                        // that row.
                        txt_privacy_cancel.callOnClick();
                    }

                    @Override
                    public void onError() {
                        txt_privacy_cancel.callOnClick();
                    }
                });
            }
        } catch (Exception ex) {
            // The error is printed only. This overload returns nothing, so the caller cannot tell
            // that the dialog failed to show.
            ex.printStackTrace();
        }
    }

    //倒计时关闭回调
    public interface TimmerDownCloseCallBack {
        /**
         * Both callers in this class run the same code in onSuccess and onError, so either ending
         * closes their dialog.
         */
        void onSuccess();

        void onError();
    }

    //倒计时一段时候关闭
    public static void showTimmerDownClose(long timer, TextView okView, TimmerDownCloseCallBack callBack) {
        // Only one countdown is tracked at a time. Any entry under the shared key is removed
        // first, so a second call replaces the first one.
        DisposablePool.get().remove("showTimmerDownClose");
        // The label is saved before the countdown starts overwriting it, so it can be restored at
        // the end. okView is dereferenced here, so it must be non-null even though the subscriber
        // checks it again.
        String tempOkStr = okView.getText().toString().trim();
        // RxJavaUtils.countDown receives the length in seconds. The subscriber reads each value as
        // the seconds left, treats 0 as the final tick and every other value as a label update.
        Disposable disposable = RxJavaUtils.countDown(timer, new BaseSubscriber<Long>() {
            @Override
            public void onSuccess(Long value) {
                // At zero the saved label is restored, or a default call label is used when the
                // saved text was blank. The pool entry is then removed and the callback is
                // notified, in that order.
                if (value == 0) {
                    if (okView != null) {
                        if (!TextUtils.isEmpty(tempOkStr)) {
                            okView.setText(tempOkStr);
                        } else {
                            okView.setText("直接呼叫");
                        }
                    }
                    DisposablePool.get().remove("showTimmerDownClose");
                    if (callBack != null) {
                        callBack.onError();
                    }
                } else {
                    if (okView != null) {
                        // For example, a value of 5 shows the default call text followed by
                        // "(5s)". The saved label is not used for the running text.
                        okView.setText("直接呼叫(" + value + "s)");
                    }
                }
            }

            @Override
            public void onError(RxException e) {
                if (okView != null) {
                    if (!TextUtils.isEmpty(tempOkStr)) {
                        okView.setText(tempOkStr);
                    } else {
                        okView.setText("直接呼叫");
                    }
                }
                DisposablePool.get().remove("showTimmerDownClose");
                if (callBack != null) {
                    callBack.onError();
                }
            }
        });

        // The entry is added under the key only after the countdown is created. The zero tick, the
        // error path and the next call all remove this same entry.
        DisposablePool.get().add("showTimmerDownClose", disposable);
    }

    /**
     * 虚拟号码解绑
     */
    private static void requestVirtualPhoneUnBind(Context context, String orderId) {
        // Builds the unbind request from the current user id and the order id, posting to the
        // fixed virtual-number unbind path.
        VirtualPhoneReq req = new VirtualPhoneReq();
        req.setId(DeviceManager.getInstance().getUserBaseInfo().getUserId());
        req.setOrderId(orderId);
        req.setUrl("/safeCenter/virtualNum/virtualPhoneUnBind");
        // setShowToast(true) is passed through to HttpManager with the request. The listener below
        // does nothing on success or on failure.
        req.setShowToast(true);
        // The request is fire-and-forget: callers dismiss their dialog without waiting for the
        // response, and no result is reported back to them.
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {

            @Override
            public void onNext(HttpResponse response) {
            }

            @Override
            public void onFailure(int i, String s) {
            }
        });
        // The context given here is the one passed in by the caller. In the post-station flow it
        // comes from the tapped view.
        HttpManager.getInstance().post(context, req);
    }

    /**
     * 显示预付费配置
     */
    public static AlertDialog showPrepayConfig(final Activity activity, boolean needShowExitIcon, long advancePaymentAmount,
                                               final OnDialogClickListener advanceAgreementOnClickListener, final OnDialogClickListener prePayOnClickListener, final OnDialogClickListener cancelOnClickListener) {

        // A bottom sheet for confirming an advance payment. Its close control is either a text
        // button or an exit icon, and the pay button works only while the agreement box is
        // checked.
        try {

            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            // It cannot be closed by an outside tap or the back key, so the pay and cancel paths
            // are the only exits.
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_advance_payment);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            final TextView tvPadAmount = window.findViewById(R.id.dialog_txt_prepaid_expenses);
            final CheckBox rb_agree = window.findViewById(R.id.dialog_rb_agree);
            final TextView txt_pay = window.findViewById(R.id.dialog_txt_pay);
            final ImageView img_exit = window.findViewById(R.id.dialog_img_exit);
            final TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel);
            // needShowExitIcon swaps the text cancel button for the exit icon. Both run the same
            // cancel logic below, so only the look changes.
            if (needShowExitIcon) {
                txt_cancel.setVisibility(View.GONE);
                img_exit.setVisibility(View.VISIBLE);
            } else {
                img_exit.setVisibility(View.GONE);
                txt_cancel.setVisibility(View.VISIBLE);
            }

            // The agreement box starts checked, so an immediate tap on pay proceeds unless the
            // user unchecks it.
            rb_agree.setChecked(true);

            // The long amount is widened to double and formatted with standardPrice(1, amount)
            // twice: once for the amount label and once inside the pay button text.
            double amount = advancePaymentAmount;
            tvPadAmount.setText(StandardDataUtils.standardPrice(1, amount));
            txt_pay.setText("确认支付" + StandardDataUtils.standardPrice(1, amount) + "元");
            // Tapping the agreement text only forwards to advanceAgreementOnClickListener when one
            // is given. It never toggles the checkbox.
            window.findViewById(R.id.dialog_txt_agree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (null != advanceAgreementOnClickListener) {
                        advanceAgreementOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            txt_pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // Taps for which Utils.enableClick(1000L) returns false are ignored, so quick
                    // repeated taps on pay cannot start the payment twice.
                    if (!Utils.enableClick(1000L)) {
                        return;
                    }

                    // An unchecked agreement only shows a toast. Otherwise prePayOnClickListener
                    // receives the dialog and must close it itself, since this path never
                    // dismisses.
                    if (!rb_agree.isChecked()) {
                        ToastUtils.showToast("请先同意“预付款协议”");
                    } else {
                        prePayOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // With no cancel listener the dialog just closes. Otherwise the listener
                    // decides, for example to confirm before closing.
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            // The exit icon repeats the text cancel logic exactly, so both controls behave the
            // same whichever one is visible.
            img_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            return aDialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AlertDialog showTravelMoreView(Activity activity, TravelMoreAdapter adapter) {
        try {
            // An outside tap or the back key closes this sheet, as does the exit icon.
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.setCancelable(true);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_travel_more);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            RecyclerView recyclerView = window.findViewById(R.id.recyclerView);
            // The column count is the item count capped at 4. For example, 3 items give 3 columns
            // and 6 items give 4 columns on 2 rows. An empty adapter gives 0 columns, which
            // GridLayoutManager rejects, and the catch then makes the method return null.
            recyclerView.setLayoutManager(new GridLayoutManager(activity, Math.min(4, adapter.getItemCount())));
            recyclerView.setAdapter(adapter);
            window.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            // Registered with DialogCommon only once the grid and the exit icon are set up.
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception ex) {
        }

        // Reached only when building threw. The dialog may already be showing at that point, but
        // the caller gets null.
        return null;
    }

    public static void placeOrderDialog(Activity activity, String okBtnString, String msg, View.OnClickListener okOnlistener) {
        try {
            // An outside tap does not close it. setCancelable is never called, so the dialog keeps
            // AlertDialog's default behaviour for the back key.
            final AlertDialog aDialog = new AlertDialog.Builder(activity, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_pub_base);
            TextView txt_msg = window.findViewById(R.id.tv_msg);
            txt_msg.setText(msg);
            TextView txt_ok = window.findViewById(R.id.tv_ok);

            // The button text is applied only when the view exists. A null okBtnString leaves the
            // button empty.
            if (txt_ok != null) {
                txt_ok.setText(okBtnString);
            }
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = WindowManager.LayoutParams.FILL_PARENT;
            // The width is 90% of the device width, as in enterpriseVehicleDialog. For example,
            // 720 px gives 648 px.
            p.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 9 / 10;
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(p);

            // A supplied listener replaces the default one entirely. It receives only the view, so
            // the default dismissal and click tracking do not happen for it.
            if (okOnlistener != null) {
                window.findViewById(R.id.tv_ok).setOnClickListener(okOnlistener);
            } else {
                window.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        aDialog.dismiss();
                    }
                });
            }
            DialogCommon.getInstance().addDialog(aDialog);

        } catch (Exception ignored) {
        }

    }

    public static void showDeleteContact(Context context, OnDialogClickListener confirmListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            // It cannot be cancelled by an outside tap or the back key. The cancel button always
            // closes it.
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_delete);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            window.setGravity(Gravity.BOTTOM);

            window.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            window.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // With a confirm listener, deletion and closing are left to the listener.
                    // Without one, confirm just closes the dialog like cancel.
                    if (confirmListener != null) {
                        confirmListener.onClick(aDialog, v);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * 健康码
     */
    public static AlertDialog showHealthCodeDialog(Context context) {
        try {
            // Both width and height are FILL_PARENT, so the window covers the whole screen. It
            // cannot be cancelled, and the only way out is the confirm button.
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_health_code);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            TextView dialog_health_code_title = window.findViewById(R.id.dialog_health_code_title);
            dialog_health_code_title.getPaint().setFakeBoldText(true);
            // getColorString is given the colour E43F3F and the range 6 to 9. In this
            // nine-character title, that range covers its last three characters.
            dialog_health_code_title.setText(com.pellatia.wsutils.StringUtils.getColorString("上车时请出示健康码", ContextCompat.getColor(context, R.color.wsres_color_E43F3F), 6, 9));

            TextView txt_cancel = window.findViewById(R.id.dialog_health_code_confirm);
            txt_cancel.getPaint().setFakeBoldText(true);

            // The view is looked up again by the same id as txt_cancel, so the bold label and the
            // closing tap belong to the same button.
            window.findViewById(R.id.dialog_health_code_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            return aDialog;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * VIP和健康码
     */
    public static AlertDialog showHealthCodeAndVipDialog(Context context) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_health_and_vip);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            TextView dialog_health_code_title = window.findViewById(R.id.dialog_health_code_and_vip_title);
            dialog_health_code_title.getPaint().setFakeBoldText(true);
            dialog_health_code_title.setText(com.pellatia.wsutils.StringUtils.getColorString("上车时请出示健康码", ContextCompat.getColor(context, R.color.wsres_color_E43F3F), 6, 9));

            TextView txt_msg_title = window.findViewById(R.id.dialog_health_code_txt_and_vip_title);
            txt_msg_title.getPaint().setFakeBoldText(true);

            // The title format string is filled with the user's member value from DeviceManager.
            // The coloured range below depends on the formatted length.
            String vipMessagetitle = String.format(context.getString(R.string.adapter_dialog_vip_title), DeviceManager.getInstance().getUserBaseInfo().getUserMember());

            // Colours from index 0 up to four characters before the end. For example, a
            // 20-character title is coloured over 0..16, leaving the last four characters in the
            // default colour.
            txt_msg_title.setText(com.pellatia.wsutils.StringUtils.getColorString(vipMessagetitle, ContextCompat.getColor(context, R.color.wsres_color_E43F3F), 0, vipMessagetitle.length() - 4));

            TextView txt_msg = window.findViewById(R.id.dialog_health_code_txt_and_vip_msg);

            // The body text is a fixed string resource, so only the title depends on user data.
            txt_msg.setText(context.getString(R.string.adapter_dialog_vip_msg));


            TextView txt_wait = window.findViewById(R.id.dialog_health_code_txt_vip_wait);
            txt_wait.getPaint().setFakeBoldText(true);

            window.findViewById(R.id.dialog_health_code_txt_vip_wait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            return aDialog;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * VIP提示
     */
    public static AlertDialog showVipDialog(Context context) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_vip);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.FILL_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);
            TextView txt_msg_title = window.findViewById(R.id.dialog_txt_vip_title);
            txt_msg_title.getPaint().setFakeBoldText(true);

            // This dialog uses a different format string from the health-code variant, filled with
            // the same member value.
            String vipMessagetitle = String.format(context.getString(R.string.adapter_dialog_driver_arrive_vip_title), DeviceManager.getInstance().getUserBaseInfo().getUserMember());

            // Here colouring starts at index 9 and ends four characters before the end. For
            // example, a 25-character title is coloured over 9..21. A title shorter than 13
            // characters would give an end before the start.
            txt_msg_title.setText(com.pellatia.wsutils.StringUtils.getColorString(vipMessagetitle, ContextCompat.getColor(context, R.color.wsres_color_E43F3F), 9, vipMessagetitle.length() - 4));

            TextView txt_msg = window.findViewById(R.id.dialog_txt_vip_msg);

            txt_msg.setText(context.getString(R.string.adapter_dialog_vip_msg));


            TextView txt_wait = window.findViewById(R.id.dialog_txt_vip_wait);
            txt_wait.getPaint().setFakeBoldText(true);

            window.findViewById(R.id.dialog_txt_vip_wait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });

            return aDialog;
        } catch (Exception ignored) {
            return null;
        }
    }

    //虚拟号码绑定中 底部提示
    public static AlertDialog showVirtualPhoneDialog(Context context, final MsgDialogEnum msgEnum, final OnDialogClickListener cancelOnClickListener, final OnDialogClickListener waitOnClickListener) {
        // Uses the same layout and the same button rules as showCancelDialog. The only difference
        // is that the button labels are not made bold.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_cancel);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView msgTv = window.findViewById(R.id.dialog_txt_cancel_msg);
            if (!TextUtils.isEmpty(msgEnum.getMsg())) {
                msgTv.setText(msgEnum.getMsg());
            }

            TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel_cancel);
            // Both button texts are set even when empty. Only the message falls back to the
            // layout's default when msgEnum has none.
            txt_cancel.setText(msgEnum.getCancelMsg());
            TextView txt_wait = window.findViewById(R.id.dialog_txt_cancel_wait);
            txt_wait.setText(msgEnum.getConfirmMsg());
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (cancelOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        cancelOnClickListener.onClick(aDialog, v);
                    }
                }
            });

            txt_wait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (waitOnClickListener == null) {
                        aDialog.dismiss();
                    } else {
                        waitOnClickListener.onClick(aDialog, v);
                    }
                }
            });
            // Registered with DialogCommon just like showCancelDialog, so DialogCommon can reach
            // either kind of bottom dialog.
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 等待应答
     */
    public static AlertDialog showDispatchDialog(Context context, final MsgDialogEnum msgEnum, final int timing, final OnDialogClickListener cancelOnClickListener, final OnDialogClickListener waitOnClickListener) {
        // DialogCommon is asked to clean its registered dialogs before this one is built. This
        // call sits outside the try, so a failure here is not swallowed.
        DialogCommon.getInstance().cleanDialog();
        try {
            final AlertDialog aDialog;
            aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();


            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_dispatch);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            TextView msgTv = window.findViewById(R.id.dialog_txt_msg);
            if (!TextUtils.isEmpty(msgEnum.getMsg())) {
                msgTv.setText(msgEnum.getMsg());
            }

            TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel);
            final TextView txt_wait = window.findViewById(R.id.dialog_txt_confirm);
            String cancelTxt = msgEnum.getCancelMsg();
            String confirmTxt = msgEnum.getConfirmMsg();
            // With cancel text, the cancel button is shown and the confirm button gets the
            // two-button background. Without it, the cancel button keeps the visibility it has in
            // the layout, and confirm gets the filled background with white text.
            if (!TextUtils.isEmpty(cancelTxt)) {
                txt_cancel.setText(cancelTxt);
                txt_cancel.getPaint().setFakeBoldText(true);
                txt_cancel.setVisibility(View.VISIBLE);
                txt_wait.setBackgroundResource(R.drawable.adapter_bg_wait_selectort);
            } else {
                txt_wait.setBackgroundResource(R.drawable.adapter_blue_black_bg_r12);
                txt_wait.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_ffffff));
            }

            // Both buttons do nothing when their listener is null. Since the dialog cannot be
            // cancelled, the caller must pass listeners and close the dialog in them.
            txt_cancel.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != cancelOnClickListener) {
                    // The countdown entry is removed before the callback, so the pool no longer
                    // holds it once the user has chosen.
                    DisposablePool.get().remove("showDispatchDialog");
                    cancelOnClickListener.onClick(aDialog, v);
                }
            });

            txt_wait.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (null != waitOnClickListener) {
                    DisposablePool.get().remove("showDispatchDialog");
                    waitOnClickListener.onClick(aDialog, v);
                }
            });
            //等待应答倒计时
            if (!TextUtils.isEmpty(confirmTxt)) {
                // The first label uses the countdown length, before any tick arrives.
                txt_wait.setText(confirmTxt + "（" + (timing < 10 ? 10 : timing) + "s）");
                txt_wait.getPaint().setFakeBoldText(true);
                txt_wait.setVisibility(View.VISIBLE);
                // The countdown length has a floor of 10 seconds: a timing of 5 runs for 10, while
                // a timing of 30 runs for 30.
                int realWaitingTime = timing < 10 ? 10 : timing;
                // Removing the key first means only one dispatch countdown is tracked at a time.
                DisposablePool.get().remove("showDispatchDialog");
                Disposable disposable = RxJavaUtils.countDown(realWaitingTime, new BaseSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long value) {
                        // The label shows the remaining seconds on every tick, including 0. That
                        // is then replaced by the plain confirm text.
                        txt_wait.setText(confirmTxt + "（" + value + "s）");
                        // At zero the entry is removed, the plain label is restored and the wait
                        // listener is called with the confirm button as the view. An expired
                        // countdown therefore looks like a tap on confirm.
                        if (value == 0) {
                            DisposablePool.get().remove("showDispatchDialog");
                            if (txt_wait != null) {
                                txt_wait.setText(confirmTxt);
                            }
                            if (waitOnClickListener != null) {
                                waitOnClickListener.onClick(aDialog, txt_wait);
                            }
                        }
                    }

                    @Override
                    public void onError(RxException e) {
                        // A timer error is only printed. The label keeps its last value, and the
                        // wait listener is not called.
                        e.printStackTrace();
                    }
                });
                // Stored under the same key that both buttons and the zero tick remove.
                DisposablePool.get().add("showDispatchDialog", disposable);
            }
            return aDialog;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * 拍照选择
     */
    public static AlertDialog showTakePhotoSelestorDialog(Context context, OnDialogClickListener onTakingPicture, OnDialogClickListener onPhotoAlbum) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            // It cannot be cancelled by an outside tap or the back key. The cancel button is the
            // neutral way out.
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_custom_takephoto_selector);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView takingpicturesBtn = window.findViewById(R.id.takingpictures_btn);
            TextView photoalbumBtn = window.findViewById(R.id.photoalbum_btn);
            TextView cancleBtn = window.findViewById(R.id.cancle_btn);
            takingpicturesBtn.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                // The sheet is dismissed before the callback, so the camera or album flow the
                // callback starts is not covered by the sheet. The callback receives the dialog
                // that is already closing.
                aDialog.dismiss();
                if (onTakingPicture != null) {
                    onTakingPicture.onClick(aDialog, v);
                }
            });

            photoalbumBtn.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                aDialog.dismiss();
                if (onPhotoAlbum != null) {
                    onPhotoAlbum.onClick(aDialog, v);
                }
            });

            cancleBtn.setOnClickListener(v -> {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                // Cancel only closes the sheet and calls neither callback.
                aDialog.dismiss();
            });

            return aDialog;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 疫情防控
     */
    public static AlertDialog showEpidemicDialog(Context context, String notice) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_epidemic);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);

            TextView tv_content = window.findViewById(R.id.tv_content);
            // A null or empty notice shows an empty body rather than the layout's default text.
            tv_content.setText(TextUtils.isEmpty(notice) ? "" : notice);

            window.findViewById(R.id.dialog_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    // The only button closes the dialog. It cannot be cancelled any other way.
                    aDialog.dismiss();
                }
            });

            return aDialog;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * 反馈成功之后的弹窗
     */
    public static AlertDialog showFeedbackSuccessDialog(Context context, String growValue, View.OnClickListener onClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_feedback_success);
            WindowManager.LayoutParams params = window.getAttributes();
            //设置宽高
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);

            ImageView ivImg = window.findViewById(R.id.iv_img);
            TextView textView = window.findViewById(R.id.tv_content);
            // A growValue that is null or not an integer counts as 0. Integer.parseInt throws
            // NumberFormatException for both, and the exception is ignored.
            int grow = 0;
            try {
                grow = Integer.parseInt(growValue);
            } catch (NumberFormatException ignored) {
            }

            // Only a positive value shows the growth image and appends the raw string. For
            // example, "5" shows the growth text with "+5", while "0", "-3" or "abc" show the
            // plain success text.
            if (grow > 0) {
                ivImg.setImageResource(R.mipmap.adapter_feedback_has_grow);
                textView.setText("提交成功，成长值+" + growValue);
            } else {
                ivImg.setImageResource(R.mipmap.adapter_feedback_success_no_grow);
                textView.setText("提交成功");
            }

            window.findViewById(R.id.dialog_know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                    // The dialog is dismissed before onClickListener runs. The listener is called
                    // without a null check, so callers must always pass one.
                    onClickListener.onClick(v);
                }
            });

            return aDialog;
        } catch (Exception ignored) {
            return null;
        }

    }

    /**
     * 行程异常 底部弹窗
     *
     * @param context 上下文
     * @param content 内容提示
     * @param left    左按钮名字
     * @param right   右按钮名字
     */
    public static AlertDialog showTravelExceptDialog(Context context, String content, String left, String right,
                                                     View.OnClickListener okOnlistener, View.OnClickListener cancelOnListener) {
        // There is no try/catch here, so any failure while building reaches the caller instead of
        // returning null.
        final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyleNoAnimation).create();
        // An outside tap or the back key closes the sheet, as does the dismiss icon.
        aDialog.setCanceledOnTouchOutside(true);
        aDialog.setCancelable(true);
        aDialog.show();

        Window window = aDialog.getWindow();
        window.setContentView(R.layout.adapter_dialog_travel_except);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽高
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_left = window.findViewById(R.id.tv_left);
        TextView tv_right = window.findViewById(R.id.tv_right);
        ImageView dismiss = window.findViewById(R.id.iv_dismiss);

        // Null or empty texts become "", so missing labels show blank buttons rather than layout
        // defaults.
        tv_content.setText(TextUtils.isEmpty(content) ? "" : content);
        tv_left.setText(TextUtils.isEmpty(left) ? "" : left);
        tv_right.setText(TextUtils.isEmpty(right) ? "" : right);

        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WsDataAutoTrackHelper.trackViewOnClick(v);
                aDialog.dismiss();
            }
        });

        // The left button always dismisses first and then notifies cancelOnListener, if one is
        // given.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                aDialog.dismiss();
                if (cancelOnListener != null) {
                    cancelOnListener.onClick(v);
                }
            }
        });

        // The right button never dismisses. okOnlistener only receives the view and must close the
        // sheet some other way, for example through the returned dialog.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                if (okOnlistener != null) {
                    okOnlistener.onClick(v);
                }
            }
        });

        return aDialog;
    }

    /**
     * 订单备注弹窗
     */
    public static AlertDialog showCarRemarkDialog(Context context, List<String> carRemarks) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(context, R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.adapter_dialog_car_remark_dialog);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.FILL_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            RecyclerView recyclerView = window.findViewById(R.id.recycler_view);
            // A vertical list with one row per remark, built by DialogCarRemarkAdapter from the
            // list given.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            DialogCarRemarkAdapter dialogCarRemarkAdapter = new DialogCarRemarkAdapter(carRemarks);
            recyclerView.setAdapter(dialogCarRemarkAdapter);

            // Both the OK and the cancel control only close the dialog, so the dialog reports no
            // choice to the caller.
            window.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });
            window.findViewById(R.id.dialog_data_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    aDialog.dismiss();
                }
            });
            return aDialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 新用户无密码
     *
     * @param amount
     */
    public static void showRedBag(String amount) {
        // The dialog is attached to the top activity from AppManager. When there is none, the
        // method returns quietly and nothing is shown or tracked.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            return;
        }

        final AlertDialog aDialog = new AlertDialog.Builder(AppManager.getAppManager().getTopActivity(), R.style.adapterDialogStyle).create();
        aDialog.setCanceledOnTouchOutside(false);
        // It cannot be cancelled by an outside tap or the back key. Only the close image and the
        // close text end it.
        aDialog.setCancelable(false);
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(R.layout.adapter_get_red_bag);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽高
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        ImageView closeImageView = window.findViewById(R.id.redbag_close_imageView);
        TextView closeTextView = window.findViewById(R.id.close_textView);
        TextView priceTextView = window.findViewById(R.id.red_bag_price_textView);
        TextView detailTextView = window.findViewById(R.id.detail_textView);
        // The amount is shown exactly as passed, with no formatting.
        priceTextView.setText(amount);
        // Tapping the link span opens the balance detail web page through ARouterManager. The
        // dialog stays open behind it.
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebConfigInfo webConfigInfo = new WebConfigInfo();
                // H5ParamsReq.create(true) builds the query, with detaileType set to 1, and the
                // result is appended after "/balanceDetail?" on the web base URL.
                H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
                h5ParamsReq.append("detaileType", 1);
                webConfigInfo.setTitle("明细");
                webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/balanceDetail?" + h5ParamsReq.build());
                webConfigInfo.setClearCache(true);
                ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link styling: the span is drawn in the fixed red colour
                // and without an underline.
                ds.setColor(Color.parseColor("#de3a38"));
                ds.setUnderlineText(false);
            }
        };
        // The detail line has three parts, and only the middle part carries the ClickableSpan.
        SpannableStringBuilder spanText = SpannableStringUtils.getBuilder("可前往 ").append("余额明细").setClickSpan(clickSpan).append(" 查看").create();
        // LinkMovementMethod is what lets a TextView pass taps to a ClickableSpan. Without it, the
        // middle part would not react.
        detailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        detailTextView.setText(spanText);
        // The close image dismisses the dialog and records NoPasswordElementClick, adding the top
        // activity's class name when one exists.
        closeImageView.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            aDialog.dismiss();

            HashMap<String, Object> map = new HashMap<>();
            Activity act1 = AppManager.getAppManager().getTopActivity();
            if (act1 != null) {
                map.put("page_path", act1.getClass().getCanonicalName());
            }
            map.put("activity_type", "关闭已获得红包");
            TrackDataUtils.getInstance().track("NoPasswordElementClick", map, 0);
        });
        // The close text only dismisses, so closing by text is not tracked as an element click.
        closeTextView.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            aDialog.dismiss();
        });

        // NoPasswordRewardView is recorded once, right after the dialog is set up, with the same
        // page_path rule as the close event.
        HashMap<String, Object> map = new HashMap<>();

        Activity act = AppManager.getAppManager().getTopActivity();
        if (act != null) {
            map.put("page_path", act.getClass().getCanonicalName());
        }
        map.put("activity_type", "已获得红包");
        TrackDataUtils.getInstance().track("NoPasswordRewardView", map, 0);
    }
}
