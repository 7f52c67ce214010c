/*
 * Same /superLoan request and reply shape as HomeBeanApi, declared with its own nested types, so
 * their beans are not interchangeable.
 */
package com.welreno.buddys.bean

import com.hjq.http.config.IRequestApi

class MarketBeanApi : IRequestApi {
    override fun getApi(): String {
        return "/superLoan"
    }

    class Bean {
        var banner_left: BannerBean? = null
        var banner_right: BannerBean? = null
        /**
         * Null unless the reply fills it, as is super_loan_list.
         */
        var banner: ArrayList<BannerBean>? = null
        var super_loan_list: ArrayList<MarketBean>? = null
    }

    class MarketBean {
        var product_id: Int = 0
        var product_name: String = ""
        /**
         * Money and interest are strings, so arithmetic needs parsing first.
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
