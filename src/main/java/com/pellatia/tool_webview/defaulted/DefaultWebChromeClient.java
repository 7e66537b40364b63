package com.pellatia.tool_webview.defaulted;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.pellatia.tool_webview.core.MidWebChromeClient;

/**
 * 默认的 WebChromeClient，页面可继承后处理定位、相机等权限申请
 */
public class DefaultWebChromeClient extends MidWebChromeClient {

    /**
     * WebView 所在的页面（FragmentActivity 时才有值）
     */
    protected FragmentActivity mActivity;

    @Override
    protected void onAttached(Activity activity) {
        if (activity instanceof FragmentActivity) {
            mActivity = (FragmentActivity) activity;
        }
    }

    /**
     * 权限被拒绝后的提示
     *
     * @param permissionStr 权限名称，如 "位置"、"相机"
     */
    public void permissionFail(String permissionStr) {
        if (mActivity != null) {
            Toast.makeText(mActivity, "当前应用缺少" + permissionStr + "权限", Toast.LENGTH_SHORT).show();
        }
    }
}
