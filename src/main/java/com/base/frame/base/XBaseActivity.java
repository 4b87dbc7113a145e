/*
 * Gives every screen a shared base. onCreate builds the subclass's view binding, sets it as
 * content, applies status-bar styling and an optional back-arrow toolbar, then runs initView,
 * initListener and initData in that order. Text size is pinned to the default font scale before
 * any view is inflated. Loading and toast requests become Handler messages, so calls from any
 * thread are shown on the thread that created the handler, the main thread in onCreate.
 */
package com.base.frame.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.base.frame.R;
import com.base.frame.weigt.XToolbar;
import com.gyf.immersionbar.ImmersionBar;

import utils.ToastUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.ref.WeakReference;

import dialog.LoadingDialogUtils;

public abstract class XBaseActivity<T extends ViewBinding> extends AppCompatActivity {
    protected Context context;
    protected XToolbar toolbar;
    protected T binding;
    // 创建View
    public abstract ViewBinding getViewBinding();

    // 注入View
    public abstract void initView();

    // 初始化监听
    public void initListener() {

    }

    // 初始化数据
    public abstract void initData();

    /**
     * Runs before onCreate. Forcing fontScale to 1 makes sp text ignore the user's system setting:
     * with a system scale of 1.3, 14sp still renders as it would at scale 1.
     */
    @Override
    public void attachBaseContext(Context newBase) {
//        设置字体大小不随系统字体变化
        Configuration configuration = newBase.getResources().getConfiguration();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
        }

        // The adjusted context is wrapped by ViewPump so its inflation interceptors apply to every
        // view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase.createConfigurationContext(configuration)));
    }

    /**
     * It is public and non-final so a subclass can override it to change or skip the immersive
     * status bar.
     */
    public void createStatusBarConfig() {
        ImmersionBar.with(this)   //所有子类都将继承这些相同的属性
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        String msg = "density = " + metrics.density;

        binding = (T) getViewBinding();
        setContentView(binding.getRoot());
        this.context = this;
        // The handler is created here, before the init hooks, so showProgress and showToastMsg
        // already work inside initView and initData.
        myHandler = new ActivityHandler(this);
        createStatusBarConfig();
        // Only layouts with a view whose id is toolbar get an action bar with a back arrow; other
        // layouts skip this block.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            Drawable drawable = getResources().getDrawable(R.drawable.ic_left_back);//获取drawable对象
            getSupportActionBar().setHomeAsUpIndicator(drawable);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView();
        initListener();
        initData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // binding is null after destruction, so late callbacks must not touch it.
        binding = null;
    }

    public boolean isPortrait() {
        return getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT;
    }

    private Handler myHandler;

    /**
     * Shows the given view and makes a click act like a back press; a null view is ignored.
     */
    public void setBackListener(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(v -> onBackPressed());
        }
    }

    public void setActivityTitle(String title, TextView edt_title) {
        if (edt_title != null) {
            edt_title.setText(title);
        }
    }

    /**
     * Null or empty text is dropped; otherwise the text is sent to the handler as message 2 and
     * shown as a toast.
     */
    public void showToastMsg(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (myHandler == null) {
            return;
        }
        Message message = myHandler.obtainMessage();
        message.what = 2;
        message.obj = msg;
        myHandler.sendMessage(message);
    }

    public void showProgress() {
        if (myHandler == null) {
            return;
        }
        Message message = myHandler.obtainMessage();
        message.what = 0;
        message.obj = "";
        myHandler.sendMessage(message);
    }

    public void hideProgress() {
        if (myHandler == null) {
            return;
        }
        Message message = myHandler.obtainMessage();
        message.what = 1;
        myHandler.sendMessage(message);
    }

    /**
     * Message codes: 0 shows a loading indicator with obj as its text, 1 dismisses it, 2 shows a
     * toast and 3 shows a loading dialog. The activity is held only weakly, so a message that
     * arrives after it has been collected is ignored.
     */
    public class ActivityHandler extends Handler {
        public WeakReference activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 0) {
                // 显示等待框
                LoadingDialogUtils.showLoading(activity, "" + msg.obj);
            } else if (msg.what == 3) {
                LoadingDialogUtils.showLoadingDialog(activity, "" + msg.obj);
            } else if (msg.what == 1) {
                // 隐藏等待框
                LoadingDialogUtils.dismissLoading();
            } else if (msg.what == 2) {
                // 显示Toast
                ToastUtils.show(context, "" + msg.obj);
            }

        }
    }

    /**
     * 点击toolbar返回按钮时关闭页面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it closes the page, and other
        // items get default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
