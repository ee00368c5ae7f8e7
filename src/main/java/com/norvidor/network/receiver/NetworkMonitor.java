/*
 * Broadcast receiver that caches the current network type code and a connection flag in static
 * fields. Each broadcast refreshes that cache through updateNetworkState, which asks
 * ConnectivityManager via the application context. It then calls every listener in the static list
 * with the type, even when the type has not changed. updateNetworkState can also be called
 * directly to refresh the cache without notifying anyone.
 */
package com.norvidor.network.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.core.common.context.AppContext;

import java.util.ArrayList;

public class NetworkMonitor extends BroadcastReceiver {

    private static boolean registered = false;
    private static int networkType;
    private static boolean connected;
    public static ArrayList<NetworkChangeListener> listeners = new ArrayList<>();

    public static void updateNetworkState() {
        // These locals shadow the static fields, so results are built here first and stored
        // through the class-qualified names at the end.
        int networkType = 0;
        boolean connected = false;
        ConnectivityManager conn = null;
        try {
            conn = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // With no ConnectivityManager, only the type is reset to 0; connected keeps its previous
        // value.
        if (conn == null) {
            NetworkMonitor.networkType = 0;
        } else {
            NetworkInfo activeNetworkInfo = conn.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // The type comes only from an active network in the CONNECTED state, while
                // connected is set as soon as that network is merely available.
                if (activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    networkType = getNetworkType(activeNetworkInfo);
                }
                if (activeNetworkInfo.isAvailable()) {
                    connected = true;
                }
            }
            if (!connected) {
                // Fallback for a missing or unavailable active network: each connected entry
                // overwrites the type, so the last one in the array wins.
                NetworkInfo[] networkInfos = conn.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo info : networkInfos) {
                        if (info.isConnected()) {
                            networkType = getNetworkType(info);
                            connected = true;
                        }
                    }
                }
            }
            NetworkMonitor.networkType = networkType;
            NetworkMonitor.connected = connected;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        updateNetworkState();
        // The loop runs over a copy, so a listener can add or remove listeners during its callback
        // without a ConcurrentModificationException.
        ArrayList<NetworkChangeListener> listeners = new ArrayList<>(this.listeners);
        for (NetworkChangeListener listener : listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }

    // 1 = wifi, 2 = 2G/3G mobile, 4 = LTE, 0 = none or unknown
    private static int getNetworkType(NetworkInfo info) {
        if (info == null) {
            return 0;
        }
        int type = info.getType();
        // Raw 1 and 0 are ConnectivityManager.TYPE_WIFI and TYPE_MOBILE; other types, and unlisted
        // mobile subtypes such as HSPA, give 0.
        if (type == 1) {
            return 1;
        }
        if (type == 0) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 4;
            }
        }
        return 0;
    }

    public interface NetworkChangeListener {

        void onNetworkTypeChanged(int networkType);
    }
}
