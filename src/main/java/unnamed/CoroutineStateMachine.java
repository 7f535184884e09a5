package unnamed;

import com.pedro.encoder.input.sources.audio.AudioSource;

import java.util.HashSet;

/**
 * Coroutine body of StreamEffectsManager.startFilterTask (kind 11): mixes a decoded alert sound
 * into the stream's microphone under a key, or takes the key's sound out when disabled or given no
 * decoder. Mixing needs the metering microphone source the streamers install; with internal or
 * mixed capture audio nothing is mixed.
 */
public final class CoroutineStateMachine extends SuspendLambdaBase implements TypedFunction2<Object, Object, Object> {
    public final boolean enabled;
    public final AudioFileDecoder decoder;
    public final StreamEffectsManager effects;
    public final String key;
    public final byte kind;

    public CoroutineStateMachine(boolean enabled, AudioFileDecoder decoder, StreamEffectsManager effects, String key, CompletionContinuation completion,
            byte kind) {
        super(2, completion);
        this.enabled = enabled;
        this.decoder = decoder;
        this.effects = effects;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final CompletionContinuation create(Object value, CompletionContinuation completion) {
        return new CoroutineStateMachine(enabled, decoder, effects, key, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CoroutineStateMachine) create(scope, CompletionContinuation.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(KotlinUnitHolder.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultFailureCheck.o(result);
        synchronized (effects.pendingFilters) {
            if (enabled && decoder != null) {
                synchronized (decoder.lock) {
                    decoder.lastPosition = 0;
                }
                effects.pendingFilters.put(key, decoder);
            } else {
                effects.pendingFilters.remove(key);
            }
            AudioSource source = effects.stream.getAudioSource();
            if (source instanceof MixingAudioSource) {
                MixingAudioSource mixer = (MixingAudioSource) source;
                mixer.mixingSources = new HashSet<>(effects.pendingFilters.values());
                mixer.isMixing = !effects.pendingFilters.isEmpty();
            }
        }
        return KotlinUnitHolder.a;
    }
}
