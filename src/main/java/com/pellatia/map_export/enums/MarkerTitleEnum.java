package com.pellatia.map_export.enums;

/**
 * 起终点 Marker 的类型
 */
public enum MarkerTitleEnum {
    START_MARKER(0, "startMark"),
    END_MARKER(1, "endMark");

    private final int value;
    private final String title;

    MarkerTitleEnum(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    /**
     * The marker title the map utilities give this kind of marker.
     */
    public String getTitle() {
        return title;
    }
}
