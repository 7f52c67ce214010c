/*
 * Checks how the screens react when the backend cannot be reached or answers without data, and how
 * the loading spinner stacks. Before any test runs, the class points NetUrlUtil at a loopback port
 * that nothing listens on, so every request fails. The middle test swaps test_url to a small
 * HttpServer for its own run. It puts the closed-port address back in finally, so the other tests
 * still see failures whatever order JUnit runs them in.
 */
package com.welreno.buddys

import com.sun.net.httpserver.HttpServer
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.MarketActivity
import com.welreno.buddys.net.NetUrlUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ErrorsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtClosedPort() {
            // Binding port 0 lets the OS choose a free port. Use closes the socket right after the
            // port is read, so nothing is left listening and connections to it are refused.
            val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            NetUrlUtil.releaseStatus = false
            NetUrlUtil.test_url = "http://127.0.0.1:$port"
        }
    }

    @Test
    fun startWithoutBackendToastsNetworkError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The toast comes from an answer that arrives in the background, so the test polls for it
        // instead of asserting right after setup.
        TestApp.waitUntil("the failed start") { ShadowToast.getLatestToast() != null }
        assertEquals(main.getString(R.string.netwok_error), ShadowToast.getTextOfLatestToast())
        // The spinner shown for the request must be closed again after the failure.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun successWithoutDataToastsTheMessageOnStartAndMarket() {
        val noData = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same body: code 200 and a msg, but no data field.
        noData.createContext("/") { exchange ->
            val body = "{\"code\":200,\"msg\":\"Nothing to show\"}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        noData.start()
        val closed = NetUrlUtil.test_url
        NetUrlUtil.test_url = "http://127.0.0.1:${noData.address.port}"
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // A 200 answer without data must surface its msg as a toast, and MainActivity must
            // stay open instead of moving on.
            TestApp.waitUntil("the start answer") { ShadowToast.getTextOfLatestToast() == "Nothing to show" }
            assertEquals(false, main.isFinishing)
            // Clearing the toast record lets the next wait see only MarketActivity's toast, not
            // the one left over from MainActivity.
            ShadowToast.reset()
            Robolectric.buildActivity(MarketActivity::class.java).setup()
            TestApp.waitUntil("the market answer") { ShadowToast.getTextOfLatestToast() == "Nothing to show" }
        } finally {
            // Restores the closed port for the class's other tests before the server stops.
            NetUrlUtil.test_url = closed
            noData.stop(0)
        }
    }

    @Test
    fun loadingSpinnerShowsOneAtATimeUntilDismissed() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val before = ShadowDialog.getShownDialogs().size
        // A second call while the spinner is up must not show another one, so the count of shown
        // dialogs rises by exactly one.
        login.showLoadingDialog()
        login.showLoadingDialog()
        assertEquals(before + 1, ShadowDialog.getShownDialogs().size)
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing)
        login.dismissLoadingDialog()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
