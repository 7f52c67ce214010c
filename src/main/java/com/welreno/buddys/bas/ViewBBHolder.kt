package com.welreno.buddys.bas

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder of BasBBAdap; views are looked up by id inside the row.
 */
class ViewBBHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws if the row has no view with this id, because the result is declared non-null.
     */
    fun getView(id: Int): View = itemView.findViewById(id)
}
