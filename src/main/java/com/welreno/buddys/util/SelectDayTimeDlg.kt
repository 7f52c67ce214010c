/*
 * Shows a centered popup with a date picker and cancel and confirm buttons. Builder collects the
 * listener and the outside-touch setting, and build creates and shows the dialog. The dialog keeps
 * the picked time in dayTime as the picker changes and passes it to the listener only on confirm,
 * after dismissing. The popup callback returns true from onBackPressed to mark back presses as
 * handled.
 */
package com.welreno.buddys.util

import android.content.Context
import com.welreno.buddys.R
import com.welreno.buddys.databinding.DialogDatatimeLayoutBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class SelectDayTimeDlg(mContext: Context, var builder: Builder)  : CenterPopupView(mContext) {

    /**
     * Starts at the time the picker shows when it opens and follows each change the picker reports.
     */
    private  var  dayTime = System.currentTimeMillis();
    private lateinit var  mBinding : DialogDatatimeLayoutBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_datatime_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens here, so mBinding can be used only from onCreate onward.
        mBinding = DialogDatatimeLayoutBinding.bind(contentView);

        mBinding.picker.setDisplayType(intArrayOf(0, 1));
        mBinding.picker.setGlobal(2)
        mBinding.picker.showLabel(false)
        // dayTime holds the dialog's creation time here, so the picker opens at that moment.
        mBinding.picker.setDefaultMillisecond(dayTime)

        mBinding.stvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.stvConfirm.setOnClickListener {
            // Cancel and any other way of closing never call the listener.
            dismiss()
            // With no listener set, confirm only closes the dialog.
            builder.daytimeListener?.onDaytime(dayTime)
        }

        mBinding.picker.setOnDateTimeChangedListener {
            // Without this update, confirm would always report the opening time.
            dayTime = it
        }
    }


    class Builder(var mContext: Context){

        /**
         * Defaults to closing on an outside tap; it takes effect only if changed before build.
         */
        var isDismissTouchOutside = true
        var daytimeListener: OnSelectDayListener? = null

        fun setOnDayTimeListener(daytimeListener: OnSelectDayListener): Builder {
            this.daytimeListener = daytimeListener
            return this
        }
        fun build() {
            XPopup.Builder(mContext)
                .setPopupCallback(object : SimpleCallback(){
                    override fun onBackPressed(popupView: BasePopupView?): Boolean {
                        return true
                    }
                })
                .dismissOnTouchOutside(isDismissTouchOutside)
                .asCustom(SelectDayTimeDlg(mContext,this)).show()
        }

    }

}
