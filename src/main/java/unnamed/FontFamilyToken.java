package unnamed;

/** A font family under its short name. */
public interface FontFamilyToken {
}
