/*
 * Asks the system connectivity service for the active network; a missing network (null) and one
 * that is not yet connected both yield false.
 */
package com.travel.world_network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DetectConnection {
    // true bila ada jaringan aktif yang tersambung
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
