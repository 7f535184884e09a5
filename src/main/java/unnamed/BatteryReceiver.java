package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.PowerManager;

/**
 * The HUD's battery watch: each battery change sets the level in percent, whether the phone is
 * charging, and whether the app is still under battery optimisation (which may stop a stream in
 * the background).
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final ValueTracker level;
    public final BooleanState charging;
    public final BooleanState optimized;

    public BatteryReceiver(ValueTracker level, BooleanState charging, BooleanState optimized) {
        this.level = level;
        this.charging = charging;
        this.optimized = optimized;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int raw = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        if (raw >= 0 && scale > 0) {
            level.setValue(raw * 100 / scale);
        }
        charging.setValue(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        optimized.setValue(power != null && !power.isIgnoringBatteryOptimizations(context.getPackageName()));
    }
}
