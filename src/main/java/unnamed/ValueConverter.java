/*
 * Packs many small conversions into one function object, chosen by the mode byte fixed at
 * construction. d switches on that byte. Depending on the mode, it packs or unpacks two floats in
 * a long, sets flags on a JsonConfigFlags, formats a stack frame, or turns a route string into a
 * route object. Other modes build delete-text commands around a cursor, test for night mode or
 * build scroll state, and the rest return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;

import java.util.List;
import java.util.Map;

public final class ValueConverter implements Callback0, OneArgFunction {
    
    /**
     * Fixed for the instance's life, so one instance always performs the same conversion.
     */
    public final byte mode;
    
    public ValueConverter (final byte pMode) {
	super();
	mode = pMode;
    }
    
    /**
     * The mode chosen at construction decides how p1 is cast, so passing the wrong type throws
     * ClassCastException. Modes with no work, and any unknown mode, return KotlinUnitHolder.a.
     */
    public Object d (Object p1) {
        Unit unit = KotlinUnitHolder.a;
        byte mode = this.mode;
        {
            switch (mode) {
                case 0:
                    return ((vt2)p1).c.b();
                case 1:
                    return new RangeState(
			(Integer)p1);
                case 2: {
                    Object result;
                    // The long holds one float's bits in its upper 32 bits and the other's in its
                    // lower 32. The mask clears the sign bit of each half, so a value that differs
                    // from the sentinel only in those bits also maps to UnspecifiedOffsetVector.a.
                    long packed = ((BoxedOffset)p1).a;
                    if ((packed & 0x7fffffff_7fffffffL) != 9205357640488583168L) {
                        // The upper half becomes the vector's first component and the lower half
                        // its second, the inverse of mode 3.
                        result = new AnimationVector2D(
                            Float.intBitsToFloat((int)(packed >> 32)), 
                            Float.intBitsToFloat((int)(packed & 0xffffffffL)));
                    }
                    else {
                        result = UnspecifiedOffsetVector.a;
                    }
                    return result;
                }
                case 3: {
                    AnimationVector2D point = (AnimationVector2D)p1;
                    // The low word is masked to 32 bits because a negative int widens with ones in
                    // its upper half. For example, b = -1.0f has raw bits 0xBF800000, which
                    // unmasked would set every bit that holds a.
                    long high = Float.floatToRawIntBits(point.a);
                    return new BoxedOffset(
                        Float.floatToRawIntBits(point.b) & 0xffffffffL | high << 32);
                }
                case 4: {
                    JsonConfigFlags tc1 = (JsonConfigFlags)p1;
                    // getClass throws NullPointerException on a null argument before any flag is
                    // set; mode 5 sets the same two flags plus d.
                    tc1.getClass(); 
                    tc1.c = true;
                    tc1.a = true;
                    return unit;
                }
                case 5: {
                    JsonConfigFlags tc12 = (JsonConfigFlags)p1;
                    tc12.getClass(); 
                    tc12.d = true;
                    tc12.c = true;
                    tc12.a = true;
                    return unit;
                }
                case 6: return unit;
                case 7: return unit;
                case 8: {
                    var element = (StackTraceElement)p1;
                    // Joins the StringUtils.l0 result for the class name, a dot, the method name,
                    // a colon and the line number, which StackTraceElement reports as negative
                    // when unknown.
                    return StringUtils.l0(
                        element.getClassName(), '.')
                        + "." 
                        + element.getMethodName() 
                        + ":" 
                        + element.getLineNumber();
                }
                case 9: return unit;
                // The argument is returned unchanged, null included.
                case 10: return p1;
                case 11: {
                    var path = (String)p1;
                    var name = StringUtils.m0(path, ':');
                    var argument = StringUtils.j0(path, 
                        ':', "");
                    // An empty argument becomes null, so the routes built below get null rather
                    // than an empty string.
                    if (argument.length() == 0) {
                        argument = null;
                    }
                    // Names that match no case fall through to DefaultRoute.INSTANCE. Only
                    // StreamProfileEdit, SceneEdit, ServerProfileEdit and WidgetEdit use the
                    // argument; the others return shared singletons.
                    switch (name) {
                        case "StreamProfileEdit":
                            return new StreamProfileEditRoute(argument);
                        case "ServerProfiles":
                            return ServerProfilesRoute.INSTANCE;
                        case "Scenes":
                            return ScenesRoute.INSTANCE;
                        case "Language":
                            return LanguageRoute.INSTANCE;
                        case "Widgets":
                            return WidgetsRoute.INSTANCE;
                        case "Advanced":
                            return AdvancedRoute.INSTANCE;
                        case "SceneEdit":
                            return new SceneEditRoute(argument);
                        case "ChannelPriorities":
                            return ChannelPrioritiesRoute.INSTANCE;
                        case "QuickButtons":
                            return QuickButtonsRoute.INSTANCE;
                        case "Appearance":
                            return AppearanceRoute.INSTANCE;
                        case "StreamProfiles":
                            return StreamProfilesRoute.INSTANCE;
                        case "Hud":
                            return HudRoute.INSTANCE;
                        case "About":
                            return AboutRoute.INSTANCE;
                        case "Audio":
                            return AudioSettingsRoute.INSTANCE;
                        case "Diagnostics":
                            return DiagnosticsRoute.INSTANCE;
                        case "ServerProfileEdit":
                            return new ServerProfileEditRoute(argument);
                        case "WidgetEdit":
                            // An argument starting with "new." names a widget type to create. If
                            // the rest is not a WidgetKind constant, valueOf throws, and the route
                            // gets a null type instead of the exception spreading.
                            if (argument != null && Strings.L(argument, "new.", false)) {
                                Object parsed;
                                try {
                                    parsed = WidgetKind.valueOf(StringUtils.d0("new.", argument));
                                } catch (Throwable e) {
                                    parsed = new Failure(e);
                                }
                                WidgetKind type = (WidgetKind)(parsed instanceof Failure ? null : parsed);
                                return new WidgetEditRoute(null, type);
                            }
                            // Without the "new." prefix, the argument, possibly null, is passed as
                            // the first value with a null type.
                            return new WidgetEditRoute(argument, null);
                        case "Camera":
                            return CameraRoute.INSTANCE;
                        default:
                            break;
                    }
                    return DefaultRoute.INSTANCE;
                }
                case 12: return unit;
                case 13: {
                    var preferences = (Callback2)p1;
                    ApplyDebugInspectorInfo property = SemanticsDelegatedProperties.a[5];
                    var key = TraversalGroupSemanticsKey.m;
                    var value = Boolean.TRUE;
                    // getClass is a null check on the key before it is passed with Boolean.TRUE to
                    // preferences.onResult.
                    key.getClass(); 
                    preferences.onResult(key, value);
                    return unit;
                }
                case 14: return unit;
                case 15: {
                    var resources = (Resources)p1;
                    var night = 0;
                    resources.getClass(); 
                    // 48 and 32 equal Android's Configuration.UI_MODE_NIGHT_MASK and
                    // UI_MODE_NIGHT_YES, so only an explicit night mode gives true; not-night and
                    // undefined both give false.
                    if ((resources.getConfiguration().uiMode & 48) == 32) {
                        night = 1;
                    }
                    return Boolean.valueOf(night != 0);
                }
                case 16: {
                    var buffer = (IoByteBuffer)p1;
                    var payload = new IoByteBuffer();
		    // The two values passed are bits 16 to 23 and bits 0 to 15 of payload.X; for example,
		    // X = 0x012345 gives the byte 0x01 and the short 0x2345.
		    buffer.z((byte)
                            ((int)payload.X >>> 16 & 0xFF));
                    buffer.C((short)
                            ((int)payload.X & 0xFFFF));
                    buffer.r(payload);
                    return unit;
                }
                // The argument is unboxed, so null throws NullPointerException; any Integer
                // returns bk3.a.
                case 17:
                    ((Integer)p1).intValue();
                    return bk3.a;
                case 18: {
                    var state = (TextFieldPreparedSelection)p1;
                    var text = state.g.W;
                    // The low 32 bits of state.f serve as the cursor offset into text.
                    var cursor = (int)
                        (state.f & 0xffffffffL);
                    int previous;
		    // At offset 0 nothing lies before the cursor, so previous stays -1 and null is
		    // returned.
		    if (cursor > 0) {
                        var breaker = ComposeHelpers.j();
                        if (breaker == null) {
                            // Stepping back by code point keeps surrogate pairs together. With a
                            // pair at offsets 1 and 2 and cursor 3, previous is 1, so both halves
                            // are deleted.
                            previous = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
			    previous = breaker.b(text, cursor - 1);
                            // A negative result from breaker.b also falls back to stepping one
                            // code point back.
                            if (previous < 0) {
				previous = Character.offsetByCodePoints(text, cursor, -1);
			    }
			}
		    }
                    else {
                        previous = -1;
		    }
                    if (previous == -1) {
                        return null;
		    }
                    // The first slot holds the distance back to the previous boundary. For
                    // example, cursor 5 with previous 3 gives DeleteSurroundingTextCommand(2, 0).
                    return new DeleteSurroundingTextCommand((int)
                        (state.f & 0xffffffffL) - previous, 0);
                }
                case 19: {
                    var state = (TextFieldPreparedSelection)p1;
                    var text = state.g.W;
                    var cursor = (int)
                        (state.f & 0xffffffffL);
                    var next = ComposeHelpers.g(cursor, text);
                    // A result of -1 yields null. Otherwise the characters from the cursor up to
                    // next are deleted, so cursor 4 and next 7 give
                    // DeleteSurroundingTextCommand(0, 3).
                    if (next == -1) {
                        return null;
                    }
                    return new DeleteSurroundingTextCommand(0, next - (int)
                        (state.f & 0xffffffffL));
                }
                case 20: {
                    var state = (TextFieldPreparedSelection)p1;
                    // Modes 20 and 22 delete back from the cursor to the returned offset, and
                    // modes 21 and 23 delete forward to it. A null offset gives no command.
                    var offset = state.e();
                    if (offset == null) {
                        return null;
		    }
                    return new DeleteSurroundingTextCommand((int)
                        (state.f & 0xffffffffL) - offset.intValue(), 0);
                }
                case 21: {
                    var state = (TextFieldPreparedSelection)p1;
                    var offset = state.d();
                    if (offset == null) {
                        return null;
		    }
                    // For example, cursor 2 and offset 6 give DeleteSurroundingTextCommand(0, 4).
                    return new DeleteSurroundingTextCommand(0, offset.intValue() 
                        - (int)(state.f & 0xffffffffL));
                }
                case 22: {
                    var state = (TextFieldPreparedSelection)p1;
                    var offset = state.c();
                    if (offset == null) {
                        return null;
		    }
                    return new DeleteSurroundingTextCommand((int)
                        (state.f & 0xffffffffL) - offset.intValue(), 0);
                }
                case 23: {
                    var state = (TextFieldPreparedSelection)p1;
		    var offset = state.b();
                    if (offset == null) {
                        return null;
		    }
                    return new DeleteSurroundingTextCommand(0, offset.intValue() 
                        - (int)(state.f & 0xffffffffL));
                }
                case 24: {
                    var values = (List)p1;
                    // Index 1 holds a Boolean that chooses vertical when true, and index 0 holds
                    // the Float position. A shorter list throws IndexOutOfBoundsException, and a
                    // null element throws on unboxing.
                    Orientation orientation = ((Boolean)values.get(1)).booleanValue()
                        ? Orientations.Vertical : Orientations.Horizontal;
                    float position = (Float)values.get(0);
                    return new ScrollPositionState(orientation, position);
                }
                // Like modes 6, 7, 9, 12 and 14, modes 25 to 28 return Unit without reading the
                // argument.
                case 25: return unit;
                case 26: return unit;
                case 27: return unit;
                case 28: return unit;
                default: return unit;
            }
        }
    }
    
}
