/*
 * Shows a bottom-anchored dialog where the user ticks location, storage and phone-state rows, then
 * agrees; the ticks become an array of Android permission names for the caller. Every tap on a row
 * or on its checkbox goes through onClick, which keeps the checkbox and permissionList in step via
 * checkoutPermissList. Agree dismisses and hands the collected names to the IPermission callback,
 * or only dismisses when no callback is set. Disagree only forwards the click to the listener from
 * setOnClickNoListener. Back and outside taps are blocked, so the dialog closes through these
 * buttons or the caller.
 */
package com.pellatia.wsjc.main.widget;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LimitsPermissionDialog extends AlertDialog implements View.OnClickListener {
    private CheckBox ivNavCheck, ivStorageCheck, ivQuestionCheck;
    private Context mContext;
    private TextView tvArgee;
    private RelativeLayout rlNav, rlStorage, rlQuestion;
    /**
     * Receives the disagree click; the dialog itself stays open, so this listener decides whether
     * to dismiss it.
     */
    private View.OnClickListener onClickListener;
    /**
     * Cached window attributes; a non-null value means show() has already placed the window at the
     * bottom.
     */
    private WindowManager.LayoutParams layoutParams;
    private IPermission permission;
    /**
     * Permission names currently ticked, in the order they were first added and with no
     * duplicates; empty for each new dialog.
     */
    private List<String> permissionList = new ArrayList<>();
    private String[] wsjcPermission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
    };


    // 用于监听手机返回按键的监听器
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:// 表示按返回键 时的操作
                    // Consumes back events with repeat count 0 so back can't close the dialog;
                    // repeats of a held key fall through to default and return false.
                    if (0 == event.getRepeatCount()) { // 拦截返回键
                        return true;
                    }
                default:
                    break;
            }
            return false;
        }
    };

    public void setOnClickNoListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Despite the name, this sets the IPermission that receives the chosen names on agree.
     */
    public void setOnClickListener(IPermission onClickListener) {
        this.permission = onClickListener;
    }

    public LimitsPermissionDialog(Context context) {
        super(context, R.style.adapterdialog_style);
        setCanceledOnTouchOutside(false);
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        setOwnerActivity((Activity) context);
        this.mContext = context;
    }

    @Override
    public void show() {
        // Attributes are changed after super.show(), once the dialog has run onCreate. The null
        // check applies the bottom, full-width, wrap-height placement on the first show only;
        // later shows reuse the window that was already changed.
        super.show();
        if (layoutParams == null) {
            layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_view_agree_permission);
        initView();
    }

    private void initView() {
        tvArgee = findViewById(R.id.tv_agree_Permission);
        ivNavCheck = findViewById(R.id.iv_nav_check_Permission);
        ivStorageCheck = findViewById(R.id.iv_storage_check_Permission);
        ivQuestionCheck = findViewById(R.id.iv_question_check_Permission);
        // 选择框RL
        rlNav = findViewById(R.id.rl_nav);
        rlStorage = findViewById(R.id.rl_storage);
        rlQuestion = findViewById(R.id.rl_question);

        // Both the checkboxes and their surrounding rows get listeners, so a tap anywhere on a row
        // changes the selection.
        tvArgee.setOnClickListener(this);
        ivNavCheck.setOnClickListener(this);
        ivStorageCheck.setOnClickListener(this);
        ivQuestionCheck.setOnClickListener(this);

        // 选择框RL监听
        rlNav.setOnClickListener(this);
        rlStorage.setOnClickListener(this);
        rlQuestion.setOnClickListener(this);

        setOnKeyListener(keylistener);
        // The disagree view is only matched by id in onClick, so it needs no field.
        findViewById(R.id.tv_disagree_Permission).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_disagree_Permission) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.tv_agree_Permission) {
            if (permission != null) {
                // Copies the list into an array in selection order; for example, ticking location
                // then phone state yields ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
                // READ_PHONE_STATE.
                String[] lastPermissList = new String[permissionList.size()];
                for (int i = 0; i < permissionList.size(); i++) {
                    lastPermissList[i] = permissionList.get(i);
                }
                // An empty selection keeps the dialog open with a toast, so the callback never
                // receives an empty array.
                if (lastPermissList.length == 0) {
                    ToastUtils.showToast("请先手动勾选授权项");
                    return;
                }
                // Dismiss runs before the callback, so whatever the caller starts with the names
                // begins with this dialog already closed.
                dismiss();
                permission.permissionList(lastPermissList);
            } else {
                dismiss();
            }

        } else if (v.getId() == R.id.rl_nav) {
            // A row tap doesn't toggle the checkbox by itself, so it is flipped here and the list
            // is then synced to the new state.
            ivNavCheck.setChecked(ivNavCheck.isChecked() ? false : true);
            checkoutPermissList(ivNavCheck.isChecked(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (v.getId() == R.id.rl_storage) {
            ivStorageCheck.setChecked(ivStorageCheck.isChecked() ? false : true);
            checkoutPermissList(ivStorageCheck.isChecked(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v.getId() == R.id.rl_question) {
            ivQuestionCheck.setChecked(ivQuestionCheck.isChecked() ? false : true);
            checkoutPermissList(ivQuestionCheck.isChecked(), Manifest.permission.READ_PHONE_STATE);
        } else if (v.getId() == R.id.iv_nav_check_Permission) {
            // A tap on the CheckBox itself has already toggled it before onClick runs, so
            // isChecked is the new state and only the list needs updating.
            checkoutPermissList(ivNavCheck.isChecked(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else if (v.getId() == R.id.iv_storage_check_Permission) {
            checkoutPermissList(ivStorageCheck.isChecked(), Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (v.getId() == R.id.iv_question_check_Permission) {
            checkoutPermissList(ivQuestionCheck.isChecked(), Manifest.permission.READ_PHONE_STATE);
        }
    }

    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            String url = "https://mobile-web.example/carMobile/html/privacyService-new/index.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("隐私政策");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Adds each name when isChecked is true and removes it otherwise. The contains checks make
     * both directions idempotent: calling with true twice for storage leaves READ and WRITE once
     * each, and one call with false removes both.
     */
    private void checkoutPermissList(boolean isChecked, String... permiss) {
        if (isChecked) {
            for (String permission : permiss) {
                if (!permissionList.contains(permission)) {
                    permissionList.add(permission);
                }
            }
        } else {
            for (String permission : permiss) {
                if (permissionList.contains(permission)) {
                    permissionList.remove(permission);
                }
            }
        }
    }

    /**
     * Callback for the agree button; it receives a non-empty array of permission names in the
     * order they were ticked.
     */
    public interface IPermission {
        void permissionList(String[] strPermissList);
    }
}
