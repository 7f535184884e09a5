/*
 * A multi-purpose holder whose store field takes a different runtime type per use. The type is set
 * by the constructor overload or kind byte, and is replaced later only by configure (lazy RSA
 * core) and runAndWatch (manager promotion). Most methods cast store to the type they need, so
 * each works only on an instance built for it. Uses include a pass-through digest buffer, an RSA
 * block wrapper, a connection finder, polynomial arithmetic modulo 3329 over short[256] arrays and
 * vectors or matrices of them, non-observed snapshot reads, pointer-change tracking, focus and
 * keyboard helpers, SRTLA link callbacks and profile-install result logging.
 */
package unnamed;

import android.graphics.Region;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Magnifier;

import androidx.profileinstaller.ProfileInstallReceiver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ValueHolder3 implements RsaBlockEngine, Digest, ConnectionFinder, InstallCallback, ConnectionEvents {

    /**
     * Its runtime type is fixed by how the instance was built; a method called on the wrong kind
     * of instance fails with ClassCastException.
     */
    public Object store;
    /** As the owner of bonded SRTLA links: their registry (a ConnectionRegistry). */
    public Object value;

    /**
     * The kind selects the store: 8 a copy-on-write list, 9 TimeWindow(500L), 10 the byte buffer
     * behind the digest methods, 12 the pointer map for producePointerChanges, 13 one polynomial
     * of 256 shorts, 19 an insertion-ordered set, 21 a Region for setRegion. Any other value gives
     * an entered ManagedValuesStore.
     */
    public ValueHolder3(byte kind) {
        switch (kind) {
            case 8: {
                this.store = new CopyOnWriteArrayList();
                new HashMap();
                break;
            }
            case 9: {
                this.store = new TimeWindow(500L);
                break;
            }
            case 10: {
                this.store = new ClearableByteArrayStream();
                break;
            }
            case 12: {
                this.store = new LongSparseMap();
                break;
            }
            case 13: {
                this.store = new short[256];
                break;
            }
            case 19: {
                this.store = new LinkedHashSet();
                break;
            }
            case 21: {
                this.store = new Region();
                break;
            }
            default: {
                ManagedValuesStore valuesStore = new ManagedValuesStore();
                this.store = valuesStore;
                // A store already marked disposed is kept but never entered.
                if (valuesStore.disposed) {
                    break;
                }
                // The entered flag, set right after enter() below, guards against entering the
                // same store twice.
                if (valuesStore.entered) {
                    StateChecks.throwIllegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                valuesStore.enter();
                valuesStore.entered = true;
                break;
            }
        }
    }

    /**
     * Builds a vector of count polynomials, each a kind-13 holder with its own short[256]; ntt and
     * packCoefficients walk this array. A count of 0 gives an empty vector, and a negative count
     * throws NegativeArraySizeException.
     */
    public ValueHolder3(int count) {
        this.store = new ValueHolder3[count];
        for (int i = 0; i < count; i++) {
            ((ValueHolder3[])this.store)[i] = new ValueHolder3((byte)13);
        }
    }

    public ValueHolder3() {
    }

    /**
     * Wraps the measurable in a ScopedValue with the default scope settings.
     */
    public ValueHolder3(Measurable measurable) {
        ScopedValue scopedValue = new ScopedValue(ScopeDefaults.DEFAULT, measurable);
        this.store = scopedValue;
    }

    public ValueHolder3(Object object) {
        this.store = object;
    }

    /**
     * Builds a matrix of params.rows rows, each a PolyVector made with mode 1; multiplyAccumulate
     * and sampleMatrix treat store as this row array.
     */
    public ValueHolder3(LatticeParams params) {
        byte e = params.rows;
        PolyVector[] vectors = new PolyVector[e];
        this.store = vectors;
        for (int implicitVectorIndex = 0; implicitVectorIndex < e; ++implicitVectorIndex) {
            ((PolyVector[])this.store)[implicitVectorIndex] = new PolyVector(params, (byte)1);
        }
    }

    public ValueHolder3(View view) {
        // From API 30 the keyboard is driven through an insets-based controller bound to the view.
        // Older versions get a nested holder whose store is the view itself, which is the form
        // focusView and hideKeyboard expect.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsKeyboardController controller = new InsetsKeyboardController(view);
            controller.view = view;
            this.store = controller;
            return;
        }
        ValueHolder3 fallback = new ValueHolder3((Object) view);
        this.store = fallback;
    }

    /**
     * Reads the measurer's current content without recording the read in the active snapshot. It
     * then measures item n using that content's key, the measurer's cross-axis size and a lambda
     * carrying n and the content.
     */
    public static MeasuredItem resolveValue(ValueHolder3 holder, int n) {
        LazyItemMeasurer measurer = (LazyItemMeasurer) holder.store;
        StateSnapshot snapshot = SelectKt.currentSnapshot();
        // The read observer is captured before the switch so restoreNonObservable can put it back.
        Callback0 readObserver = snapshot != null ? snapshot.readObserver() : null;
        StateSnapshot previous = SelectKt.makeCurrentNonObservable(snapshot);
        ItemContent content;
        try {
            content = (ItemContent) measurer.content.getValue();
        }
        finally {
            // Runs even when getValue throws, so the caller's snapshot and observer are
            // reinstated.
            SelectKt.restoreNonObservable(snapshot, previous, readObserver);
        }
        return measurer.itemProvider.getAndMeasure(n, content.key, measurer.crossAxisSize, new ItemMeasureLambda(n, content));
    }

    // Rejection sampling: every 3 bytes give two 12-bit candidates, kept when below q = 3329.
    public static int unpackPairs(ValueHolder3 holder, int n, int n2, byte[] byArray, int n3) {
        // n4 counts accepted coefficients, written from index n onward. The loop ends once n2 are
        // accepted or fewer than 3 of the n3 usable bytes remain. The result can therefore fall
        // short of n2, and the caller must ask again.
        int n4 = 0;
        int position = 0;
        while (n4 < n2) {
            int next = position + 3;
            if (next > n3) break;
            short s = (short)(byArray[position] & 0xFF);
            short s2 = (short)(byArray[position + 1] & 0xFF);
            // Example: bytes 0x01, 0x23, 0x45 give s3 = 0x2301 & 0xFFF = 769 and s5 = (0x450 |
            // 0x2) & 0xFFF = 1106. Both are below 3329, so both are kept.
            short s3 = (short)((short)(s | s2 << 8) & 0xFFF);
            short s5 = (short)(((short)(byArray[position + 2] & 0xFF) << 4 | s2 >> 4) & 0xFFF);
            if (s3 < 3329) {
                ((short[])holder.store)[n + n4++] = s3;
            }
            // The second candidate re-checks the quota, so with one slot left it is dropped and
            // nothing is written past n + n2.
            if (n4 < n2 && s5 < 3329) {
                ((short[])holder.store)[n + n4++] = s5;
            }
            position = next;
        }
        return n4;
    }

    /**
     * Schedules a prefetch for each (item index, packed constraints) pair of line n and returns
     * the handles in line order; a missing layout gives an empty list.
     */
    public ArrayList collectItems(int n) {
        ArrayList<Object> arrayList = new ArrayList<>();
        GridPrefetcher prefetcher = (GridPrefetcher) this.store;
        StateSnapshot snapshot = SelectKt.currentSnapshot();
        Callback0 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        StateSnapshot previous = SelectKt.makeCurrentNonObservable(snapshot);
        try {
            // The layout is read while the snapshot is non-observable, so this lookup does not
            // subscribe the caller to layout changes.
            GridLayoutInfo layoutInfo = prefetcher.useCachedLayout ? prefetcher.cachedLayoutInfo : (GridLayoutInfo) prefetcher.layoutInfoState.getValue();
            if (layoutInfo != null) {
                // One counter object starting at 1 is shared by every dispatch lambda scheduled
                // for this line.
                SocketStateMachine socketStateMachine = new SocketStateMachine();
                socketStateMachine.count = 1;
                List list = (List) layoutInfo.lineProvider.getLineItems(n);
                int n2 = list.size();
                for (int implicitVectorIndex = 0; implicitVectorIndex < n2; ++implicitVectorIndex) {
                    Pair object2 = (Pair) list.get(implicitVectorIndex);
                    PrefetchScheduler scheduler = prefetcher.prefetchState;
                    int n3 = ((Number) object2.first).intValue();
                    long l = ((PackedConstraints) object2.second).packed;
                    TypedDelegate typedDelegate = GridPrefetcher.sharedDelegate;
                    DispatchLambda dispatchLambda = new DispatchLambda(null, socketStateMachine, list, n, layoutInfo.layoutState);
                    arrayList.add(scheduler.schedule(n3, l, false, dispatchLambda));
                }
            }
        }
        finally {
            SelectKt.restoreNonObservable(snapshot, previous, readObserver);
        }
        return arrayList;
    }

    @Override
    public void configure(boolean bl, CipherParams params) {
        RsaCore rsaCore = (RsaCore)this.store;
        if (rsaCore == null) {
            rsaCore = new RsaCore((byte)3, false);
            this.store = rsaCore;
        }
        rsaCore.init(bl, params);
    }

    @Override
    public int doFinal(byte[] byArray,
                       int n) {
        // Size is read before copying because the reset below clears the buffer, making the next
        // digest cover only bytes written since. The output array needs size() bytes free from
        // offset n, and that byte count is returned.
        int n2 = ((ClearableByteArrayStream)this.store).size();
        ((ClearableByteArrayStream)this.store).copyTo(byArray, n);
        ((Digest)this).reset();
        return n2;
    }

    @Override
    public void updateByte(byte by) {
        // An IOException from the stream is rethrown unchanged and unchecked rather than wrapped.
        try {
            ((OutputStream)this.store).write(by);
            return;
        }
        catch (IOException iOException) {
            throw sneakyRethrow(iOException);
        }
    }

    @Override
    public void update(byte in) {
        updateByte(in);
    }

    @Override
    public String getAlgorithmName() {
        // The digest is a pass-through: its output is the buffered input itself, so getDigestSize
        // grows with every update until reset.
        return "NULL";
    }

    @Override
    public int getDigestSize() {
        return ((ClearableByteArrayStream)this.store).size();
    }

    /**
     * The store must be the Region from kind 21; the bounds replace the region's previous shape.
     */
    public void setRegion(IntBounds bounds) {
        ((Region)this.store).set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public ActiveConnection takeNext() {
        // Tries plans until one connects or the call is canceled. A plan that is not ready
        // connects TCP first, then runs TLS and the rest only if TCP returned neither a follow-up
        // plan nor an error. A follow-up plan goes to the front of the deferred queue and is tried
        // next.
        try {
            IOException iOException = null;
            while (!((ConnectPlanner)this.store).call.canceled) {
                try {
                    ConnectPlan plan = ((ConnectPlanner)this.store).plan();
                    if (!plan.isReady()) {
                        ConnectResult result = plan.connectTcp();
                        // n is 1 only when the TCP step produced neither a follow-up plan nor an
                        // error.
                        int n = result.nextPlan == null && result.throwable == null ? 1 : 0;
                        if (n != 0) {
                            result = plan.connectTlsEtc();
                        }
                        ConnectPlan nextPlan = result.nextPlan;
                        Throwable throwable = result.throwable;
                        if (throwable != null) {
                            // A throwable that is not an IOException skips the retry handler below
                            // and reaches the outer catch.
                            throw throwable;
                        }
                        if (nextPlan != null) {
                            ((ConnectPlanner)this.store).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return plan.handleSuccess();
                }
                catch (IOException iOException2) {
                    // The first failure is the one eventually thrown; later failures are attached
                    // to it as suppressed exceptions.
                    if (iOException == null) {
                        iOException = iOException2;
                    } else {
                        Closeables.addSuppressed(iOException, iOException2);
                    }
                    // A fatal failure stops retrying at once and throws the accumulated exception,
                    // not only the fatal one.
                    if (iOException2 instanceof FatalConnectException) {
                        throw iOException;
                    }
                    // Retries only while the planner has another route; otherwise the accumulated
                    // failure is thrown.
                    if (((ConnectPlanner)this.store).hasNext(null)) continue;
                    throw iOException;
                }
            }
            // Reached only after cancellation ends the loop.
            Assertions.ioFailure("Canceled");
            return null;
        }
        catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public byte[] processBlock(byte[] byArray, int n) {
        // Requires configure to have run first. The block then passes through convertInput, the
        // core's processBlock and convertOutput, in that order.
        RsaCore rsaCore = (RsaCore)this.store;
        if (rsaCore == null) {
            Assertions.stateFailure("RSA engine not initialised");
            return null;
        }
        return rsaCore.convertOutput(rsaCore.processBlock(rsaCore.convertInput(byArray, n)));
    }

    @Override
    public ConnectPlanner getQueue() {
        return (ConnectPlanner)this.store;
    }

    @Override
    public void reset() {
        ((ClearableByteArrayStream)this.store).reset();
    }

    @Override
    public void update(byte[] byArray, int n, int n2) {
        try {
            ((OutputStream)this.store).write(byArray, n, n2);
            return;
        }
        catch (IOException iOException) {
            throw sneakyRethrow(iOException);
        }
    }

    // Barrett reduction of every coefficient modulo q = 3329.
    public void barrettReduce() {
        for (int n = 0; n < 256; ++n) {
            // 20159 is 2^26 / 3329 rounded (67108864 / 3329 ≈ 20158.9), so (c * 20159) >> 26
            // estimates c / 3329 rounded down. For c = 4000 the shift gives 1, leaving 671. For c
            // = 3328 it gives 0, so the value stays. For c = -1 it gives -1, and the value becomes
            // 3328.
            int n2 = ((short[])this.store)[n] * 20159;
            int n3 = n2 >> 26;
            ((short[])this.store)[n] = (short)(((short[])this.store)[n] - n3 * 3329);
        }
    }

    /**
     * For each row i of this matrix, overwrites left.polys[i] with the sum over columns n of
     * row[n] times right.polys[n]. Right must hold at least as many polynomials as the
     * destination's column count.
     */
    public void multiplyAccumulate(PolyVector left, PolyVector right) {
        DataHolder[] rightPolys = right.polys;
        for (int i = 0; i < ((PolyVector[]) store).length; i++) {
            DataHolder dataHolder = left.polys[i];
            PolyVector row = ((PolyVector[]) store)[i];
            // The column count comes from the parameters stored on each destination polynomial.
            LatticeParams engine = (LatticeParams) dataHolder.secondary;
            int[] nArray = new int[256];
            TypedDelegate symmetric = engine.symmetric;
            // Column 0 initialises the destination with pointwiseMultiply. Later columns are
            // Montgomery-reduced into the scratch array, then added coefficient by coefficient
            // with no further reduction.
            dataHolder.pointwiseMultiply(row.polys[0], rightPolys[0]);
            int n = 1;
            while (n < engine.columns) {
                DataHolder dataHolder3 = row.polys[n];
                DataHolder dataHolder4 = rightPolys[n];
                for (int i2 = 0; i2 < 256; i2++) {
                    nArray[i2] = Reduction.montgomeryReduce((long) ((int[]) dataHolder3.primary)[i2] * ((int[]) dataHolder4.primary)[i2]);
                }
                for (int i3 = 0; i3 < 256; i3++) {
                    ((int[]) dataHolder.primary)[i3] = ((int[]) dataHolder.primary)[i3] + nArray[i3];
                }
                ++n;
            }
        }
    }

    /**
     * Transforms each polynomial of this vector in place, then Barrett-reduces it. It runs seven
     * layers with lengths 128, 64, ..., 2 and one zeta per block, using 1 + 2 + ... + 64 = 127
     * zetas read from index 1 onward.
     */
    public void ntt() {
        for (int n = 0; n < ((ValueHolder3[]) store).length; ++n) {
            ValueHolder3 valueHolder3 = ((ValueHolder3[]) store)[n];
            short[] sArray = (short[]) valueHolder3.store;
            int n2 = 1;
            int n3 = 128;
            while (n3 >= 2) {
                for (int i = 0; i < 256; i += 2 * n3) {
                    short s = ((short[]) NttTables.zetas)[n2++];
                    for (int j = i; j < i + n3; ++j) {
                        short s2 = sArray[j];
                        // Butterfly: t = montgomeryReduce(a[j + len] * zeta), then a[j + len] =
                        // a[j] - t and a[j] = a[j] + t, both using the old a[j] held in s2.
                        short s3 = CoreUtils.montgomeryReduce(sArray[j + n3] * s);
                        sArray[j + n3] = (short) (s2 - s3);
                        sArray[j] = (short) (s2 + s3);
                    }
                }
                n3 >>= 1;
            }
            valueHolder3.barrettReduce();
        }
    }

    /**
     * Fills every matrix entry from the seed. Entry (row n, column n3) is squeezed from the XOF
     * after it absorbs the seed and a two-byte nonce, and accepted 12-bit candidates fill its 256
     * coefficients.
     */
    public void sampleMatrix(byte[] byArray) {
        for (int n = 0; n < ((PolyVector[])this.store).length; ++n) {
            PolyVector row = ((PolyVector[])this.store)[n];
            int n4 = n << 8;
            for (int n3 = 0; n3 < row.polys.length; ++n3) {
                DataHolder poly = row.polys[n3];
                // The nonce is s = row * 256 + column, sent low byte first; row 1, column 2 gives
                // s = 258 and bytes {2, 1}.
                short s = (short)(n4 + n3);
                ShakeDigest xof = (ShakeDigest)((TypedDelegate)poly.tertiary).secondary;
                // Five 168-byte blocks (840 bytes), plus two spare bytes for carried leftovers.
                byte[] buffer = new byte[842];
                // Reset so state from the previous entry does not carry into this one.
                xof.reset();
                byte[] nonce = {(byte)s, (byte)(s >> 8)};
                xof.update(byArray, 0, byArray.length);
                xof.update(nonce, 0, 2);
                int n6 = 840;
                xof.doOutput(buffer, 0, 840);
                // squeeze further 168-byte blocks, carrying over leftover bytes, until 256 coefficients are accepted
                for (int i = DataHolder.unpackSimpleCoefficients(poly, 0, 256, buffer, 840); i < 256; i += DataHolder.unpackSimpleCoefficients(poly, i, 256 - i, buffer, n6)) {
                    // n9 is the tail that did not form a full 3-byte group. After the first
                    // squeeze, 840 % 3 = 0, so nothing is carried: the next block lands at index 0
                    // and n6 becomes 168.
                    int n9 = n6 % 3;
                    for (int n5 = 0; n5 < n9; ++n5) {
                        buffer[n5] = buffer[n6 - n9 + n5];
                    }
                    xof.doOutput(buffer, n9, 168);
                    n6 = 168 + n9;
                }
            }
        }
    }

    /**
     * Absorbs 32 bytes from offset 32 of the input plus the nonce byte, then squeezes 128 bytes
     * (1024 bits). Each 4-bit group becomes one coefficient in [-2, 2], filling all 256 entries of
     * this short[256].
     */
    public void sampleCbd2(byte by, ShakeDigest xof, byte[] byArray) {
        byte[] byArray2 = new byte[128];
        xof.update(byArray, 32, 32);
        xof.updateByte(by);
        xof.doFinal(byArray2, 0, byArray2.length);
        for (int n2 = 0; n2 < 32; ++n2) {
            int n3;
            int n4 = Pack.littleEndianToInt(byArray2, n2 * 4);
            int n5 = n4 >>> 1 & 0x55555555;
            // Adding each bit to its upper neighbour leaves sixteen 2-bit fields, each holding the
            // count of set bits in its pair.
            int n6 = (n4 &= 0x55555555) + n5;
            for (n3 = 0; n3 < 8; ++n3) {
                short s = (short)(n6 >>> n3 * 4 & 3);
                byte by2 = 2;
                n5 = n3 * 4 + by2;
                // The coefficient is field 2k minus field 2k+1. Example: low nibble 0111 gives an
                // n6 nibble of 0110, so s = 2, s2 = 1 and the coefficient is 1.
                short s2 = (short)(n6 >>> n5 & 3);
                ((short[]) store)[n2 * 8 + n3] = (short) (s - s2);
            }
        }
    }

    /**
     * Same pattern with 192 bytes: each 24-bit little-endian group yields four coefficients in
     * [-3, 3], and 64 groups times 4 gives 256.
     */
    public void sampleCbd3(byte by, ShakeDigest xof, byte[] byArray) {
        byte[] byArray2 = new byte[192];
        xof.update(byArray, 32, 32);
        xof.updateByte(by);
        xof.doFinal(byArray2, 0, byArray2.length);
        for (int n2 = 0; n2 < 64; ++n2) {
            int n4 = n2 * 3;
            int n5 = byArray2[n4] & 0xFF | (byArray2[n4 + 1] & 0xFF) << 8;
            int n6 = (byArray2[n4 + 2] & 0xFF) << 16 | n5;
            // 0x249249 selects the lowest bit of every 3-bit field, so the three shifted, masked
            // terms add up to the number of set bits in each field.
            int n7 = (n6 & 0x249249) + (n6 >>> 1 & 0x249249) + (n6 >>> 2 & 0x249249);
            for (int n8 = 0; n8 < 4; ++n8) {
                // The coefficient is one 3-bit count minus the next; six source bits 011111 give
                // counts 3 (low field 111) and 2 (high field 011), so the coefficient is 1.
                int shift = n8 * 6;
                ((short[]) store)[n2 * 4 + n8] = (short) ((short) (n7 >>> shift & 7) - (short) (n7 >>> shift + 3 & 7));
            }
        }
    }

    /**
     * Packs the magnifier's width into the high 32 bits and its height into the low 32; the mask
     * keeps a negative height from sign-extending over the width. Example: 100 x 50 gives (100 <<
     * 32) | 50.
     */
    public long getSize() {
        long l = ((Magnifier)this.store).getWidth();
        long l2 = 4294967295L;
        return l << 32 | l2 & (long)((Magnifier)this.store).getHeight();
    }

    /**
     * Text editors and views in edit mode take focus themselves; otherwise the hierarchy's current
     * focus is used, falling back to the content root. The deferred task is posted only when the
     * chosen view holds window focus. A null store does nothing.
     */
    public void focusView() {
        View view = (View)this.store;
        if (view != null) {
            View view2;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                view2 = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                view2 = view;
            }
            if (view2 == null) {
                view2 = view.getRootView().findViewById(android.R.id.content);
            }
            if (view2 != null && view2.hasWindowFocus()) {
                view2.post(new DeferredTaskRunnable(view2, (byte) 14));
            }
        }
    }

    public void hideKeyboard() {
        // Uses the view's window token with flags 0; a null store does nothing.
        View view = (View)this.store;
        if (view != null) {
            ((InputMethodManager)view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Drops packets from a connection of an older generation, or arriving before a config is set;
     * otherwise the bytes go to the config's apply.
     */
    public void onData(SrtlaConnection connection3, byte[] byArray) {
        MediaBitrateAction config;
        if (connection3.matchesGeneration(((ConnectionManager)this.store).sequence.get()) && (config = ((ConnectionManager)this.store).config) != null) {
            config.apply(byArray);
        }
    }

    @Override
    public void onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the code to a label. Codes 6, 7 and 8 log as errors with object as the throwable, so
     * object must then be a Throwable or null. Every other code logs at debug, with an empty label
     * for unknown codes such as 9. The raw code is then stored on the receiver.
     */
    @Override
    public void onResult(int n, Object object) {
        int n2;
        String string = null;
        switch (n) {
            case 1: {
                string = "RESULT_INSTALL_SUCCESS";
                n2 = 1;
                break;
            }
            case 2: {
                string = "RESULT_ALREADY_INSTALLED";
                n2 = 2;
                break;
            }
            case 3: {
                string = "RESULT_UNSUPPORTED_ART_VERSION";
                n2 = 3;
                break;
            }
            case 4: {
                string = "RESULT_NOT_WRITABLE";
                n2 = 4;
                break;
            }
            case 5: {
                string = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                n2 = 5;
                break;
            }
            case 6: {
                string = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                n2 = 6;
                break;
            }
            case 7: {
                string = "RESULT_IO_EXCEPTION";
                n2 = 7;
                break;
            }
            case 8: {
                string = "RESULT_PARSE_EXCEPTION";
                n2 = 8;
                break;
            }
            case 10: {
                string = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                n2 = 10;
                break;
            }
            case 11: {
                string = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                n2 = 11;
                break;
            }
            default: {
                string = "";
                n2 = n;
            }
        }
        if (n2 != 6 && n2 != 7 && n2 != 8) {
            Log.d((String)"ProfileInstaller", (String)string);
        } else {
            Log.e((String)"ProfileInstaller", (String)string, (Throwable)object);
        }
        ((ProfileInstallReceiver)this.store).setResultCode(n);
    }

    /**
     * Serialises each polynomial of this vector into 384 bytes at offset i * 384 (256 coefficients
     * times 12 bits), so the output needs 384 bytes per polynomial. Coefficients are normalised in
     * place first.
     */
    public void packCoefficients(byte[] byArray) {
        for (int i = 0; i < ((ValueHolder3[]) store).length; i++) {
            ValueHolder3 poly = ((ValueHolder3[]) store)[i];
            int n = i * 384;
            short[] sArray = (short[]) poly.store;
            // conditional subtraction of q = 3329 so every coefficient lies in [0, q)
            for (int a = 0; a < 256; ++a) {
                short s = (short) (sArray[a] - 3329);
                // s >> 15 is -1 only when s is negative, which adds q back: 3400 becomes 71 and
                // 100 stays 100. A single subtraction covers inputs in [0, 2q).
                sArray[a] = (short) (s + (s >> 15 & 3329));
            }
            for (int a = 0; a < 128; ++a) {
                int m = 2 * a;
                short s = sArray[m];
                short s2 = sArray[m + 1];
                int offset = 3 * a + n;
                // Two 12-bit values fill 3 bytes, low bits first: 769 and 1106 pack to 0x01, 0x23,
                // 0x45, the same bytes as the unpackPairs example.
                byArray[offset] = (byte) s;
                byArray[offset + 1] = (byte) (s >> 8 | s2 << 4);
                byArray[offset + 2] = (byte) (s2 >> 4);
            }
        }
    }

    public void handleRegNgp(SrtlaConnection connection3) {
        // Ignored for stale generations. Only a manager in WAIT_FOR_PROBE advances to
        // WAIT_FOR_GROUP_ID, so a probe reply in any other state is only logged.
        if (connection3.matchesGeneration(((ConnectionManager)this.store).sequence.get())) {
            SrtlaRegistrationState connectionState3 = ((ConnectionManager)this.store).state;
            String string = connection3.label;
            Log.d((String)"Srtla", (String)("srtla-client: onRegNgp state=" + connectionState3 + " conn=" + string));
            SrtlaRegistrationState connectionState32 = ((ConnectionManager)this.store).state;
            SrtlaRegistrationState connectionState33 = SrtlaRegistrationState.WAIT_FOR_PROBE;
            if (connectionState32 == connectionState33) {
                ((ConnectionManager)this.store).state = SrtlaRegistrationState.WAIT_FOR_GROUP_ID;
                Object object = connection3.lock;
                // A new random 256-byte group id and a fresh REG1 attempt with zero retries are
                // set together under the connection's lock; the registration is sent after the
                // lock is released.
                synchronized (object) {
                    byte[] groupId = new byte[256];
                    RandomHolder.generator.nextBytes(groupId);
                    connection3.groupId = groupId;
                    connection3.regState = RegStep.REG1;
                    connection3.regTimestamp = CoreUtils.elapsedNow();
                    connection3.regRetries = 0;
                }
                connection3.sendReg();
            }
        }
    }

    public void handleRegistered(SrtlaConnection connection3) {
        // Ignored for stale generations. From WAIT_FOR_REGISTERED the manager moves to RUNNING and
        // then fires the listener if one is set; in any other state the event is only logged.
        if (connection3.matchesGeneration(((ConnectionManager)this.store).sequence.get())) {
            Log.d((String)"Srtla", (String)("srtla-client: onRegistered state=" + ((ConnectionManager)this.store).state));
            SrtlaRegistrationState connectionState3 = ((ConnectionManager)this.store).state;
            SrtlaRegistrationState connectionState32 = SrtlaRegistrationState.WAIT_FOR_REGISTERED;
            if (connectionState3 == connectionState32) {
                ((ConnectionManager)this.store).state = SrtlaRegistrationState.RUNNING;
                ConnectionAction listener = ((ConnectionManager)this.store).listener;
                if (listener != null) {
                    listener.invoke();
                }
            }
        }
    }

    /**
     * The store maps pointer id to the previous down-state record. Each pointer in the event
     * becomes a change that pairs its current data with the previous record, and the map is
     * updated for the next event.
     */
    public TaggedPair producePointerChanges(TypedDelegate event, PositionCalculator calculator) {
        LongSparseMap previousData = (LongSparseMap) this.store;
        ArrayList pointers = (ArrayList) event.secondary;
        LongSparseMap changes = new LongSparseMap(pointers.size());
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerInputData pointer = (PointerInputData) pointers.get(i);
            long id = pointer.id;
            long[] keys = previousData.keys;
            int index = ArraySearch.binarySearch(previousData.size, id, keys);
            Object found;
            // A missing id, or a slot marked deleted, counts as no previous data.
            if (index < 0 || (found = previousData.values[index]) == SparseArrays.DELETED) {
                found = null;
            }
            PreviousPointerData previous = (PreviousPointerData) found;
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no previous record uses its own uptime and position as the previous
            // values, with previous down false.
            if (previous == null) {
                previousUptime = pointer.uptime;
                previousPosition = pointer.position;
                previousDown = false;
            } else {
                previousUptime = previous.uptime;
                previousDown = previous.down;
                // Stored positions are in screen space and are converted to local coordinates
                // through the calculator for this event.
                previousPosition = calculator.screenToLocal(previous.positionOnScreen);
            }
            long changeId = pointer.id;
            changes.put(changeId, new PointerInputChange(changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.historical == null ? null : new java.util.ArrayList(pointer.historical), pointer.scrollDelta, 1.0f, 0L, 0L));
            boolean down = pointer.down;
            // Only pointers still down are kept; a lifted pointer is removed, so its next
            // appearance has no previous record.
            if (down) {
                previousData.put(id, new PreviousPointerData(pointer.uptime, pointer.positionOnScreen, down));
            } else {
                previousData.remove(id);
            }
        }
        return new TaggedPair(changes, event, (byte) 7);
    }

    /**
     * Runs block with its state reads recorded against target, then commits; a disposed manager
     * (null store) fails first.
     */
    public Object runAndWatch(WatchTarget target, ZeroArgFunction block) {
        if ((SubscriptionManager) this.store == null) {
            ManagerChecks.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager manager = (SubscriptionManager) this.store;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            TargetKey channel = single.channel;
            // A single-channel manager already bound to another target is promoted to a
            // multi-channel one; an unbound manager, or one bound to the same target, is used as
            // is.
            if (channel != null && !channel.equals(target)) {
                MultiChannelManager multi = new MultiChannelManager();
                TargetKey promoted = single.channel;
                if (promoted == null) {
                    ManagerChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectSlots subscribers = single.subscribers;
                ArrayList entries = multi.entries;
                // With no subscriber set, the lone subscriber moves over; otherwise each element
                // of the set does. All are tagged with the old channel.
                if (subscribers == null) {
                    Object subscriber = single.subscriber;
                    entries.add(new ChannelSubscription(subscriber, promoted));
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    int lastGroup = metadata.length - 2;
                    // visit every occupied slot; each metadata word holds eight control bytes
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is scanned unless the test equals 0x8080808080808080 (the
                            // signed value shown). That requires every control byte to have its
                            // top bit set, meaning no slot in the group is occupied.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group before lastGroup, where ~(negative)
                                // >>> 31 is 0, and 7 for lastGroup itself, where ~0 >>> 31 is 1.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element is moved.
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new ChannelSubscription(element, promoted));
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // walk there.
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager is committed and the old one disposed before the new one
                // replaces store.
                multi.commit();
                single.dispose();
                this.store = multi;
            }
        }
        SubscriptionManager active = (SubscriptionManager) this.store;
        Callback0 observer = active.readObserverFor(target);
        // The nested snapshot routes reads made in block to the observer for target.
        StateSnapshot snapshot = SnapshotFactory.current().takeNestedSnapshot(observer);
        active.prepare(target);
        Object result;
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                // The previous snapshot is restored, and the nested one disposed, even if block
                // throws; commit runs only on a normal return.
                StateSnapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        active.commit();
        return result;
    }

    /**
     * Throws any throwable unchanged without declaring it, by casting to an inferred unchecked
     * type; the RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
