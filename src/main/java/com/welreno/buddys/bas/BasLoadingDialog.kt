package com.welreno.buddys.bas

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.welreno.buddys.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Centered loading popup whose icon spins without stopping while it is shown.
 */
class BasLoadingDialog(activity: Activity) : CenterPopupView(activity) {
    /**
     * Kept so that onDetachedFromWindow cancels the same animator that onCreate started. It stays
     * null until onCreate runs.
     */
    private var rotationAnimator: ObjectAnimator? = null
    override fun onCreate() {
        super.onCreate()
        // Transparent background so only the spinning icon is visible.
        setBackgroundColor(Color.TRANSPARENT)
        val loadingIcon: ImageView =
            findViewById(R.id.iv_loading_icon_fnwfwr) // Retrieve the loading view from the dialog layout
        // Rotation runs from 0 to 360 degrees, so each loop restarts at the same angle with no
        // visible jump.
        rotationAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator() // Constant speed
            repeatCount = ObjectAnimator.INFINITE // Loop infinitely
            duration = 1000 // Duration for one 360° rotation
        }
        rotationAnimator?.start() // Start the rotation animation
    }

    // A dismissed popup is not shown again (BasBBAct makes a new one), so the rotation ends here.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // An infinite animator never ends by itself, so without this it would keep running after
        // the popup is gone.
        rotationAnimator?.cancel()
    }

    /**
     * This layout must contain iv_loading_icon_fnwfwr, which onCreate reads as a non-null
     * ImageView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dlg_loadi_udnewng
    }

}
