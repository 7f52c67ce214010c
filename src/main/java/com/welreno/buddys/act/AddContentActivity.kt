/*
 * Shows the add-content screen from the activity_add_content layout, with a binding inflated in
 * getViewBinding for the BasBBAct base class; the initData and initListener hooks that the base
 * class expects are empty here.
 */
package com.welreno.buddys.act

import android.os.Bundle
import com.welreno.buddys.R
import com.welreno.buddys.bas.BasBBAct
import com.welreno.buddys.databinding.ActivityAddContentBinding

class AddContentActivity : BasBBAct<ActivityAddContentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_content)
    }

    override fun getViewBinding(): ActivityAddContentBinding {
        return  ActivityAddContentBinding.inflate(layoutInflater)
    }



    override fun initData() {

    }

    override fun initListener() {

    }

}
