/*
 * Parameterless request for /appStart; Bean carries show_type, update fields, url and describe.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class StartApi : IRequestApi {
    override fun getApi(): String {
        return "/appStart"
    }

    class Bean {
        var show_type = 0
        var update = false //是否更新
        /**
         * Int rather than Boolean like update; compare its value.
         */
        var force_update = 0 //是否强制更新
        var url = ""
        var describe = ""
    }
}
