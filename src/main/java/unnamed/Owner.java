package unnamed;

import android.view.View;

/**
 * What a tree of layout nodes is attached to (Compose's Owner): the AndroidComposeView that
 * measures, lays out and draws it and feeds it input.
 */
public interface Owner {
    Density getDensity();

    LayoutDirection getNodeLayoutDirection();

    View getView();

    /** A node's size or children changed: measure and lay out again. */
    void onRequestMeasure(LayoutNode node);

    /** A node must be drawn again. */
    void onInvalidate(LayoutNode node);

    void onAttach(LayoutNode node);

    void onDetach(LayoutNode node);
}
