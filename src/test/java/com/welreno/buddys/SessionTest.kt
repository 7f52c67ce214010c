/*
 * Checks what happens when the backend refuses a stored token. The app shows the again_login
 * toast. One second later it logs the user out, keeps the phone under last_phone, and starts
 * LoginActivity as a new task that clears the old one.
 */
package com.welreno.buddys

import android.content.Intent
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.bean.CustomerBean
import com.welreno.buddys.util.SharedBookUtil
import com.welreno.buddys.util.UserBBUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    @Test
    fun expiredTokenToastsAndLogsOutToLoginASecondLater() {
        val user = TestApp.signIn("9600000001")
        // Replaces the valid token with one the backend refuses, keeping the same id and phone.
        UserBBUtil.setUserData(CustomerBean("not-a-token", user.customer_id, user.phone_number, true))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the answer") { !ShadowDialog.getLatestDialog().isShowing }
        assertTrue(ShadowToast.showedToast(home.getString(R.string.again_login)))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Advancing the main looper by one second runs the delayed logout and the screen change.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, UserBBUtil.loginStatus())
        assertEquals("9600000001", SharedBookUtil.getData(home, "last_phone", ""))
        // The login intent is taken from the application's shadow, not from the activity's.
        val intent = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // Both flags are required: the login screen starts a fresh task and the old screens are
        // cleared from it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }
}
