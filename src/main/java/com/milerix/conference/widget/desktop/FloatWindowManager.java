/*
 * Shows a small overlay window near the top-right corner that reopens RtcDesktopActivity when
 * tapped. show builds the window once, only when overlay permission is granted, and reuses it on
 * later calls. dismiss hides and releases it and clears the reference, so the next show builds a
 * new one.
 */
package com.milerix.conference.widget.desktop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milerix.cc.R;
import com.milerix.cc.ui.home.control.RtcDesktopActivity;

import floatwindow.FloatWindow;
import floatwindow.FloatWindowBuilder;
import floatwindow.OverlayPermission;

import com.milerix.cc.util.DensityUtils;
import listener.OnSingleClickListener;

public class FloatWindowManager {
    public Context context;
    public DisplayMetrics metrics;
    public FloatWindow floatWindow;

    public FloatWindowManager(Context context) {
        this.context = context;
        this.metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Nulling the field after release is what makes show() create a new window next time.
     */
    public void dismiss(){
        if(context!=null && floatWindow!=null){
            floatWindow.hide();
            floatWindow.release();
            floatWindow = null;
        }
    }

    /**
     * Without overlay permission nothing is shown and nothing is reported. Calls to show are
     * serialized on this instance.
     */
    public synchronized void show(){
        try{
            OverlayPermission permission = OverlayPermission.getInstance();
            if(permission.hasPermission(context)){
                if(floatWindow==null){
                    // Places the 60dp-wide window flush right, less a 10dp margin, at y = 0. At
                    // density 2 on a 1080 px screen, 60dp is 120 px, so x = 1080 − 120 − that
                    // margin.
                    int x = metrics.widthPixels - dpToPx(60) - DensityUtils.dip2px(10.0F);
                    View v = createFloatView();
                    FloatWindowBuilder builder = new FloatWindowBuilder();
                    builder.setContentView(v);
                    builder.setContext(context);
                    builder.setWidth(dpToPx(60));
                    builder.setHeight(dpToPx(80));
                    builder.setX(x);
                    builder.setY(0);

                    floatWindow = new FloatWindow(builder);
                }
                floatWindow.show();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int dpToPx(int dp) {
        // Rounds rather than truncates: 25dp at density 2.625 is 65.625, which gives 66 px.
        return Math.round(dp * metrics.density);
    }

    /**
     * 创建浮窗布局
     */
    public final View createFloatView() {
        @SuppressLint("InflateParams")
        View v = View.inflate(context, R.layout.view_float_layout, null);
        TextView textView = v.findViewById(R.id.tv_content);
        ImageView imageView = v.findViewById(R.id.iv_status);

        v.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(context, RtcDesktopActivity.class);
                // NEW_TASK is required because the context may not be an Activity; REORDER_TO_FRONT
                // returns to the running session instead of starting one without its extras.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                context.startActivity(intent);
            }
        });
        return v;
    }

}
