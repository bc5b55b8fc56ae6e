package com.lorsaren.syyjj.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsaren.syyjj.R;

/**
 * 内置网页：extra "url" 为地址，"title" 为标题（没有时用网页自己的标题）
 */
public class EasyWebActivity extends AppCompatActivity {

    /**
     * Sets only "url", so the bar shows the page's own title once it loads.
     */
    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, EasyWebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_easy_web);
        String title = getIntent().getStringExtra("title");
        TextView tvTitle = findViewById(R.id.tv_title);
        // A missing "title" leaves the bar empty until onReceivedTitle fills it.
        tvTitle.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.web_view);
        // 协议页是前端路由页面，需要 JS
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // Checks the captured extra, not the TextView, so a title passed in is never
                // replaced by the page's title.
                if (TextUtils.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
