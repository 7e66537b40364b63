/*
 * Validates and formats date strings, renders a millisecond duration as a clock-style string, and
 * compares appointment times with a current time. Every helper is a stateless companion function,
 * and each call builds its own SimpleDateFormat with the default locale and time zone.
 */
package com.pellatia.wsjc.freight.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateUtils {

    companion object {

        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

        /**
         *
         * 判断日期字符串是否有效
         *
         * @param str
         * 日期字符串
         *
         * @param formatString
         * 日期格式
         *
         * @return
         * 是否有效
         */
        fun isValidDate(str: String?, formatString: String?): Boolean {
            if (str == null || formatString == null) return false
            val format = SimpleDateFormat(formatString)
            try {
                // Strict parsing rejects out-of-range fields, such as month 13, instead of rolling
                // them into the next year.
                format.isLenient = false
                format.parse(str)
            } catch (e: ParseException) {
                return false
            } // 如果throw java.text.ParseException，就说明格式不对
            return true
        }

        fun getDateFormat(date: Date?): String {
            return if (date == null) {
                ""
            } else SimpleDateFormat(DATE_FORMAT).format(date)
        }

        /**
         * Converts milliseconds to whole seconds, then takes out hours and minutes, and leaves the
         * hour part out when it is zero. Example: 3725000 ms is 3725 s, which gives "01:02:05",
         * while 65000 ms gives "01:05".
         */
        fun getCountTime(time: Long): String {
            val timeInterval = time/1000
            val hour: Long
            val minute: Long
            var second = timeInterval
            
            if (second>=60 * 60){
                hour = second/(60 * 60)
                second-=(hour * 60 * 60)
            }else{
                hour = 0
            }

            if (second>=60){
                minute = second/60
                second-=(minute * 60)
            }else{
                minute = 0
            }

            // A negative input leaves negative seconds, and clamping them makes the result print
            // as "00:00".
            if (second<0){
                second = 0
            }

            val stringBuilder = StringBuilder()
            //小时
            when {
                hour > 0 -> if (hour<10){
                    stringBuilder.append("0").append(hour).append(":")
                }else {
                    stringBuilder.append(hour).append(":")
                }
            }
            //分钟
            if (minute > 0){
                if (minute<10){
                    stringBuilder.append("0").append(minute).append(":")
                }else{
                    stringBuilder.append(minute).append(":")
                }
            }else{
                stringBuilder.append("00").append(":")
            }

            if (second<10){
                stringBuilder.append("0").append(second)
            }else{
                stringBuilder.append(second)
            }

            return stringBuilder.toString()

        }

        /**
         * True only when nowTime is strictly after appointment; both values must be in the same
         * unit.
         */
        fun getOrderOverTimeInterval(appointment: Long, nowTime: Long): Boolean{
            return nowTime - appointment > 0
        }

        /**
         * True when fewer than overTime units remain before the appointment, which includes an
         * appointment that has already passed. Example: appointment 10000, now 9000 and overTime
         * 2000 give 1000 < 2000, so true.
         */
        fun getOrderTimeInterval(appointment: Long, nowTime: Long, overTime: Long): Boolean{
            return appointment - nowTime < overTime
        }
    }
}
