/*
 * Shows a list of Int keys as icons with one highlighted position: each key is turned into an
 * image by ImageResourcesHelper, and the lookup is chosen by whether the row is at index_status
 * and whether type is 1.
 */
package com.welreno.buddys.adapter

import android.content.Context
import android.widget.ImageView
import coil.load
import com.welreno.buddys.R
import com.welreno.buddys.bas.BasBBAdap
import com.welreno.buddys.bas.ViewBBHolder
import com.welreno.buddys.util.ImageResourcesHelper
import java.util.ArrayList

class ImageAdapter(val contexts: Context, list: ArrayList<Int>, layoutId: Int, val type:Int) :
    BasBBAdap<Int>(contexts, list, layoutId) {
    private var index_status = 0;
    /**
     * Sets the list and the highlighted index together, then rebinds every row. The index is not
     * range-checked, so a value such as -1 leaves no row highlighted.
     */
    fun setDatas(list: ArrayList<Int>, index: Int) {
        setData(list)
        index_status = index
        notifyDataSetChanged()
    }

    override fun onBindData(holder: ViewBBHolder, data: Int, position: Int) {
        val homeImg = holder.getView(R.id.item_img_icon) as ImageView
        // Four lookups cover a two-by-two choice: clicked or plain map by position, ZC or non-ZC
        // map by type. Any type other than 1 uses the non-ZC maps.
        if (index_status == position) {
            if (type==1){
                homeImg.load(ImageResourcesHelper().getImgSelectZCClickMap(data))
            }else{
                homeImg.load(ImageResourcesHelper().getImgSelectClickMap(data))
            }

        } else {
            if (type==1){
                homeImg.load(ImageResourcesHelper().getImgSelectZCMap(data))
            }else{
                homeImg.load(ImageResourcesHelper().getImgSelectMap(data))
            }

        }

    }
}
