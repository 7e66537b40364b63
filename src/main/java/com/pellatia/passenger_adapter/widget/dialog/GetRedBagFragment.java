/*
 * Shows a full-screen dialog fragment that displays a price string over a dark, partly see-through
 * backdrop, closed by either of two close views. getInstance puts the price into the fragment's
 * argument bundle, initDatas reads it back into the price text view, and initView wires both close
 * views to dismiss. onStart resizes and recolours the dialog window each time the fragment starts.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.R2;

public class GetRedBagFragment extends BaseDialogFragment {

    @BindView(R2.id.redbag_close_imageView)
    ImageView mCloseImageView;
    @BindView(R2.id.close_textView)
    TextView mCloseTextView;
    @BindView(R2.id.red_bag_price_textView)
    TextView priceTextView;

    /**
     * The price travels in the arguments bundle rather than a field, so Android restores it if the
     * fragment is recreated.
     */
    public static GetRedBagFragment getInstance(String price) {
        GetRedBagFragment getRedBagFragment = new GetRedBagFragment();
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        getRedBagFragment.setArguments(bundle);
        return getRedBagFragment;
    }

    private String price;

    @Override
    public int getLayoutId() {
        return R.layout.adapter_get_red_bag;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        // The colour string is #AARRGGBB, so its first byte is the opacity that keeps the content
        // behind faintly visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
    }

    @Override
    protected void initDatas() {
        // Without arguments the price stays null, and TextView shows null as empty text.
        if (getArguments() != null) {
            this.price = getArguments().getString("price");
        }
        priceTextView.setText(price);
    }

    @Override
    protected void initView() {
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        mCloseTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
