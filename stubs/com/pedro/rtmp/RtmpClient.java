// Stands in for RootEncoder's RTMP client (com.pedro.rtmp): handshake, connect/publish and FLV tags over TCP.
package com.pedro.rtmp;

import com.pedro.common.BitrateManager;
import com.pedro.common.ConnectChecker;
import com.pedro.common.UrlParser;
import com.pedro.common.VideoCodec;
import com.pedro.common.config.AacAudioSpecificConfig;
import com.pedro.common.config.AudioObjectType;
import com.pedro.common.frame.MediaFrame;
import com.pedro.common.nal.NalReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

/**
 * Publishes a stream to an RTMP server: TCP (TLS for rtmps), the simple handshake, connect,
 * createStream and publish, then FLV video (H.264, or H.265 as enhanced RTMP "hvc1") and AAC audio
 * tags in chunks. Events go to the ConnectChecker from the client's threads.
 */
public final class RtmpClient {
    private static final int OUT_CHUNK_SIZE = 4096;
    private static final int TXN_CONNECT = 1;
    private static final int TXN_CREATE_STREAM = 4;

    private final ConnectChecker checker;
    private final BitrateManager bitrateManager;
    private final LinkedBlockingQueue<MediaFrame> queue;
    private final int cacheSize;
    private final Map<Integer, ChunkState> chunkStates = new HashMap<>();

    private volatile VideoCodec videoCodec = VideoCodec.H264;
    private volatile byte[] sps;
    private volatile byte[] pps;
    private volatile byte[] vps;
    private volatile int sampleRate;
    private volatile boolean stereo;
    private volatile int width;
    private volatile int height;
    private volatile int fps;

    private volatile boolean streaming;
    private volatile boolean publishing;
    private volatile boolean closing;
    // each connect starts a new session; threads of an ended one report nothing
    private volatile int session;
    private Socket socket;
    private OutputStream out;
    private Thread senderThread;
    private String app;
    private String streamName;
    private String tcUrl;
    private int streamId;
    private int inChunkSize = 128;
    private long windowAckSize = 2_500_000;
    private long bytesRead;
    private long lastAckAt;
    private long firstTimestamp = -1;
    private volatile boolean videoHeaderSent;
    private volatile boolean audioHeaderSent;

    public RtmpClient(ConnectChecker checker) {
        this(checker, 200);
    }

    public RtmpClient(ConnectChecker checker, int cacheSize) {
        this.checker = checker;
        this.cacheSize = cacheSize;
        this.queue = new LinkedBlockingQueue<>(cacheSize);
        this.bitrateManager = new BitrateManager(checker);
    }

    public void setVideoCodec(VideoCodec codec) {
        if (codec != VideoCodec.H264 && codec != VideoCodec.H265) {
            throw new IllegalArgumentException("Unsupported codec for RTMP: " + codec.name());
        }
        videoCodec = codec;
    }

    public void setVideoResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    /** Parameter sets as the encoder gives them; start codes are removed. vps only for H.265. */
    public void setVideoInfo(ByteBuffer sps, ByteBuffer pps, ByteBuffer vps) {
        this.sps = stripStartCode(sps);
        this.pps = stripStartCode(pps);
        this.vps = vps == null ? null : stripStartCode(vps);
        videoHeaderSent = false;
    }

    public void setAudioInfo(int sampleRate, boolean isStereo) {
        this.sampleRate = sampleRate;
        this.stereo = isStereo;
        audioHeaderSent = false;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public int getItemsInCache() {
        return queue.size();
    }

    public int getCacheSize() {
        return cacheSize;
    }

    /** Starts connecting in the background; the outcome arrives through the ConnectChecker. */
    public synchronized void connect(String url) {
        if (streaming) return;
        streaming = true;
        closing = false;
        int id = ++session;
        checker.onConnectionStarted(url);
        Thread reader = new Thread(() -> run(url, id), "RtmpClient-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Ends the session; asked for by the app, so no event is reported. */
    public void disconnect() {
        Socket s;
        synchronized (this) {
            closing = true;
            streaming = false;
            session++;
            s = socket;
        }
        if (publishing && s != null) {
            try {
                writeCommand(3, 0, "deleteStream", 6, null, (double) streamId);
            } catch (IOException ignored) {
                // the connection is going away anyway
            }
        }
        publishing = false;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (senderThread != null) senderThread.interrupt();
        queue.clear();
        synchronized (this) {
            socket = null;
            out = null;
            chunkStates.clear();
            firstTimestamp = -1;
            videoHeaderSent = false;
            audioHeaderSent = false;
        }
        bitrateManager.reset();
    }

    public void sendVideo(MediaFrame frame) {
        enqueue(frame);
    }

    public void sendAudio(MediaFrame frame) {
        enqueue(frame);
    }

    // Frames are copied: encoder buffers are reused once this call returns.
    private void enqueue(MediaFrame frame) {
        if (!publishing) return;
        ByteBuffer source = frame.getBuffer();
        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
        copy.put(source).flip();
        MediaFrame.Info info = new MediaFrame.Info(0, copy.remaining(), frame.getInfo().getTimestamp(), frame.getInfo().isKeyFrame());
        queue.offer(new MediaFrame(copy, info, frame.getType()));
    }

    private void run(String url, int id) {
        try {
            UrlParser parser = UrlParser.parse(url, new String[]{"rtmp", "rtmps"});
            boolean secure = parser.getScheme().equals("rtmps");
            int port = parser.getPort() != null ? parser.getPort() : (secure ? 443 : 1935);
            String path = parser.getPath();
            int slash = path.lastIndexOf('/');
            if (slash <= 0 || slash == path.length() - 1) {
                throw new IOException("Endpoint malformed, should be: rtmp://ip:port/appname/streamname");
            }
            app = path.substring(0, slash);
            streamName = path.substring(slash + 1) + (parser.getQuery().isEmpty() ? "" : "?" + parser.getQuery());
            tcUrl = parser.getScheme() + "://" + parser.getHost() + ":" + port + "/" + app;
            Socket s = secure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
            s.connect(new InetSocketAddress(parser.getHost(), port), 5000);
            s.setSoTimeout(10_000);
            InputStream in;
            synchronized (this) {
                if (id != session) {
                    s.close();
                    return;
                }
                socket = s;
                out = new BufferedOutputStream(s.getOutputStream());
                in = new CountingStream(new BufferedInputStream(s.getInputStream()));
            }
            handshake(new DataInputStream(in));
            writeMessage(2, 1, 0, 0, uint32(OUT_CHUNK_SIZE));
            Map<String, Object> command = new LinkedHashMap<>();
            command.put("app", app);
            command.put("type", "nonprivate");
            command.put("flashVer", "FMLE/3.0 (compatible; FMSc/1.0)");
            command.put("tcUrl", tcUrl);
            if (videoCodec == VideoCodec.H265) command.put("fourCcList", Arrays.asList("hvc1"));
            writeCommand(3, 0, "connect", TXN_CONNECT, command);
            DataInputStream data = new DataInputStream(in);
            while (id == session) readChunk(data);
        } catch (Exception e) {
            if (id == session) fail(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
        }
    }

    /** Reports a lost connection (after publishing) or a failed one, once per session. */
    private void fail(String reason) {
        Boolean wasPublishing = abort();
        if (wasPublishing == null) return;
        if (wasPublishing) checker.onDisconnect();
        else checker.onConnectionFailed(reason);
    }

    /** Closes the connection on an error; whether it was publishing, or null when already closing. */
    private Boolean abort() {
        boolean wasPublishing;
        synchronized (this) {
            if (closing) return null;
            closing = true;
            wasPublishing = publishing;
            publishing = false;
            try {
                if (socket != null) socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        if (senderThread != null) senderThread.interrupt();
        return wasPublishing;
    }

    private void handshake(DataInputStream in) throws IOException {
        byte[] c1 = new byte[1536];
        new Random().nextBytes(c1);
        Arrays.fill(c1, 0, 8, (byte) 0);
        synchronized (this) {
            out.write(3);
            out.write(c1);
            out.flush();
        }
        int version = in.readUnsignedByte();
        if (version != 3) throw new IOException("Handshake failed, server version " + version);
        byte[] s1 = new byte[1536];
        in.readFully(s1);
        synchronized (this) {
            out.write(s1);
            out.flush();
        }
        in.readFully(new byte[1536]);
    }

    private void readChunk(DataInputStream in) throws IOException {
        int b0 = in.readUnsignedByte();
        int fmt = b0 >>> 6;
        int csid = b0 & 0x3F;
        if (csid == 0) csid = 64 + in.readUnsignedByte();
        else if (csid == 1) csid = 64 + in.readUnsignedByte() + in.readUnsignedByte() * 256;
        ChunkState st = chunkStates.computeIfAbsent(csid, k -> new ChunkState());
        long tsField = 0;
        if (fmt <= 2) tsField = readUInt24(in);
        if (fmt <= 1) {
            st.length = (int) readUInt24(in);
            st.type = in.readUnsignedByte();
        }
        if (fmt == 0) st.streamId = Integer.reverseBytes(in.readInt());
        if (fmt <= 2) st.extended = tsField == 0xFFFFFF;
        if (st.extended) {
            long ext = in.readInt() & 0xFFFFFFFFL;
            if (fmt <= 2) tsField = ext;
        }
        if (st.received == 0) {
            if (fmt == 0) st.timestamp = tsField;
            else if (fmt <= 2) {
                st.delta = tsField;
                st.timestamp += tsField;
            } else st.timestamp += st.delta;
            st.buffer = new byte[st.length];
        }
        int n = Math.min(inChunkSize, st.length - st.received);
        in.readFully(st.buffer, st.received, n);
        st.received += n;
        if (st.received >= st.length) {
            st.received = 0;
            handleMessage(st.type, st.buffer);
        }
    }

    private void handleMessage(int type, byte[] body) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        switch (type) {
            case 1: // set chunk size
                inChunkSize = in.readInt() & 0x7FFFFFFF;
                break;
            case 2: // abort
                chunkStates.remove(in.readInt());
                break;
            case 4: // user control: answer ping requests
                if (in.readUnsignedShort() == 6) {
                    byte[] reply = new byte[6];
                    reply[1] = 7;
                    System.arraycopy(body, 2, reply, 2, 4);
                    writeMessage(2, 4, 0, 0, reply);
                }
                break;
            case 5: // window acknowledgement size
                windowAckSize = in.readInt() & 0xFFFFFFFFL;
                break;
            case 6: // set peer bandwidth: confirm with our window size
                writeMessage(2, 5, 0, 0, uint32(in.readInt()));
                break;
            case 20:
                handleCommand(readValues(in));
                break;
            default: // acks, data and media from the server are not needed
                break;
        }
    }

    private void handleCommand(List<Object> values) throws IOException {
        if (values.size() < 2 || !(values.get(0) instanceof String)) return;
        String name = (String) values.get(0);
        int txn = values.get(1) instanceof Double ? ((Double) values.get(1)).intValue() : 0;
        Object arg = values.size() > 3 ? values.get(3) : null;
        Map<?, ?> info = arg instanceof Map ? (Map<?, ?>) arg : new HashMap<>();
        switch (name) {
            case "_result":
                if (txn == TXN_CONNECT) {
                    writeCommand(3, 0, "releaseStream", 2, null, streamName);
                    writeCommand(3, 0, "FCPublish", 3, null, streamName);
                    writeCommand(3, 0, "createStream", TXN_CREATE_STREAM, (Object) null);
                } else if (txn == TXN_CREATE_STREAM && arg instanceof Double) {
                    streamId = ((Double) arg).intValue();
                    writeCommand(4, streamId, "publish", 5, null, streamName, "live");
                }
                break;
            case "_error": {
                String description = String.valueOf(info.get("description"));
                if (description.contains("auth")) {
                    if (abort() != null) checker.onAuthError();
                } else {
                    fail("Error: " + description);
                }
                break;
            }
            case "onStatus": {
                String code = String.valueOf(info.get("code"));
                if (code.equals("NetStream.Publish.Start")) {
                    onPublished();
                } else if ("error".equals(info.get("level"))) {
                    fail("Error: " + code + (info.get("description") != null ? ", " + info.get("description") : ""));
                }
                break;
            }
            default: // onBWDone, onFCPublish and the like need no answer
                break;
        }
    }

    private void onPublished() throws IOException {
        socket.setSoTimeout(0);
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("duration", 0.0);
        if (width > 0) {
            meta.put("width", (double) width);
            meta.put("height", (double) height);
            meta.put("framerate", (double) fps);
            meta.put("videocodecid", videoCodec == VideoCodec.H265 ? (double) fourCc("hvc1") : 7.0);
        }
        if (sampleRate > 0) {
            meta.put("audiocodecid", 10.0);
            meta.put("audiosamplerate", (double) sampleRate);
            meta.put("audiosamplesize", 16.0);
            meta.put("stereo", stereo);
        }
        writeMessage(5, 18, streamId, 0, amf("@setDataFrame", "onMetaData", meta));
        publishing = true;
        int id = session;
        senderThread = new Thread(() -> sendLoop(id), "RtmpClient-sender");
        senderThread.setDaemon(true);
        senderThread.start();
        checker.onConnectionSuccess();
    }

    private void sendLoop(int id) {
        try {
            while (publishing && id == session) {
                MediaFrame frame = queue.poll(1, TimeUnit.SECONDS);
                if (frame != null) sendFrame(frame);
            }
        } catch (InterruptedException e) {
            // stopped by disconnect
        } catch (IOException e) {
            if (id == session) fail("Error send packet, " + e.getMessage());
        }
    }

    private void sendFrame(MediaFrame frame) throws IOException {
        long ts = frame.getInfo().getTimestamp();
        if (firstTimestamp < 0) firstTimestamp = ts;
        int tsMs = (int) Math.max(0, (ts - firstTimestamp) / 1000);
        if (frame.getType() == MediaFrame.Type.VIDEO) {
            if (!videoHeaderSent) {
                if (sps == null || pps == null) return; // no parameter sets yet: nothing decodable to send
                writeMessage(6, 9, streamId, tsMs, videoSequenceHeader());
                videoHeaderSent = true;
            }
            byte[] tag = videoTag(frame);
            if (tag != null) writeMessage(6, 9, streamId, tsMs, tag);
        } else {
            if (!audioHeaderSent) {
                if (sampleRate <= 0) return;
                byte[] config = new AacAudioSpecificConfig(AudioObjectType.AAC_LC, sampleRate, stereo ? 2 : 1).calculate();
                writeMessage(4, 8, streamId, tsMs, concat(new byte[]{(byte) 0xAF, 0}, config));
                audioHeaderSent = true;
            }
            ByteBuffer data = frame.getBuffer();
            byte[] tag = new byte[2 + data.remaining()];
            tag[0] = (byte) 0xAF;
            tag[1] = 1;
            data.get(tag, 2, data.remaining());
            writeMessage(4, 8, streamId, tsMs, tag);
        }
    }

    private byte[] videoTag(MediaFrame frame) {
        List<ByteBuffer> nals = NalReader.INSTANCE.extractNals(frame.getBuffer(), videoCodec, true);
        if (nals.isEmpty()) return null;
        boolean key = frame.getInfo().isKeyFrame();
        boolean hevc = videoCodec == VideoCodec.H265;
        int size = 5;
        for (ByteBuffer nal : nals) size += 4 + nal.remaining();
        ByteBuffer tag = ByteBuffer.allocate(size);
        if (hevc) {
            tag.put((byte) (0x80 | ((key ? 1 : 2) << 4) | 3)).putInt(fourCc("hvc1"));
        } else {
            tag.put((byte) (key ? 0x17 : 0x27)).put((byte) 1).put((byte) 0).put((byte) 0).put((byte) 0);
        }
        for (ByteBuffer nal : nals) tag.putInt(nal.remaining()).put(nal.duplicate());
        return tag.array();
    }

    private byte[] videoSequenceHeader() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        if (videoCodec == VideoCodec.H265) {
            if (vps == null) throw new IOException("vps can't be null with h265");
            d.write(0x80 | (1 << 4));
            d.writeInt(fourCc("hvc1"));
            byte[] rbsp = unescape(sps, 2, Math.min(sps.length, 40));
            if (rbsp.length < 13) throw new IOException("SPS too short");
            int subLayers = ((rbsp[0] >> 1) & 0x07) + 1;
            int nesting = rbsp[0] & 0x01;
            d.write(1);
            d.write(rbsp, 1, 12); // general profile_tier_level: space/tier/idc, compatibility, constraints, level
            d.write(new byte[]{(byte) 0xF0, 0, (byte) 0xFC, (byte) 0xFD, (byte) 0xF8, (byte) 0xF8, 0, 0});
            d.write((subLayers << 3) | (nesting << 2) | 3);
            d.write(3);
            byte[][] sets = {vps, sps, pps};
            int[] types = {32, 33, 34};
            for (int i = 0; i < 3; i++) {
                d.write(0x80 | types[i]);
                d.writeShort(1);
                d.writeShort(sets[i].length);
                d.write(sets[i]);
            }
        } else {
            d.write(new byte[]{0x17, 0, 0, 0, 0, 1, sps[1], sps[2], sps[3], (byte) 0xFF, (byte) 0xE1});
            d.writeShort(sps.length);
            d.write(sps);
            d.write(1);
            d.writeShort(pps.length);
            d.write(pps);
        }
        return b.toByteArray();
    }

    private void writeCommand(int csid, int msgStreamId, String name, int txn, Object... args) throws IOException {
        Object[] values = new Object[args.length + 2];
        values[0] = name;
        values[1] = (double) txn;
        System.arraycopy(args, 0, values, 2, args.length);
        writeMessage(csid, 20, msgStreamId, 0, amf(values));
    }

    /** One message as chunks: a type 0 header, then type 3 headers before each further chunk. */
    private void writeMessage(int csid, int type, int msgStreamId, int timestamp, byte[] payload) throws IOException {
        synchronized (this) {
            if (out == null) throw new IOException("Not connected");
            boolean extended = timestamp >= 0xFFFFFF;
            ByteArrayOutputStream b = new ByteArrayOutputStream(payload.length + 32);
            DataOutputStream d = new DataOutputStream(b);
            d.write(csid);
            writeUInt24(d, extended ? 0xFFFFFF : timestamp);
            writeUInt24(d, payload.length);
            d.write(type);
            d.writeInt(Integer.reverseBytes(msgStreamId));
            if (extended) d.writeInt(timestamp);
            for (int pos = 0; pos < payload.length; pos += OUT_CHUNK_SIZE) {
                if (pos > 0) {
                    d.write(0xC0 | csid);
                    if (extended) d.writeInt(timestamp);
                }
                d.write(payload, pos, Math.min(OUT_CHUNK_SIZE, payload.length - pos));
            }
            out.write(b.toByteArray());
            out.flush();
            bitrateManager.calculateBitrate(b.size());
        }
    }

    private static byte[] amf(Object... values) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(b);
        for (Object value : values) writeAmf(d, value);
        return b.toByteArray();
    }

    private static void writeAmf(DataOutputStream d, Object value) throws IOException {
        if (value == null) {
            d.write(5);
        } else if (value instanceof Number) {
            d.write(0);
            d.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            d.write(1);
            d.write((Boolean) value ? 1 : 0);
        } else if (value instanceof String) {
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            d.write(2);
            d.writeShort(bytes.length);
            d.write(bytes);
        } else if (value instanceof List) {
            d.write(0x0A);
            d.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) writeAmf(d, item);
        } else if (value instanceof Map) {
            d.write(3);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                byte[] key = entry.getKey().toString().getBytes(StandardCharsets.UTF_8);
                d.writeShort(key.length);
                d.write(key);
                writeAmf(d, entry.getValue());
            }
            d.write(new byte[]{0, 0, 9});
        } else {
            throw new IOException("No AMF0 form for " + value.getClass());
        }
    }

    private static List<Object> readValues(DataInputStream in) throws IOException {
        List<Object> values = new ArrayList<>();
        while (in.available() > 0) values.add(readAmf(in));
        return values;
    }

    private static Object readAmf(DataInputStream in) throws IOException {
        int type = in.readUnsignedByte();
        switch (type) {
            case 0:
                return in.readDouble();
            case 1:
                return in.readUnsignedByte() != 0;
            case 2:
                return readString(in, in.readUnsignedShort());
            case 3:
                return readProperties(in);
            case 5:
            case 6:
                return null;
            case 8:
                in.readInt(); // approximate count; the end marker closes the array
                return readProperties(in);
            case 0x0A: {
                int count = in.readInt();
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < count; i++) list.add(readAmf(in));
                return list;
            }
            case 0x0B:
                double time = in.readDouble();
                in.readShort();
                return time;
            case 0x0C:
                return readString(in, in.readInt());
            default:
                throw new IOException("Unsupported AMF0 type " + type);
        }
    }

    private static Map<String, Object> readProperties(DataInputStream in) throws IOException {
        Map<String, Object> map = new LinkedHashMap<>();
        while (true) {
            int keyLength = in.readUnsignedShort();
            if (keyLength == 0) {
                if (in.readUnsignedByte() == 9) return map;
                continue;
            }
            String key = readString(in, keyLength);
            map.put(key, readAmf(in));
        }
    }

    private static String readString(DataInputStream in, int length) throws IOException {
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static long readUInt24(DataInputStream in) throws IOException {
        return ((long) in.readUnsignedByte() << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
    }

    private static void writeUInt24(DataOutputStream d, int value) throws IOException {
        d.write(value >>> 16);
        d.write(value >>> 8);
        d.write(value);
    }

    private static byte[] uint32(int value) {
        return ByteBuffer.allocate(4).putInt(value).array();
    }

    private static int fourCc(String code) {
        return ByteBuffer.wrap(code.getBytes(StandardCharsets.US_ASCII)).getInt();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] stripStartCode(ByteBuffer buffer) {
        List<ByteBuffer> nals = NalReader.INSTANCE.extractNals(buffer.duplicate(), VideoCodec.H264, false);
        if (nals.isEmpty()) throw new IllegalArgumentException("Empty parameter set");
        ByteBuffer nal = nals.get(0);
        byte[] bytes = new byte[nal.remaining()];
        nal.get(bytes);
        return bytes;
    }

    /** Bytes from..to of a NAL unit with emulation prevention bytes (00 00 03) removed. */
    private static byte[] unescape(byte[] nal, int from, int to) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int zeros = 0;
        for (int i = from; i < to; i++) {
            int v = nal[i] & 0xFF;
            if (zeros >= 2 && v == 3) {
                zeros = 0;
                continue;
            }
            zeros = v == 0 ? zeros + 1 : 0;
            b.write(v);
        }
        return b.toByteArray();
    }

    /** Counts the bytes read so the server's acknowledgement window is honoured. */
    private final class CountingStream extends FilterInputStream {
        CountingStream(InputStream in) {
            super(in);
        }

        @Override
        public int read() throws IOException {
            int v = super.read();
            if (v < 0) throw new EOFException("Connection closed by server");
            count(1);
            return v;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            int n = super.read(b, off, len);
            if (n < 0) throw new EOFException("Connection closed by server");
            count(n);
            return n;
        }

        private void count(int n) throws IOException {
            bytesRead += n;
            if (bytesRead - lastAckAt >= windowAckSize && out != null) {
                lastAckAt = bytesRead;
                writeMessage(2, 3, 0, 0, uint32((int) bytesRead));
            }
        }
    }

    private static final class ChunkState {
        long timestamp;
        long delta;
        int length;
        int type;
        int streamId;
        boolean extended;
        byte[] buffer;
        int received;
    }
}
