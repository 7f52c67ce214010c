package com.welreno.buddys.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welreno.buddys.R;

/**
 * Manages one full-screen Dialog for an activity. createDialog must run first: it builds the
 * dialog from a layout id, and getDialogView then finds views inside that layout. showDialog and
 * dismissDialog toggle visibility. Calling createDialog again replaces the stored dialog and view
 * without dismissing the earlier dialog.
 */
public class DlgBBTool {
    private Dialog dialog;
    private View contentView;
    private Activity activity;
    public DlgBBTool() {

    }

    /**
     * Removing the decor padding and setting MATCH_PARENT on both axes makes the content cover the
     * whole window. The gravity matters only if the window ends up smaller.
     */
    private WindowManager.LayoutParams buildWindowParams() {

        Window dialogWindow = dialog.getWindow();
        final View decor = dialogWindow.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        return lp;
    }


    public void createDialog(Activity act, int layoutId, boolean cancel) {
        try {
            this.activity=act;
            dialog = new Dialog(activity, R.style.comon_dilg_stgle);
            // With a null root, the layout's own root params are dropped, and the params from
            // buildWindowParams apply instead.
            contentView = LayoutInflater.from(activity).inflate(layoutId, null, true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


            // This sets the activity, not the dialog, to finish when touched outside its window.
            activity.setFinishOnTouchOutside(true);
            dialog.setCancelable(cancel);
            dialog.setCanceledOnTouchOutside(cancel);
            // Any failure is swallowed, leaving dialog or contentView null; getDialogView then
            // throws and showDialog does nothing.
            dialog.addContentView(contentView, buildWindowParams());
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Call only after createDialog, because contentView is null until then.
     */
    public View getDialogView(int id) {
        return contentView.findViewById(id);
    }

    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            // Showing a dialog for an activity that is finishing can fail with a window token
            // error, so the call is skipped.
            if (activity.isFinishing()) return;
            dialog.show();

        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
