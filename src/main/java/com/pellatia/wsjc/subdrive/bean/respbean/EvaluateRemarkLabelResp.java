/*
 * Holds evaluation label choices per star level from one to five in two parallel forms, lists of
 * LabelBean objects and lists of plain strings, plus the general labelRemarkList and remarkList.
 * The LabelBean-list getters replace a null list with a fresh empty ArrayList, while the
 * String-list getters return whatever was set, null included.
 */
package com.pellatia.wsjc.subdrive.bean.respbean;

import com.pellatia.wsjc.subdrive.bean.LabelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateRemarkLabelResp implements Serializable {


    private List<LabelBean> labelRemarkList;

    /**
     * The remarkOneStarList to remarkFiveStarList fields hold Strings and have no null fallback,
     * so callers must null-check them, unlike the LabelBean lists.
     */
    private List<String> remarkOneStarList;
    private List<String> remarkTwoStarList;
    private List<String> remarkThreeStarList;
    private List<String> remarkFourStarList;
    private List<String> remarkFiveStarList;

    private List<LabelBean> oneStarList;

    private List<LabelBean> twoStarList;

    private List<LabelBean> threeStarList;

    private List<LabelBean> fourStarList;

    private List<LabelBean> fiveStarList;

    private List<LabelBean> remarkList;

    public List<LabelBean> getOneStarList() {
        // A null field yields a new empty list on each call that is never stored, so items added
        // to it are lost; call setOneStarList to keep a list. The other LabelBean getters behave
        // the same way.
        return oneStarList == null ? new ArrayList<>() : oneStarList;
    }

    public void setOneStarList(List<LabelBean> oneStarList) {
        this.oneStarList = oneStarList;
    }

    public List<LabelBean> getTwoStarList() {
        return twoStarList == null ? new ArrayList<>() : twoStarList;
    }

    public void setTwoStarList(List<LabelBean> twoStarList) {
        this.twoStarList = twoStarList;
    }

    public List<LabelBean> getThreeStarList() {
        return threeStarList == null ? new ArrayList<>() : threeStarList;
    }

    public void setThreeStarList(List<LabelBean> threeStarList) {
        this.threeStarList = threeStarList;
    }

    public List<LabelBean> getFourStarList() {
        return fourStarList == null ? new ArrayList<>() : fourStarList;
    }

    public void setFourStarList(List<LabelBean> fourStarList) {
        this.fourStarList = fourStarList;
    }

    public List<LabelBean> getFiveStarList() {
        return fiveStarList == null ? new ArrayList<>() : fiveStarList;
    }

    public void setFiveStarList(List<LabelBean> fiveStarList) {
        this.fiveStarList = fiveStarList;
    }

    public List<LabelBean> getRemarkList() {
        return remarkList == null ? new ArrayList<>() : remarkList;
    }

    public void setRemarkList(List<LabelBean> remarkList) {
        this.remarkList = remarkList;
    }

    public List<LabelBean> getLabelRemarkList() {
        return labelRemarkList == null ? new ArrayList<>() : labelRemarkList;
    }

    public void setLabelRemarkList(List<LabelBean> labelRemarkList) {
        this.labelRemarkList = labelRemarkList;
    }

    public List<String> getRemarkOneStarList() {
        // Returns null when unset, so getRemarkOneStarList().size() throws NullPointerException
        // where getOneStarList().size() would give 0.
        return remarkOneStarList;
    }

    public void setRemarkOneStarList(List<String> remarkOneStarList) {
        this.remarkOneStarList = remarkOneStarList;
    }

    public List<String> getRemarkTwoStarList() {
        return remarkTwoStarList;
    }

    public void setRemarkTwoStarList(List<String> remarkTwoStarList) {
        this.remarkTwoStarList = remarkTwoStarList;
    }

    public List<String> getRemarkThreeStarList() {
        return remarkThreeStarList;
    }

    public void setRemarkThreeStarList(List<String> remarkThreeStarList) {
        this.remarkThreeStarList = remarkThreeStarList;
    }

    public List<String> getRemarkFourStarList() {
        return remarkFourStarList;
    }

    public void setRemarkFourStarList(List<String> remarkFourStarList) {
        this.remarkFourStarList = remarkFourStarList;
    }

    public List<String> getRemarkFiveStarList() {
        return remarkFiveStarList;
    }

    public void setRemarkFiveStarList(List<String> remarkFiveStarList) {
        this.remarkFiveStarList = remarkFiveStarList;
    }

}
