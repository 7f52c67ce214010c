/*
 * Opens the settings tab of HomeActivity and checks its version, privacy and sign-out items.
 * Settings waits for the ledger's spinner to close before tapping the tab, so the tab's own
 * dialogs are looked at only after that load has finished. The sign-out test shows that cancel
 * keeps the session, while OK ends it and last_phone survives.
 */
package com.welreno.buddys

import android.content.Intent
import android.view.View
import com.welreno.buddys.TestApp.shownDialog
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.PrivacyActivity
import com.welreno.buddys.util.SharedBookUtil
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    private fun settings(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the ledger") { !ShadowDialog.getLatestDialog().isShowing }
        home.mBinding.homMyLr.performClick()
        return home
    }

    @Test
    fun settingsTabShowsSetAndTheVersionDialogCloses() {
        TestApp.signIn("9400000001")
        val home = settings()
        assertEquals("Set", home.mBinding.homeTitle.text)
        // The settings tab hides the ledger's refresh layout and add button and shows its own
        // page.
        assertEquals(View.GONE, home.mBinding.homRefresh.visibility)
        assertEquals(View.GONE, home.mBinding.clickAddDataIv.visibility)
        assertEquals(View.VISIBLE, home.mBinding.homMyPageFl.visibility)
        assertEquals(R.mipmap.bb_my, shadowOf(home.mBinding.homMyIcon.drawable).createdFromResId)
        home.findViewById<View>(R.id.my_update_click).performClick()
        val version = shownDialog()
        // The version dialog closes from its own button.
        version.findViewById<View>(R.id.version_click).performClick()
        assertFalse(version.isShowing)
    }

    @Test
    fun policyOpensThePrivacyPageAndBackClosesIt() {
        TestApp.signIn("9400000002")
        val home = settings()
        home.findViewById<View>(R.id.my_policy_click).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(PrivacyActivity::class.java.name, intent.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        // The policy page is loaded from the app's assets, and the asset itself must contain the
        // policy heading.
        assertEquals("file:///android_asset/privacy.html", shadowOf(privacy.mBinding.webviewPrivacy).lastLoadedUrl)
        assertTrue(privacy.assets.open("privacy.html").bufferedReader().readText().contains("Privacy Policy"))
        privacy.mBinding.backIv.performClick()
        assertTrue(privacy.isFinishing)
    }

    @Test
    fun aboutCancelKeepsTheUserAndOkLogsOutKeepingThePhone() {
        TestApp.signIn("9400000003")
        val home = settings()
        home.findViewById<View>(R.id.my_about_click).performClick()
        var confirm = shownDialog()
        confirm.findViewById<View>(R.id.login_cancel_click).performClick()
        assertFalse(confirm.isShowing)
        assertTrue(UserBBUtil.loginStatus())

        home.findViewById<View>(R.id.my_about_click).performClick()
        confirm = shownDialog()
        // OK logs out but keeps the phone under last_phone. It then opens LoginActivity with the
        // same clear-task flags used for an expired session.
        confirm.findViewById<View>(R.id.login_ok_click).performClick()
        assertFalse(confirm.isShowing)
        assertFalse(UserBBUtil.loginStatus())
        assertEquals("9400000003", SharedBookUtil.getData(home, "last_phone", ""))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }
}
