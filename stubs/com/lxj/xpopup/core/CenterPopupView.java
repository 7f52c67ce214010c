/* Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members the app calls. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

/** A popup whose layout, getImplLayoutId(), sits in the middle of the screen. */
public abstract class CenterPopupView extends BasePopupView {
    private View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams params = new LayoutParams(contentView.getLayoutParams());
        params.gravity = Gravity.CENTER;
        addView(contentView, params);
    }

    public View getContentView() {
        return contentView;
    }
}
