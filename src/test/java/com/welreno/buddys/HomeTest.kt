/*
 * Drives HomeActivity's ledger, month picker, add-record dialog and push registration against the
 * backend that TestApp.use sets up once for the class. Each test signs in its own phone number, so
 * records saved by one test never appear in another test's totals. Records are posted straight to
 * /recordAccount before the screen opens. The tests then read the fragment tagged money_homepage
 * and the forms the server received. Every check that depends on a network answer polls with
 * waitUntil, because answers arrive on other threads.
 */
package com.welreno.buddys

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welreno.buddys.TestApp.row
import com.welreno.buddys.TestApp.server
import com.welreno.buddys.TestApp.texts
import com.welreno.buddys.TestApp.shownDialog
import com.welreno.buddys.TestApp.waitUntil
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.adapter.ImageAdapter
import com.welreno.buddys.bean.CustomerBean
import com.welreno.buddys.fragment.ExpensesFragment
import com.welreno.buddys.fragment.IncomeFragment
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
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    /**
     * Today's year and month in yyyy-MM, the same form that the ledger header shows and that the
     * month field of /getAccount carries.
     */
    private val month = SimpleDateFormat("yyyy-MM").format(Date())

    /**
     * Saves a record through the backend directly, using the signed-in user's id and token. Type 1
     * is an expense and type 2 an income, as in RecordAccountApi.
     */
    private fun record(user: CustomerBean, type: Int, kind: Int, amount: String) {
        TestApp.post("/recordAccount", mapOf("customer_id" to "${user.customer_id}", "token" to user.token,
            "type" to "$type", "kind" to "$kind", "amount" to amount))
    }

    private fun home(): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The ledger counts as loaded only when the fragment has a view and the loading spinner
        // has closed again, which means the data request has been answered.
        waitUntil("the ledger") { home.supportFragmentManager.findFragmentByTag("money_homepage")?.view != null && !ShadowDialog.getLatestDialog().isShowing }
        return home
    }

    /**
     * The !! and requireView make a missing or viewless fragment fail the test at once.
     */
    private fun ledger(home: HomeActivity): View = home.supportFragmentManager.findFragmentByTag("money_homepage")!!.requireView()

    @Test
    fun ledgerShowsTheMonthTotalAndRowsAndTheTabsSwap() {
        val user = TestApp.signIn("9300000001")
        // Two expenses and one income: the expenses tab must total 100 + 250.5 = 350.5 over two
        // rows, while the income tab shows only the 900.
        record(user, 1, 1, "100")
        record(user, 1, 2, "250.5")
        record(user, 2, 1, "900")
        val home = home()
        assertTrue(home.supportFragmentManager.findFragmentByTag("money_homepage") is ExpensesFragment)
        assertEquals("Expenses", home.mBinding.homeTitle.text)
        val form = server.received("/getAccount").last()
        // The first load asks for expenses (type 1) of the current month, with the user's
        // credentials.
        assertEquals(listOf("1", month, "${user.customer_id}", user.token), listOf(form["type"], form["month"], form["customer_id"], form["token"]))
        var view = ledger(home)
        assertEquals(month, view.findViewById<TextView>(R.id.this_day_tv).text)
        assertEquals("₹ 350.5", view.findViewById<TextView>(R.id.all_amount_tv).text)
        val rows = view.findViewById<RecyclerView>(R.id.expenses_rv)
        assertEquals(2, rows.adapter!!.itemCount)
        // Row texts come in layout order: category, date, amount. The newest record comes first,
        // so row 0 is the 250.5 saved with kind 2, shown as Transport.
        val newest = texts(row(rows, 0))
        assertEquals(listOf("Transport", "₹ 250.5"), listOf(newest[0], newest[2]))
        assertTrue(newest[1].startsWith("$month-"))

        home.mBinding.homIncomeLr.performClick()
        waitUntil("the income tab") { home.supportFragmentManager.findFragmentByTag("money_homepage") is IncomeFragment && !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("Income", home.mBinding.homeTitle.text)
        assertEquals(R.mipmap.bb_money, shadowOf(home.mBinding.homIncomeIcon.drawable).createdFromResId)
        assertEquals(R.mipmap.bb_home_gray, shadowOf(home.mBinding.homExpensesIcon.drawable).createdFromResId)
        view = ledger(home)
        // A whole amount is shown with one decimal, so 900 becomes 900.0 while 350.5 keeps its own
        // decimal.
        assertEquals("₹ 900.0", view.findViewById<TextView>(R.id.all_amount_tv).text)

        val asked = server.received("/getAccount").size
        // The private mListener field is read by reflection so that the refresh callback can be
        // called the way a swipe would call it.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(home.mBinding.homRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitUntil("the reload") { server.received("/getAccount").size == asked + 1 }
        // The reload keeps the active tab, so it asks for type 2 of the current month.
        assertEquals(listOf("2", month), server.received("/getAccount").last().let { listOf(it["type"], it["month"]) })
    }

    @Test
    fun monthPickerConfirmReloadsThePickedMonthAndCancelCloses() {
        TestApp.signIn("9300000002")
        val home = home()
        ledger(home).findViewById<View>(R.id.xiala_lr).performClick()
        var dialog = shownDialog()
        // The picker's children are its NumberPicker wheels, year first and month second.
        val wheels = dialog.findViewById<View>(R.id.picker).let { p -> (0 until (p as android.view.ViewGroup).childCount).map { p.getChildAt(it) as NumberPicker } }
        wheels[0].value = 2024
        wheels[1].value = 3
        // Setting value in code does not call the change listener, so the test calls it by hand
        // with the old and new month.
        shadowOf(wheels[1]).onValueChangeListener.onValueChange(wheels[1], 1, 3)
        dialog.findViewById<View>(R.id.stv_confirm).performClick()
        // Confirm shows the picked month in the header and requests that same month.
        waitUntil("the picked month") { ledger(home).findViewById<TextView>(R.id.this_day_tv).text == "2024-03" }
        assertEquals("2024-03", server.received("/getAccount").last()["month"])

        home.mBinding.clickAddDataIv.performClick()
        val add = shownDialog()
        add.findViewById<EditText>(R.id.inout_money_et).setText("7")
        add.findViewById<View>(R.id.save_data_click).performClick()
        // Saving a record puts the ledger back on the current month. This is the user's only
        // record, so 7 gives a total of 7.0.
        waitUntil("the current month after saving") { ledger(home).findViewById<TextView>(R.id.this_day_tv).text == month }
        assertEquals("₹ 7.0", ledger(home).findViewById<TextView>(R.id.all_amount_tv).text)

        val asked = server.received("/getAccount").size
        ledger(home).findViewById<View>(R.id.xiala_lr).performClick()
        dialog = shownDialog()
        dialog.findViewById<View>(R.id.stv_cancel).performClick()
        // Idling the main looper lets the dismissal finish before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Cancel must not send any /getAccount request.
        assertEquals(asked, server.received("/getAccount").size)

        ledger(home).findViewById<View>(R.id.xiala_lr).performClick()
        shownDialog().findViewById<View>(R.id.stv_confirm).performClick()
        // Confirming without touching the wheels requests the month they open on, which after the
        // save is the current month.
        waitUntil("the untouched month") { server.received("/getAccount").size == asked + 1 }
        assertEquals(month, server.received("/getAccount").last()["month"])
    }

    @Test
    fun addDialogSavesThePickedCategoryAndSkipsAnEmptyAmount() {
        TestApp.signIn("9300000003")
        val home = home()
        home.mBinding.clickAddDataIv.performClick()
        val dialog = shownDialog()
        assertEquals("Expenses", dialog.findViewById<TextView>(R.id.money_type_title_tv).text)
        val kinds = dialog.findViewById<RecyclerView>(R.id.type_img_rv)
        // The expense dialog offers four categories.
        assertEquals(4, kinds.adapter!!.itemCount)
        val saved = server.received("/recordAccount").size
        // With the amount left empty, save sends nothing. The count is compared without waiting,
        // since no request ever starts.
        dialog.findViewById<View>(R.id.save_data_click).performClick()
        assertEquals(saved, server.received("/recordAccount").size)

        row(kinds, 2).performClick()
        // Tapping row 2 sets the adapter's private index_status to that position.
        assertEquals(2, ImageAdapter::class.java.getDeclaredField("index_status").apply { isAccessible = true }.get(kinds.adapter))
        dialog.findViewById<EditText>(R.id.inout_money_et).setText("42")
        dialog.findViewById<View>(R.id.save_data_click).performClick()
        waitUntil("the saved record") { !dialog.isShowing && !ShadowDialog.getLatestDialog().isShowing }
        // The kind sent is the picked position plus one, so row 2 goes out as kind 3 and appears
        // as Shopping in the reloaded ledger.
        assertEquals(listOf("1", "3", "42"), server.received("/recordAccount").last().let { listOf(it["type"], it["kind"], it["amount"]) })
        waitUntil("the reloaded ledger") { ledger(home).findViewById<TextView>(R.id.all_amount_tv).text == "₹ 42.0" }
        assertEquals("Shopping", texts(row(ledger(home).findViewById(R.id.expenses_rv), 0))[0])

        home.mBinding.clickAddDataIv.performClick()
        // A category that is picked and then abandoned with the back icon must not carry over, so
        // the next dialog saves kind 1.
        row(shownDialog().findViewById(R.id.type_img_rv), 2).performClick()
        shownDialog().findViewById<View>(R.id.money_back_iv).performClick()
        home.mBinding.clickAddDataIv.performClick()
        val again = shownDialog()
        again.findViewById<EditText>(R.id.inout_money_et).setText("5")
        again.findViewById<View>(R.id.save_data_click).performClick()
        waitUntil("the second record") { !again.isShowing }
        assertEquals(listOf("1", "5"), server.received("/recordAccount").last().let { listOf(it["kind"], it["amount"]) })
    }

    @Test
    fun incomeAddDialogOffersSixCategoriesRejectsTextAndClosesOnBack() {
        TestApp.signIn("9300000004")
        val home = home()
        home.mBinding.homIncomeLr.performClick()
        waitUntil("the income tab") { home.supportFragmentManager.findFragmentByTag("money_homepage") is IncomeFragment && !ShadowDialog.getLatestDialog().isShowing }
        home.mBinding.clickAddDataIv.performClick()
        val dialog = shownDialog()
        assertEquals("Income", dialog.findViewById<TextView>(R.id.money_type_title_tv).text)
        // The income dialog offers six categories, against four for expenses.
        assertEquals(6, dialog.findViewById<RecyclerView>(R.id.type_img_rv).adapter!!.itemCount)
        dialog.findViewById<EditText>(R.id.inout_money_et).setText("ten")
        dialog.findViewById<View>(R.id.save_data_click).performClick()
        // The toast is read only after the spinner has closed again.
        waitUntil("the answer") { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("The amount must be a number", ShadowToast.getTextOfLatestToast())
        // A rejected amount leaves the dialog open so that the user can correct it.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.money_back_iv).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun homeRegistersThePushTokenWithTheFirebaseId() {
        val user = TestApp.signIn("9300000005")
        // The Firebase id is set before the screen opens, so the registration picks it up.
        BBApplication.firebase_id = "firebase-9300000005"
        home()
        waitUntil("the push registration") { server.received("/subPushToekn").any { it["firebase_id"] == "firebase-9300000005" } }
        val form = server.received("/subPushToekn").last { it["firebase_id"] == "firebase-9300000005" }
        // The push_token field is sent empty, while customer_id and token come from the signed-in
        // user.
        assertEquals(listOf("", "${user.customer_id}", user.token), listOf(form["push_token"], form["customer_id"], form["token"]))
    }
}
