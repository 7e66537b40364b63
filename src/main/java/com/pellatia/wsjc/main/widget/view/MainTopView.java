/*
 * Top bar of the main screen, with a city label, weather text, a message icon and a scan-code
 * button. Unread counts arrive through the IM callbacks and go to the MessageTipPersonalView
 * badge. When the count is zero, MessageHelper.shouldShowTip is asked whether a red dot is needed,
 * and its answer comes back through showTip. initViews wires the click handlers, which are gated
 * by Utils.enableClick(1000), to the ViewOnClickListener and fills the city from the device
 * location.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.immessage.MessageHelper;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wschat.conversation.bean.WSConversationInfo;
import com.pellatia.wschat.core.callbacks.WsIMUnReadCountCallBack;
import com.pellatia.wschat.core.callbacks.WsImUnReadCountListener;
import com.pellatia.wsjc.main.databinding.MainFragmentTopBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;
import com.pellatia.wsutils.Utils;

/**
 * @type 描述:顶部UI
 **/
public class MainTopView extends MainBaseView<MainFragmentTopBinding> implements WsIMUnReadCountCallBack, WsImUnReadCountListener, MessageHelper.GetMessageTipListener {
    /**
     * A first-load count of zero does not touch the badge, so any count already shown stays. Only
     * the red-dot check runs.
     */
    @Override
    public void onSuccess(long unreadCount) {
        if (unreadCount > 0) {
            // The long count is narrowed to int; the badge shows "99+" for anything above 99.
            updateMessageCount((int) unreadCount);
        }
        if (unreadCount == 0) {
            // This view is passed as the GetMessageTipListener, so the result arrives later in
            // showTip.
            MessageHelper.shouldShowTip(this);
        }
    }

    @Override
    public void onUnReadMessageCountChanged(long unreadCount) {
        // Unlike onSuccess, every change is applied, so a drop to 0 makes the count text
        // INVISIBLE.
        updateMessageCount((int) unreadCount);
        if (unreadCount == 0) {
            MessageHelper.shouldShowTip(this);
        }
    }

    @Override
    public void onConversationChanged(WSConversationInfo conversationInfo) {
    }

    @Override
    public void onGroupLastMessageAtTypeChanged(int type) {
    }

    @Override
    public void showTip(boolean isShowTip) {
        showRedTip(isShowTip);
    }

    /**
     * Count errors leave the badge and dot as they were.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
    }

    public interface ViewOnClickListener {
        void onSelectCityClick(View view);

        void onMessageClick(View view);

        void onScanCodeClick(View view);
    }

    private ViewOnClickListener viewOnClickListener;

    public MainTopView(Context context) {
        super(context);
    }

    public MainTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void initViews() {
        super.initViews();
        // This handler checks for a listener before the click gate. The message and scan handlers
        // below call the listener directly.
        viewBinding.mainTxtTopCitySelect.setOnClickListener(v -> {
            if (viewOnClickListener != null) {
                if (!Utils.enableClick(1000)) return;
                viewOnClickListener.onSelectCityClick(viewBinding.mainTxtTopCitySelect);
            }
        });
        viewBinding.mainMessageTipView.setOnClickListener(v -> {
            if (!Utils.enableClick(1000)) return;
            viewOnClickListener.onMessageClick(viewBinding.mainTxtTopCitySelect);
        });
        viewBinding.mainLlTopQRCode.setOnClickListener(v -> {
            if (!Utils.enableClick(1000)) return;
            viewOnClickListener.onScanCodeClick(viewBinding.mainLlTopQRCode);
        });
        // Sets the initial city from the current location. Both setCity overloads ignore an empty
        // name and keep the previous text.
        setCity();
    }

    public void setWeather(WeatherInfoResp bean) {
        if (bean == null) return;
        // The text is the temperature, two tabs, then the description at 0.85 size. For example,
        // temp "25°" with desc "小雨" gives "25°\t\t小雨\t\t今天有雨，请备好伞具", because the description
        // contains "雨".
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(bean.getTemp());
        builder.append("\t\t");
        builder.append(bean.getDesc()).setProportion(0.85f);
        if (bean != null && !TextUtils.isEmpty(bean.getDesc()) && bean.getDesc().contains("雨")) {
            builder.append("\t\t今天有雨，请备好伞具").setProportion(0.85f);
        }
        viewBinding.mainWeatherTextView.setText(builder.create());
    }

    public void setCity() {
        String city = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity();
        if (!TextUtils.isEmpty(city)) viewBinding.mainTxtTopCitySelect.setText(city);
    }

    public void setCity(String city) {
        if (!TextUtils.isEmpty(city)) viewBinding.mainTxtTopCitySelect.setText(city);
    }

    public void updateMessageCount(int unreadCount) {
        viewBinding.mainMessageTipView.setUnreadCount(unreadCount);
    }

    public void showRedTip(boolean isShowTip) {
        viewBinding.mainMessageTipView.showRedPoint(isShowTip);
    }

    /**
     * May be null. Only the city click tolerates that.
     */
    public void setViewOnClickListener(ViewOnClickListener viewOnClickListener) {
        this.viewOnClickListener = viewOnClickListener;
    }
}
