/*
 * Selects advertisements from a server-supplied list by their numeric type id, each method
 * scanning the list in order and skipping null entries. The single-item getters return the first
 * match or null, the list getters return a new, possibly empty list that keeps input order, and
 * two getters return the first style bean of a matching entry rather than the entry itself. The
 * methods share no state, so they can be called in any order on the same list.
 */
package com.pellatia.passenger_adapter.utils;

import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;

import java.util.ArrayList;
import java.util.List;

public class AdvertisementHelper {

    /**
     * 置顶弹窗广告
     */
    public static AdvertisementResp getTopAdvert(List<AdvertisementResp> advertisementRespList) {
        // A null list yields null rather than an exception, the same as a list with no match.
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                // Only the first entry with this id is returned, so later duplicates of the same
                // type are ignored.
                if (item != null && item.getAdvertisementTypeId() == 7) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 非置顶弹窗广告
     */
    public static AdvertisementResp getBottomAdvert(List<AdvertisementResp> advertisementRespList) {
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                if (item != null && item.getAdvertisementTypeId() == 8) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 悬浮广告
     */
    public static AdvertisementResp getSuspendAdvert(List<AdvertisementResp> advertisementRespList) {
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                if (item != null && item.getAdvertisementTypeId() == 6) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 列表广告
     */
    public static List<AdvertisementResp> getListAdvert(List<AdvertisementResp> advertisementRespList) {
        // A fresh list is always returned, never null, so callers can iterate without a null check
        // even when the input is null.
        List<AdvertisementResp> adverList = new ArrayList<>();
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                // Several ids qualify here and all matches are kept in their original order, so an
                // entry of id 4 placed before one of id 3 stays first.
                if (item != null && (item.getAdvertisementTypeId() == 5 || item.getAdvertisementTypeId() == 3
                        || item.getAdvertisementTypeId() == 4 || item.getAdvertisementTypeId() == 41 || item.getAdvertisementTypeId() == 42
                        || item.getAdvertisementTypeId() == 43 || item.getAdvertisementTypeId() == 44 || item.getAdvertisementTypeId() == 999)) {
                    adverList.add(item);
                }
            }
        }
        return adverList;
    }

    /**
     * 代驾页面广告，排除悬浮、弹窗和无底轮播广告
     */
    public static List<AdvertisementResp> getDaiJiaListAdvert(List<AdvertisementResp> advertisementRespList) {
        List<AdvertisementResp> adverList = new ArrayList<>();
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                // This is an exclusion filter, so any id not in the excluded set passes, including
                // ids none of the other getters know about.
                if (item != null && item.getAdvertisementTypeId() != 6 && item.getAdvertisementTypeId() != 2
                        && item.getAdvertisementTypeId() != 11) {
                    adverList.add(item);
                }
            }
        }
        return adverList;
    }

    /**
     * 弹窗广告
     */
    public static AdvertisementResp getPopAdvert(List<AdvertisementResp> advertisementRespList) {
        if (advertisementRespList != null) {
            for (AdvertisementResp item : advertisementRespList) {
                if (item != null && item.getAdvertisementTypeId() == 2) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 轮播广告
     */
    public static MessageBean getAdvert(List<AdvertisementResp> data) {
        if (data != null) {
            for (AdvertisementResp item : data) {
                // An id-4 entry with a null or empty style list does not end the search; the loop
                // moves on and may still return a later id-3 or id-4 entry.
                if (item != null && item.getAdvertisementTypeId() == 4) {
                    //只取第一个广告
                    if (item.getAppAdvertisementStyles() != null && item.getAppAdvertisementStyles().size() > 0) {
                        return item.getAppAdvertisementStyles().get(0);
                    }
                } else if (item != null && item.getAdvertisementTypeId() == 3 && item.getAppAdvertisementStyles() != null && item.getAppAdvertisementStyles().size() > 0) {
                    return item.getAppAdvertisementStyles().get(0);
                }
            }
        }
        return null;
    }

    /**
     * 无底轮播广告
     */
    public static MessageBean getBottomlessAdvert(List<AdvertisementResp> data) {
        // An empty list is rejected up front, but the result is the same null the loop would
        // return.
        if(data != null && data.size()>0){
            for (AdvertisementResp item : data) {
                if(item != null && item.getAdvertisementTypeId()==11){
                    if (item.getAppAdvertisementStyles()!=null&&item.getAppAdvertisementStyles().size()>0) {
                        // Only the first style of the first id-11 entry that has styles is used;
                        // an id-11 entry without styles is skipped.
                        return item.getAppAdvertisementStyles().get(0);
                    }
                }
            }
        }
        return null;
    }

}
