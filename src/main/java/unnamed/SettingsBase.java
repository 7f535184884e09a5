/*
 * Abstract subclass of AbstractElement that adds no members of its own.
 */
package unnamed;

public abstract class SettingsBase extends AbstractElement {
}
