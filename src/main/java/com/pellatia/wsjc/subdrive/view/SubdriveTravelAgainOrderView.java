/*
 * Shows a single recall-order button. setOnClickListener is overridden so that any listener goes
 * to tv_recall_order, not to this container.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;

public class SubdriveTravelAgainOrderView extends LinearLayout {

    private TextView tvRecallOrder;
    private Context mContext;

    public SubdriveTravelAgainOrderView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SubdriveTravelAgainOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        View contentView = View.inflate(mContext, R.layout.sub_drive_view_travel_again_order, this);
        tvRecallOrder = contentView.findViewById(R.id.tv_recall_order);


    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // A listener set before init has found the button is dropped, not saved for later; passing
        // null clears the button's listener.
        if(tvRecallOrder!=null){
            tvRecallOrder.setOnClickListener(l);
        }
    }
}
