/*
 * Maps small integer keys to drawable resource IDs in four lookup tables: a normal and a clicked
 * image for keys 1 to 6, and a normal and a clicked zc image for keys 1 to 4. The constructor
 * fills all four maps once, and each getter returns the mapped ID or null for a key outside its
 * range.
 */
package com.welreno.buddys.util

import com.welreno.buddys.R

class ImageResourcesHelper {

    /**
     * The lazy delegate only defers creation; the init block touches every map, so all four exist
     * once construction ends.
     */
    private val img_select_map : HashMap<Int,Int> by lazy {
        HashMap<Int,Int>()
    }


    private val img_select_Click_map : HashMap<Int,Int> by lazy {
        HashMap<Int,Int>()
    }

    private val img_select_zc_map : HashMap<Int,Int> by lazy {
        HashMap<Int,Int>()
    }

    private val img_select_zc_Click_map : HashMap<Int,Int> by lazy {
        HashMap<Int,Int>()
    }


    /**
     * Placed after the property declarations, so the lazy delegates are already set up when the
     * fill methods use them.
     */
    init {
        initsetImage()
        initsetImageClick()
        initsetZCImage()
        initsetImageZCClick()
    }

    fun getImgSelectMap(key : Int):Int?{
        return img_select_map.get(key)
    }

    fun getImgSelectClickMap(key : Int):Int?{
        return img_select_Click_map.get(key)
    }

    /**
     * Keys 5 and 6 return null here, although getImgSelectMap accepts them.
     */
    fun getImgSelectZCMap(key : Int):Int?{
        return img_select_zc_map.get(key)
    }

    fun getImgSelectZCClickMap(key : Int):Int?{
        return img_select_zc_Click_map.get(key)
    }

    private fun initsetImage (){
        img_select_map.put(1, R.mipmap.type_1);
        img_select_map.put(2, R.mipmap.type_2);
        img_select_map.put(3, R.mipmap.type_3);
        img_select_map.put(4, R.mipmap.type_4);
        img_select_map.put(5, R.mipmap.type_5);
        img_select_map.put(6, R.mipmap.type_6);

    }

    private fun initsetImageClick (){
        img_select_Click_map.put(1, R.mipmap.type_click_1);
        img_select_Click_map.put(2, R.mipmap.type_click_2);
        img_select_Click_map.put(3, R.mipmap.type_click_3);
        img_select_Click_map.put(4, R.mipmap.type_click_4);
        img_select_Click_map.put(5, R.mipmap.type_click_5);
        img_select_Click_map.put(6, R.mipmap.type_click_6);

    }

    private fun initsetZCImage (){
        img_select_zc_map.put(1, R.mipmap.zc_1);
        img_select_zc_map.put(2, R.mipmap.zc_2);
        img_select_zc_map.put(3, R.mipmap.zc_3);
        img_select_zc_map.put(4, R.mipmap.zc_4);

    }

    private fun initsetImageZCClick (){
        img_select_zc_Click_map.put(1, R.mipmap.zc_1_click);
        img_select_zc_Click_map.put(2, R.mipmap.zc_2_click);
        img_select_zc_Click_map.put(3, R.mipmap.zc_3_click);
        img_select_zc_Click_map.put(4, R.mipmap.zc_4_click);

    }

}
