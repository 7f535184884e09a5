package unnamed;

/** Takes messages made of a code and a payload. */
public interface MessageSink {
    void deliver(byte code, Object payload);
}
