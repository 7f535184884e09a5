/*
 * Client side of a TLS or DTLS connection that holds the certificate and private key from
 * TlsSettings and keeps negotiation state in a DtlsKeyingContext. getCredentials reads authType
 * from the pending parameters and either builds RSA credentials, calls buildCredentials, or throws
 * a fatal exception. buildCredentials picks a signature candidate and a Signer that fits the key
 * class. The select methods and findSigAlg choose values from the pending parameters' lists and
 * peerSigAlgs. Each of these reads context, which performHandshake creates if it is null.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class TlsClientProtocol implements TlsPeer {
    public static final int[] CIPHER_SUITES = new int[]{
        4867, 4866, 4865, 52392, 49200, 49199, 49192, 49191, 49172, 49171,
        52394, 159, 158, 107, 103, 57, 51
    };
    public boolean secureRenegotiation;
    public int[] offeredGroups;
    public int[] offeredCiphers;
    public boolean resumable;
    public Hashtable extensions;
    /**
     * Null until performHandshake creates it, unless it is assigned from outside.
     */
    public DtlsKeyingContext context;
    public final Hashtable connectionFields = new Hashtable();
    public final String hostName;
    public final TlsSettings tlsContext;
    public CodecInfo keyExchange;
    public Vector certificates;
    public byte[] sessionId;
    public HashMode hashMode;
    public SignatureAlgorithm[] peerSigAlgs;
    public MultiTypeWrapper outputStream;
    public short alertLevel;
    /**
     * Read by selectSignatureScheme through HexFormat.normalize and by selectCurve through
     * ComposeUpdater.isLong.
     */
    public int requestedKeySize;
    /** The 60 bytes exported under EXTRACTOR-dtls_srtp once the DTLS handshake has completed. */
    public byte[] keyingMaterial;

    public TlsClientProtocol(TlsSettings tlsContext, String hostName) {
        if (tlsContext == null) {
            throw null;
        }
        if (hostName == null) {
            throw null;
        }

        this.tlsContext = tlsContext;
        this.hostName = (String) hostName;
    }

    /**
     * Produces length bytes of keystream by AES-encrypting counter blocks: bytes 0 to 13 come from
     * the nonce, and bytes 14 and 15 hold a big-endian counter starting at 0.
     */
    public static byte[] aesCtrKeystream(byte[] key, byte[] nonce, byte flagByteIdx, int length)
        throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // copyOf zero-pads a shorter nonce, truncates a longer one to 14 bytes and leaves the
        // caller's array untouched. flagByteIdx changes byte 7 only.
        byte[] base = Arrays.copyOf(nonce, 14);
        base[7] = (byte) (flagByteIdx ^ base[7]);

        byte[] block = new byte[16];
        System.arraycopy(base, 0, block, 0, 14);

        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));

        byte[] keystream = new byte[length];
        int offset = 0;
        int counter = 0;

        while (offset < length) {
            // For example, counter 258 writes 0x01 then 0x02.
            block[14] = (byte) (counter >> 8);
            block[15] = (byte) counter;

            byte[] encrypted = cipher.doFinal(block);
            // The last block is cut short: length 20 copies 16 bytes and then 4, and length 0
            // skips the loop and returns an empty array.
            int copyLen = Math.min(16, length - offset);
            System.arraycopy(encrypted, 0, keystream, offset, copyLen);
            offset += copyLen;
            counter++;
        }

        return keystream;
    }

    /**
     * authType 1 builds RSA credentials here. 5 and 19 call buildCredentials with 1, and 17 calls
     * it with 64. 0, 3 and any other value throw code 80; for 0 the message includes authName.
     */
    public final TlsCredentials getCredentials() throws TlsFatalException {
        KeyParameters params = this.context.getPendingParams();
        CertificateChain certChain;

        switch (params.authType) {
        case 0:
            String typeName = params.authName + " credentials unhandled";
            throw new TlsFatalException((short) 80, typeName, (Throwable) null);
        case 1:
            Object empty = CertificateChain.EMPTY;
            certChain = new CertificateChain(new DtlsConfig[]{this.tlsContext.certificate});
            MultiTypeWrapper config = this.tlsContext.container;
            PrivateKeyHolder privateKey = this.tlsContext.privateKey;
            RsaSignerCredentials credentials = new RsaSignerCredentials();
            String message;
            // The checks run in order: non-empty chain, private key, then RsaKey class. The first
            // one that fails picks the message for Check.fail.
            if (certChain.entries.length != 0) {
                if (privateKey.isPrivate) {
                    if (privateKey instanceof RsaKey) {
                        credentials.config = config;
                        credentials.chain = certChain;
                        credentials.key = (RsaKey) privateKey;
                        return credentials;
                    }
                    message = "'privateKey' type not supported: ".concat(privateKey.getClass().getName());
                } else {
                    message = "'privateKey' must be private";
                }
            } else {
                message = "'certificate' cannot be empty";
            }
            Check.fail(message);
            return null;
        case 3:
            throw new TlsFatalException((short) 80, (String) null, (Throwable) null);
        case 17:
            return this.buildCredentials((short) 64);
        case 5:
        case 19:
            return this.buildCredentials((short) 1);
        default:
            throw new TlsFatalException((short) 80, (String) null, (Throwable) null);
        }
    }

    /**
     * Matches a candidate by algorithm and kind 4, else falls back to the first list entry. It
     * then builds a Signer from the key class and the candidate's scheme id, and bundles signer,
     * adapter, chain and candidate.
     */
    public final SignerCredentials buildCredentials(short signatureAlgorithmType) {
        Object empty = CertificateChain.EMPTY;
        CertificateChain certChain = new CertificateChain(new DtlsConfig[]{this.tlsContext.certificate});

        TlsHelperAdapter getHelper = new TlsHelperAdapter(this.context, (byte) 5);
        Vector sigScheme = TlsHelper.getCandidates(this.context);

        SignatureCandidate matched = null;
        ArrayList filtered = new ArrayList();

        for (int i = 0; i < sigScheme.size(); i++) {
            Object obj = sigScheme.get(i);
            if (!(obj instanceof SignatureCandidate)) continue;
            SignatureCandidate sc = (SignatureCandidate) obj;
            filtered.add(sc);
        }

        for (int i = 0; i < filtered.size(); i++) {
            Object entry = filtered.get(i);
            SignatureCandidate candidate = (SignatureCandidate) entry;
            if (candidate.algorithm == signatureAlgorithmType && candidate.kind == 4) {
                matched = candidate;
                break;
            }
        }

        // The fallback reads the unfiltered list, so that first entry must be a non-null
        // SignatureCandidate; getClass throws on null.
        if (matched == null) {
            Object first = Lists.first(sigScheme);
            first.getClass();
            matched = (SignatureCandidate) first;
        }

        Signer signer;
        MultiTypeWrapper config = this.tlsContext.container;
        PrivateKeyHolder privateKey = this.tlsContext.privateKey;

        // For RSA keys, scheme ids 2052 to 2054 and 2057 to 2059 get KeyedSigner; any other id
        // gets FixedSigner mode 2.
        if (privateKey instanceof RsaKey) {
            int schemeId = DispatcherProvider.schemeOf(matched);
            switch (schemeId) {
            case 2052:
            case 2053:
            case 2054:
            case 2057:
            case 2058:
            case 2059:
                signer = new KeyedSigner(config, (RsaKey) privateKey, schemeId);
                break;
            default:
                signer = new FixedSigner(config, (RsaKey) privateKey, (byte) 2);
            }
        } else if (privateKey instanceof IntegerValueKey) {
            signer = new DefaultSigner(config, (IntegerValueKey) privateKey, (byte) 0);
        } else if (privateKey instanceof EcKey) {
            int schemeId = DispatcherProvider.schemeOf(matched);

            // For EC keys, 1800 gets SpecialSigner. 2074 to 2076, or any id whose low byte is 3,
            // get KeyedSigner, and the rest get DefaultSigner mode 1. For example, 1027 & 255 = 3,
            // so 1027 gets KeyedSigner.
            if (1800 == schemeId) {
                signer = new SpecialSigner(config, (EcKey) privateKey, schemeId);
            } else {
                byte discriminator = (byte) (schemeId & 255);

                switch (schemeId) {
                case 2074:
                case 2075:
                case 2076:
                    signer = new KeyedSigner(config, (EcKey) privateKey, schemeId);
                    break;
                default:
                    if (3 == discriminator)
                        signer = new KeyedSigner(config, (EcKey) privateKey, schemeId);
                    else
                        signer = new DefaultSigner(config, (EcKey) privateKey, (byte) 1);
                }
            }
        } else if (privateKey instanceof EdKey) {
            signer = new FixedSigner(config, (EdKey) privateKey, (byte) 0);
        } else if (privateKey instanceof XdKey) {
            signer = new FixedSigner(config, (XdKey) privateKey, (byte) 1);
        } else if (privateKey instanceof MlDsaKey) {
            int schemeId = DispatcherProvider.schemeOf(matched);
            MlDsaKey key = (MlDsaKey) privateKey;
            MlDsaVariants variant = (MlDsaVariants) key.variant;

            Signer result = null;

            // Each ML-DSA variant accepts one scheme id: A 2308, B 2309, C 2310. A wrong id ends
            // at Check.fail and an unknown variant at ThrowHelpers.report.
            if (MlDsaVariants.variantA == variant) {
                result = 2308 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (MlDsaVariants.variantB == variant) {
                result = 2309 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (MlDsaVariants.variantC == variant) {
                result = 2310 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else {
                ThrowHelpers.report();
                return null;
            }

            if (result == null) {
                Check.fail("ML-DSA private key of wrong type for signature algorithm");
                return null;
            }

            signer = result;
        } else if (privateKey instanceof SlhDsaKey) {
            SlhDsaKey key = (SlhDsaKey) privateKey;
            int schemeId = DispatcherProvider.schemeOf(matched);
            CipherSpec keyVariant = (CipherSpec) key.variant;

            CipherSpec variant = keyVariant;

            Signer result = null;
            // The same one-to-one rule applies here: the twelve CipherSpec constants map to 2321
            // through 2332 in the order listed.
            if (CipherSpec.KEY16_MODE0_VARIANT0_B == variant) {
                result = 2321 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY16_MODE0_VARIANT0_A == variant) {
                result = 2322 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY24_MODE0_VARIANT0_B == variant) {
                result = 2323 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY24_MODE0_VARIANT0_A == variant) {
                result = 2324 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY32_MODE0_VARIANT0_B == variant) {
                result = 2325 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY32_MODE0_VARIANT0_A == variant) {
                result = 2326 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY16_MODE1_VARIANT0_B == variant) {
                result = 2327 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY16_MODE1_VARIANT0_A == variant) {
                result = 2328 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY24_MODE1_VARIANT0_B == variant) {
                result = 2329 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY24_MODE1_VARIANT0_A == variant) {
                result = 2330 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY32_MODE1_VARIANT0_B == variant) {
                result = 2331 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else if (CipherSpec.KEY32_MODE1_VARIANT0_A == variant) {
                result = 2332 == schemeId ? new KeyedSigner(config, key, schemeId) : null;
            } else {
                ThrowHelpers.report();
                return null;
            }

            if (result == null) {
                Check.fail("SLH-DSA private key of wrong type for signature algorithm");
                return null;
            }

            signer = result;
        } else {
            Class<?> keyClass = privateKey.getClass();
            String className = keyClass.getName();
            String message = "'privateKey' type not supported: ".concat(className);
            Check.fail(message);
            return null;
        }

        // certificate cannot be empty
        if (certChain.entries.length == 0) {
            // The chain is checked only after the signer is built, so a key-type failure is
            // reported first.
            Check.fail("'certificate' cannot be empty");
            return null;
        }

        SignerCredentials credentials = new SignerCredentials();
        credentials.signer = signer;
        credentials.adapter = getHelper;
        credentials.chain = certChain;
        credentials.candidate = matched;

        return credentials;
    }

    /**
     * Returns the first supported value whose bitsOf reaches the normalized size. If none matches
     * and the list held a value from 256 to 511, no scheme is chosen. Otherwise the size decides:
     * up to 2048 keeps 256, and above that 257 to 260. The result carries whether the effective
     * version is TLS 1.3, or is null if the value is negative or bitsOf gives below 1.
     */
    public final SignatureSpec selectSignatureScheme() {
        int normalizedKeySize = HexFormat.normalize(this.requestedKeySize);
        int[] clientSigAlgs = this.context.getPendingParams().supported;
        int bestSigScheme = 256;
        boolean rsaSigAlgExists = false;

        found:
        {
            if (clientSigAlgs != null) {
                for (int i = 0; i < clientSigAlgs.length; i++) {
                    int sigAlg = clientSigAlgs[i];
                    rsaSigAlgExists |= ((sigAlg & -256) == 256);
                    int sigAlgKeySize = ConnectionState2.bitsOf(sigAlg);
                    if (sigAlgKeySize >= normalizedKeySize) {
                        bestSigScheme = sigAlg;
                        break found;
                    }
                }
            }
            if (!rsaSigAlgExists) {
                // For example, with no match, 3072 gives 257, 5000 gives 259, and 9000 gives -1
                // and therefore null.
                if (normalizedKeySize > 2048) {
                    if (normalizedKeySize <= 3072) {
                        bestSigScheme = 257;
                    } else if (normalizedKeySize <= 4096) {
                        bestSigScheme = 258;
                    } else if (normalizedKeySize <= 6144) {
                        bestSigScheme = 259;
                    } else if (normalizedKeySize <= 8192) {
                        bestSigScheme = 260;
                    } else {
                        bestSigScheme = -1;
                    }
                }
            } else {
                bestSigScheme = -1;
            }
        }

        if (bestSigScheme >= 0 && ConnectionState2.bitsOf(bestSigScheme) >= 1) {
            boolean teamplateNull = ProtocolVersions.isTls13(this.context.getEffectiveParams().negotiatedVersion);
            return new SignatureSpec(bestSigScheme, teamplateNull);
        }
        return null;
    }

    public final NamedGroup selectCurve() throws TlsFatalException {
        // requiredSize is always 0 or 1, so the first listed group whose sizeOf reaches it wins.
        // With no list, the <= 256 branch picks 23.
        int requiredSize = ComposeUpdater.isLong(this.requestedKeySize) ? 1 : 0;
        int namedGroup = -1;
        int[] clientSupportedGroups = this.context.getPendingParams().supported;
        if (clientSupportedGroups != null) {
            for (int i = 0; i < clientSupportedGroups.length; ++i) {
                int g = clientSupportedGroups[i];
                if (ConnectionState2.sizeOf(g) >= requiredSize) {
                    namedGroup = g;
                    break;
                }
            }
        } else if (requiredSize <= 256) {
            namedGroup = 23;
        } else if (requiredSize <= 384) {
            namedGroup = 24;
        } else if (requiredSize <= 521) {
            namedGroup = 25;
        }

        // The chosen group, or -1 if none qualified, must give sizeOf at least 1, else code 80 is
        // thrown.
        if (ConnectionState2.sizeOf(namedGroup) < 1) {
            throw new TlsFatalException((short) 80, (String) null, (Throwable) null);
        } else {
            return new NamedGroup(namedGroup);
        }
    }

    /**
     * Returns the first non-null sendQueue entry that matches any peerSigAlgs entry, so sendQueue
     * order wins. No match, or a null peerSigAlgs, throws code 70.
     */
    public final SignatureAlgorithm findSigAlg() throws TlsFatalException {
        SignatureAlgorithm[] sigAlgs = this.peerSigAlgs;
        SignatureAlgorithm[] let = context.sendQueue;

        for (int i = 0; i < let.length; i++) {
            SignatureAlgorithm sig = let[i];
            SignatureAlgorithm none = SignatureAlgorithm.DEFAULT;

            if (sigAlgs != null && sig != null) {
                for (int j = 0; j < sigAlgs.length; ++j) {
                    SignatureAlgorithm rsa = sigAlgs[j];
                    if (sig.matches(rsa)) {
                        return sig;
                    }
                }
            }
        }

        throw new TlsFatalException((short) 70, (String) null, (Throwable) null);
    }

    /**
     * Runs the DTLS handshake over transport with this client's certificate and key, completes it
     * in context, keeps the server chain and the SRTP keying material, and returns the connection
     * as a transport wrapper (kind 30, payload the DatagramProtocol).
     */
    public final MultiTypeWrapper performHandshake(Certificate2 transport) throws java.io.IOException {
        // The private key must be an EcKey; otherwise the cast throws ClassCastException.
        DtlsSession session = new DtlsSession(transport, this.tlsContext.certificate, ((EcKey) this.tlsContext.privateKey).key);
        // connect runs first, so a failed handshake leaves certificates, context and
        // keyingMaterial unchanged.
        session.connect();
        this.certificates = new Vector(Arrays.asList(session.serverCertificates));
        // An existing context is reused, so a second handshake overwrites its pending parameters.
        if (this.context == null) {
            this.context = new DtlsKeyingContext();
        }
        // Only the pendingParams write holds the context's lock; completeHandshake and
        // exportKeyMaterial run after it without the lock.
        synchronized (this.context) {
            this.context.pendingParams = session.params;
        }
        this.context.completeHandshake(this);
        this.keyingMaterial = this.context.exportKeyMaterial();
        return new MultiTypeWrapper(session, (byte) 30);
    }

    /**
     * Launches SuspendWork with this client, the transport and the adapter in the scope that
     * ConnectionState2 gives for BackgroundScheduler, and returns without waiting for it.
     */
    public final void launchSend(Certificate2 sha1Identifier, WebViewAdapter process) {
        DefaultDispatcher defaultDispatcher = IoDispatcher.INSTANCE;

        JobKt.launch$default(
            ConnectionState2.scopeFor(BackgroundScheduler.INSTANCE),
            null,
            new SuspendWork(this, sha1Identifier, process, null, (byte) 0),
            3
        );
    }
}
