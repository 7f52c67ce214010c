/*
 * Sends an event name with enter and leave times to /generalPoint; the reply has no fields.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class PointBeanApi : IRequestApi {

    override fun getApi(): String {
        return "/generalPoint"
    }

    var enter_time = 0L
    var leave_time = 0L
    var event =""


    class Bean(

    )

}
