package unnamed

/** The RTSP requests the control connection sends. */
enum class RtspMethod {
    OPTIONS,
    TEARDOWN
}
