package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Socket callbacks shared by the Kick (kind 0, Pusher protocol) and the Twitch (IRC) chat connections.
 */
public final class ChatSocketTask implements WebSocketClient.Listener {
    public final byte kind;
    public final Object target;
    public final MediaUrlMatcher holder;
    public final String chatroomOrNick;
    public final String channelName;

    public ChatSocketTask(Object target, MediaUrlMatcher holder, String chatroomOrNick, String channelName, byte kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.chatroomOrNick = chatroomOrNick;
        this.channelName = channelName;
    }

    public final void onOpen() {
        switch (this.kind) {
            case 0: {
                KickChannelState state = (KickChannelState) this.target;
                ChatConnection current = state.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    for (String channel : (List<String>) KickEvent.listOf(new String[]{
                            "chatrooms." + this.chatroomOrNick + "",
                            "chatroom_".concat(this.chatroomOrNick),
                            "chatrooms.".concat(this.chatroomOrNick),
                            "channel_".concat(this.channelName)})) {
                        Object connection = this.holder.pattern;
                        if (connection == null) {
                            ObjectsUtil.throwUninitialized("mySocket");
                            throw null;
                        }
                        ((ChatConnection) connection).send(StringConcat.of(
                                "{\"event\":\"pusher:subscribe\",\"data\":{\"auth\":\"\",\"channel\":\"", channel, "\"}}"));
                    }
                    Indicator connected = state.connected;
                    connected.updateState(null, Boolean.TRUE);
                    state.backoff.reset();
                }
                return;
            }

            default: {
                ChatClient client = (ChatClient) this.target;
                ChatConnection current = client.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                ChatConnection connection = (ChatConnection) socket;
                if (current == connection) {
                    connection.send("CAP REQ :twitch.tv/tags twitch.tv/commands");
                    Object nickSocket = this.holder.pattern;
                    if (nickSocket == null) {
                        ObjectsUtil.throwUninitialized("mySocket");
                        throw null;
                    }
                    ((ChatConnection) nickSocket).send("NICK ".concat(this.chatroomOrNick));
                    Object joinSocket = this.holder.pattern;
                    if (joinSocket == null) {
                        ObjectsUtil.throwUninitialized("mySocket");
                        throw null;
                    }
                    ((ChatConnection) joinSocket).send(BitUtil.join("JOIN #", this.channelName));
                    Indicator connected = client.connected;
                    connected.updateState(null, Boolean.TRUE);
                    client.backoff.reset();
                }
                return;
            }
        }
    }

    public final void onMessage(String data) {
        switch (this.kind) {
            case 0: {
                KickPing ping = KickPing.INSTANCE;
                KickIgnored ignored = KickIgnored.INSTANCE;
                KickChannelState state = (KickChannelState) this.target;
                ChatConnection current = state.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    Object eventName;
                    try {
                        JsonFormat json = KickParser.json;
                        JsonNode node = (JsonNode) JsonNodes.asObject(
                                (JsonNode) json.decode(JsonNodeSerializer.INSTANCE, data)).get("event");
                        if (node != null) {
                            eventName = JsonNodes.asPrimitive(node).content();
                        } else {
                            eventName = null;
                        }
                    } catch (Throwable error) {
                        eventName = new Failure(error);
                    }
                    KickEvent message;
                    if (ObjectsUtil.areEqual((String) (eventName instanceof Failure ? null : eventName), "pusher:ping")) {
                        message = ping;
                    } else {
                        Object decodedEnvelope;
                        try {
                            JsonFormat json = KickParser.json;
                            decodedEnvelope = (KickEventEnvelope) json.decode(
                                    (Deserializer) KickEventEnvelope.Companion.serializer(), data);
                        } catch (Throwable error) {
                            decodedEnvelope = new Failure(error);
                        }
                        KickEventEnvelope envelope = (KickEventEnvelope) (decodedEnvelope instanceof Failure ? null : decodedEnvelope);
                        if (envelope != null && ObjectsUtil.areEqual(envelope.event, "App\\Events\\ChatMessageEvent")) {
                            String payload = envelope.data;
                            if (payload != null) {
                                Object decodedData;
                                try {
                                    JsonFormat json = KickParser.json;
                                    decodedData = (KickChatMessageData) json.decode(
                                            (Deserializer) KickChatMessageData.Companion.serializer(), payload);
                                } catch (Throwable error) {
                                    decodedData = new Failure(error);
                                }
                                KickChatMessageData chatData = (KickChatMessageData) (decodedData instanceof Failure ? null : decodedData);
                                if (chatData != null) {
                                    String content = chatData.content;
                                    String id = chatData.id;
                                    String messageId = id == null ? "" : id;
                                    KickUser sender = chatData.sender;
                                    String author = sender.username;
                                    String color = sender.identity.color;
                                    String colorHex = !StringExt.isBlank(color) ? color : null;
                                    String text = KickParser.emoteTagPattern.replaceMatches(content, new EmoteTagReplacer((byte) 10));
                                    ArrayList parts = new ArrayList<>();
                                    List textParts = parts;
                                    MediaUrlMatcher matcher = EmoteRegistry.matcher;
                                    if (content.length() < 0) {
                                        String error = "Start index out of bounds: 0, input length: " + content.length();
                                        throw new IndexOutOfBoundsException(error);
                                    }
                                    // Emote tags are split out of the text as image parts
                                    FirstMatchSupplier firstMatch = new FirstMatchSupplier(matcher, content, (byte) 4);
                                    MatchLambdas nextMatch = MatchLambdas.NEXT;
                                    int index = 0;
                                    GeneratedSequence matches = new GeneratedSequence(firstMatch, nextMatch, (byte) 0);
                                    GeneratedSequenceIterator iterator = new GeneratedSequenceIterator(matches);
                                    while (iterator.hasNext()) {
                                        RegexMatch match = (RegexMatch) iterator.next();
                                        if (match.range().first > index) {
                                            String before = content.substring(index, match.range().first);
                                            parts.add(new TextPart(before));
                                        }
                                        String name = (String) ((GroupValues) match.groupValues()).get(2);
                                        String url = "https://files.kick.com/emotes/" + ((GroupValues) match.groupValues()).get(1)
                                                + "/fullsize";
                                        parts.add(new EmotePart(name, url));
                                        index = match.range().last + 1;
                                    }
                                    if (index < content.length()) {
                                        String rest = content.substring(index);
                                        parts.add(new TextPart(rest));
                                    }
                                    List allParts = parts.isEmpty() ? KickEvent.singletonList(new TextPart(content)) : textParts;
                                    message = new ChatMessage(messageId, author, colorHex, text, allParts);
                                } else {
                                    message = ignored;
                                }
                            } else {
                                message = ignored;
                            }
                        } else {
                            message = ignored;
                        }
                    }

                    if (message instanceof ChatMessage) {
                        ChatMessage chatMessage = (ChatMessage) message;
                        // The same message may come on more than one of the subscribed channels.
                        if (!chatMessage.messageId.isEmpty() && !state.messageCache.add(chatMessage.messageId)) {
                            return;
                        }
                        List parts = chatMessage.parts;
                        if (state.chatEnabled) {
                            parts = EmoteRegistry.merge(parts, (Map) ((Indicator) state.socket.emotes).getValue());
                        }
                        String entryId = "kick-" + state.messageCounter.incrementAndGet();
                        String author = chatMessage.author;
                        String colorHex = chatMessage.colorHex;
                        String text = chatMessage.text;
                        long currentTimeMillis = System.currentTimeMillis();
                        ChatEntry entry = new ChatEntry(entryId, ChatSource.KICK, author, colorHex, text, currentTimeMillis, parts);
                        Indicator messages = state.messages;
                        Object previous;
                        List updated;
                        // Append and keep only the newest maxMessages entries
                        do {
                            Object value;
                            previous = value = messages.getValue();
                            updated = ListOps.plus((List) value, entry);
                        } while (!messages.compareAndSet(previous, ListOps.takeLast(state.maxMessages, updated)));
                    } else if (message.equals(ping)) {
                        Object pongSocket = this.holder.pattern;
                        if (pongSocket == null) {
                            ObjectsUtil.throwUninitialized("mySocket");
                            throw null;
                        }
                        ((ChatConnection) pongSocket).send("{\"event\":\"pusher:pong\",\"data\":{}}");
                    } else if (!message.equals(ignored)) {
                        Check.unreachable();
                    }
                }
                return;
            }

            default: {
                ChatClient client = (ChatClient) this.target;
                EmoteLoader emoteClient = client.socket;
                ChatConnection current = client.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    String line = StringExt.trim(data).toString();
                    int length = line.length();
                    IrcUnknown unknown = IrcUnknown.INSTANCE;
                    IrcMessage message;
                    parse: {
                        if (length != 0) {
                            Map tags;
                            if (StringChecks.startsWith(line, "@", false)) {
                                int spaceIdx = StringExt.indexOf(line, ' ', 0, 6);
                                if (spaceIdx == -1) {
                                    message = unknown;
                                    break parse;
                                }
                                Iterable tagTokens = StringExt.split(line.substring(1, spaceIdx), new char[]{';'});
                                ArrayList nonEmptyTags = new ArrayList<>();
                                for (Object token : tagTokens) {
                                    if (((String) token).length() > 0) {
                                        nonEmptyTags.add(token);
                                    }
                                }
                                int capacity = MapSizing.capacityFor(IterableSizing.sizeOrDefault(nonEmptyTags, 10));
                                tags = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                int size = nonEmptyTags.size();
                                int tagIndex = 0;
                                while (tagIndex < size) {
                                    String tag = (String) nonEmptyTags.get(tagIndex);
                                    tagIndex++;
                                    int eqIdx = StringExt.indexOf(tag, '=', 0, 6);
                                    Pair pair;
                                    if (eqIdx == -1) {
                                        pair = new Pair(tag, "");
                                    } else {
                                        String key = tag.substring(0, eqIdx);
                                        String value = tag.substring(eqIdx + 1);
                                        // IRCv3 tag value unescaping
                                        if (StringExt.contains(value, '\\')) {
                                            StringBuilder builder = new StringBuilder(value.length());
                                            int pos = 0;
                                            while (pos < value.length()) {
                                                char ch = value.charAt(pos);
                                                if (ch == '\\') {
                                                    int next = pos + 1;
                                                    if (next < value.length()) {
                                                        char escaped = value.charAt(next);
                                                        switch (escaped) {
                                                            case ':':
                                                                builder.append(';');
                                                                break;
                                                            case '\\':
                                                                builder.append('\\');
                                                                break;
                                                            case 'n':
                                                                builder.append('\n');
                                                                break;
                                                            case 'r':
                                                                builder.append('\r');
                                                                break;
                                                            case 's':
                                                                builder.append(' ');
                                                                break;
                                                            default:
                                                                builder.append(value.charAt(next));
                                                                break;
                                                        }
                                                        pos += 2;
                                                        continue;
                                                    }
                                                }
                                                builder.append(ch);
                                                pos++;
                                            }
                                            value = builder.toString();
                                        }
                                        pair = new Pair(key, value);
                                    }
                                    tags.put(pair.first, pair.second);
                                }
                                line = line.substring(spaceIdx + 1);
                            } else {
                                tags = EmptyMapping.INSTANCE;
                            }

                            String prefix;
                            if (StringChecks.startsWith(line, ":", false)) {
                                int spaceIdx = StringExt.indexOf(line, ' ', 0, 6);
                                if (spaceIdx == -1) {
                                    message = unknown;
                                    break parse;
                                }
                                prefix = line.substring(1, spaceIdx);
                                line = line.substring(spaceIdx + 1);
                            } else {
                                prefix = "";
                            }

                            int trailingIdx = StringExt.indexOfString(line, " :", 0, false, 6);
                            String trailing;
                            if (trailingIdx >= 0) {
                                String head = line.substring(0, trailingIdx);
                                trailing = line.substring(trailingIdx + 2);
                                line = head;
                            } else {
                                trailing = null;
                            }

                            Iterable tokens = StringExt.split(line, new char[]{' '});
                            ArrayList params = new ArrayList<>();
                            for (Object token : tokens) {
                                if (((String) token).length() > 0) {
                                    params.add(token);
                                }
                            }
                            String command = (String) ListOps.firstOrNull(params);
                            if (command != null) {
                                List args = ListOps.drop(1, params);
                                switch (command) {
                                    case "RECONNECT":
                                        message = IrcReconnect.INSTANCE;
                                        break;
                                    case "PING":
                                        message = IrcPing.INSTANCE;
                                        break;
                                    case "PRIVMSG": {
                                        if (trailing == null) {
                                            message = unknown;
                                            break;
                                        }
                                        String target = (String) ListOps.getOrNull(0, args);
                                        String channel = target != null ? StringExt.removePrefix("#", target) : "";
                                        String displayName = (String) tags.get("display-name");
                                        named: {
                                            if (displayName != null) {
                                                if (StringExt.isBlank(displayName)) {
                                                    displayName = null;
                                                }
                                                if (displayName != null) {
                                                    break named;
                                                }
                                            }
                                            // Fall back to the nick from the prefix
                                            displayName = StringExt.substringBefore(prefix, '!');
                                            if (StringExt.isBlank(displayName)) {
                                                displayName = null;
                                            }
                                            if (displayName == null) {
                                                message = unknown;
                                                break;
                                            }
                                        }
                                        String colorTag = (String) tags.get("color");
                                        String color = colorTag != null && !StringExt.isBlank(colorTag) ? colorTag : null;
                                        // Strips the CTCP ACTION wrapper of /me messages
                                        String text = trailing.length() >= 9 && trailing.charAt(0) == '\u0001'
                                                && StringExt.endsWith(trailing, '\u0001')
                                                && StringChecks.startsWithAt(1, trailing, "ACTION ", false)
                                                ? trailing.substring(8, trailing.length() - 1) : trailing;
                                        String emotesTag = (String) tags.get("emotes");
                                        String emotes = emotesTag != null && !StringExt.isBlank(emotesTag) ? emotesTag : null;
                                        String roomIdTag = (String) tags.get("room-id");
                                        String roomId = roomIdTag != null && !StringExt.isBlank(roomIdTag) ? roomIdTag : null;
                                        message = new IrcPrivMsg(channel, displayName, color, text, emotes, roomId);
                                        break;
                                    }
                                    case "ROOMSTATE": {
                                        String roomId = (String) tags.get("room-id");
                                        if (roomId != null) {
                                            if (StringExt.isBlank(roomId)) {
                                                roomId = null;
                                            }
                                            if (roomId != null) {
                                                message = new IrcRoomState(roomId);
                                                break;
                                            }
                                        }
                                        message = unknown;
                                        break;
                                    }
                                    default:
                                        message = unknown;
                                        break;
                                }
                            } else {
                                message = unknown;
                            }
                        } else {
                            message = unknown;
                        }
                    }

                    if (message instanceof IrcPing) {
                        Object pongSocket = this.holder.pattern;
                        if (pongSocket == null) {
                            ObjectsUtil.throwUninitialized("mySocket");
                            throw null;
                        }
                        ((ChatConnection) pongSocket).send("PONG :tmi.twitch.tv");
                    } else if (message instanceof IrcReconnect) {
                        Log.i(client.tag, "chat: сервер прислал RECONNECT");
                        Object reconnectSocket = this.holder.pattern;
                        if (reconnectSocket == null) {
                            ObjectsUtil.throwUninitialized("mySocket");
                            throw null;
                        }
                        ((ChatConnection) reconnectSocket).reconnect();
                    } else {
                        boolean isRoomState = message instanceof IrcRoomState;
                        StreamPlatform platform = StreamPlatform.TWITCH;
                        if (isRoomState) {
                            String roomId = ((IrcRoomState) message).roomId;
                            if (!ObjectsUtil.areEqual(roomId, client.channelId)) {
                                client.channelId = roomId;
                                if (client.chatEnabled) {
                                    emoteClient.connect(platform, roomId);
                                }
                            }
                        } else if (message instanceof IrcPrivMsg) {
                            IrcPrivMsg privMsg = (IrcPrivMsg) message;
                            String text = privMsg.text;
                            String roomId = privMsg.roomId;
                            if (roomId != null && !ObjectsUtil.areEqual(roomId, client.channelId)) {
                                client.channelId = roomId;
                                if (client.chatEnabled) {
                                    emoteClient.connect(platform, roomId);
                                }
                            }
                            String emotes = privMsg.emotes;
                            List parts;
                            if (emotes != null && !StringExt.isBlank(emotes)) {
                                // Emote positions are code point indices
                                int[] cps = text.codePoints().toArray();
                                ArrayList spans = new ArrayList<>();
                                for (String entry : (List<String>) StringExt.split(emotes, new char[]{'/'})) {
                                    int colonIdx = StringExt.indexOf(entry, ':', 0, 6);
                                    String id;
                                    if (colonIdx == -1) {
                                        id = "";
                                    } else {
                                        id = entry.substring(0, colonIdx);
                                    }
                                    if (id.length() == 0) {
                                        continue;
                                    }
                                    for (String range : (List<String>) StringExt.split(
                                            StringExt.substringAfter(entry, ':', entry), new char[]{','})) {
                                        Integer start = StringChecks.toIntOrNull(StringExt.substringBefore(range, '-'));
                                        if (start != null) {
                                            int startValue = start;
                                            Integer end = StringChecks.toIntOrNull(StringExt.substringAfter(range, '-', range));
                                            if (end != null) {
                                                int endValue = end;
                                                if (startValue >= 0 && endValue >= startValue && endValue < cps.length) {
                                                    spans.add(new EmoteSpan(start, end, id));
                                                }
                                            }
                                        }
                                    }
                                }
                                if (spans.isEmpty()) {
                                    parts = KickEvent.singletonList(new TextPart(text));
                                } else {
                                    if (spans.size() > 1) {
                                        ListSorting.sortWith(spans, new SpanComparator((byte) 13));
                                    }
                                    ArrayList built = new ArrayList<>();
                                    parts = built;
                                    int size = spans.size();
                                    int index = 0;
                                    int spanIndex = 0;
                                    while (spanIndex < size) {
                                        EmoteSpan span = (EmoteSpan) spans.get(spanIndex);
                                        spanIndex++;
                                        int start = span.start.intValue();
                                        int end = span.end.intValue();
                                        String id = (String) span.id;
                                        // Overlapping spans are skipped
                                        if (start >= index) {
                                            if (start > index) {
                                                String before = new String(cps, index, start - index);
                                                built.add(new TextPart(before));
                                            }
                                            end++;
                                            String name = new String(cps, start, end - start);
                                            String url = StringConcat.of("https://static-cdn.jtvnw.net/emoticons/v2/", id,
                                                    "/static/dark/2.0");
                                            built.add(new EmotePart(name, url, 1.0F));
                                            index = end;
                                        }
                                    }
                                    if (index < cps.length) {
                                        int restLength = cps.length - index;
                                        String rest = new String(cps, index, restLength);
                                        built.add(new TextPart(rest));
                                    }
                                }
                            } else {
                                parts = KickEvent.singletonList(new TextPart(text));
                            }
                            if (client.chatEnabled) {
                                parts = EmoteRegistry.merge(parts, (Map) ((Indicator) emoteClient.emotes).getValue());
                            }
                            String entryId = "twitch-" + client.messageCounter.incrementAndGet();
                            String displayName = privMsg.displayName;
                            String color = privMsg.color;
                            long currentTimeMillis = System.currentTimeMillis();
                            ChatEntry entry = new ChatEntry(entryId, ChatSource.TWITCH, displayName, color, text, currentTimeMillis, parts);
                            Indicator messages = client.messages;
                            Object previous;
                            List updated;
                            // Append and keep only the newest maxMessages entries
                            do {
                                Object value;
                                previous = value = messages.getValue();
                                updated = ListOps.plus((List) value, entry);
                            } while (!messages.compareAndSet(previous, ListOps.takeLast(client.maxMessages, updated)));
                        } else if (!message.equals(unknown)) {
                            Check.unreachable();
                        }
                    }
                }
                return;
            }
        }
    }

    public final void logSocketError(String error) {
        switch (this.kind) {
            case 0: {
                KickChannelState state = (KickChannelState) this.target;
                ChatConnection current = state.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    Log.w(state.TAG, "kick: ошибка сокета: ".concat(error));
                }
                return;
            }

            default: {
                ChatClient client = (ChatClient) this.target;
                ChatConnection current = client.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    Log.w(client.tag, "chat: ошибка сокета: ".concat(error));
                }
                return;
            }
        }
    }

    public final void disconnect() {
        switch (this.kind) {
            case 0: {
                KickChannelState state = (KickChannelState) this.target;
                ChatConnection current = state.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    Indicator connected = state.connected;
                    connected.updateState(null, Boolean.FALSE);
                    if (!state.stopped) {
                        state.backoff.schedule();
                    }
                }
                return;
            }

            default: {
                ChatClient client = (ChatClient) this.target;
                ChatConnection current = client.connection;
                Object socket = this.holder.pattern;
                if (socket == null) {
                    ObjectsUtil.throwUninitialized("mySocket");
                    throw null;
                }
                if (current == (ChatConnection) socket) {
                    Indicator connected = client.connected;
                    connected.updateState(null, Boolean.FALSE);
                    if (!client.stopped) {
                        client.backoff.schedule();
                    }
                }
                return;
            }
        }
    }
}
