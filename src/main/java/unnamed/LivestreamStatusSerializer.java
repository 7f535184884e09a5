package unnamed;

/** Serializer of {@link LivestreamStatus}: viewer_count and is_live, both optional. */
public final class LivestreamStatusSerializer extends DtoSerializer {
    public static final LivestreamStatusSerializer INSTANCE = new LivestreamStatusSerializer();

    private LivestreamStatusSerializer() {
        super("app.brix.streaming.chat.KickLivestreamDto", new String[]{"viewer_count?", "is_live?"}, IntSerializer.INSTANCE,
                BooleanSerializer.INSTANCE);
    }

    @Override
    protected Object create(Object[] values, int seen) {
        return new LivestreamStatus(seen, (int) number(values, 0), Boolean.TRUE.equals(values[1]));
    }

    @Override
    protected Object[] values(Object value) {
        LivestreamStatus status = (LivestreamStatus) value;
        return new Object[]{status.viewerCount, status.live};
    }
}
