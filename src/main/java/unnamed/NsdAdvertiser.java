package unnamed;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

/** Announces the Moblink server on the local network as a _moblink._tcp service. */
public final class NsdAdvertiser {
    public final NsdManager nsdManager;
    public volatile NsdManager.RegistrationListener registrationListener;

    public NsdAdvertiser(Context context) {
        this.nsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
    }

    public void register(int port, String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_moblink._tcp");
        info.setPort(port);
        NsdManager.RegistrationListener listener = new NsdManager.RegistrationListener() {
            @Override
            public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Log.w("Moblink", "moblink: NSD registration failed " + errorCode);
            }

            @Override
            public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
                Log.w("Moblink", "moblink: NSD unregistration failed " + errorCode);
            }

            @Override
            public void onServiceRegistered(NsdServiceInfo serviceInfo) {
                Log.i("Moblink", "moblink: advertised as " + serviceInfo.getServiceName());
            }

            @Override
            public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
            }
        };
        registrationListener = listener;
        nsdManager.registerService(info, NsdManager.PROTOCOL_DNS_SD, listener);
    }
}
