/*
 * Turns raw distances, prices in hundredths and durations in seconds into display strings, with
 * the programme constant choosing the rounding and formatting rule. Coordinate helpers cut a
 * positive double to six or seven decimal places and map zero or negative input to 0.
 */
package com.pellatia.wsutils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StandardDataUtils {
    private static DecimalFormat fnum = new DecimalFormat("##0.0");
    private static final String TAG = "StandardDataUtils";

    public static final int PROGRAMME1 = 1;
    public static final int PROGRAMME2 = 2;
    public static final int PROGRAMME3 = 3;
    public static final int PROGRAMMETIME = 4;
    public static final int PROGRAMME_MIN_TIME = 5;

    /**
     * 距离标准化方案
     */
    public static String standardDistance(int programme, double distance) {
            // Distance arrives in metres and is converted to kilometres here. The result is passed
            // through getValueWithLengthSuffix with 1 as its second argument and is shared by all
            // three distance programmes.
            double dis = StringUtils.getValueWithLengthSuffix(distance / 1000, 1);
        switch (programme) {
            case PROGRAMME1:
                // Values up to 50 show "0.0". Values above 100000 are rounded to whole km, e.g.
                // 123678 gives "124".
                if (distance <= 50) {
                    return "0.0";
                } else if (distance <= 100000) {
                    return dis + "";
                } else {
                    return ((int) StringUtils.getValueWithLengthSuffix(distance / 1000, 0)) + "";
                }
            case PROGRAMME2:
                if (distance <= 50) {
                    return "0";
                } else if (distance <= 100000) {
                    // Drops a zero tenths digit: a dis of 3.0 gives "3", while 3.5 gives "3.5".
                    return (dis * 10) % 10 == 0 ? ((int) dis) + "" : dis + "";
                } else {
                    return ((int) StringUtils.getValueWithLengthSuffix(distance / 1000, 0)) + "";
                }
            case PROGRAMME3:
                if (distance <= 50) {
                    // Unlike the other programmes, short distances here show a minimum of "0.1"
                    // instead of zero.
                    return "0.1";
                } else if (distance <= 100000) {
                    return (dis * 10) % 10 == 0 ? ((int) dis) + "" : dis + "";
                } else {
                    return ((int) StringUtils.getValueWithLengthSuffix(distance / 1000, 0)) + "";
                }
            default:
                return "";
        }
    }

    /**
     * 价格标准化方案
     */
    public static String standardPrice(int programme, double orderPrice) {
        double price = StringUtils.getValueWithLengthSuffix(orderPrice / 100, 2);
        switch (programme) {
            case PROGRAMME1:
                return StringUtils.getValueWithTwoSuffix(orderPrice / 100);
            case PROGRAMME2:
                return (orderPrice % 100) == 0 ? ((int) (orderPrice / 100)) + "" : price + "";
            case PROGRAMME3:
                return "";
            default:
                return "";
        }
    }

    /**
     * 时间标准化方案
     */
    public static String standardTime(int programme, int orderTime, boolean isShowUnit) {
        switch (programme) {
            case PROGRAMME1:
                if (orderTime < 30) {
                    if (isShowUnit) {
                        return "0分钟";
                    } else {
                        return "0";
                    }
                } else if ((orderTime / 60) < 60) {
                    if (orderTime % 60 < 30) {
                        return (orderTime / 60) + (isShowUnit ? "分钟" : "");
                    } else {
                        return (orderTime / 60 + 1) + (isShowUnit ? "分钟" : "");
                    }
                } else if ((orderTime / 60) == 60) {
                    if (orderTime % 60 < 30) {
                        return (orderTime / 60) + (isShowUnit ? "分钟" : "");
                    } else {
                        if (isShowUnit) {
                            return "1小时1分钟";
                        } else {
                            return "1小时1";
                        }
                    }
                } else {
                    int h = (orderTime / 60) / 60;
                    int m = (orderTime - 60 * 60 * h) / 60;
                    int s = (orderTime - 60 * 60 * h) % 60;
                    if (s < 30) {
                        if (isShowUnit) {
                            return h + "小时" + m + "分钟";
                        } else {
                            return h + "小时" + m;
                        }
                    } else {
                        // A round-up from 59 minutes carries into the hour: 7170 seconds gives
                        // h=1, m=59, s=30, so the result is 2 hours 0.
                        return (m == 59 ? (h + 1) + "小时0" : h + "小时" + (m + 1)) + (isShowUnit ? "分钟" : "");
                    }
                }
            case PROGRAMME2:
                return "";
            case PROGRAMME3:
                // Same as programme 1 except that anything under 30 seconds shows as 1 minute and
                // 3600 to 3629 seconds show as 1 hour 0.
                if (orderTime < 30) {
                    if (isShowUnit) {
                        return "1分钟";
                    } else {
                        return "1";
                    }
                } else if ((orderTime / 60) < 60) {
                    if (orderTime % 60 < 30) {
                        return (orderTime / 60) + (isShowUnit ? "分钟" : "");
                    } else {
                        return (orderTime / 60 + 1) + (isShowUnit ? "分钟" : "");
                    }
                } else if ((orderTime / 60) == 60) {
                    if (orderTime % 60 < 30) {
                        if (isShowUnit) {
                            return "1小时0分钟";
                        } else {
                            return "1小时0";
                        }

                    } else {
                        if (isShowUnit) {
                            return "1小时1分钟";
                        } else {
                            return "1小时1";
                        }
                    }
                } else {
                    int h = (orderTime / 60) / 60;
                    int m = (orderTime - 60 * 60 * h) / 60;
                    int s = (orderTime - 60 * 60 * h) % 60;
                    if (s < 30) {
                        return h + "小时" + m + (isShowUnit ? "分钟" : "");
                    } else {
                        return (m == 59 ? (h + 1) + "小时0" : h + "小时" + (m + 1)) + (isShowUnit ? "分钟" : "");
                    }
                }
            // Zero-padded mm:ss with minutes not capped at 60: 65 gives "01:05" and 3725 gives
            // "62:05".
            case PROGRAMMETIME:
                if (orderTime % 60 < 10) {
                    if ((orderTime / 60) >= 10) {
                        return (orderTime / 60) + ":0" + (orderTime % 60) + (isShowUnit ? "分钟" : "");
                    } else {
                        return "0" + (orderTime / 60) + ":0" + (orderTime % 60) + (isShowUnit ? "分钟" : "");
                    }
                } else {
                    if ((orderTime / 60) >= 10) {
                        return (orderTime / 60) + ":" + (orderTime % 60) + (isShowUnit ? "分钟" : "");
                    } else {
                        return "0" + (orderTime / 60) + ":" + (orderTime % 60) + (isShowUnit ? "分钟" : "");
                    }
                }
            // Exact breakdown with no padding. Without units, 3725 gives "1:2:5" and 125 gives
            // "2:5"; under a minute only the seconds are printed.
            case PROGRAMME_MIN_TIME:
                if (orderTime >= 3600) {
                    int h = (orderTime / 60) / 60;
                    int m = (orderTime - 60 * 60 * h) / 60;
                    int s = (orderTime - 60 * 60 * h) % 60;
                    return h + (isShowUnit ? "小时" : ":") + m + (isShowUnit ? "分钟" : ":") + s + (isShowUnit ? "秒" : "");
                } else if ((orderTime / 60 >= 1)) {
                    return ((orderTime / 60)) + (isShowUnit ? "分钟" : ":") + (orderTime % 60) + (isShowUnit ? "秒" : "");
                } else {
                    return (orderTime % 60) + (isShowUnit ? "秒" : "");
                }
            default:
                return "";
        }
    }

    /**
     * Counts fraction digits in the double's string form and only reformats when there are more
     * than six, so 116.3974123 becomes 116.397412 while 116.39 is returned unchanged.
     */
    public static double getLatLon(double d) {

        /**
         * 小于等于0不做处理
         */
        if (d <= 0) {
            return 0;
        }
        String dStr = String.valueOf(d);
        int pos = dStr.indexOf(".");
        /**
         * 小数位超过6位就保留6位
         */
        if (pos > 0 && (dStr.length() - pos - 1) > 6) {
            // US symbols keep the decimal separator a dot whatever the device locale, so
            // Double.parseDouble can read the formatted text back.
            DecimalFormat df = new DecimalFormat("#.000000", DecimalFormatSymbols.getInstance(Locale.US));
            return Double.parseDouble(df.format(d));
        } else {
            return d;
        }

    }

    /**
     * 7位精度
     */
    public static double getSevenAccurate(double d){
        if (d <= 0) {
            return 0;
        }
        DecimalFormat df = new DecimalFormat("#.0000000", DecimalFormatSymbols.getInstance(Locale.US));
        return Double.parseDouble(df.format(d));
    }

}
