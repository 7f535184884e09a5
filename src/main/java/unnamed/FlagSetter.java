/*
 * Callback for one boolean switch of chat settings. kind picks which field the toggled value goes
 * into, and each call hands a copy of options with that field changed to target.setPreset. Every
 * call starts from the options captured at construction.
 */
package unnamed;

import kotlin.Unit;

public final class FlagSetter implements Callback0 {
    public final byte kind;
    public final StreamSourcesViewModel target;
    public final ChatSettings options;

    public FlagSetter(byte kind, ChatSettings options, StreamSourcesViewModel target) {
        super();
        this.kind = kind;
        this.target = target;
        this.options = options;
    }

    @Override
    public final Object invoke(Object value) {
        byte i = kind;
        Unit unit = Unit.INSTANCE;

        boolean toggled;

        // The trailing mask marks every argument except the changed one to be taken from options.
        // 16382 leaves bit 0 clear (first field, kind 0), 8191 bit 13 (fourteenth field, kind 1),
        // 16379 bit 2 (third field, kind 2) and 16367 bit 4 (fifth field, any other kind). Each
        // clear bit matches the position where toggled is passed.
        switch (i) {
            case 0:
                // A null or non-Boolean value throws before setPreset runs.
                toggled = (Boolean) value;
                target.setPreset(ChatSettings.copy$default(options, toggled, null,
                        false, null, false, null,
                        null, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 16382), true);
                return unit;
            case 1:
                toggled = (Boolean) value;
                target.setPreset(ChatSettings.copy$default(options, false, null,
                        false, null, false, null,
                        null, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, toggled, 8191), true);
                return unit;
            case 2:
                toggled = (Boolean) value;
                target.setPreset(ChatSettings.copy$default(options, false, null,
                        toggled, null, false, null,
                        null, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 16379), true);
                return unit;
            default:
                toggled = (Boolean) value;
                target.setPreset(ChatSettings.copy$default(options, false, null,
                        false, null, toggled, null,
                        null, null, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, false, 16367), true);
                return unit;
        }
    }
}
