package unnamed;

import android.content.Context;
import java.util.ArrayList;

/** The mic routes the device can use now: automatic, then every route whose input device is present. */
public final class ActionModes {
    private ActionModes() {
    }

    public static ArrayList availableRoutes(Context context) {
        ArrayList<AudioRoute> routes = new ArrayList<>();
        for (AudioRoute route : AudioRoute.values()) {
            if (route == AudioRoute.AUTO || StreamHelpers.findAudioDevice(context, route, "") != null) {
                routes.add(route);
            }
        }
        return routes;
    }
}
