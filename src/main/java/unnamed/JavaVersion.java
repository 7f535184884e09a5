package unnamed;

/** The running Java version: its name and the number after '-' or '_' (-1 when there is none). */
public final class JavaVersion {
    public static final JavaVersion UNKNOWN = new JavaVersion("", -1);
    public final String name;
    public final int number;

    public JavaVersion(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        return number < 0 ? name : name + "_" + number;
    }
}
