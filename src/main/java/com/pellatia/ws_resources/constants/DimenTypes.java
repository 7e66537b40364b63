package com.pellatia.ws_resources.constants;

/**
 * Smallest-width buckets the dimen generator writes a values-sw&lt;N&gt;dp folder for.
 */
public enum DimenTypes {

    DP_sw__300(300),
    DP_sw__320(320),
    DP_sw__340(340),
    DP_sw__360(360),
    DP_sw__375(375),
    DP_sw__390(390),
    DP_sw__410(410),
    DP_sw__432(432),
    DP_sw__480(480),
    DP_sw__533(533),
    DP_sw__592(592),
    DP_sw__600(600),
    DP_sw__640(640),
    DP_sw__662(662),
    DP_sw__720(720),
    DP_sw__768(768),
    DP_sw__800(800),
    DP_sw__811(811),
    DP_sw__820(820),
    DP_sw__960(960),
    DP_sw__961(961),
    DP_sw__1024(1024),
    DP_sw__1280(1280),
    DP_sw__1365(1365);

    /** Smallest width in dp. */
    private final int swWidthDp;

    DimenTypes(int swWidthDp) {
        this.swWidthDp = swWidthDp;
    }

    public int getSwWidthDp() {
        return swWidthDp;
    }
}
