package unnamed;

/** Settings route of the camera defaults page (route string "Camera"). */
public final class CameraRoute {
    public static final CameraRoute INSTANCE = new CameraRoute();

    private CameraRoute() {
    }
}
