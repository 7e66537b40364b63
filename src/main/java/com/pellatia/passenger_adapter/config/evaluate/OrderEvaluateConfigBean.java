/*
 * Carries one evaluation option: its id, level, two description texts, two icon strings and a list
 * of labels. Its string and list getters never return null. An unset value reads as an empty
 * string or a fresh empty list, so callers can skip null checks.
 */
package com.pellatia.passenger_adapter.config.evaluate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Describe: 订单评价配置bean
 */
public class OrderEvaluateConfigBean implements Serializable{

    private String id;//评价id
    /**
     * isSatisfied compares this field with 1; any other value, including the default 0, counts as
     * not satisfied.
     */
    private int commentLevel;//评价等级：1代表满意
    private String referenceDesc;//参考描述
    private String hintDesc;//评价提示描述
    private String subDarkIcon;//暗色icon
    private String subBrightIcon;//亮色icon
    private List<commentLabelVo> commentLabelVoList;
    /**
     * Not static, so each label object must be created through an enclosing bean instance.
     */
    public class commentLabelVo {
        private String commentLabel;
        private String commentLabelId;

        public String getCommentLabel() {
            return commentLabel;
        }

        public void setCommentLabel(String commentLabel) {
            this.commentLabel = commentLabel;
        }

        public String getCommentLabelId() {
            return commentLabelId;
        }

        public void setCommentLabelId(String commentLabelId) {
            this.commentLabelId = commentLabelId;
        }
    }

    public int getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(int commentLevel) {
        this.commentLevel = commentLevel;
    }

    public boolean isSatisfied() {
        return commentLevel == 1;
    }

    public String getReferenceDesc() {
        return referenceDesc == null ? "" : referenceDesc;
    }

    public void setReferenceDesc(String referenceDesc) {
        this.referenceDesc = referenceDesc;
    }

    public String getHintDesc() {
        return hintDesc == null ? "" : hintDesc;
    }

    public void setHintDesc(String hintDesc) {
        this.hintDesc = hintDesc;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubDarkIcon() {
        return subDarkIcon == null ? "" : subDarkIcon;
    }

    public void setSubDarkIcon(String subDarkIcon) {
        this.subDarkIcon = subDarkIcon;
    }

    public String getSubBrightIcon() {
        return subBrightIcon == null ? "" : subBrightIcon;
    }

    public void setSubBrightIcon(String subBrightIcon) {
        this.subBrightIcon = subBrightIcon;
    }

    public List<commentLabelVo> getCommentLabelVoList() {
        // A null field yields a new list that is not saved, so labels added to it are lost; store
        // them with setCommentLabelVoList instead.
        return commentLabelVoList == null ? new ArrayList<commentLabelVo>() : commentLabelVoList;
    }

    public void setCommentLabelVoList(List<commentLabelVo> commentLabelVoList) {
        this.commentLabelVoList = commentLabelVoList;
    }
}
