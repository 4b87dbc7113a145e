/*
 * Shows a web page in a WebView with a refresh gesture and back navigation through the page
 * history. The URL comes from the intent's "url" extra. A custom WebViewClient sends links with
 * other schemes to the system. Download requests are also passed to the system as view intents.
 */
package com.milerix.cc.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.frame.base.XBaseActivity;
import com.milerix.cc.databinding.ActivityAgreementWebBinding;

import statusbar.StatusBarUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AgreementWebActivity extends XBaseActivity<ActivityAgreementWebBinding> {

    /**
     * Read from the "type" extra, defaulting to 0; the shown code stores it but makes no decision
     * on it.
     */
    public int webType = 0;
    /**
     * Set only in shouldOverrideUrlLoading, by the first http, https or asset link followed, and
     * reused by the refresh gesture.
     */
    public String url;

    @Override
    public void initView() {
        StatusBarUtils.init(this);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new AgreementWebViewClient());
        binding.topView.ivTopBack.setVisibility(View.VISIBLE);
    }

    @Override
    public ActivityAgreementWebBinding getViewBinding() {
        return ActivityAgreementWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        webType = getIntent().getIntExtra("type", 0);
        if (url == null || url.isEmpty()) {
            finish();
        }
        binding.webView.loadUrl(url);
    }

    @Override
    public void initListener() {
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Until a link has been followed, url is null and refresh reloads the current page.
            // After that, refresh loads the first followed link.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (url == null) {
                    binding.webView.reload();
                } else {
                    binding.webView.loadUrl(url);
                }
                // The refresh indicator is ended straight away rather than when the page finishes
                // loading.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        // The top back arrow behaves like the system back key: it steps back through web history
        // first and closes the screen only when there is none.
        binding.topView.ivTopBack.setOnClickListener(v -> {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                finish();
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String ti) {
                // The header shows the title of whatever page is loaded.
                binding.topView.tvTitle.setText(ti);
            }
        });

        binding.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            openDownloadUri(url, userAgent, contentDisposition, mimetype, contentLength);
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Resumes the WebView's own processing before the activity's normal resume.
        binding.webView.onResume();
        super.onResume();
    }

    public class AgreementWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links with schemes such as tel: or mailto: go to the system as a view intent.
            // Returning true stops the WebView from trying to load them, and a failure to find a
            // handler is caught so the page stays open.
            if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("file:///android_asset/")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return true;
            }
            if (AgreementWebActivity.this.url == null) {
                AgreementWebActivity.this.url = url;
            }
            // The URL is loaded explicitly, so the WebView navigates even though false is
            // returned.
            view.loadUrl(url);
            return false;
        }
    }

    /**
     * Only the URL is used; the system picks the app that handles the download.
     */
    public final void openDownloadUri(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

}
