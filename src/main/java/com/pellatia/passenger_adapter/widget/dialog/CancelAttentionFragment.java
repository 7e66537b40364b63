/*
 * Shows a bottom sheet asking for confirmation, opened fully expanded with a transparent frame
 * around its own layout. Confirm runs the OnSureListener and then dismisses; cancel, an outside
 * tap or close only dismiss. onCreateDialog builds the content and captures the
 * BottomSheetBehavior that onStart and close rely on.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellatia.passenger_adapter.R;

import java.util.Objects;

public class CancelAttentionFragment extends BottomSheetDialogFragment implements android.view.View.OnClickListener {
    protected Dialog dialog;
    protected View rootView;
    protected Context mContext;
    protected BottomSheetBehavior mBehavior;
    private OnSureListener onSureListener;

    public static void showFragment(FragmentManager fragmentManager, OnSureListener onSureListener) {
        CancelAttentionFragment cancelAttentionFragment = new CancelAttentionFragment();
        cancelAttentionFragment.setOnSureListener(onSureListener);
        // requireNonNull throws at once on a null manager instead of failing inside show.
        cancelAttentionFragment.show(Objects.<FragmentManager>requireNonNull(fragmentManager), "CancelAttentionFragment");
    }

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }


    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflating the layout in onCreateDialog, which runs after attach.
        this.mContext = context;
    }

    public void onStart() {
        super.onStart();
        // mBehavior is assigned in onCreateDialog, which the dialog fragment runs before onStart.
        this.mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

    }



    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.dialog = super.onCreateDialog(savedInstanceState);
        // The content view is inflated once per instance and reused if the dialog is rebuilt;
        // onDestroy detaches it from its old parent so it can be added again.
        if (this.rootView == null) {
            this.rootView = View.inflate(this.mContext, R.layout.adapter_station_cancel_attention, null);
            this.rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            this.rootView.findViewById(R.id.tv_cancel_confirm).setOnClickListener(this);
        }

        this.dialog.setContentView(this.rootView);
        // The behavior belongs to the sheet container that setContentView placed rootView in, not
        // to rootView itself.
        this.mBehavior = BottomSheetBehavior.from((View) this.rootView.getParent());
        this.mBehavior.setHideable(true);  //设置可以隐藏
        ((View) this.rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
        // The height is read after layout, when it is no longer 0, so the peek height matches the
        // whole content.
        this.rootView.post(() -> CancelAttentionFragment.this.mBehavior.setPeekHeight(CancelAttentionFragment.this.rootView.getHeight()));
        this.dialog.setCanceledOnTouchOutside(true);
        return this.dialog;
    }

    public boolean isShowing() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public void close(boolean sliding) {
        // A sliding close animates the sheet to hidden through the behavior; otherwise the
        // fragment dismisses at once.
        if (sliding) {
            if (this.mBehavior != null) {
                this.mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            this.dismiss();
        }

    }

    public void onDestroy() {
        super.onDestroy();
        ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
        if (this.onSureListener != null) {
            this.onSureListener = null;
        }

    }

    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel_confirm) {
            if (this.onSureListener != null) {
                this.onSureListener.onSure();
            }
            this.dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            this.dismiss();
        }

    }


    public interface OnSureListener {
        void onSure();
    }

}
