/*
 * Maps a member level number to level-specific drawable and mipmap resource IDs and to "#RRGGBB"
 * color strings for the benefit widget. Each static method stands alone: it starts from a fallback
 * value, and a switch replaces it only for the levels it lists. Any other input, such as 0,
 * negatives, 7 to 11 or 13 and above, returns the fallback. The class holds no state, so calls may
 * come in any order and from any caller.
 */
package com.pellatia.passenger_adapter.widget.benefit;

import com.pellatia.passenger_adapter.R;

public class BenefitUtils {

    /**
     * 进度条
     */
    public static int getProgressColorId(int vipLevel) {
        // The fallback is the same resource as case 1, so level 9 or -1 gets the level 1 progress
        // bar drawable, as level 1 does; only levels 1 to 6 and 12 have their own drawable.
        int colorId = R.drawable.adapter_1_vip_progress_bar;
        switch (vipLevel) {
            case 1:
                colorId = R.drawable.adapter_1_vip_progress_bar;
                break;
            case 2:
                colorId = R.drawable.adapter_2_vip_progress_bar;
                break;
            case 3:
                colorId = R.drawable.adapter_3_vip_progress_bar;
                break;
            case 4:
                colorId = R.drawable.adapter_4_vip_progress_bar;
                break;
            case 5:
                colorId = R.drawable.adapter_5_vip_progress_bar;
                break;
            case 6:
                colorId = R.drawable.adapter_6_vip_progress_bar;
                break;
            case 12:
                colorId = R.drawable.adapter_12_vip_progress_bar;
                break;
            default:
                break;
        }
        return colorId;
    }

    /**
     * 菱形图标
     */
    public static int getIconRhombus(int vipLevel) {
        // Same pattern as the progress bar: the fallback equals the level 1 icon, so unlisted
        // levels such as 7 show the level 1 rhombus.
        int colorId = R.mipmap.adapter_ic_benefit_rhombus1;
        switch (vipLevel) {
            case 1:
                colorId = R.mipmap.adapter_ic_benefit_rhombus1;
                break;
            case 2:
                colorId = R.mipmap.adapter_ic_benefit_rhombus2;
                break;
            case 3:
                colorId = R.mipmap.adapter_ic_benefit_rhombus3;
                break;
            case 4:
                colorId = R.mipmap.adapter_ic_benefit_rhombus4;
                break;
            case 5:
                colorId = R.mipmap.adapter_ic_benefit_rhombus5;
                break;
            case 6:
                colorId = R.mipmap.adapter_ic_benefit_rhombus6;
                break;
            case 12:
                colorId = R.mipmap.adapter_ic_benefit_rhombus12;
                break;
            default:
                break;
        }
        return colorId;
    }


    /**
     * 箭头
     */
    public static int getIconJianTou(int vipLevel) {
        // The fallback is again the level 1 arrow, so the result differs from it only for levels 2
        // to 6 and 12.
        int colorId = R.mipmap.adapter_ic_jiantou1;
        switch (vipLevel) {
            case 1:
                colorId = R.mipmap.adapter_ic_jiantou1;
                break;
            case 2:
                colorId = R.mipmap.adapter_ic_jiantou2;
                break;
            case 3:
                colorId = R.mipmap.adapter_ic_jiantou3;
                break;
            case 4:
                colorId = R.mipmap.adapter_ic_jiantou4;
                break;
            case 5:
                colorId = R.mipmap.adapter_ic_jiantou5;
                break;
            case 6:
                colorId = R.mipmap.adapter_ic_jiantou6;
                break;
            case 12:
                colorId = R.mipmap.adapter_ic_jiantou12;
                break;
            default:
                break;
        }
        return colorId;
    }


    /**
     * 背景滚动 文字
     */
    public static String getScrollTextColor(int vipLevel) {
        // Levels 1 and 2 have no case and return this default, as unlisted levels do. Levels 3 and
        // 4 share one color, so level 4 returns "#893900".
        String color = "#0F1654";
        switch (vipLevel) {
            case 3:
                color = "#893900";
                break;
            case 4:
                color = "#893900";
                break;
            case 5:
                color = "#1A1186";
                break;
            case 6:
                color = "#FFD3A9";
                break;
            case 12:
                color = "#360313";
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 背景滚动 文字 选中 文字
     */
    public static String getScrollSelectTextColor(int vipLevel) {
        // Only level 6 overrides this, so every other input, level 12 included, returns "#DE3A38".
        String color = "#DE3A38";
        switch (vipLevel) {
            case 6:
                color = "#ffffff";
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 背景色
     */
    public static String getBgColor(int vipLevel) {
        // Level 1 has no case here, so it and every unlisted level get "#A7BAD8".
        String color = "#A7BAD8";
        switch (vipLevel) {
            case 2:
                color = "#9A9FD0";
                break;
            case 3:
                color = "#D0AB81";
                break;
            case 4:
                color = "#CF9287";
                break;
            case 5:
                color = "#A7A2D3";
                break;
            case 6:
                color = "#443E39";
                break;
            case 12:
                color = "#DEB9C3";
                break;
            default:
                break;
        }
        return color;
    }

    /**
     * 文字
     */
    public static String getTextColor(int vipLevel) {
        // This table is kept apart from getScrollTextColor. Level 1 returns "#001350" here but
        // "#0F1654" there, and level 4 returns "#6B0A00" here but "#893900" there. Changing one
        // method leaves the other unchanged.
        String color = "#001350";
        switch (vipLevel) {
            case 2:
                color = "#0F1654";
                break;
            case 3:
                color = "#893900";
                break;
            case 4:
                color = "#6B0A00";
                break;
            case 5:
                color = "#1A1186";
                break;
            case 6:
                color = "#FFD3A9";
                break;
            case 12:
                color = "#360313";
                break;
            default:
                break;
        }
        return color;
    }
}
