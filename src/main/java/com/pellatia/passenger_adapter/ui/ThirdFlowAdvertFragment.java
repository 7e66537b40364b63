/*
 * Embeds a native advert (NATIVEAD) as an ordinary fragment inside the host activity. initView
 * adds a close button in code, pinned to the top-right corner of the root ConstraintLayout. Both
 * that button and the ad's nextStep callback call hideSelf, which notifies the optional
 * HideCallBack and then removes the fragment in its own transaction. The callback is a plain
 * field, so only instances made by getInstance carry one.
 */
package com.pellatia.passenger_adapter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;
import com.pellatia.wsutils.DensityUtil;

public class ThirdFlowAdvertFragment extends BaseFragment {
    private LinearLayout mAdvertView;
    private ImageView mAdvertCloseImageView;
    private ConstraintLayout mRootConstraintLayout;
    /**
     * Set only by getInstance and never saved in the arguments; hideSelf checks it for null.
     */
    private HideCallBack hideCallBack;

    /**
     * 获得启动页的对象
     *
     * @return
     */
    public static ThirdFlowAdvertFragment getInstance(HideCallBack dHideCallBack) {
        ThirdFlowAdvertFragment thirdFlowAdvertFragment = new ThirdFlowAdvertFragment();
        thirdFlowAdvertFragment.hideCallBack = dHideCallBack;
        return thirdFlowAdvertFragment;
    }

    /**
     * Notifies the callback first and then removes the fragment. requireActivity throws when the
     * fragment is detached; the catch then skips the removal, but the callback has already run.
     * commitAllowingStateLoss lets the removal commit even after the state is saved.
     */
    private void hideSelf() {
        try {
            if (hideCallBack != null)
                hideCallBack.onRemove();
            FragmentTransaction beginTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(this);
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_flow_launcher;
    }

    @Override
    public void initView(View dView, Bundle savedInstanceState) {
        mAdvertView = (LinearLayout) dView.findViewById(R.id.adapter_iv_start);
        mRootConstraintLayout = (ConstraintLayout) dView.findViewById(R.id.root_constraintlayout);
        mAdvertCloseImageView = new ImageView(getContext());
        mAdvertCloseImageView.setImageResource(R.mipmap.adapter_ic_advert_close);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 0 is ConstraintLayout's PARENT_ID, so the button is pinned to the parent's top and right
        // with 12 dp margins converted to pixels.
        layoutParams.topToTop = 0;
        layoutParams.rightToRight = 0;
        layoutParams.rightMargin = DensityUtil.dp2px(getContext(), 12);
        layoutParams.topMargin = DensityUtil.dp2px(getContext(), 12);
        mRootConstraintLayout.addView(mAdvertCloseImageView, layoutParams);
        // Records the click before hiding.
        mAdvertCloseImageView.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            hideSelf();
        });

        // Only nextStep is handled; other ad callbacks keep the default behaviour of
        // JeHuAdvertCallBackImpl.
        JuheAdveriseHelper.getInstance().showTcAdvert(getActivity(), mAdvertView, JuHeAdTypeEnum.NATIVEAD, new JeHuAdvertCallBackImpl() {

            @Override
            public void nextStep() {
                hideSelf();
            }
        });
    }

    @Override
    protected void bindMVP() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void lazyFetchData() {

    }

    @Override
    protected void unbindMVP() {

    }

    /**
     * Lets the host react when the fragment removes itself, before the removal is committed.
     */
    public interface HideCallBack {
        void onRemove();
    }
}
