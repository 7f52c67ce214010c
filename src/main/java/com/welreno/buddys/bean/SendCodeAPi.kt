/*
 * Request for /getSendSms sending phone, type and code_type; the empty Bean reads nothing back.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class SendCodeAPi : IRequestApi {
   override fun getApi(): String {
        return "/getSendSms"
    }

    var code_type = 0
    var type = 0
    var phone = ""


    class Bean

}
