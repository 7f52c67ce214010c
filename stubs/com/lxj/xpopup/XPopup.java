/* Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class XPopup {
    private XPopup() {}

    /** Collects a popup's settings and hands them to the popup given to asCustom. */
    public static final class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;
        private boolean hasShadowBg = true;
        private SimpleCallback callback;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean shadow) {
            hasShadowBg = shadow;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            this.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setup(dismissOnBackPressed, dismissOnTouchOutside, hasShadowBg, callback);
            return popupView;
        }
    }
}
