/*
 * Lists the anchor positions for placing a badge: the outer sides, the inner content sides, the
 * outer centers and the midpoints of the outer edges.
 */
package com.pellatia.wsjc.main.widget.tab.buildins.commonnavigator.titles.badge;

/**
 * 当前badge相对于目标view的定位，LEFT_EDGE_CENTER_X表示居左边缘居中，其它以此类推
 */
public enum BadgeAnchor {
    LEFT, TOP, RIGHT, BOTTOM,

    CONTENT_LEFT, // 上面4个相对于外部父布局的左上右下，CONTENT_前缀表示相对于内部内容区域的左上右下
    CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM,

    CENTER_X, CENTER_Y, // 外部父布局的中心点
    LEFT_EDGE_CENTER_X, TOP_EDGE_CENTER_Y, RIGHT_EDGE_CENTER_X, BOTTOM_EDGE_CENTER_Y// 外部父布局四边上的中点
}
