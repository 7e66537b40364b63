/*
 * Shows dispatched-driver details in a dialog over this activity's transparent layout. A caller
 * passes a DispatchDriverInfo to start, which puts it in the Intent. initView reads it back,
 * creates a DispatchCarDialogFragment with it and shows that dialog. The dialog's confirmation
 * comes back through onSure, which closes the activity.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.DispatchDriverInfo;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.mvp.ui.fragment.dialog.DispatchCarDialogFragment;

public class DispatchDriverActivity extends AbsMVPActivity implements DispatchCarDialogFragment.onSureClickListener {

    private DispatchDriverInfo dispatchDriverInfo;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_activity_transparent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
        // The extra key "dispatch_driver" must match the key written in start, or no driver info
        // is read.
        if (getIntent() != null && getIntent().hasExtra("dispatch_driver")) {
            dispatchDriverInfo = (DispatchDriverInfo) getIntent().getSerializableExtra("dispatch_driver");
        }
        if (dispatchDriverInfo == null) {
            finish();
        }
        DispatchCarDialogFragment dispatchCarDialogFragment =
                DispatchCarDialogFragment.newInstance(dispatchDriverInfo);
        dispatchCarDialogFragment.show(getSupportFragmentManager(), "DispatchCarDialogFragment");
    }

    @Override
    public void initEvent() {
    }


    @Override
    public void onSure() {
        finish();
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    public static void start(Context context, DispatchDriverInfo dispatchDriverInfo) {
        Intent intent = new Intent(context, DispatchDriverActivity.class);
        intent.putExtra("dispatch_driver", dispatchDriverInfo);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a non-Activity Context, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
