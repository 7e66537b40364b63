package com.pellatia.wsjc.cityline.bean;

import java.io.Serializable;

/**
 * One day of the intercity departure picker: its label (今天, 明天, 星期x), its date and whether it is chosen.
 */
public class CityLineDaysBean implements Serializable {
    private String week;
    private String day;
    private long dayLong;
    private boolean select;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public long getDayLong() {
        return dayLong;
    }

    public void setDayLong(long dayLong) {
        this.dayLong = dayLong;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
