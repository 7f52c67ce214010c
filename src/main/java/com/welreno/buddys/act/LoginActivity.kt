/*
 * Runs phone-number login with a one-time code. The OTP button asks RequestUtil to send an SMS and
 * then starts a 60-second countdown. The countdown keeps the button disabled until it runs out.
 * The confirm button asks RequestUtil to check the code; checkCodeSuccess and checkCodeError
 * handle the two outcomes. On success the customer is saved through UserBBUtil, tracking events
 * are posted, and the user moves on to the next screen.
 */
package com.welreno.buddys.act

import android.content.Intent
import android.os.Bundle
import com.welreno.buddys.BBApplication
import com.welreno.buddys.R
import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.bean.CheckCodeApi
import com.welreno.buddys.bean.CustomerBean
import com.welreno.buddys.bean.PointBeanApi
import com.welreno.buddys.databinding.ActivityLoginBinding
import com.welreno.buddys.net.EasyHttpData
import com.welreno.buddys.presenter.RequestUtil
import com.welreno.buddys.util.PointUtils
import com.welreno.buddys.util.UserBBUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestInterceptor
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpHeaders
import com.hjq.http.model.HttpParams
import com.hjq.http.request.HttpRequest
import com.hjq.toast.ToastUtils
import java.util.Timer
import java.util.TimerTask

class LoginActivity:BasBBAct<ActivityLoginBinding>() {
    /**
     * Holds the countdown timer so that onDestroy and the final tick can cancel it.
     */
    private var coderTimer: Timer? = null
    private var time = 0
    /**
     * Entry time in milliseconds, set in initData. It is later divided by 1000 for the browse
     * event.
     */
    var startTime = 0L
    private val requestUtil = RequestUtil()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun initData() {
        startTime = System.currentTimeMillis()
    }
    /**
     * While false, a countdown is running and taps on the OTP button send nothing.
     */
    private var clickTimerStatus = true
    override fun initListener() {
        mBinding.loginClickTv.setOnClickListener {

            // The number must have at least 9 characters before anything is sent.
            if(mBinding.loginPhoneNumber.text.toString().length>8){

                // Only a code of exactly 4 characters is sent for checking.
                if(mBinding.inputCodeEt.text.toString().length==4){
                    requestUtil.checkSmsCode(this,
                        mBinding.loginPhoneNumber.text.toString(),mBinding.inputCodeEt.text.toString(),1)
                    // The confirm-click event carries no times, so both are 0.
                    pushPointData("Landing Page Confirm click",0,0)
                }else{
                    ToastUtils.show("")
                }
            }else{
                ToastUtils.show("")
            }


        }
        mBinding.getOtpTv.setOnClickListener {
            if(mBinding.loginPhoneNumber.text.toString().length>8){
                if(clickTimerStatus){
                    requestUtil.sendSmsData(this,
                        mBinding.loginPhoneNumber.text.toString(),1,1)
                }
            }else{
                ToastUtils.show(R.string.input_phonenumber)
            }

        }
    }

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
    fun sendCodeSuccess(){
        startNumTimer()
    }
    /**
     * Saves the customer before the tracking call so that the interceptor in pushPointData can add
     * customer_id and token. It then picks the next screen and finishes this one so Back does not
     * return to login.
     */
    fun checkCodeSuccess(bean: CheckCodeApi.Bean){
        val userBean:CustomerBean = CustomerBean()
        userBean.customer_id = bean.customer_id
        userBean.phone_number = bean.mobile
        userBean.login_status = true
        userBean.token = bean.token
        UserBBUtil.setUserData(userBean)
        // Only when regist is 1 is a browse event posted, with times in seconds, for example 5,500
        // ms gives 5, along with the register point.
        if(bean.regist==1){
            pushPointData("Landing Page Browse",startTime/1000,System.currentTimeMillis()/1000);
            PointUtils.getInstance().clickRegisterPoint(this)
        }
        // A page_type of 1 opens HomeActivity; any other value opens MarketActivity.
        if(BBApplication.page_type==1){
            startActivity(Intent(this,HomeActivity::class.java))
        }else{
            startActivity(Intent(this,MarketActivity::class.java))
        }

        finish()
    }

fun checkCodeError(msg:String){
    ToastUtils.show(msg)
    // Clears the code field so a new code must be typed.
    mBinding.inputCodeEt.setText(null)
}

    /**
     * The first tick fires at once and then once a second. Starting from 60, the label shows 60
     * down to 0. At 0 the timer is cancelled, the label returns to "Get OTP" and taps are allowed
     * again, which takes about 61 ticks.
     */
    fun startNumTimer(){
        time = 60
        clickTimerStatus = false
        mBinding.getOtpTv.text = "${time} s"
        coderTimer = Timer()
        coderTimer?.schedule(object : TimerTask() {
            override fun run() {
                // The body runs on the UI thread, so both the views and time are only touched
                // there.
                runOnUiThread() {
                    mBinding.getOtpTv?.text = "${time} s"
                    if (time<=0){
                        coderTimer?.cancel()
                        mBinding.getOtpTv.text = "Get OTP"
                        clickTimerStatus = true
                    }
                    // 每秒钟开始减1
                    time--
                }
            }
        },0,1*1000)


    }

    override fun onDestroy() {
        // Cancels the timer so no ticks run after the views are gone.
        coderTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Posts a tracking event with the given enter and leave times. Both the success and the
     * failure results are ignored.
     */
    fun pushPointData(type:String,enter_time:Long,leave_time:Long){
        val pba = PointBeanApi()
        pba.event = type
        pba.enter_time = enter_time
        pba.leave_time = leave_time
        EasyHttp.post(this).interceptor(object:IRequestInterceptor{
            override fun interceptArguments(
                httpRequest: HttpRequest<*>,
                params: HttpParams,
                headers: HttpHeaders
            ) {
                // customer_id and token are added only when a user is logged in; otherwise the
                // event is sent without them.
                if(UserBBUtil.loginStatus()){
                    val userData = UserBBUtil.getUserData()!!
                    params.put("customer_id", userData.customer_id)
                    params.put("token", userData.token)
                }
            }
        })
            .api(pba)
            .request(object :
                OnHttpListener<EasyHttpData<PointBeanApi.Bean>> {
                override fun onFail(e: Exception?) {

                }

                override fun onSucceed(result: EasyHttpData<PointBeanApi.Bean>) {

                }

            })
    }


}
