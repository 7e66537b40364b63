/*
 * Shows a full-screen choice between two options over a tinted background, each option forwarding
 * its click to its own listener. The factory stores both listeners in fields, onCreateView wires
 * each button to dismiss and then forward the click, and a tap on the surrounding root container
 * just dismisses.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pellatia.passenger_adapter.R;

public class ChooseCallTypeFragment extends DialogFragment {

    public TextView mCallIMTextView;
    public TextView mCallPhoneTextView;
    public LinearLayout content;
    private View.OnClickListener mCallIMListener;
    private View.OnClickListener mCallPhoneListener;

    /**
     * Listeners are set on the instance rather than placed in arguments, so they live only on this
     * object.
     */
    public static ChooseCallTypeFragment newInstance(View.OnClickListener callPhoneListener, View.OnClickListener callIMListener) {
        ChooseCallTypeFragment chooseDriverTypeFragment = new ChooseCallTypeFragment();
        chooseDriverTypeFragment.setCallIMListener(callIMListener);
        chooseDriverTypeFragment.setCallPhoneListener(callPhoneListener);
        return chooseDriverTypeFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to fill the screen and given a translucent ARGB colour, so the
        // root layout covers everything and serves as the outside-tap area.
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adapter_choose_call_type_fragment, container, false);
        mCallIMTextView = (TextView) view.findViewById(R.id.dialog_instant_call);
        mCallPhoneTextView = (TextView) view.findViewById(R.id.dialog_common_call);
        content = (LinearLayout) view.findViewById(R.id.rootView);

        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allows state loss so a tap after the host has saved its state does not throw, as
                // dismiss would.
                dismissAllowingStateLoss();
            }
        });
        mCallPhoneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before forwarding; with no listener set, the button only closes the
                // dialog.
                dismiss();
                if (mCallPhoneListener != null) {
                    mCallPhoneListener.onClick(v);
                }
            }
        });
        mCallIMTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallIMListener != null) {
                    mCallIMListener.onClick(v);
                }
            }
        });
        return view;
    }

    public void setCallPhoneListener(View.OnClickListener callPhoneListener) {
        this.mCallPhoneListener = callPhoneListener;
    }

    public void setCallIMListener(View.OnClickListener callIMListener) {
        this.mCallIMListener = callIMListener;
    }

}
