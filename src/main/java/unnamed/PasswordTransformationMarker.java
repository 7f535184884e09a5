package unnamed;

/** The visual transformation that masks a password; text under it is never copied or cut. */
public final class PasswordTransformationMarker {
}
