package unnamed;

/** What an SRTLA link reports to its owner: data received and registration progress. */
public interface ConnectionEvents {
    void onData(SrtlaConnection connection, byte[] data);

    void handleRegNgp(SrtlaConnection connection);

    void handleRegistered(SrtlaConnection connection);
}
