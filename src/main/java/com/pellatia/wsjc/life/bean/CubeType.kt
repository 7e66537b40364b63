/*
 * Lists the cube block kinds, each pairing a numeric code with a label and the layout resource
 * that displays it.
 */
package com.pellatia.wsjc.life.bean

import com.pellatia.wsjc.life.home.R

enum class CubeType(var value: Int, var key: String, var layoutResId: Int) {

    /**
     * Each no-background variant uses its base code times ten, for example 11 becomes 110 and 92
     * becomes 920.
     */
    CUBE_LINE_1(11, "11单列图", R.layout.cube_line_rv),
    CUBE_LINE_1_NOBG(110, "11单列图无背景", R.layout.cube_line_rv),

    /**
     * Several kinds share R.layout.cube_line_rv, so the layout alone does not tell kinds apart;
     * the code does, since no two entries repeat it.
     */
    CUBE_LINE_2(3, "3双列图", R.layout.cube_line_rv),
    CUBE_LINE_2_NOBG(30, "3双列图无背景", R.layout.cube_line_rv),

    CUBE_LINE_3(4, "4三列图", R.layout.cube_line_rv),
    CUBE_LINE_3_NOBG(40, "4三列图无背景", R.layout.cube_line_rv),

    CUBE_LINE_4(7, "7四列图", R.layout.cube_line_rv),
    CUBE_LINE_4_NOBG(70, "7四列图无背景", R.layout.cube_line_rv),

    CUBE_BANNER(2, "2轮播图", R.layout.cube_cube_banner),//轮播图

    CUBE_RECYCLER(6, "6滑动区块", R.layout.cube_line_rv),
    CUBE_RECYCLER_NOBG(60, "6滑动区块无背景", R.layout.cube_cube_recycler_nobg_view),

    CUBE_RECYCLER_TOP(15, "15左右滑动", R.layout.cube_recycler_top_view),

    CUBE_RECYCLER_CENTER(16, "16上下自增式", R.layout.cube_recycler_center_view),

    CUBE_DOUBLE_ROW(5, "5半屏双列图", R.layout.cube_four_double_view),
    CUBE_DOUBLE_ROW_NOBG(50, "5半屏双列图无背景", R.layout.cube_four_double_nobg_view),

    CUBE_ROW_3_1(9, "9图片魔方横向三图", R.layout.cube_cube_row_3_1_view),
    CUBE_ROW_3_1_NOBG(90, "9图片魔方横向三图无背景", R.layout.cube_cube_row_3_1_nobg_view),

    /**
     * Codes 92 to 95 keep the label prefix 9 of CUBE_ROW_3_1, so label prefix and code differ
     * here.
     */
    CUBE_COL_3_2(92, "9图片魔方纵向三图", R.layout.cube_cube_col_3_2_view),
    CUBE_COL_3_2_NOBG(920, "9图片魔方纵向三图无背景", R.layout.cube_cube_col_3_2_nobg_view),

    CUBE_COL_4_3(93, "9图片魔方纵向四图", R.layout.cube_cube_col_4_3_view),
    CUBE_COL_4_3_NOBG(930, "9图片魔方纵向四图无背景", R.layout.cube_cube_col_4_3_nobg_view),

    CUBE_ROW_5_4(94, "9图片魔方横向五图", R.layout.cube_cube_row_5_4_view),
    CUBE_ROW_5_4_NOBG(940, "9图片魔方横向五图无背景", R.layout.cube_cube_row_5_4_nobg_view),

    CUBE_LINE_3_5(95, "9图片魔方中间三图", R.layout.cube_cube_line_3_5_view),
    CUBE_LINE_3_5_NOBG(950, "9图片魔方中间三图无背景", R.layout.cube_cube_line_3_5_nobg_view),

    CUBE_NOTICE(10, "10公告", R.layout.cube_notice_view),

    /**
     * Uses code 0 and its own layout, cube_default_view.
     */
    CUBE_DEFAULT(0, "其他", R.layout.cube_default_view)
}
