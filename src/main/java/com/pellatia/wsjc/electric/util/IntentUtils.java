/*
 * Turns battery-order preconditions and server error codes into dialogs and navigation for the
 * battery-swap flow. checkBatteryStatus checks the battery detail before a swap and returns true
 * when it has shown a blocking dialog. checkErrorCode dispatches on a failure code: it opens a
 * payment or detail screen, resumes the running order through ElectricRecoverOrderUtil, or calls
 * one of two request helpers. One helper creates a single-swap order and opens its detail. The
 * other cancels an order and, when that cancel fails, feeds the new error code back into
 * checkErrorCode.
 */
package com.pellatia.wsjc.electric.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.bean.req.ChangeBatteryReq;
import com.pellatia.wsjc.electric.bean.req.OrderNoReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricBatteryDetailResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricChangeBatteryResp;
import com.pellatia.wsjc.electric.bean.resp.OncePackagePayOrder;
import com.pellatia.wsjc.electric.manage.ElectricHttpManager;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricFirstCabinetListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricServiceFreeActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.battery.ElectricPayDepositActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.ElectricPackagePayActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.month.ElectricMonthPackageListActivity;
import com.pellatia.wsjc.electric.mvp.ui.activity.packages.single.ElectricSinglePackageDetailActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.mvp.ui.qrcode.ScanerCodeActivity;
import com.pellatia.wsjc.electric.other.DialogBean;
import com.pellatia.wsjc.electric.other.DialogConfig;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;

public class IntentUtils {

    /**
     * 检查电池状态
     */
    public static boolean checkBatteryStatus(Context context, ElectricBatteryDetailResp response) {
        // A missing detail and an empty battery number both count as unbound. The bind dialog
        // opens the scanner for result with request code 6, the same code cancelOrder uses, and
        // input type ElectricBindBatteryInputCode.
        if (response == null || TextUtils.isEmpty(response.getBatteryNo())) {
            ElectricDialogUtil.showElectricDialog(context, new DialogConfig().setTitle("您尚未绑定电池，需有电池才可进行换电。现在进行绑定？")
                    .setCancelText("再逛逛")
                    .setConfirmClickListener("绑定电池", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            ActivityUtil.create(context)
                                    .go(ScanerCodeActivity.class)
                                    .put("inputCodeType", "ElectricBindBatteryInputCode")
                                    .startForResult(6);
                        }
                    }));
            // True tells the caller that a dialog is now showing. False means neither check fired
            // and no dialog was shown.
            return true;
        } else if (response.isShowNotice() && response.getNoticeType() == 3) {
            ElectricDialogUtil.showElectricDialog(context, new DialogConfig().setTitle("您有待支付的电池服务费\n现在前往缴纳？").setCancelText("").setExit(true)
                    .setConfirmClickListener("查看详情", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ActivityUtil.create(context)
                                    .go(ElectricServiceFreeActivity.class)
                                    .start();
                        }
                    }));
            return true;
        }
        return false;
    }


    /**
     * 请求失败状态
     */
    public static void checkErrorCode(final Context mActivity, ElectricChangeBatteryResp resp, int code, String msg) {
        if (code == -10000) {//未缴纳电池押金、电池租金
            ElectricDialogUtil.showNotBindBatteryDialog(mActivity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.create(mActivity).go(ElectricPayDepositActivity.class).start();
                }
            }, null);
        } else if (code == -10001) {//未购买换电套餐，无绑定电池信息
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig()
                    .setTitle("您还未购买套餐")
                    .setCancelText("再逛逛")
                    .setConfirmClickListener("买套餐", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ARouterManager.startActivity("/electric/pay");
                        }
                    }));
        } else if (code == -10002) {//电池服务费未支付
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有待支付的电池服务费\n现在前往缴纳？").setCancelText("").setExit(true)
                    .setConfirmClickListener("查看详情", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ActivityUtil.create(mActivity).go(ElectricServiceFreeActivity.class).start();
                        }
                    }));
        } else if (code == -10003 || code == -20001) {//有正在执行订单
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有一笔进行中的订单，请完成后再试")
                    .setCancelText("").setConfirmClickListener("查看详情", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            // Passing null makes recoverOrder fetch the running order from the
                            // server first, then route to the screen that matches it.
                            dialog.dismiss();
                            //恢复订单
                            ElectricRecoverOrderUtil.recoverOrder(mActivity, null);
                        }
                    }));
        } else if (code == -20003) {//距离柜机过远
            // Below 1000 the distance stays in metres with an "m" suffix, so 850 gives "850m".
            // From 1000 up it goes through standardDistance with 2 as the first argument and gets
            // a "km" suffix.
            int distance = 0;
            if (resp != null) {
                distance = resp.getDistance();
            }
            String distanceStr = distance + "m";
            if(distance >= 1000){
                distanceStr = StandardDataUtils.standardDistance(2,distance)+"km";
            }
            // The order number is captured as final so the confirm handler can cancel this order.
            // The cancel then either opens the scanner or comes back into this method with the
            // cancel's own error code.
            final String orderNo = resp != null ? resp.getOrderNo() : null;
            ElectricDialogUtil.showDistanceDialog(mActivity,
                    String.format("检测到您当前离柜机%s, 为保证您的资产安全, 无法开柜换电", distanceStr), resp != null ? resp.getCabinetAddr() : null, orderNo, new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            cancelOrder(mActivity,orderNo);

                        }
                    });
        } else if (code == -20002) { //换电仓有其他用户正在使用
            // The single listener given dismisses the dialog and then opens the customer-service
            // dialog with an empty string.
            DialogBean dialogBean = new DialogConfig().setTitle("有其他用户正在换电，请稍候…").setCancelText("联系客服").setConfirmText("我知道了").getDialogBean();
            dialogBean.setImgResource(R.mipmap.home_pop_ill);
            ElectricDialogUtil.showElectricDialog(mActivity, dialogBean,
                    new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            ElectricDialogUtil.showCustomerServiceDialog(mActivity, "");
                        }
                    }, null);
        } else if (code == -20000) {
            if (resp == null) {
                ToastUtils.showToast(msg);
                return;
            }
            // The server msg is used as the format pattern, and its first placeholder gets the
            // door label, so doorNo 3 becomes "3号门". String.format ignores the extra argument if
            // msg has no placeholder. Without resp the raw msg is toasted instead.
            String message = String.format(msg, resp.getDoorNo() + "号门");
            DialogBean dialogBean = new DialogConfig().setTitle(message).setCancelText("").setConfirmText("我知道了").getDialogBean();
            dialogBean.setImgResource(R.mipmap.home_pop_ill);
            ElectricDialogUtil.showElectricDialog(mActivity, dialogBean, null, null);
        } else if (code == -10016) {//有待支付的单次换电订单
            // Codes -10016 and -10017 both open the single-swap detail for resp's order number.
            // resp is read inside the click listener, which is why each of these cases checks it
            // for null first.
            if (resp == null) {
                ToastUtils.showToast(msg);
                return;
            }
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有一笔待支付的单次换电订单").setCancelText("我知道了").setConfirmClickListener("查看详情",
                    new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ActivityUtil.create(mActivity).go(ElectricSinglePackageDetailActivity.class)
                                    .put("orderNo", resp.getOrderNo())
                                    .start();
                        }
                    }));
        } else if (code == -10017) {//柜机不支持单次换电
            if (resp == null) {
                ToastUtils.showToast(msg);
                return;
            }
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您购买的单次换电服务不可用于此电柜").setCancelText("").
                    setConfirmClickListener("查看详情", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ActivityUtil.create(mActivity).go(ElectricSinglePackageDetailActivity.class)
                                    .put("orderNo", resp.getOrderNo())
                                    .start();
                        }
                    }));

        } else if (code == -10018) {//单次计费且用户无此电柜可用的押金套餐
            if (resp == null) {
                ToastUtils.showToast(msg);
                return;
            }
            // Both prices are formatted through standardPrice with 2 as the first argument. The
            // first handler opens the package purchase screen, and the second creates a
            // single-swap order for resp's cabinet.
            final String minPriceStr = StandardDataUtils.standardPrice(2, resp.getMinBtyPrice());
            final String oncePriceStr = StandardDataUtils.standardPrice(2, resp.getOncePrice());
            ElectricDialogUtil.showNoPackageSingleDialog(mActivity,
                    "(最低至换电" + minPriceStr + "元/次)",
                    "单次换电 " + oncePriceStr + " 元",
                    view -> ActivityUtil.create(mActivity)
                            .go(ElectricPackagePayActivity.class)
                            .start(),
                    view -> requestBuySinglePackage(mActivity,resp.getbCabinetNo()));

        } else if (code == -10019) {//单次计费,请先购买
            if (resp == null) {
                ToastUtils.showToast(msg);
                return;
            }
            // Unlike -10018, this case offers only the single-swap purchase, with the formatted
            // once price in the confirm label.
            final String oncePriceStr = StandardDataUtils.standardPrice(2, resp.getOncePrice());
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您还未购买换电套餐")
                    .setCancelText("").setExit(true)
                    .setConfirmClickListener("单次换电 " + oncePriceStr + "元", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            requestBuySinglePackage(mActivity, resp.getbCabinetNo());
                        }
                    }));
        } else if (code == -10021){//您有一笔待支付的电池月租(只需要弹窗)
            ElectricDialogUtil.showElectricDialog(mActivity, new DialogConfig().setTitle("您有一笔待支付的电池月租订单")
                    .setCancelText("我知道了")
                    .setConfirmClickListener("去支付", new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View v) {
                            dialog.dismiss();
                            ActivityUtil.create(mActivity).go(ElectricMonthPackageListActivity.class).start();
                        }
                    }));
        }else if (code == -10022){
            // Codes -10022 and -10023 use the server msg itself as the title. -10022 adds a link
            // to the cabinet list, while -10023 offers only a dismiss button.
            ElectricDialogUtil.showElectricDialog(mActivity,new DialogConfig().setTitle(msg)
            .setCancelText("暂不归还").setConfirmClickListener("查看电柜位置", new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View v) {
                    dialog.dismiss();
                    ActivityUtil.create(mActivity).go(ElectricFirstCabinetListActivity.class).start();
                }
            }));
        }else if (code == -10023){
            ElectricDialogUtil.showElectricDialog(mActivity,new DialogConfig().setTitle(msg)
            .setCancelText("").setConfirmClickListener("我知道了", new OnDialogClickListener() {
                @Override
                public void onClick(AlertDialog dialog, View v) {
                    dialog.dismiss();
                }
            }));
        }else {
            // Every code not matched above ends here as a plain toast of the server message.
            ToastUtils.showToast(msg);
        }
    }


    /**
     * 请求单次购买套餐
     */
    public static void requestBuySinglePackage(final Context activity, String bCabinetNo) {
        ChangeBatteryReq changeBatteryReq = new ChangeBatteryReq();
        changeBatteryReq.setbCabinetNo(bCabinetNo);
        changeBatteryReq.setUrl("/electricMotorcycle/app/once/createOrder");
        changeBatteryReq.setShowProgress(true);
        changeBatteryReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                OncePackagePayOrder dataBean = result.getDataBean(OncePackagePayOrder.class);
                ActivityUtil.create(activity)
                        .go(ElectricSinglePackageDetailActivity.class)
                        .put("orderNo", dataBean.getOrderNo())
                        .start();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
        ElectricHttpManager.getInstance().post(activity, changeBatteryReq);
    }

    /**
     * 取消订单
     */

    private static void cancelOrder(final Context activity, String orderNo){
        // Sends the order number together with the device's current location, read through
        // DeviceManager's map info. The progress indicator is on and the generic toast is off,
        // since failures are handled below.
        OrderNoReq req = new OrderNoReq();
        req.setOrderNo(orderNo);
        req.setPoint(DeviceManager.getInstance().getTcMapBaseInfo().getLocationBaseInfo().getLocation());
        req.setUrl("/electricMotorcycle/app/exchange/cancelOrder");
        req.setShowProgress(true);
        req.setShowToast(false);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                // A successful cancel opens the scanner for result with request code 6, in the
                // change-battery input mode.
                ActivityUtil.create(activity)
                        .go(ScanerCodeActivity.class)
                        .put("inputCodeType", "ElectricChangeBatteryInputCode")
                        .startForResult(6); //取消订单成功,跳转扫码页面
            }

            @Override
            public void onFailure(HttpResponse result) {
                // Runs the default failure handling first, then parses the error data and sends it
                // back through checkErrorCode. A cancel that fails with -20003, for example, shows
                // the distance dialog again.
                super.onFailure(result);
                ElectricChangeBatteryResp changeBatteryResp = result.getDataBean(ElectricChangeBatteryResp.class);
                checkErrorCode(activity,changeBatteryResp,result.getCode(),result.getMsg());
            }

            // The code-and-message overload does nothing here; the failure handling is in the
            // response-based overload above.
            @Override
            public void onFailure(int code, String msg) {

            }
        });
        ElectricHttpManager.getInstance().post(activity,req);

    }
}
