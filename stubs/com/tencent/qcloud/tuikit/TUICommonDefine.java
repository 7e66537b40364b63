// Stand-in for Tencent TUIKit (com.tencent.qcloud.tuikit.TUICommonDefine): shared definitions of the call components.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {

    public static class RoomId {
        public int intRoomId;
        public String strRoomId;

        @Override
        public String toString() {
            return "RoomId{intRoomId=" + intRoomId + ", strRoomId='" + strRoomId + "'}";
        }
    }

    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }
}
