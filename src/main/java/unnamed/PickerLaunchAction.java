package unnamed;

public final class PickerLaunchAction implements TypedZeroArgFunction {
    public final byte kind;
    public final ActivityResultLauncher launcher;

    public PickerLaunchAction(ActivityResultLauncher activityResultLauncher, byte b) {
        this.kind = b;
        this.launcher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        ActivityResultLauncher activityResultLauncher = this.launcher;
        // Kind 1 and the default build identical arrays, so every byte except 0 acts the same.
        switch (this.kind) {
            case 0:
                activityResultLauncher.k0(OnboardingScreensKt.requiredPermissions);
                return KotlinUnitHolder.a;
            case 1:
                activityResultLauncher.k0(new String[]{"image/*"});
                return KotlinUnitHolder.a;
            default:
                activityResultLauncher.k0(new String[]{"image/*"});
                return KotlinUnitHolder.a;
        }
    }
}
