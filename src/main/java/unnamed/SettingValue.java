package unnamed;

/** The value of one stream option (what StreamController.setOption sets under a setting's id). */
public final class SettingValue {
    public final Object value;

    /** Bits of defaults are the constructor's default-argument mask; the value is kept as given. */
    public SettingValue(Object value, int defaults) {
        this.value = value;
    }
}
