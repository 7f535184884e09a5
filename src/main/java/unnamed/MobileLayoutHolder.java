package unnamed;

/** The object that stands for the mobile layout's companion; INSTANCE is it. */
public final class MobileLayoutHolder {
    public static final MobileLayoutHolder INSTANCE = new MobileLayoutHolder();

    private MobileLayoutHolder() {
    }
}
