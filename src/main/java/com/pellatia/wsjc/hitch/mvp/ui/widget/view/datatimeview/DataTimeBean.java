/*
 * Nested holder for a date-time option tree. Each month-day entry holds hour entries, and each
 * hour entry holds minute strings, with parallel string lists at the date and hour levels. Every
 * getter returns an empty list in place of a null field.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.view.datatimeview;

import java.util.ArrayList;
import java.util.List;

public class DataTimeBean {
    private List<MonthDayBean> monthDayBeans;
    private List<String> monthDayList;

    public List<MonthDayBean> getMonthDayBeans() {
        // The empty fallback is a new list that is not stored in the field, so anything added to
        // it is lost until a setter assigns a real list.
        return monthDayBeans == null ? new ArrayList<>(): monthDayBeans;
    }

    public void setMonthDayBeans(List<MonthDayBean> monthDayBeans) {
        this.monthDayBeans = monthDayBeans;
    }

    public List<String> getMonthDayList() {
        return monthDayList == null ? new ArrayList<>():monthDayList;
    }

    public void setMonthDayList(List<String> monthDayList) {
        this.monthDayList = monthDayList;
    }

    public static class MonthDayBean {

        private List<HourBean> hourBeans;
        private List<String> hourList;

        public List<HourBean> getHourBeans() {
            return hourBeans == null ? new ArrayList<>() : hourBeans;
        }

        public void setHourBeans(List<HourBean> hourBeans) {
            this.hourBeans = hourBeans;
        }

        public List<String> getHourList() {
            return hourList == null ? new ArrayList<>():hourList;
        }

        public void setHourList(List<String> hourList) {
            this.hourList = hourList;
        }

        public static class HourBean {

            private List<String> minList;

            public List<String> getMinList() {
                return minList == null ? new ArrayList<>() : minList;
            }

            public void setMinList(List<String> minList) {
                this.minList = minList;
            }
        }

    }
}
