package unnamed;

/** The end of a press: the press that start began was released. */
public final class TimeValueEnd {
    public final TimeValue start;

    public TimeValueEnd(TimeValue start) {
        this.start = start;
    }
}
