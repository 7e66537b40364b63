/*
 * Holds one answer option of an anonymous survey: its id, text, image and two integer type codes,
 * kept Serializable so it can be written with Java serialization along with the survey that holds
 * it.
 */
package com.pellatia.passenger_adapter.bean;

import java.io.Serializable;

public class AnonymousOptionBean implements Serializable {
    private String optionId;
    private String optionDesc;
    private String optionImage;
    private int redirectType;
    private int optionType;

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOptionDesc() {
        // Never returns null: a missing description comes back as the empty string, so callers can
        // show it without a null check.
        return optionDesc==null?"":optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public int getRedirectType() {
        return redirectType;
    }

    public void setRedirectType(int redirectType) {
        this.redirectType = redirectType;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }
}
