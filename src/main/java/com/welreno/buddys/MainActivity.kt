/*
 * Launch screen that requests startup data and sends the user to the next screen. initData sends
 * the start request through RequestUtil and, on a background thread, asks Firebase Analytics for
 * the app instance ID. startDataSuccess handles the start response.
 */
package com.welreno.buddys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.MarketActivity
import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.bean.StartApi
import com.welreno.buddys.databinding.ActivityMainBinding
import com.welreno.buddys.presenter.RequestUtil
import com.welreno.buddys.util.UserBBUtil
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.concurrent.thread

class MainActivity : BasBBAct<ActivityMainBinding>(), Handler.Callback {
    var netUtil = RequestUtil()
    /**
     * Messages go to handleMessage, which matches no codes and returns false.
     */
    private var handler: Handler = Handler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initData() {
        netUtil.getStartData(this)
        thread {
            val id = Firebase.analytics.appInstanceId
            // The listener runs after initData has returned and stores the ID in
            // BBApplication.firebase_id.
            id.addOnSuccessListener { r->
                  BBApplication.firebase_id = id.result
                  println("-------------->firebase_key"+r)
              }
        }
    }
    override fun initListener() {

    }

    override fun handleMessage(msg: Message): Boolean {
        when(msg.what){

        }
        return false
    }

    /**
     * When update is true, nothing is started and this screen stays open. Otherwise a logged-out
     * user goes to LoginActivity, and a logged-in user goes to HomeActivity for show_type 1 or to
     * MarketActivity for any other value, such as 2.
     */
    fun startDataSuccess(bean: StartApi.Bean) {
        BBApplication.page_type = bean.show_type
        if (!bean.update){
            if (!UserBBUtil.loginStatus()){
                startActivity(Intent(this, LoginActivity::class.java))
            }else {
                if (bean.show_type==1)  startActivity(Intent(this, HomeActivity::class.java))
                else  startActivity(Intent(this, MarketActivity::class.java))
            }
            // Finishing removes the launch screen, so Back does not return to it.
            finish()
        }
    }


}
