/*
 * Shows a full-screen dialog with a price string passed in through getInstance, plus a close
 * button that dismisses it and records a tracking event. onStart makes the dialog window fill the
 * screen, centers it, and gives it an animation style and a translucent backdrop. initDatas fills
 * the price text from the arguments, and initView wires up the close button.
 */
package com.pellatia.wsjc.wallet.mvp.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;

import java.util.HashMap;

public class RedBagFragment extends BaseDialogFragment{

    @BindView(R2.id.red_bag_price_textView)
    TextView priceTextView;
    @BindView(R2.id.redbag_close_imageView)
    ImageView mCloseImageView;

    private String price;

    /**
     * The price is stored under "price" and read back in initDatas.
     */
    public static RedBagFragment getInstance(String price){
        RedBagFragment redBagFragment = new RedBagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("price",price);
        redBagFragment.setArguments(bundle);
        return redBagFragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        //宽高铺满屏幕、居中显示。
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setWindowAnimations(R.style.wallet_dialog_style); // 添加动画
        // setAttributes applies the gravity and size set on wlp above; changing wlp alone would
        // not resize the window.
        window.setAttributes(wlp);
        // The eight-digit form puts alpha first, so the backdrop is partly see-through over the
        // screen behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
    }

    @Override
    protected void initDatas() {
        if(getArguments() != null){
            price = getArguments().getString("price");
        }
        // With no arguments price stays null, and TextView shows null as empty text.
        priceTextView.setText(price);
    }

    @Override
    protected void initView() {
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss lets the dialog close even after the host's state has
                // been saved.
                dismissAllowingStateLoss();
                HashMap<String, String> pros = new HashMap<>();
                // page_path is only added when a top activity exists; the other two properties are
                // always sent.
                Activity activity = AppManager.getAppManager().getTopActivity();
                if (activity != null)
                    pros.put("page_path", activity.getClass().getCanonicalName());
                pros.put("activity_type","关闭未获得红包");
                pros.put("page_title", "免密支付设置");


                // Records the close tap as a NoPasswordElementClick event with the properties
                // gathered above.
                TrackDataUtils.getInstance().track("NoPasswordElementClick", pros, 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_red_bag;
    }

}
