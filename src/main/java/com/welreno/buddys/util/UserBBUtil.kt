/*
 * Keeps the customer as JSON in shared storage under one key, written by setUserData and read back
 * by getUserData and loginStatus. Logging out keeps the key but saves the last phone number and
 * stores a blank user whose login flag is false.
 */
package com.welreno.buddys.util

import com.welreno.buddys.BBApplication
import com.welreno.buddys.bean.CustomerBean
import com.hjq.gson.factory.GsonFactory

object UserBBUtil {
    val user_data = "LOGIN_DATA"
    fun loginStatus():Boolean {
        val user = SharedBookUtil.getData(BBApplication.context, user_data,"") as String
        // An empty string means nothing was stored yet, so the user counts as logged out.
        if (user!=""){
            val userBean = GsonFactory.getSingletonGson().fromJson(user, CustomerBean::class.java)
            if (userBean!=null && userBean.login_status){
                return true
            }
        }
        return false
    }

    fun setUserData(userBean: CustomerBean){
        // Set before serializing so that loginStatus later reads true.
        userBean.login_status = true
        val userString = GsonFactory.getSingletonGson().toJson(userBean)
        SharedBookUtil.setData(BBApplication.context, user_data, userString)
    }


    fun getUserData():CustomerBean? {
        var user = SharedBookUtil.getData(BBApplication.context, user_data,"") as String
        if (user!=""){
            return GsonFactory.getSingletonGson().fromJson(user, CustomerBean::class.java)
        }
        return null
    }

    fun loginOut(){
        // Throws if no user data is stored, so call this only after setUserData.
        SharedBookUtil.setData(BBApplication.context, "last_phone", getUserData()!!.phone_number)
        // Overwrite the stored login with an empty, logged-out user
        var userBean = CustomerBean("",0,"",false)
        var data = GsonFactory.getSingletonGson().toJson(userBean)
        SharedBookUtil.setData(BBApplication.context, user_data, data)
    }
}
