package com.pellatia.wsjc.subdrive.bean.respbean;

import java.io.Serializable;
import java.util.List;

/**
 * Themes of the home card, each for a time window of the day.
 */
public class HomeBgResp implements Serializable {

    private List<BgBean> cardInfoList;

    public List<BgBean> getCardInfoList() {
        return cardInfoList;
    }

    public void setCardInfoList(List<BgBean> cardInfoList) {
        this.cardInfoList = cardInfoList;
    }
    public static class BgBean implements Serializable {
        private long start;
        private long end;
        private String url;
        private String title;

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
