/*
 * Loads the privacy.html page from the app's assets into the WebView of its binding, and finishes
 * the screen when the back icon is tapped.
 */
package com.welreno.buddys.act

import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.databinding.ActivityPrivacyBinding

/**
 * Shows the privacy policy page shipped in the app's assets.
 */
class PrivacyActivity : BasBBAct<ActivityPrivacyBinding>() {

    override fun getViewBinding(): ActivityPrivacyBinding {
        return ActivityPrivacyBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mBinding.webviewPrivacy.loadUrl("file:///android_asset/privacy.html")
    }

    override fun initListener() {
        mBinding.backIv.setOnClickListener {
            finish()
        }
    }
}
