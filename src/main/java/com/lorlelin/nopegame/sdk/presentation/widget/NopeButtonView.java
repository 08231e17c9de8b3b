/*
 * Button that draws its text in the font bundled as fonts/utm_avo.ttf in the app assets; each
 * constructor, including the ones used by layout inflation, sets that typeface after the
 * superclass setup.
 */
package com.lorlelin.nopegame.sdk.presentation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class NopeButtonView extends Button {

    public NopeButtonView(Context context) {
        super(context);
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/utm_avo.ttf"));
    }

    public NopeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/utm_avo.ttf"));
    }

    public NopeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/utm_avo.ttf"));
    }


    /**
     * Drawing is left entirely to Button; this override adds no behaviour.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
