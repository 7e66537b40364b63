/*
 * Callback contract for call lifecycle events: an incoming call, the start of a call and its end
 * together with a total duration.
 */
package com.tencent.qcloud.tuikit.tuicallkit;

import com.tencent.qcloud.tuikit.TUICommonDefine;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.List;

public interface TUICallKitLinsenter {
    /**
     * Receives the media type both as a string and as the engine enum, along with the call id, the
     * participant ids and the caller-supplied user data.
     */
    void onCallReceived(String callId, List<String> userIdList, String callMediaType, TUICallDefine.MediaType mediaType,
                        String userData);

    void onCallBegin(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role);

    void onCallEnd(TUICommonDefine.RoomId roomId, TUICallDefine.MediaType mediaType, TUICallDefine.Role role
            , long totalTime);
}
