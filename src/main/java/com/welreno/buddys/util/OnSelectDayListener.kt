/*
 * Callback that receives the timestamp picked in the date dialog, called only when the user
 * confirms.
 */
package com.welreno.buddys.util

interface OnSelectDayListener {
    /**
     * 选择时间
     */
    fun onDaytime(time: Long)


}
