/*
 * A transparent activity that asks the server whether a call is allowed for one order. onCreate
 * reads the "travelOrderResp" extra, and if it or its order id is missing it shows a toast and
 * finishes. Otherwise it posts the order id to the canCallKit path with a progress dialog. The
 * listener parses the reply into IMCanCallKitResult and finishes unless callKit is "1". A request
 * failure also finishes the activity.
 */
package com.pellatia.passenger_adapter.manager.imsupport.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.manager.api.IMCanCallKitResult;
import com.pellatia.passenger_adapter.manager.api.IMOrderIdRequest;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import org.json.JSONObject;

/**
 * @Description 用于判断是否可拨打
 */
public class ChooseCallTypeActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from the intent extra.
     */
    private TravleOrderResp travelOrderResp;
    private HttpOnNextListener listener = new HttpOnNextListener<HttpResponse>() {
        // Does nothing when the response or its data is null or empty. Any parse exception is
        // printed and swallowed, so neither case finishes the activity.
        @Override
        public void onNext(HttpResponse httpResponse) {
            try {
                if (httpResponse != null && !TextUtils.isEmpty(httpResponse.getData())) {
                    // The data string is turned into a JSONObject by FileUtils, then back into a
                    // string for Gson to map onto IMCanCallKitResult.
                    JSONObject jsonObject = FileUtils.getJsonObject(httpResponse.getData().getBytes());
                    IMCanCallKitResult imCanCallKitResult = new Gson().fromJson(String.valueOf(jsonObject), IMCanCallKitResult.class);
                    handleResult(imCanCallKitResult);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Only the failure type is logged before the activity closes.
        @Override
        public void onFailure(int type, String message) {
            LogUtil.d("onFailure" + type);
            ChooseCallTypeActivity.this.finish();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_activity_transparent);
        travelOrderResp = (TravleOrderResp) getIntent().getSerializableExtra("travelOrderResp");
        if (travelOrderResp == null || TextUtils.isEmpty(travelOrderResp.getOrderId())) {
            ToastUtils.showToast("订单号为空");
            finish();
            return;
        }
        //请求
        canCallKit(travelOrderResp);
    }

    private void canCallKit(TravleOrderResp travelOrderResp) {
        IMOrderIdRequest request = new IMOrderIdRequest();
        request.orderId = travelOrderResp.getOrderId();
        request.setUrl("/passenger/im/v1/canCallKit");
        request.setShowProgress(true);
        request.setHttpOnNextListener(listener);
        // Passes this activity as the context, so the post is tied to this screen.
        HttpManager.getInstance().post(this, request);
    }

    private void handleResult(IMCanCallKitResult imCanCallKitResult) {
        // TextUtils.equals is null-safe, so a null callKit, like "0", finishes the activity, while
        // "1" leaves it open.
        if (!TextUtils.equals(imCanCallKitResult.callKit, "1")) {//不可以电话
            finish();
        }
    }
}
