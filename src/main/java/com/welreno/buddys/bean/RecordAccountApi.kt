package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

/**
 * Stores one record: type (1 expenses, 2 income), the category kind and the amount as entered.
 */
class RecordAccountApi : IRequestApi {
    override fun getApi(): String {
        return "/recordAccount"
    }

    var type = 0
    var kind = 0
    /**
     * Kept as text, so "250.5" reaches the server as "250.5" with no rounding on the way.
     */
    var amount = ""

    class Bean
}
