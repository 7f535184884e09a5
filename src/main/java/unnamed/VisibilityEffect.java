/*
 * Multi-purpose callback whose action is picked by a tag byte set at construction; each case casts
 * the stored target and the incoming parameter to the types it needs and does one job. The jobs
 * include SRT link bookkeeping and traffic snapshots, writing a hello message body with cipher
 * suites and extensions, closing sockets, drawing a Drawable, clamping a scroll offset, styling
 * link annotations and mapping autofill toggles. invoke forwards to apply. Any Throwable raised
 * inside a case is rethrown unchanged through sneakyThrow rather than wrapped, and a target or
 * parameter of the wrong type for the tag fails with ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.pedro.common.socket.ktor.TcpStreamSocketKtorBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VisibilityEffect implements Callback0 {
    public final byte tag;
    /**
     * The required type depends on tag, for example a StreamSession for 0, a Drawable for 10 or
     * another VisibilityEffect for 12.
     */
    public final Object target;

    @Override
    public final Object apply(Object param) {
        try {
            switch (this.tag) {
                case 0:
                {
                    Throwable throwable = (Throwable)param;
                    StreamSession streamSession = (StreamSession)this.target;
                    // The failure cause is ignored, and completion runs whether or not a cause was
                    // passed.
                    streamSession.onCompletion();
                    return KotlinUnitHolder.a;
                }
                case 1:
                {
                    Long l = (Long)param;
                    NakQueue srtSocketState = (NakQueue)this.target;
                    l.longValue();
                    // Keys are queued only while fewer than 1000 are pending and only if they are
                    // tracked; untracked or overflowing keys are dropped without notice. A null
                    // parameter fails at the unboxing just above.
                    if (srtSocketState.pendingKeys.size() < 1000) {
                        if (srtSocketState.trackedEntries.containsKey(l)) {
                            srtSocketState.pendingKeys.add(l);
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                case 2:
                {
                    // Unboxes the parameter, so it must be a non-null Long.
                    final long longValue = (long)param;
                    final SrtlaLink connection3 = (SrtlaLink)this.target;
                    final ValueHolder3 holder = connection3.owner;
                    // Acts only when the link has an owner and accepts the registry's current
                    // value; in that case every registered link, not just this one, is offered the
                    // number.
                    if (holder != null && connection3.accepts(((ConnectionRegistry)holder.value).current.get())) {
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so links added or
                        // removed in the meantime don't disturb the loop.
                        final Iterator iterator = ((CopyOnWriteArrayList)((ConnectionRegistry)holder.value).connections).iterator();
                        while (iterator.hasNext()) {
                            final SrtlaLink connection4 = (SrtlaLink)iterator.next();
                            // The same per-link lock guards packetCount when case 3 reads it.
                            synchronized (connection4.lock) {
                                if (connection4.tracker.markReceived(longValue)) {
                                    // Each successful mark lowers the interval by 100 with a floor
                                    // of 1000: 1500 becomes 1400, 1050 becomes 1000, and any
                                    // interval already below 1100 is set to exactly 1000.
                                    connection4.intervalMs = Math.max(connection4.intervalMs - 100, 1000);
                                    ++connection4.packetCount;
                                }
                            }
                        }
                    }
                    return KotlinUnitHolder.a;
                }
                case 3:
                {
                    final StreamState streamState = (StreamState)param;
                    final StatusLogger statusLogger = (StatusLogger)this.target;
                    final CopyOnWriteArrayList connections2 = statusLogger.registry.connections;
                    // Collects one TrafficStats per registered link, in list order; a link counts
                    // as active when its load is above zero.
                    final ArrayList list = new ArrayList(SizeHints.sizeOrDefault(connections2, 10));
                    final Iterator iterator2 = connections2.iterator();
                    while (iterator2.hasNext()) {
                        final SrtlaLink connection5 = (SrtlaLink)iterator2.next();
                        final String name = connection5.name;
                        final int quality = connection5.getQuality();
                        final int bitrate = connection5.bitrate;
                        final boolean active = connection5.load > 0.0f;
                        final long bytesSent;
                        // Both counters are read under the link's lock, which is the lock case 2
                        // holds while incrementing packetCount.
                        synchronized (connection5.lock) {
                            bytesSent = connection5.bytesSent;
                        }
                        final long packetCount;
                        synchronized (connection5.lock) {
                            packetCount = connection5.packetCount;
                        }
                        list.add(new TrafficStats(name, quality, bitrate, active, bytesSent, packetCount));
                    }
                    // Returns the StreamState built by copy from the incoming state and the fresh
                    // stats list.
                    return StreamState.copy(streamState, null, null, 0L, list, null, false, 0L, false, null, false, false, null, false, null, null, null, null, null, 0, 1048559);
                }
                case 4:
                {
                    // The parameter is ignored; the target is wrapped in a new DisposeHandle with
                    // tag 10 here and with tag 9 in the next case.
                    return new DisposeHandle((Object)this.target, (byte)10);
                }
                case 5:
                {
                    return new DisposeHandle((Object)this.target, (byte)9);
                }
                case 6:
                {
                    // Passes two values to the target callback: the update's current state value,
                    // and its payload decoded by the default kind's codec.
                    final PendingUpdate update = (PendingUpdate)param;
                    final ValueKind kind = ValueKinds.defaultKind;
                    ((BiCallback)this.target).invoke(update.state.getValue(), kind.codec.decode(update.payload));
                    return KotlinUnitHolder.a;
                }
                case 7:
                {
                    final PacketBuilder packet = (PacketBuilder)param;
                    final Engine engine = (Engine)this.target;
                    packet.getClass();
                    final RequestBuilder request = engine.request;
                    final List<CipherSuite> d = (List<CipherSuite>)request.cipherSuites;
                    final byte[] random = engine.randomBytes;
                    // The session id field is a length byte of 32 followed by the 32 bytes of this
                    // fresh array.
                    final byte[] sessionId = new byte[32];
                    final String serverName = (String)request.serverName;
                    random.getClass();
                    // Hello body: version, random, empty session id, cipher suites, compression, then extensions
                    packet.writeShort((short)771);
                    packet.write(random, 0, random.length);
                    packet.writeByte((byte)32);
                    packet.write(sessionId, 0, 32);
                    // Cipher suite list length in bytes, two per suite, so three suites give 6.
                    packet.writeShort((short)(d.size() * 2));
                    final Iterator<CipherSuite> iterator3 = d.iterator();
                    while (iterator3.hasNext()) {
                        packet.writeShort(iterator3.next().code);
                    }
                    // A count of one followed by a single compression method byte.
                    packet.writeByte((byte)1);
                    packet.writeByte((byte)0);
                    int i = 0;
                    final ArrayList extensions = new ArrayList();
                    final List<SignatureAlgorithm> a2 = SignatureAlgorithms.SUPPORTED;
                    final PacketBuilder signatures = new PacketBuilder();
                    // Each extension is built in its own PacketBuilder as type, extension length
                    // and then body, so its size can be summed before anything is written to the
                    // packet.
                    signatures.writeShort((short)13);
                    final int n = a2.size() * 2;
                    // Extension length is the list length plus 2 for the inner length field; five
                    // algorithms give n=10, written as 12 and then 10.
                    signatures.writeShort((short)(n + 2));
                    signatures.writeShort((short)n);
                    final Iterator<SignatureAlgorithm> iterator4 = a2.iterator();
                    while (iterator4.hasNext()) {
                        final SignatureAlgorithm algorithm = iterator4.next();
                        // Each algorithm takes two bytes, hash code first and then signature code.
                        signatures.writeByte(algorithm.hash.code);
                        signatures.writeByte(algorithm.sign.code);
                    }
                    extensions.add(signatures);
                    final List<NamedCurve> a3 = NamedCurves.SUPPORTED;
                    final PacketBuilder curves = new PacketBuilder();
                    // 16382 curves is the largest count for which n2+2, which is 32766, still fits
                    // in a signed short length.
                    if (a3.size() <= 16382) {
                        curves.writeShort((short)10);
                        final int n2 = a3.size() * 2;
                        curves.writeShort((short)(n2 + 2));
                        curves.writeShort((short)n2);
                        final Iterator<NamedCurve> iterator5 = a3.iterator();
                        while (iterator5.hasNext()) {
                            curves.writeShort(iterator5.next().code);
                        }
                        extensions.add(curves);
                        final List<PointFormat> a4 = PointFormats.SUPPORTED;
                        final PacketBuilder pointFormats = new PacketBuilder();
                        pointFormats.writeShort((short)11);
                        final int size = a4.size();
                        // Point formats use a one-byte count, so the extension length is size+1;
                        // one format writes 2 and then 1.
                        pointFormats.writeShort((short)(size + 1));
                        pointFormats.writeByte((byte)size);
                        final Iterator<PointFormat> iterator6 = a4.iterator();
                        while (iterator6.hasNext()) {
                            pointFormats.writeByte(iterator6.next().code);
                        }
                        extensions.add(pointFormats);
                        // The server name extension is added only when the request names a server.
                        if (serverName != null) {
                            final PacketBuilder serverNameExtension = new PacketBuilder();
                            // Bounding the length keeps length+5 within a signed short.
                            if (serverName.length() >= 32762) {
                                Check.fail("Server name length limit exceeded: at most 32762 characters allowed");
                                return null;
                            }
                            serverNameExtension.writeShort((short)0);
                            // Nested lengths for the name "abc" are extension length 8, list
                            // length 6, the name type byte, then name length 3 and the text.
                            serverNameExtension.writeShort((short)(serverName.length() + 5));
                            serverNameExtension.writeShort((short)(serverName.length() + 3));
                            serverNameExtension.writeByte((byte)0);
                            serverNameExtension.writeShort((short)serverName.length());
                            TextWriter.writeText(serverNameExtension, serverName);
                            extensions.add(serverNameExtension);
                        }
                        final Iterator iterator7 = extensions.iterator();
                        while (iterator7.hasNext()) {
                            // Sums every extension's size first, because the total must be written
                            // as a prefix before the extension bodies.
                            i += (int)FlowBuilder.sizeOf((Packet)iterator7.next());
                        }
                        packet.writeShort((short)i);
                        final Iterator iterator8 = extensions.iterator();
                        iterator8.getClass();
                        while (iterator8.hasNext()) {
                            final Object next = iterator8.next();
                            next.getClass();
                            // Appends the extensions in insertion order: signature algorithms,
                            // curves, point formats, then the optional server name.
                            packet.writePacket((Packet)next);
                        }
                        return KotlinUnitHolder.a;
                    }
                    Check.fail("Too many named curves provided: at most 16382 could be provided");
                    return null;
                }
                case 8:
                {
                    final SocketHolder socketHolder = (SocketHolder)this.target;
                    final Throwable t = (Throwable)param;
                    // The throwable is ignored, and the socket is closed whatever the cause.
                    socketHolder.socket.close();
                    return KotlinUnitHolder.a;
                }
                case 9:
                {
                    // Delegates to TcpStreamSocketKtorBase.a with the target and the throwable,
                    // and returns its result unchanged.
                    param = TcpStreamSocketKtorBase.a((TcpStreamSocketKtorBase)this.target, (Throwable)param);
                    return param;
                }
                case 10:
                {
                    final DrawingScope scope = (DrawingScope)param;
                    final Drawable drawable = (Drawable)this.target;
                    final android.graphics.Canvas canvas = scope.getDrawContext().getCanvas();
                    // Size is packed as two float bit patterns: width in the high half, height in the low half
                    final long d2 = scope.getSize();
                    final int n3 = (int)(d2 >> 32);
                    final int n4 = (int)(d2 & 0xFFFFFFFFL);
                    final float intBitsToFloat = Float.intBitsToFloat(n3);
                    final float intBitsToFloat2 = Float.intBitsToFloat(n4);
                    // Float sizes are truncated toward zero for the integer bounds, so a width of
                    // 100.7 gives 100.
                    drawable.setBounds(0, 0, (int)intBitsToFloat, (int)intBitsToFloat2);
                    // Drawable.draw needs the platform canvas, so the scope's canvas is unwrapped
                    // first.
                    drawable.draw(CanvasAccess.unwrap(canvas));
                    return KotlinUnitHolder.a;
                }
                // Roles are reversed here: the parameter is the callback, and the target is passed
                // to it.
                case 11:
                {
                    ((Callback0)param).apply((ResolveCollector)this.target);
                    return KotlinUnitHolder.a;
                }
                case 12:
                {
                    final VisibilityEffect visibilityEffect = (VisibilityEffect)this.target;
                    final ValueProvider valueProvider = (ValueProvider)param;
                    // Only MenuDataNode providers are valid here; their data goes to the wrapped
                    // effect and TRUE is returned, while any other type aborts.
                    if (valueProvider instanceof MenuDataNode) {
                        visibilityEffect.apply(((MenuDataNode)valueProvider).data);
                        return Boolean.TRUE;
                    }
                    Check.abort("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
                case 13:
                {
                    final FloatTarget floatTarget = (FloatTarget)param;
                    final ReadableValue readableValue = (ReadableValue)this.target;
                    // Copies the current value, read as a Number, into the target as a float; a
                    // non-numeric value fails the cast.
                    floatTarget.set(((Number)readableValue.getValue()).floatValue());
                    return KotlinUnitHolder.a;
                }
                case 14:
                {
                    final Float n5 = (Float)param;
                    final ScrollPositionState scrollPositionState = (ScrollPositionState)this.target;
                    final FloatCell offsetPx = scrollPositionState.offsetPx;
                    final float g = offsetPx.get();
                    final float floatValue = n5;
                    final float n6 = g + floatValue;
                    final FloatCell sizePx = scrollPositionState.sizePx;
                    // Clamp the delta so the offset stays within [0, size]
                    float n7;
                    // Returns the part of the delta actually applied. With offset 90, size 100 and
                    // delta 20 it applies and returns 10; with offset 30 and delta -50 it returns
                    // -30.
                    if (n6 > sizePx.get()) {
                        n7 = sizePx.get() - offsetPx.get();
                    }
                    else if (n6 < 0.0f) {
                        n7 = -offsetPx.get();
                    }
                    else {
                        n7 = floatValue;
                    }
                    offsetPx.set(offsetPx.get() + n7);
                    return n7;
                }
                case 15:
                {
                    final AnnotatedRange range = (AnnotatedRange)param;
                    final LinkStyles styles = (LinkStyles)this.target;
                    final AnnotationItem a5 = (AnnotationItem)range.item;
                    Object result;
                    resolve: {
                        // Only link annotations without a style are given the target styles;
                        // styled links and other annotation kinds are returned as they are.
                        if (a5 instanceof UrlLinkAnnotation) {
                            final UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation)a5;
                            if (urlLinkAnnotation.style == null) {
                                final String url = urlLinkAnnotation.url;
                                final UrlLinkAnnotation styled = new UrlLinkAnnotation(url, styles);
                                final int n8 = 0;
                                return AnnotatedRange.copy(range, styled, n8, 14);
                            }
                        }
                        if (a5 instanceof ClickableLinkAnnotation) {
                            final ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation)a5;
                            if (clickableLinkAnnotation.style == null) {
                                result = AnnotatedRange.copy(range, new ClickableLinkAnnotation(clickableLinkAnnotation.tag, styles), 0, 14);
                                break resolve;
                            }
                        }
                        result = range;
                    }
                    return result;
                }
                default:
                {
                    final AutofillEvent event = (AutofillEvent)param;
                    final Callback2 receiver = (Callback2)this.target;
                    // Only toggle values yield a state; other autofill values are ignored and make
                    // the result false.
                    final boolean b3 = event.value.isToggle();
                    Boolean toggleValue;
                    if (b3) {
                        toggleValue = event.value.getToggleValue();
                    }
                    else {
                        toggleValue = null;
                    }
                    if (toggleValue != null) {
                        boolean b5;
                        if (toggleValue) {
                            b5 = true;
                        }
                        else {
                            b5 = false;
                        }
                        final ToggleState state = (b5 ? ToggleState.On : ToggleState.Off);
                        final PropertyRef[] refs = PropertyTable.refs;
                        final PropertyKey key = PropertyKeys.toggleState;
                        final PropertyRef ref = PropertyTable.refs[26];
                        key.getClass();
                        // Sets the toggle state property to On or Off to match the autofilled
                        // boolean.
                        receiver.set(key, state);
                    }
                    // Reports whether the event was handled, which is true only when a toggle
                    // value is present.
                    return toggleValue != null;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final Object invoke(Object param) {
        // Both entry points run the same dispatch.
        return apply(param);
    }

    public VisibilityEffect(final Object target, final byte tag) {
        this.tag = tag;
        this.target = target;
    }
    
    /**
     * Always builds the tag 12 form, whose target is the wrapped effect that case 12 applies to
     * menu data.
     */
    public VisibilityEffect(final VisibilityEffect visibilityEffect, final ConstructorMarker marker) {
        this.tag = 12;
        this.target = visibilityEffect;
    }

    // Rethrows checked exceptions from the callbacks without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that doesn't declare it; the
        // RuntimeException return type only lets callers write a throw statement.
        throw (T) thrown;
    }
}
