/* Stand-in for the Toaster library (com.hjq.toast), which no registry here serves: shows texts through android.widget.Toast. */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        // Unlike Toaster, needs a Looper thread.
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }
}
