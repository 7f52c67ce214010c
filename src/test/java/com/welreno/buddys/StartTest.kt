/*
 * Robolectric tests of the app's start flow in MainActivity, run against the local backend from
 * TestApp. The backend() method points the app's network at that server once, before any test in
 * the class. Each test builds a MainActivity and idles the main looper until the start request is
 * answered. It then checks which activity was launched and what form reached /appStart. The server
 * and its show-type and update settings are shared by every test in the sandbox, so a test that
 * changes them sets them back in a finally block.
 */
package com.welreno.buddys

import com.welreno.buddys.TestApp.server
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.MarketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        /**
         * Runs once before the first test, so the app's requests already go to the local server
         * when MainActivity is first built.
         */
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    /**
     * Finishing is taken as the sign that the start answer has been handled. ShadowActivity hands
     * back the launched intent and removes it from its queue, so each intent is read only once.
     */
    private fun startedBy(main: MainActivity): String? {
        waitUntil("the start answer") { main.isFinishing }
        return shadowOf(main).nextStartedActivity.component?.className
    }

    @Test
    fun newUserStartOpensLoginWithCommonParamsAndFirebaseId() {
        // Emptying the id first lets the last wait show that starting fills it in again.
        BBApplication.firebase_id = ""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(LoginActivity::class.java.name, startedBy(main))
        // The server keeps the forms from earlier tests too, so only the last one belongs to this
        // start.
        val form = server.received("/appStart").last()
        assertEquals("en", form["language"])
        assertEquals("1", form["app_type"])
        assertEquals("1.0", form["app_version"])
        assertTrue(form["device_id"]!!.isNotEmpty())
        assertEquals("bookbuddy", form["app_name"])
        assertEquals("1", form["app_channel"])
        assertEquals("google", form["promotion_channel"])
        // A customer_id of 0 and an empty token are what a start sends when no signed-in user is
        // stored.
        assertEquals("0", form["customer_id"])
        assertEquals("", form["token"])
        waitUntil("the Firebase app-instance id") { BBApplication.firebase_id.isNotEmpty() }
    }

    @Test
    fun signedInStartOpensHomeOrMarketByShowType() {
        // signIn stores the user as the login screen would, so the next start sends that user's
        // customer_id.
        val user = TestApp.signIn("9100000001")
        try {
            server.setShowType(1)
            assertEquals(HomeActivity::class.java.name, startedBy(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
            assertEquals(user.customer_id.toString(), server.received("/appStart").last()["customer_id"])
            // A show type of 2 opens the market instead of the home screen and sets page_type to
            // 2.
            server.setShowType(2)
            assertEquals(MarketActivity::class.java.name, startedBy(Robolectric.buildActivity(MainActivity::class.java).setup().get()))
            assertEquals(2, BBApplication.page_type)
        } finally {
            // Sets the shared server back to its default show type for later tests.
            server.setShowType(1)
        }
    }

    @Test
    fun updateKeepsTheStartScreen() {
        server.setUpdate(true)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The start screen is expected to stay, so the wait is on the latest dialog closing
            // rather than on the activity finishing.
            waitUntil("the start answer") { !ShadowDialog.getLatestDialog().isShowing }
            assertFalse(main.isFinishing)
            assertNull(shadowOf(main).nextStartedActivity)
        } finally {
            // Sets the shared server back so later starts move on from the start screen again.
            server.setUpdate(false)
        }
    }
}
