/*
 * Runs one of several small coroutine tasks chosen by the kind byte, each working on a subject and
 * an argument whose types depend on that kind. A caller builds an instance through either
 * constructor. invoke then calls create to get a fresh copy bound to the completion continuation,
 * and runs that copy's invokeSuspend at once. The tasks include switching cameras, replacing a
 * stored job, reading a context value, decoding audio, loading GIF frames or a single bitmap,
 * opening an authorize URL, running a block interruptibly, handing over a GL interface, swapping
 * video filters, reconnecting chat feeds, building a server URL, wiring alert audio, reconfiguring
 * the encoder and writing bytes. Every task passes the resume value to ResultFailureCheck.o before
 * doing its own work.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.pedro.encoder.input.gl.render.filters.BaseFilterRender;
import com.pedro.encoder.input.gl.render.filters.GreyScaleFilterRender;
import com.pedro.encoder.input.gl.render.filters.SepiaFilterRender;
import com.pedro.encoder.input.sources.video.Camera2Source;
import com.pedro.library.view.GlStreamInterface;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import app.brix.core.ServerProfile;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Coroutine body that runs one of several small tasks, selected by {@code kind}. */
public final class MultiTaskContinuation extends SuspendLambdaBase implements TypedFunction2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Values 0 to 16 have their own
     * branch, and any other value falls to the default branch, which create rebuilds with kind 17.
     */
    public final byte kind;
    /**
     * The task input, such as a File, a settings object, a VideoEffect or a byte array. Its real
     * type depends on kind and is cast in each branch.
     */
    public final Object argument;
    /**
     * The object the task acts on. It is not final because create sets it after construction for
     * kinds 1, 2, 6 and 14, where it holds the value passed to create; invoke passes the coroutine
     * scope there.
     */
    public Object subject;

    /**
     * Used by kinds that carry both a subject and an argument. create rebuilds through this
     * constructor for every kind except 1, 2, 6 and 14.
     */
    public MultiTaskContinuation(Object subject, Object argument, CompletionContinuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    /**
     * Leaves subject null. create uses it for kinds 1, 2, 6 and 14 and then fills subject with the
     * value it received.
     */
    public MultiTaskContinuation(Object argument, CompletionContinuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Builds a fresh instance bound to the given completion, so each run starts from an unused
     * continuation. Each branch casts argument and, where it is kept, subject to the type its task
     * expects, so a mismatched pair fails here with ClassCastException rather than inside the
     * task. The default branch always produces kind 17, so a kind outside 0 to 16 is normalised on
     * the copy.
     */
    @Override
    public final CompletionContinuation create(Object value, CompletionContinuation completion) {
        Object captured = this.argument;
        switch (this.kind) {
            case 0:
                return new MultiTaskContinuation((Camera2Source) this.subject, (CameraController) captured, completion, (byte) 0);
            case 1: {
                MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation((Presenter) captured, completion, (byte) 1);
                // Here the subject comes from value instead of from this instance. When invoke is
                // the caller, value is the CoroutineScope, which the kind 1 and kind 6 bodies
                // later cast to WrappedContextScope.
                multiTaskContinuation.subject = value;
                return multiTaskContinuation;
            }
            case 2: {
                MultiTaskContinuation multiTaskContinuation2 = new MultiTaskContinuation((Context) captured, completion, (byte) 2);
                multiTaskContinuation2.subject = value;
                return multiTaskContinuation2;
            }
            case 3:
                return new MultiTaskContinuation((AudioFileDecoder) this.subject, (File) captured, completion, (byte) 3);
            case 4:
                return new MultiTaskContinuation((MediaLoaderFactory) this.subject, (File) captured, completion, (byte) 4);
            case 5:
                return new MultiTaskContinuation((Context) this.subject, (ReadableValue) captured, completion, (byte) 5);
            case 6: {
                MultiTaskContinuation multiTaskContinuation3 = new MultiTaskContinuation((TypedZeroArgFunction) captured, completion, (byte) 6);
                multiTaskContinuation3.subject = value;
                return multiTaskContinuation3;
            }
            case 7:
                return new MultiTaskContinuation((GlCallback) this.subject, (StreamEffectsManager) captured, completion, (byte) 7);
            case 8:
                return new MultiTaskContinuation((CameraController) this.subject, (VideoEffect) captured, completion, (byte) 8);
            case 9:
                return new MultiTaskContinuation((ChatSettings) this.subject, (ChatClient) captured, completion, (byte) 9);
            case 10:
                return new MultiTaskContinuation((ChatSettings) this.subject, (KickChannelState) captured, completion, (byte) 10);
            case 11:
                return new MultiTaskContinuation((ChatSettings) this.subject, (VkFeedRepository) captured, completion, (byte) 11);
            case 12:
                return new MultiTaskContinuation((StreamController) this.subject, (ServerProfile) captured, completion, (byte) 12);
            case 13:
                return new MultiTaskContinuation((DonationAudioPlayer) this.subject, (AlertSpec) captured, completion, (byte) 13);
            case 14: {
                MultiTaskContinuation multiTaskContinuation4 = new MultiTaskContinuation((AudioConfigValues) captured, completion, (byte) 14);
                multiTaskContinuation4.subject = value;
                return multiTaskContinuation4;
            }
            case 15:
                return new MultiTaskContinuation((RtmpStreamer) this.subject, (VideoEffect) captured, completion, (byte) 15);
            case 16:
                return new MultiTaskContinuation((InputHolder) this.subject, (byte[]) captured, completion, (byte) 16);
            default:
                return new MultiTaskContinuation((FilterHolderRef) this.subject, (VideoEffect) captured, completion, (byte) 17);
        }
    }

    /**
     * Entry point for a launch. It wraps completion through CompletionContinuation.of, creates a
     * bound copy and runs its body immediately. Kinds 1, 2, 3, 4 and 6 return the body's value,
     * which is the task result. Every other kind discards that value and returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is also the initial resume value, and each branch passes it to
        // ResultFailureCheck.o.
        Unit unit = KotlinUnitHolder.a;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        CompletionContinuation continuation = CompletionContinuation.of((kotlin.coroutines.Continuation) completion);
        switch (this.kind) {
            case 0:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 2:
                return ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((MultiTaskContinuation) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable is rethrown unchanged through sneakyThrow. Checked exceptions, such as
        // IOException from the file reads in kind 4, therefore reach the caller without being
        // wrapped.
        try {
            // Shared by kinds 8, 15 and the default branch. It holds the filter that replaces the
            // current one, and null means no filter.
            BaseFilterRender effectRender;
            switch (this.kind) {
                case 0: {
                    CameraController cameraController = (CameraController) this.argument;
                    Camera2Source camera2Source = (Camera2Source) this.subject;
                    ResultFailureCheck.o(obj);
                    // The camera switch and the lens step share one try block. If switchCamera
                    // throws, applyDefaultLensOnce is skipped and only a log entry is left, and
                    // the task still completes with Unit.
                    try {
                        camera2Source.switchCamera();
                        cameraController.applyDefaultLensOnce(camera2Source);
                    } catch (Exception e) {
                        Log.e("BrixStream", "applyDefaultLensOnce failed", e);
                    }
                    return KotlinUnitHolder.a;
                }
                case 1: {
                    ResultFailureCheck.o(obj);
                    WrappedContextScope coroutineScope = (WrappedContextScope) this.subject;
                    Presenter presenter = (Presenter) this.argument;
                    // The old job is detached before the new one is created, so the reference
                    // holds null while the new job starts.
                    CancellableJob previousJob = (CancellableJob) presenter.jobRef.getAndSet(null);
                    AtomicReference atomicReference = presenter.jobRef;
                    // The PageLoader receives previousJob, so the new job gets the detached one.
                    // um.H is given the scope taken from subject.
                    PageLoaderJob job = um.H(coroutineScope, null, new PageLoader(previousJob, presenter, null, (byte) 2), 3);
                    boolean stored = false;
                    // Stores the new job only if the reference is still null, and returns true in
                    // that case. If another caller has stored a job in the meantime, the loop
                    // returns false without storing. It retries only when the compare fails but
                    // the reference then reads null again. The boolean is the task result.
                    while (true) {
                        if (atomicReference.compareAndSet(null, job)) {
                            stored = true;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 2: {
                    ResultFailureCheck.o(obj);
                    Context context = (Context) this.argument;
                    Object value;
                    // A throw from ContextLookup.lookup becomes a Failure value so that
                    // exceptionOrNull can test it. On failure the result is the empty string;
                    // otherwise it is the looked-up value.
                    try {
                        value = ContextLookup.lookup(context);
                    } catch (Throwable th) {
                        value = new Failure(th);
                    }
                    return ResultChecks.exceptionOrNull(value) != null ? "" : value;
                }
                case 3: {
                    ResultFailureCheck.o(obj);
                    boolean loaded = false;
                    try {
                        AudioFileDecoder audioFileDecoder = (AudioFileDecoder) this.subject;
                        // The decoded bytes are stored on the decoder itself, so later users read
                        // pcmData rather than this task's result. If decodeToPcm returns null, the
                        // log reports 0 bytes and the task still returns true.
                        audioFileDecoder.pcmData = audioFileDecoder.decodeToPcm((File) this.argument);
                        byte[] bArr = ((AudioFileDecoder) this.subject).pcmData;
                        Log.d("DonationAudio", "load: decoded " + (bArr != null ? bArr.length : 0) + " bytes from " + ((File) this.argument).getName());
                        loaded = true;
                    } catch (Exception e2) {
                        // Only Exception is caught. The task then returns false, and pcmData keeps
                        // the value it had before, because the assignment never ran.
                        Log.e("DonationAudio", "load: decode failed for " + ((File) this.argument).getName(), e2);
                    }
                    return loaded;
                }
                case 4: {
                    ResultFailureCheck.o(obj);
                    File file = (File) this.argument;
                    // Reads up to six bytes to compare against the two GIF signatures. A file
                    // shorter than six bytes, or a read that returns fewer, goes straight to the
                    // single-bitmap path.
                    byte[] signature = new byte[6];
                    FileInputStream signatureStream = new FileInputStream(file);
                    int signatureLength;
                    try {
                        signatureLength = signatureStream.read(signature);
                    } catch (Throwable th) {
                        // On failure, the stream is handed to RoundAndCloseShortcuts.h together
                        // with the original throwable, and then that throwable propagates. On
                        // success, the stream is closed just below.
                        try {
                            throw th;
                        } finally {
                            RoundAndCloseShortcuts.h(signatureStream, th);
                        }
                    }
                    signatureStream.close();
                    if (signatureLength >= 6) {
                        // The six bytes are decoded with CharsetConstants.d and compared as text.
                        String str = new String(signature, CharsetConstants.d);
                        if (str.equals("GIF87a") || str.equals("GIF89a")) {
                            File gifFile = (File) this.argument;
                            FileInputStream gifStream = new FileInputStream(gifFile);
                            byte[] bytes;
                            try {
                                // Reads the whole file into one array sized from File.length,
                                // which can change while the read is in progress.
                                long length = gifFile.length();
                                // Array indexes are int, so any length above Integer.MAX_VALUE is
                                // rejected before allocation.
                                if (length > 2147483647L) {
                                    throw new OutOfMemoryError("File " + gifFile + " is too big (" + length
                                            + " bytes) to fit in memory.");
                                }
                                int size = (int) length;
                                bytes = new byte[size];
                                int offset = 0;
                                int remaining = size;
                                // Keeps reading until the array is full or read returns -1. For
                                // example, a file reported as 1000 bytes that yields only 900 ends
                                // with remaining 100 and offset 900, and the array is cut to 900
                                // bytes below.
                                while (remaining > 0) {
                                    int count = gifStream.read(bytes, offset, remaining);
                                    if (count < 0) {
                                        break;
                                    }
                                    remaining -= count;
                                    offset += count;
                                }
                                if (remaining > 0) {
                                    bytes = Arrays.copyOf(bytes, offset);
                                } else {
                                    // the file grew while reading; append whatever is left
                                    int next = gifStream.read();
                                    if (next != -1) {
                                        // Collects every byte past the expected length, starting
                                        // with the single byte already read, so they can be placed
                                        // after the first size bytes.
                                        ExposedByteArrayOutputStream overflow = new ExposedByteArrayOutputStream(8193, (byte) 5);
                                        overflow.write(next);
                                        StreamCopyShortcut.t(gifStream, overflow);
                                        int total = overflow.size() + size;
                                        // An int sum that wraps below zero means the combined size
                                        // no longer fits in an array.
                                        if (total < 0) {
                                            throw new OutOfMemoryError("File " + gifFile
                                                    + " is too big to fit in memory.");
                                        }
                                        byte[] overflowBytes = overflow.e();
                                        bytes = Arrays.copyOf(bytes, total);
                                        ArrayShortcuts.X0(size, 0, overflow.size(), overflowBytes, bytes);
                                    }
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    RoundAndCloseShortcuts.h(gifStream, th);
                                }
                            }
                            gifStream.close();
                            // The same buffer feeds both the header parser and the frame decoder.
                            ByteBuffer byteBufferWrap = ByteBuffer.wrap(bytes);
                            GifHeaderReader headerParser = new GifHeaderReader();
                            headerParser.f(byteBufferWrap);
                            ParsedGifHeader header = headerParser.b();
                            Object frames = null;
                            // Frames are decoded only when header.c is positive and header.b is
                            // false. Otherwise frames stays null and the file is loaded as one
                            // bitmap.
                            if (header.c > 0 && !header.b) {
                                GifFrameDecoder gifDecoder = new GifFrameDecoder(Providers.gifBitmapProvider);
                                synchronized (gifDecoder) {
                                    gifDecoder.d(header, byteBufferWrap, 1);
                                }
                                ArrayList<TimedFrame> arrayList = new ArrayList<>(header.c);
                                int frameCount = header.c;
                                // decoded pixels allowed in total; at least one frame is always kept
                                long pixelBudget = 16777216L;
                                for (int frame = 0; frame < frameCount; frame++) {
                                    gifDecoder.k = (gifDecoder.k + 1) % gifDecoder.l.c;
                                    Bitmap bitmap = gifDecoder.c();
                                    // A frame that yields no bitmap is skipped without charging
                                    // the budget. The list can therefore hold fewer than header.c
                                    // entries.
                                    if (bitmap == null) {
                                        continue;
                                    }
                                    // Each kept frame costs its width times its height, computed
                                    // as long so that large frames cannot overflow int. For
                                    // example, 100 frames of 640 by 480 cost 307200 each. The
                                    // budget goes negative on frame 55, so 54 frames are kept.
                                    pixelBudget -= (long) bitmap.getWidth() * bitmap.getHeight();
                                    if (pixelBudget < 0L && !arrayList.isEmpty()) {
                                        Log.w("Overlay", TextConcat.concat("gif truncated at ", arrayList.size(), "/", header.c, " frames (memory budget)"));
                                        break;
                                    }
                                    long delay = gifDecoder.b();
                                    // Delays under 20 are raised to 20, so a zero or very small
                                    // delay from the file cannot produce a frame with no display
                                    // time.
                                    if (delay < 20L) {
                                        delay = 20L;
                                    }
                                    arrayList.add(new TimedFrame(bitmap, delay));
                                }
                                // An empty list, for example when every frame decodes to null,
                                // falls back to the single-bitmap path.
                                if (!arrayList.isEmpty()) {
                                    frames = arrayList;
                                }
                            }
                            // When no frames were kept, the file is loaded through
                            // MediaLoaderFactory.loadBitmap and the result is passed to
                            // ListShortcuts.U.
                            return frames == null ? ListShortcuts.U(((MediaLoaderFactory) this.subject).loadBitmap((File) this.argument)) : frames;
                        }
                    }
                    // Non-GIF files and files shorter than six bytes take this path.
                    return ListShortcuts.U(((MediaLoaderFactory) this.subject).loadBitmap((File) this.argument));
                }
                // Opens the link only when the current value is an AuthorizeUrlState. Any failure from
                // startActivity, such as no activity for the URL, is ignored.
                case 5: {
                    ResultFailureCheck.o(obj);
                    // The current value is read only once, so a change made after this point is
                    // not seen by this run.
                    KickLoginState linkTarget = (KickLoginState) ((ReadableValue) this.argument).getValue();
                    if (linkTarget instanceof AuthorizeUrlState) {
                        Context context = (Context) this.subject;
                        String url = ((AuthorizeUrlState) linkTarget).getUrl();
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Throwable unused) {
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                case 6: {
                    WrappedContextScope coroutineScope3 = (WrappedContextScope) this.subject;
                    ResultFailureCheck.o(obj);
                    WrappedCoroutineContext coroutineContext = coroutineScope3.g();
                    TypedZeroArgFunction block = (TypedZeroArgFunction) this.argument;
                    try {
                        // lets the InterruptedException handler below compile; the block throws it undeclared
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // The handle returned by wm.Z, which is built from the scope's coroutine
                        // context, is stored in threadState.a0 before the state loop reads the
                        // state.
                        InterruptibleThreadState threadState = new InterruptibleThreadState();
                        threadState.a0 = wm.Z(wm.S(coroutineContext), true, threadState);
                        // Reads the state with a volatile load through Unsafe at offset
                        // InterruptibleThreadState.b0. When the state is 0, the loop swaps 0 for
                        // 0, which only confirms the value is unchanged, and it retries if the
                        // value changed in between.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = InterruptibleThreadState.b0;
                            int intVolatile = unsafe.getIntVolatile(threadState, stateOffset);
                            // States 0, 2 and 3 let the block run. Any other state is passed to
                            // InterruptibleThreadState.r and never reaches the block.
                            if (intVolatile != 0) {
                                if (intVolatile != 2 && intVolatile != 3) {
                                    InterruptibleThreadState.r(intVolatile);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, intVolatile, 0)) {
                                continue;
                            }
                            try {
                                // The block runs on the calling thread, and its return value is
                                // the task result.
                                return block.invoke();
                            } finally {
                                // threadState.p runs whether the block returns or throws.
                                threadState.p();
                            }
                        }
                    } catch (InterruptedException e4) {
                        // An interrupt during the block is reported as a CancellationException,
                        // with the InterruptedException attached as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e4);
                    }
                }
                case 7:
                    // Passes the stream's current GL interface to the callback. The task result is
                    // always Unit.
                    ResultFailureCheck.o(obj);
                    ((GlCallback) this.subject).onGlInterface(((StreamEffectsManager) this.argument).stream.getGlInterface());
                    return KotlinUnitHolder.a;
                case 8: {
                    VideoEffect videoEffect = (VideoEffect) this.argument;
                    CameraController cameraStreamer = (CameraController) this.subject;
                    ResultFailureCheck.o(obj);
                    try {
                        // The current filter is removed and filterRender is cleared first. If
                        // adding the new filter then fails, the stream is left with no filter
                        // rather than two.
                        GlStreamInterface glInterface = cameraStreamer.streamer.getGlInterface();
                        BaseFilterRender baseFilterRender = cameraStreamer.filterRender;
                        if (baseFilterRender != null) {
                            glInterface.removeFilter(baseFilterRender);
                        }
                        cameraStreamer.filterRender = null;
                        // Ordinal 0 means no filter, 1 means greyscale and 2 means sepia. Any
                        // other ordinal throws UnmatchedWhenBranchException, which the catch below
                        // logs.
                        int iOrdinal = videoEffect.ordinal();
                        if (iOrdinal == 0) {
                            effectRender = null;
                        } else if (iOrdinal == 1) {
                            effectRender = new GreyScaleFilterRender();
                        } else {
                            if (iOrdinal != 2) {
                                throw new UnmatchedWhenBranchException();
                            }
                            effectRender = new SepiaFilterRender();
                        }
                        if (effectRender != null) {
                            glInterface.addFilter(effectRender);
                            cameraStreamer.filterRender = effectRender;
                        }
                        // Retries the compare-and-set until a copy carrying the new effect
                        // replaces an unchanged value, so a concurrent update is not lost. The
                        // state is updated even when there was no old filter to remove.
                        CompareAndSetStateFlow state = cameraStreamer.state;
                        VideoEffect newEffect = (VideoEffect) this.argument;
                        Object value;
                        while (!state.h(value = state.getValue(), StreamState.copy((StreamState) value, null, null, 0L, null, null, false, 0L, false, null, false, false, newEffect, false, null, null, null, null, null, 0, 1044479))) {
                        }
                    } catch (Exception e5) {
                        // Any Exception from the filter swap or the state update is logged
                        // together with the effect, and the task still returns Unit.
                        Log.e(cameraStreamer.TAG, "setVideoEffect failed (effect=" + videoEffect + ")", e5);
                    }
                    return KotlinUnitHolder.a;
                }
                case 9: {
                    ChatClient chatClient = (ChatClient) this.argument;
                    ResultFailureCheck.o(obj);
                    ChatSettings chatSettings = (ChatSettings) this.subject;
                    boolean z2 = chatSettings.enabled;
                    String str2 = chatSettings.twitchChannel;
                    // The connection is kept or opened only when enabled is true and
                    // StringSearchUtils.Y rejects the raw channel. Otherwise the client is
                    // disconnected.
                    if (z2 && !StringSearchUtils.Y(str2)) {
                        // The channel is passed through q0 and then d0 with '#', and is lowercased
                        // with Locale.ROOT so the result does not depend on the device language.
                        // The comparison with chatClient.channel then matches names regardless of
                        // case.
                        String channel = StringSearchUtils.d0("#", StringSearchUtils.q0(str2).toString()).toLowerCase(Locale.ROOT);
                        // A name that Y accepts after normalising disconnects instead of
                        // connecting.
                        if (StringSearchUtils.Y(channel)) {
                            chatClient.disconnect();
                        } else if (chatClient.reconnectPending || !channel.equals(chatClient.channel)) {
                            // Before connecting, the id, the message cache and the messages flow
                            // are reset, the old connection is closed and dropped, and the backoff
                            // is reset. The new connection therefore starts with no data and no
                            // backoff left from the old one.
                            chatClient.reconnectPending = false;
                            chatClient.channel = channel;
                            chatClient.channelId = null;
                            chatClient.messageCache.clear();
                            CompareAndSetStateFlow messages = chatClient.messages;
                            messages.j(null, EmptyListConstant.V);
                            ChatConnection chatConnection = chatClient.connection;
                            if (chatConnection != null) {
                                chatConnection.close();
                            }
                            chatClient.connection = null;
                            chatClient.backoff.reset();
                            chatClient.connect();
                        }
                    } else {
                        chatClient.disconnect();
                    }
                    return KotlinUnitHolder.a;
                }
                case 10: {
                    KickChannelState kickChannelState = (KickChannelState) this.argument;
                    ResultFailureCheck.o(obj);
                    ChatSettings chatSettings2 = (ChatSettings) this.subject;
                    boolean z3 = chatSettings2.kickEnabled;
                    String str3 = chatSettings2.kickChannel;
                    if (z3 && !StringSearchUtils.Y(str3)) {
                        // Normalises the channel the same way as kind 9, but passes '/' to d0
                        // instead of '#'.
                        String channel = StringSearchUtils.d0("/", StringSearchUtils.q0(str3).toString()).toLowerCase(Locale.ROOT);
                        if (StringSearchUtils.Y(channel)) {
                            kickChannelState.disconnect();
                        } else if (kickChannelState.reconnectPending || !channel.equals(kickChannelState.channel)) {
                            kickChannelState.reconnectPending = false;
                            // Unlike kind 9, the ids and the cache are cleared only when the
                            // channel name changed. A pending reconnect on the same channel keeps
                            // them, while the messages flow is reset either way.
                            if (!channel.equals(kickChannelState.channel)) {
                                kickChannelState.channelId = null;
                                kickChannelState.chatroomId = null;
                                kickChannelState.livestreamId = null;
                                kickChannelState.messageCache.clear();
                            }
                            kickChannelState.channel = channel;
                            CompareAndSetStateFlow messages = kickChannelState.messages;
                            messages.j(null, EmptyListConstant.V);
                            ChatConnection chatConnection2 = kickChannelState.connection;
                            if (chatConnection2 != null) {
                                chatConnection2.close();
                            }
                            kickChannelState.connection = null;
                            kickChannelState.backoff.reset();
                            kickChannelState.connect();
                        }
                    } else {
                        kickChannelState.disconnect();
                    }
                    return KotlinUnitHolder.a;
                }
                case 11: {
                    VkFeedRepository vkFeedRepository = (VkFeedRepository) this.argument;
                    ResultFailureCheck.o(obj);
                    ChatSettings chatSettings3 = (ChatSettings) this.subject;
                    boolean z4 = chatSettings3.vkEnabled;
                    String str4 = chatSettings3.vkClientSecret;
                    String str5 = chatSettings3.vkClientId;
                    String str6 = chatSettings3.vkChannelUrl;
                    // Disconnects when the feed is disabled or when Y accepts the channel URL, the
                    // client id or the secret.
                    if (!z4 || StringSearchUtils.Y(str6) || StringSearchUtils.Y(str5) || StringSearchUtils.Y(str4)) {
                        vkFeedRepository.disconnect();
                    } else {
                        // Any running feed is stopped before a new one starts, even when the
                        // settings did not change, so each run restarts polling.
                        vkFeedRepository.disconnect();
                        String channelUrl = StringSearchUtils.q0(str6).toString();
                        if (StringSearchUtils.Y(channelUrl)) {
                            channelUrl = "";
                        } else if (!StringPrefixChecks.L(channelUrl, "http://", false) && !StringPrefixChecks.L(channelUrl, "https://", false)) {
                            channelUrl = "https://live.vkvideo.ru/".concat(StringSearchUtils.d0("/", channelUrl));
                        }
                        // All three values are checked again, because the channel URL may have
                        // become empty after normalising.
                        if (!StringSearchUtils.Y(channelUrl) && !StringSearchUtils.Y(str5) && !StringSearchUtils.Y(str4)) {
                            // Messages and seen ids are reset before the new job
                            // starts, so nothing from the previous channel carries over.
                            vkFeedRepository.clearMessages();
                            vkFeedRepository.seenIds.clear();
                            vkFeedRepository.job = vkFeedRepository.startPolling(channelUrl, str5, str4);
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                case 12: {
                    ResultFailureCheck.o(obj);
                    StreamController streamController = (StreamController) this.subject;
                    ServerProfile serverProfile = (ServerProfile) this.argument;
                    String str7 = serverProfile.baseUrl;
                    // When the key from q0 is empty, the base URL is used unchanged for every
                    // server type.
                    String streamKey = StringSearchUtils.q0(serverProfile.streamId).toString();
                    if (streamKey.length() != 0) {
                        ServerType type = serverProfile.type;
                        // RTMP joins the base URL and the key with a single slash.
                        // For example, a key of "//abc" contributes "abc", so no doubled slash
                        // appears between the two parts.
                        if (type == ServerType.RTMP) {
                            // r0 with '/' is applied to the base before the key is joined on. A
                            // key made only of slashes, such as "//", leaves path as "", so the
                            // URL ends in one slash.
                            String base = StringSearchUtils.r0(str7, '/');
                            char[] cArr = {'/'};
                            int length = streamKey.length();
                            // the key without its leading slashes
                            CharSequence path = "";
                            for (int i4 = 0; i4 < length; i4++) {
                                if (!ArrayShortcuts.V0(cArr, streamKey.charAt(i4))) {
                                    path = streamKey.subSequence(i4, streamKey.length());
                                    break;
                                }
                            }
                            str7 = base + "/" + path.toString();
                        } else if (type != ServerType.SRTLA) {
                            if (type != ServerType.WHIP) {
                                k.b();
                                return null;
                            }
                        } else {
                            // SRT(LA) drops everything from the first '?' on and puts the key in
                            // a streamid query parameter.
                            str7 = StringSearchUtils.r0(StringSearchUtils.m0(str7, '?'), '/') + "?streamid=" + streamKey;
                        }
                    }
                    // Reached for every type except the unmatched one, including when the key is
                    // empty.
                    streamController.setServerUrl(str7);
                    return KotlinUnitHolder.a;
                }
                case 13: {
                    ResultFailureCheck.o(obj);
                    DonationAudioPlayer donationAudioPlayer = (DonationAudioPlayer) this.subject;
                    AlertSpec alertSpec = (AlertSpec) this.argument;
                    // Alert audio goes into the stream only when the alert is enabled and
                    // audioInStream is set.
                    boolean z5 = alertSpec.enabled && alertSpec.audioInStream;
                    StreamController streamController2 = donationAudioPlayer.controller;
                    String str8 = donationAudioPlayer.alertKey;
                    // Two connections are made: one under the alert key and one under the key plus
                    // "#late", each with its own decoder. When z5 is false, both calls pass false
                    // and a null decoder.
                    streamController2.connect(str8, z5, z5 ? donationAudioPlayer.primaryDecoder : null);
                    streamController2.connect(str8.concat("#late"), z5, z5 ? donationAudioPlayer.lateDecoder : null);
                    return KotlinUnitHolder.a;
                }
                case 14: {
                    ResultFailureCheck.o(obj);
                    // Does nothing when there is no controller, when the status is neither
                    // Connected nor Connecting, or when argument is null.
                    StreamController streamController3 = AppSingleton.INSTANCE.getStreamController();
                    if (streamController3 != null) {
                        ConnectionStatus connectionStatus = ((StreamState) streamController3.getStats().getValue()).status;
                        if (connectionStatus == ConnectionStatus.Connected || connectionStatus == ConnectionStatus.Connecting) {
                            AudioConfigValues audioConfigValues = (AudioConfigValues) this.argument;
                            if (audioConfigValues != null) {
                                streamController3.configureEncoder(audioConfigValues.targetBitrateKbps, audioConfigValues.minimumBitrateKbps, audioConfigValues.initialBitrateKbps);
                            }
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                case 15: {
                    ResultFailureCheck.o(obj);
                    RtmpStreamer rtmpStreamer = (RtmpStreamer) this.subject;
                    // The same filter swap as kind 8, but on the RtmpStreamer and without a try
                    // block, so failures propagate to the caller. An unknown ordinal calls k.b and
                    // returns null instead of throwing.
                    GlStreamInterface glInterface2 = rtmpStreamer.rtmp.getGlInterface();
                    BaseFilterRender baseFilterRender2 = rtmpStreamer.filterRender;
                    if (baseFilterRender2 != null) {
                        glInterface2.removeFilter(baseFilterRender2);
                    }
                    rtmpStreamer.filterRender = null;
                    int iOrdinal3 = ((VideoEffect) this.argument).ordinal();
                    effectRender = null;
                    if (iOrdinal3 != 0) {
                        if (iOrdinal3 == 1) {
                            effectRender = new GreyScaleFilterRender();
                        } else {
                            if (iOrdinal3 != 2) {
                                k.b();
                                return null;
                            }
                            effectRender = new SepiaFilterRender();
                        }
                    }
                    if (effectRender != null) {
                        glInterface2.addFilter(effectRender);
                        rtmpStreamer.filterRender = effectRender;
                    }
                    MutableStateFlow state2 = rtmpStreamer.state;
                    VideoEffect newEffect2 = (VideoEffect) this.argument;
                    Object value2;
                    // Uses MutableStateFlow.compareAndSet and retries until the new effect is
                    // stored over an unchanged value.
                    while (!state2.compareAndSet(value2 = state2.getValue(), StreamState.copy((StreamState) value2, null, null, 0L, null, null, false, 0L, false, null, false, false, newEffect2, false, null, null, null, null, null, 0, 1044479))) {
                    }
                    return KotlinUnitHolder.a;
                }
                case 16:
                    ResultFailureCheck.o(obj);
                    ((InputHolder) this.subject).output.write((byte[]) this.argument);
                    return KotlinUnitHolder.a;
                default: {
                    // Runs for kind 17 and for any kind outside 0 to 16. It performs the same
                    // filter swap and state update as kind 15, but on the FilterHolderRef's
                    // stream, filterRender and state.
                    ResultFailureCheck.o(obj);
                    FilterHolderRef filterHolderRef = (FilterHolderRef) this.subject;
                    GlStreamInterface glInterface3 = filterHolderRef.stream.getGlInterface();
                    BaseFilterRender baseFilterRender3 = filterHolderRef.filterRender;
                    if (baseFilterRender3 != null) {
                        glInterface3.removeFilter(baseFilterRender3);
                    }
                    filterHolderRef.filterRender = null;
                    int iOrdinal4 = ((VideoEffect) this.argument).ordinal();
                    effectRender = null;
                    if (iOrdinal4 != 0) {
                        if (iOrdinal4 == 1) {
                            effectRender = new GreyScaleFilterRender();
                        } else {
                            if (iOrdinal4 != 2) {
                                k.b();
                                return null;
                            }
                            effectRender = new SepiaFilterRender();
                        }
                    }
                    if (effectRender != null) {
                        glInterface3.addFilter(effectRender);
                        filterHolderRef.filterRender = effectRender;
                    }
                    MutableStateFlow state3 = filterHolderRef.state;
                    VideoEffect newEffect3 = (VideoEffect) this.argument;
                    Object value3;
                    while (!state3.compareAndSet(value3 = state3.getValue(), StreamState.copy((StreamState) value3, null, null, 0L, null, null, false, 0L, false, null, false, false, newEffect3, false, null, null, null, null, null, 0, 1044479))) {
                    }
                    return KotlinUnitHolder.a;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
