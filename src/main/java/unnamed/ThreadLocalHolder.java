/*
 * Owns one ThreadLocal per holder, giving each thread its own value slot for that holder.
 */
package unnamed;

public final class ThreadLocalHolder
{
    public final ThreadLocal threadLocal;
    
    public ThreadLocalHolder() {
        this.threadLocal = new ThreadLocal();
    }
}
