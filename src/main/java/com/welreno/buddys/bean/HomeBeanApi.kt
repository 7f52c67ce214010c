/*
 * Parameterless request for /superLoan; Bean receives two single banners, a banner list and
 * MarketBean products.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class HomeBeanApi : IRequestApi {
    override fun getApi(): String {
        return "/superLoan"
    }

    class Bean {
        var banner_left: BannerBean? = null
        var banner_right: BannerBean? = null
        /**
         * Both lists stay null unless the reply fills them; check before iterating.
         */
        var banner: ArrayList<BannerBean>? = null
        var super_loan_list: ArrayList<MarketBean>? = null
    }

    class MarketBean {
        var product_id: Int = 0
        var product_name: String = ""
        /**
         * Amounts arrive as strings and are kept unparsed.
         */
        var product_money: String = ""
        var product_interest: String = ""
        var product_description: String = ""
        var product_url: String = ""
        var product_logo: String = ""
        var product_trem: String = ""
    }
    class BannerBean {
        var banner_type:Int = 0
        var banner_url:String = ""
        var banner_h5_url:String = ""
    }
}
