package com.pellatia.passenger_adapter.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 描述：主线程 Handler 工具，消息交给 OnReceiveMessageListener 处理
 */
public class HandlerUtils {

    private HandlerUtils() {
    }

    /**
     * 移除 handler 上所有未处理的回调和消息；handler 为 null 时忽略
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

    /**
     * delayMillis 毫秒后发送 what
     */
    public static void sendMessageDelay(Handler handler, int what, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMillis);
        }
    }

    /**
     * delayMillis 毫秒后发送 what，消息的 obj 为 obj
     */
    public static void sendMessageDelay(Handler handler, int what, Object obj, long delayMillis) {
        if (handler != null) {
            Message message = handler.obtainMessage(what, obj);
            handler.sendMessageDelayed(message, delayMillis);
        }
    }

    /**
     * 主线程 Handler。listener 为 null 时消息被丢弃
     */
    public static class HandlerHolder extends Handler {
        private OnReceiveMessageListener mListener;

        public HandlerHolder(OnReceiveMessageListener listener) {
            super(Looper.getMainLooper());
            mListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            if (mListener != null) {
                mListener.handlerMessage(msg);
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
