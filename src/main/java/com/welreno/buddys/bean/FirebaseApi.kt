/*
 * Sends firebase_id and push_token to /subPushToekn; the empty Bean reads no reply fields.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class FirebaseApi : IRequestApi {

    override fun getApi(): String {
        return "/subPushToekn"
    }

    var firebase_id = ""
    var push_token = ""


    class Bean

}
