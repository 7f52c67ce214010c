/* Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls. */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** A popup shown in a dialog window of its own; its content is built and onCreate called on the first show. */
public abstract class BasePopupView extends FrameLayout {
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean hasShadowBg = true;
    private SimpleCallback callback;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setup(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, boolean hasShadowBg,
                      SimpleCallback callback) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        this.hasShadowBg = hasShadowBg;
        this.callback = callback;
    }

    public BasePopupView show() {
        if (dialog == null) {
            initPopupContent();
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(0));
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            dialog.setCancelable(dismissOnBackPressed);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            // In this stub the callback is only asked about Back presses. XPopup's own popup also
            // reports its creation, showing and dismissal through the callback, but nothing else
            // reaches the callback here.
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK
                    && callback != null && callback.onBackPressed(this));
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }
}
