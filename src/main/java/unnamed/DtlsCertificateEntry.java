/*
 * Pairs a required certificate config with an extensions table; the constructor rejects a null
 * certificate through Check.fail but accepts null extensions.
 */
package unnamed;

import java.util.Hashtable;

public final class DtlsCertificateEntry {
   public final DtlsConfig a;
   public final Hashtable b;

   public DtlsCertificateEntry(DtlsConfig certificate, Hashtable extensions) {
      if (certificate == null) {
         Check.fail("'certificate' cannot be null");
         throw null;
      } else {
         this.a = certificate;
         this.b = extensions;
      }
   }
}
