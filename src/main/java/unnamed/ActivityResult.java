package unnamed;

/** An activity result: V the result code, W the data. */
public final class ActivityResult {
    public final int V;
    public final android.content.Intent W;

    public ActivityResult(int resultCode, android.content.Intent data) {
        this.V = resultCode;
        this.W = data;
    }
}
