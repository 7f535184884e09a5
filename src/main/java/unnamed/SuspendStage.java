package unnamed;

/**
 * The passes of one pointer event (PointerEventPass): Initial goes from the root down to the
 * node that was hit, Main back up, Final down again.
 */
public enum SuspendStage {
    Initial, Main, Final
}
