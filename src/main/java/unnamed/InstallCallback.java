package unnamed;

/** Hears how a baseline-profile install went: a diagnostic note, or a result code with its data. */
public interface InstallCallback {
    void onDiagnostic();

    void onResult(int code, Object data);
}
