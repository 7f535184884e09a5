/*
 * Runs one of eleven coroutine bodies chosen by the variant byte: image decoding, HTTP fetches, a
 * file-backed media cache, preview surface toggling, file sharing, DTLS-SRTP key derivation, audio
 * task launch, GL filter attachment and chat emote settings. invoke builds a fresh instance
 * through create and at once runs invokeSuspend on it with Unit, so every call works on a new
 * object holding the same captured inputs. left, right and aux carry each variant's inputs, and
 * create puts the scope argument into left for variants 1, 3, 4, 5 and 8. Any throwable escaping a
 * body is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.SurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.brix.core.SceneWidget;

public final class SuspendWork extends RenderableLambda implements SuspendFunction2 {
    /**
     * Picks the body in create, invoke and invokeSuspend: values 0 to 9 have their own cases, and
     * any other value falls to the default case, which create re-tags as 10.
     */
    public final byte variant;
    public final Object aux;
    /**
     * Not final because create assigns the coroutine scope here after construction for the
     * scope-taking variants.
     */
    public Object left;
    public final Object right;

    public SuspendWork(Object left, Object right, Object aux, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.left = left;
        this.right = right;
        this.aux = aux;
    }

    /**
     * Leaves left null; create fills it with the scope for variants 1, 3, 4, 5 and 8 before the
     * body runs.
     */
    public SuspendWork(Object right, Object aux, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.right = right;
        this.aux = aux;
    }

    /**
     * Copies the captured inputs into a new instance with the same variant. For variants 1, 3, 4,
     * 5 and 8 the incoming scope replaces left; every other variant keeps the old left.
     */
    @Override
    public final Continuation create(final Object coroutineScope, final Continuation continuation) {
        switch (variant) {
            case 0:
                return new SuspendWork(left, right, aux, continuation, (byte) 0);
            case 1:
                final SuspendWork audioWork = new SuspendWork(right, aux, continuation, (byte) 1);
                audioWork.left = coroutineScope;
                return audioWork;
            case 2:
                return new SuspendWork(left, right, aux, continuation, (byte) 2);
            case 3:
                final SuspendWork fetchWork = new SuspendWork(right, aux, continuation, (byte) 3);
                fetchWork.left = coroutineScope;
                return fetchWork;
            case 4:
                final SuspendWork channelWork = new SuspendWork(right, aux, continuation, (byte) 4);
                channelWork.left = coroutineScope;
                return channelWork;
            case 5:
                final SuspendWork requestWork = new SuspendWork(right, aux, continuation, (byte) 5);
                requestWork.left = coroutineScope;
                return requestWork;
            case 6:
                return new SuspendWork(left, right, aux, continuation, (byte) 6);
            case 7:
                return new SuspendWork(left, right, aux, continuation, (byte) 7);
            case 8:
                final SuspendWork decodeWork = new SuspendWork(right, aux, continuation, (byte) 8);
                decodeWork.left = coroutineScope;
                return decodeWork;
            case 9:
                return new SuspendWork(left, right, aux, continuation, (byte) 9);
            default:
                return new SuspendWork(left, right, aux, continuation, (byte) 10);
        }
    }

    /**
     * Variants 1, 2, 3, 4, 5 and 8 return whatever their body produces, such as a bitmap, text,
     * file, job or null. All others run for effect and report Unit.
     */
    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        switch (variant) {
            case 1:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                ((SuspendWork) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            switch (variant) {
                // Decodes the picked image URI to a Bitmap; null on any failure.
                case 8: {
                    ComposeHelpers.throwIfFailure(result);
                    Context context = (Context) right;
                    SceneWidget sceneWidget = (SceneWidget) aux;
                    Object bitmap;
                    try {
                        // Any throwable from parsing the URI, opening the stream or decoding is
                        // caught below and turned into a null result.
                        InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(sceneWidget.imageUri));
                        try {
                            // decodeStream itself yields null for data it cannot decode, so null
                            // here means either failure or undecodable content.
                            bitmap = BitmapFactory.decodeStream(inputStream);
                        } catch (Throwable th) {
                            Closeables.closeFinally(inputStream, th);
                            throw th;
                        }
                        Closeables.closeFinally(inputStream, null);
                    } catch (Throwable th) {
                        bitmap = new Failure(th);
                    }
                    // Failures are collapsed to null, so callers cannot tell an error from a
                    // missing image.
                    return !(bitmap instanceof Failure) ? bitmap : null;
                }
                // Executes the request and returns its status code and body; null on failure.
                case 5: {
                    ComposeHelpers.throwIfFailure(result);
                    ClientHolder httpClient = (ClientHolder) right;
                    Connection request = (Connection) aux;
                    Object summary;
                    try {
                        HttpClient client = httpClient.client;
                        // The response is closed on both paths: closeFinally when reading throws,
                        // close() after the summary is built.
                        ConstraintBuilder response = new HttpCall(client, request).execute();
                        try {
                            int i = response.statusCode;
                            ConstraintSize constraintSize = response.body;
                            String str;
                            if (constraintSize != null) {
                                str = constraintSize.text();
                            } else {
                                str = null;
                            }
                            // A response without a body, or whose text is null, is summarized with
                            // an empty string rather than null, so the summary always carries a
                            // non-null body.
                            String bodyText = str == null ? "" : str;
                            summary = new HttpResponseSummary(i, bodyText);
                        } catch (Throwable th) {
                            Closeables.closeFinally(response, th);
                            throw th;
                        }
                        response.close();
                    } catch (Throwable th) {
                        summary = new Failure(th);
                    }
                    return !(summary instanceof Failure) ? summary : null;
                }
                // Fetches the channel's JSON description; null on failure.
                case 4: {
                    ComposeHelpers.throwIfFailure(result);
                    String channelName = (String) right;
                    ClientHolder httpClient2 = (ClientHolder) aux;
                    Object channelJson;
                    try {
                        WebSocketClient webSocketClient = new WebSocketClient((byte) 5);
                        // Locale.ROOT keeps lower-casing independent of the device locale. For
                        // example "  MyChannel " becomes "mychannel" before it is appended to the
                        // path.
                        String channelSlug = StringUtils.trim(channelName).toString().toLowerCase(Locale.ROOT);
                        webSocketClient.url("https://kick.com/api/v1/channels/".concat(channelSlug));
                        webSocketClient.header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
                        webSocketClient.header("Accept", "application/json");
                        Connection request = new Connection(webSocketClient);
                        HttpClient client = httpClient2.client;
                        ConstraintBuilder response = new HttpCall(client, request).execute();
                        try {
                            // Non-2xx responses and successful responses without a body both give
                            // null, the same as a thrown error.
                            if (response.successful) {
                                ConstraintSize constraintSize2 = response.body;
                                channelJson = constraintSize2 != null ? constraintSize2.text() : null;
                            } else {
                                channelJson = null;
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(response, th);
                            throw th;
                        }
                        response.close();
                    } catch (Throwable th) {
                        channelJson = new Failure(th);
                    }
                    return !(channelJson instanceof Failure) ? channelJson : null;
                }
                // Fetches the URL as text; "" for 404, null on other failures.
                case 3: {
                    ComposeHelpers.throwIfFailure(result);
                    ClientHolder httpClient3 = (ClientHolder) right;
                    String url = (String) aux;
                    Object bodyText;
                    try {
                        HttpClient client = httpClient3.client;
                        WebSocketClient webSocketClient2 = new WebSocketClient((byte) 5);
                        webSocketClient2.url(url);
                        Connection request = new Connection(webSocketClient2);
                        ConstraintBuilder response = new HttpCall(client, request).execute();
                        try {
                            // 404 is checked before success so "not found" returns an empty
                            // string, while other non-success codes and all exceptions return
                            // null. Callers can therefore tell a missing resource from an error.
                            if (response.statusCode == 404) {
                                bodyText = "";
                            } else if (response.successful) {
                                ConstraintSize constraintSize3 = response.body;
                                bodyText = constraintSize3 != null ? constraintSize3.text() : null;
                            } else {
                                bodyText = null;
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(response, th);
                            throw th;
                        }
                        response.close();
                    } catch (Throwable th) {
                        bodyText = new Failure(th);
                    }
                    return !(bodyText instanceof Failure) ? bodyText : null;
                }
                // Returns the cached media file, downloading it through a ".part" file when missing.
                case 2: {
                    ComposeHelpers.throwIfFailure(result);
                    // The cache directory comes from the holder's secondary field; the download
                    // below writes its temporary file into the same directory, so the rename stays
                    // inside one directory.
                    File file = (File) ((DataHolder) left).secondary;
                    String imageUrl = (String) right;
                    MediaKind mediaKind = (MediaKind) aux;
                    String lowerCase = mediaKind.name().toLowerCase(Locale.ROOT);
                    int hashCode = imageUrl.hashCode();
                    RadixCheck.checkRadix(16);
                    // Masking with 0xffffffffL treats the int hash as unsigned, so a negative hash
                    // such as -1 becomes 4294967295 before formatting and no minus sign reaches
                    // the file name.
                    String hash = HexFormat.format(16, hashCode & 0xffffffffL);
                    int ordinal = mediaKind.ordinal();
                    String extension;
                    // Only ordinals 0 and 1 have an extension; any other kind hits
                    // Check.unreachable and returns null if that call returns.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Check.unreachable();
                            return null;
                        }
                        extension = ".aud";
                    } else {
                        extension = ".img";
                    }
                    File file2 = new File(file, StringConcat.concat(lowerCase, "_", hash, "_", extension));
                    // Fast path without locking: a non-empty cached file is touched with the
                    // current time and returned. An empty file counts as missing.
                    if (file2.exists() && file2.length() > 0L) {
                        file2.setLastModified(System.currentTimeMillis());
                        return file2;
                    }
                    // One lock object per cache file name.
                    ConcurrentHashMap locks = (ConcurrentHashMap) ((DataHolder) left).tertiary;
                    String name = file2.getName();
                    // The get-then-putIfAbsent sequence makes threads racing for the same name
                    // share one lock. If another thread inserted first, its object wins and the
                    // locally created one is dropped.
                    Object obj = locks.get(name);
                    if (obj == null) {
                        obj = new Object();
                        Object objPutIfAbsent = locks.putIfAbsent(name, obj);
                        if (objPutIfAbsent != null) {
                            obj = objPutIfAbsent;
                        }
                    }
                    DataHolder dataHolder = (DataHolder) left;
                    synchronized (obj) {
                        if (!file2.exists() || file2.length() <= 0L) {
                            File downloaded = null;
                            try {
                                WebSocketClient webSocketClient3 = new WebSocketClient((byte) 5);
                                webSocketClient3.url(imageUrl);
                                Connection request = new Connection(webSocketClient3);
                                ConstraintBuilder response = new HttpCall((HttpClient) dataHolder.primary, request).execute();
                                try {
                                    if (response.successful) {
                                        ConstraintSize constraintSize4 = response.body;
                                        if (constraintSize4 != null) {
                                            // Data is streamed to "<name>.part" first and only
                                            // renamed into place once complete, so the final name
                                            // never points at a partly written file.
                                            File file4 = new File((File) dataHolder.secondary, file2.getName() + ".part");
                                            FileOutputStream fileOutputStream = new FileOutputStream(file4);
                                            try {
                                                IoStreams.copyTo(constraintSize4.source().inputStream(), fileOutputStream);
                                            } catch (Throwable th) {
                                                Closeables.closeFinally(fileOutputStream, th);
                                                throw th;
                                            }
                                            fileOutputStream.close();
                                            // An empty download is discarded and the method
                                            // returns null, keeping the rule that cached files are
                                            // non-empty.
                                            if (file4.length() == 0L) {
                                                file4.delete();
                                            } else {
                                                if (file4.renameTo(file2)) {
                                                    // trimCache runs only after a successful rename.
                                                    dataHolder.trimCache();
                                                } else {
                                                    file4.delete();
                                                }
                                                downloaded = file2;
                                            }
                                        }
                                    }
                                } catch (Throwable th) {
                                    Closeables.closeFinally(response, th);
                                    throw th;
                                }
                                response.close();
                            } catch (Exception e) {
                                downloaded = null;
                            }
                            return downloaded;
                        } else {
                            file2.setLastModified(System.currentTimeMillis());
                        }
                    }
                    return file2;
                }
                case 9: {
                    ComposeHelpers.throwIfFailure(result);
                    StreamController streamController = (StreamController) left;
                    ValueState state = (BooleanState) right;
                    String[] mediaPermissions = ConnectionUiKt.mediaPermissions;
                    // A true state detaches the preview. Otherwise the surface held in aux is
                    // attached, and nothing happens while that surface is still null.
                    if ((Boolean) state.getValue()) {
                        streamController.detachPreview();
                    } else {
                        SurfaceView surfaceView = (SurfaceView) ((BooleanState) aux).getValue();
                        if (surfaceView != null) {
                            streamController.attachPreview(surfaceView);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Opens the share sheet for the given file URI.
                case 7: {
                    ComposeHelpers.throwIfFailure(result);
                    Intent intent = new Intent("android.intent.action.SEND");
                    Uri uri = (Uri) right;
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the chosen
                    // app read the shared content URI.
                    intent.addFlags(1);
                    ((Context) left).startActivity(Intent.createChooser(intent, null));
                    ((BooleanState) aux).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                // Runs the DTLS handshake and derives the client and server SRTP keys.
                case 0: {
                    ResultCallbackImpl callback = ((WebViewAdapter) aux).delegate;
                    TlsClientProtocol tlsClientProtocol = (TlsClientProtocol) left;
                    ComposeHelpers.throwIfFailure(result);
                    try {
                        // The handshake's result becomes the protocol's output stream. The keying
                        // material is read from the protocol afterwards, so it must be filled in
                        // during this call.
                        tlsClientProtocol.outputStream = DtlsHandshake.perform(tlsClientProtocol, (Certificate2) right);
                        byte[] material = tlsClientProtocol.keyingMaterial;
                        if (material == null) throw new IllegalStateException("SRTP keying material not captured during handshake");
                        byte[] masterClientKey = new byte[16];
                        byte[] masterServerKey = new byte[16];
                        byte[] masterClientSalt = new byte[14];
                        byte[] masterServerSalt = new byte[14];
                        // The material is laid out as client key at 0..15, server key at 16..31,
                        // client salt at 32..45 and server salt at 46..59, so at least 60 bytes
                        // are needed. A shorter array makes arraycopy throw, and that is reported
                        // through the catch below.
                        System.arraycopy(material, 0, masterClientKey, 0, 16);
                        System.arraycopy(material, 16, masterServerKey, 0, 16);
                        System.arraycopy(material, 32, masterClientSalt, 0, 14);
                        System.arraycopy(material, 46, masterServerSalt, 0, 14);
                        // Each master key and salt pair is expanded three times with labels 0, 1
                        // and 2 into a 16-byte cipher key, a 20-byte authentication key and a
                        // 14-byte salt.
                        byte[] ckCipherKey = TlsClientProtocol.aesCtrKeystream(masterClientKey, masterClientSalt, (byte) 0, 16);
                        byte[] ckAuthKey   = TlsClientProtocol.aesCtrKeystream(masterClientKey, masterClientSalt, (byte) 1, 20);
                        byte[] ckSaltKey   = TlsClientProtocol.aesCtrKeystream(masterClientKey, masterClientSalt, (byte) 2, 14);
                        // The SrtpKeys constructor takes the authentication key first, then the
                        // cipher key, then the salt, which is a different order from the
                        // derivation above.
                        SrtpKeys clientKeys = new SrtpKeys(ckAuthKey, ckCipherKey, ckSaltKey);
                        byte[] skCipherKey = TlsClientProtocol.aesCtrKeystream(masterServerKey, masterServerSalt, (byte) 0, 16);
                        byte[] skAuthKey   = TlsClientProtocol.aesCtrKeystream(masterServerKey, masterServerSalt, (byte) 1, 20);
                        byte[] skSaltKey   = TlsClientProtocol.aesCtrKeystream(masterServerKey, masterServerSalt, (byte) 2, 14);
                        SrtpKeys serverKeys = new SrtpKeys(skAuthKey, skCipherKey, skSaltKey);
                        // List order matters to the consumer: client keys at index 0, server keys
                        // at index 1.
                        List keys = ListsKt.listOf(new SrtpKeys[]{clientKeys, serverKeys});
                        callback.complete(new ResultExceptionKt(keys));
                    } catch (Exception e) {
                        String message = e.getMessage();
                        // The callback is completed on failure too, with the exception message or
                        // a default text when the message is null, so a waiter is not left hanging
                        // after an exception.
                        Failure failure = new Failure(new Exception(message == null ? "DTLS handshake failed" : message));
                        callback.complete(new ResultExceptionKt(failure));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ComposeHelpers.throwIfFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) left;
                    AudioSession audioSession = (AudioSession) right;
                    ExtraMarker extraMarker = (ExtraMarker) aux;
                    // Two playback tasks (variants 1 and 2) are launched side by side in the scope
                    // from create. Only the second launch's handle is returned.
                    Coroutines.launch(coroutineScope, null, new DonationAudioPlaybackTask(audioSession, extraMarker, null, (byte) 1), 1);
                    return Coroutines.launch(coroutineScope, null, new DonationAudioPlaybackTask(audioSession, extraMarker, null, (byte) 2), 1);
                }
                case 6: {
                    ComposeHelpers.throwIfFailure(result);
                    StreamEffectsManager effectsManager = (StreamEffectsManager) left;
                    // The GL callback is attached only when no filter job exists under the name in
                    // right, and a null callback is skipped.
                    if (!effectsManager.filterJobs.containsKey((String) right)) {
                        GlCallback glCallback = (GlCallback) aux;
                        if (glCallback != null) {
                            glCallback.attach(effectsManager.stream.getGlInterface());
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Applies the Emotes setting to the Twitch and Kick chats' 7TV/BTTV emote loaders.
                default: {
                    ComposeHelpers.throwIfFailure(result);
                    ChatClient twitchChat = (ChatClient) left;
                    ChatSettings chatSettings = (ChatSettings) right;
                    // The flag is stored even when no channel is known yet. In that case the
                    // socket is neither connected nor disconnected.
                    boolean enabled = chatSettings.thirdPartyEmotes;
                    var twitchSocket = twitchChat.socket;
                    twitchChat.chatEnabled = enabled;
                    String twitchChannel = twitchChat.channelId;
                    if (!enabled) {
                        twitchSocket.disconnect();
                    } else if (twitchChannel != null) {
                        twitchSocket.connect(StreamPlatform.TWITCH, twitchChannel);
                    }
                    KickChannelState kickChannelState = (KickChannelState) aux;
                    // The Kick chat reads the same setting as the Twitch chat, so the two always
                    // end up with the same enabled flag.
                    boolean kickEnabled = chatSettings.thirdPartyEmotes;
                    var kickSocket = kickChannelState.socket;
                    kickChannelState.chatEnabled = kickEnabled;
                    String kickChannel = kickChannelState.livestreamId;
                    if (!kickEnabled) {
                        kickSocket.disconnect();
                    } else if (kickChannel != null) {
                        kickSocket.connect(StreamPlatform.KICK, kickChannel);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so any checked throwable passes
        // without a throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(th)"; the method never returns normally.
        throw (T) thrown;
    }
}
