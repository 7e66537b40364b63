/*
 * Holds one wallet menu entry as a name, an icon resource id and an int tag, all changeable
 * through setters after construction.
 */
package com.pellatia.wsjc.wallet.bean;

public class WalletMenuBean {
    /**
     * The six tag codes are the values 1 to 6; setTag stores any int, so nothing here ensures a
     * stored tag is one of them.
     */
    public static final int TAG_YOU_HUI_QUAN = 1;
    public static final int TAG_DUI_HUAN_MA = 2;
    public static final int TAG_FU_KA = 3;
    public static final int TAG_BAO_GAN = 4;
    public static final int TAG_PU_TONG_CHONG_ZHI = 5;
    public static final int TAG_DA_CHE_DI_KOU_JIN = 6;

    private String name;
    private int icRes;
    private int tag;

    public WalletMenuBean(String name, int icRes, int tag) {
        setName(name);
        setIcRes(icRes);
        setTag(tag);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcRes() {
        return icRes;
    }

    public void setIcRes(int icRes) {
        this.icRes = icRes;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
