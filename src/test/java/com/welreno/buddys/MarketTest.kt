/*
 * Drives MarketActivity's product list, banners and push registration. Market waits until the
 * product adapter is set. Opened takes the next started intent, checks that it is an ACTION_VIEW
 * and returns its link, or null when nothing was started. Each test first signs in a phone number
 * of its own.
 */
package com.welreno.buddys

import android.content.Intent
import com.welreno.buddys.TestApp.row
import com.welreno.buddys.TestApp.server
import com.welreno.buddys.TestApp.texts
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.MarketActivity
import com.welreno.buddys.bean.MarketBeanApi
import com.hjq.gson.factory.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    private fun market(): MarketActivity {
        val market = Robolectric.buildActivity(MarketActivity::class.java).setup().get()
        waitUntil("the products") { market.mBinding.homeRv.adapter != null }
        return market
    }

    private fun opened(market: MarketActivity): String? {
        // Each call consumes one started intent, so a later check never sees an earlier link.
        val intent = shadowOf(market).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    @Test
    fun marketListsProductsAndOpensRowAndBannerLinks() {
        TestApp.signIn("9500000001")
        val market = market()
        val products = market.mBinding.homeRv
        assertEquals(2, products.adapter!!.itemCount)
        val first = row(products, 0)
        // Texts are read in layout order: name, daily rate, amount range and term.
        assertEquals(listOf("Quick Cash", "0.05% / day", "₹ 5,000 - 50,000", "91 - 180 days"), texts(first))
        first.performClick()
        assertEquals("https://quickcash.example/apply", opened(market))
        market.mBinding.topBannerIv.performClick()
        assertEquals("https://offers.example/top", opened(market))
        market.mBinding.bannerLeftIv.performClick()
        assertEquals("https://offers.example/left", opened(market))
        market.mBinding.bannerRightIv.performClick()
        assertEquals("https://offers.example/right", opened(market))
    }

    @Test
    fun emptyTopBannerLinkOrNoTopBannerOpensNothing() {
        TestApp.signIn("9500000002")
        val market = market()
        // Takes the raw /superLoan answer and parses its data object into the same Bean the
        // activity shows. This lets the banners be altered and fed back through setMarketData.
        val json = TestApp.post("/superLoan", emptyMap())
        val bean = GsonFactory.getSingletonGson().fromJson(json, com.google.gson.JsonObject::class.java)["data"]
            .let { GsonFactory.getSingletonGson().fromJson(it, MarketBeanApi.Bean::class.java) }
        // A blank link on the first banner must leave the top banner tap with nothing to open.
        bean.banner!![0].banner_h5_url = ""
        market.setMarketData(bean)
        market.mBinding.topBannerIv.performClick()
        assertNull(opened(market))
        // A null banner list and an empty one must also leave the tap without effect.
        for (banners in listOf(null, arrayListOf<MarketBeanApi.BannerBean>())) {
            bean.banner = banners
            market.setMarketData(bean)
            market.mBinding.topBannerIv.performClick()
            assertNull(opened(market))
        }
    }

    @Test
    fun marketRegistersThePushTokenWithTheFirebaseId() {
        val user = TestApp.signIn("9500000003")
        BBApplication.firebase_id = "firebase-9500000003"
        market()
        // The registration must carry both the Firebase id set before the screen opened and the
        // signed-in customer id.
        waitUntil("the push registration") { server.received("/subPushToekn").any { it["firebase_id"] == "firebase-9500000003" && it["customer_id"] == "${user.customer_id}" } }
    }
}
