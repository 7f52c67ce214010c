package com.welreno.buddys.bas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

/**
 * Base list adapter: each row inflates layoutId and is filled by onBindData; a tap on a row reports
 * its item and position to the click listener.
 */
abstract class BasBBAdap<T>(val context: Context, var list: ArrayList<T>, val layoutId: Int) :
    RecyclerView.Adapter<ViewBBHolder>() {
    private var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(obj: Any?, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Only swaps the backing list and notifies nothing, so rows change only after the caller calls
     * a notify method.
     */
    fun setData(list: ArrayList<T>) {
        this.list = list
    }

    abstract fun onBindData(holder: ViewBBHolder, data: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBBHolder {
        return ViewBBHolder(LayoutInflater.from(context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewBBHolder, position: Int) {
        onBindData(holder, list[position], position)
        // The listener is looked up on each tap, so a listener set after binding still applies to
        // rows already shown.
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(list[position], position)
        }
    }

    override fun getItemCount(): Int = list.size
}
