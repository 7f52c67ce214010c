/*
 * Customer token, id, phone and login state; Serializable, so it can be passed whole.
 */
package com.welreno.buddys.bean

import java.io.Serializable

class CustomerBean(
    var token: String = "",
    var customer_id: Int = 0,
    var phone_number: String = "",
    var login_status: Boolean = false,
) : Serializable
