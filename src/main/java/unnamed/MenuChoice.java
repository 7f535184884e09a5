package unnamed;

/** An entry chosen from a menu, handed to the menu's callback. */
public interface MenuChoice {
}
