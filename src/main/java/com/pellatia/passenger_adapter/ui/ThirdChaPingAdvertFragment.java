/*
 * Shows a centered, wrap-sized dialog that loads a UNIFIEDAD advert through JuheAdveriseHelper,
 * built on BaseDialogFragment, which supplies the layout from getLayoutId and the inflated
 * rootView used in initView. Tapping outside the dialog cancels it, and the close button dismisses
 * it. When the ad loads, the close button is hidden, and the ad's nextStep callback dismisses the
 * dialog.
 */
package com.pellatia.passenger_adapter.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.manager.adverise.JeHuAdvertCallBackImpl;
import com.pellatia.passenger_adapter.manager.adverise.JuHeAdTypeEnum;
import com.pellatia.passenger_adapter.manager.adverise.JuheAdveriseHelper;

public class ThirdChaPingAdvertFragment extends BaseDialogFragment {
    private LinearLayout mAdvertView;
    private ImageView closeImageView;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_fragment_advert_launcher;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Lets a tap outside the window cancel the dialog, which matters once onADLoaded hides the
        // close button.
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = -2;    //宽度自适应
        windowParams.height = -2;   //高度自适应
        windowParams.gravity = Gravity.CENTER;
        windowParams.windowAnimations = R.anim.dialog_sheet_enter;//进入动画
        // Dim is set on the params before setAttributes, so the screen behind is not darkened.
        windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 获得启动页的对象
     *
     * @return
     */
    public static ThirdChaPingAdvertFragment getInstance() {
        return new ThirdChaPingAdvertFragment();
    }


    @Override
    protected void initView() {


        // rootView is the view inflated by BaseDialogFragment from getLayoutId.
        mAdvertView = (LinearLayout) rootView.findViewById(R.id.adapter_iv_start);
        closeImageView = (ImageView) rootView.findViewById(R.id.adapter_advert_imageView);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WsDataAutoTrackHelper.trackViewOnClick(v);
                //移除页面
                dismissAllowingStateLoss();
            }
        });

        // Debug logs under the "advert_test" tag trace the ad lifecycle.
        Log.d("advert_test", "onCreateView");
        // Both callbacks run on the ad helper's schedule, after initView returns.
        JuheAdveriseHelper.getInstance().showTcAdvert(getActivity(), mAdvertView, JuHeAdTypeEnum.UNIFIEDAD, new JeHuAdvertCallBackImpl() {

            @Override
            public void nextStep() {
                Log.d("advert_test", "nextStep");
                dismissAllowingStateLoss();
            }

            @Override
            public void onADLoaded(long l) {
                Log.d("advert_test", "onADLoaded");
                try {
                    //插屏广告加载后隐藏关闭按钮
                    if (closeImageView != null) {
                        // INVISIBLE keeps the button's space, so the layout does not shift after
                        // the ad appears.
                        closeImageView.setVisibility(View.INVISIBLE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void initDatas() {

    }
}
