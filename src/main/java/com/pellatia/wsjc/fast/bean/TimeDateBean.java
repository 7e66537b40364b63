/*
 * Holds nested time data in three levels: TimeDateBean holds MonthDayBean entries, each of which
 * holds HourBean entries, each of which holds minute strings. Every level keeps both a list of
 * nested beans and a list of strings. Each list getter returns a new, unstored empty list when its
 * field is null, so items added to that list are lost. Nothing here ties positions in a bean list
 * to positions in the matching string list; keeping them aligned is up to the code that fills
 * them.
 */
package com.pellatia.wsjc.fast.bean;

import java.util.ArrayList;
import java.util.List;

public class TimeDateBean {

    private List<MonthDayBean> monthDayBeans;
    private List<String> monthDayList;

    public List<MonthDayBean> getMonthDayBeans() {
        return monthDayBeans==null?new ArrayList<>():monthDayBeans;
    }

    public void setMonthDayBeans(List<MonthDayBean> monthDayBeans) {
        this.monthDayBeans = monthDayBeans;
    }

    public List<String> getMonthDayList() {
        return monthDayList==null?new ArrayList<>():monthDayList;
    }

    public void setMonthDayList(List<String> monthDayList) {
        this.monthDayList = monthDayList;
    }

    /**
     * Static nested classes, so MonthDayBean and HourBean can be created without a TimeDateBean
     * instance.
     */
    public static class MonthDayBean {

        private List<HourBean> hourBeans;
        private List<String> hourList;

        public List<HourBean> getHourBeans() {
            return hourBeans==null?new ArrayList<>():hourBeans;
        }

        public void setHourBeans(List<HourBean> hourBeans) {
            this.hourBeans = hourBeans;
        }

        public List<String> getHourList() {
            return hourList==null?new ArrayList<>():hourList;
        }

        public void setHourList(List<String> hourList) {
            this.hourList = hourList;
        }

        public static class HourBean {

            private List<String> minList;

            public List<String> getMinList() {
                return minList==null?new ArrayList<>():minList;
            }

            public void setMinList(List<String> minList) {
                this.minList = minList;
            }
        }
    }
}
