package com.milerix.cc.util;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.milerix.cc.ControlApplication;
import com.milerix.cc.ui.mine.AgreementWebActivity;

import app.activity.ActivityStackManager;

/**
 * App-wide helpers: closing every screen, the consent text with its two links.
 */
public class CommUtil {
    /** Finishes every open screen; the process keeps running. */
    public static void exitApp() {
        ControlApplication.getInstance().clearCurrentLoginInfo();
        ActivityStackManager.getInstance().finishAll();
    }

    /**
     * The text with agreement and privacy in the given colour, each opening its page in
     * AgreementWebActivity.
     */
    public static SpannableString generateSp(Context context, String text, String agreement, String privacy, int colorRes) {
        SpannableString sp = new SpannableString(text);
        int color = ContextCompat.getColor(context, colorRes);
        setLink(sp, context, text.indexOf(agreement), agreement.length(), color, Constant.userServiceAgreement);
        setLink(sp, context, text.indexOf(privacy), privacy.length(), color, Constant.privacyPolicy);
        return sp;
    }

    public static void setLink(SpannableString sp, Context context, int start, int length, int color, String url) {
        if (start < 0) {
            return;
        }
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, AgreementWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
