package unnamed;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import app.brix.core.ServerProfile;
import app.brix.core.StreamProfile;
import app.brix.core.QuickButtonConfig;

public abstract class StreamUrlParser {
    /**
     * Built once at class load and shared by every call to parse, so no parser is created per
     * link.
     */
    public static final ConfigParser lazyParser;

    static {
        lazyParser = LazyFactory.create(new ValueConverter((byte)4));
    }

    // Parses a brix://, moblin:// or larix:// link into an ingest configuration; null when nothing usable is found.
    public static SharedConfig parse(String url) {
        try {
            ConfigParser parser = lazyParser;
            SharedConfig result = null;

            // --- brix: brix://...?config=<JSON>
            if (Strings.startsWith(url, "brix://", false)) {
                // With no '?' the default "" is returned, the length check below fails, and this
                // format is skipped.
                String query = StringUtils.substringAfter(url, '?', "");
                String rawJson = null;
                if (query.length() != 0) {
                    Iterator iterator = StringUtils.split(query, new char[]{}).iterator();
                    // Pairs are scanned in order and the first one whose key is exactly config
                    // wins; later config pairs are ignored.
                    while (iterator.hasNext()) {
                        String pair = (String) iterator.next();
                        int index = StringUtils.indexOf(pair, '=', 0, 6);
                        // Pairs without '=' give a negative index and are skipped.
                        if (index >= 0 && pair.substring(0, index).equals("config")) {
                            // The value is URL-decoded before JSON parsing. This call sits outside
                            // the inner try, so a decoding error is not turned into null but
                            // reaches the outer catch and is rethrown.
                            rawJson = URLDecoder.decode(pair.substring(index + 1), "UTF-8");
                            break;
                        }
                    }
                }
                if (rawJson != null) {
                    try {
                        // Any failure while decoding or rebuilding sets result to null, which lets
                        // the moblin-style parsing below try the same brix link.
                        SharedConfig config = (SharedConfig) parser.decodeFromString((KSerializer) SharedConfig.Companion.serializer(), rawJson);
                        Iterable configStreams = config.streamProfiles;
                        // The initial capacity is the source collection's size when known,
                        // otherwise 10.
                        ArrayList streams = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configStreams, 10));
                        for (StreamProfile profile : (Iterable<StreamProfile>) configStreams) {
                            // Each incoming profile is rebuilt through StreamProfile.copy with a
                            // new AudioSettings(0, 127) passed in; servers and quick buttons go
                            // into the new config as the same list and object.
                            streams.add(StreamProfile.copy(profile, null, null, new AudioSettings(0, 127), null, null, 55));
                        }
                        List servers = config.serverProfiles;
                        QuickButtonConfig quickButtons = config.quickButtons;
                        result = new SharedConfig(streams, servers, quickButtons);
                    } catch (Exception e) {
                        result = null;
                    }
                }
            }

            if (result == null) {
                // --- moblin / brix: <scheme>...?<URL-encoded JSON with a "streams" array>
                if (Strings.startsWith(url, "moblin://", false) || Strings.startsWith(url, "brix://", false)) {
                    String query = StringUtils.substringAfter(url, '?', "");
                    if (query.length() != 0) {
                        try {
                            // The whole query is decoded as one string, not split into pairs; for
                            // example, a query that decodes to {"streams":[...]} is read in one
                            // piece.
                            String decoded = URLDecoder.decode(query, "UTF-8");
                            // Any exception from decoding the JSON or reading the root object is
                            // caught below and gives null.
                            Object streamsElement = JsonUtils.asObject((JsonElement) parser.decodeFromString(JsonElementSerializer.INSTANCE, decoded)).get("streams");
                            JsonArray streamsArray = streamsElement instanceof JsonArray ? (JsonArray) streamsElement : null;
                            if (streamsArray != null) {
                                ArrayList servers = new ArrayList<>();
                                ArrayList streams = new ArrayList<>();
                                // Entries that are not objects, or that lack a name or url, are
                                // skipped without ending the loop.
                                for (JsonElement element : (List<JsonElement>) streamsArray.elements) {
                                    JsonObject streamObject = element instanceof JsonObject ? (JsonObject) element : null;
                                    if (streamObject == null) {
                                        continue;
                                    }

                                    JsonElement nameElement = (JsonElement) streamObject.get("name");
                                    if (nameElement == null) {
                                        continue;
                                    }
                                    String name = JsonUtils.asPrimitive(nameElement).content();
                                    if (name == null) {
                                        continue;
                                    }

                                    JsonElement urlElement = (JsonElement) streamObject.get("url");
                                    if (urlElement == null) {
                                        continue;
                                    }
                                    String serverUrl = JsonUtils.asPrimitive(urlElement).content();
                                    if (serverUrl == null) {
                                        continue;
                                    }

                                    ServerType protocol = !Strings.startsWith(serverUrl, "", false) && !Strings.startsWith(serverUrl, "", false) ? ServerType.RTMP : ServerType.SRTLA;
                                    // Ids are random, so parsing the same link twice gives servers
                                    // with different ids.
                                    String serverId = UUID.randomUUID().toString();
                                    servers.add(new ServerProfile(serverId, name, protocol, serverUrl, (String) null, 0, false, false, 488));

                                    // A missing or non-object video leaves bitrate and fps null,
                                    // so the defaults further down apply.
                                    Object videoElement = streamObject.get("video");
                                    JsonObject videoObj = videoElement instanceof JsonObject ? (JsonObject) videoElement : null;
                                    Long videoBitrate = null;
                                    if (videoObj != null) {
                                        JsonElement bitrateElement = (JsonElement) videoObj.get("bitrate");
                                        if (bitrateElement != null) {
                                            JsonPrimitive bitratePrim = JsonUtils.asPrimitive(bitrateElement);
                                            try {
                                                // If asLong fails with MessageException2, the
                                                // bitrate is treated as absent instead of failing
                                                // the link.
                                                videoBitrate = JsonUtils.asLong(bitratePrim);
                                            } catch (MessageException2 e) {
                                                videoBitrate = null;
                                            }
                                        }
                                    }

                                    JsonElement fpsElement;
                                    Integer fps = null;
                                    if (videoObj != null && (fpsElement = (JsonElement) videoObj.get("fps")) != null) {
                                        // Unlike the bitrates, fps has no local catch, so an
                                        // exception from asInt reaches the outer catch and the
                                        // whole link yields null.
                                        fps = JsonUtils.asInt(JsonUtils.asPrimitive(fpsElement));
                                    }

                                    Object audioElement = streamObject.get("audio");
                                    JsonObject audioObj = audioElement instanceof JsonObject ? (JsonObject) audioElement : null;
                                    Long audioBitrate = null;
                                    if (audioObj != null) {
                                        JsonElement bitrateElement = (JsonElement) audioObj.get("bitrate");
                                        if (bitrateElement != null) {
                                            JsonPrimitive bitratePrim = JsonUtils.asPrimitive(bitrateElement);
                                            try {
                                                // Handled the same way as the video bitrate: a
                                                // MessageException2 leaves the audio bitrate absent.
                                                audioBitrate = JsonUtils.asLong(bitratePrim);
                                            } catch (MessageException2 e) {
                                                audioBitrate = null;
                                            }
                                        }
                                    }

                                    String streamId = UUID.randomUUID().toString();
                                    // Without an fps value the stream uses 30 frames per second.
                                    int frameRate = fps != null ? fps.intValue() : 30;
                                    // The JSON bitrate is divided by 1000 with truncation: 6000000
                                    // becomes 6000, a missing value becomes 5000, and 4999999
                                    // becomes 4999.
                                    int videoKbps = (int) ((videoBitrate != null ? videoBitrate.longValue() : 5000000L) / 1000L);
                                    VideoConfig video = new VideoConfig(0, 0, frameRate, videoKbps, (VideoCodecType) null, 51, 0);
                                    // Audio uses the same scaling: 128000, the default, becomes
                                    // 128, and 96500 becomes 96.
                                    int audioKbps = (int) ((audioBitrate != null ? audioBitrate.longValue() : 128000L) / 1000L);
                                    AudioSettings audio = new AudioSettings(audioKbps, 125);
                                    // A server and a stream are added together for every accepted
                                    // entry, so the two lists stay the same length and in the same
                                    // order.
                                    streams.add(new StreamProfile(streamId, name, video, audio, 48));
                                }

                                if (!servers.isEmpty()) {
                                    result = new SharedConfig(streams, servers, (QuickButtonConfig) null);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } catch (Exception e) {
                            result = null;
                        }
                    }
                }

                // Only links that neither JSON format could parse reach here.
                if (result == null) {
                    // --- larix: larix://...?conn[][<field>]=...&<param>=...
                    if (Strings.startsWith(url, "larix://", false)) {
                        String query = StringUtils.substringAfter(url, '?', "");
                        if (query.length() != 0) {
                            try {
                                ArrayList connections = new ArrayList<>();
                                LinkedHashMap params = new LinkedHashMap<>();
                                for (String pair : (Iterable<String>) StringUtils.split(query, new char[]{})) {
                                    int index = StringUtils.indexOf(pair, '=', 0, 6);
                                    if (index >= 0) {
                                        // Keys are URL-decoded too, so an encoded key such as
                                        // conn%5B%5D%5Burl%5D still matches the conn prefix.
                                        String key = URLDecoder.decode(pair.substring(0, index), "UTF-8");
                                        String decoded = URLDecoder.decode(pair.substring(index + 1), "UTF-8");
                                        if (Strings.startsWith(key, "conn[][", false)) {
                                            // Strips the wrapper so that conn[][url] becomes the
                                            // field name url; a missing closing bracket leaves the
                                            // rest as it is.
                                            String field = StringUtils.removePrefix("conn[][", key);
                                            if (StringUtils.endsWith(field, "]")) {
                                                field = field.substring(0, field.length() - "]".length());
                                            }
                                            // A repeated field starts the next connection
                                            Map last = (Map) Lists.last(connections);
                                            // Example: conn[][url]=a&conn[][name]=A&conn[][url]=b
                                            // gives {url=a, name=A} and then {url=b}, because the
                                            // second url already exists in the first map.
                                            if (last != null && !last.containsKey(field)) {
                                                last.put(field, decoded);
                                                continue;
                                            }
                                            Pair[] pairs = {new Pair(field, decoded)};
                                            // Each new connection starts as an insertion-ordered
                                            // map holding its first field.
                                            LinkedHashMap connMap = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                                            MapsKt.putAll(connMap, pairs);
                                            connections.add(connMap);
                                            continue;
                                        }
                                        if (Strings.startsWith(key, "", false)) {
                                            params.put(key, decoded);
                                        }
                                    }
                                }

                                ArrayList servers = new ArrayList<>();
                                // Connections are turned into servers in the order they appeared
                                // in the query.
                                int size = connections.size();
                                for (int i = 0; i < size; i++) {
                                    Map conn = (Map) connections.get(i);
                                    String rawUrl = (String) conn.get("url");
                                    // The url is trimmed, and a missing url becomes "".
                                    String serverUrl = rawUrl != null ? StringUtils.trim(rawUrl).toString() : null;
                                    if (serverUrl == null) {
                                        serverUrl = "";
                                    }

                                    ServerType protocol;
                                    if (!Strings.startsWith(serverUrl, "", false) && !Strings.startsWith(serverUrl, "", false)) {
                                        if (!Strings.startsWith(serverUrl, "", false) && !Strings.startsWith(serverUrl, "", false)) {
                                            continue;
                                        }
                                        protocol = ServerType.RTMP;
                                    } else {
                                        protocol = ServerType.SRTLA;
                                    }

                                    // Like the JSON path, every server gets a fresh random id.
                                    String id = UUID.randomUUID().toString();
                                    String name = (String) conn.get("name");
                                    // A blank name counts as missing, so the fallback below
                                    // applies.
                                    if (name != null && StringUtils.isBlank(name)) {
                                        name = null;
                                    }
                                    if (name == null) {
                                        name = StringUtils.substringBefore(StringUtils.substringBefore(StringUtils.substringAfterDelimiter(serverUrl, "://", serverUrl), '/'), ':');
                                    }

                                    String srtStreamId;
                                    // The SRT stream id is kept only for SRTLA servers; any other
                                    // protocol gets "".
                                    if (protocol != ServerType.SRTLA || (srtStreamId = (String) conn.get("srtstreamid")) == null) {
                                        srtStreamId = "";
                                    }

                                    String latencyText = (String) conn.get("srtlatency");
                                    Integer parsedLatency;
                                    int latency;
                                    // A missing or non-integer srtlatency gives 2000.
                                    if (latencyText != null && (parsedLatency = Strings.toIntOrNull(latencyText)) != null) {
                                        latency = parsedLatency;
                                    } else {
                                        latency = 2000;
                                    }

                                    // A connection counts as active unless its active field is
                                    // exactly off, so a missing field means active.
                                    boolean active = !ObjectsUtil.areEqual(conn.get("active"), "off");
                                    servers.add(new ServerProfile(id, name, protocol, serverUrl, srtStreamId, latency, false, active, 136));
                                }

                                if (!servers.isEmpty()) {
                                    List streams;
                                    // With no non-connection parameters the servers are still
                                    // returned, with an empty stream list.
                                    if (params.isEmpty()) {
                                        streams = UnitObject.EMPTY;
                                    } else {
                                        VideoConfig defaultVideo = new VideoConfig(0, 0, 0, 0, (VideoCodecType) null, 63, 0);
                                        String dimensionsText = (String) params.get("");
                                        ArrayList dimensions;
                                        if (dimensionsText != null) {
                                            dimensions = new ArrayList<>();
                                            // Each part is trimmed, and parts that are not
                                            // integers are dropped, so the indexes below count
                                            // only valid numbers.
                                            for (String part : (Iterable<String>) StringUtils.split(dimensionsText, new char[]{})) {
                                                Integer value = Strings.toIntOrNull(StringUtils.trim(part).toString());
                                                if (value != null) {
                                                    dimensions.add(value);
                                                }
                                            }
                                        } else {
                                            dimensions = null;
                                        }

                                        String streamId = UUID.randomUUID().toString();

                                        Integer widthValue;
                                        int width;
                                        // The first parsed number is the width and the second the
                                        // height; with parts [1920, 1080] this gives 1920 by 1080,
                                        // and any missing value falls back to defaultVideo.
                                        if (dimensions != null && (widthValue = (Integer) Lists.getOrNull(0, dimensions)) != null) {
                                            width = widthValue;
                                        } else {
                                            width = defaultVideo.width;
                                        }

                                        Integer heightValue;
                                        int height;
                                        if (dimensions != null && (heightValue = (Integer) Lists.getOrNull(1, dimensions)) != null) {
                                            height = heightValue;
                                        } else {
                                            height = defaultVideo.height;
                                        }

                                        String fpsStr = (String) params.get("");
                                        int fps;
                                        if (fpsStr != null) {
                                            Double parsed;
                                            try {
                                                // Decimal text is accepted and the cast truncates
                                                // it, so 29.97 gives 29; invalid text falls back to
                                                // defaultVideo.fps.
                                                if (FloatStringValidator.isValidFloatingPoint(fpsStr)) {
                                                    parsed = Double.parseDouble(fpsStr);
                                                } else {
                                                    parsed = null;
                                                }
                                            } catch (NumberFormatException e) {
                                                parsed = null;
                                            }
                                            if (parsed != null) {
                                                fps = (int) parsed.doubleValue();
                                            } else {
                                                fps = defaultVideo.fps;
                                            }
                                        } else {
                                            fps = defaultVideo.fps;
                                        }

                                        String bitrateText = (String) params.get("");
                                        Integer bitrateValue;
                                        int bitrate;
                                        // Unlike the JSON path, this value is put into the
                                        // bitrateKbps slot as it is, with no division.
                                        if (bitrateText != null && (bitrateValue = Strings.toIntOrNull(bitrateText)) != null) {
                                            bitrate = bitrateValue;
                                        } else {
                                            bitrate = defaultVideo.bitrateKbps;
                                        }

                                        // The codec is HEVC only when the value is exactly hevc;
                                        // anything else, including a missing value, gives H264.
                                        VideoCodecType codec = ObjectsUtil.areEqual(params.get(""), "hevc") ? VideoCodecType.HEVC : VideoCodecType.H264;
                                        VideoConfig video = new VideoConfig(width, height, fps, bitrate, codec, 32, 0);

                                        String audioText = (String) params.get("");
                                        Integer audioValue;
                                        int audioBitrate;
                                        if (audioText != null && (audioValue = Strings.toIntOrNull(audioText)) != null) {
                                            audioBitrate = audioValue;
                                        } else {
                                            // The fallback is whatever bitrateKbps a fresh
                                            // AudioSettings(0, 127) holds, the same construction
                                            // the brix path copies in.
                                            audioBitrate = new AudioSettings(0, 127).bitrateKbps;
                                        }
                                        AudioSettings audio = new AudioSettings(audioBitrate, 125);
                                        // At most one stream is produced, always named Larix, no
                                        // matter how many connections there are.
                                        streams = ListFactory.listOf(new StreamProfile(streamId, "Larix", video, audio, 48));
                                    }
                                    // Returns at once; when there are no servers, control falls
                                    // through to the null result below.
                                    return new SharedConfig(streams, servers, (QuickButtonConfig) null);
                                }
                            } catch (Exception e) {
                                // Any exception while building the larix config yields null
                                // instead of propagating.
                                return null;
                            }
                        }
                    }
                    result = null;
                }
            }
            return result;
        } catch (Throwable t) {
            // Throwables not caught by the inner handlers, such as a URL-decoding failure in the
            // brix config branch, are rethrown unchanged. sneakyThrow always throws, so this throw
            // statement never completes.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at runtime, so the original throwable
        // propagates as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
