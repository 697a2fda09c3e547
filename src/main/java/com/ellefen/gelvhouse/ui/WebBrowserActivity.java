/*
 * Shows the page named by the intent's "url" extra in a WebView with JavaScript on, and puts each
 * page title reported by the WebView into the header.
 */
package com.ellefen.gelvhouse.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.base.BaseActivity;

public class WebBrowserActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    private String url;
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Replaces the header text with the page's title; initUI first sets it empty.
            mHeadTitle.setText(title);
        }
    };

    @Override
    protected void initBaseUI() {
        super.initBaseUI();
        // initUI loads this value, so it must be read before initUI runs.
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected boolean setSystemBar() {
        return true;
    }

    @Override
    protected int setMainView() {
        return R.layout.activity_web_browser;
    }

    @Override
    protected void initUI() {
        setHeadTitleMore("",true,true);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void initData() {

    }
@Override
public void onClick(View v) {

}

}
