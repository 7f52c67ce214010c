/*
 * Request for /checkVerificationcode sending phone, code and code_type; Bean carries back token,
 * customer_id, mobile and regist.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class CheckCodeApi : IRequestApi {
   override fun getApi(): String {
        return "/checkVerificationcode"
    }

    var phone = ""
    var code = ""
    var code_type = 1


    class Bean {
        var token: String = ""
        var customer_id: Int = 0
        var mobile: String = ""
        var regist: Int = 0
    }

}
