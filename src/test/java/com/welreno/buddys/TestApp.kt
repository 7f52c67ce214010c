package com.welreno.buddys

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonParser
import com.welreno.buddys.bean.CustomerBean
import com.welreno.buddys.net.NetUrlUtil
import com.welreno.buddys.util.UserBBUtil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The backend stand-in shared by the tests of one sandbox, and ways to drive the app against it. */
object TestApp {
    /**
     * This is made and started on first use, once per sandbox; port 0 takes any free port.
     */
    val server: BackendServer by lazy { BackendServer(0).apply { start() } }

    /** Points NetUrlUtil at the stand-in; call it from @BeforeClass, before BBApplication.onCreate. */
    fun use(): BackendServer {
        NetUrlUtil.releaseStatus = false
        NetUrlUtil.test_url = server.url
        return server
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Ten seconds; fail throws, which ends the loop.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("timed out waiting for $what")
            // This runs tasks posted to the main looper, such as the request answers HttpRequest
            // posts there.
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the request threads time to finish.
            Thread.sleep(10)
        }
    }

    /** Signs the phone in at the stand-in and stores the user as the login screen does. */
    fun signIn(phone: String): CustomerBean {
        // /getSendSms makes the code and /checkVerificationcode removes it, so every sign-in needs
        // this call first.
        post("/getSendSms", mapOf("phone" to phone, "type" to "1", "code_type" to "1"))
        val answer = post("/checkVerificationcode", mapOf("phone" to phone, "code" to server.smsCode(phone)))
        // An answer without data, such as a wrong-code reply, throws here.
        val data = JsonParser.parseString(answer).asJsonObject["data"].asJsonObject
        val user = CustomerBean(data["token"].asString, data["customer_id"].asInt, phone, true)
        UserBBUtil.setUserData(user)
        return user
    }

    /** Row i of a list, bound as the list binds it. */
    fun row(list: RecyclerView, i: Int): View {
        // The cast lets createViewHolder and bindViewHolder take the holder whatever the adapter's
        // own holder type is.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is made on each call, so the list needn't be laid out or scrolled.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
        adapter.bindViewHolder(holder, i)
        return holder.itemView
    }

    /** The dialog on top: the last shown that is still showing. */
    fun shownDialog(): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /**
     * Texts come in view order, depth first; only TextViews and their subclasses count.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This blocks the calling thread, and FormBody encodes the fields.
     */
    fun post(path: String, fields: Map<String, String>): String {
        val form = FormBody.Builder()
        fields.forEach { (k, v) -> form.add(k, v) }
        val request = Request.Builder().url(server.url + path).post(form.build()).build()
        // use closes the response once its body has been read.
        return OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }
}
