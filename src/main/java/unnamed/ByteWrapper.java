package unnamed;

public final class ByteWrapper implements Disposable {
    public final byte value;
    public ByteWrapper(byte value) {
        this.value = value;
    }

    private final void releaseResources() {}
    private final void clearState() {}
    private final void resetState() {}

    @Override
    public final void dispose() {
        byte b = this.value;
    }
}
