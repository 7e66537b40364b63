/*
 * Holds the three-level option tree for a date–time picker. A list of day labels is paired
 * index-for-index with day entries, each day holds hour labels paired with hour entries, and each
 * hour holds its minute labels. Picker code reads a label list to fill one column and the entry at
 * the same index to fill the next.
 */
package com.pellatia.wsjc.subdrive.widget.datatimeview;

import java.util.ArrayList;
import java.util.List;

public class DateTimeBean {

    private List<MonthDayBean> monthDayBeans;
    private List<String> monthDayList;

    public List<MonthDayBean> getMonthDayBeans() {
        // Returns a new empty list when nothing was set, so callers can size or loop without null
        // checks. Adding to that returned list stores nothing.
        return monthDayBeans == null ? new ArrayList<>() : monthDayBeans;
    }

    public void setMonthDayBeans(List<MonthDayBean> monthDayBeans) {
        this.monthDayBeans = monthDayBeans;
    }

    public List<String> getMonthDayList() {
        return monthDayList == null ? new ArrayList<>() : monthDayList;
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
            return hourList == null ? new ArrayList<>() : hourList;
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
