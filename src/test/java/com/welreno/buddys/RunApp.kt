package com.welreno.buddys

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start, as its host runs it here: the backend stand-in on 127.0.0.1, BBApplication
 * from the manifest, MainActivity launched; prints the screen the app opens. Run by the README's
 * start command (not a test: Surefire's default names leave it out).
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestApp.use()
        }
    }

    @Test
    fun run() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity finishes once it has started the next screen.
        TestApp.waitUntil("the first screen") { main.isFinishing }
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
        // Built from the same intent, so its extras reach the screen.
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        println("Screen: ${screen.javaClass.simpleName}")
        printTexts(screen.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.visibility == View.VISIBLE) {
            // Empty fields print their hint in brackets, which shows what the user is asked to
            // enter.
            println(if (view.text.isNotEmpty()) "  ${view.text}" else "  [${view.hint ?: ""}]")
        }
        // Depth-first, so texts print in layout order.
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
