/*
 * Records an index pair into two ValueTrackers and feeds the first value to a Velocity object as
 * well. The mode byte chosen at construction sets the Velocity settings and the wording of the
 * non-negative check. The recording steps are the same in every mode.
 */
package unnamed;

public final class PointTracker {
    public final ValueTracker xAxis;
    public final ValueTracker yAxis;
    public Object lastValue;
    public boolean active;
    public final Velocity velocityLimiter;
    public final byte mode;

    public PointTracker(int totalCount, int maxIndexExclusive, byte flags) {
        this.mode = flags;
        switch (flags) {
        case 1:
            this.xAxis = new ValueTracker(totalCount);
            this.yAxis = new ValueTracker(maxIndexExclusive);
            // Only mode 1 gets Velocity(totalCount, 30, 100); every other mode gets 90 and 200.
            this.velocityLimiter = new Velocity(totalCount, 30, 100);
            return;
        default:
            this.xAxis = new ValueTracker(totalCount);
            this.yAxis = new ValueTracker(maxIndexExclusive);
            this.velocityLimiter = new Velocity(totalCount, 90, 200);
            return;
        }
    }

    public final void setPosition(int xRaw, int yRaw) {
        byte op = this.mode;

        switch (op) {
            case 0:
                // xRaw is widened to float for the comparison, so only negative values, e.g. -1,
                // reach the check. The other modes also put the value in the message.
                if (!(xRaw >= 0.0F)) {
                    Preconditions.check("Index should be non-negative");
                }

                this.xAxis.record(xRaw);
                this.velocityLimiter.add(xRaw);
                this.yAxis.record(yRaw);
                return;
            default:
                if (!(xRaw >= 0.0F)) {
                    StringBuilder sb = new StringBuilder();
                    String msg = sb.append("Index should be non-negative (").append(xRaw).append(")").toString();
                    Preconditions.check(msg);
                }

                this.xAxis.record(xRaw);
                this.velocityLimiter.add(xRaw);
                this.yAxis.record(yRaw);
                return;
        }
    }
}
