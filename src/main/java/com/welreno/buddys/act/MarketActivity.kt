/*
 * Shows a market screen. initData requests the market data through RequestUtil and reports the
 * app's Firebase id. When marketDataSuccess receives the result, setMarketData fills the loan
 * list, the top banner and the two side banners. Taps on the banners open their links outside the
 * app through an ACTION_VIEW intent.
 */
package com.welreno.buddys.act

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welreno.buddys.BBApplication
import com.welreno.buddys.adapter.MarketAdapter
import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.bean.FirebaseApi
import com.welreno.buddys.bean.MarketBeanApi
import com.welreno.buddys.databinding.ActivityMarketBinding
import com.welreno.buddys.net.EasyHttpData
import com.welreno.buddys.presenter.RequestUtil
import com.welreno.buddys.util.UserBBUtil
import com.bumptech.glide.Glide
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest

class MarketActivity :BasBBAct<ActivityMarketBinding>(){
    var netUtil = RequestUtil()
    /**
     * Set only when the loan list is not empty, so reading it before that throws.
     */
    private lateinit var adapter:MarketAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initData() {
        // The market result arrives later through marketDataSuccess.
        netUtil.getMarketData(this)
        pushFirebaseData()
    }

    fun setMarketData(bean:MarketBeanApi.Bean){
        // The layout manager is set on every call, even when no adapter is attached.
        mBinding.homeRv.layoutManager = LinearLayoutManager(this)
        // A null or empty loan list leaves the RecyclerView without an adapter.
        bean.super_loan_list?.let {
            if(it.size>0){
                 adapter = MarketAdapter(this,it)
                 mBinding.homeRv.adapter = adapter
            }
        }
        bean.banner?.let {
            if(it.size>0){
                // Only the first top banner is shown; any others are ignored.
                Glide.with(this).load(it[0].banner_url).into(mBinding.topBannerIv)
            }
        }
        // Both side banners must be present; the !! throws if either is null.
        Glide.with(this).load(bean.banner_left!!.banner_url).into(mBinding.bannerLeftIv)
        Glide.with(this).load(bean.banner_right!!.banner_url).into(mBinding.bannerRightIv)
        mBinding.topBannerIv.setOnClickListener {
            // With no banner, or an empty link, the tap opens nothing.
            bean.banner?.let {
                if(it.size>0 && it[0].banner_h5_url!=""){
                    startOutWeb(this, it[0].banner_h5_url)
                }
            }

        }
        mBinding.bannerLeftIv.setOnClickListener {
            startOutWeb(this, bean.banner_left!!.banner_h5_url)
        }
        mBinding.bannerRightIv.setOnClickListener {
            startOutWeb(this, bean.banner_right!!.banner_h5_url)
        }
    }



    override fun getViewBinding(): ActivityMarketBinding {
        return ActivityMarketBinding.inflate(layoutInflater)
    }

    override fun initListener() {

    }
    fun marketDataSuccess(bean:MarketBeanApi.Bean){
        setMarketData(bean)
    }
    /**
     * Opens the URL in whatever app handles ACTION_VIEW. Any exception from parsing or launching
     * is caught here, so a bad link leaves the user on this screen.
     */
    fun startOutWeb(context: Context, url:String?){
        try{
            val intent = Intent()
            intent.setAction(Intent.ACTION_VIEW)
            intent.setData(Uri.parse(url))
            context.startActivity(intent)
        }catch (e:Exception){
            e.fillInStackTrace()
        }


    }
    /**
     * Sends the Firebase id stored in BBApplication. The interceptor adds customer_id and token
     * only when a user is logged in, and the reply is ignored.
     */
    fun pushFirebaseData(){
        val firebaseApi = FirebaseApi()
        firebaseApi.firebase_id = BBApplication.firebase_id
        firebaseApi.push_token = ""
        EasyHttp.post(this).interceptor(object: IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    if(UserBBUtil.loginStatus()){
                        val userData = UserBBUtil.getUserData()!!
                        params.put("customer_id", userData.customer_id)
                        params.put("token", userData.token)
                    }
                }
            })
            .api(firebaseApi)
            .request(object :
                OnHttpListener<EasyHttpData<FirebaseApi.Bean>> {
                override fun onFail(e: Exception?) {

                }

                override fun onSucceed(result: EasyHttpData<FirebaseApi.Bean>) {

                }

            })
    }

}
