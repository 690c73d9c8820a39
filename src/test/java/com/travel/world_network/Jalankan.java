/*
 * Starts the app's launcher activity under Robolectric and can pick a menu entry named by the item
 * system property. It then prints what the WebView shows: the loaded URL, or the inline data when
 * no URL was loaded.
 */
package com.travel.world_network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.travel.yukjalan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

// Pembuka aplikasi (lihat README)
@RunWith(RobolectricTestRunner.class)
public class Jalankan {
    @Test
    public void jalankan() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the package's launch intent, so whichever activity is the
        // launcher gets started.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        String item = System.getProperty("item");
        if (item != null) {
            RoboMenu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            // The property is a menu item id; for example, item=8 picks the eighth entry. A
            // non-numeric value throws NumberFormatException.
            activity.onOptionsItemSelected(menu.findItem(Integer.parseInt(item)));
        }
        // Fragment commits run later on the main looper, so draining it here lets the WebView
        // exist and receive its load before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.webView));
        System.out.println(webView.getLastLoadedUrl() != null ? webView.getLastLoadedUrl() : webView.getLastLoadData().data);
    }
}
