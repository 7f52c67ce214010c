/*
 * Sets up process-wide state when the app starts: the companion holds the application context and
 * runtime settings, and onCreate configures the shared HTTP layer before starting the AppsFlyer
 * and Facebook SDKs. onCreate picks a release or test server from NetUrlUtil.releaseStatus, reads
 * the saved language, and builds one OkHttpClient whose common parameters go with requests through
 * EasyConfig. addParam receives the values current at that moment, so reassigning the companion
 * fields later does not change what was passed here.
 */
package com.welreno.buddys

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.welreno.buddys.net.BBNetHandler
import com.welreno.buddys.net.NetUrlUtil
import com.welreno.buddys.net.ReleaseServer
import com.welreno.buddys.net.TestServer
import com.welreno.buddys.util.DeviceUtil
import com.welreno.buddys.util.SharedBookUtil
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestServer
import com.hjq.toast.ToastUtils
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import okhttp3.OkHttpClient

class BBApplication : Application() {
   companion object {
       /**
        * Delegates.notNull throws if context is read before onCreate assigns it.
        */
       var context: Context by Delegates.notNull()
       var app_name = "bookbuddy"
       var promotion_channel = "google"
       var app_channel = "1"
       var language = "en"
       /**
        * MainActivity overwrites this with show_type from the start response.
        */
       var page_type = 1//1-基础行   2-市场型
       /**
        * MainActivity sets this once Firebase returns the app instance ID.
        */
       var firebase_id =""
   }
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        ToastUtils.init(this)
        var server: IRequestServer
            if (NetUrlUtil.releaseStatus) server = ReleaseServer()
            else  server = TestServer()
        // The saved value is cast to String; with nothing saved, "en" is used.
        language = SharedBookUtil.getData(this, "language", "en") as String
        // Connect, write and read timeouts are each one minute.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(1,TimeUnit.MINUTES)
            .writeTimeout(1,TimeUnit.MINUTES)//写入超时
            .readTimeout(1,TimeUnit.MINUTES)
            .build()
        // language must be read first, since it is added as a request parameter here.
        EasyConfig.with(okHttpClient)
            .setLogEnabled(false)
            // 设置服务器配置
            .setServer(server)
            .setHandler( BBNetHandler())
            // 设置请求处理策略
            .setRetryCount(0)
            .setRetryTime((1 * 1000000000).toLong())
            .addParam("language",language)
            .addParam("app_type","1")
            .addParam("app_version", DeviceUtil.getVersionName(this))
            .addParam("device_id", DeviceUtil.getDeviceId(this))
            .addParam("app_name", app_name)
            .addParam("app_channel", app_channel)
            .addParam("promotion_channel", promotion_channel)
            .addParam("customer_id","0")
            .addParam("token","")
            .into()


        //AppsFlyer 注册
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", listener, this)
        // init registers the conversion listener, and start must follow it.
        AppsFlyerLib.getInstance().start(this)

        //Facebook  注册
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this);
    }

    val listener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(map: MutableMap<String,Any>) {
        }

        override fun onConversionDataFail(s: String) {
        }

        override fun onAppOpenAttribution(map: MutableMap<String,String>) {
        }

        override fun onAttributionFailure(s: String) {
        }
    }
}
