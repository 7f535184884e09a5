package unnamed;

/**
 * Takes only a message; no cause can be attached through this constructor.
 */
public final class MessageException2 extends MessageExceptionBase
{
    public MessageException2(String message) {
        super(message);
    }
}
