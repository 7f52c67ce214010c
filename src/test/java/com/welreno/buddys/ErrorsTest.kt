package com.welreno.buddys

import android.os.Looper
import com.welreno.buddys.net.NetUrlUtil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class ErrorsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtClosedPort() {
            val port = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
            NetUrlUtil.releaseStatus = true
            NetUrlUtil.test_url = "http://127.0.0.1:$port"
        }
    }

    @Test
    fun startWithoutBackendToastsNetworkError() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(main.getString(R.string.netwok_error), ShadowToast.getTextOfLatestToast())
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
