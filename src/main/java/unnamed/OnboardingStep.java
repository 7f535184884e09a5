package unnamed;

/** The steps of the onboarding wizard, in the order they are shown. */
public enum OnboardingStep {
    WELCOME,
    LANGUAGE,
    PERMISSIONS,
    SERVER,
    QUALITY,
    DONE;

    public static final EnumList entries = new EnumList(values());
}
