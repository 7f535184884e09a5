package unnamed;

/** Whether the content shows its original text or its translation (view translation). */
public enum TranslateStatus {
    SHOW_ORIGINAL, SHOW_TRANSLATED
}
