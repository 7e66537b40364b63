/*
 * Reports an order's cloud recording to the business server in two steps. executeTask reads the
 * order number stored under "current_upload_order_no" and, in both branches of its comparison,
 * queries the server for this task's order. onQueryRecordSuccess uploads the record only when the
 * query returns 0 and otherwise stores this order number as current. A successful upload also
 * stores it, while both failure callbacks only log.
 */
package com.pellatia.wsjc.security.center.record.core.tasks;

import android.content.Context;
import android.text.TextUtils;

import com.pellatia.middleware.security.inter.QueryRecordListener;
import com.pellatia.middleware.security.inter.UploadRecordListener;
import com.pellatia.wsjc.security.center.SecurityCenterApi;
import com.pellatia.wsjc.security.center.SecurityCenterManager;
import com.pellatia.wsjc.security.center.record.WsRecordHolder;
import com.pellatia.wsjc.security.center.record.core.AbsRecordAndUploadTask;
import com.pellatia.wsjc.security.center.record.log.RecordLog;
import com.pellatia.wsutils.SharedPreferencesUtils;

/**
 * <p>
 * 文件描述：上传云录音上传到自己服务器
 */
public class UploadToMyServerTask extends AbsRecordAndUploadTask implements QueryRecordListener, UploadRecordListener {


    public UploadToMyServerTask(Context context) {
        super(context);
    }

    public UploadToMyServerTask(Context context, String orderNo) {
        super(context, orderNo);
    }

    @Override
    public void executeTask() {
        //上传录音信息给自己的服务
        RecordLog.d("UploadToMyServerTask","executeTask");
        // Holds the order number saved by the last successful upload or by the last non-zero query
        // result.
        String orderNo = SharedPreferencesUtils.getString("current_upload_order_no");
        SecurityCenterManager securityCenterManager = SecurityCenterManager.Companion.getInstance();

        final SecurityCenterApi pellatiaServiceApi ;
        pellatiaServiceApi = SecurityCenterApi.Companion.getInstance();

        if (TextUtils.equals(orderNo, getOrderNo())) {
            //跟当前正在录音上传的单号进行对比，两种情况都先进行查询
            pellatiaServiceApi.queryRecordManageByOrderId(
                    String.valueOf(securityCenterManager.getBusType()),
                    getOrderNo(),
                    this
            );
        } else {
            pellatiaServiceApi.queryRecordManageByOrderId(
                    String.valueOf(securityCenterManager.getBusType()),
                    getOrderNo(),
                    this
            );
        }
    }

    @Override
    public void onQueryRecordFailure(int i, String s) {
        RecordLog.d("UploadToMyServerTask","onQueryRecordFailure"+i+s);
    }

    @Override
    public void onQueryRecordSuccess(int i) {
        RecordLog.d("UploadToMyServerTask","onQueryRecordSuccess"+i);

        SecurityCenterManager securityCenterManager = SecurityCenterManager.Companion.getInstance();

        final SecurityCenterApi pellatiaServiceApi ;
        pellatiaServiceApi = SecurityCenterApi.Companion.getInstance();

        // Example: a result of 0 calls uploadRecord; a result of 1 only saves this order number
        // under "current_upload_order_no".
        if (i == 0) {
            String personalId = WsRecordHolder.INSTANCE.getCarOwnerId();
            // A missing car owner ID is sent as an empty string rather than null.
            if (personalId == null) {
                personalId = "";
            }
            // This task's order number is passed twice, as the second and the third argument.
            pellatiaServiceApi.uploadRecord(
                    String.valueOf(securityCenterManager.getBusType()),
                    getOrderNo(),
                    getOrderNo(),
                    personalId,
                    this);
        } else {
            SharedPreferencesUtils.save("current_upload_order_no", getOrderNo());
        }
    }

    @Override
    public void onUploadRecordFailure(int i, String s) {
        // An upload failure leaves the stored order number unchanged.
        RecordLog.d("UploadToMyServerTask","onUploadRecordFailure"+i+s);
    }

    @Override
    public void onUploadRecordSuccess(int i, String s) {
        RecordLog.d("UploadToMyServerTask","onUploadRecordSuccess"+s);
        SharedPreferencesUtils.save("current_upload_order_no", getOrderNo());
    }
}
