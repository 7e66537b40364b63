package com.pellatia.business2.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.utils.LoadExceptionUtils;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.wsutils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog fragment of the passenger screens: inflates getLayoutId(), binds its ButterKnife views,
 * and builds its model and presenter from the two type arguments (a subclass written without
 * them has no presenter). initDatas and initView run while the view is created, initEvent after
 * them, and request once the view exists.
 */
public abstract class BaseDialogFragment<M extends BaseModel, P extends BasePresenter> extends DialogFragment implements BasePassengerContract.View {

    public P mPresenter;
    public M mModel;
    protected View rootView;
    protected Activity mActivity;
    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initDatas();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @SuppressWarnings("unchecked")
    private void initPresenter() {
        Class<?> presenterClass = ContractProxy.typeArgument(getClass(), BaseDialogFragment.class, BasePresenter.class);
        mPresenter = (P) ContractProxy.getInstance().presenter((Class<BasePresenter>) presenterClass);
        if (mPresenter == null) {
            return;
        }
        Class<?> modelClass = ContractProxy.typeArgument(getClass(), BaseDialogFragment.class, BaseModel.class);
        mModel = (M) ContractProxy.getInstance().bindModel((Class<BaseModel>) modelClass, mPresenter);
        mPresenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initDatas();
        initView();
        initEvent();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        request();
    }

    public void initEvent() {

    }

    protected void request() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ContractProxy.getInstance().unbind(mPresenter);
    }

    @Override
    public void requestSuccess(String url, Object object) {

    }

    /**
     * Failures show the server's message as a toast.
     */
    @Override
    public void requestFail(String url, int code, String message) {
        LoadExceptionUtils.showErrorToast(code, message);
    }

    @Override
    public void setShowLoadView(String tag, boolean isShow) {

    }

    @Override
    public void imgUploadProgress(long progress, int type) {

    }

    @Override
    public void onPermissionGranted(int requestCode) {

    }

    @Override
    public void onPermissionDenied() {
        try {
            BaseDialog dialog = new BaseDialog(getActivity());
            dialog.setTouchOutsideCancel(false)
                    .setTitle("温馨提示")
                    .setMessage("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                    .setCancelButton("取消", view -> dialog.dismiss())
                    .setPositiveButton("开启", view -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                        startActivity(intent);
                        dialog.dismiss();
                    }).show();
        } catch (Exception e) {
            ToastUtils.showToast("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限");
        }
    }
}
