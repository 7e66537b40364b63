// Stand-in for Tencent navigation SDK (com.tencent.navix.api.tts.NavigatorTTSPlayer): what speaks the
// navigation's voice guidance.
package com.tencent.navix.api.tts;

public interface NavigatorTTSPlayer {
    void play(String text);

    boolean isMuted();

    void setMuted(boolean muted);
}
