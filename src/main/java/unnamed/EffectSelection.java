package unnamed;

/** A video effect chosen from the effect list: its id, the name the controller applies and its strength. */
public final class EffectSelection {
    public final String id;
    public final String name;
    public final float strength;

    public EffectSelection(String id, String name, float strength) {
        this.id = id;
        this.name = name;
        this.strength = strength;
    }
}
