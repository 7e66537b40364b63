/*
 * Pairs a BadgeAnchor with a pixel offset. The constructor sets both values and the setters can
 * replace either one later, so one rule can be adjusted and reused.
 */
package com.pellatia.wsjc.main.widget.tab.buildins.commonnavigator.titles.badge;

/**
 * badge摆放规则：相对于目标view的某方向，偏移多少像素
 */
public class BadgeRule {
    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public void setAnchor(BadgeAnchor anchor) {
        mAnchor = anchor;
    }

    /**
     * 单位：像素
     */
    public int getOffset() {
        return mOffset;
    }

    /**
     * 单位：像素
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }
}
