/*
 * Maps numeric file-type codes to enum constants, each carrying a code and a Chinese label, and
 * looks a constant up by its code.
 */
package com.pellatia.wsjc.security.center.enums

enum class FileType(var value: Int, var dec: String) {
    HEAD(1,"头像"),
    GROUP_PHOTO(2,"人车合影"),
    DRIVER(3,"驾驶证"),
    TRAVEL(4, "行驶证"),
    ID(5,"身份证"),
    WORK(6,"上岗证"),
    RECORD(7, "录音"),
    COMPLAIN(9, "投诉图片");

    companion object {
        /**
         * Code 8 and any other unlisted code, such as 0, fall back to HEAD.
         */
        fun valueof(value:Int): FileType {
            return when(value) {
                1 -> HEAD
                2 -> GROUP_PHOTO
                3 -> DRIVER
                4 -> TRAVEL
                5 -> ID
                6 -> WORK
                7 -> RECORD
                9 -> COMPLAIN
                else -> HEAD
            }
        }
    }
}
