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

    public void setCommentLabelList(List<CommentLabel> commentLabelList) {
        this.commentLabelList = commentLabelList;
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

    /**
     * 评价标签
     */
    public static class CommentLabel implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
