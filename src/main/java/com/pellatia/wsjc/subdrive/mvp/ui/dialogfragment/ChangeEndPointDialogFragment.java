/*
 * Shows a full-screen confirmation dialog before the trip's end point is changed, with the new
 * address and how many changes are left. newInstance packs the address and count into the
 * arguments, and onCreateView reads them back into the views. onStart stretches the window and
 * clears its background. The cancel and confirm buttons only forward to the listener from
 * setOnBtnClickListener, which must be set before either is tapped. The fragment never dismisses
 * itself.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.wsjc.subdrive.R;

public class ChangeEndPointDialogFragment extends DialogFragment {
    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    private OnBtnClickListener onBtnClickListener;

    /**
     * The keys "endAddress" and "changeCount" must match the ones read in onCreateView.
     */
    public static ChangeEndPointDialogFragment newInstance(String endAddress, int count) {
        ChangeEndPointDialogFragment fragment = new ChangeEndPointDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("endAddress", endAddress);
        bundle.putInt("changeCount", count);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String mEndAddress;
    private int mCount;

    @Override
    public void onStart() {
        super.onStart();
        //设置dialogFragment布局充满全屏
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Centred and full size in both directions, so the layout draws its own dimmed area and
        // card.
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sd_dialog_change_end_point, container, false);
        TextView tvAddress = view.findViewById(R.id.tv_end_address);
        TextView tvContent2 = view.findViewById(R.id.tv_content2);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        Bundle args = getArguments();
        // Without arguments the two text views keep their layout defaults, and mCount stays 0.
        if (args != null) {
            mEndAddress = args.getString("endAddress");
            mCount = args.getInt("changeCount");
            tvAddress.setText(mEndAddress);
            // With a count of 2 this reads "2.终点还能修改2次,请仔细确认". The colour call is placed right
            // after the count segment, so that part is green.
            tvContent2.setText(SpannableStringUtils.getBuilder("2.终点还能")
                    .append("修改" + mCount + "次")
                    .setForegroundColor(Color.parseColor("#35BD87"))
                    .append(",请仔细确认")
                    .create());
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onCancel();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnClickListener.onSure();
            }
        });
        return view;
    }

    public interface OnBtnClickListener {
        void onCancel();

        void onSure();
    }
}
