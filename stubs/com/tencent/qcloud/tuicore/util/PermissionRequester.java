// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.util.PermissionRequester): the texts shown when asking for a permission.
package com.tencent.qcloud.tuicore.util;

import java.io.Serializable;

public class PermissionRequester {

    public static class PermissionRequestContent implements Serializable {
        private String reasonTitle;
        private String reason;
        private int iconResId;
        private String deniedAlert;

        public String getReasonTitle() {
            return reasonTitle;
        }

        public void setReasonTitle(String reasonTitle) {
            this.reasonTitle = reasonTitle;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getIconResId() {
            return iconResId;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public String getDeniedAlert() {
            return deniedAlert;
        }

        public void setDeniedAlert(String deniedAlert) {
            this.deniedAlert = deniedAlert;
        }
    }
}
