package unnamed;

/** Told of each bitrate the adaptive bitrate applied, in kbps. */
public interface BitrateController {
    void updateBitrateKbps(long kbps);
}
