/*
 * Fragment base that turns request results into loading-view changes, keyed by request URL. A
 * caller marks a URL with setShowLoadView(url, true) before requesting. A success then fades in
 * the content view and a failure shows an error view through loadingHelper; both clear the mark.
 * Failures for URLs that were not marked only raise a toast. A denied permission opens a dialog
 * that can jump to this app's system settings page through the host activity, and onNetReload
 * re-runs request.
 */
package com.pellatia.business2.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.animation.FadeAnimation;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.utils.LoadExceptionUtils;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePassengerFragment<M extends BaseModel, P extends BasePresenter> extends AbsPassengerFragment<M, P> implements BasePassengerContract.View {

    /**
     * Per-URL flags; a missing key counts as false.
     */
    private Map<String, Boolean> isShowLoadView = new HashMap<>();

    protected boolean isShowLoadView(String what) {
        if (isShowLoadView.get(what) != null) {
            return isShowLoadView.get(what);
        }
        return false;
    }

    @Override
    public void requestSuccess(String url, Object object) {
        // Example: after setShowLoadView("/list", true), a success for "/list" shows the content
        // and stores false, so a later success for "/list" changes nothing.
        if (isShowLoadView(url)) {
            setShowLoadView(url, false);
            LoadViewHelper.getInstance().showContentView(loadingHelper, new FadeAnimation());
        }
    }

    @Override
    public void requestFail(String url, int code, String message) {
        // Only marked URLs replace the page with an error view that can retry through the reload
        // listener; unmarked failures leave the content and show a toast.
        if (isShowLoadView(url)) {
            setShowLoadView(url, false);
            LoadExceptionUtils.showErrorView(loadingHelper, code, message);
        } else {
            LoadExceptionUtils.showErrorToast(code, message);
        }
    }


    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied() {
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        try {
            // The dialog is built on the host activity, so this runs only while the fragment is
            // attached.
            BaseDialog dialog = new BaseDialog(getActivity());
            dialog.setTouchOutsideCancel(false)
                    .setTitle("温馨提示")
                    .setMessage("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                    .setCancelButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("开启", view -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package name comes from the host activity, and the package: URI
                        // opens this app's own details page.
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName())); // 根据包名打开对应的设置界面
                        startActivity(intent);
                        dialog.dismiss();
                    }).show();
        } catch (Exception e) {
            // If building or showing the dialog throws, a toast with the same text is shown
            // instead.
            ToastUtils.showToast("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限");
        }

    }

    @Override
    protected void request() {

    }

    @Override
    protected void onNetReload() {
        // Reload repeats the same hook that onViewCreated runs, so subclasses write their request
        // calls once, in request.
        request();
    }

    @Override
    public void setShowLoadView(String what, boolean isShow) {
        // put overwrites any earlier flag for the same URL.
        isShowLoadView.put(what, isShow);
    }

    @Override
    public void imgUploadProgress(long progress, int position) {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    protected void lazyFetchData() {

    }

}
