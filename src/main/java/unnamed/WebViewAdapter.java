/*
 * Multi-purpose adapter whose kind fixes what target holds, and so which methods can be used.
 * target may hold a weak-keyed set of StopListeners for stopAll, a buffer pool for encodeStream,
 * or a WebView provider factory for createWebView, getStatics and e. It may also hold a velocity
 * tracker for computeMaxVelocity, a DTLS keying context for getState, spring specs for get, or a
 * JobHolder for the timing methods. Each method casts target to the type it expects, so calling a
 * method on an instance of the wrong kind throws ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewAdapter implements DataEncoder, TimedAnimationSpec, DisposableGroup, IndexedValueSpecs, WebkitProviderFactoryAdapter {
    public final byte kind;
    public Object target;

    public WebViewAdapter(float f, float f2, AnimationVector snapshot2) {
        this.kind = (byte) 10;
        int[] table = SpecTables.VALUES;
        // Only a null snapshot with f 1.0 and f2 1500.0 reuses SpeedSpecProvider.INSTANCE; a
        // snapshot gives one spec per dimension (kind 7), and otherwise a single shared spec is
        // used (kind 8).
        Object speedSpecProvider = (snapshot2 == null && f == 1.0f && f2 == 1500.0f) ? SpeedSpecProvider.INSTANCE : snapshot2 != null ? new WebViewAdapter(snapshot2, f, f2) : new WebViewAdapter(f, f2);
        // The chosen provider is wrapped in a JobHolder, which measureTime, valueAt, velocityAt
        // and endVelocity delegate to.
        this.target = new JobHolder(speedSpecProvider, (byte) 12);
    }

    @Override
    public void stopAll() {
        // Iterates a list built from the set rather than the set itself; each element must be a
        // StopListener, or the cast throws.
        ArrayList components = FlowBuilder.toArrayList((Set) this.target);
        int size = components.size();
        for (int i = 0; i < size; i++) {
            ((StopListener) components.get(i)).stop();
        }
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public long measureTime(AnimationVector snapshot2, AnimationVector snapshot22, AnimationVector snapshot23) {
        // Valid only when target is a JobHolder, as set by the kind 10 constructor.
        return ((JobHolder) this.target).measureTime(snapshot2, snapshot22, snapshot23);
    }

    @Override
    public boolean encodeStream(Object obj, File file, ImageLoadOptions options) {
        InputStream inputStream = (InputStream) obj;
        pool bufferPool = (pool) this.target;
        // Borrows a 64 KiB byte array from the pool; the finally block returns it to the pool on
        // success and on failure alike.
        byte[] buffer = (byte[]) bufferPool.get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            // Closing here lets a close failure surface as an IOException and a false result; the
            // later close in finally has no effect on an already closed FileOutputStream.
            outputStream.close();
            return true;
        } catch (IOException e) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            bufferPool.put(buffer);
        }
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object from the factory is adapted to the boundary interface through
        // BoundaryReflection.castTo.
        return (WebViewProviderBoundaryInterface) BoundaryReflection.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    public long computeMaxVelocity(long j) {
        tracker velocityTracker = (tracker) this.target;
        // Both components must be greater than zero; NaN also fails the comparison and is
        // rejected.
        if (!(VelocityComponents.getX(j) > 0.0f) || !(VelocityComponents.getY(j) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=".concat(VelocityComponents.format(j)));
        }
        // Each axis tracker receives its own component of the limit, and the two velocities are
        // packed into one long.
        return VelocityPacking.pack(velocityTracker.xAxis.calculateVelocity(VelocityComponents.getX(j)), velocityTracker.yAxis.calculateVelocity(VelocityComponents.getY(j)));
    }

    @Override
    public String[] e() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    public SecurityParameters getState() {
        // Reads the pending parameters from the DTLS keying context held in target.
        return ((DtlsKeyingContext) this.target).getPendingParams();
    }

    @Override
    public ValueSpec get(int i) {
        // Kind 7 returns the spec for dimension i; kind 8 returns its single spec for any i; every
        // other kind returns target itself and ignores i.
        switch (this.kind) {
            case 7:
                return ((SpringValueSpec[]) this.target)[i];
            case 8:
                return (SpringValueSpec) this.target;
            default:
                return (ValueSpec) this.target;
        }
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryReflection.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public AnimationVector valueAt(long j, AnimationVector snapshot2, AnimationVector snapshot22, AnimationVector snapshot23) {
        return ((JobHolder) this.target).valueAt(j, snapshot2, snapshot22, snapshot23);
    }

    @Override
    public AnimationVector velocityAt(long j, AnimationVector snapshot2, AnimationVector snapshot22, AnimationVector snapshot23) {
        return ((JobHolder) this.target).velocityAt(j, snapshot2, snapshot22, snapshot23);
    }

    @Override
    public AnimationVector endVelocity(AnimationVector snapshot2, AnimationVector snapshot22, AnimationVector snapshot23) {
        return ((JobHolder) this.target).endVelocity(snapshot2, snapshot22, snapshot23);
    }

    public WebViewAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public WebViewAdapter(byte b) {
        this.kind = b;
        // Kind 6 leaves target null; kind 11 gets a velocity tracker; every other kind gets a set
        // backed by a WeakHashMap, whose entries go away once their keys are no longer otherwise
        // reachable.
        switch (b) {
            case 6:
                break;
            case 11:
                this.target = new tracker();
                return;
            default:
                this.target = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    /** The job that receives a DTLS handshake's outcome (kind 15, see TlsClientProtocol.launchSend). */
    public ResultCallbackImpl delegate;

    /** Kind 15: hands the SRTP keys, or the failure, of a DTLS handshake to delegate. */
    public WebViewAdapter(ResultCallbackImpl delegate) {
        this.kind = (byte) 15;
        this.delegate = delegate;
        // target and delegate refer to the same object.
        this.target = delegate;
    }

    public WebViewAdapter(LifecycleHolder lifecycleOwner) {
        this.kind = (byte) 13;
        // Held weakly, so this adapter does not keep the lifecycle owner reachable.
        this.target = new WeakReference(lifecycleOwner);
    }

    public WebViewAdapter(WorkerThreadFactory threadFactory) {
        this.kind = (byte) 3;
        // No core threads and no queue capacity: each task goes straight to an idle thread or a
        // new one, and idle threads end after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
    }

    public WebViewAdapter(AnimationVector snapshot2, float f, float f2) {
        this.kind = (byte) 7;
        // Example: a 3-dimension snapshot gives three specs, each built from f, f2 and that
        // dimension's value.
        int b = snapshot2.size();
        SpringValueSpec[] specs = new SpringValueSpec[b];
        for (int i = 0; i < b; i++) {
            specs[i] = new SpringValueSpec(f, f2, snapshot2.get(i));
        }
        this.target = specs;
    }

    public WebViewAdapter(float f, float f2) {
        this.kind = (byte) 8;
        this.target = new SpringValueSpec(f, f2);
    }
}
