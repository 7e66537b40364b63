package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.media.MediaPlayer;

import com.pellatia.passenger_adapter.app.PassengerApplication;

/**
 * 语音播报（老年版叫车等）：同一时间只播放一段 raw 音频，新的播放会停掉上一段
 */
public class VoicePlayer {

    private static volatile VoicePlayer instance;

    private MediaPlayer mediaPlayer;

    private VoicePlayer() {
    }

    public static VoicePlayer getInstance() {
        if (instance == null) {
            synchronized (VoicePlayer.class) {
                if (instance == null) {
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    /**
     * 播放 raw 资源
     */
    public void start(int rawId) {
        startWithCompletionListener(rawId, null);
    }

    /**
     * 播放 raw 资源，播完回调 listener（可为 null）
     */
    public synchronized void startWithCompletionListener(int rawId, MediaPlayer.OnCompletionListener listener) {
        stop();
        Context context = PassengerApplication.context();
        if (context == null) {
            return;
        }
        try {
            mediaPlayer = MediaPlayer.create(context, rawId);
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer = null;
        }
        if (mediaPlayer == null) {
            return;
        }
        final MediaPlayer player = mediaPlayer;
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion(mp);
            }
            release(mp);
        });
        player.start();
    }

    /**
     * 停止并释放当前播放
     */
    public synchronized void stop() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private synchronized void release(MediaPlayer mp) {
        if (mp == mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
