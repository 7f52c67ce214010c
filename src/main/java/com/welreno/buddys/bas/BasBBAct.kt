/*
 * Base activity for view-binding screens. onCreate sets the status bar, builds the binding through
 * getViewBinding, makes it the content view, then calls initListener before initData. It also
 * keeps at most one visible loading popup per activity, hides the soft keyboard on touch-downs
 * that reach the activity, and reports network errors by dismissing the popup and showing a toast.
 */
package com.welreno.buddys.bas

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welreno.buddys.R
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

abstract class BasBBAct<T:ViewBinding> : AppCompatActivity() {
    /**
     * screen view
     */
    lateinit var mBinding: T
    /**
     * Held so that showLoadingDialog returns early while a popup is showing instead of stacking a
     * second one.
     */
    private var loadingPopupView: BasePopupView? = null

    /**
     * Initialize the page layout
     */
    abstract fun getViewBinding() : T

    /**
     * Initialize page data
     */
    abstract fun initData()

    /**
     * Initialize listener
     */
    abstract fun initListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //transparent status bar with dark icons
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // mBinding is assigned before initListener and initData, so both can use it. Reading it
        // any earlier throws UninitializedPropertyAccessException.
        mBinding = getViewBinding()
        setContentView(mBinding.root)
        initListener()
        initData()


    }
    fun showLoadingDialog() {
        if (loadingPopupView != null && loadingPopupView!!.isShow) {
            return
        }
        // Back presses and outside taps don't close this popup, so it stays until
        // dismissLoadingDialog is called.
        loadingPopupView = XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).hasShadowBg(false)
            .asCustom(BasLoadingDialog(this)).show()
    }

    fun dismissLoadingDialog() {
        loadingPopupView?.let {
            it.dismiss()
        }
    }

    /**
     * touch blank hide keyboard
     */

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only gets touches that no view consumed, so a tap on blank space
        // clears focus-bound keyboard input.
        val manager: InputMethodManager? = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (currentFocus != null && currentFocus?.windowToken != null && manager != null) {
                manager.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onRequestPermissionsResult(requestCode: Int,permissions: Array<String>,grantResults: IntArray) {
    }
    /**
     * network request error
     */
    fun onNetErrorException() {
        dismissLoadingDialog()
        ToastUtils.show(resources.getString(R.string.netwok_error))
    }

    /**
     * network request error
     */
    fun onNetError(message:String?) {
        dismissLoadingDialog()
        ToastUtils.show(message)
    }

}
