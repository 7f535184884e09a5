package unnamed;

/** What an SRTLA link reports to its owner: data received and registration progress. */
public interface ConnectionEvents {
    void onData(Connection3 connection, byte[] data);

    void handleRegNgp(Connection3 connection);

    void handleRegistered(Connection3 connection);
}
