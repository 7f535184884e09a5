/*
 * A base whose one container field changes meaning with the type byte. The byte-only constructor
 * builds an ArrayDeque by default, an ArrayList for 4, a case-insensitive TreeMap for 6, an
 * IntObjectMap for 7 and a plain Object for 9; the other constructors store a given value or a
 * public key. Each helper casts container to the kind it needs, so calling it on an instance built
 * for another kind throws ClassCastException. The helpers cover record lists, a bounded pool,
 * headers, a per-segment cache, and type checks when reading ASN.1 tagged objects.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

public abstract class TaggedContainer implements TlsPeer, Recorder, Encodable, Wildcard {
    public final byte type;
    public final Object container;

    public TaggedContainer(byte t) {
        this.type = t;
        switch (t) {
            default: {
                this.container = new ArrayDeque<>(20);
            }
                break;
            case 4: {
                this.container = new ArrayList<>();
            }
                break;
            case 6: {
                Comparator<String> cmp = String.CASE_INSENSITIVE_ORDER;
                this.container = new TreeMap<>(cmp);
            }
                break;
            case 7: {
                // Reads the shared instance, which initializes its holder class.
                IntObjectMap shared = IntObjectMaps.EMPTY;
                this.container = new IntObjectMap();
            }
                break;
            case 9: {
                this.container = new Object();
            }
                break;
        }
    }

    /**
     * Stores value as-is under type t, for kinds the byte-only constructor doesn't build, such as
     * the Class that checkObjectType needs.
     */
    public TaggedContainer(Object value, byte t) {
        this.type = t;
        this.container = value;
    }

    /**
     * Builds a type-3 instance holding key, which must be non-null and not private; if
     * Check.require or Check.requireFlag returns, throw null raises a NullPointerException. pubKey
     * is not stored.
     */
    public TaggedContainer(MultiTypeWrapper pubKey, AsymmetricKey key) {
        this.type = 3;
        if (key == null) {
            Check.require("'publicKey' cannot be null");
            throw null;
        }
        if (key.isPrivate) {
            Check.requireFlag("'publicKey' must be public");
            throw null;
        }
        this.container = key;
    }

    public abstract void write(DataBuffer data);

    public abstract void flush();

    public abstract void close();

    public abstract Callback0 read(DataBuffer buf);

    public abstract void accept(FocusNode visitor);

    /**
     * Searches candidate's child tree for the object identical to test and records the path as the
     * recursion unwinds, innermost first. For candidate → child A → callback test, it adds (0, A,
     * test) and then (0, candidate, A). A SourceInfo with a null children list matches at once and
     * records (unusedOne, it, null). Any other child type stops the search with a warning and
     * false.
     */
    public boolean findMatchingSource(int unusedOne, SourceInfo candidate, Object test) {
        List l = candidate.children;
        if (l == null) {
            this.addRecord(unusedOne, candidate, null);
            return true;
        }

        int n = l.size();
        for (int i = 0; i < n; i++) {
            Object entry = l.get(i);
            if (entry instanceof ResourceCallback) {
                if (entry == test) {
                    this.addRecord(0, candidate, entry);
                    return true;
                }
            } else {
                if (!(entry instanceof SourceInfo)) {
                    Check.warnUnexpected(entry, "Unexpected child source info ");
                    return false;
                }
                if (this.findMatchingSource(unusedOne, (SourceInfo) entry, test)) {
                    this.addRecord(0, candidate, entry);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires container to be the ArrayList built for type 4; records are appended in call order.
     */
    public void addRecord(int origin, SourceInfo sourceInfo, Object reason) {
        RecordEntry e = new RecordEntry(origin, sourceInfo, reason);
        ArrayList dq = (ArrayList) this.container;
        dq.add(e);
    }

    @Override
    public boolean equals(Object other) {
        // Both branches compare references, because the superclass equals here is Object's.
        switch (this.type) {
            case 0:
                return this == other;
            default: {
                return super.equals(other);
            }
        }
    }

    @Override
    public Certificate2 createDelegate(DelegateRequest origin) {
        return null;
    }

    @Override
    public ResourceDecoder createEncoder(DataHolder holder) {
        // Requires container to be a MarkerType, supplied through the value constructor.
        return new ObjectEncoder((MarkerType) this.container, (byte) 2);
    }

    public void checkObjectType(ObjectValue o) {
        // container must be a Class; a null o fails isInstance and then throws
        // NullPointerException at getClass.
        Class<?> cls = (Class<?>) this.container;
        if (cls.isInstance(o)) {
            return;
        }
        String desc = o.getClass().getName();
        Check.fail("unexpected object: ".concat(desc));
    }

    /**
     * Requires the type-6 TreeMap, so keys that differ only in case replace each other.
     */
    public void putHeader(String key, String value) {
        TreeMap<String, String> headers = (TreeMap<String, String>) this.container;
        headers.put(key, value);
    }

    public String getHeaderValue(String key) {
        TreeMap<String, String> headers = (TreeMap<String, String>) this.container;
        // The lookup ignores case; an absent key yields an empty string instead of null.
        Object o = headers.get(key);
        if (o == null) {
            return "";
        }
        return (String) o;
    }

    /**
     * When wrapped, the tag must be explicit (tagClass 1 or 3), and the created object is returned
     * after the type check. Otherwise tagClass 1 fails. For 3, the object is wrapped by tagType (0
     * gives ArrayMessage, 1 gives ImplicitTagged with 0, any other gives ImplicitTagged with 1,
     * both with length -1) and passed to readImplicitConstructed. For 4, the constructed or
     * primitive reader is chosen by the object's class. Any other value is only type-checked.
     */
    public ObjectValue readObject(TaggedObject tObj, boolean wrapped) {
        StreamUtils.checkNotNull(tObj);
        int tag = tObj.tagClass;
        ObjectSource inner = tObj.value;
        String msg;

        if (wrapped) {
            if (tObj.isExplicit()) {
                ObjectValue built = inner.createObject();
                this.checkObjectType(built);
                this.checkObjectType(built);
                return built;
            }
            msg = "object implicit - explicit expected.";
        } else {
            byte expectedTag = (byte) 1;
            if (expectedTag != tag) {
                ObjectValue obj = inner.createObject();

                if (tag == 3) {
                    ConstructedEncoding helper;
                    byte variant = tObj.tagType;
                    switch (variant) {
                        case 0:
                            helper = new ArrayMessage(obj);
                            break;
                        case 1:
                            ImplicitTagged imp0 = new ImplicitTagged(obj, (byte) 0);
                            helper = imp0;
                            imp0.length = -1;
                            break;
                        default:
                            ImplicitTagged imp = new ImplicitTagged(obj, (byte) 1);
                            helper = imp;
                            imp.length = -1;
                            break;
                    }
                    obj = this.readImplicitConstructed(helper);
                } else if (tag == 4) {
                    if (obj instanceof ConstructedEncoding) {
                        ConstructedEncoding ce = (ConstructedEncoding) obj;
                        obj = this.readImplicitConstructed(ce);
                    } else {
                        PrimitiveEncoding pe = (PrimitiveEncoding) obj;
                        obj = this.readImplicitPrimitive(pe);
                    }
                } else {
                    this.checkObjectType(obj);
                }

                this.checkObjectType(obj);
                return obj;
            }
            msg = "object explicit - implicit expected.";
        }
        // null is returned only if Check.fail returns.
        Check.fail(msg);
        return null;
    }

    /**
     * Both implicit readers throw IllegalStateException here, so unwrapped tagClass 3 and 4
     * succeed only in subclasses that override them.
     */
    public ObjectValue readImplicitConstructed(ConstructedEncoding first) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    public ObjectValue readImplicitPrimitive(PrimitiveEncoding primitive) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /**
     * Two-level cache keyed by segIndex: container, the type-7 IntObjectMap, keeps resolved lists,
     * and view.cache keeps the built Callback0 lists. A hit in the first returns immediately
     * whatever timeUs is, so a later call for the same segment at another time gets the first
     * time's results. On a miss, callbacks are built through view.factory and view.builder if
     * view.cache lacks them, each is applied to timeUs, and the list is cached.
     */
    public List computeChildren(Constraints2 view, int segIndex, long timeUs) {
        IntObjectMap sameCache = (IntObjectMap) this.container;
        List desiredList = (List) sameCache.get(segIndex);
        if (desiredList != null) {
            return desiredList;
        }

        ValueLookup buckets = view.lookup;
        IntObjectMap blockCache = view.cache;
        List offsets = (List) blockCache.get(segIndex);

        if (offsets == null) {
            Object purpose = buckets.key(segIndex);
            Object size = buckets.value(segIndex);
            SuspendFunction2 callback = view.factory.create(segIndex, purpose, size);
            offsets = view.builder.build(purpose, callback);
            blockCache.putEntry(segIndex, offsets);
        }

        int len = offsets.size();
        ArrayList resolved = new ArrayList<>(len);
        for (int k = 0; k < len; k++) {
            Callback0 evt = (Callback0) offsets.get(k);
            resolved.add(evt.apply(timeUs));
        }

        sameCache.putEntry(segIndex, resolved);
        return resolved;
    }

    /**
     * The pool keeps at most 20 entries, the deque's initial capacity; further offers are dropped
     * without notice.
     */
    public void addToPool(PoolEntry p) {
        ArrayDeque<PoolEntry> pool = (ArrayDeque<PoolEntry>) this.container;
        if (pool.size() >= 20) {
            return ;
        }
        pool.offer(p);
    }

    /**
     * Records (code, source, null) only when reason equals ComposeDefaults.DEFAULT; state is not
     * used.
     */
    public void maybeAddRecord(int code, Object reason, SourceInfo source, Object state) {
        boolean cancelled = ObjectsUtil.isEqual(reason, ComposeDefaults.DEFAULT);
        if (!cancelled) {
            return;
        }
        this.addRecord(code, source, null);
    }

    /**
     * An ASN.1 tagged object as readObject takes it (the name TaggedObject in this package is a
     * container subclass): its explicitness in tagClass (1 declared explicit, 2 declared
     * implicit, 3 parsed explicit, 4 parsed implicit), its encoding in tagType (0 DER, 1 BER,
     * 2 DL) and the object it tags.
     */
    public static final class TaggedObject {
        public final int tagClass;
        public final byte tagType;
        public final ObjectSource value;

        public TaggedObject(int tagClass, byte tagType, ObjectSource value) {
            this.tagClass = tagClass;
            this.tagType = tagType;
            this.value = value;
        }

        public boolean isExplicit() {
            return tagClass == 1 || tagClass == 3;
        }
    }
}
