/* Stand-in for Firebase Analytics' Kotlin entry point: its services need Google Play services, which aren't here. */
package com.google.firebase.analytics.ktx

import android.app.ActivityThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(ActivityThread.currentApplication())
