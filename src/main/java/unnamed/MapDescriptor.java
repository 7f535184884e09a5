package unnamed;

/** Descriptor of a JSON object as a map: elements 0 (a string key) and 1 (a JSON value). */
public final class MapDescriptor implements Descriptor {
    public static final MapDescriptor INSTANCE = new MapDescriptor();

    private MapDescriptor() {
    }

    @Override
    public String getSerialName() {
        return "kotlinx.serialization.json.JsonObject";
    }

    @Override
    public Object getKind() {
        return StructureKind.MAP;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    @Override
    public Descriptor getElementDescriptor(int index) {
        return index % 2 == 0 ? KeySerializer.INSTANCE.getDescriptor() : ValueSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        return false;
    }
}
