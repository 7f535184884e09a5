package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

/** Logs the outcome of the Moblink relay's mDNS advertisement. */
public final class NsdRegistrationListener implements NsdManager.RegistrationListener {
    @Override
    public void onRegistrationFailed(NsdServiceInfo info, int errorCode) {
        Log.w("Moblink", "moblink: mDNS registration failed: " + errorCode);
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo info, int errorCode) {
        Log.w("Moblink", "moblink: mDNS unregistration failed: " + errorCode);
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo info) {
        Log.i("Moblink", "moblink: mDNS registered as " + info.getServiceName());
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo info) {
        Log.i("Moblink", "moblink: mDNS unregistered " + info.getServiceName());
    }
}
