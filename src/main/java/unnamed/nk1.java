package unnamed;

/** The factory of a lazy layout's item content, under its short name; its cached contents link back to it. */
public interface nk1 {
}
