package unnamed;

/** Told when its owner's lifecycle has resumed (the observer EmojiCompat's initializer waits with). */
public interface InitCallback {
    void onInitialized(LifecycleOwner owner);
}
