package unnamed;

/** The state of a pager: the page it shows. */
public interface PagerModel {
    int getCurrentPage();
}
