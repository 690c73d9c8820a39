/*
 * Robolectric tests for MenuNavigation and the page it hosts. They cover the first service on
 * start, menu entries loading their links, an offline message instead of a page, pull-to-refresh,
 * the progress bar and the insecure-connection prompt. Each test builds the activity with start(),
 * which drains the main looper so the fragment's WebView is in place. Connectivity is faked by
 * swapping the shadow's active network.
 */
package com.travel.world_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuNavigationTest {
    private MenuNavigation activity;

    /**
     * Also stores the activity in the field, so later webView() calls look inside the newest
     * activity.
     */
    private WebView start() {
        activity = Robolectric.setupActivity(MenuNavigation.class);
        return webView();
    }

    private WebView webView() {
        // Idles first because fragment transactions and button clicks are processed on the main
        // looper. After a menu selection the fragment and its WebView are new, so the view is
        // looked up again each time.
        shadowOf(Looper.getMainLooper()).idle();
        return (WebView) activity.findViewById(R.id.webView);
    }

    /**
     * Returns the network that was active before, so a test can restore it. Passing null makes the
     * connection check report offline.
     */
    private NetworkInfo connect(NetworkInfo network) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo active = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(network);
        return active;
    }

    @Test
    public void startLoadsFirstService() {
        assertEquals(setting.TIKET_PESAWAT, shadowOf(start()).getLastLoadedUrl());
    }

    @Test
    public void menuEntryLoadsItsLink() {
        start();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // Twelve entries are expected from the string array; index 7 is the eighth entry, added
        // with id 8.
        assertEquals(12, menu.size());
        activity.onOptionsItemSelected(menu.getItem(7));
        assertEquals("https://transaksi.agentportal.example/pulsa/?s=travelagent.example", shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void offlineShowsMessage() {
        // Goes offline before the activity starts, so the very first page load already sees no
        // network.
        connect(null);
        WebView webView = start();
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals("Maaf Internet Anda tidak stabil", shadowOf(webView).getLastLoadData().data);
    }

    @Test
    public void pullToRefreshReloadsOrShowsMessage() {
        WebView webView = start();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh);
        // The refresh listener is read by reflection from the layout's private field, so the test
        // can fire a refresh directly.
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        swipe.setRefreshing(true);
        listener.onRefresh();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertFalse(swipe.isRefreshing());

        NetworkInfo network = connect(null);
        swipe.setRefreshing(true);
        listener.onRefresh();
        // An offline refresh must not reload, so the count stays at one from the earlier refresh,
        // and the message is loaded instead.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals("Maaf Internet Anda tidak stabil", shadowOf(webView).getLastLoadData().data);
        assertFalse(swipe.isRefreshing());

        // A new activity started while still offline has no URL loaded. Once the network is
        // restored, refreshing it is expected to load the first service's URL with JavaScript
        // enabled.
        webView = start();
        connect(network);
        listener = ReflectionHelpers.getField(activity.findViewById(R.id.swipeRefresh), "mListener");
        listener.onRefresh();
        assertEquals(setting.TIKET_PESAWAT, shadowOf(webView).getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void progressBarFollowsPageLoad() {
        WebView webView = start();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        ProgressBar bar = (ProgressBar) activity.findViewById(R.id.pbProgress);
        // The callbacks are invoked directly: progress 40 shows the bar at 40, 100 hides it, a new
        // page start shows it again and page finish hides it.
        client.onPageStarted(webView, setting.TIKET_PESAWAT, null);
        chrome.onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, bar.getProgress());
        chrome.onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        client.onPageStarted(webView, setting.TIKET_PESAWAT, null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        client.onPageFinished(webView, setting.TIKET_PESAWAT);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void insecurePageAsksBeforeProceeding() {
        WebView webView = start();
        final StringBuilder chosen = new StringBuilder();
        // Records which of proceed or cancel each dialog button triggers.
        SslErrorHandler handler = new SslErrorHandler() {
            public void proceed() {
                chosen.append("Lanjutkan ");
            }

            public void cancel() {
                chosen.append("Batal");
            }
        };
        // The positive button is expected to call proceed and the negative one cancel, which gives
        // the order checked at the end.
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // The error argument is null; the test checks only the dialog text and which handler
            // method each button calls.
            shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
            assertEquals("Koneksi Anda tidak aman untuk mengakses halaman ini, lanjutkan?", shadowOf(dialog).getMessage());
            dialog.getButton(button).performClick();
            // Idling lets the click's handler run before the next round opens another dialog.
            webView();
        }
        assertEquals("Lanjutkan Batal", chosen.toString());
    }
}
