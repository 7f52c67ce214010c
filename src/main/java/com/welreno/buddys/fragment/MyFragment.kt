/*
 * Handles the account screen's three tappable rows. One row opens the version dialog, one starts
 * PrivacyActivity, and myAboutClick opens the logout confirmation. Each dialog has its own
 * DlgBBTool field, and every tap creates its dialog, wires its buttons and then shows it, in that
 * order. Confirming logout calls UserBBUtil.loginOut and then starts LoginActivity as the root of
 * a fresh task.
 */
package com.welreno.buddys.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welreno.buddys.R
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.act.LoginActivity
import com.welreno.buddys.act.PrivacyActivity
import com.welreno.buddys.databinding.FragmentMyViewBinding
import com.welreno.buddys.util.DlgBBTool
import com.welreno.buddys.util.UserBBUtil

class MyFragment : Fragment() {
private lateinit var mBinding: FragmentMyViewBinding
private lateinit var homAct: HomeActivity
/**
 * Kept as fields so the button listeners can dismiss the same dialog that showversion or
 * showLoginOut created.
 */
private var versionDlg = DlgBBTool()
private var loginoutDlg = DlgBBTool()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       mBinding = FragmentMyViewBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homAct = activity as HomeActivity
        mBinding.myUpdateClick.setOnClickListener {
            showversion()
        }
        mBinding.myPolicyClick.setOnClickListener {
            startActivity(Intent(homAct,PrivacyActivity::class.java))
        }
        mBinding.myAboutClick.setOnClickListener {
            showLoginOut()
        }
    }
    fun showversion(){
        versionDlg.createDialog(
            homAct,
            R.layout.dlg_version_view,
            false
        )
        // The version dialog's single button only dismisses it.
        versionDlg.getDialogView(R.id.version_click).setOnClickListener {
            versionDlg.dismissDialog()
        }
        versionDlg.showDialog()
    }
    fun showLoginOut(){
        loginoutDlg.createDialog(
            homAct,
            R.layout.dlg_loginout_view,
            false
        )
        loginoutDlg.getDialogView(R.id.login_ok_click).setOnClickListener {
            loginoutDlg.dismissDialog()
            // The session is cleared before LoginActivity starts, so the login screen opens after
            // loginOut has already run.
            UserBBUtil.loginOut()
           var intent = Intent(context,LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes the existing task, so back from
            // LoginActivity cannot return to HomeActivity.
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        loginoutDlg.getDialogView(R.id.login_cancel_click).setOnClickListener {
            loginoutDlg.dismissDialog()
        }
        loginoutDlg.showDialog()
    }

}
