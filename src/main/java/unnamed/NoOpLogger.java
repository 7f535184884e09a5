package unnamed;

/** A logger that drops everything and reports every level as off. */
public final class NoOpLogger implements Logger2 {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    @Override
    public String getName() {
        return "NOP";
    }

    @Override
    public void trace(Object message) {
    }

    @Override
    public void trace(Object first, Object second) {
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void debug(String format, Integer first, Object second) {
    }

    @Override
    public void info(String message) {
    }

    @Override
    public void info(Object argument, String message) {
    }

    @Override
    public void warn(String message) {
    }

    @Override
    public void warn(String message, Exception exception) {
    }

    @Override
    public void error(String message, Throwable throwable) {
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public boolean isEnabledForLevel(int level) {
        return false;
    }
}
