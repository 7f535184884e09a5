package unnamed;

/** The RTMP chunk header formats (fmt, the top two bits of the basic header): 0 is the full header, 3 none. */
public enum HeaderFormat {
    FORMAT_TYPE_0(0),
    FORMAT_TYPE_1(1),
    FORMAT_TYPE_2(2),
    FORMAT_TYPE_3(3);

    public final int value;

    HeaderFormat(int value) {
        this.value = value;
    }
}
