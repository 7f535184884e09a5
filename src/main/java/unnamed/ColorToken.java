package unnamed;

/** A colour role of the colour scheme (ColorSchemeKeyTokens). */
public enum ColorToken {
    Primary,
    OnPrimary,
    PrimaryContainer,
    OnPrimaryContainer,
    Surface,
    OnSurface,
    SurfaceContainerHighest,
    Outline
}
