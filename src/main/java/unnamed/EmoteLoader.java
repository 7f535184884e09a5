package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Third-party emotes (7TV, and BTTV for Twitch) of one chat channel. connect() starts loading the
 * global and channel emote sets for a channel's user id, retrying incomplete loads (see
 * {@link EmoteRetryLoop#runRetry}); emotes holds the name to image URL map found so far, which the
 * chat merges into its lines. sevenTvApi and bttvApi are the services' API roots.
 */
public final class EmoteLoader {
    public final Indicator emotes = new Indicator(Collections.emptyMap());
    public String sevenTvApi = "https://7tv.io/v3";
    public String bttvApi = "https://api.betterttv.net/3";
    private final CoroutineScope scope;
    private final ClientHolder http = new ClientHolder((byte) 2);
    private Job job;

    public EmoteLoader(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Starts loading the emotes of the channel whose user id is channelId, dropping those of the previous channel. */
    public synchronized void connect(StreamPlatform platform, String channelId) {
        disconnect();
        job = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, EmoteRetryLoop.INSTANCE.runRetry(platform, this, channelId));
    }

    /** Stops loading and forgets the emotes. */
    public synchronized void disconnect() {
        if (job != null) {
            job.cancel(null);
            job = null;
        }
        emotes.setValue(Collections.emptyMap());
    }

    /** Loads the emote sets once (blocking); incomplete when a service could not be reached. */
    public Result load(StreamPlatform platform, String channelId) {
        Map<String, String> found = new LinkedHashMap<>();
        boolean complete = sevenTv(sevenTvApi + "/emote-sets/global", "emotes", null, found);
        if (platform == StreamPlatform.TWITCH) {
            complete &= bttv(bttvApi + "/cached/emotes/global", null, found);
            complete &= bttv(bttvApi + "/cached/users/twitch/" + channelId, "channelEmotes", found);
            complete &= bttv(bttvApi + "/cached/users/twitch/" + channelId, "sharedEmotes", found);
        }
        complete &= sevenTv(sevenTvApi + "/users/" + platform.serialName + "/" + channelId, "emote_set", "emotes", found);
        return new Result(found, !complete);
    }

    /** Adds the 7TV emotes listed at url (under key, or key.inner); false when the reply could not be had. */
    private boolean sevenTv(String url, String key, String inner, Map<String, String> found) {
        KSerializer list = new SerializerFactory(SeventvEmoteSerializer.INSTANCE);
        Object emotes = read(url, DtoSerializer.field(key, inner == null ? list : DtoSerializer.field(inner, list)));
        if (emotes == FAILED || emotes == null) {
            return emotes == null;
        }
        for (Object e : (List) emotes) {
            SeventvEmote emote = (SeventvEmote) e;
            found.put(emote.name, "https://cdn.7tv.app/emote/" + emote.data.value + "/2x.webp");
        }
        return true;
    }

    /** Adds the BTTV emotes listed at url (the whole reply, or its element key); false when the reply could not be had. */
    private boolean bttv(String url, String key, Map<String, String> found) {
        KSerializer list = new SerializerFactory(BttvEmoteSerializer.INSTANCE);
        Object emotes = read(url, key == null ? list : DtoSerializer.field(key, list));
        if (emotes == FAILED || emotes == null) {
            return emotes == null;
        }
        for (Object e : (List) emotes) {
            BttvEmote emote = (BttvEmote) e;
            found.put(emote.code, "https://cdn.betterttv.net/emote/" + emote.id + "/2x");
        }
        return true;
    }

    private static final Object FAILED = new Object();

    /** The decoded reply; null when there is none (404, nothing listed), FAILED when it could not be had. */
    private Object read(String url, KSerializer serializer) {
        String body = (String) new SuspendWork(http, url, null, (byte) 3).invokeSuspend(Unit.INSTANCE);
        if (body == null) {
            return FAILED;
        }
        try {
            return body.isEmpty() ? null : KickParser.json.decode(serializer, body);
        } catch (RuntimeException e) {
            return FAILED;
        }
    }

    /** What one load found: emote name to image URL, and whether some service failed. */
    public static final class Result {
        public final Map emotes;
        public final boolean incomplete;

        public Result(Map emotes, boolean incomplete) {
            this.emotes = emotes;
            this.incomplete = incomplete;
        }
    }
}
