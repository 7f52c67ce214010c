/* Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls. */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    /** Returning true consumes the Back press, so the popup stays. */
    public boolean onBackPressed(BasePopupView popupView) {
        return false;
    }
}
