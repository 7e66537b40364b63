/*
 * Holds one anonymous survey question with its two levels, its reference text, its answered value
 * and its list of AnonymousOptionBean choices, plus fields that record the chosen option and where
 * it sits. The reference text, option list and answered value have null-safe getters. The
 * selection fields are plain state that callers set and read: the chosen option, index, item
 * position, animation flag, chosen image and chosen text. None of them is derived from another, so
 * changing optionBean does not update optionIndex or the selected image and text.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnonymousSurveyBean implements Serializable {
    private String surveyId;
    private Integer surveyFirstLevel;
    private Integer surveySecondLevel;
    private String referenceDesc;
    private Integer answered;
    /**
     * May be null when never set; read it through getOptionDetailList.
     */
    private List<AnonymousOptionBean> optionDetailList;
    //选中的选项
    private AnonymousOptionBean optionBean;
    private int optionIndex;
    private int itemPosition;
    private boolean isOptionAnimation;
    private String selectedOptionImage;
    private String selectedOptionDesc;

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public Integer getSurveyFirstLevel() {
        return surveyFirstLevel;
    }

    public void setSurveyFirstLevel(Integer surveyFirstLevel) {
        this.surveyFirstLevel = surveyFirstLevel;
    }

    public Integer getSurveySecondLevel() {
        return surveySecondLevel;
    }

    public void setSurveySecondLevel(Integer surveySecondLevel) {
        this.surveySecondLevel = surveySecondLevel;
    }

    public List<AnonymousOptionBean> getOptionDetailList() {
        // A null list yields a new empty ArrayList that is not stored, so items added to the
        // returned list are lost unless it is passed back through setOptionDetailList.
        return optionDetailList==null? new ArrayList<AnonymousOptionBean>():optionDetailList;
    }

    public void setOptionDetailList(List<AnonymousOptionBean> optionDetailList) {
        this.optionDetailList = optionDetailList;
    }

    public String getReferenceDesc() {
        // The empty string stands in for a missing reference text.
        return referenceDesc==null?"":referenceDesc;
    }

    public void setReferenceDesc(String referenceDesc) {
        this.referenceDesc = referenceDesc;
    }

    public Integer getAnswered() {
        // Reads as 0 when unset, so the returned Integer is never null.
        return answered==null?0:answered;
    }

    public void setAnswered(Integer answered) {
        this.answered = answered;
    }

    public AnonymousOptionBean getOptionBean() {
        return optionBean;
    }

    public void setOptionBean(AnonymousOptionBean optionBean) {
        this.optionBean = optionBean;
    }

    public int getOptionIndex() {
        return optionIndex;
    }

    public void setOptionIndex(int optionIndex) {
        this.optionIndex = optionIndex;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public boolean isOptionAnimation() {
        return isOptionAnimation;
    }

    public void setOptionAnimation(boolean optionAnimation) {
        isOptionAnimation = optionAnimation;
    }

    public String getSelectedOptionImage() {
        return selectedOptionImage;
    }

    public void setSelectedOptionImage(String selectedOptionImage) {
        this.selectedOptionImage = selectedOptionImage;
    }

    public String getSelectedOptionDesc() {
        return selectedOptionDesc;
    }

    public void setSelectedOptionDesc(String selectedOptionDesc) {
        this.selectedOptionDesc = selectedOptionDesc;
    }
}
