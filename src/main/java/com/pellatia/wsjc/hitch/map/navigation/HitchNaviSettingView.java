/*
 * Bottom-anchored dialog that lets the user choose the navigation view mode and the day/night map
 * mode. onCreate inflates the layout, positions the window, looks up the views and then attaches
 * listeners, in that order because the listeners need the views already found. Radio changes are
 * turned into NavMode or NavDayNightMode values and passed to an OnSettingCallBack, after which
 * refresView repaints the buttons so the checked ones get the highlighted background.
 * setDayNightMode and setNaviMode push a mode from outside into the radio groups, and dismiss
 * drops the callback.
 */
package com.pellatia.wsjc.hitch.map.navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavMode;
import com.pellatia.wsjc.hitch.R;

/**
 * 导航设置view
 */
public class HitchNaviSettingView extends Dialog {

    private FrameLayout settingLayout;
    private TextView settingView,dayNightModeText,naviModeText;
    private View dividerView;
    /**
     * Receiver of user choices; null until setSettingCallback and again after dismiss, and while
     * it is null the radio listeners neither notify nor repaint.
     */
    private OnSettingCallBack callBack;
    private RadioButton rbDayMode,rbNightMode,autoMode,naviMode3d,naviModeNorth;
    private  RadioGroup dayNightRadio,rgNaviMode;
    private int width,height;
    private Context mContext;
    private LinearLayout linearLayout;

    public HitchNaviSettingView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hitch_layout_navi_setting);
        // Outside touches do not close the dialog; the back key still can, since cancelable is
        // left at its default.
        setCanceledOnTouchOutside(false);
        initParas();
        initViews();
        initEvent();
    }

    private void initParas(){
        Window dialogWindow = getWindow();
        // Gravity BOTTOM with MATCH_PARENT width and WRAP_CONTENT height makes the dialog a
        // full-width sheet along the bottom edge, sized to its content.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;//设置对话框位置
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    private void initViews(){
        settingLayout = findViewById(R.id.setting_layout);
        settingView = findViewById(R.id.setting_view);
        dividerView = findViewById(R.id.divider_view);

        rbDayMode = findViewById(R.id.day_mode);
        rbNightMode = findViewById(R.id.night_mode);
        autoMode = findViewById(R.id.auto_mode);
        dayNightRadio = findViewById(R.id.day_night_radio);

        naviMode3d = findViewById(R.id.navi_mode_3d);
        naviModeNorth = findViewById(R.id.navi_mode_north);
        rgNaviMode = findViewById(R.id.navi_mode_view_group);
        dayNightModeText = findViewById(R.id.day_night_mode_text);
        naviModeText = findViewById(R.id.navi_mode_text);
        linearLayout = findViewById(R.id.setting_mode_layout);
    }

    private void initEvent(){
        // The close view only notifies the callback; it does not dismiss the dialog, so the
        // callback owner has to do that.
        settingView.setOnClickListener(v -> {
            if (callBack != null){
                callBack.onClose();
            }
        });


        // Ids other than the two known buttons send nothing but still repaint.
        rgNaviMode.setOnCheckedChangeListener((group, checkedId) -> {
            if (callBack != null){
                if (checkedId==R.id.navi_mode_3d){
                    callBack.onNavigationModeChange(NavMode.MODE_3D_TOWARDS_UP);
                }else if (checkedId==R.id.navi_mode_north){
                    callBack.onNavigationModeChange(NavMode.MODE_2D_TOWARDS_NORTH);
                }
                refresView();
            }
        });

        // Any id that is neither day nor night, including -1 when the group is cleared, is
        // reported as AUTO.
        dayNightRadio.setOnCheckedChangeListener((group, checkedId) -> {
            if (callBack != null){
                if (checkedId == R.id.day_mode) {
                    callBack.onDayNightModeChange(NavDayNightMode.DAY);
                }else{
                    if(checkedId == R.id.night_mode) {
                        callBack.onDayNightModeChange(NavDayNightMode.NIGHT);
                    }else{
                        callBack.onDayNightModeChange(NavDayNightMode.AUTO);
                    }
                }
                refresView();
            }
        });
    }
    /**
     * Has to be set again after dismiss, which clears it.
     */
    public void setSettingCallback(OnSettingCallBack settingCallback){
        this.callBack = settingCallback;
    }
    public interface OnSettingCallBack{
        void onClose();
        void onNavigationModeChange(NavMode mode);
        void onDayNightModeChange(NavDayNightMode mode);
    }

    /**
     * The views exist only after onCreate, so calling this before the dialog is first shown hits
     * null buttons. Checking a button fires the group listener, which also reports the mode to the
     * callback if one is set; a mode other than the three known ones leaves the selection
     * unchanged but still repaints.
     */
    public void setDayNightMode(NavDayNightMode mode) {
        if (mode == NavDayNightMode.DAY) {//日间模式
            rbDayMode.setChecked(true);
        } else if (mode == NavDayNightMode.NIGHT) {//夜间模式
            rbNightMode.setChecked(true);
        } else if (mode == NavDayNightMode.AUTO) {//自动模式
            autoMode.setChecked(true);
        }
        refresView();
    }

    /**
     * Any mode other than MODE_3D_TOWARDS_UP, including null, selects the north-up button; the
     * same onCreate and callback-echo rules as setDayNightMode apply.
     */
    public void setNaviMode(NavMode mode) {
        if (mode==NavMode.MODE_3D_TOWARDS_UP){
            naviMode3d.setChecked(true);
        }else{
            naviModeNorth.setChecked(true);
        }
        refresView();
    }
    //刷新ui
    public  void  refresView(){
        dayNightModeText.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        dayNightRadio.setBackgroundResource(R.drawable.hitch_bg_navi_modle_type);

        rbDayMode.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        if(rbDayMode.isChecked()){
            rbDayMode.setBackgroundResource(R.drawable.hitch_bg_navi_radio);
        }else {
            rbDayMode.setBackgroundResource(R.drawable.hitch_bg_r18_000000);

        }

        rbNightMode.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        if(rbNightMode.isChecked()){
            rbNightMode.setBackgroundResource(R.drawable.hitch_bg_navi_radio);
        }else {
            rbNightMode.setBackgroundResource(R.drawable.hitch_bg_r18_000000);
        }

        autoMode.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        if(autoMode.isChecked()){
            autoMode.setBackgroundResource(R.drawable.hitch_bg_navi_radio);
        }else {
            autoMode.setBackgroundResource(R.drawable.hitch_bg_r18_000000);
        }

        naviModeText.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        rgNaviMode.setBackgroundResource(R.drawable.hitch_bg_navi_modle_type);

        naviMode3d.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        if(naviMode3d.isChecked()){
            naviMode3d.setBackgroundResource(R.drawable.hitch_bg_navi_radio);
        }else {
            naviMode3d.setBackgroundResource(R.drawable.hitch_bg_r18_000000);

        }

        naviModeNorth.setTextColor(ContextCompat.getColor(mContext,R.color.navi_black));
        if(naviModeNorth.isChecked()){
            naviModeNorth.setBackgroundResource(R.drawable.hitch_bg_navi_radio);
        }else {
            naviModeNorth.setBackgroundResource(R.drawable.hitch_bg_r18_000000);

        }

        dividerView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.navi_divider_color));
        linearLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.navi_white));
        settingLayout.setBackgroundColor(ContextCompat.getColor(mContext,R.color.navi_white));
    }
    @Override
    public void dismiss() {
        // The callback is cleared once the dialog closes, so later radio events reach no receiver
        // and the dialog no longer holds it.
        super.dismiss();
        if(callBack != null){
            callBack = null;
        }
    }
}
