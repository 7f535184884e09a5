package unnamed;

/** The role a clickable plays for accessibility (Compose's Role): 0 button ... 3 radio button. */
public final class ClickableHandler {
    public final int value;

    public ClickableHandler(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClickableHandler && ((ClickableHandler) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        switch (value) {
            case 0:
                return "Button";
            case 1:
                return "Checkbox";
            case 2:
                return "Switch";
            case 3:
                return "RadioButton";
            case 4:
                return "Tab";
            case 5:
                return "Image";
            default:
                return "DropdownList";
        }
    }
}
