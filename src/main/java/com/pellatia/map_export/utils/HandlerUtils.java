package com.pellatia.map_export.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 描述：防内存泄漏的 Handler 工具
 * The holder keeps its listener weakly, so a posted message never keeps a fragment or controller
 * alive; once the listener is gone, messages are dropped.
 */
public class HandlerUtils {

    private HandlerUtils() {
    }

    /**
     * Removes every pending callback and message of the handler; a null handler is ignored.
     */
    public static void removeCallbacksAndMessages(Handler handler) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void sendMessage(Handler handler, int what) {
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    public static void sendMessageDelay(Handler handler, int what, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * 主线程 Handler，消息交给 OnReceiveMessageListener 处理
     */
    public static class HandlerHolder extends Handler {
        private final WeakReference<OnReceiveMessageListener> mListenerWeakReference;

        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            mListenerWeakReference = new WeakReference<>(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            OnReceiveMessageListener listener = mListenerWeakReference.get();
            if (listener != null) {
                listener.handlerMessage(msg);
            }
        }
    }

    /**
     * 收到消息的回调
     */
    public interface OnReceiveMessageListener {
        void handlerMessage(Message msg);
    }
}
