/*
 * Groups X.509 certificates by subject principal, keeping the order in which subjects and their
 * certificates first appear. Equality and hashing delegate to the built map, so two instances are
 * equal exactly when they map the same subjects to equal certificate sets.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificatesBySubject {
    public final LinkedHashMap certificatesBySubject;

    public CertificatesBySubject(X509Certificate... x509CertificateArr) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            // A subject seen earlier reuses its set, so certificates sharing a subject end up
            // together, and an equal certificate passed twice is stored once.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificatesBySubject) && ((CertificatesBySubject) obj).certificatesBySubject.equals(this.certificatesBySubject));
    }

    @Override
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
