/*
 * Shows dialog text in a translucent activity instead of an AlertDialog, reading a DialogBean from
 * the intent extras under the key "DialogBean". Button taps look up listeners in
 * DialogActivityClickListenerManage by the bean's id; when none matches, the activity simply
 * finishes. finish removes the listeners for that id from the manager. Back presses follow the
 * bean's cancelable flag, and taps on the outer area follow its canceled-on-touch-outside flag.
 */
package com.pellatia.passenger_adapter.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.DialogBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogActivityClickListener;

import java.util.HashMap;
import java.util.Map;

public class DialogTranslucentActivity extends AbsMVPActivity {
    private DialogBean dialogBean;
    private TextView tv_cancel;
    private TextView tv_ok;
    private TextView tv_title;
    private TextView tv_msg;
    private LinearLayout dialog_layout_content;

    /**
     * Replaced in initView by the manager's own map objects, so listeners registered later under
     * this id are still found.
     */
    private Map<String, OnDialogActivityClickListener> cancelDialogActivityClickListenersMap = new HashMap<>();
    private Map<String, OnDialogActivityClickListener> confirmDialogActivityClickListenersMap = new HashMap<>();

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public boolean isBindView() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_dialog_translucent_activity;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        dialog_layout_content = findViewById(R.id.dialog_layout_content);
        tv_title = findViewById(R.id.tv_title);
        tv_msg = findViewById(R.id.tv_msg);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);

        cancelDialogActivityClickListenersMap = DialogActivityClickListenerManage.getInstance().getCancelDialogActivityClickListenersMap();
        confirmDialogActivityClickListenersMap = DialogActivityClickListenerManage.getInstance().getConfirmDialogActivityClickListenersMap();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // With no extras nothing is filled in and dialogBean stays null. Back then always works,
        // and finish deletes nothing.
        Bundle extras = getIntent().getExtras();

        if (extras == null)
            return;

        dialogBean = (DialogBean) extras.getSerializable("DialogBean");
        String msg = dialogBean.getMsg();
        String cancel = dialogBean.getCancelText();
        String confirm = dialogBean.getConfirmText();

        if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(dialogBean.getTitle());
        }

        if (!TextUtils.isEmpty(msg)) {
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(msg);
        }

        // The cancel button is shown and wired only for non-empty text; otherwise it keeps the
        // layout's visibility and has no handler.
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cancelDialogActivityClickListenersMap == null) {
                        finish();
                        return;
                    }

                    boolean isCallBack = false;
                    // Calls each entry whose key equals the bean's id. Since map keys are unique,
                    // at most one listener runs. After a callback the activity stays open, so the
                    // listener must finish it itself.
                    for (Map.Entry<String, OnDialogActivityClickListener> entry : cancelDialogActivityClickListenersMap.entrySet()) {
                        if (entry.getKey().equals(dialogBean.getId())) {
                            entry.getValue().onClick(DialogTranslucentActivity.this, view);
                            isCallBack = true;
                        }
                    }

                    // With no matching listener the tap just closes the activity.
                    if (!isCallBack) {
                        finish();
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(confirm)) {
            tv_ok.setText(confirm);
            tv_ok.setVisibility(View.VISIBLE);
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (confirmDialogActivityClickListenersMap == null) {
                        finish();
                        return;
                    }

                    boolean isCallBack = false;
                    // Same lookup as the cancel button, but against the confirm map.
                    for (Map.Entry<String, OnDialogActivityClickListener> entry : confirmDialogActivityClickListenersMap.entrySet()) {
                        if (entry.getKey().equals(dialogBean.getId())) {
                            entry.getValue().onClick(DialogTranslucentActivity.this, view);
                            isCallBack = true;
                        }
                    }

                    if (!isCallBack) {
                        finish();
                    }
                }
            });

        }

        // A tap on the outer container closes the activity only when canceledOnTouchOutside is
        // set; otherwise the tap does nothing.
        findViewById(R.id.adapter_dialog_ll_trans_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialogBean.isCanceledOnTouchOutside()) {
                    finish();
                }
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        //去掉进入退出动画
        overridePendingTransition(0, 0);

        // Drops both listeners for this id on every finish, so a listener is never called after
        // its activity has closed. Any other activity showing the same id loses them as well.
        if (dialogBean != null) {
            DialogActivityClickListenerManage.getInstance().delete(dialogBean.getId());
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored only when a bean exists and is not cancelable; with no bean it behaves
        // as usual.
        if (dialogBean == null || dialogBean.isCancelable()) {
            super.onBackPressed();
        }
    }


}
