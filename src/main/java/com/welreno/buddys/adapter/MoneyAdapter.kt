/*
 * Binds account records to rows of icon, amount, name and time. The icon comes from
 * ImageResourcesHelper's plain map keyed by the record's kind, the same lookup ImageAdapter uses
 * for unhighlighted rows when type is not 1.
 */
package com.welreno.buddys.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.welreno.buddys.R
import com.welreno.buddys.bas.BasBBAdap
import com.welreno.buddys.bas.ViewBBHolder
import com.welreno.buddys.bean.AccountDataApi
import com.welreno.buddys.util.ImageResourcesHelper
import java.util.ArrayList

class MoneyAdapter(val contexts: Context, list: ArrayList<AccountDataApi.AccountBean>, layoutId: Int) :
    BasBBAdap<AccountDataApi.AccountBean>(contexts, list, layoutId) {
    /**
     * setData is followed by notifyDataSetChanged so every row is rebound with the new list.
     */
    fun setDatas(list: ArrayList<AccountDataApi.AccountBean>) {
        setData(list)
        notifyDataSetChanged()
    }

    override fun onBindData(holder: ViewBBHolder, data: AccountDataApi.AccountBean, position: Int) {
        val imageView = holder.getView(R.id.item_img_iv) as ImageView
        val tvAmount = holder.getView(R.id.item_money_tv) as TextView
        val tvName = holder.getView(R.id.item_name_tv) as TextView
        val tvTime = holder.getView(R.id.item_content_tv) as TextView

        imageView.load(ImageResourcesHelper().getImgSelectMap(data.kind))

        tvAmount.text = "\u20B9 ${data.amount}"
        tvName.text = data.kind_name
        tvTime.text = data.record_time
    }

}
