package unnamed;

import android.app.PendingIntent;
import java.util.Objects;

/**
 * Updater.set for an emitted node: set stores value in the node group's next slot and, when the
 * node is new or the value differs from the stored one, applies setter(node, value) to the node.
 * The other members are helpers R8 placed under the same name.
 */
public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        Composer c = Composer.of(composer);
        boolean inserting = c.inserting;
        Object old = c.rememberedValue();
        if (inserting || !Objects.equals(old, value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }

    /** The boxed updater over target: Updater is a value class, so its box is the target itself. */
    public static Object update(UpdateTarget target) {
        return target;
    }

    public static void r(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void updateComposer(Object setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    /**
     * Ends the key-hash step of a node's setters. set() has already applied the hash, so nothing
     * is left to do; the call stays for the callers that make it.
     */
    public static void updateKeyHash(Composer composer) {
        Composer.of(composer);
    }

    public static void commitKeyHash(Composer composer) {
        updateKeyHash(composer);
    }

    public static void createUpdater(Composer composer) {
        updateKeyHash(composer);
    }

    public static void end(Composer composer) {
        updateKeyHash(composer);
    }

    public static void k(Composer composer) {
        updateKeyHash(composer);
    }

    /** Sends a pending intent; one that was cancelled meanwhile is ignored. */
    public static void sendIntent(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
            // The target is gone; nothing to open.
        }
    }

    /** Whether a TLS cipher suite uses an elliptic-curve key exchange (ECDH or ECDHE). */
    public static boolean isLong(int cipherSuite) {
        return (cipherSuite >= 0xC001 && cipherSuite <= 0xC019)
                || (cipherSuite >= 0xC023 && cipherSuite <= 0xC03B)
                || (cipherSuite >= 0xC048 && cipherSuite <= 0xC04F)
                || (cipherSuite >= 0xC05C && cipherSuite <= 0xC063)
                || (cipherSuite >= 0xC070 && cipherSuite <= 0xC079)
                || (cipherSuite >= 0xC086 && cipherSuite <= 0xC08D)
                || cipherSuite == 0xC09A || cipherSuite == 0xC09B
                || (cipherSuite >= 0xC0AC && cipherSuite <= 0xC0AF)
                || cipherSuite == 0xCCA8 || cipherSuite == 0xCCA9 || cipherSuite == 0xCCAC
                || (cipherSuite >= 0xD001 && cipherSuite <= 0xD005);
    }
}
