/*
 * Request for /getAccount sending type and month; Bean holds the reply.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class AccountDataApi : IRequestApi {
   override fun getApi(): String {
        return "/getAccount"
    }

    var type = 0
    var month = ""

    class Bean {
        var total_amount: Float = 0.0f
        /**
         * Stays null unless the reply fills it, so read it null-safely.
         */
        var list: ArrayList<AccountBean>? = null
    }

    data class AccountBean(
        var kind: Int = 0,
        var kind_name: String = "",
        var amount: Float = 0.0f,
        var record_time: String = "",
        )

}
