// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.TUIChatService): the chat component's registry of custom message types and its location tap handler.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.LocationMessageHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatService {

    private static final TUIChatService INSTANCE = new TUIChatService();

    private final Map<String, Class<?>> messageBeanClasses = new ConcurrentHashMap<>();
    private final Map<String, Class<?>> viewHolderClasses = new ConcurrentHashMap<>();
    private LocationMessageHolder.LocationClickListener locationClickListener;

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    /** Custom messages whose "businessID" is the given id are read into beanClass and shown by holderClass. */
    public void addCustomMessageType(String businessId, Class<?> beanClass, Class<?> holderClass) {
        messageBeanClasses.put(businessId, beanClass);
        viewHolderClasses.put(businessId, holderClass);
    }

    public Class<?> getMessageBeanClass(String businessId) {
        return messageBeanClasses.get(businessId);
    }

    public Class<?> getMessageViewHolderClass(String businessId) {
        return viewHolderClasses.get(businessId);
    }

    public LocationMessageHolder.LocationClickListener getLocationClickListener() {
        return locationClickListener;
    }

    public void setLocationClickListener(LocationMessageHolder.LocationClickListener locationClickListener) {
        this.locationClickListener = locationClickListener;
    }
}
