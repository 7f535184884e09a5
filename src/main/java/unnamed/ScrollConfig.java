package unnamed;

/** The anchor configuration of an anchored node (the second part of an anchor element). */
public interface ScrollConfig {
}
