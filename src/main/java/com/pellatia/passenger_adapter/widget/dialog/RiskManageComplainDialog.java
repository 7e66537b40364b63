/*
 * Shows a complaint form as a bottom-anchored DialogFragment. It has a text field that filters
 * emoji and caps input at 60 characters, with a live counter. A 4-column image grid is backed by
 * GridImageAdapter, and a submit button passes the trimmed text to IComplainCallback. The callback
 * has to be set before the view is created for the image adapter to receive it; the picture list
 * reaches the grid only once that adapter exists. Each dismissal, whether from cancel, submit or
 * clear(), empties the text field.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.GridImageAdapter;
import com.pellatia.passenger_adapter.interfaces.IComplainCallback;
import com.pellatia.passenger_adapter.manager.FullyGridLayoutManager;
import com.pellatia.passenger_adapter.utils.EmojiInputFilter;
import com.pellatia.passenger_adapter.widget.GridSpacingItemDecoration;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RiskManageComplainDialog extends DialogFragment implements View.OnClickListener {

    private ImageView cancle_btn;

    private EditText et_complain_content;
    private GridImageAdapter mAdapter;
    private List<String> picList = new ArrayList<>();

    private IComplainCallback iComplainCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No-frame style, so only the inflated layout is drawn inside the dialog window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.adapterDialogStyle);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout size is not applied;
        // onActivityCreated sizes the window instead.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_dialog_riskmanage_complain, null);
        cancle_btn = (ImageView) rootView.findViewById(R.id.iv_cancel);
        cancle_btn.setOnClickListener(this);
        et_complain_content = (EditText) rootView.findViewById(R.id.et_complain_content);
        final TextView tv_edittext_length = (TextView) rootView.findViewById(R.id.tv_edittext_length);
        // 表情过滤与长度限制同时生效
        et_complain_content.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(60)});
        et_complain_content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the text already passed through both filters, so it never exceeds 60. For
                // example, 12 typed characters show "12/60".
                int length = et_complain_content.getText().toString().length();
                tv_edittext_length.setText(length + "/60");
            }
        });

        RecyclerView mRecyclerView = rootView.findViewById(R.id.recycler_view_pic);
        //创建布局管理
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        // The spacing decoration uses the same span count of 4 as the layout manager, with 8dp
        // converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(getActivity(), 8.0F), false));
        //创建适配器，并且设置
        mAdapter = new GridImageAdapter(getActivity());
        // Only a callback set before onCreateView reaches the adapter; one set later is used by
        // the submit button but not by the grid.
        if (iComplainCallback != null) {
            mAdapter.setComplainCallBack(iComplainCallback);
        }
        mRecyclerView.setAdapter(mAdapter);

        Button btn_anonymous_evaluate = (Button) rootView.findViewById(R.id.btn_anonymous_evaluate);
        btn_anonymous_evaluate.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() exists here because the fragment is shown as a dialog; the window is sized
        // to full width and wrapped height at this point because the content view is attached by
        // now.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setGravity(Gravity.BOTTOM);
        // Touching outside does not close the form, but the back key still can.
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setIComplainCallback(IComplainCallback iComplainCallback) {
        this.iComplainCallback = iComplainCallback;
    }

    public void setPathList(List<String> list) {
        // The list is stored by reference and pushed to the grid only when the adapter already
        // exists, that is after onCreateView.
        this.picList = list;
        if (mAdapter != null) {
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void clear() {
        if (picList != null) {
            // Clears the list object in place, which is the same list the caller passed to
            // setPathList, so the caller's list is emptied too.
            picList.clear();
        }
        picList = null;
        mAdapter = null;

        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            dismiss();
        } else if (id == R.id.btn_anonymous_evaluate) {
            if (iComplainCallback != null) {
                // The callback receives the text before dismiss() triggers onDismiss, which then
                // empties the field.
                iComplainCallback.anonymousEvaluate(et_complain_content.getText().toString().trim(), false);
            }
            dismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any existing instance of this fragment before adding it again. Any
            // exception, such as a commit after the activity's state is saved, is printed, and the
            // dialog is then not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal path, so the form always opens empty the next time.
        setEditTextEmpty();
    }

    public void setEditTextEmpty() {
        if (et_complain_content != null) {
            et_complain_content.setText("");
        }
    }

}
