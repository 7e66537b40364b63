package com.pellatia.business2.mvp.ui.fragment.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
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

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.loadview.animation.FadeAnimation;
import com.pellatia.business2.mvp.contract.BasePassengerContract;
import com.pellatia.business2.utils.LoadExceptionUtils;
import com.pellatia.business2.widget.dialog.BaseDialog;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Bottom sheet fragment of the passenger screens, shown in a BaseBottomSheetDialog. Like
 * BaseDialogFragment it inflates getLayoutId(), binds its ButterKnife views and builds its model
 * and presenter from the type arguments; a view passed to initLoadView gets a loading layout that
 * the requests flagged through setShowLoadView drive.
 */
public abstract class BaseBottomSheetFragment<M extends BaseModel, P extends BasePresenter> extends BottomSheetDialogFragment implements BasePassengerContract.View {

    public P mPresenter;
    public M mModel;
    protected View rootView;
    protected Activity mActivity;
    protected Context mContext;
    protected LoadingHelper loadingHelper;
    private Unbinder unbinder;

    /**
     * Keyed by request url; a missing key counts as false.
     */
    private final Map<String, Boolean> isShowLoadView = new HashMap<>();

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

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BaseBottomSheetDialog(requireContext(), getTheme());
    }

    @SuppressWarnings("unchecked")
    private void initPresenter() {
        Class<?> presenterClass = ContractProxy.typeArgument(getClass(), BaseBottomSheetFragment.class, BasePresenter.class);
        mPresenter = (P) ContractProxy.getInstance().presenter((Class<BasePresenter>) presenterClass);
        if (mPresenter == null) {
            return;
        }
        Class<?> modelClass = ContractProxy.typeArgument(getClass(), BaseBottomSheetFragment.class, BaseModel.class);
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

    /**
     * Wraps view in a loading layout whose reload button repeats request(); a null view is
     * ignored.
     */
    protected void initLoadView(View view) {
        if (view == null) {
            return;
        }
        LoadViewHelper.getInstance().showContentView(loadingHelper);
        loadingHelper = new LoadingHelper(view);
        loadingHelper.setOnReloadListener(this::request);
    }

    public void initEvent() {

    }

    protected void request() {

    }

    protected boolean isShowLoadView(String what) {
        Boolean show = isShowLoadView.get(what);
        return show != null && show;
    }

    @Override
    public void setShowLoadView(String tag, boolean isShow) {
        isShowLoadView.put(tag, isShow);
    }

    /**
     * A flagged request brings the content back (fading) on its first answer.
     */
    @Override
    public void requestSuccess(String url, Object object) {
        if (isShowLoadView(url)) {
            setShowLoadView(url, false);
            LoadViewHelper.getInstance().showContentView(loadingHelper, new FadeAnimation());
        }
    }

    /**
     * A flagged request shows the error in the loading layout; other failures show a toast.
     */
    @Override
    public void requestFail(String url, int code, String message) {
        if (isShowLoadView(url)) {
            setShowLoadView(url, false);
            LoadExceptionUtils.showErrorView(loadingHelper, code, message);
        } else {
            LoadExceptionUtils.showErrorToast(code, message);
        }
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
}
