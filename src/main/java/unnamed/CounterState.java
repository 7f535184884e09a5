package unnamed;

/** A fresh state object that CompositionDefaults kind 17 hands out on every call; no caller reads it yet. */
public final class CounterState {
}
