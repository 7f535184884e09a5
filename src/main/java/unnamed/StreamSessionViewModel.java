/*
 * Holds a stream session's UI state in state holders, each created once in the constructor with
 * its starting value, and exposes typed getters that unwrap and cast those values. Fields the
 * constructor does not set, such as duration and updater, start null.
 */
package unnamed;

public final class StreamSessionViewModel {
    public ConditionalUpdater updater;
    public DurationSource duration;
    public LifecycleValue lifecycle;
    public ConfigHolder config;
    public final RequestState provider;
    public final SoftKeyboard context;
    public final Certificate2 dispatcher;
    public final StateValueHolder muted;
    public final StateValueHolder volume;
    public final StateValueHolder selected;
    public final StateValueHolder status;
    public final StateValueHolder recording;
    public final StateValueHolder paused;
    public final StateValueHolder reconnecting;
    public final StateValueHolder stopping;
    public boolean started;
    public final StateValueHolder ready;
    public final DataHolder permissions;
    public final StateValueHolder flash;
    public final StateValueHolder zoom;
    public Callback0 filter;
    public final FlowCollector3 onStart;
    public final FlowCollector3 onStop;
    public final FlowCollector3 onError;
    public final PaintHolder scope;
    public long startTime;
    public final StateValueHolder previewOffset;
    public final StateValueHolder recordOffset;

    public StreamSessionViewModel(ConfigHolder configHolder, RequestState requestState, SoftKeyboard appContext) {
        this.config = configHolder;
        this.provider = requestState;
        this.context = appContext;
        // The dispatcher holder shares one LifecycleState, built from the default lifecycle with
        // offset 0, with its ContextBuilder, which is made from that same state's value.
        Certificate2 dispatcherHolder = new Certificate2((byte) 15);
        LifecycleValue defaultLifecycle;
        long defaultOffset;
        LifecycleState state = new LifecycleState(defaultLifecycle = Defaults.lifecycle, defaultOffset = 0L, null);
        dispatcherHolder.state = state;
        dispatcherHolder.factory = new ContextBuilder(defaultLifecycle, state.value);
        this.dispatcher = dispatcherHolder;
        // The boolean holders start false, except ready, which starts true.
        Boolean obj = Boolean.FALSE;
        muted = StateHolders.newStateHolder(obj);
        FloatValue b = new FloatValue(0.0f);
        volume = StateHolders.newStateHolder(b);
        selected = StateHolders.newStateHolder(null);
        status = StateHolders.newStateHolder(StreamStatus.None);
        recording = StateHolders.newStateHolder(obj);
        paused = StateHolders.newStateHolder(obj);
        reconnecting = StateHolders.newStateHolder(obj);
        stopping = StateHolders.newStateHolder(obj);
        // started is a plain field that is true from construction; unlike the holders it is not
        // observable.
        started = true;
        Boolean obj2 = Boolean.TRUE;
        ready = StateHolders.newStateHolder(obj2);
        permissions = new DataHolder(appContext, (byte) 25);
        flash = StateHolders.newStateHolder(obj);
        zoom = StateHolders.newStateHolder(obj);
        filter = new DefaultCallback((byte) 20);
        // The three collectors get this model, tagged 1, 2 and 3.
        onStart = new FlowCollector3(this, (byte) 1);
        onStop = new FlowCollector3(this, (byte) 2);
        onError = new FlowCollector3(this, (byte) 3);
        scope = FlowBuilder.create();
        // startTime starts at ColorValue.UNSET rather than 0.
        startTime = ColorValue.UNSET;
        // Both offset holders start from the same 0 offset used for the lifecycle state.
        PackedRange offset = new PackedRange(defaultOffset);
        previewOffset = StateHolders.newStateHolder(offset);
        // Each holder gets its own PackedRange instance, built from the same default.
        offset = new PackedRange(defaultOffset);
        recordOffset = StateHolders.newStateHolder(offset);
    }

    /**
     * Returns the status holder's value, which is StreamStatus.None until changed.
     */
    public final StreamStatus getStatus() {
        StreamStatus streamStatus = (StreamStatus) status.getValue();
        return streamStatus;
    }

    public final boolean isMuted() {
        return ((Boolean) muted.getValue()).booleanValue();
    }

    /**
     * Returns the connection only when one is set and reports being attached, otherwise null, so
     * callers need not check attachment themselves.
     */
    public final DurationSource getActiveConnection() {
        DurationSource connection = duration;
        if (connection != null && connection.isAttached()) {
            return connection;
        }
        return null;
    }

    public final Device getSelectedDevice() {
        // Returns null until a device is chosen, since selected starts null.
        return (Device) selected.getValue();
    }

    /**
     * Each call stores a new PackedRange, so observers of the holder see the change.
     */
    public final void setRecordOffset(long offset) {
        PackedRange value = new PackedRange(offset);
        recordOffset.setValue(value);
    }

    /**
     * Works like setRecordOffset on the preview holder and wraps the value in a new PackedRange on
     * each call.
     */
    public final void setPreviewOffset(long offset) {
        PackedRange value = new PackedRange(offset);
        previewOffset.setValue(value);
    }
}
