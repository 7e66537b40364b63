/*
 * Integer codes that name each backend business line and each of its deployment environments, kept
 * as compile-time constants in two nested classes. ProjectType holds three-digit business codes,
 * and EnvironmentConfig holds five- or six-digit environment codes. For the lines that have both,
 * the release code equals the business code times 100; for example, WS_HITCH is 200 and
 * WS_HITCH_RELEASE is 20000. Request classes read ProjectType values through the class name, which
 * needs no instance because static final int constants are inlined at each use.
 */
package com.pellatia.passenger_base_adapter.loadbalanc.config;

/**
 * Has no fields or methods of its own; the two nested classes carry every constant.
 */
public class LoadBalancingConfig {

    /**
     * 项目类型
     */
    public class ProjectType{
        /**
         * The hundreds digit groups the business codes: 100 to 102, 200 to 203, 300, and the
         * separate 900. WS_ECAR's environments are the WS_ECAR_* constants in EnvironmentConfig,
         * starting at 10000.
         */
        public static final int WS_ECAR = 100;
        //用户中心
        public static final int WS_USER_CENTER = 101;
        //广播
        public static final int WS_IM = 102;

        //顺风车
        public static final int WS_HITCH = 200;
        //分单专车
        public static final int WS_SUBDRIVER = 201;
        //车生活
        public static final int WS_CAR_LIFE = 202;
        //出行
        public static final int WS_TOUR = 203;

        //物流
        public static final int WS_FREIGHT = 300;

        //抽离的其他业务
        public static final int ORTHER_PROJECT = 900;
    }

    /**
     * 环境配置
     */
    public class EnvironmentConfig{

        /**
         * Within each line, release ends in 00 and tens steps mark the other environment kinds,
         * with numbered variants taking the ones digit after their base; for example, TEST is
         * 10030 and TEST1 to TEST8 are 10031 to 10038. The kind at each tens step differs by line:
         * 10 is PRE for ECAR but UAT for HITCH, so a code's kind cannot be read from its digits
         * alone.
         */
        public static final int WS_ECAR_RELEASE = 10000;//ECAR-RELEASE
        public static final int WS_ECAR_SANDBOX = 10020;//ECAR-SANDBOX
        public static final int WS_ECAR_TEST = 10030;//ECAR-TEST
        public static final int WS_ECAR_TEST1 = 10031;//ECAR-TEST1
        public static final int WS_ECAR_TEST2 = 10032;//ECAR-TEST2
        public static final int WS_ECAR_TEST3 = 10033;//ECAR-TEST3
        public static final int WS_ECAR_TEST4 = 10034;//ECAR-TEST4
        public static final int WS_ECAR_TEST5 = 10035;//ECAR-TEST5
        public static final int WS_ECAR_TEST6 = 10036;//ECAR-TEST6
        public static final int WS_ECAR_TEST7 = 10037;//ECAR-TEST7
        public static final int WS_ECAR_TEST8 = 10038;//ECAR-TEST8
        public static final int WS_ECAR_DEV = 10040;//ECAR-DEV
        public static final int WS_ECAR_DEV1 = 10041;//ECAR-DEV1
        public static final int WS_ECAR_DEV2 = 10042;//ECAR-DEV2
        public static final int WS_ECAR_DEV3 = 10043;//ECAR-DEV3
        /**
         * The PRE codes 10010 to 10012 are declared after the DEV block, so declaration order does
         * not follow numeric order. PRE1 at 10011 and PRE01 at 10012 are distinct codes.
         */
        public static final int WS_ECAR_PRE = 10010;//ECAR-PRE
        public static final int WS_ECAR_PRE1 = 10011;//ECAR-PRE1
        public static final int WS_ECAR_PRE01 = 10012;//ECAR-PRE01

        /**
         * FAT codes are six digits formed by appending a digit to the TEST base 10030, giving
         * 100301 to 100308. This keeps them apart from the five-digit TEST1 to TEST8 values.
         */
        public static final int WS_ECAR_FAT01 = 100301;//ECAR-FAT01
        public static final int WS_ECAR_FAT02 = 100302;//ECAR-FAT02
        public static final int WS_ECAR_FAT03 = 100303;//ECAR-FAT03
        public static final int WS_ECAR_FAT04 = 100304;//ECAR-FAT04
        public static final int WS_ECAR_FAT05 = 100305;//ECAR-FAT05
        public static final int WS_ECAR_FAT06 = 100306;//ECAR-FAT06
        public static final int WS_ECAR_FAT07 = 100307;//ECAR-FAT07
        public static final int WS_ECAR_FAT08 = 100308;//ECAR-FAT08
        /**
         * The unnumbered FAT base is 100300, declared after its numbered variants.
         */
        public static final int WS_ECAR_FAT = 100300;//ECAR-FAT

        /**
         * These append to the DEV base 10040 in the same way, giving 100401 to 100403, separate
         * from DEV1 to DEV3 at 10041 to 10043.
         */
        public static final int WS_ECAR_DEV01 = 100401;//ECAR-DEV01
        public static final int WS_ECAR_DEV02 = 100402;//ECAR-DEV02
        public static final int WS_ECAR_DEV03 = 100403;//ECAR-DEV03

        //顺风车
        public static final int WS_HITCH_RELEASE = 20000;//HITCH-RELEASE
        /**
         * HITCH starts from 20000 with UAT at 20010, TEST at 20020 and DEV at 20030, one tens step
         * lower than ECAR's TEST and DEV.
         */
        public static final int WS_HITCH_UAT = 20010;//HITCH-UAT
        public static final int WS_HITCH_UAT01 = 20011;//HITCH-UAT01
        public static final int WS_HITCH_TEST = 20020;//HITCH-TEST
        public static final int WS_HITCH_DEV = 20030;//HITCH-DEV
        public static final int WS_HITCH_DEV01 = 20031;//HITCH-DEV01
        public static final int WS_HITCH_DEV02 = 20032;//HITCH-DEV02
        public static final int WS_HITCH_DEV03 = 20033;//HITCH-DEV03

        /**
         * HITCH FAT codes stay at five digits and take the ones digit after TEST 20020. FAT01 to
         * FAT08 are 20021 to 20028, filling the gap below DEV 20030.
         */
        public static final int WS_HITCH_FAT01 = 20021;//HITCH-FAT01
        public static final int WS_HITCH_FAT02 = 20022;//HITCH-FAT02
        public static final int WS_HITCH_FAT03 = 20023;//HITCH-FAT03
        public static final int WS_HITCH_FAT04 = 20024;//HITCH-FAT04
        public static final int WS_HITCH_FAT05 = 20025;//HITCH-FAT05
        public static final int WS_HITCH_FAT06 = 20026;//HITCH-FAT06
        public static final int WS_HITCH_FAT07 = 20027;//HITCH-FAT07
        public static final int WS_HITCH_FAT08 = 20028;//HITCH-FAT08

        //分单专车
        public static final int WS_SUBDRIVER_RELEASE = 20100;//SUBDRIVER-RELEASE
        /**
         * SUBDRIVER repeats the ECAR tens layout on base 20100: PRE 20110, SANDBOX 20120, TEST
         * 20130 and DEV 20140.
         */
        public static final int WS_SUBDRIVER_PRE = 20110;//SUBDRIVER-PRE
        public static final int WS_SUBDRIVER_PRE01 = 20111;//SUBDRIVER-PRE01
        public static final int WS_SUBDRIVER_SANDBOX = 20120;//SUBDRIVER-SANDBOX
        public static final int WS_SUBDRIVER_TEST = 20130;//SUBDRIVER-TEST
        public static final int WS_SUBDRIVER_DEV = 20140;//SUBDRIVER-DEV
        public static final int WS_SUBDRIVER_DEV01 = 20141;//SUBDRIVER-DEV01
        public static final int WS_SUBDRIVER_DEV02 = 20142;//SUBDRIVER-DEV02
        public static final int WS_SUBDRIVER_DEV03 = 20143;//SUBDRIVER-DEV03

        /**
         * FAT01 to FAT08 are 20131 to 20138, the ones digits after TEST 20130.
         */
        public static final int WS_SUBDRIVER_FAT01 = 20131;//SUBDRIVER-FAT01
        public static final int WS_SUBDRIVER_FAT02 = 20132;//SUBDRIVER-FAT02
        public static final int WS_SUBDRIVER_FAT03 = 20133;//SUBDRIVER-FAT03
        public static final int WS_SUBDRIVER_FAT04 = 20134;//SUBDRIVER-FAT04
        public static final int WS_SUBDRIVER_FAT05 = 20135;//SUBDRIVER-FAT05
        public static final int WS_SUBDRIVER_FAT06 = 20136;//SUBDRIVER-FAT06
        public static final int WS_SUBDRIVER_FAT07 = 20137;//SUBDRIVER-FAT07
        public static final int WS_SUBDRIVER_FAT08 = 20138;//SUBDRIVER-FAT08

        //车生活
        public static final int WS_CAR_LIFE_RELEASE = 20200;//CAR_LIFE-RELEASE
        /**
         * CAR_LIFE and TOUR share one layout on bases 20200 and 20300: UAT at +10, SANDBOX at +20,
         * TEST at +30 and DEV at +40, with no numbered variants.
         */
        public static final int WS_CAR_LIFE_UAT = 20210;//CAR_LIFE-UAT
        public static final int WS_CAR_LIFE_SANDBOX = 20220;//CAR_LIFE-SANDBOX
        public static final int WS_CAR_LIFE_TEST = 20230;//CAR_LIFE-TEST
        public static final int WS_CAR_LIFE_DEV = 20240;//CAR_LIFE-DEV

        //出行
        public static final int WS_TOUR_RELEASE = 20300;//TOUR-RELEASE
        public static final int WS_TOUR_UAT = 20310;//TOUR-UAT
        public static final int WS_TOUR_SANDBOX = 20320;//TOUR-SANDBOX
        public static final int WS_TOUR_TEST = 20330;//TOUR-TEST
        public static final int WS_TOUR_DEV = 20340;//TOUR-DEV

        //用户中心
        public static final int WS_USER_CENTER_RELEASE = 10100;//USER_CENTER-RELEASE
        /**
         * PRE01 takes its own tens slot at 10120, rather than the ones digit after PRE that
         * SUBDRIVER uses (20111).
         */
        public static final int WS_USER_CENTER_PRE = 10110;//USER_CENTER-PRE
        public static final int WS_USER_CENTER_PRE01 = 10120;//USER_CENTER-PRE01

        //广播
        public static final int WS_IM_RELEASE = 10200;//IM-RELEASE
        /**
         * IM has only two environments, 10200 and 10210.
         */
        public static final int WS_IM_PRE = 10210;//IM-PRE

        //物流
        public static final int WS_FREIGHT_RELEASE = 30000;//FREIGHT-RELEASE
        /**
         * FREIGHT places PRE, TEST, MOCK and DEV at tens steps 10 to 40 on base 30000. MOCK at
         * 30030 is a kind that no other line defines.
         */
        public static final int WS_FREIGHT_PRE = 30010;//FREIGHT-PRE
        public static final int WS_FREIGHT_TEST = 30020;//FREIGHT-TEST
        public static final int WS_FREIGHT_MOCK = 30030;//FREIGHT-MOCK
        public static final int WS_FREIGHT_DEV = 30040;//FREIGHT-DEV

        //城市服务超市
        public static final int WS_WSFMALL_RELEASE = 40000;//WSMALL-RELEASE
        /**
         * ProjectType has no 400-range code matching this 40000 base, and the labels read WSMALL
         * while the names read WSFMALL.
         */
        public static final int WS_WSFMALL_PRE = 40010;//WSMALL-PRE
        public static final int WS_WSFMALL_TEST = 40020;//WSMALL-TEST
        public static final int WS_WSFMALL_DEV = 40030;//WSMALL-DEV
    }
}
