/*
 * Mutable holder of three map display options, each false until its setter is called; getters and
 * setters copy the flag with no checks.
 */
package com.pellatia.map_export.config;

public class WsMapOption {

    /**
     * Hub visibility flag, read and written through isTraHubVisible and setTraHubVisible.
     */
    private boolean isTraHubVisible;

    private boolean autoAttach;

    private boolean isOpenRecommend;

    public boolean isTraHubVisible() {
        return isTraHubVisible;
    }

    public void setTraHubVisible(boolean traHubVisible) {
        isTraHubVisible = traHubVisible;
    }

    public boolean isAutoAttach() {
        return autoAttach;
    }

    public void setAutoAttach(boolean autoAttach) {
        this.autoAttach = autoAttach;
    }

    public boolean isOpenRecommend() {
        return isOpenRecommend;
    }

    public void setOpenRecommend(boolean openRecommend) {
        isOpenRecommend = openRecommend;
    }
}
