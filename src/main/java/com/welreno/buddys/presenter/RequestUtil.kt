/*
 * Sends the app's account, login and market requests through EasyHttp and reports each outcome
 * back to the screen that asked. Each request method shows that screen's loading dialog, fills an
 * API object from its arguments and posts it with the activity as owner. On a reply it dismisses
 * the dialog, then calls the screen's success method or passes the server message to an error
 * method. The home, record, start and market requests also attach an interceptor that adds the
 * session's customer_id and token when UserBBUtil reports a login. The two SMS requests carry no
 * session fields.
 */
package com.welreno.buddys.presenter

import com.welreno.buddys.MainActivity
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.MarketActivity
import com.welreno.buddys.bean.AccountDataApi
import com.welreno.buddys.bean.CheckCodeApi
import com.welreno.buddys.bean.MarketBeanApi
import com.welreno.buddys.bean.RecordAccountApi
import com.welreno.buddys.bean.SendCodeAPi
import com.welreno.buddys.bean.StartApi
import com.welreno.buddys.net.EasyHttpData
import com.welreno.buddys.util.UserBBUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest

class RequestUtil {


    /**
     * Checks an SMS code for a phone. Success needs both a successful status and a non-null body,
     * because checkCodeSuccess receives that body. Any other reply goes to checkCodeError, not to
     * onNetError as in the other methods, so the login screen can handle a wrong code on its own.
     */
    fun checkSmsCode(
        activity: LoginActivity,
        phone: String,
        code: String,
        code_type: Int
    ) {

        // The dialog opens before the request and is closed only in onSucceed.
        activity.showLoadingDialog()
        val checkCode = CheckCodeApi()
        checkCode.phone = phone
        checkCode.code = code
        checkCode.code_type = code_type

        EasyHttp.post(activity)
            .api(checkCode)
            .request(object : OnHttpListener<EasyHttpData<CheckCodeApi.Bean>> {
                override fun onSucceed(result: EasyHttpData<CheckCodeApi.Bean>) {
                    activity.dismissLoadingDialog()
                    if (result.isRequestSuccess && result.data != null) {
                        activity.checkCodeSuccess(result.data)
                    } else {
                        activity.checkCodeError(result.message)
                    }

                }

                // Reached when no usable reply arrives, for example a transport failure.
                // Server-side rejections go through onSucceed with isRequestSuccess false instead.
                override fun onFail(e: Exception?) {

                    activity.onNetErrorException()


                }
            })

    }

    /**
     * Asks the server to send an SMS code. No body is read, so the status flag alone decides
     * success. type and code_type are passed through unchecked.
     */
    fun sendSmsData(activity: LoginActivity, phone: String, type: Int, code_type: Int) {

        activity.showLoadingDialog()
        val sendCode = SendCodeAPi()
        sendCode.phone = phone
        sendCode.type = type
        sendCode.code_type = code_type

        EasyHttp.post(activity)
            .api(sendCode)
            .request(object : OnHttpListener<EasyHttpData<SendCodeAPi.Bean>> {
                override fun onSucceed(result: EasyHttpData<SendCodeAPi.Bean>) {
                    activity.dismissLoadingDialog()
                    if (result.isRequestSuccess) {
                        activity.sendCodeSuccess()
                    } else {
                        activity.onNetError(result.message)
                    }
                }

                override fun onFail(e: Exception?) {

                    activity.onNetErrorException()


                }
            })

    }


    /**
     * Loads the home page's account data for the given type and month. month is sent exactly as
     * the caller formats it. A successful status with a null body is treated as an error and
     * reported with the server message.
     */
    fun homPageData(activity: HomeActivity, type: Int, month: String) {
        activity.showLoadingDialog()
        val accountApi = AccountDataApi()
        accountApi.type = type
        accountApi.month = month

        EasyHttp.post(activity)
            .interceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    if (UserBBUtil.loginStatus()) {
                        // The !! assumes getUserData is non-null whenever loginStatus is true. If
                        // it is null, this throws while the request is being built.
                        params.put("customer_id", UserBBUtil.getUserData()!!.customer_id)
                        params.put("token", UserBBUtil.getUserData()!!.token)

                    }
                }
            })
            .api(accountApi)
            .request(object : OnHttpListener<EasyHttpData<AccountDataApi.Bean>> {
                override fun onSucceed(result: EasyHttpData<AccountDataApi.Bean>) {
                    activity.dismissLoadingDialog()
                    if (result.isRequestSuccess && result.data != null) {
                        activity.accountDataSuccess(result.data)
                    } else {
                        activity.onNetError(result.message)
                    }
                }

                override fun onFail(e: Exception?) {

                    activity.onNetErrorException()


                }
            })

    }


    /**
     * Records one entry with its type, kind and amount. amount is a String and is sent without
     * parsing, so its format is left to the server. Success calls recordAccountSuccess without any
     * data, so the screen must refresh on its own if it needs to.
     */
    fun addContentData(activity: HomeActivity, type: Int, kind: Int, amount: String) {

        activity.showLoadingDialog()
        val recordApi = RecordAccountApi()
        recordApi.type = type
        recordApi.kind = kind
        recordApi.amount = amount

        EasyHttp.post(activity)

            .interceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    if (UserBBUtil.loginStatus()) {
                        params.put("customer_id", UserBBUtil.getUserData()!!.customer_id)
                        params.put("token", UserBBUtil.getUserData()!!.token)

                    }
                }
            })
            .api(recordApi)
            .request(object : OnHttpListener<EasyHttpData<RecordAccountApi.Bean>> {
                override fun onSucceed(result: EasyHttpData<RecordAccountApi.Bean>) {
                    activity.dismissLoadingDialog()
                    if (result.isRequestSuccess) {
                        activity.recordAccountSuccess()
                    } else {
                        activity.onNetError(result.message)
                    }
                }

                override fun onFail(e: Exception?) {

                    activity.onNetErrorException()


                }
            })

    }


    /**
     * Fetches startup data for the main screen. StartApi is sent with no fields of its own, so the
     * only arguments are the session values the interceptor adds.
     */
    fun getStartData(activity: MainActivity) {
        activity.showLoadingDialog()
        val startApi = StartApi()


        EasyHttp.post(activity)

            .interceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    if (UserBBUtil.loginStatus()) {
                        params.put("customer_id", UserBBUtil.getUserData()!!.customer_id)
                        params.put("token", UserBBUtil.getUserData()!!.token)

                    }
                }
            })


            .api(startApi)
            .request(object : OnHttpListener<EasyHttpData<StartApi.Bean>> {
                override fun onSucceed(result: EasyHttpData<StartApi.Bean>) {
                    activity.dismissLoadingDialog()
                    // Both a successful status and a body are required, since startDataSuccess
                    // consumes the returned data.
                    if (result.isRequestSuccess && result.data != null) {
                        activity.startDataSuccess(result.data)

                    } else {
                        activity.onNetError(result.message)
                    }
                }

                override fun onFail(e: Exception?) {

                    activity.onNetErrorException()


                }
            })
    }

    fun getMyData() {


    }

    /**
     * Loads market data for the market screen. It follows the same pattern as getStartData:
     * session fields come from the interceptor, and a reply with no body is reported through
     * onNetError.
     */
    fun getMarketData(activity: MarketActivity) {
        activity.showLoadingDialog()
        val marketApi = MarketBeanApi()

        EasyHttp.post(activity)

            .interceptor(object : IRequestInterceptor {
                override fun interceptArguments(
                    httpRequest: HttpRequest<*>,
                    params: HttpParams,
                    headers: HttpHeaders
                ) {
                    if (UserBBUtil.loginStatus()) {
                        params.put("customer_id", UserBBUtil.getUserData()!!.customer_id)
                        params.put("token", UserBBUtil.getUserData()!!.token)

                    }
                }
            })

            .api(marketApi)
            .request(object : OnHttpListener<EasyHttpData<MarketBeanApi.Bean>> {
                override fun onSucceed(result: EasyHttpData<MarketBeanApi.Bean>) {
                    activity.dismissLoadingDialog()
                    if (result.isRequestSuccess && result.data != null) {
                        activity.marketDataSuccess(result.data)

                    } else {
                        activity.onNetError(result.message)
                    }
                }

                override fun onFail(e: Exception?) {
                    activity.onNetErrorException()

                }
            })

    }


}
