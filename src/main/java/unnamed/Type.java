package unnamed;

/** WindowInsetsCompat.Type under the name the API 30 insets use; the conversions are InsetsTypes'. */
public final class Type extends InsetsTypes {
    private Type() {
    }
}
