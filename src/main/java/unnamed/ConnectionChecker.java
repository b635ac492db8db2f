/*
 * Reports connectivity by asking the system ConnectivityManager for the active network and
 * checking that it is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device has a network connection, from the system's ConnectivityManager. */
public class ConnectionChecker {

    private final Context context;

    private ConnectionChecker(Context context) {
        this.context = context;
    }

    public static ConnectionChecker getInstance(Context context) {
        // Keeps only the application context, so a screen passed in is not held. Each call builds
        // a new checker.
        return new ConnectionChecker(context.getApplicationContext());
    }

    public boolean isConnected() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both end in false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
