/*
 * Shows a number and an icon that refresh once a second. The number is the latest signal reading
 * plus random jitter. On attach the view finds its children, registers a signal-strength listener
 * and starts the update loop. The listener writes signalLevel and the loop reads it. On detach the
 * listener is unregistered and every pending update is removed.
 */
package com.milerix.conference.widget.desktop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milerix.cc.R;

import logging.AppLog;

import java.util.Random;

public class WindowsVirtualNumberView extends LinearLayout {
    public ImageView wifiImage;
    public TextView numberText;
    public Random random = new Random();
    /**
     * Built with the looper of the thread that constructs the view, so updates run on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Shown as the base value until the first signal-strength callback arrives.
     */
    public int signalLevel = 50;
    public TelephonyManager telephonyManager;
    public SignalStrengthListener signalListener;

    public WindowsVirtualNumberView(@NonNull Context context) {
        this(context, null);
    }

    public WindowsVirtualNumberView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowsVirtualNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WindowsVirtualNumberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public class SignalStrengthListener extends PhoneStateListener {
        @Override
        public void onSignalStrengthChanged(int asu) {
            super.onSignalStrengthChanged(asu);
        }
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            int level = signalStrength.getLevel();
            int cdmaDbm = signalStrength.getCdmaDbm();
            int evdoDbm = signalStrength.getEvdoDbm();
            System.out.println("cdmaDbm====="+cdmaDbm);
            System.out.println("evdoDbm====="+evdoDbm);
            int asu = signalStrength.getGsmSignalStrength();
            // Converts GSM ASU to dBm: an ASU of 20 gives 20·2 − 113 = −73.
            int dbm = asu*2-113;
            System.out.println("dbm==========="+dbm);
            signalLevel = dbm;
        }
    }

    @SuppressLint("MissingPermission")
    public void initViews() {
        this.wifiImage = findViewById(R.id.wifiImg);
        this.numberText = findViewById(R.id.num_text);
        this.telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        this.signalListener = new SignalStrengthListener();
        // Registration is skipped when the telephony service is unavailable, leaving signalLevel
        // at its starting value.
        if(this.telephonyManager!=null){
            this.telephonyManager.listen( this.signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    /**
     * Each call posts a new self-rescheduling runnable, so calling it twice doubles the update
     * rate; detaching removes them.
     */
    public final void startUpdating() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // nextInt(40) gives 0..39, so the jitter is −20..19. With signalLevel 50 and a
                // draw of 35, the shown level is 65.
                int togo = random.nextInt(40) - 20;
                    int level = signalLevel + togo;
                showLevel(level);
                // Reschedules itself every 1000 ms until onDetachedFromWindow removes it.
                handler.postDelayed(this, 1000);
            }
        };
        AppLog.debug("runTask");
        handler.post(runnable);
    }

    /**
     * Below 80 shows slice3, 80 to 104 shows slice2, and 105 and above shows slice1. A level of 90
     * picks slice2.
     */
    public void showLevel(int level){
        if(level < 80){
            wifiImage.setImageResource(R.drawable.slice3);
        }
        else if(level < 105){
            wifiImage.setImageResource(R.drawable.slice2);
        }
        else{
            wifiImage.setImageResource(R.drawable.slice1);
        }
        numberText.setText(String.valueOf(level));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The child views must already be in the layout by attach time, since showLevel uses them
        // on the first posted run.
        initViews();
        startUpdating();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (telephonyManager != null) {
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending runnable on this handler, ending all update loops at
        // once.
        handler.removeCallbacksAndMessages(null);
    }
}
