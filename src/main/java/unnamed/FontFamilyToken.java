package unnamed;

/** A font family. */
public interface FontFamilyToken {
}
