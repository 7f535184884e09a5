/*
 * Checks a TLS peer's hostname against the subject alternative names of the first peer
 * certificate. verify rejects non-ASCII hostnames, fetches the peer certificates and hands the
 * first one to matchesHostname. matchesHostname treats IP literals and DNS names differently. An
 * IP literal is canonicalized and compared with the type 7 (IP address) entries. A DNS name is
 * compared with the type 2 (DNS name) entries, either exactly or through a single leading "*."
 * wildcard. Each list comes from getSubjectAltNames, and isAscii decides when lower-casing
 * applies.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertificateHostnameVerifier implements HostnameVerifier
{
	/**
	 * Shared instance; the class has no fields, so one object serves every caller.
	 */
	public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
	
	/**
	 * Each entry from getSubjectAlternativeNames is a list of [Integer type, value]. Entries with
	 * fewer than two elements, another type or a null value are skipped. When the certificate has
	 * no alternative names or cannot be parsed, UnitObject.INSTANCE is returned instead of a new
	 * list.
	 */
	public static List getSubjectAltNames(X509Certificate certificate, int type)
	{
		List entries;
		try
		{
			Collection altNames = certificate.getSubjectAlternativeNames();
			if(altNames == null)
			{
				return UnitObject.INSTANCE;
			}
			entries = new ArrayList();
			for(Object altName : altNames)
			{
				List e = (List) altName;
				if(e != null && e.size() >= 2)
				{
					Object altNameType = e.get(0);
					// type is boxed to an Integer, so this compares it by value with the entry's
					// Integer tag.
					if(ObjectsUtil.areEqual(altNameType, type))
					{
						Object altNameValue = e.get(1);
						if(altNameValue != null)
						{
							entries.add((String) altNameValue);
						}
					}
				}
			}
		}
		catch(CertificateParsingException ignored)
		{
			return UnitObject.INSTANCE;
		}
		return entries;
	}
	
	// True when the UTF-8 size of the string equals its char count, i.e. it is plain ASCII
	public static boolean isAscii(String string)
	{
		// Counts the UTF-8 bytes of the string and compares them with its char count. For example,
		// "ab" gives 2 bytes for 2 chars and returns true, while "é" gives 2 bytes for 1 char and
		// returns false.
		int length = string.length();
		int end = string.length();
		if(end >= 0)
		{
			if(end > string.length())
			{
				String message = TextFormat.builderOf("endIndex > string.length: ", end, " > ").append(string.length()).toString();
				throw new IllegalArgumentException(message.toString());
			}
			long result = 0L;
			int start = 0;
			while(start < end)
			{
				char c = string.charAt(start);
				if(c < '\u0080')
				{
					result += 1L;
				}
				else
				{
					long size;
					if(c < '\u0800')
					{
						size = 2L;
					}
					else
					{
						// A high surrogate followed by a low one is a single code point and counts
						// 4 bytes for 2 chars. An unpaired surrogate adds one to the count.
						if(c >= '\ud800' && c <= '\udfff')
						{
							int next = start + 1;
							char c2;
							if(next < end)
							{
								c2 = string.charAt(next);
							}
							else
							{
								c2 = '\0';
							}
							if(c <= '\udbff' && c2 >= '\udc00' && c2 <= '\udfff')
							{
								result += 4L;
								start += 2;
								continue;
							}
							result += 1L;
							start = next;
							continue;
						}
						size = 3L;
					}
					result += size;
				}
				start++;
			}
			return length == (int) result;
		}
		
		Check.fail(TextFormat.join("endIndex < beginIndex: ", end, " < 0"));
		return false;
	}
	
	public static boolean matchesHostname(String hostname, X509Certificate certificate)
	{
		hostname.getClass();
		// IP literals never go through wildcard matching; they match only when both sides
		// canonicalize to equal strings, and a host that fails to canonicalize is rejected.
		if(HostAddresses.IP_ADDRESS.matches(hostname))
		{
			String normalizedHost = HostAddresses.canonicalize(hostname);
			if(normalizedHost == null)
			{
				return false;
			}
			List subjectAltnames = getSubjectAltNames(certificate, 7);
			if(subjectAltnames.isEmpty())
			{
				return false;
			}
			Iterator iterator = subjectAltnames.iterator();
			boolean anyMatch = false;
			while(iterator.hasNext())
			{
				if(normalizedHost.equals(HostAddresses.canonicalize((String) iterator.next())))
				{
					anyMatch = true;
					break;
				}
			}
			return anyMatch;
		}
		// Lower-casing with Locale.US happens only for ASCII input. Non-ASCII text is compared as
		// given.
		String asciiHostname = isAscii(hostname) ? hostname.toLowerCase(Locale.US) : hostname;
		asciiHostname.getClass();
		List subjectAltnames = getSubjectAltNames(certificate, 2);
		if(subjectAltnames.isEmpty())
		{
			return false;
		}
		Iterator iterator = subjectAltnames.iterator();
		boolean anyMatch = false;
		while(iterator.hasNext())
		{
			String cn = (String) iterator.next();
			// Empty names, names that start with "." and names that end with ".." are skipped on
			// both sides before any comparison.
			if(asciiHostname.length() != 0 && !Strings.startsWith(asciiHostname, ".", false) && !asciiHostname.endsWith("..") && cn != null && cn.length() != 0 && !Strings.startsWith(cn, ".", false) && !cn.endsWith(".."))
			{
				// Both sides get a trailing dot, so "example.com" and "example.com." compare as
				// equal.
				String hostnameTmp = !asciiHostname.endsWith(".") ? asciiHostname.concat(".") : asciiHostname;
				String cnTmp = !cn.endsWith(".") ? cn.concat(".") : cn;
				String cnAscii = isAscii(cnTmp) ? cnTmp.toLowerCase(Locale.US) : cnTmp;
				if(!StringUtils.contains(cnAscii, "*", false))
				{
					if(hostnameTmp.equals(cnAscii))
					{
						anyMatch = true;
						break;
					}
					continue;
				}
				// The pattern must start with "*.", contain no other "*", be no longer than the
				// hostname and be more than the bare "*.".
				if(Strings.startsWith(cnAscii, "*.", false) && StringUtils.indexOf(cnAscii, '*', 1, 4) == -1 && hostnameTmp.length() >= cnAscii.length() && !"*.".equals(cnAscii))
				{
					String suffix = cnAscii.substring(1);
					if(hostnameTmp.endsWith(suffix))
					{
						int letterStart = hostnameTmp.length() - suffix.length();
						if(letterStart <= 0)
						{
							anyMatch = true;
							break;
						}
						else if(StringUtils.lastIndexOf(hostnameTmp, '.', letterStart - 1, 4) == -1)
						{
							anyMatch = true;
							break;
						}
						else
						{
							continue;
						}
					}
				}
			}
		}
		return anyMatch;
	}
	
	@Override
	public final boolean verify(String s, SSLSession sslSession)
	{
		s.getClass();
		sslSession.getClass();
		// Non-ASCII hostnames are rejected before any certificate is read.
		if(!isAscii(s))
		{
			return false;
		}
		
		try
		{
			// The first peer certificate is the peer's own certificate; failing to read the peer
			// certificates counts as a mismatch.
			Certificate certificate = sslSession.getPeerCertificates()[0];
			certificate.getClass();
			return matchesHostname(s, (X509Certificate) certificate);
		}
		catch(SSLException e)
		{
			return false;
		}
	}
}
