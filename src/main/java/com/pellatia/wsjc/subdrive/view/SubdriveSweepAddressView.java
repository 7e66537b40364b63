/*
 * An address strip whose child views are filled in by ButterKnife when the layout is inflated.
 * Only the start address is set through a method here.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.widget.RadiusConstraintLayout;

public class SubdriveSweepAddressView extends LinearLayout {

    private Context mContext;

    /**
     * The annotations use R2 ids, while the generated binding looks the same views up through R
     * ids.
     */
    @BindView(R2.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R2.id.layout_start_address)
    LinearLayout layoutStartAddress;
    @BindView(R2.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R2.id.layout_end_address)
    RadiusConstraintLayout layoutEndAddress;
    /**
     * Public so the owner can call unbind when the view is discarded. After that the bound fields
     * are null.
     */
    public Unbinder mBinder;

    public SubdriveSweepAddressView(Context context) {
        this(context, null);
    }

    public SubdriveSweepAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdriveSweepAddressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // View.inflate with this as the root returns this view, so the binding runs against the
        // panel itself.
        mBinder = ButterKnife.bind(View.inflate(mContext, R.layout.sd_sweep_address_view, this));
    }

    /**
     * The view must have been bound, because tvStartAddress is assigned only by the binding.
     */
    public void setStartAddressText(String startAddress) {
        tvStartAddress.setText(startAddress);
    }

}
