package unnamed;

/** Content drawn by SettingsHelper.apply: a composable of the composer and change flags. */
public interface SettingsOwner {
    void render(Composer composer, int changed);
}
