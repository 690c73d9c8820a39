/*
 * Shows one booking or information page in a WebView, chosen by a numeric code string that the
 * hosting MenuNavigation activity supplies through getMyData. onCreateView maps the code to an
 * address from setting, configures the WebView, and loads the page only when DetectConnection
 * reports a connection, otherwise showing an inline message. A progress bar follows the load
 * through both the WebViewClient start and finish callbacks and the WebChromeClient progress
 * callback. Swipe-to-refresh reuses the stored url_web when the current page is not a network
 * address, such as after the offline message.
 */
package com.travel.world_network._fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.travel.world_network.DetectConnection;
import com.travel.world_network.MenuNavigation;
import com.travel.world_network._config.setting;
import com.travel.yukjalan.R;

public class WebviewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private WebView webView;
    /**
     * Stays null if the menu code matches none of "1" to "12".
     */
    private String url_web;
    private SwipeRefreshLayout srlSwipe;
    private ProgressBar progressBar;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
             // attachToRoot is false because the fragment manager attaches the returned view
             // itself.
             View view = inflater.inflate(R.layout.fragment_webview, container, false);

        progressBar = (ProgressBar)view.findViewById(R.id.pbProgress);
        webView = (WebView) view.findViewById(R.id.webView);
        // Membuat event onPageStarted, onPageFinished, dan onReceivedSslError
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Disini aksi ketika page selesai di buka
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Disini aksi ketika page mulai di buka
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                // Disini error kita atur, misal ketika SSL error maka aksi apa kita minta
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // The load stays paused until the user chooses; Lanjutkan calls proceed to
                // continue despite the certificate error, Batal calls cancel.
                builder.setMessage("Koneksi Anda tidak aman untuk mengakses halaman ini, lanjutkan?");
                builder.setPositiveButton("Lanjutkan", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                builder.setNegativeButton("Batal", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();

            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int newProgress){
                progressBar.setProgress(newProgress);
                // The bar is hidden both here and in onPageFinished, whichever comes first.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } }});
//mengirim data dan menampung untuk ditampilkan
        String myData = ((MenuNavigation) getActivity()).getMyData();
        // Example: code "4" selects PAKET_TOUR and "9" selects TIKET_BUS; "10" and "12" both give
        // KONTAK.
        if (myData.equals("1")){
            url_web = setting.TIKET_PESAWAT;
        }else if(myData.equals("2")){
            url_web = setting.TIKET_KERETA;
        }else if(myData.equals("3")){
            url_web = setting.VOUCHER_HOTEL;
        }else if(myData.equals("4")){
            url_web = setting.PAKET_TOUR;
        }else if(myData.equals("5")){
            url_web = setting.RENTAL_CAR;
        }else if(myData.equals("6")){
            url_web = setting.UMROH;
        }else if(myData.equals("7")){
            url_web = setting.PPOB;
        }else if(myData.equals("8")){
            url_web = setting.JUAL_PULSA;
        }else if(myData.equals("9")){
            url_web = setting.TIKET_BUS;
        }else if(myData.equals("10")){
            url_web = setting.KONTAK;
        }else if(myData.equals("11")){
            url_web = setting.USAHA;
        }else if(myData.equals("12")){
            url_web = setting.KONTAK;
        }

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // With the wide viewport, overview mode zooms out so the page width fits the screen on
        // first load.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // When offline, only the message is shown and url_web is not requested; a later swipe
        // refresh loads it.
        if (!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
        } else {
            // Clearing the cache, including disk files, and the history on each creation makes
            // every visit fetch the page again and leaves nothing to go back to.
            webView.clearCache(true); // Hapus cache browser download
            webView.clearHistory();
            webView.loadUrl(url_web);

        }
        srlSwipe = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        // Registered after the first load, so onRefresh can rely on webView and url_web already
        // being set.
        srlSwipe.setOnRefreshListener(this);
        return view;
    }
    @Override
    public void onRefresh() {

        if (!DetectConnection.checkInternetConnection(getActivity())) {
            webView.loadData("Maaf Internet Anda tidak stabil", "text/html", "utf-8");
        } else if (!URLUtil.isNetworkUrl(webView.getUrl())) {
            webView.loadUrl(url_web);
        } else {
            webView.reload();
        }
        // Stops the swipe spinner at once; the progress bar shows the actual page progress
        // instead.
        srlSwipe.setRefreshing(false);
    }
}
