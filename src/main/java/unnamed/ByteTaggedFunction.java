/*
 * Packs many small one-argument callbacks into one class. The byte tag fixed at construction picks
 * which branch of invoke runs, and each branch casts the argument to the type it expects. Some
 * branches only cause side effects and return Unit: node invalidation, scope commits and view
 * refreshes. Others build a value, such as an overscroll effect, a text label or a filtered
 * activity list. The rest rebuild objects from lists of saved entries. An argument of any other
 * type than its tag expects throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Unit;

public final class ByteTaggedFunction implements Callback0 {
    /**
     * Set once in the constructor; every tag above 28 reaches the default branch, which wraps a
     * Float.
     */
    public final byte tag;

    public ByteTaggedFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1) {
        byte i = tag;

        Unit u = Unit.INSTANCE;

        switch (i) {
            case 0:
                ((Long) p1).longValue();
                return u;
            case 1: {
                FlagResettingGuard d = (FlagResettingGuard) p1;
                // Commits only while the guard's node has a reset pending; otherwise the call does
                // nothing.
                if (d.isReset()) {
                    d.scope.commit();
                }
                return u;
            }
            case 2: {
                Callback2 ty = (Callback2) p1;
                return u;
            }
            case 3: {
                StreamState id = (StreamState) p1;
                // Built entirely by StreamState.copy from id; apart from id, the only argument
                // that is not null, zero or false is true in the fourteenth position.
                return StreamState.copy(id, null, null, 0L, null, null, false, 0L, false, null, false, false, null, true,
                        null, null, null, null, null, 0, 1040383);
            }
            case 4: {
                PersistentMap p = (PersistentMap) p1;
                int version = EdgeEffects.version;
                FlagHolder contextKey = AndroidLocals.context;
                // Reads the context, density and overscroll configuration from the locals map p;
                // all three lookups run even when the configuration turns out null.
                Context context = (Context) LocalAccess.current(p, contextKey);
                ScreenDensity density = (ScreenDensity) LocalAccess.current(p, UiLocals.density);
                OverscrollConfig config = (OverscrollConfig) LocalAccess.current(p, OverscrollLocals.configuration);
                // No overscroll effect without a configuration
                if (config != null) {
                    return new EdgeEffectOverscroll(context, density, config.glowColor, config.padding);
                }
                return null;
            }
            case 5: {
                LayoutNode ci = (LayoutNode) p1;
                // Each LayoutNode branch acts only on attached nodes, so a callback that arrives
                // after the node is detached does nothing and still returns Unit.
                if (ci.isAttached()) {
                    LayoutNode.requestRemeasure$default(ci, false, 7);
                }

                return u;
            }
            case 6: {
                LayoutNode node = (LayoutNode) p1;
                if (node.isAttached()) {
                    LayoutNode.requestRelayout$default(node, false, 7);
                }

                return u;
            }
            case 7: {
                LayoutNode d7 = (LayoutNode) p1;
                if (d7.isAttached()) {
                    d7.invalidate();
                }

                return u;
            }
            case 8: {
                LayoutNode ci6 = (LayoutNode) p1;
                if (ci6.isAttached()) {
                    ci6.requestMeasure$ui_release(false);
                }

                return u;
            }
            case 9: {
                LayoutNode ci5 = (LayoutNode) p1;
                if (ci5.isAttached()) {
                    ci5.requestMeasure$ui_release(false);
                }

                return u;
            }
            case 10: {
                LayoutNode ci4 = (LayoutNode) p1;
                if (ci4.isAttached()) {
                    ci4.requestLayout(false);
                }

                return u;
            }
            case 11: {
                LayoutNode ci3 = (LayoutNode) p1;
                if (ci3.isAttached()) {
                    ci3.requestLayout(false);
                }

                return u;
            }
            case 12: {
                ListItem r = (ListItem) p1;
                // Returns a boxed Boolean that is true while the item is not reset.
                return !r.isReset();
            }
            case 13: {
                Map.Entry entry = (Map.Entry) p1;
                // Divides the Long value by 1000.0 and appends "s": a key "load" with value 2500
                // gives 2500 / 1000.0 = 2.5, so "load:2.5s". The key must be a String and the
                // value a non-null Long.
                return (String) entry.getKey() + ":" + (double) (long) (Long) entry.getValue() / (double) 1000.0f + "s";
            }
            case 14: {
                Marker vm = (Marker) p1;
                return u;
            }
            case 15: {
                AttachableView oc = (AttachableView) p1;
                // Refreshes only views that are currently attached to a window.
                if (oc.isAttachedToWindow()) {
                    oc.refresh();
                }

                return u;
            }
            case 16: {
                Context context = (Context) p1;
                // Asks the package manager for every activity that resolves a PROCESS_TEXT intent
                // typed text/plain.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities((new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // The capacity equals the size of the full query result, which is the most the
                // list can hold after filtering.
                ArrayList list2 = new ArrayList<>(list.size());
                int size = list.size();
                // Keep own activities, and others only if exported and their permission is granted
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = list.get(index);
                    // Activities from the calling app's own package skip both checks and are
                    // always kept.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A nonzero result means the permission is not granted (PERMISSION_GRANTED
                        // is 0), so the activity is dropped; a null permission needs no check.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    list2.add(info);
                }
                return list2;
            }
            case 17: {
                KeyframeBuilder bf2 = (KeyframeBuilder) p1;
                // Builds a 6000 ms keyframe track that turns in quarter steps. Each angle (90,
                // 180, 270, 360) is reached 300 ms into its 1500 ms slot and held until the slot
                // ends; for example, 180 is reached at 1800 and held until 3000.
                bf2.duration = 6000;
                Float angle = 90.0f;
                int ts6 = 300;
                // Only the first keyframe gets a color, transparentBlack.
                bf2.at(angle, ts6).color = Colors.transparentBlack;
                int ts5 = 1500;
                bf2.at(angle, ts5);
                Float angle1 = 180.0f;
                int ts4 = 1800;
                bf2.at(angle1, ts4);
                int ts3 = 3000;
                bf2.at(angle1, ts3);
                Float angle2 = 270.0f;
                int ts2 = 3300;
                bf2.at(angle2, ts2);
                int ts = 4500;
                bf2.at(angle2, ts);
                Float angle3 = 360.0f;
                int ts7 = 4800;
                bf2.at(angle3, ts7);
                int ts1 = 6000;
                bf2.at(angle3, ts1);
                return u;
            }
            case 18: {
                Callback2 ty7 = (Callback2) p1;
                Origin d8 = Origin.defaultOrigin;
                Axis[] a4 = Axes.all;
                Event c3 = Events.primary;
                Axis ce3 = Axes.all[1];
                c3.getClass();
                // Passes the primary event and the default origin to the callback.
                ty7.onResult(c3, d8);
                return u;
            }
            case 19:
                return u;
            case 20:
                return u;
            case 21: {
                Map map = (Map) p1;
                return new MapHolder(map);
            }
            case 22:
                // Identity: returns the argument unchanged.
                return p1;
            case 23: {
                List list = (List) p1;
                // All four slots decode the same way. Boolean.FALSE marks an absent font and
                // becomes null, null stays null, and anything else is decoded by the descriptor's
                // callback. The list needs at least four entries, or get throws.
                Object e = list.get(0);
                Callback0 ax6 = (Callback0) DescriptorTable.descriptorFontSpec.callback;
                Boolean b = Boolean.FALSE;
                if (ObjectsUtil.areEqual(e, b)) {
                    e = null;
                } else {
                    if (e != null) {
                        e = (FontSpec) ax6.invoke(e);
                    }
                }
                Object e1 = list.get(1);

                if (ObjectsUtil.areEqual(e1, b)) {
                    e1 = null;
                } else {
                    if (e1 != null) {
                        e1 = (FontSpec) ax6.invoke(e1);
                    }
                }
                Object e2 = list.get(2);

                if (ObjectsUtil.areEqual(e2, b)) {
                    e2 = null;
                } else {
                    if (e2 != null) {
                        e2 = (FontSpec) ax6.invoke(e2);
                    }
                }
                Object e3 = list.get(3);

                if (ObjectsUtil.areEqual(e3, b)) {
                    e3 = null;
                } else {
                    if (e3 != null) {
                        e3 = (FontSpec) ax6.invoke(e3);
                    }
                }
                // The slot order in the list is the order of the constructor's arguments.
                return new FontSet((FontSpec) e, (FontSpec) e1, (FontSpec) e2, (FontSpec) e3);
            }
            case 24: {
                List<?> list7 = (List<?>) p1;
                // Entry 1 is an optional list, where Boolean.FALSE or null gives null; entry 0 is
                // a required name. A null name throws NullPointerException before the NamedList is
                // built.
                Object e8 = list7.get(1);
                TypedDelegate a5 = DescriptorTable.descriptorList;
                Callback0 ax8 = (Callback0) a5.callback;
                if (ObjectsUtil.areEqual(e8, Boolean.FALSE)) {
                    e8 = null;
                } else {
                    if (e8 != null) {
                        e8 = (List) ax8.invoke(e8);
                    }
                }
                String e9 = (String) list7.get(0);
                Objects.requireNonNull(e9);
                return new NamedList((List) e8, e9);
            }
            case 25: {
                IntWrapper wrapper = new IntWrapper((Integer) p1);
                return wrapper;
            }
            case 26: {
                List<?> list10 = (List<?>) p1;
                Object e11 = list10.get(0);

                // Both entries must be Numbers; for example, [3, 4.5] yields FloatPair(3.0, 4.5).
                float x8 = ((Number) e11).floatValue();
                float y8 = ((Number) list10.get(1)).floatValue();
                FloatPair pair = new FloatPair(x8, y8);
                return pair;
            }
            case 27: {
                List<?> list13 = (List<?>) p1;
                Object e14 = LongPair.defaultValue;
                Object e15 = list13.get(0);
                TextUnitType[] types10 = TextUnit.units;
                Callback0 a7 = DescriptorTable.descriptorTextUnit.secondary;
                Boolean b = Boolean.FALSE;
                ObjectsUtil.areEqual(e15, b);
                TextUnit n11;
                // Each entry is decoded to a TextUnit and only its packed long is kept, so the
                // pair holds the two packed values in list order.
                if (e15 != null) {
                    n11 = (TextUnit) a7.invoke(e15);
                } else {
                    n11 = null;
                }
                // A null entry ends up here and throws.
                Objects.requireNonNull(n11);
                long x14 = n11.packedValue;
                Object e17 = list13.get(1);
                ObjectsUtil.areEqual(e17, b);
                TextUnit n12;
                if (e17 != null) {
                    n12 = (TextUnit) a7.invoke(e17);
                } else {
                    n12 = null;
                }
                Objects.requireNonNull(n12);
                return new LongPair(x14, n12.packedValue);
            }
            case 28: {
                Object defaultValue = CounterWrapper.defaultValue;
                // Unboxes the Integer; a null argument throws.
                return new CounterWrapper((Integer) p1);
            }
            default:
                // Any tag not listed lands here, not only 29, and expects a Float.
                return new FloatWrapper((Float) p1);
        }
    }
}
