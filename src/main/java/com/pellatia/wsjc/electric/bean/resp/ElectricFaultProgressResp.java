package com.pellatia.wsjc.electric.bean.resp;

import java.io.Serializable;

/**
 * 故障处理进度的一行; diffuseBlue marks the current step.
 */
public class ElectricFaultProgressResp implements Serializable {

    private String title;
    private String time;
    private String replay;
    private boolean diffuseBlue;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getReplay() {
        return replay;
    }

    public void setReplay(String replay) {
        this.replay = replay;
    }

    public boolean isDiffuseBlue() {
        return diffuseBlue;
    }

    public void setDiffuseBlue(boolean diffuseBlue) {
        this.diffuseBlue = diffuseBlue;
    }
}
