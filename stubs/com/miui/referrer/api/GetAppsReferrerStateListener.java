/*
 * Stand-in for the one type of Xiaomi's install-referrer library that AppsFlyer links against; the
 * library isn't served here. With no GetAppsReferrerClient beside it, AppsFlyer treats the feature
 * as absent.
 */
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
}
