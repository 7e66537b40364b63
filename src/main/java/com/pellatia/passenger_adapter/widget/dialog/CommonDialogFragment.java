/*
 * Shows a centered confirm dialog on a full-screen tinted window, with title, subtitle and button
 * texts taken from a CommonDialogBean passed in the arguments. Empty title or subtitle texts hide
 * their views, and an empty cancel text hides the cancel button along with its divider. Both
 * buttons dismiss first and then call the listener stored by newInstance, if any.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;

public class CommonDialogFragment extends DialogFragment {

    public View.OnClickListener cancelOnClick;
    public View.OnClickListener okOnClick;

    public TextView mTvTitle;
    public TextView mTvSubTitle;
    public TextView mTvCancel;
    public TextView mTvOk;
    public View mViewVertical;

    public static CommonDialogFragment newInstance(CommonDialogBean bean, View.OnClickListener cancelOnClick, View.OnClickListener okOnClick) {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
        Bundle bundle = new Bundle();
        // The bean goes in the arguments Bundle, which the fragment keeps across recreation; the
        // click listeners are plain fields and are not saved there.
        bundle.putSerializable("bean", bean);
        commonDialogFragment.setArguments(bundle);
        commonDialogFragment.setOnOkClickListener(okOnClick);
        commonDialogFragment.setOnCancelClickListener(cancelOnClick);
        return commonDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Matching parent in both directions, with a translucent background, makes the window
        // cover the screen behind the layout.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adapter_common_dialog_fragment, container, false);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvSubTitle = view.findViewById(R.id.tv_subtitle);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvOk = view.findViewById(R.id.tv_ok);
        mViewVertical =  view.findViewById(R.id.view_line_vertical);

        //添加内容
        Bundle bundle = getArguments();
        // newInstance always sets arguments; the bean read here decides the texts and which of the
        // title, subtitle and cancel views appear.
        if (bundle != null) {
            CommonDialogBean commonDialogBean = (CommonDialogBean) bundle.getSerializable("bean");
            addMessage(commonDialogBean.getmTitle(), commonDialogBean.getmContent());
            addCancelOnClickListener(commonDialogBean.getmCancel());
            addOkClickListener(commonDialogBean.getmOk());
        }

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the callback, and a null callback leaves the button as
                // a plain close.
                dismiss();
                if (cancelOnClick != null) {
                    cancelOnClick.onClick(v);
                }
            }
        });

        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (okOnClick != null) {
                    okOnClick.onClick(v);
                }
            }
        });

        return view;
    }

    /**
     * Uses the views found in onCreateView, so it must not be called before that; null or empty
     * strings hide the matching view.
     */
    public void addMessage(String mTitle, String subTitle) {
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(mTitle);
        }
        if (TextUtils.isEmpty(subTitle)) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(subTitle);
        }
    }

    public void addCancelOnClickListener(String mCancel) {
        // The vertical divider is hidden or shown together with the cancel button.
        if (TextUtils.isEmpty(mCancel)) {
            mTvCancel.setVisibility(View.GONE);
            mViewVertical.setVisibility(View.GONE);
        } else {
            mTvCancel.setText(mCancel);
            mTvCancel.setVisibility(View.VISIBLE);
            mViewVertical.setVisibility(View.VISIBLE);
        }
    }

    public void addOkClickListener(String mOk) {
        // The ok button's visibility is never changed here, and its text is set even when empty.
        mTvOk.setText(mOk);
    }

    public void setOnOkClickListener(View.OnClickListener okOnClick) {
        this.okOnClick = okOnClick;
    }

    public void setOnCancelClickListener(View.OnClickListener cancelOnClick) {
        this.cancelOnClick = cancelOnClick;
    }

}
