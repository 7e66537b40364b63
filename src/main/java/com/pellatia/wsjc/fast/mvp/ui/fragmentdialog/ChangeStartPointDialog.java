/*
 * Asks the user to confirm moving the trip's start point. initView reads the StartPointReq from
 * the arguments and shows how many changes are allowed. It also shows the new address, coloured
 * separately from its prefix. Confirming returns that same request to the host activity as an OK
 * result and finishes the activity; cancelling only closes the dialog.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragmentdialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.passenger_adapter.bean.StartPointReq;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;

public class ChangeStartPointDialog extends BaseDialogFragment {

    /**
     * KEY holds the request in the arguments; ADDRESS is the result extra the host activity reads.
     */
    public static final String KEY = "start_point_req";
    public static final String ADDRESS = "address";

    @BindView(R2.id.tv_start_point_name)
    TextView tvStartPointName;
    @BindView(R2.id.tv_start_point_content_tip)
    TextView tvStartPointContentTip;
    @BindView(R2.id.view_line_horizontal)
    View viewLineHorizontal;
    @BindView(R2.id.view_line_vertical)
    View viewLineVertical;


    /**
     * Loaded in initView and returned unchanged on confirm.
     */
    StartPointReq startPointReq;

    /**
     * Shows the dialog immediately with an empty tag; no instance is returned.
     */
    public static void newInstance(FragmentManager fragmentManager, StartPointReq startPointReq) {
        ChangeStartPointDialog fragment = new ChangeStartPointDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY, startPointReq);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-screen centred window with a fixed background colour, so the layout draws the card
        // over a tinted backdrop.
        Window window = getDialog().getWindow();//获取window对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();//获取对话框当前的参数值
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#85000D1D")));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the texts stay as the layout defines them and startPointReq stays
        // null.
        if (bundle == null) {
            return;
        }
        startPointReq = (StartPointReq) bundle.getSerializable(KEY);
        // E.g. a count of 2 puts 2 into the sentence about how many times the start point may be
        // changed.
        tvStartPointContentTip.setText("起点仅能修改" + startPointReq.getCount() + "次，确认修改后司机将前往新的上车点接您");
        // Two spans in different colours: the fixed prefix, then the new start address.
        SpannableStringBuilder spannableStringBuilder = SpannableUtils.getInstance()
                .addTextSpannable("起点将修改为", "#000D1D")
                .addTextSpannable(startPointReq.getStartAddr(), "#DE3A38")
                .text2SpannableString();
        tvStartPointName.setText(spannableStringBuilder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fast_change_start_point;
    }

    @Override
    protected void initDatas() {
    }

    @OnClick({R2.id.tv_start_point_cancel, R2.id.tv_start_point_ok})
    public void onClick(View v) {
        // Cancel only dismisses; the host activity stays open with no result set.
        if (v.getId() == R.id.tv_start_point_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_start_point_ok) {
            // The result is set before finish so the caller receives RESULT_OK with the request
            // under ADDRESS.
            Intent intent = new Intent();
            intent.putExtra(ADDRESS, startPointReq);
            getActivity().setResult(Activity.RESULT_OK, intent);
            dismiss();
            getActivity().finish();
        }
    }

}
