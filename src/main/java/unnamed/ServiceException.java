/*
 * Runtime exception that carries only a message, built on AppRuntimeException.
 */
package unnamed;

public class ServiceException extends AppRuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
