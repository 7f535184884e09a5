package unnamed

/** Something an [AttachHook] attaches to, with optional actions run just before and after the attach. */
class Owner3 {
    @JvmField var beforeAttach: Runnable? = null
    @JvmField var afterAttach: Runnable? = null
}
