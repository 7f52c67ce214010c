/*
 * Formats a millisecond timestamp as a year-month text such as 2024-05, using the default locale
 * and time zone.
 */
package com.welreno.buddys.util

import java.text.SimpleDateFormat
import java.util.Date

class AppAllUtil {

    /**
     * 将时间戳格式化为 yyyy-MM
     */
    fun formatMonth(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(Date(timestamp))
    }

}
