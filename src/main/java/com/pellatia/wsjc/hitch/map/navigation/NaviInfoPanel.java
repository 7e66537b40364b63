/*
 * Builds the navigation overlay view: it inflates a layout, binds the lane, speed, remaining-info,
 * traffic-bar, mute, back and settings views, and keeps them in step with callbacks from the
 * navigation SDK. Navigation data arrives through the overridden callbacks, which update the speed
 * and distance texts and forward live and route data to the NavTrafficBar. Mute state is held in
 * isOpenTTS and the DefaultTTSPlayer together. refreshView redraws the mute icon and applies the
 * optional NaviInfoPanleConfig visibility flags. User actions and mode changes leave through
 * NavigationInfoListener, and the settings dialog calls back into onClose.
 */
package com.pellatia.wsjc.hitch.map.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.tts.DefaultTTSPlayer;
import com.tencent.navix.ui.component.NavTrafficBar;
import com.pellatia.wsjc.hitch.R;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 导航信息展示面板
 */
public class NaviInfoPanel extends IAbsNaviInfoPanel implements HitchNaviSettingView.OnSettingCallBack {

    /**
     * Kept from the constructor because init, refreshView and the settings dialog all need it.
     */
    private Context context;
    /**
     * Null until setNaviInfoPanelConfig is called; while null, refreshView leaves the optional
     * views as the layout inflated them.
     */
    private NaviInfoPanleConfig naviInfoPanleConfig;
    /**
     * 车道线
     */
    private ImageView mLane;
    /**
     * 放大路口
     */
    private ImageView mEnlargedIntersection;

    /**
     * 静音按钮
     */
    private ImageView mTtsAudioView;

    /**
     * 当前速度
     */
    private TextView mSpeedView;
    /**
     * showCurrentSpeed toggles the visibility of this layout, not of mSpeedView directly.
     */
    private RelativeLayout mCurrentSpeedLayout;
    /**
     * 剩余距离、时间
     */
    private TextView mRemainDistanceView;

    /**
     * Bottom layout whose background is reset, and whose visibility follows showBottomPanel, in
     * refreshView.
     */
    private LinearLayout mButtomLayout;
    /**
     * 路况条
     */
    private NavTrafficBar mTrafficColorBar;
    /**
     * 返回
     */
    private TextView mBackView;

    /**
     * 设置
     */
    private TextView mSettingView;

    /**
     * May be null; every call through it is guarded by a null check, so events before
     * setOnNaviInfoListener are dropped.
     */
    private NavigationInfoListener mOnNaviInfoListener;


    /**
     * Created in init; its muted flag is switched together with isOpenTTS so the two always agree.
     */
    private DefaultTTSPlayer defaultTTSPlayer;
    /**
     * 是否静音
     */
    private boolean isOpenTTS;
    /**
     * Created on the first settings click and reused afterwards; stays null if settings is never
     * opened, which is why refreshView, onClose and onDestroyPanel check it.
     */
    private HitchNaviSettingView naviSettingViewDialog;

    public NaviInfoPanel(Context context) {
        super(context);
        this.context = context;
        // Each constructor stores context before init, because init inflates the layout and
        // converts sizes with it.
        init();
    }

    public NaviInfoPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public NaviInfoPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化控制信息面板
     */
    private void init() {
        // Inflates into this view itself, so the findViewById calls below search the inflated
        // children.
        RelativeLayout.inflate(context, R.layout.hitch_layout_navi_info, this);
        mLane = (ImageView) findViewById(R.id.car_navi_lane);
        mEnlargedIntersection = (ImageView) findViewById(R.id.car_navi_enlarged_intersection);
        mTtsAudioView = (ImageView) findViewById(R.id.car_navi_pause_tts);
        mSpeedView = (TextView) findViewById(R.id.current_speed);
        mCurrentSpeedLayout = (RelativeLayout) findViewById(R.id.current_speed_layout);
        mRemainDistanceView = (TextView) findViewById(R.id.remain_distance);

        mButtomLayout = (LinearLayout) findViewById(R.id.car_navi_info_buttom);

        mBackView = (TextView) findViewById(R.id.car_navi_info_back);
        mSettingView = (TextView) findViewById(R.id.car_navi_info_setting);
        mTrafficColorBar = (NavTrafficBar) findViewById(R.id.traffic_bar);


        // Muted false and isOpenTTS false start in agreement, and the mute click handler relies on
        // them flipping together.
        defaultTTSPlayer = new DefaultTTSPlayer();
        defaultTTSPlayer.setMuted(false);
        isOpenTTS = false;


        mBackView.setOnClickListener(view -> {
            if (null != mOnNaviInfoListener) {
                mOnNaviInfoListener.onBackClick();
            }
        });

        mSettingView.setOnClickListener(view -> {
            // An existing dialog that is showing is dismissed first and then shown again;
            // otherwise a new one is built. The callback is set on every click, after show.
            if (naviSettingViewDialog != null) {
                if (naviSettingViewDialog.isShowing()) {
                    naviSettingViewDialog.dismiss();
                }
            } else {
                naviSettingViewDialog = new HitchNaviSettingView(context);
            }
            naviSettingViewDialog.show();
            naviSettingViewDialog.setSettingCallback(NaviInfoPanel.this);
        });


        // Sizes are in dp, converted with NaviUtil.dip2px: a 20x20 dp car icon and a 330 dp scroll
        // bar, e.g. 990 px at density 3.0.
        if (mTrafficColorBar != null) {
            mTrafficColorBar.carIconHeight = NaviUtil.dip2px(context, 20);
            mTrafficColorBar.carIconWidth = NaviUtil.dip2px(context, 20);
            mTrafficColorBar.setScrollBarSize(NaviUtil.dip2px(context, 330));
        }
        mTtsAudioView.setOnClickListener(view -> {
            // isOpenTTS true means the player is muted; each click flips both, then refreshView
            // swaps the icon to match.
            if (isOpenTTS) {
                defaultTTSPlayer.setMuted(false);
                isOpenTTS = false;
            } else {
                defaultTTSPlayer.setMuted(true);
                isOpenTTS = true;
            }
            refreshView();
        });

        // Initial draw; naviInfoPanleConfig is still null here, so only the colors, background and
        // mute icon are applied.
        refreshView();

    }

    private void refreshView() {
        int resource;

        // Text colors and the bottom background are set to the same fixed values on every refresh.
        mRemainDistanceView.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_666666));
        mSettingView.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_666666));
        mBackView.setTextColor(ContextCompat.getColor(context, R.color.wsres_color_666666));
        mButtomLayout.setBackgroundResource(R.drawable.hitch_bg_r10_fdfeff_top);
        // Open icon while not muted (isOpenTTS false), closed icon while muted.
        resource = !isOpenTTS ? R.drawable.navix_ui_icon_tts_open : R.drawable.navix_ui_icon_tts_closed;
        mTtsAudioView.setImageResource(resource);
        // Keeps an existing settings dialog redrawn along with the panel.
        if (naviSettingViewDialog != null) {
            naviSettingViewDialog.refresView();
        }

        // INVISIBLE rather than GONE, so hidden views keep their layout space. A config left at
        // its defaults hides all four views, because every flag starts false.
        if (naviInfoPanleConfig != null) {
            int visible = naviInfoPanleConfig.showCurrentSpeed ? View.VISIBLE : View.INVISIBLE;
            mCurrentSpeedLayout.setVisibility(visible);
            visible = naviInfoPanleConfig.showBottomPanel ? View.VISIBLE : View.INVISIBLE;
            mButtomLayout.setVisibility(visible);
            visible = naviInfoPanleConfig.showTrafficBar ? View.VISIBLE : View.INVISIBLE;
            mTrafficColorBar.setVisibility(visible);
            visible = naviInfoPanleConfig.showTtsView ? View.VISIBLE : View.INVISIBLE;
            mTtsAudioView.setVisibility(visible);
        }
    }

    /**
     * 更新导航时车速显示
     */
    private void updateSpeedView(int speed) {
        // Zero or negative speed shows the placeholder -- instead of a number.
        if (speed > 0) {
            mSpeedView.setText(speed + "");
        } else {
            mSpeedView.setText("--");
        }
    }

    /**
     * 更新导航时剩余距离和剩余时间显示
     * <p>
     * 距离默认单位:米
     */
    private void updateLeftDistanceTime(int distance, int time) {
        // For 12345 m and 125 this builds 剩余12.3公里 2小时5分钟. Each digit run, with an optional
        // decimal part, becomes 22 dp bold. Each gap between runs and the tail after the last one
        // become 15 dp normal, all in the same gray.
        int numberColor = Color.parseColor("#666666");
        // showDec true sends every distance, even under 1000 m, through the kilometre branch, e.g.
        // 1500 gives 1.5公里.
        String distanceStr = NaviUtil.distance2string(distance, true);
        String timeStr = NaviUtil.time2string(time);
        String resultStr = String.format(Locale.getDefault(), "剩余%s %s", distanceStr, timeStr);
        SpannableString spannableStringBuild = new SpannableString(resultStr);
        try {
            Pattern pattern = Pattern.compile("(\\d+(\\.\\d+)?)");
            Matcher matcher = pattern.matcher(resultStr);
            // lastEnd marks where the previous number ended, so the text before each number is
            // styled as one span; the first such gap is 剩余.
            int lastEnd = 0;
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                if (lastEnd < start) {
                    spannableStringBuild.setSpan(new AbsoluteSizeSpan(15, true), lastEnd, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuild.setSpan(new ForegroundColorSpan(numberColor), lastEnd, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuild.setSpan(new StyleSpan(Typeface.NORMAL), lastEnd, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(22, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuild.setSpan(new ForegroundColorSpan(numberColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuild.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                lastEnd = end;
            }
            // Styles the unit text after the last number, e.g. the final 分钟.
            if (lastEnd < resultStr.length()) {
                spannableStringBuild.setSpan(new AbsoluteSizeSpan(15, true), lastEnd, resultStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuild.setSpan(new ForegroundColorSpan(numberColor), lastEnd, resultStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuild.setSpan(new StyleSpan(Typeface.NORMAL), lastEnd, resultStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // A failure while styling is only logged; the text is still set below with whatever
            // spans were already applied.
            e.printStackTrace();
        }
        mRemainDistanceView.setText(spannableStringBuild);
    }

    @Override
    public void onNavDataInfoUpdate(NavDriveDataInfo naviInfo) {
        updateSpeedView(naviInfo.getSpeedKMH());
        // The values shown are the passed distance and passed time from NavDriveDataInfo,
        // formatted by updateLeftDistanceTime.
        updateLeftDistanceTime(naviInfo.getPassedDistance(), naviInfo.getPassedTime());
        // 如果需要展示路况条，必须把实时导航信息回调给NavTrafficBar
        if (mTrafficColorBar != null) {
            mTrafficColorBar.onNavDataInfoUpdate(naviInfo);
        }
    }


    @Override
    public void onWillShowLaneGuide(NavLaneInfo laneInfo) {
        // Calls the base implementation before showing the lane bitmap from laneInfo.
        super.onWillShowLaneGuide(laneInfo);
        if (mLane != null) {
            mLane.setVisibility(View.VISIBLE);
            mLane.setImageBitmap(laneInfo.guideLaneBitmap);
        }
    }

    @Override
    public void onHideLaneGuide() {
        if (mLane != null) {
            // INVISIBLE keeps the lane view's space reserved while no guide is shown.
            mLane.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 回调导航沿途各个路段的拥堵情况给NavTrafficBar
     */
    @Override
    public void onUpdateRouteTraffic(List<NavDriveRouteData> routeTrafficDataList) {
        if (mTrafficColorBar != null) {
            mTrafficColorBar.updateRouteTraffic(routeTrafficDataList);
        }
    }

    public void setOnNaviInfoListener(NavigationInfoListener listener) {
        this.mOnNaviInfoListener = listener;
    }

    public void setNaviInfoPanelConfig(NaviInfoPanleConfig config) {
        this.naviInfoPanleConfig = config;
        // Applies the new flags immediately; a null config leaves visibility untouched.
        refreshView();
    }

    @Override
    public void onDayNightModeChange(NavDayNightMode dayNightMode) {
        // Day/night and navigation mode changes are not handled here, only forwarded to the
        // listener.
        if (null != mOnNaviInfoListener) {
            mOnNaviInfoListener.onDayNightModeChange(dayNightMode);
        }
    }

    @Override
    public void onNavigationModeChange(NavMode navMode) {
        if (null != mOnNaviInfoListener) {
            mOnNaviInfoListener.onNavigationModeChange(navMode);
        }
    }

    @Override
    public void onClose() {
        // Called by the settings dialog through OnSettingCallBack: dismisses it, then tells the
        // listener through onSettingViewClose.
        if (naviSettingViewDialog != null) {
            naviSettingViewDialog.dismiss();
        }
        if (mOnNaviInfoListener != null) {
            mOnNaviInfoListener.onSettingViewClose();
        }

    }

    /**
     * 销毁避免内存泄露
     */
    public void onDestroyPanel() {
        // Only dismisses the dialog and keeps the object; unlike onClose, the listener is not
        // notified.
        if (naviSettingViewDialog != null) {
            naviSettingViewDialog.dismiss();
        }
    }

    /**
     * 导航底层样式配置回调
     */
    public interface NavigationInfoListener {
        /**
         * Fired from the back text click.
         */
        void onBackClick();

        void onDayNightModeChange(NavDayNightMode dayNightMode);

        void onNavigationModeChange(NavMode navMode);

        /**
         * Fired from onClose after the settings dialog is dismissed.
         */
        void onSettingViewClose();
    }

    /**
     * Chainable holder for the four visibility flags, each setter returning this. For example, new
     * NaviInfoPanleConfig().setTrafficBarEnable(true).setTtsViewEnable(true) shows only the
     * traffic bar and mute button.
     */
    public static class NaviInfoPanleConfig {
        public boolean showCurrentSpeed = false;
        public boolean showBottomPanel = false;
        public boolean showTrafficBar = false;
        public boolean showTtsView = false;

        public NaviInfoPanleConfig setCurrentSpeedEnable(boolean b) {
            showCurrentSpeed = b;
            return this;
        }

        public NaviInfoPanleConfig setBottomPanelEnable(boolean b) {
            showBottomPanel = b;
            return this;
        }

        public NaviInfoPanleConfig setTrafficBarEnable(boolean b) {
            showTrafficBar = b;
            return this;
        }

        public NaviInfoPanleConfig setTtsViewEnable(boolean b) {
            showTtsView = b;
            return this;
        }

    }

}
