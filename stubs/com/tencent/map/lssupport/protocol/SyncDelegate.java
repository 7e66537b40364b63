// Stand-in for Tencent passenger/driver sync SDK (com.tencent.map.lssupport): the listener registry of a sync session.
package com.tencent.map.lssupport.protocol;

import java.util.ArrayList;
import java.util.List;

public class SyncDelegate {
    private final List<Object> listeners = new ArrayList<>();

    public synchronized void addListener(Object listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** A snapshot of the registered listeners of the given type. */
    public synchronized <T> List<T> getListeners(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object l : listeners) {
            if (type.isInstance(l)) out.add(type.cast(l));
        }
        return out;
    }

    /** Marker of internal listeners of the session. */
    public interface Listener {
    }
}
