// Stand-in for Tencent navigation TTS (com.tencent.navix.tts.api.TTSPlayer): a voice guidance player that
// can be stopped.
package com.tencent.navix.tts.api;

import com.tencent.navix.api.tts.NavigatorTTSPlayer;

public interface TTSPlayer extends NavigatorTTSPlayer {
    void stop();

    boolean isPlaying();
}
