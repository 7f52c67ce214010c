/*
 * Drives LoginActivity through OTP requests, the countdown, successful and failed sign-ins, and
 * the screen opened afterwards. RequestOtp must run before confirm: it sends the code request and
 * waits until the button shows the countdown. Server.smsCode then supplies the code the backend
 * issued for that phone. Each test uses its own phone number. BBApplication.page_type is a shared
 * static that one test changes and then restores.
 */
package com.welreno.buddys

import android.util.Log
import com.welreno.buddys.TestApp.server
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.MarketActivity
import com.welreno.buddys.util.UserBBUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    private fun requestOtp(phone: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.loginPhoneNumber.setText(phone)
        login.mBinding.getOtpTv.performClick()
        // The button text ends in " s" only while the countdown runs, which also shows that the
        // code request went out.
        waitUntil("the countdown") { login.mBinding.getOtpTv.text.endsWith(" s") }
        return login
    }

    private fun confirm(login: LoginActivity, code: String) {
        login.mBinding.inputCodeEt.setText(code)
        login.mBinding.loginClickTv.performClick()
    }

    @Test
    fun otpRequestCountsDownAndIgnoresTapsUntilItEnds() {
        val login = requestOtp("9200000001")
        val sent = server.received("/getSendSms")
        // Only these three fields are compared; any other fields in the form are ignored.
        assertEquals(mapOf("phone" to "9200000001", "type" to "1", "code_type" to "1"),
            sent.last().filterKeys { it in setOf("phone", "type", "code_type") })
        // Either 60 or 59 is accepted, since one tick may already have passed by the time the text
        // is read.
        assertTrue(login.mBinding.getOtpTv.text.matches(Regex("(60|59) s")))
        login.mBinding.getOtpTv.performClick()
        // The short pause gives a wrongly sent request time to reach the server before the count
        // is taken.
        Thread.sleep(200)
        assertEquals(sent.size, server.received("/getSendSms").size)
        // Setting the private time field to 0 ends the countdown without a one-minute wait. The
        // button then reads Get OTP again and accepts a tap.
        LoginActivity::class.java.getDeclaredField("time").apply { isAccessible = true }.setInt(login, 0)
        waitUntil("the end of the countdown") { login.mBinding.getOtpTv.text == "Get OTP" }
        login.mBinding.getOtpTv.performClick()
        waitUntil("a second code") { server.received("/getSendSms").size == sent.size + 1 }
    }

    @Test
    fun shortPhoneNumberAsksForTheNumberAndSendsNothing() {
        val before = server.received("/getSendSms").size
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // An eight-digit number is refused on the device with the input_phonenumber toast.
        login.mBinding.loginPhoneNumber.setText("12345678")
        login.mBinding.getOtpTv.performClick()
        assertEquals(login.getString(R.string.input_phonenumber), ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.received("/getSendSms").size)
    }

    @Test
    fun firstSignInStoresTheUserSendsRegisterPointsAndOpensHome() {
        // Page_type 1 sends a signed-in user to HomeActivity.
        BBApplication.page_type = 1
        val login = requestOtp("9200000002")
        confirm(login, server.smsCode("9200000002"))
        waitUntil("the sign-in") { login.isFinishing }
        // The stored user must carry the login flag, the phone, a positive id and a non-empty
        // token.
        val user = UserBBUtil.getUserData()!!
        assertTrue(user.login_status)
        assertEquals("9200000002", user.phone_number)
        assertTrue(user.customer_id > 0 && user.token.isNotEmpty())
        assertEquals(HomeActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        // A first sign-in reports Landing Page Browse with the new customer id and Landing Page
        // Confirm click. It also logs an event register line under FirebaseAnalytics.
        waitUntil("the browse point") { server.received("/generalPoint").any { it["event"] == "Landing Page Browse" && it["customer_id"] == user.customer_id.toString() } }
        assertTrue(server.received("/generalPoint").any { it["event"] == "Landing Page Confirm click" })
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.type == Log.INFO && it.msg.startsWith("event register") })
    }

    @Test
    fun returningSignInSendsNoRegisterPointAndOpensMarketForPageType2() {
        // The phone is signed in once and then logged out, so the login below is a returning one.
        TestApp.signIn("9200000003")
        UserBBUtil.loginOut()
        // Page_type 2 sends the user to MarketActivity instead. The finally block restores 1 so
        // that the other tests keep the default.
        BBApplication.page_type = 2
        try {
            val browsed = server.received("/generalPoint").count { it["event"] == "Landing Page Browse" }
            val login = requestOtp("9200000003")
            confirm(login, server.smsCode("9200000003"))
            waitUntil("the sign-in") { login.isFinishing }
            assertEquals(MarketActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
            Thread.sleep(200)
            // A returning sign-in adds no Landing Page Browse point. The short sleep gives a
            // wrongly sent point time to arrive first.
            assertEquals(browsed, server.received("/generalPoint").count { it["event"] == "Landing Page Browse" })
        } finally {
            BBApplication.page_type = 1
        }
    }

    @Test
    fun wrongCodeToastsTheServerMessageAndClearsTheCode() {
        val login = requestOtp("9200000004")
        val right = server.smsCode("9200000004")
        // Any code other than the issued one: 1111 when the right code happens to be 0000,
        // otherwise 0000.
        confirm(login, if (right == "0000") "1111" else "0000")
        // The code field is cleared once the error answer arrives, and that is what the wait polls
        // for.
        waitUntil("the answer") { login.mBinding.inputCodeEt.text.isEmpty() }
        assertEquals("The verification code is wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(UserBBUtil.loginStatus())
    }
}
