package com.ellefen.gelvhouse.owner;

import android.webkit.WebView;

import com.ellefen.gelvhouse.R;
import com.ellefen.gelvhouse.ui.MainTabActivity;
import com.ellefen.gelvhouse.ui.SuggestionActivity;
import com.ellefen.gelvhouse.ui.WebBrowserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 entries without a server side: 公积金查询 (a web page) and 意见反馈. */
public class MineMenuTest extends OwnerTestBase {

    @Test
    public void fundLookupOpensItsSiteAndTakesThePageTitle() throws Exception {
        MainTabActivity main = mine(CUSTOMER);
        mineMenu(main, "公积金查询");
        WebBrowserActivity browser = next(main, WebBrowserActivity.class);
        WebView web = (WebView) browser.findViewById(R.id.webView);
        assertEquals("http://cx.fjszgjj.com/", shadowOf(web).getLastLoadedUrl());
        // Robolectric loads no page: report the title as the WebView would.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "公积金查询");
        assertEquals("公积金查询", text(browser.findViewById(R.id.webView).getRootView(), R.id.head_title));
    }

    /** The screen has no endpoint and checks no text: even an empty one is confirmed. */
    @Test
    public void feedbackConfirmsEvenAnEmptyText() throws Exception {
        MainTabActivity main = mine(CUSTOMER);
        mineMenu(main, "意见反馈");
        SuggestionActivity feedback = next(main, SuggestionActivity.class);
        assertEquals("意见反馈", text(feedback.findViewById(R.id.btn_suggestion).getRootView(), R.id.head_title));
        feedback.findViewById(R.id.btn_suggestion).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}
