/*
 * Embeds a banner advert as an ordinary fragment, reusing the adapter_fragment_banner_launcher
 * layout and its close button. A failed ad load and the close button both call hideSelf, which
 * notifies the optional HideCallBack and then removes the fragment in its own transaction. Unlike
 * the flow variant, hideSelf returns quietly when the fragment has no activity.
 */
package com.pellatia.passenger_adapter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.common_base.mvp.BaseFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;

public class ThirdNewBannerAdvertFragment extends BaseFragment {
    private LinearLayout mAdvertView;
    private ImageView mAdvertCloseImageView;
    private HideCallBack hideCallBack;

    /**
     * 获得banner的对象
     *
     * @return
     */
    public static ThirdNewBannerAdvertFragment getInstance(HideCallBack dHideCallBack) {
        ThirdNewBannerAdvertFragment thirdNewBannerAdvertFragment = new ThirdNewBannerAdvertFragment();
        thirdNewBannerAdvertFragment.hideCallBack = dHideCallBack;
        return thirdNewBannerAdvertFragment;
    }

    /**
     * The callback runs before the activity check, so a detached fragment still notifies the host
     * but skips the removal. commitAllowingStateLoss lets the removal commit after the state is
     * saved.
     */
    private void hideSelf() {
        try {
            if (hideCallBack != null)
                hideCallBack.onRemove();
            if (getActivity() == null)
                return;
            FragmentTransaction beginTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            beginTransaction.remove(this);
            beginTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_banner_launcher;
    }

    @Override
    public void initView(View dView, Bundle savedInstanceState) {
        mAdvertView = (LinearLayout) dView.findViewById(R.id.adapter_iv_start);
        mAdvertCloseImageView = (ImageView) dView.findViewById(R.id.adapter_advert_close_imageView);

        // Requests a BANNER ad into mAdvertView; on load failure it calls super first and then
        // removes this fragment.
        JuheAdveriseHelper.getInstance().showTcAdvert(getActivity(), mAdvertView, JuHeAdTypeEnum.BANNER, new JeHuAdvertCallBackImpl() {
            @Override
            public void loadFailed(String s) {
                super.loadFailed(s);
                hideSelf();
            }
        });

        showTcAdvert();

        // The close listener is attached after the ad request, so both paths lead to the same
        // hideSelf.
        mAdvertCloseImageView.setOnClickListener(v -> {
            WsDataAutoTrackHelper.trackViewOnClick(v);
            hideSelf();
        });
    }

    private void showTcAdvert() {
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
     * Notifies the host just before this fragment removes itself.
     */
    public interface HideCallBack {
        void onRemove();
    }
}
