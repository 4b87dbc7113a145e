/*
 * A Toolbar that shows its title in its own centred, bold TextView instead of the built-in title.
 * initView creates that view and fills it from the XML title and titleTextColor attributes. The
 * title setters are overridden to write to it, so setTitle with text goes to the centred view.
 */
package com.base.frame.weigt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * toolbar
 */
public class XToolbar extends Toolbar {
    public Context context;
    public TextView titleView;
    public int titleColor = Color.WHITE;
    public float titleSize = 0;

    public XToolbar(Context context) {
        super(context);
        initView(null);
    }

    public XToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public XToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {

        context = getContext();

        //初始化
        titleView = new TextView(context);

        // Toolbar.LayoutParams with centre gravity places the title in the middle of the bar
        // rather than after the navigation icon.
        ActionBar.LayoutParams layoutParams = new Toolbar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        titleView.setLayoutParams(layoutParams);
        titleView.setGravity(Gravity.CENTER);
        // The default size is 16 sp, replaced below only when titleSize is non-zero.
        titleView.setTextSize(16);

        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);

        if (attrs != null) {
            // The standard appcompat Toolbar attributes are read, so a title and titleTextColor
            // given in XML for this view go to the centred text. The colour falls back to white.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar);
            typedArray.getColor(R.styleable.Toolbar_titleTextColor, titleColor);
            titleView.setTextColor(typedArray.getColor(R.styleable.Toolbar_titleTextColor, titleColor));
            titleView.setText(typedArray.getString(R.styleable.Toolbar_title));
        } else {
            titleView.setTextColor(titleColor);
        }

        if (titleSize != 0) {
            titleView.setTextSize(titleSize);
        }
        addView(titleView);
    }


    /**
     * 设置标题
     *
     * @param resId
     */
    @Override
    public void setTitle(CharSequence resId) {
        // The null checks cover setter calls made before initView has created titleView, such as
        // those made during the superclass constructor.
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    /**
     * 设置大小
     *
     * @param titleSize
     */
    public void setTitleSize(float titleSize) {

        if (titleView != null) {
            titleView.setTextSize(titleSize);
        }
        // The size is stored so it is known even when titleView has not been created yet.
        this.titleSize = titleSize;
    }

    @Override
    public void setTitleTextAppearance(Context context, int resId) {
        if (titleView != null) {
            titleView.setTextAppearance(context, resId);
        }
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        this.titleColor = color;
        if (titleView != null) {
            titleView.setTextColor(color);
        }
    }
}
