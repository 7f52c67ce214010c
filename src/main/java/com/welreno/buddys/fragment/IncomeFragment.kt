/*
 * Lists the income entries of the month that HomeActivity currently holds, reading hom_month and
 * homeBean from the activity once the view exists. The layout and flow match the expense screen: a
 * rupee-prefixed total, a MoneyAdapter list when the bean has entries, and a month picker whose
 * choice is written back to the activity before getHomeData is called. Nothing here listens for
 * the reloaded data; the views only change when onViewCreated runs again.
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
import com.welreno.buddys.databinding.FragmentIncomeViewBinding
import com.welreno.buddys.util.OnSelectDayListener
import com.welreno.buddys.util.SelectDayTimeDlg
import java.text.SimpleDateFormat
import java.util.Date

class IncomeFragment : Fragment() {
    private lateinit var mBinding: FragmentIncomeViewBinding
    private lateinit var homAct: HomeActivity
    /**
     * Holds an empty Bean until onViewCreated copies the activity's homeBean into it.
     */
    private var pageBean = AccountDataApi.Bean()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentIncomeViewBinding.inflate(inflater, container, false)
        return mBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only valid when a HomeActivity hosts the fragment; a different host makes this cast
        // throw.
        homAct = activity as HomeActivity
        pageBean = homAct.homeBean
        mBinding.titleDayTv.setText(homAct.hom_month)
        mBinding.thisDayTv.setText(homAct.hom_month)
        // String concatenation turns a null total_amount into the text "null" after the rupee
        // sign.
        mBinding.allAmountTv.setText("₹ " + pageBean.total_amount)
        val manager = LinearLayoutManager(activity)
        mBinding.incomeRv.setLayoutManager(manager)
        // A null list skips the adapter, so the RecyclerView shows nothing.
        if (pageBean.list != null) {
            val adapter = MoneyAdapter(homAct,pageBean.list!!, R.layout.item_bill_view)
            mBinding.incomeRv.setAdapter(adapter)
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
                    // The month is saved first so getHomeData receives the same month that the
                    // activity now holds.
                    homAct.hom_month = formatMonth(time)
                    homAct.getHomeData(homAct.type, homAct.hom_month)

                }
            }).build()
    }


    /**
     * Formats with the pattern yyyy-MM in the default time zone, giving the same month string the
     * expense screen produces.
     */
    fun formatMonth(timeStamp: Long): String {
        val timeFormat = SimpleDateFormat("yyyy-MM")
        return timeFormat.format(Date(timeStamp))
    } }
