/*
 * Serializable bean for a launcher configuration entry: an id, picture and config URLs, an image
 * type, a local save path and an end time stored as text. isInvalid converts that end time through
 * timeMillisecond and compares it with the current clock.
 */
package com.pellatia.wsjc.main.export.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LauncherConfigResp implements Serializable {

    private String id;
    private String pictureUrl;
    private String configUrl;
    private String effectiveEndTime;

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" text in the device's default time zone into epoch milliseconds.
     * Null, empty or unparseable text returns 0 instead of throwing.
     */
    public long timeMillisecond(String timr) {
        if (TextUtils.isEmpty(timr)) return 0;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        try {
            Date date = sdf.parse(timr);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;

    }


    /**
     * 是否过了过期时间
     */
    public boolean isInvalid() {
        // A missing or malformed end time parses to 0, so any current time is greater and the
        // entry counts as expired.
        long timeMillisecond = timeMillisecond(effectiveEndTime);

        long curTimeMillisecond = System.currentTimeMillis();

        return curTimeMillisecond > timeMillisecond;
    }


    private int ImageTyle;

    public String getImgSaveUrl() {
        return imgSaveUrl;
    }

    public void setImgSaveUrl(String imgSaveUrl) {
        this.imgSaveUrl = imgSaveUrl;
    }

    private String imgSaveUrl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
    }

    public int getImageTyle() {
        return ImageTyle;
    }

    public void setImageTyle(int imageTyle) {
        ImageTyle = imageTyle;
    }
}
