package unnamed;

/** A popup window's content: whether it is shown, and what it holds while shown. */
public final class PopupLayout {
    public final StateValueHolder visible = StateHolders.newStateHolder(Boolean.FALSE);
    public PopupResource popupResource;
}
