package com.sytenix.oslib.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话页的快捷入口；入口变化时通知当前会话页
 */
public class OnlineQuickManager {

    private static volatile OnlineQuickManager instance;

    private final List<String> quickEntries = new ArrayList<>();
    private OnlineQuickChangeListener onlineQuickChangeListener;

    private OnlineQuickManager() {
    }

    public static OnlineQuickManager getInstance() {
        if (instance == null) {
            synchronized (OnlineQuickManager.class) {
                if (instance == null) {
                    instance = new OnlineQuickManager();
                }
            }
        }
        return instance;
    }

    /**
     * 会话页销毁时传 null 解除监听
     */
    public void setOnlineQuickChangeListener(OnlineQuickChangeListener listener) {
        this.onlineQuickChangeListener = listener;
    }

    public synchronized List<String> getQuickEntries() {
        return new ArrayList<>(quickEntries);
    }

    public void setQuickEntries(List<String> entries) {
        List<String> copy;
        synchronized (this) {
            quickEntries.clear();
            if (entries != null) {
                quickEntries.addAll(entries);
            }
            copy = new ArrayList<>(quickEntries);
        }
        OnlineQuickChangeListener listener = onlineQuickChangeListener;
        if (listener != null) {
            listener.onQuickChange(copy);
        }
    }

    public interface OnlineQuickChangeListener {
        void onQuickChange(List<String> quickEntries);
    }
}
