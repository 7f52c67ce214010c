/* Stand-in for Firebase (com.google.firebase.ktx): its services need Google Play services, which aren't here. */
package com.google.firebase.ktx

object Firebase
