package app.init;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import app.network.api2.ApiClient;

import com.norvidor.R;
import com.norvidor.network.receiver.NetworkMonitor;

import java.util.concurrent.TimeUnit;

import net.telmelor.ResponseInterceptor;
import net.telmelor.SignInterceptor;

import okhttp3.OkHttpClient;

/**
 * Sets up ApiClient against the API base url of the server setting, and watches connectivity in
 * the main process.
 */
public class NetworkInitializer {

    public static void init(Application app, boolean mainProcess) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new SignInterceptor(new SessionParamsCallback()))
                .addInterceptor(new ResponseInterceptor());
        ApiClient.init(app.getString(R.string.api_base_url), builder, new ApiErrorLogger());

        if (mainProcess) {
            NetworkMonitor.updateNetworkState();
            app.registerReceiver(new NetworkMonitor(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }
}
