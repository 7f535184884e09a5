/*
 * A single zero-argument function whose kind byte picks one of thirty actions on payload, casting
 * payload to whatever that action needs. A kind paired with the wrong payload type fails with
 * ClassCastException. Actions run only for their side effects return Unit; the others return the
 * payload itself or a value derived from it. The actions cover coroutine cancel, disposal, lazy
 * reads, window size calculation, stream helper calls, HTTP/2 shutdown, input-method lookup,
 * socket restart and popup release.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pedro.common.BitrateManager;
import com.pedro.common.base.BaseSender;
import com.pedro.library.generic.GenericCamera1;
import com.pedro.library.generic.GenericCamera2;
import com.pedro.library.generic.GenericDisplay;
import com.pedro.library.generic.GenericFromFile;
import com.pedro.library.generic.GenericOnlyAudio;
import com.pedro.library.generic.GenericStream;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;

public final class DispatchThunk implements ZeroArgFunction {
    public final byte kind;
    public final Object payload;

    /**
     * Builds kind 3, which unwraps the Outer as an Inner. The long argument is not stored.
     */
    public DispatchThunk(Outer outer, long j) {
        this.kind = (byte) 3;
        this.payload = outer;
    }

    public DispatchThunk(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        // Kinds 0 to 28 have their own case. Any other byte, negative ones included, runs the
        // popup branch at the end.
        switch (this.kind) {
            case 0:
                CommonFunctions.cancel(((AsyncImagePainter) obj).scope, null);
                return unit;
            case 1:
                Disposals.internalDispose((DisposableContentHeader) obj);
                return unit;
            case 2:
                return ((Lazy) obj).getValue();
            case 3:
                return ((Inner) ((Outer) obj)).content;
            case 4:
                // Leaves payload untouched and just returns Unit.
                return unit;
            case 5:
                return new ArrayIterator((Object[]) obj);
            case 6:
                // Throws whatever the payload is.
                throw new ClassCastException();
            case 7:
                // Kinds 7, 9 and 16 to 21 pass the payload to a static helper on its own class and
                // return that result unchanged.
                return BaseSender.c((BaseSender) obj);
            case 8:
                // Kinds 8, 10 and 22 only cast the payload and return it.
                return (TextInput) obj;
            case 9:
                return BitrateManager.a((BitrateManager) obj);
            case 10:
                return (ItemBounds) obj;
            case 11: {
                ViewHolder viewHolder = (ViewHolder) obj;
                boolean sameSize = PackedSize.isEqual(0L, 0L);
                View view = viewHolder.view;
                // With sameSize set, the size comes from the view's context. Otherwise a zero
                // pixel size is returned together with its dp equivalent.
                if (sameSize) {
                    Context viewContext = view.getContext();
                    // Walk the wrapper chain to the nearest Activity, IME service or Application
                    Context context = null;
                    ContextWrapper wrapper;
                    // Climbs getBaseContext links while each context is a ContextWrapper, stopping
                    // at the first Activity, InputMethodService or Application, or when a base
                    // context is null. If none is found, context stays null.
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            context = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (context != null) {
                        WindowConfig config = WindowDefaults.config;
                        int sdk = Build.VERSION.SDK_INT;
                        // Picks the bounds calculator by platform level: one for 34 and up, one
                        // for 30 to 33, and the legacy one below 30.
                        WindowBounds bounds = (sdk >= 34 ? BoundsCalculatorApi34.INSTANCE
                                : sdk >= 30 ? BoundsCalculatorApi30.INSTANCE : LegacyBoundsCalculator.INSTANCE)
                                .compute(context, config.densityHelper);
                        int width = bounds.getBounds().width();
                        // Packs width into the high 32 bits and height into the low 32, so 1080 by
                        // 2400 pixels gives (1080L << 32) | 2400. The mask stops a sign-extended
                        // height from filling the high half with ones.
                        long size = 0xffffffffL & bounds.getBounds().height() | (long) width << 32;
                        long dpSize = Closeables.density(context).toDpSize(Closeables.toSize(size));
                        return new WindowSize(size, dpSize);
                    }
                    // With no such context, falls back to the configuration's screen size in dp
                    // and converts it to pixels.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    DensityConverter density = Closeables.density(viewContext);
                    long dpSize = CommonFunctions.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pixelSize = density.toSize(dpSize);
                    // pixelSize holds two float bit patterns. Each half is read back as a float
                    // and truncated to int, so a width of 1080.7f becomes 1080, and the halves are
                    // repacked with width high and height low.
                    int width = (int) Float.intBitsToFloat((int) (pixelSize >> 32));
                    long size = (int) Float.intBitsToFloat((int) (pixelSize & 0xffffffffL)) & 0xffffffffL
                            | (long) width << 32;
                    return new WindowSize(size, dpSize);
                }
                // The pixel size is zero here, but the dp size is still derived through the view's
                // density.
                long dpSize = Closeables.density(view.getContext()).toDpSize(Closeables.toSize(0L));
                return new WindowSize(0L, dpSize);
            }
            case 12:
                return new DividerLine((Orientation) obj, 0.0F);
            case 13:
                return ((StreamSessionViewModel) obj).getSelectedDevice();
            case 14:
                ((Handle) obj).close();
                return unit;
            case 15:
                ((BufferImpl) obj).drain();
                return unit;
            case 16:
                return GenericCamera1.e((GenericCamera1) obj);
            case 17:
                return GenericCamera2.g((GenericCamera2) obj);
            case 18:
                return GenericDisplay.d((GenericDisplay) obj);
            case 19:
                return GenericFromFile.m((GenericFromFile) obj);
            case 20:
                return GenericOnlyAudio.c((GenericOnlyAudio) obj);
            case 21:
                return GenericStream.h((GenericStream) obj);
            case 22:
                return (List) obj;
            case 23:
                Http2Connection http2Connection = (Http2Connection) obj;
                try {
                    // Sends the go-away with the given arguments. If the write fails, the
                    // connection is aborted with PROTOCOL_ERROR as both codes and the IOException
                    // as the cause.
                    http2Connection.writer.goAway(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    http2Connection.abort(errorCode, errorCode, e);
                }
                return unit;
            case 24:
                return PausingDispatcher.run(((SubscribeHandler) obj).getContext());
            case 25:
                // Looks up the input-method service through the context of the view in the holder,
                // then casts it. Kind 26 does the same for the view held by Certificate2.
                Object systemService = ((View) ((DataHolder) obj).primary).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService;
            case 26:
                Object systemService2 = ((View) ((Certificate2) obj).view).getContext().getSystemService("input_method");
                return (InputMethodManager) systemService2;
            case 27:
                KickChannelState kickChannelState = (KickChannelState) obj;
                // Logs a warning, then restarts the socket connection by stopping it before
                // starting it again.
                Log.w(kickChannelState.TAG, "kick: ступени кончились, начинаем лестницу заново");
                WebSocketClient webSocketClient = kickChannelState.connection;
                webSocketClient.stop();
                webSocketClient.start();
                return unit;
            case 28:
                RootNode rootNode = ((LayoutNode) obj).rootNode;
                // Marks the root's owner dirty, and flags the child only when one exists.
                rootNode.owner.dirty = true;
                ChildNode childNode = rootNode.child;
                if (childNode != null) {
                    childNode.flagged = true;
                }
                return unit;
            default:
                PopupLayout popupLayout = (PopupLayout) obj;
                // The popup resource is released only while the popup is not visible, and only if
                // one is set.
                if (!((Boolean) popupLayout.visible.getValue()).booleanValue()) {
                    PopupResource popupResource = popupLayout.popupResource;
                    if (popupResource != null) {
                        popupResource.release();
                    }
                }
                return unit;
        }
    }
}
