/*
 * Plain holder of public mutable fields with no behavior of its own; other code sets and reads
 * every field directly, and nothing here initializes or guards them.
 */
package unnamed;

import java.util.Hashtable;

public final class ConnectionState4 {
   public CacheStore cache;
   public boolean connected;
   public ConnectionState config;
   public Resolver resolver;
   public Chain listener;
   public DtlsKeyingContext transport;
   public DataHolder buffer;
   public DigestState interceptor;
   public Hashtable headers;
   public JobHolder dispatcher;
   public GlyphIterator glyphIterator;
}
