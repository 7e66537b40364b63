// Stand-in for Tencent navigation TTS (com.tencent.navix.tts.DefaultTTSPlayer): the SDK's speech player; a
// device service, so nothing is spoken: it keeps the mute state and the text being "played" until stop.
package com.tencent.navix.tts;

import com.tencent.navix.tts.api.TTSPlayer;

public class DefaultTTSPlayer implements TTSPlayer {
    private boolean muted;
    private String playing;

    @Override
    public void play(String text) {
        if (!muted) playing = text;
    }

    @Override
    public boolean isMuted() { return muted; }

    /** Muting also stops what is playing. */
    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (muted) playing = null;
    }

    @Override
    public void stop() { playing = null; }

    @Override
    public boolean isPlaying() { return playing != null; }
}
