// Stands in for a WHIP endpoint (a WebRTC media server's ingest: HTTP offer/answer, ICE-lite, DTLS-SRTP) in tries and tests.
package whip;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.tls.AlertDescription;
import org.bouncycastle.tls.Certificate;
import org.bouncycastle.tls.CertificateRequest;
import org.bouncycastle.tls.CipherSuite;
import org.bouncycastle.tls.ClientCertificateType;
import org.bouncycastle.tls.DTLSServerProtocol;
import org.bouncycastle.tls.DTLSTransport;
import org.bouncycastle.tls.DatagramTransport;
import org.bouncycastle.tls.DefaultTlsServer;
import org.bouncycastle.tls.ExporterLabel;
import org.bouncycastle.tls.HashAlgorithm;
import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.SRTPProtectionProfile;
import org.bouncycastle.tls.SignatureAlgorithm;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.TlsCredentialedSigner;
import org.bouncycastle.tls.TlsFatalAlert;
import org.bouncycastle.tls.TlsSRTPUtils;
import org.bouncycastle.tls.TlsUtils;
import org.bouncycastle.tls.UseSRTPData;
import org.bouncycastle.tls.crypto.TlsCertificate;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaDefaultTlsCredentialedSigner;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCryptoProvider;

import unnamed.DtlsConfig;

/**
 * A WHIP endpoint on loopback. POST (application/sdp) to any path answers 201 with a Location and
 * an ICE-lite answer: the offer's media sections, recvonly, with this endpoint's ice-ufrag/pwd,
 * certificate fingerprint, a=setup:passive and one host candidate on its UDP port. The UDP port is
 * demultiplexed by first byte (RFC 7983): STUN binding requests get a success response
 * (XOR-MAPPED-ADDRESS, MESSAGE-INTEGRITY with the ice-pwd, FINGERPRINT) when USERNAME and
 * MESSAGE-INTEGRITY check out, else 400/401; DTLS goes to a BouncyCastle DTLS 1.2 server (ECDSA
 * P-256 certificate, use_srtp SRTP_AES128_CM_HMAC_SHA1_80, the client certificate checked against
 * the offer's fingerprint) whose 60 bytes of EXTRACTOR-dtls_srtp keying material a test can
 * compare; RTP and RTCP are counted. DELETE on the Location ends the session and is counted. One
 * session at a time: a new POST replaces the last.
 */
public final class WhipEndpoint {
    static final int MAGIC = 0x2112A442;
    static final int USERNAME = 0x0006, MESSAGE_INTEGRITY = 0x0008, ERROR_CODE = 0x0009;
    static final int XOR_MAPPED_ADDRESS = 0x0020, FINGERPRINT = 0x8028;

    private final SecureRandom random = new SecureRandom();
    private final JcaTlsCrypto crypto = new JcaTlsCryptoProvider().create(random);
    private final KeyPair keyPair;
    private final DtlsConfig certificate;
    private final HttpServer http;
    private final DatagramSocket udp;
    private final AtomicInteger offers = new AtomicInteger(), deletes = new AtomicInteger();
    private final AtomicInteger stunRequests = new AtomicInteger();
    private final AtomicLong rtpPackets = new AtomicLong(), rtcpPackets = new AtomicLong();
    private volatile Session session;
    private volatile String offer, authorization;
    private volatile byte[] keyingMaterial;

    public WhipEndpoint() throws IOException, GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        keyPair = generator.generateKeyPair();
        certificate = DtlsConfig.selfSigned(keyPair, "WhipEndpoint");
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        udp = new DatagramSocket(new InetSocketAddress(loopback, 0));
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::handle);
    }

    public void start() {
        http.start();
        Thread reader = new Thread(this::readUdp, "whip-udp");
        reader.setDaemon(true);
        reader.start();
    }

    public void stop() {
        Session s = session;
        if (s != null) s.close();
        http.stop(0);
        udp.close();
    }

    /** The URL to publish to (any path is taken). */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/whip";
    }

    public int getUdpPort() {
        return udp.getLocalPort();
    }

    /** EXTRACTOR-dtls_srtp, 60 bytes, once the DTLS handshake has completed; null before. */
    public byte[] getKeyingMaterial() {
        return keyingMaterial;
    }

    public int getOffers() {
        return offers.get();
    }

    public int getDeletes() {
        return deletes.get();
    }

    public int getStunRequests() {
        return stunRequests.get();
    }

    public long getRtpPackets() {
        return rtpPackets.get();
    }

    public long getRtcpPackets() {
        return rtcpPackets.get();
    }

    /** The last SDP offer posted. */
    public String getOffer() {
        return offer;
    }

    /** The Authorization header of the last request, or null. */
    public String getAuthorization() {
        return authorization;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        byte[] body = exchange.getRequestBody().readAllBytes();
        Session current = session;
        int status;
        byte[] reply = new byte[0];
        if (method.equals("POST")) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String sdp = new String(body, StandardCharsets.UTF_8);
            String fingerprint = attribute(sdp, "a=fingerprint:sha-256 ");
            if (type == null || !type.toLowerCase().startsWith("application/sdp")) {
                status = 415;
            } else if (!sdp.contains("\nm=") || fingerprint == null) {
                status = 400;
            } else {
                offers.incrementAndGet();
                offer = sdp;
                if (current != null) current.close();
                Session s = new Session(fingerprint);
                session = s;
                s.start();
                reply = answer(sdp, s).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/sdp");
                exchange.getResponseHeaders().set("Location", "http://127.0.0.1:" + http.getAddress().getPort() + s.path);
                status = 201;
            }
        } else if (method.equals("DELETE")) {
            status = current != null && exchange.getRequestURI().getPath().equals(current.path) ? 200 : 404;
            if (status == 200) {
                deletes.incrementAndGet();
                current.close();
                session = null;
            }
        } else {
            status = 405;
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        if (reply.length > 0) exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static String attribute(String sdp, String prefix) {
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith(prefix)) return line.substring(prefix.length()).trim();
        }
        return null;
    }

    /** The ICE-lite answer: each media section of the offer taken, recvonly, on the one host candidate. */
    private String answer(String offer, Session s) throws IOException {
        String fingerprint;
        try {
            fingerprint = certificate.fingerprint();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        String[] sections = offer.split("\r?\n(?=m=)");
        List<String> mids = new ArrayList<>();
        StringBuilder media = new StringBuilder();
        for (int i = 1; i < sections.length; i++) {
            String[] lines = sections[i].split("\r?\n");
            String[] m = lines[0].split(" ", 3);
            media.append(m[0]).append(' ').append(udp.getLocalPort()).append(' ').append(m[2]).append("\r\n");
            media.append("c=IN IP4 127.0.0.1\r\n");
            for (String line : lines) {
                if (line.startsWith("a=mid:")) mids.add(line.substring(6).trim());
                if (line.startsWith("a=mid:") || line.startsWith("a=rtpmap:") || line.startsWith("a=fmtp:")
                        || line.startsWith("a=rtcp-fb:")) {
                    media.append(line.trim()).append("\r\n");
                }
            }
            media.append("a=ice-ufrag:").append(s.ufrag).append("\r\n");
            media.append("a=ice-pwd:").append(s.pwd).append("\r\n");
            media.append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n");
            media.append("a=setup:passive\r\na=rtcp-mux\r\na=recvonly\r\n");
            media.append("a=candidate:1 1 udp 2130706431 127.0.0.1 ").append(udp.getLocalPort()).append(" typ host\r\n");
            media.append("a=end-of-candidates\r\n");
        }
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(Math.abs(random.nextLong()))
                .append(" 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\na=ice-lite\r\n");
        if (!mids.isEmpty()) sdp.append("a=group:BUNDLE ").append(String.join(" ", mids)).append("\r\n");
        return sdp.append(media).toString();
    }

    private void readUdp() {
        byte[] buffer = new byte[65536];
        while (!udp.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                udp.receive(packet);
                int n = packet.getLength();
                int first = buffer[0] & 0xFF;
                Session s = session;
                if (first < 4) {
                    stun(buffer, n, (InetSocketAddress) packet.getSocketAddress(), s);
                } else if (first >= 20 && first <= 63) {
                    if (s != null) {
                        s.peer = packet.getSocketAddress();
                        s.incoming.offer(Arrays.copyOf(buffer, n));
                    }
                } else if (first >= 128 && first <= 191 && n >= 12) {
                    // RTCP packet types 192..223 sit where RTP has marker + payload type 64..95 (RFC 5761)
                    int type = buffer[1] & 0x7F;
                    (type >= 64 && type <= 95 ? rtcpPackets : rtpPackets).incrementAndGet();
                }
            } catch (IOException e) {
                if (!udp.isClosed()) System.err.println("whip endpoint: " + e);
            }
        }
    }

    /** Answers a STUN binding request (RFC 8489, short-term credentials of the current session). */
    private void stun(byte[] data, int n, InetSocketAddress from, Session s) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(data, 0, n);
        if (n < 20 || b.getInt(4) != MAGIC || (b.getShort(2) & 0xFFFF) + 20 != n || b.getShort(0) != 0x0001) return;
        stunRequests.incrementAndGet();
        String username = null;
        int integrityAt = -1;
        for (int i = 20; i + 4 <= n; ) {
            int type = b.getShort(i) & 0xFFFF, length = b.getShort(i + 2) & 0xFFFF;
            if (i + 4 + length > n) return;
            if (type == USERNAME) username = new String(data, i + 4, length, StandardCharsets.UTF_8);
            if (type == MESSAGE_INTEGRITY && length == 20) {
                integrityAt = i;
                break;
            }
            i += 4 + (length + 3 & ~3);
        }
        int error = 0;
        if (username == null || integrityAt < 0) {
            error = 400;
        } else if (s == null || !username.startsWith(s.ufrag + ":")
                || !Arrays.equals(integrity(s.pwd, data, integrityAt), Arrays.copyOfRange(data, integrityAt + 4, integrityAt + 24))) {
            error = 401;
        }
        ByteBuffer r = ByteBuffer.allocate(128);
        r.putShort((short) (error == 0 ? 0x0101 : 0x0111)).putShort((short) 0).put(data, 4, 16);
        if (error == 0) {
            byte[] ip = from.getAddress().getAddress();
            r.putShort((short) XOR_MAPPED_ADDRESS).putShort((short) (4 + ip.length));
            r.put((byte) 0).put((byte) (ip.length == 4 ? 1 : 2)).putShort((short) (from.getPort() ^ MAGIC >>> 16));
            for (int i = 0; i < ip.length; i++) r.put((byte) (ip[i] ^ data[4 + i]));
            byte[] mac = integrity(s.pwd, r.array(), r.position());
            r.putShort((short) MESSAGE_INTEGRITY).putShort((short) 20).put(mac);
            s.peer = from;
        } else {
            byte[] reason = (error == 400 ? "Bad Request" : "Unauthorized").getBytes(StandardCharsets.US_ASCII);
            r.putShort((short) ERROR_CODE).putShort((short) (4 + reason.length));
            r.putShort((short) 0).put((byte) (error / 100)).put((byte) (error % 100)).put(reason);
            r.position(r.position() + (-reason.length & 3));
        }
        r.putShort(2, (short) (r.position() - 20 + 8));
        CRC32 crc = new CRC32();
        crc.update(r.array(), 0, r.position());
        r.putShort((short) FINGERPRINT).putShort((short) 4).putInt((int) crc.getValue() ^ 0x5354554E);
        udp.send(new DatagramPacket(r.array(), r.position(), from));
    }

    /** HMAC-SHA1 keyed with the password over the message before offset, its length counting the MESSAGE-INTEGRITY. */
    private static byte[] integrity(String pwd, byte[] message, int offset) {
        byte[] head = Arrays.copyOf(message, offset);
        int length = offset - 20 + 24;
        head[2] = (byte) (length >> 8);
        head[3] = (byte) length;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(pwd.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(head);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One WHIP resource: its ICE credentials and the DTLS server over the demultiplexed UDP port. */
    private final class Session implements DatagramTransport {
        final String path = "/whip/resource/" + UUID.randomUUID();
        final String ufrag = token(8), pwd = token(24);
        final String remoteFingerprint;
        final LinkedBlockingQueue<byte[]> incoming = new LinkedBlockingQueue<>();
        volatile SocketAddress peer;
        volatile boolean closed;

        Session(String remoteFingerprint) {
            this.remoteFingerprint = remoteFingerprint;
        }

        void start() {
            Thread thread = new Thread(() -> {
                try {
                    DTLSTransport dtls = new DTLSServerProtocol().accept(new Server(this), this);
                    byte[] buffer = new byte[2048];
                    // reads on, so retransmitted flights and close_notify are handled
                    while (!closed) dtls.receive(buffer, 0, buffer.length, 500);
                } catch (IOException e) {
                    if (!closed) System.err.println("whip endpoint: DTLS: " + e);
                }
            }, "whip-dtls");
            thread.setDaemon(true);
            thread.start();
        }

        @Override
        public int getReceiveLimit() {
            return 1500;
        }

        @Override
        public int getSendLimit() {
            return 1200;
        }

        @Override
        public int receive(byte[] buf, int off, int len, int waitMillis) throws IOException {
            if (closed) throw new IOException("session closed");
            try {
                byte[] packet = incoming.poll(waitMillis, TimeUnit.MILLISECONDS);
                if (packet == null) return -1;
                int n = Math.min(len, packet.length);
                System.arraycopy(packet, 0, buf, off, n);
                return n;
            } catch (InterruptedException e) {
                throw new java.io.InterruptedIOException();
            }
        }

        @Override
        public void send(byte[] buf, int off, int len) throws IOException {
            SocketAddress to = peer;
            if (to != null && !closed) udp.send(new DatagramPacket(buf, off, len, to));
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    private String token(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    /** DTLS 1.2 server: ECDHE-ECDSA with AES-GCM, use_srtp, client certificate required and checked. */
    private final class Server extends DefaultTlsServer {
        private final Session session;

        Server(Session session) {
            super(crypto);
            this.session = session;
        }

        @Override
        protected ProtocolVersion[] getSupportedVersions() {
            return ProtocolVersion.DTLSv12.only();
        }

        @Override
        protected int[] getSupportedCipherSuites() {
            return new int[]{CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384};
        }

        @Override
        protected TlsCredentialedSigner getECDSASignerCredentials() throws IOException {
            TlsCertificate own = crypto.createCertificate(certificate.encoded);
            return new JcaDefaultTlsCredentialedSigner(new TlsCryptoParameters(context), crypto, keyPair.getPrivate(),
                    new Certificate(new TlsCertificate[]{own}), new SignatureAndHashAlgorithm(HashAlgorithm.sha256, SignatureAlgorithm.ecdsa));
        }

        @Override
        public void processClientExtensions(Hashtable extensions) throws IOException {
            super.processClientExtensions(extensions);
            UseSRTPData srtp = TlsSRTPUtils.getUseSRTPExtension(extensions);
            if (srtp == null || !Arrays.stream(srtp.getProtectionProfiles()).anyMatch(p -> p == SRTPProtectionProfile.SRTP_AES128_CM_HMAC_SHA1_80)) {
                throw new TlsFatalAlert(AlertDescription.handshake_failure, "no use_srtp with SRTP_AES128_CM_HMAC_SHA1_80");
            }
        }

        @Override
        public Hashtable getServerExtensions() throws IOException {
            Hashtable extensions = super.getServerExtensions();
            TlsSRTPUtils.addUseSRTPExtension(extensions,
                    new UseSRTPData(new int[]{SRTPProtectionProfile.SRTP_AES128_CM_HMAC_SHA1_80}, TlsUtils.EMPTY_BYTES));
            return extensions;
        }

        @Override
        public CertificateRequest getCertificateRequest() {
            return new CertificateRequest(new short[]{ClientCertificateType.ecdsa_sign, ClientCertificateType.rsa_sign},
                    TlsUtils.getDefaultSupportedSignatureAlgorithms(context), null);
        }

        @Override
        public void notifyClientCertificate(Certificate clientCertificate) throws IOException {
            if (clientCertificate.isEmpty()) throw new TlsFatalAlert(AlertDescription.handshake_failure, "no client certificate");
            try {
                String fingerprint = new DtlsConfig(clientCertificate.getCertificateAt(0).getEncoded()).fingerprint();
                if (!fingerprint.equalsIgnoreCase(session.remoteFingerprint)) {
                    throw new TlsFatalAlert(AlertDescription.bad_certificate, "certificate doesn't match the offer's fingerprint");
                }
            } catch (GeneralSecurityException e) {
                throw new TlsFatalAlert(AlertDescription.internal_error, e);
            }
        }

        @Override
        public void notifyHandshakeComplete() throws IOException {
            super.notifyHandshakeComplete();
            keyingMaterial = context.exportKeyingMaterial(ExporterLabel.dtls_srtp, null, 60);
        }
    }
}
