package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DTLS 1.2 client (RFC 6347) over a datagram link, as WebRTC uses it: ECDHE key exchange on
 * P-256/P-384 with ECDSA or RSA server signatures, AES-GCM records, the cookie exchange,
 * retransmission of lost flights, client authentication with the local certificate when the
 * server asks, and the use_srtp and extended_master_secret extensions. After connect, params
 * holds what keying-material export needs (DtlsKeyingContext.exportKeyMaterial), and the session
 * carries application data as a DatagramProtocol.
 */
public final class DtlsSession implements DatagramProtocol {
    static final int CT_CHANGE_CIPHER_SPEC = 20;
    static final int CT_ALERT = 21;
    static final int CT_HANDSHAKE = 22;
    static final int CT_APPLICATION_DATA = 23;

    static final int HT_CLIENT_HELLO = 1;
    static final int HT_SERVER_HELLO = 2;
    static final int HT_HELLO_VERIFY_REQUEST = 3;
    static final int HT_CERTIFICATE = 11;
    static final int HT_SERVER_KEY_EXCHANGE = 12;
    static final int HT_CERTIFICATE_REQUEST = 13;
    static final int HT_SERVER_HELLO_DONE = 14;
    static final int HT_CERTIFICATE_VERIFY = 15;
    static final int HT_CLIENT_KEY_EXCHANGE = 16;
    static final int HT_FINISHED = 20;

    static final int VERSION = 0xFEFD;
    /** SRTP_AES128_CM_HMAC_SHA1_80: 16-byte keys, 14-byte salts, the layout the SRTP keys use. */
    public static final int SRTP_AES128_CM_HMAC_SHA1_80 = 1;

    static final int[] SIGNATURE_SCHEMES = {0x0403, 0x0503, 0x0603, 0x0804, 0x0805, 0x0806, 0x0401, 0x0501, 0x0601};
    static final int[] GROUPS = {23, 24};

    static final int RECORD_HEADER = 13;
    static final int GCM_OVERHEAD = 8 + 16;

    public final DatagramProtocol transport;
    public final DtlsConfig certificate;
    public final PrivateKey privateKey;
    /** Largest datagram sent. */
    public int mtu = 1200;
    public int handshakeTimeoutMillis = 30000;
    /** The agreed parameters, set once the handshake has completed. */
    public SecurityParameters params;
    public X509Certificate[] serverCertificates;

    private final SecureRandom random = new SecureRandom();
    private final byte[] receiveBuffer = new byte[65536];

    private final long[] writeSequence = new long[2];
    private SecretKeySpec writeKey, readKey;
    private byte[] writeIv, readIv;
    private long replayTop = -1, replayBits;

    private int sendMessageSeq;
    private int receiveMessageSeq = -1;
    private boolean acceptHelloVerify = true;
    private final Map<Integer, Fragments> incoming = new HashMap<>();
    private final ByteArrayOutputStream transcript = new ByteArrayOutputStream();
    private final List<FlightRecord> flight = new ArrayList<>();
    private boolean resendFlight;
    private final ArrayDeque<byte[]> applicationData = new ArrayDeque<>();
    private boolean connected, closed;

    public DtlsSession(DatagramProtocol transport, DtlsConfig certificate, PrivateKey privateKey) {
        this.transport = transport;
        this.certificate = certificate;
        this.privateKey = privateKey;
    }

    /** Runs the handshake; on failure the peer is sent a fatal alert and the error is thrown. */
    public void connect() throws IOException {
        try {
            handshake();
            connected = true;
        } catch (ReceivedAlertException e) {
            closed = true;
            throw e;
        } catch (AlertException e) {
            failWithAlert(e.alertDescription);
            throw e;
        } catch (BufferUnderflowException | IndexOutOfBoundsException | NegativeArraySizeException e) {
            failWithAlert((short) 50);
            throw new AlertException((short) 50, "Malformed handshake message", e);
        } catch (GeneralSecurityException e) {
            failWithAlert((short) 80);
            throw new AlertException((short) 80, e.getMessage(), e);
        }
    }

    private void handshake() throws IOException, GeneralSecurityException {
        long deadline = System.currentTimeMillis() + handshakeTimeoutMillis;
        SecurityParameters sp = new SecurityParameters();
        sp.clientRandom = new byte[32];
        random.nextBytes(sp.clientRandom);
        int gmt = (int) (System.currentTimeMillis() / 1000);
        sp.clientRandom[0] = (byte) (gmt >>> 24);
        sp.clientRandom[1] = (byte) (gmt >>> 16);
        sp.clientRandom[2] = (byte) (gmt >>> 8);
        sp.clientRandom[3] = (byte) gmt;

        byte[] clientHello = handshakeMessage(HT_CLIENT_HELLO, clientHelloBody(sp.clientRandom, new byte[0]));
        startFlight();
        addToFlight(CT_HANDSHAKE, clientHello);
        sendFlight();
        Message m = nextMessage(deadline);
        if (m.type == HT_HELLO_VERIFY_REQUEST) {
            ByteBuffer b = ByteBuffer.wrap(m.body);
            b.getShort();
            byte[] cookie = bytes(b, b.get() & 0xFF);
            acceptHelloVerify = false;
            receiveMessageSeq = -1;
            incoming.clear();
            clientHello = handshakeMessage(HT_CLIENT_HELLO, clientHelloBody(sp.clientRandom, cookie));
            startFlight();
            addToFlight(CT_HANDSHAKE, clientHello);
            sendFlight();
            m = nextMessage(deadline);
        }
        // The first ClientHello and the HelloVerifyRequest stay out of the transcript.
        transcript.write(clientHello);
        expect(m, HT_SERVER_HELLO);
        transcript.write(m.full);
        readServerHello(m, sp);

        String curveName = null;
        byte[] serverPoint = null;
        boolean certificateRequested = false;
        int[] requestedSchemes = null;
        while (true) {
            m = nextMessage(deadline);
            transcript.write(m.full);
            if (m.type == HT_CERTIFICATE && serverCertificates == null) {
                serverCertificates = readCertificates(m.body);
            } else if (m.type == HT_SERVER_KEY_EXCHANGE && serverPoint == null) {
                ByteBuffer b = ByteBuffer.wrap(m.body);
                if (b.get() != 3) {
                    throw new AlertException((short) 47, "Only named curves are supported", null);
                }
                int group = b.getShort() & 0xFFFF;
                curveName = curveName(group);
                serverPoint = bytes(b, b.get() & 0xFF);
                int paramsLength = b.position();
                int scheme = b.getShort() & 0xFFFF;
                byte[] signature = bytes(b, b.getShort() & 0xFFFF);
                if (serverCertificates == null || serverCertificates.length == 0) {
                    throw new AlertException((short) 10, "ServerKeyExchange before Certificate", null);
                }
                Signature verifier = signature(scheme);
                verifier.initVerify(serverCertificates[0].getPublicKey());
                verifier.update(sp.clientRandom);
                verifier.update(sp.serverRandom);
                verifier.update(m.body, 0, paramsLength);
                if (!verifier.verify(signature)) {
                    throw new AlertException((short) 51, "Bad ServerKeyExchange signature", null);
                }
            } else if (m.type == HT_CERTIFICATE_REQUEST && !certificateRequested) {
                ByteBuffer b = ByteBuffer.wrap(m.body);
                bytes(b, b.get() & 0xFF);
                requestedSchemes = new int[(b.getShort() & 0xFFFF) / 2];
                for (int i = 0; i < requestedSchemes.length; i++) {
                    requestedSchemes[i] = b.getShort() & 0xFFFF;
                }
                certificateRequested = true;
            } else if (m.type == HT_SERVER_HELLO_DONE && serverPoint != null) {
                break;
            } else {
                throw new AlertException((short) 10, "Unexpected handshake message " + m.type, null);
            }
        }

        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec(curveName), random);
        KeyPair ephemeral = generator.generateKeyPair();
        ECParameterSpec curve = ((ECPublicKey) ephemeral.getPublic()).getParams();
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(ephemeral.getPrivate());
        agreement.doPhase(decodePoint(serverPoint, curve), true);
        SecretKeyRef preMaster = new SecretKeyRef(agreement.generateSecret());

        startFlight();
        boolean sendCertificate = certificateRequested && certificate != null && privateKey != null;
        if (certificateRequested) {
            ByteArrayOutputStream list = new ByteArrayOutputStream();
            if (sendCertificate) {
                put24(list, certificate.encoded.length);
                list.write(certificate.encoded);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            put24(body, list.size());
            list.writeTo(body);
            addHandshake(body.toByteArray(), HT_CERTIFICATE);
        }
        byte[] point = encodePoint((ECPublicKey) ephemeral.getPublic(), curve);
        byte[] keyExchange = new byte[point.length + 1];
        keyExchange[0] = (byte) point.length;
        System.arraycopy(point, 0, keyExchange, 1, point.length);
        addHandshake(keyExchange, HT_CLIENT_KEY_EXCHANGE);

        String hash = sp.cipherSuite.hashName();
        if (sp.extendedMasterSecret) {
            byte[] sessionHash = MessageDigest.getInstance(hash).digest(transcript.toByteArray());
            sp.masterSecret = preMaster.deriveUsingPrf(sp.prfAlgorithm, "extended master secret", sessionHash, 48);
        } else {
            sp.masterSecret = preMaster.deriveUsingPrf(sp.prfAlgorithm, "master secret",
                IoStreams.concatenate(sp.clientRandom, sp.serverRandom), 48);
        }
        if (sendCertificate) {
            int scheme = chooseClientScheme(requestedSchemes);
            Signature signer = signature(scheme);
            signer.initSign(privateKey, random);
            signer.update(transcript.toByteArray());
            byte[] sig = signer.sign();
            byte[] body = new byte[4 + sig.length];
            body[0] = (byte) (scheme >> 8);
            body[1] = (byte) scheme;
            body[2] = (byte) (sig.length >> 8);
            body[3] = (byte) sig.length;
            System.arraycopy(sig, 0, body, 4, sig.length);
            addHandshake(body, HT_CERTIFICATE_VERIFY);
        }

        int keyLength = sp.cipherSuite.keyLength;
        byte[] keyBlock = sp.masterSecret.deriveUsingPrf(sp.prfAlgorithm, "key expansion",
            IoStreams.concatenate(sp.serverRandom, sp.clientRandom), 2 * keyLength + 8).extract();
        writeKey = new SecretKeySpec(keyBlock, 0, keyLength, "AES");
        readKey = new SecretKeySpec(keyBlock, keyLength, keyLength, "AES");
        writeIv = java.util.Arrays.copyOfRange(keyBlock, 2 * keyLength, 2 * keyLength + 4);
        readIv = java.util.Arrays.copyOfRange(keyBlock, 2 * keyLength + 4, 2 * keyLength + 8);

        byte[] clientVerify = sp.masterSecret.deriveUsingPrf(sp.prfAlgorithm, "client finished",
            MessageDigest.getInstance(hash).digest(transcript.toByteArray()), 12).extract();
        flight.add(new FlightRecord(CT_CHANGE_CIPHER_SPEC, 0, new byte[]{1}));
        byte[] finished = handshakeMessage(HT_FINISHED, clientVerify);
        transcript.write(finished);
        flight.add(new FlightRecord(CT_HANDSHAKE, 1, finished));
        sendFlight();

        m = nextMessage(deadline);
        expect(m, HT_FINISHED);
        // Only a record under the new keys can carry it, so the ChangeCipherSpec came first.
        if (!m.protectedRecord) {
            throw new AlertException((short) 10, "Finished without ChangeCipherSpec", null);
        }
        byte[] serverVerify = sp.masterSecret.deriveUsingPrf(sp.prfAlgorithm, "server finished",
            MessageDigest.getInstance(hash).digest(transcript.toByteArray()), 12).extract();
        if (!IoStreams.constantTimeEquals(serverVerify, m.body)) {
            throw new AlertException((short) 51, "Bad server Finished", null);
        }
        sp.negotiatedVersion = TlsVersion.DTLS12;
        sp.protocolVersion = TlsVersion.DTLS12;
        params = sp;
    }

    private byte[] clientHelloBody(byte[] clientRandom, byte[] cookie) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        put16(out, VERSION);
        out.write(clientRandom);
        out.write(0);
        out.write(cookie.length);
        out.write(cookie);
        put16(out, CipherSuite.DTLS_SUITES.length * 2);
        for (CipherSuite s : CipherSuite.DTLS_SUITES) {
            put16(out, s.code);
        }
        out.write(1);
        out.write(0);

        ByteArrayOutputStream ext = new ByteArrayOutputStream();
        put16(ext, 10);
        put16(ext, GROUPS.length * 2 + 2);
        put16(ext, GROUPS.length * 2);
        for (int g : GROUPS) {
            put16(ext, g);
        }
        put16(ext, 11);
        put16(ext, 2);
        ext.write(1);
        ext.write(0);
        put16(ext, 13);
        put16(ext, SIGNATURE_SCHEMES.length * 2 + 2);
        put16(ext, SIGNATURE_SCHEMES.length * 2);
        for (int s : SIGNATURE_SCHEMES) {
            put16(ext, s);
        }
        // use_srtp: one profile, empty MKI.
        put16(ext, 14);
        put16(ext, 5);
        put16(ext, 2);
        put16(ext, SRTP_AES128_CM_HMAC_SHA1_80);
        ext.write(0);
        put16(ext, 23);
        put16(ext, 0);
        // renegotiation_info, empty: this is an initial handshake.
        put16(ext, 0xFF01);
        put16(ext, 1);
        ext.write(0);
        put16(out, ext.size());
        ext.writeTo(out);
        return out.toByteArray();
    }

    private void readServerHello(Message m, SecurityParameters sp) throws AlertException {
        ByteBuffer b = ByteBuffer.wrap(m.body);
        if ((b.getShort() & 0xFFFF) != VERSION) {
            throw new AlertException((short) 70, "Server did not choose DTLS 1.2", null);
        }
        sp.serverRandom = bytes(b, 32);
        sp.sessionId = bytes(b, b.get() & 0xFF);
        sp.cipherSuite = CipherSuite.forCode(b.getShort() & 0xFFFF);
        if (sp.cipherSuite == null || b.get() != 0) {
            throw new AlertException((short) 47, "Server chose a suite or compression not offered", null);
        }
        sp.prfAlgorithm = sp.cipherSuite.prfAlgorithm;
        sp.authType = sp.cipherSuite.ecdsa ? 17 : 19;
        sp.authName = sp.cipherSuite.ecdsa ? "ECDHE_ECDSA" : "ECDHE_RSA";
        if (!b.hasRemaining()) {
            return;
        }
        int end = (b.getShort() & 0xFFFF) + b.position();
        while (b.position() < end) {
            int type = b.getShort() & 0xFFFF;
            byte[] data = bytes(b, b.getShort() & 0xFFFF);
            if (type == 23) {
                sp.extendedMasterSecret = true;
            } else if (type == 14) {
                int profile = (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
                if (profile != SRTP_AES128_CM_HMAC_SHA1_80) {
                    throw new AlertException((short) 47, "Server chose an SRTP profile not offered", null);
                }
                sp.srtpProfile = profile;
            } else if (type == 22) {
                sp.macAfterData = true;
            }
        }
    }

    private static X509Certificate[] readCertificates(byte[] body) throws GeneralSecurityException {
        ByteBuffer b = ByteBuffer.wrap(body);
        int end = get24(b) + 3;
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        List<X509Certificate> chain = new ArrayList<>();
        while (b.position() < end) {
            byte[] der = bytes(b, get24(b));
            chain.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(der)));
        }
        return chain.toArray(new X509Certificate[0]);
    }

    private int chooseClientScheme(int[] offered) throws AlertException {
        boolean ec = "EC".equals(privateKey.getAlgorithm());
        int[] mine = ec ? new int[]{0x0403, 0x0503, 0x0603} : new int[]{0x0401, 0x0501, 0x0601, 0x0804};
        if (offered == null || offered.length == 0) {
            return mine[0];
        }
        for (int s : mine) {
            for (int o : offered) {
                if (s == o) {
                    return s;
                }
            }
        }
        throw new AlertException((short) 40, "No signature scheme in common for the client certificate", null);
    }

    private static Signature signature(int scheme) throws GeneralSecurityException, AlertException {
        switch (scheme) {
            case 0x0403: return Signature.getInstance("SHA256withECDSA");
            case 0x0503: return Signature.getInstance("SHA384withECDSA");
            case 0x0603: return Signature.getInstance("SHA512withECDSA");
            case 0x0401: return Signature.getInstance("SHA256withRSA");
            case 0x0501: return Signature.getInstance("SHA384withRSA");
            case 0x0601: return Signature.getInstance("SHA512withRSA");
            case 0x0804: return pss("SHA-256", MGF1ParameterSpec.SHA256, 32);
            case 0x0805: return pss("SHA-384", MGF1ParameterSpec.SHA384, 48);
            case 0x0806: return pss("SHA-512", MGF1ParameterSpec.SHA512, 64);
            default: throw new AlertException((short) 47, "Signature scheme not offered: " + scheme, null);
        }
    }

    private static Signature pss(String hash, MGF1ParameterSpec mgf, int saltLength) throws GeneralSecurityException {
        Signature s = Signature.getInstance("RSASSA-PSS");
        s.setParameter(new PSSParameterSpec(hash, "MGF1", mgf, saltLength, 1));
        return s;
    }

    private static String curveName(int group) throws AlertException {
        if (group != 23 && group != 24) {
            throw new AlertException((short) 47, "Named group not offered: " + group, null);
        }
        return group == 23 ? "secp256r1" : "secp384r1";
    }

    private static int fieldBytes(ECParameterSpec curve) {
        return (curve.getCurve().getField().getFieldSize() + 7) / 8;
    }

    private static PublicKey decodePoint(byte[] encoded, ECParameterSpec curve) throws GeneralSecurityException, AlertException {
        int n = fieldBytes(curve);
        if (encoded.length != 2 * n + 1 || encoded[0] != 4) {
            throw new AlertException((short) 47, "Bad EC point", null);
        }
        BigInteger x = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1, 1 + n));
        BigInteger y = new BigInteger(1, java.util.Arrays.copyOfRange(encoded, 1 + n, 1 + 2 * n));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), curve));
    }

    private static byte[] encodePoint(ECPublicKey key, ECParameterSpec curve) {
        int n = fieldBytes(curve);
        byte[] out = new byte[2 * n + 1];
        out[0] = 4;
        unsigned(key.getW().getAffineX(), out, 1, n);
        unsigned(key.getW().getAffineY(), out, 1 + n, n);
        return out;
    }

    private static void unsigned(BigInteger v, byte[] out, int off, int n) {
        byte[] b = v.toByteArray();
        int skip = b.length > n ? b.length - n : 0;
        System.arraycopy(b, skip, out, off + n - (b.length - skip), b.length - skip);
    }

    private static void expect(Message m, int type) throws AlertException {
        if (m.type != type) {
            throw new AlertException((short) 10, "Expected handshake message " + type + ", got " + m.type, null);
        }
    }

    // ---- handshake messages and flights ----

    /** A handshake message with its DTLS header as one fragment; this form also goes into the transcript. */
    private byte[] handshakeMessage(int type, byte[] body) {
        byte[] m = new byte[12 + body.length];
        m[0] = (byte) type;
        put24(m, 1, body.length);
        m[4] = (byte) (sendMessageSeq >> 8);
        m[5] = (byte) sendMessageSeq;
        sendMessageSeq++;
        put24(m, 9, body.length);
        System.arraycopy(body, 0, m, 12, body.length);
        return m;
    }

    private void addHandshake(byte[] body, int type) throws IOException {
        byte[] m = handshakeMessage(type, body);
        transcript.write(m);
        flight.add(new FlightRecord(CT_HANDSHAKE, 0, m));
    }

    private void startFlight() {
        flight.clear();
    }

    private void addToFlight(int contentType, byte[] message) {
        flight.add(new FlightRecord(contentType, 0, message));
    }

    private int retransmitMillis;
    private long retransmitAt;

    /** Sends the current flight, packing records into datagrams up to the MTU. New record numbers each time. */
    private void sendFlight() throws IOException {
        ByteArrayOutputStream datagram = new ByteArrayOutputStream();
        for (FlightRecord r : flight) {
            byte[] record = encodeRecord(r.contentType, r.epoch, r.data);
            if (datagram.size() > 0 && datagram.size() + record.length > mtu) {
                transport.send(datagram.toByteArray(), datagram.size());
                datagram.reset();
            }
            datagram.write(record);
        }
        if (datagram.size() > 0) {
            transport.send(datagram.toByteArray(), datagram.size());
        }
        if (retransmitMillis == 0 || !resendFlight) {
            retransmitMillis = 1000;
        }
        retransmitAt = System.currentTimeMillis() + retransmitMillis;
    }

    /** The next handshake message in sequence, resending the last flight when the timer runs out. */
    private Message nextMessage(long deadline) throws IOException {
        // ChangeCipherSpec records need no handling: the server's Finished is accepted only when
        // it arrives under the new keys.
        while (true) {
            Message m = readyMessage();
            if (m != null) {
                return m;
            }
            long now = System.currentTimeMillis();
            if (now >= deadline) {
                throw new AlertException((short) 40, "DTLS handshake timed out", null);
            }
            if (now >= retransmitAt) {
                retransmitMillis = Math.min(retransmitMillis * 2, 60000);
                resendFlight = true;
                sendFlight();
                resendFlight = false;
                continue;
            }
            int n = transport.receive(receiveBuffer, receiveBuffer.length, (int) (Math.min(retransmitAt, deadline) - now));
            if (n >= 0) {
                readDatagram(receiveBuffer, n);
                if (resendFlight) {
                    sendFlight();
                    resendFlight = false;
                }
            }
        }
    }

    private Message readyMessage() {
        if (receiveMessageSeq < 0) {
            // The server's first message sets where its numbering starts.
            for (Fragments f : incoming.values()) {
                if (f.complete() && (f.type == HT_SERVER_HELLO || (f.type == HT_HELLO_VERIFY_REQUEST && acceptHelloVerify))) {
                    receiveMessageSeq = f.seq;
                    break;
                }
            }
            if (receiveMessageSeq < 0) {
                return null;
            }
        }
        Fragments f = incoming.get(receiveMessageSeq);
        if (f == null || !f.complete()) {
            return null;
        }
        incoming.remove(receiveMessageSeq);
        receiveMessageSeq++;
        byte[] full = new byte[12 + f.body.length];
        full[0] = (byte) f.type;
        put24(full, 1, f.body.length);
        full[4] = (byte) (f.seq >> 8);
        full[5] = (byte) f.seq;
        put24(full, 9, f.body.length);
        System.arraycopy(f.body, 0, full, 12, f.body.length);
        return new Message(f.type, f.body, full, f.protectedRecord);
    }

    private void readHandshakeFragments(byte[] data, boolean protectedRecord) {
        ByteBuffer b = ByteBuffer.wrap(data);
        while (b.remaining() >= 12) {
            int type = b.get() & 0xFF;
            int length = get24(b);
            int seq = b.getShort() & 0xFFFF;
            int offset = get24(b);
            int fragmentLength = get24(b);
            if (fragmentLength > b.remaining() || offset + fragmentLength > length) {
                return;
            }
            byte[] fragment = bytes(b, fragmentLength);
            if (receiveMessageSeq >= 0 && seq < receiveMessageSeq) {
                // The server resent an earlier flight, so ours was lost.
                resendFlight = true;
                continue;
            }
            if (connected) {
                continue;
            }
            Fragments f = incoming.get(seq);
            if (f == null) {
                f = new Fragments(type, seq, length);
                incoming.put(seq, f);
            }
            if (f.type == type && f.body.length == length) {
                f.add(offset, fragment);
                f.protectedRecord |= protectedRecord;
            }
        }
    }

    // ---- record layer ----

    private byte[] encodeRecord(int contentType, int epoch, byte[] data) throws IOException {
        long seq = writeSequence[epoch]++;
        byte[] fragment = data;
        if (epoch > 0) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, writeKey, new GCMParameterSpec(128, nonce(writeIv, epoch, seq)));
                cipher.updateAAD(additionalData(epoch, seq, contentType, data.length));
                byte[] sealed = cipher.doFinal(data);
                fragment = new byte[8 + sealed.length];
                putEpochSeq(fragment, 0, epoch, seq);
                System.arraycopy(sealed, 0, fragment, 8, sealed.length);
            } catch (GeneralSecurityException e) {
                throw new AlertException((short) 80, "Record encryption failed", e);
            }
        }
        byte[] record = new byte[RECORD_HEADER + fragment.length];
        record[0] = (byte) contentType;
        record[1] = (byte) (VERSION >> 8);
        record[2] = (byte) VERSION;
        putEpochSeq(record, 3, epoch, seq);
        record[11] = (byte) (fragment.length >> 8);
        record[12] = (byte) fragment.length;
        System.arraycopy(fragment, 0, record, RECORD_HEADER, fragment.length);
        return record;
    }

    /** Handles every record in one datagram; records that fail to decode or authenticate are dropped. */
    private void readDatagram(byte[] buf, int length) throws IOException {
        int off = 0;
        while (off + RECORD_HEADER <= length) {
            int contentType = buf[off] & 0xFF;
            int epoch = (buf[off + 3] & 0xFF) << 8 | (buf[off + 4] & 0xFF);
            long seq = 0;
            for (int i = 5; i < 11; i++) {
                seq = seq << 8 | (buf[off + i] & 0xFF);
            }
            int fragmentLength = (buf[off + 11] & 0xFF) << 8 | (buf[off + 12] & 0xFF);
            boolean dtls = (buf[off + 1] & 0xFF) == 0xFE;
            int start = off + RECORD_HEADER;
            off = start + fragmentLength;
            if (off > length || !dtls) {
                return;
            }
            byte[] data;
            if (epoch == 0) {
                data = java.util.Arrays.copyOfRange(buf, start, off);
            } else if (epoch == 1 && readKey != null && fragmentLength >= GCM_OVERHEAD && !replayed(seq)) {
                data = open(buf, start, fragmentLength, contentType, epoch, seq);
                if (data == null) {
                    continue;
                }
                markReceived(seq);
            } else {
                continue;
            }
            switch (contentType) {
                case CT_ALERT:
                    if (data.length == 2 && (epoch > 0 || !connected)) {
                        readAlert(data[0], (short) (data[1] & 0xFF));
                    }
                    break;
                case CT_HANDSHAKE:
                    readHandshakeFragments(data, epoch > 0);
                    break;
                case CT_APPLICATION_DATA:
                    if (epoch > 0) {
                        applicationData.add(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void readAlert(byte level, short description) throws IOException {
        if (description == 0) {
            closed = true;
            transport.close();
            if (!connected) {
                throw new ReceivedAlertException(description);
            }
        } else if (level == 2) {
            closed = true;
            transport.close();
            throw new ReceivedAlertException(description);
        }
    }

    private byte[] open(byte[] buf, int start, int length, int contentType, int epoch, long seq) {
        try {
            byte[] nonce = new byte[12];
            System.arraycopy(readIv, 0, nonce, 0, 4);
            System.arraycopy(buf, start, nonce, 4, 8);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, readKey, new GCMParameterSpec(128, nonce));
            cipher.updateAAD(additionalData(epoch, seq, contentType, length - GCM_OVERHEAD));
            return cipher.doFinal(buf, start + 8, length - 8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private boolean replayed(long seq) {
        if (seq > replayTop) {
            return false;
        }
        long diff = replayTop - seq;
        return diff >= 64 || (replayBits & (1L << diff)) != 0;
    }

    private void markReceived(long seq) {
        if (seq > replayTop) {
            long shift = seq - replayTop;
            replayBits = shift >= 64 ? 1 : (replayBits << shift) | 1;
            replayTop = seq;
        } else {
            replayBits |= 1L << (replayTop - seq);
        }
    }

    private static byte[] nonce(byte[] iv, int epoch, long seq) {
        byte[] nonce = new byte[12];
        System.arraycopy(iv, 0, nonce, 0, 4);
        putEpochSeq(nonce, 4, epoch, seq);
        return nonce;
    }

    private static byte[] additionalData(int epoch, long seq, int contentType, int length) {
        byte[] aad = new byte[13];
        putEpochSeq(aad, 0, epoch, seq);
        aad[8] = (byte) contentType;
        aad[9] = (byte) (VERSION >> 8);
        aad[10] = (byte) VERSION;
        aad[11] = (byte) (length >> 8);
        aad[12] = (byte) length;
        return aad;
    }

    // ---- DatagramProtocol: application data once connected ----

    @Override
    public void send(byte[] buffer, int length) throws IOException {
        if (!connected || closed) {
            throw new IOException("DTLS connection is not open");
        }
        if (length > getSendLimit()) {
            throw new AlertException((short) 80, "Record too large: " + length, null);
        }
        byte[] record = encodeRecord(CT_APPLICATION_DATA, 1, java.util.Arrays.copyOf(buffer, length));
        transport.send(record, record.length);
    }

    @Override
    public int receive(byte[] buffer, int length, int waitMillis) throws IOException {
        long end = System.currentTimeMillis() + waitMillis;
        while (true) {
            byte[] data = applicationData.poll();
            if (data != null) {
                int n = Math.min(length, data.length);
                System.arraycopy(data, 0, buffer, 0, n);
                return n;
            }
            long left = end - System.currentTimeMillis();
            if (closed || left <= 0) {
                return -1;
            }
            int n = transport.receive(receiveBuffer, receiveBuffer.length, (int) left);
            if (n >= 0) {
                readDatagram(receiveBuffer, n);
            }
        }
    }

    /** Sends close_notify (once connected) and closes the transport. */
    @Override
    public void close() {
        if (!closed) {
            closed = true;
            if (connected) {
                sendAlert(1, (short) 0);
            }
            transport.close();
        }
    }

    @Override
    public void failWithAlert(short alertDescription) {
        if (!closed) {
            closed = true;
            sendAlert(2, alertDescription);
            transport.close();
        }
    }

    private void sendAlert(int level, short description) {
        try {
            byte[] record = encodeRecord(CT_ALERT, writeKey != null && connected ? 1 : 0, new byte[]{(byte) level, (byte) description});
            transport.send(record, record.length);
        } catch (IOException | RuntimeException ignored) {
            // The link is being torn down; a lost alert changes nothing for this side.
        }
    }

    @Override
    public int getReceiveLimit() {
        return transport.getReceiveLimit() - RECORD_HEADER - GCM_OVERHEAD;
    }

    @Override
    public int getSendLimit() {
        return Math.min(mtu, transport.getSendLimit()) - RECORD_HEADER - GCM_OVERHEAD;
    }

    // ---- byte helpers ----

    private static byte[] bytes(ByteBuffer b, int n) {
        byte[] r = new byte[n];
        b.get(r);
        return r;
    }

    private static int get24(ByteBuffer b) {
        return (b.get() & 0xFF) << 16 | (b.get() & 0xFF) << 8 | (b.get() & 0xFF);
    }

    private static void put24(byte[] b, int off, int v) {
        b[off] = (byte) (v >> 16);
        b[off + 1] = (byte) (v >> 8);
        b[off + 2] = (byte) v;
    }

    private static void put24(ByteArrayOutputStream out, int v) {
        out.write(v >> 16);
        out.write(v >> 8);
        out.write(v);
    }

    private static void put16(ByteArrayOutputStream out, int v) {
        out.write(v >> 8);
        out.write(v);
    }

    private static void putEpochSeq(byte[] b, int off, int epoch, long seq) {
        b[off] = (byte) (epoch >> 8);
        b[off + 1] = (byte) epoch;
        for (int i = 0; i < 6; i++) {
            b[off + 2 + i] = (byte) (seq >>> (40 - 8 * i));
        }
    }

    /** One record of a flight; it is encoded afresh, with a new sequence number, on each send. */
    private static final class FlightRecord {
        final int contentType, epoch;
        final byte[] data;

        FlightRecord(int contentType, int epoch, byte[] data) {
            this.contentType = contentType;
            this.epoch = epoch;
            this.data = data;
        }
    }

    /** A handshake message being put together from its fragments. */
    private static final class Fragments {
        final int type, seq;
        final byte[] body;
        final boolean[] filled;
        int missing;
        boolean protectedRecord;

        Fragments(int type, int seq, int length) {
            this.type = type;
            this.seq = seq;
            this.body = new byte[length];
            this.filled = new boolean[length];
            this.missing = length;
        }

        void add(int offset, byte[] fragment) {
            for (int i = 0; i < fragment.length; i++) {
                if (!filled[offset + i]) {
                    filled[offset + i] = true;
                    body[offset + i] = fragment[i];
                    missing--;
                }
            }
        }

        boolean complete() {
            return missing == 0;
        }
    }

    private static final class Message {
        final int type;
        final byte[] body;
        /** The message as one unfragmented DTLS handshake message, the form the transcript hashes. */
        final byte[] full;
        final boolean protectedRecord;

        Message(int type, byte[] body, byte[] full, boolean protectedRecord) {
            this.type = type;
            this.body = body;
            this.full = full;
            this.protectedRecord = protectedRecord;
        }
    }
}
