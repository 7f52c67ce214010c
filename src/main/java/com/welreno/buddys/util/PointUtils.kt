/*
 * Reports a registration event to AppsFlyer, Firebase Analytics and Facebook in one call.
 * clickRegisterPoint reads the customer ID, then sends it with the current time in milliseconds to
 * each service. AppsFlyer and Firebase get the event name register, while Facebook gets its own
 * event name. The shared instance comes from getInstance and holds no other state.
 */
package com.welreno.buddys.util

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

class PointUtils {

    companion object {

        private var mInstance: PointUtils? = null

        /**
         * Synchronizing on the class makes concurrent first callers share one instance.
         */
        fun getInstance(): PointUtils = synchronized(PointUtils::class.java) {
            val ins = mInstance ?: PointUtils()
            mInstance = ins
            ins
        }
    }

    fun clickRegisterPoint(context: Context) {
        val  customerId  = getCustomerId()
        val eventName = "register"
        setAppsFlyerEvent(context, customerId, eventName)
        setFirebaseEvent(context, customerId, eventName)
        setFacebookEvent(context, customerId, "fb_mobile_add_payment_info")
    }

    /**
     * Returns an empty string when the user is not logged in; the !! throws if getUserData is null
     * while loginStatus is true.
     */
    public fun getCustomerId() :String{
        var customerId  = ""
        if(UserBBUtil.loginStatus()){
            customerId = UserBBUtil.getUserData()!!.customer_id.toString()
        }
        return customerId
    }

    private fun setAppsFlyerEvent(context: Context,customerId:String,eventName:String){
        val eventValues = HashMap<String,Any>()
        eventValues.put("customer_id",customerId)
        // Each service reads the clock on its own, so click_time can differ slightly between the
        // three events.
        eventValues.put("click_time",System.currentTimeMillis())
        // Sets the AppsFlyer customer user ID before logging, which is an empty string when no
        // user is logged in.
        AppsFlyerLib.getInstance().setCustomerUserId(customerId)
        AppsFlyerLib.getInstance().logEvent(context,eventName,eventValues,object :
            AppsFlyerRequestListener {
            // Both callbacks are empty, so a failed AppsFlyer upload is neither retried nor
            // surfaced.
            override fun onSuccess() {

            }

            override fun onError(code: Int, message: String) {

            }

        })
    }

    private fun setFirebaseEvent(context: Context,customerId:String,eventName:String){
        val  firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val eventValues = Bundle()
        eventValues.putString("customer_id",customerId)
        eventValues.putLong("click_time",System.currentTimeMillis())
        // 上报事件
        firebaseAnalytics.logEvent(eventName, eventValues);
    }

    private fun setFacebookEvent(context: Context,customerId:String,eventName:String){
        val logger = AppEventsLogger.newLogger(context)
        val events = Bundle()
        events.putString("customer_id",customerId)
        events.putLong("click_time",System.currentTimeMillis())
        logger.logEvent(eventName, events)

    }
}
