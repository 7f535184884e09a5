package unnamed;

/** A smile (VK's emote) in a VK Video Live chat message; name is "" when absent. */
public final class VkSmilePart {
    public final String name;

    public VkSmilePart(int seen, String name) {
        this.name = (seen & 1) != 0 ? name : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VkSmilePart && name.equals(((VkSmilePart) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
