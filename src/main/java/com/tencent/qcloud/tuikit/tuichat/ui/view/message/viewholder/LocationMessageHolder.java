/*
 * Renders a location chat message as a card with the place name and the address snippet, instead
 * of the usual chat bubble. The layout depends on the current theme. A tap first goes to the
 * shared message click listener and then to the LocationClickListener registered on
 * TUIChatService, if there is one.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

public class LocationMessageHolder extends MessageContentHolder {

    private static final int DEFAULT_RADIUS = 5;

    private ImageView img_location_address;
    private TextView txt_location_address;
    private TextView txt_location_name;
    private Context context;
    private String data;

    public LocationMessageHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        img_location_address = itemView.findViewById(R.id.img_location_address);
        txt_location_address = itemView.findViewById(R.id.txt_location_address);
        txt_location_name = itemView.findViewById(R.id.txt_location_name);
    }

    @Override
    public int getVariableLayout() {
        // Theme value 1 selects the passenger layout. Every other value falls back to the store
        // layout.
        if (TUIThemeManager.getInstance().getCurrentTheme() == 1) {
            return R.layout.message_adapter_content_location_passenger;
        }
        return R.layout.message_adapter_content_location_store;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        // Clears the bubble background and padding on both containers, so the location card fills
        // the area edge to edge.
        msgArea.setBackground(null);
        msgArea.setPadding(0, 0, 0, 0);
        msgContentFrame.setBackground(null);
        // The cast assumes this holder is only bound to LocationMessageBean instances. Any other
        // message type throws ClassCastException here.
        final LocationMessageBean locationMessageBean = (LocationMessageBean) msg;
        txt_location_name.setText(locationMessageBean.getAddress());
        txt_location_address.setText(locationMessageBean.getSnippet());
        // The position and message are captured at bind time, so each bind replaces the previous
        // click handler with one for the current item.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WsDataAutoTrackHelper.trackViewOnClick(view);
                onItemClickListener.onMessageClick(view, position, msg);
                // If the service instance or its location listener is null, the tap ends after the
                // generic message click and nothing location-specific happens.
                TUIChatService service = TUIChatService.getInstance();
                if (null != service) {
                    LocationClickListener clickListener = service.getLocationClickListener();
                    if (null != clickListener) {
                        clickListener.onLocationClick(context, locationMessageBean);
                    }
                }
            }
        });
    }

    /**
     * Implemented by the host app and registered with TUIChatService. It receives the bean so the
     * app can open the location however it chooses.
     */
    public interface LocationClickListener {
        void onLocationClick(Context context, LocationMessageBean locationMessageBean);
    }
}
