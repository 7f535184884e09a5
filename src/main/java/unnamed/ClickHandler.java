package unnamed;

/**
 * An activity-result launcher under the name the settings pages hold it by: requestPermissions
 * launches the permission request, the picker actions launch it with a MIME type (k0).
 */
public abstract class ClickHandler extends ActivityResultLauncher {
    public final void requestPermissions(String[] permissions) {
        k0(permissions);
    }
}
