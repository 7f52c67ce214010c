/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics): the real one needs Google Play
 * services, which aren't here. Events go to the log; the app-instance id is made once per install.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAnalytics private constructor(private val context: Context) {

    /**
     * The task is already complete here, whereas the real one may finish later.
     */
    val appInstanceId: Task<String>
        get() {
            val sp = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE)
            var id = sp.getString("app_instance_id", null)
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "")
                sp.edit().putString("app_instance_id", id).apply()
            }
            return Tasks.forResult(id)
        }

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FirebaseAnalytics", "event $name $params")
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = FirebaseAnalytics(context.applicationContext)
    }
}
