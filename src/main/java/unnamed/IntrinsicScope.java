package unnamed;

/** What intrinsic measurements run in (IntrinsicMeasureScope): density and layout direction. */
public interface IntrinsicScope extends Density {
    LayoutDirection getLayoutDirection();
}
