/*
 * Keeps named overlay filters on a stream's OpenGL interface, the coroutine jobs that animate
 * them, and a per-key on/off status that is reported grouped by group name. Each key maps to at
 * most one GlCallback in filters and one job in filterJobs; callbacks are created on first use and
 * attached to the stream's GL interface. Status changes go into filterStatuses and
 * filterStatusGroups, then through dispatchGroupedStatus, which hands the grouped result to
 * dispatcher. Most entry points return early while isDisabled yields true, but applyAudioMute,
 * dispatchGroupedStatus and release do not check it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.pedro.encoder.input.sources.audio.AudioSource;
import com.pedro.encoder.input.sources.audio.MicrophoneSource;
import com.pedro.encoder.input.sources.audio.MixAudioSource;
import com.pedro.library.base.StreamBase;
import com.pedro.library.view.GlStreamInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** Manages the OpenGL filter callbacks of a stream, their grouped status and the microphone's
 *  mute and volume state. */
public final class StreamEffectsManager {
    public final StreamBase stream;
    /**
     * Both suppliers are read on every applyAudioMute call; they must return a Boolean and a
     * Number, since a null result fails at getClass.
     */
    public final Function0 isMuted;
    public final Function0 volumeSupplier;
    public final VolumeMeter scopeAction;
    public final CoroutineScope coroutineScope;
    public final Function0 isDisabled;
    /**
     * Status reports and follow-up action objects are passed to dispatcher rather than handled in
     * this class.
     */
    public final Function1 dispatcher;
    public MixingAudioSource audioSource;
    /**
     * Filter key to its GlCallback; being concurrent, creation through putIfAbsent yields one
     * callback per key.
     */
    public final ConcurrentHashMap filters;
    /**
     * Filter key to its running animation job; starting a new animation cancels the previous job
     * for that key.
     */
    public final ConcurrentHashMap filterJobs;
    public final ConcurrentHashMap pendingFilters;
    /**
     * Filter key to its latest on/off flag; filterStatusGroups holds the same key's group name.
     */
    public final ConcurrentHashMap filterStatuses;
    public final ConcurrentHashMap filterStatusGroups;

    public StreamEffectsManager(StreamBase stream, Function0 isMuted, Function0 volumeSupplier, VolumeMeter scopeAction, CoroutineScope coroutineScope, Function0 isDisabled, Function1 dispatcher) {
        this.stream = stream;
        this.isMuted = isMuted;
        this.volumeSupplier = volumeSupplier;
        this.scopeAction = scopeAction;
        this.coroutineScope = coroutineScope;
        this.isDisabled = isDisabled;
        this.dispatcher = dispatcher;
        this.filters = new ConcurrentHashMap();
        this.filterJobs = new ConcurrentHashMap();
        this.pendingFilters = new ConcurrentHashMap();
        this.filterStatuses = new ConcurrentHashMap();
        this.filterStatusGroups = new ConcurrentHashMap();
    }

    /**
     * Reads the current mute flag and volume and applies both to the microphone behind the
     * stream's audio source: the microphoneSource of a MixingAudioSource, or the source itself
     * when it is a MicrophoneSource or MixAudioSource. Any other source type is left unchanged.
     */
    public final void applyAudioMute() {
        AudioSource source = this.stream.getAudioSource();
        if (source instanceof MixingAudioSource) {
            MicrophoneSource microphone = ((MixingAudioSource) source).microphoneSource;
            Object muted = this.isMuted.invoke();
            muted.getClass();
            if (((Boolean) muted).booleanValue()) {
                microphone.mute();
            } else {
                microphone.unMute();
            }
            Object volume = this.volumeSupplier.invoke();
            volume.getClass();
            microphone.setMicrophoneVolume(((Number) volume).floatValue());
        } else if (source instanceof MicrophoneSource) {
            Object muted = this.isMuted.invoke();
            muted.getClass();
            if (((Boolean) muted).booleanValue()) {
                ((MicrophoneSource) source).mute();
            } else {
                ((MicrophoneSource) source).unMute();
            }
            Object volume = this.volumeSupplier.invoke();
            volume.getClass();
            ((MicrophoneSource) source).setMicrophoneVolume(((Number) volume).floatValue());
        } else if (source instanceof MixAudioSource) {
            Object muted = this.isMuted.invoke();
            muted.getClass();
            if (((Boolean) muted).booleanValue()) {
                ((MixAudioSource) source).mute();
            } else {
                ((MixAudioSource) source).unMute();
            }
            Object volume = this.volumeSupplier.invoke();
            volume.getClass();
            ((MixAudioSource) source).setMicrophoneVolume(((Number) volume).floatValue());
        }
    }

    public final void setFilterParams(String str, float f, float f2, OverlaySize overlaySize) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Get-or-create: if another thread inserts first, putIfAbsent returns that callback and
        // the new one is dropped, so both callers share one.
        Object existing = this.filters.get(str);
        if (existing == null) {
            existing = new GlCallback();
            Object previous = this.filters.putIfAbsent(str, existing);
            if (previous != null) {
                existing = previous;
            }
        }
        GlCallback callback = (GlCallback) existing;
        // attach is called on each call, whether or not the callback is new, before placement is
        // set and alpha is forced back to fully opaque.
        callback.attach(this.stream.getGlInterface());
        callback.setPlacement(f, f2, overlaySize);
        callback.setAlpha(1.0f);
    }

    public final void removeFilter(String str) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Removing first means later calls for this key create a new callback; the removed one is
        // handed to a coroutine on coroutineScope, and an unknown key does nothing.
        GlCallback callback = (GlCallback) this.filters.remove(str);
        if (callback != null) {
            Coroutines.launch(this.coroutineScope, null, new MultiTaskContinuation(callback, this, null, (byte) 7), 3);
        }
    }

    public final void clearFilterStatus(String str) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Both maps drop the key before regrouping, so its group loses this flag and vanishes if
        // it held no other key.
        this.filterStatuses.remove(str);
        this.filterStatusGroups.remove(str);
        dispatchGroupedStatus();
    }

    public final void stopFilter(String str) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Cancels any animation job for the key but keeps its callback in filters; the coroutine
        // gets that callback, which is null when no filter exists for the key.
        DeferredJob job = (DeferredJob) this.filterJobs.remove(str);
        if (job != null) {
            job.cancel(null);
        }
        Coroutines.launch(this.coroutineScope, null, new SuspendWork(this, str, (GlCallback) this.filters.get(str), null, (byte) 6), 3);
        this.dispatcher.invoke(new StreamEffectsAction(this, (byte) 0));
    }

    /**
     * Regroups the whole status map on each call, filing keys without a group name under "other".
     * For example, a=true and b=false in group music, plus c=false with no group, yield
     * {music=true, other=false}.
     */
    public final void dispatchGroupedStatus() {
        Set entries = this.filterStatuses.entrySet();
        entries.getClass();
        Iterator it = entries.iterator();
        LinkedHashMap grouped = new LinkedHashMap();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            boolean active = ((Boolean) entry.getValue()).booleanValue();
            String group = (String) this.filterStatusGroups.get(key);
            if (group == null) {
                group = "other";
            }
            Object bucket = grouped.get(group);
            if (bucket == null) {
                bucket = new ArrayList();
                grouped.put(group, bucket);
            }
            ((List) bucket).add(Boolean.valueOf(active));
        }
        LinkedHashMap result = new LinkedHashMap(MapUtil.capacity(grouped.size()));
        for (Map.Entry groupEntry : (Set<Map.Entry>) grouped.entrySet()) {
            Object groupKey = groupEntry.getKey();
            List values = (List) groupEntry.getValue();
            // a group is active when any of its filters is active
            boolean z = false;
            // Each bucket got at least one flag when it was created, so this branch always runs,
            // and an all-false group ends as false.
            if (values == null || !values.isEmpty()) {
                Iterator valuesIterator = values.iterator();
                while (valuesIterator.hasNext()) {
                    Object next = valuesIterator.next();
                    next.getClass();
                    if (((Boolean) next).booleanValue()) {
                        z = true;
                        break;
                    }
                }
            }
            result.put(groupKey, Boolean.valueOf(z));
        }
        this.dispatcher.invoke(new TaskDispatcher(this, result, (byte) 24));
    }

    /**
     * Jobs are cancelled before callbacks are detached, then every map except pendingFilters is
     * cleared; unlike most methods this ignores isDisabled.
     */
    public final void release() {
        Iterator it = this.filterJobs.values().iterator();
        while (it.hasNext()) {
            ((DeferredJob) it.next()).cancel(null);
        }
        this.filterJobs.clear();
        Iterator it2 = this.filters.values().iterator();
        while (it2.hasNext()) {
            ((GlCallback) it2.next()).detach(this.stream.getGlInterface());
        }
        this.filters.clear();
        this.filterStatuses.clear();
        this.filterStatusGroups.clear();
    }

    public final void startFilterTask(String str, boolean z, AudioFileDecoder decoder) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Only launches a coroutine with the flag, decoder and key; no map is updated here.
        Coroutines.launch(this.coroutineScope, null, new CoroutineStateMachine(z, decoder, this, str, null, (byte) 11), 3);
    }

    public final void putFilterStatus(String str, String str2, boolean z) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // The status is stored before the group name, and the full grouped map is dispatched after
        // both writes.
        this.filterStatuses.put(str, Boolean.valueOf(z));
        this.filterStatusGroups.put(str, str2);
        dispatchGroupedStatus();
    }

    public final void startFilterAnimation(String str, List list, float f, float f2, OverlaySize overlaySize, long j) {
        str.getClass();
        // An empty frame list does nothing, leaving any existing callback and job for the key
        // untouched.
        if (((Boolean) this.isDisabled.invoke()).booleanValue() || list.isEmpty()) {
            return;
        }
        GlStreamInterface glInterface = this.stream.getGlInterface();
        Object existing = this.filters.get(str);
        if (existing == null) {
            existing = new GlCallback();
            Object previous = this.filters.putIfAbsent(str, existing);
            if (previous != null) {
                existing = previous;
            }
        }
        GlCallback callback = (GlCallback) existing;
        callback.attach(glInterface);
        callback.setPlacement(f, f2, overlaySize);
        // The previous job for the key is cancelled and replaced, so filterJobs holds at most one
        // animation job per key.
        DeferredJob job = (DeferredJob) this.filterJobs.get(str);
        if (job != null) {
            job.cancel(null);
        }
        this.filterJobs.put(str, Coroutines.launch(this.coroutineScope, null, OverlayAnimationCoroutineKt.animation(callback, j, list, this, str), 3));
        this.dispatcher.invoke(new ByteTaggedFunction((byte) 3));
    }

    public final void updateFilterImage(String str, Bitmap bitmap) {
        str.getClass();
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return;
        }
        // Only an existing callback gets the bitmap; unlike setFilterParams, this never creates
        // one.
        GlCallback callback = (GlCallback) this.filters.get(str);
        if (callback != null) {
            callback.filter.setImage(bitmap);
        }
    }

    public final Point getEncoderPoint() {
        if (((Boolean) this.isDisabled.invoke()).booleanValue()) {
            return null;
        }
        // Any Throwable from the GL interface, errors included, yields null, the same result as
        // when disabled.
        try {
            return this.stream.getGlInterface().getEncoderSize();
        } catch (Throwable error) {
            return null;
        }
    }
}
