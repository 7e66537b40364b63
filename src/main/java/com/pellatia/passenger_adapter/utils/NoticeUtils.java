/*
 * Reads the notice list cached under "Notice_Resp" and filters it for one page. Page 1 keeps
 * notices whose page type list contains 1, and page 2 keeps those containing 2. Each result is
 * capped at ten entries and keeps the stored order. getAnnouncementType1 is separate: it scans any
 * given list for the first notice whose announcement type is 1.
 */
package com.pellatia.passenger_adapter.utils;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeUtils {
    /**
     * 获取公告内容
     */
    public static List<NoticeResp> getNotice(int pageType) {
        List<NoticeResp> announcementList = new ArrayList<>();

        // The stored object is cast without a type check, so it must have been saved as a list of
        // NoticeResp.
        List<NoticeResp> dataList = (List<NoticeResp>) SharedPreferencesUtils.getPersistenceObject("Notice_Resp");
        if (dataList == null || dataList.isEmpty()) {
            return announcementList;
        }

        // Any page type other than 1 or 2 matches no case and returns the empty list created
        // above.
        switch (pageType) {
            case 1:
                //获取默认页面的文字公告内容
                announcementList = getDefaultNotices(dataList);
                break;
            case 2:
                //获取底部计价页面的文字公告内容
                announcementList = getValuationNotices(dataList);
                break;
        }

        return announcementList;
    }

    /**
     * 获取公告类型为1的第一条公告
     */
    public static NoticeResp getAnnouncementType1(List<NoticeResp> noticeList) {
        // Returns null when the list is null, is empty, or holds no notice of announcement type 1.
        if (noticeList !=null && noticeList.size() != 0) {
            for (int i = 0; i<noticeList.size(); i++) {
                if (noticeList.get(i).getAnnouncementType() == 1) {
                    return noticeList.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 获取默认页面文字公告内容
     * @param dataList
     * @return
     */
    private static List<NoticeResp> getDefaultNotices(List<NoticeResp> dataList) {
        List<NoticeResp> announcementList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            return announcementList;
        }

        // Notices with a null or empty page type list are skipped, never matched.
        for (NoticeResp noticeResp : dataList) {
            List<Integer> pageTypeList = noticeResp.getPageTypeList();
            if (pageTypeList == null || pageTypeList.isEmpty()) {
                continue;
            }

            // One notice is added for each matching entry, so a page type list of [1, 1] adds the
            // same notice twice, and both copies count toward the cap.
            for (Integer pageType : pageTypeList) {
                if (pageType == null || pageType != 1) {
                    continue;
                }

                announcementList.add(noticeResp);
                // With 15 matches, the first 10 in stored order are returned and the rest are
                // never examined.
                if (announcementList.size() == 10) {
                    return announcementList;
                }
            }
        }

        return announcementList;
    }

    /**
     * 获取底部计价页面文字公告内容
     * @param dataList
     * @return
     */
    private static List<NoticeResp> getValuationNotices(List<NoticeResp> dataList) {
        List<NoticeResp> announcementList = new ArrayList<>();
        if (dataList == null || dataList.isEmpty()) {
            return announcementList;
        }

        for (NoticeResp noticeResp : dataList) {
            List<Integer> pageTypeList = noticeResp.getPageTypeList();
            if (pageTypeList == null || pageTypeList.isEmpty()) {
                continue;
            }

            // Same walk as getDefaultNotices, but it matches page type 2.
            for (Integer pageType : pageTypeList) {
                if (pageType == null || pageType != 2) {
                    continue;
                }

                announcementList.add(noticeResp);
                if (announcementList.size() == 10) {
                    return announcementList;
                }
            }
        }

        return announcementList;
    }
}
