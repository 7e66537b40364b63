package com.pellatia.passenger_adapter.bean;

import com.pellatia.passenger_base_adapter.loadbalanc.entity.EcarRequestApi;
import java.io.Serializable;
import java.util.List;

public class EvaluateInfoBean extends EcarRequestApi implements Serializable {

    private int score;
    private String content;
    private List<CommentLabel> commentLabelList;
    private String orderId;
    private String sortImage;
    private String[] labels;
    private String resourceBitId;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CommentLabel> getCommentLabelList() {
        return commentLabelList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSortImage() {
        return sortImage;
    }

    public String[] getLabels() {
        return labels;
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setResourceBitId(String resourceBitId) {
        this.resourceBitId = resourceBitId;
    }

    public static class CommentLabel implements Serializable {
    }
}
