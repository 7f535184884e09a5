package unnamed;

/** Where the HTTP code's platform messages go on a device: the Android log, tag "Brix". */
public class DevicePlatform extends LogSink {
    public DevicePlatform() {
        super("Brix");
    }
}
