/*
 * Shows market products in a RecyclerView, and tapping a row opens that product's link outside the
 * app. onCreateViewHolder inflates item_market_view. onBindViewHolder passes the item at the
 * position to MarketViewHolder.bind, which fills four texts, loads the logo with Coil and sets the
 * tap listener. The adapter keeps the list reference it was given.
 */
package com.welreno.buddys.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.welreno.buddys.R
import com.welreno.buddys.bean.MarketBeanApi
import java.util.ArrayList

class MarketAdapter(
    private val context: Context,
    private val items: ArrayList<MarketBeanApi.MarketBean>
) : RecyclerView.Adapter<MarketAdapter.MarketViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_market_view, parent, false)
        return MarketViewHolder(view)
    }

    /**
     * The holder is inner so the click listener can reach the adapter's context and startOutWeb.
     * Views are looked up once per holder, not on every bind.
     */
    inner class MarketViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val item_market_name = itemView.findViewById<TextView>(R.id.item_market_name)
        private val item_market_rate = itemView.findViewById<TextView>(R.id.item_market_rate)
        private val item_market_money = itemView.findViewById<TextView>(R.id.item_market_money)
        private val item_market_day = itemView.findViewById<TextView>(R.id.item_market_day)

        private val item_market_img = itemView.findViewById<ImageView>(R.id.item_market_img)

        fun bind(item: MarketBeanApi.MarketBean) {
            item_market_name.text = item.product_name
            item_market_rate.text = item.product_interest
            item_market_day.text = item.product_trem
            item_market_money.text = item.product_money
            item_market_img.load(item.product_logo)

            // The listener is replaced on each bind, so a recycled row opens the URL of the item
            // it now shows.
            itemView.setOnClickListener {
                startOutWeb(context, item.product_url)
            }
        }
    }

    override fun onBindViewHolder(holder: MarketViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size


    /**
     * An ACTION_VIEW intent lets the system pick an app for the URL. Any exception while parsing
     * the URL or starting the activity is caught, so the tap simply does nothing.
     */
    fun startOutWeb(context: Context, url: String?) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.fillInStackTrace()
        }
    }

}
