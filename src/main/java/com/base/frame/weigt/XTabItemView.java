/*
 * A single tab built from an inflated layout, holding a title TextView with compound icons and a
 * round badge TextView for a count. Callers set its colours, background, icons and badge text.
 * getIndex tells a click handler which page the tab stands for. The view keeps the last drawables
 * it was given and the bounds they are drawn with.
 */
package com.base.frame.weigt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.frame.R;

import util.TextViewUtils;

public class XTabItemView extends LinearLayout {

    public Context context;
    public TextView textView;
    public TextView numView;

    public Drawable drawableLeft;
    public Drawable drawableTop;
    public Drawable drawableRight;
    public Drawable drawableBottom;

    /**
     * These bounds are applied to every drawable passed to setDrawables. At their default of 0 the
     * rectangle is empty, so they must be set to the icon size before any icons are given.
     */
    public int boundsLeft;
    public int boundsTop;
    public int boundsRight;
    public int boundsBottom;

    public int index;

    public XTabItemView(Context context) {
        this(context, null);
    }

    public XTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setGravity(Gravity.CENTER);
        this.setPadding(10, 10, 10, 10);
        this.context = context;
        // Inflating with a null root drops the layout params of the layout's root, so addView
        // below gives it this LinearLayout's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.xtabitem, null);
        textView = (TextView) view.findViewById(R.id.icon);
        textView.setFocusable(true);
        textView.setPadding(0, 0, 0, 0);
        textView.setCompoundDrawablePadding(10); // 设置图片和text之间的间距
        textView.setSingleLine();


        numView = (TextView) view.findViewById(R.id.textnum);
        numView.setBackgroundResource(R.drawable.xy_bg_circle_red);

        this.addView(view);
    }


    public void setDrawables(Drawable leftLocation, Drawable topLocation, Drawable rightLocation, Drawable bottomLocation) {
        this.drawableLeft = leftLocation;
        this.drawableTop = topLocation;
        this.drawableRight = rightLocation;
        this.drawableBottom = bottomLocation;
        if (drawableLeft != null)
            drawableLeft.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);

        if (drawableTop != null)
            drawableTop.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);

        if (drawableRight != null)
            drawableRight.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);

        if (drawableBottom != null)
            drawableBottom.setBounds(boundsLeft, boundsTop, boundsRight, boundsBottom);


        // setCompoundDrawables draws each drawable at its set bounds rather than at its intrinsic
        // size, which is why the bounds are set first; null slots show nothing.
        textView.setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);


    }

    public int getIndex() {
        return index;
    }


    public TextView getTextView() {
        return textView;
    }


    public void setNum(String s) {
        // TextUtils.isEmpty also covers null, so null, "" and "0" all hide the badge, while "12"
        // shows it with that text.
        if (TextUtils.isEmpty(s) || s.equals("0")) {
            numView.setVisibility(View.GONE);
        } else {
            numView.setVisibility(View.VISIBLE);
            numView.setText(s);
        }
    }


    public void setTabBackgroundDrawable(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }


    public void setTabBackgroundResource(int resid) {
        setBackgroundResource(resid);
    }


    public void setTabTextColor(int color) {
        textView.setTextColor(color);
    }


    public void setTabTextSize(int size) {
        TextViewUtils.setTextSize(textView, size);
    }

}
