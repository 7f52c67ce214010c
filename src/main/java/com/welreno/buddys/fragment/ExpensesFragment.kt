/*
 * Shows the expense figures held by the hosting HomeActivity. onViewCreated takes homAct.homeBean,
 * writes hom_month into both title views, shows the total and lists the entries through
 * MoneyAdapter. Tapping xialaLr opens a month picker whose result is stored on the activity as a
 * yyyy-MM string and passed to getHomeData. homeBean is read only in onViewCreated, so no code
 * here updates these views after that reload.
 */
package com.welreno.buddys.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.welreno.buddys.R
import com.welreno.buddys.act.HomeActivity
import com.welreno.buddys.adapter.MoneyAdapter
import com.welreno.buddys.bean.AccountDataApi
import com.welreno.buddys.databinding.FragmentExpensesViewBinding
import com.welreno.buddys.util.OnSelectDayListener
import com.welreno.buddys.util.SelectDayTimeDlg
import java.text.SimpleDateFormat
import java.util.Date

class ExpensesFragment : Fragment() {
    private lateinit var mBinding: FragmentExpensesViewBinding
    private lateinit var homAct: HomeActivity
    /**
     * Starts as an empty Bean so the field is never null; onViewCreated replaces it with the
     * activity's homeBean.
     */
    private var pageBean = AccountDataApi.Bean()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentExpensesViewBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires a HomeActivity host; any other activity throws ClassCastException
        // here.
        homAct = activity as HomeActivity
        pageBean = homAct.homeBean
        mBinding.titleDayTv.setText(homAct.hom_month)
        mBinding.thisDayTv.setText(homAct.hom_month)
        mBinding.allAmountTv.setText("₹ " + pageBean.total_amount)
        val manager = LinearLayoutManager(activity)
        mBinding.expensesRv.setLayoutManager(manager)
        // With a null list no adapter is set, so the list stays blank while the month and total
        // still show.
        if (pageBean.list != null) {
            val adapter = MoneyAdapter(homAct,pageBean.list!!, R.layout.item_bill_view)
            mBinding.expensesRv.setAdapter(adapter)
        }

        mBinding.xialaLr.setOnClickListener {
            showSelectDataDialog()
        }
    }
    fun showSelectDataDialog() {
        SelectDayTimeDlg.Builder(homAct)
            .setOnDayTimeListener(object : OnSelectDayListener {
                override fun onDaytime(time: Long) {
                    // Store the picked month and reload the home data for it
                    // The month is stored before the reload so the value passed to getHomeData and
                    // the stored month always agree.
                    homAct.hom_month = formatMonth(time)
                    homAct.getHomeData(homAct.type, homAct.hom_month)

                }
            }).build()
    }

    /**
     * Turns a millisecond timestamp into year and zero-padded month in the default time zone, so a
     * time in the third month becomes yyyy-03.
     */
    fun formatMonth(timeStamp: Long): String {
        val timeFormat = SimpleDateFormat("yyyy-MM")
        return timeFormat.format(Date(timeStamp))
    }
}
