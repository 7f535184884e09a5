/*
 * Estimates the rate of change of one value from timestamped samples kept in a 20-slot ring
 * buffer. addSample writes the slot after head and makes it the newest, and computeVelocity walks
 * back from head, gathering recent samples into values and positions with times relative to the
 * newest. It then either fits a polynomial (mode ordinal 0, at least 3 samples) or accumulates
 * pairwise slopes (ordinal 1, at least 2 samples). clampVelocity and calculateVelocity bound the
 * result by a caller's maximum.
 */
package unnamed;

public final class VelocityEstimator {
    /**
     * Index of the newest sample; it starts at 0 and the first addSample moves it to 1, so slot 0
     * is filled on the twentieth call.
     */
    public int head;
    public final DataPointAtTime[] samples;
    public final VelocityStrategy axisMode;
    public final boolean differential;
    public final float[] values;
    /**
     * Fewest gathered samples needed for a nonzero estimate: 3 for ordinal 0, 2 for ordinal 1.
     */
    public final int requiredSamples;
    public final float[] positions;
    /**
     * Receives the coefficients from fitPolynomial; index 1 is read as the slope.
     */
    public final float[] scratch;

    public VelocityEstimator() {
        this((boolean)false, VelocityStrategy.Lsq2);
    }

    public VelocityEstimator(boolean differential, VelocityStrategy axisMode) {
        this.differential = differential;
        this.axisMode = axisMode;
        // A differential axis with Lsq2 is rejected before any buffers are set up.
        if (differential && axisMode.equals(VelocityStrategy.Lsq2)) {
            Fail.invalidState("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int minSamples;
        switch (axisMode.ordinal()) {
            case 0:
                minSamples = 3;
                break;
            case 1:
                minSamples = 2;
                break;
            default:
                Fail.noWhenBranchMatched();
                throw null;
        }

        this.requiredSamples = minSamples;
        this.samples = new DataPointAtTime[20];
        this.values = new float[20];
        this.positions = new float[20];
        this.scratch = new float[3];
    }

    public VelocityEstimator(boolean differential) {
        this((boolean)differential, VelocityStrategy.Impulse);
    }

    public final void addSample(float dataPoint, long timeNanos) {
        // Head advances before writing, wrapping 19 back to 0, so once all 20 slots are full the
        // oldest is overwritten.
        int newHead = (this.head + 1) % 20;
        this.head = newHead;
        DataPointAtTime currentPointAtTime = this.samples[newHead];
        // Each slot's object is created once and then updated in place.
        if (currentPointAtTime == null) {
            currentPointAtTime = new DataPointAtTime();
            currentPointAtTime.time = timeNanos;
            currentPointAtTime.dataPoint = dataPoint;
            this.samples[newHead] = currentPointAtTime;
        } else {
            currentPointAtTime.time = timeNanos;
            currentPointAtTime.dataPoint = dataPoint;
        }

    }

    public final float computeVelocity() {
        int index = this.head;
        DataPointAtTime newestSample = this.samples[index];
        // Before any sample is added, slot 0 is still null and the result is 0.
        if (newestSample == null) {
            return 0.0F;
        }

        int n = 0;
        DataPointAtTime last = newestSample;

        do {
            DataPointAtTime sample = this.samples[index];
            if (sample == null) {
                break;
            }

            // The long times are subtracted before widening to float, so large timestamps keep
            // their difference.
            float age = newestSample.time - sample.time;
            float gap = Math.abs(sample.time - last.time);

            // gap is measured before last is updated; when the mode is not Lsq2 and the axis is
            // not differential, last stays at the newest sample so gap equals age, otherwise it is
            // the spacing to the previous accepted sample.
            last = (this.axisMode != VelocityStrategy.Lsq2 && !this.differential) ? newestSample : sample;

            // stop at samples that are too old or follow too long a pause
            if (age > 100.0F || gap > 40.0F) {
                break;
            }

            this.values[n] = sample.dataPoint;
            // Positions are negative ages, so the newest sample sits at 0 and older ones below it.
            this.positions[n] = -age;

            // Stepping back from slot 0 wraps to slot 19.
            if (index == 0) {
                index = 20;
            }
            --index;
            ++n;
        } while (n < 20);

        if (n >= this.requiredSamples) {
            float velocity;
            switch (this.axisMode.ordinal()) {
                case 0:
                    velocity = 0.0F;
                    try {
                        float[] coefficients = this.scratch;
                        // Positions are relative to the newest sample, so the linear coefficient
                        // is the slope at the newest time.
                        Bits.fitPolynomial(this.positions, this.values, n, coefficients);
                        velocity = coefficients[1];
                    } catch (IllegalArgumentException e) {
                        // the fit failed, the velocity stays zero
                    }
                    break;
                case 1: {
                    // Pairs are walked from oldest to newest; work is a signed quantity whose
                    // velocity form is sign(work) * sqrt(2 * |work|).
                    int lastIndex = n - 1;
                    float old = this.positions[lastIndex];
                    int ia = lastIndex;
                    float work = 0.0F;

                    while (ia > 0) {
                        int prev = ia - 1;
                        float time = this.positions[prev];
                        // Pairs with equal positions are skipped, avoiding a division by zero, but
                        // old still advances.
                        if (old != time) {
                            // On a differential axis each newer value is itself the change over
                            // the interval, so it is used without subtracting a previous value.
                            float vel = (this.differential ? -this.values[prev] : this.values[ia] - this.values[prev]) / (old - time);
                            float delta = vel - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                            work = Math.abs(vel) * delta + work;
                            if (ia == lastIndex) {
                                work *= 0.5F;
                            }
                        }

                        --ia;
                        old = time;
                    }

                    // Example: positions -10 and 0 with values 0 and 5 give vel 0.5, work 0.25
                    // halved to 0.125, and sqrt(2 * 0.125) = 0.5, the plain slope; returned as
                    // 500.
                    velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                    break;
                }
                default:
                    Fail.noWhenBranchMatched();
                    return 0.0F;
            }
            // per millisecond to per second
            return velocity * 1000.0F;
        } else {
            return 0.0F;
        }
    }

    public final float clampVelocity(float maximumVelocity) {
        // Zero, negative and NaN maxima all fail this check because each makes the comparison
        // false.
        if (!(maximumVelocity > 0.0F)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float velocity = this.computeVelocity();
        // A zero or NaN estimate becomes 0; otherwise it is bounded to plus or minus the maximum,
        // so -500 with a maximum of 300 gives -300.
        if (velocity != 0.0F && !Float.isNaN(velocity)) {
            if (velocity > 0.0F) {
                velocity = velocity > maximumVelocity ? maximumVelocity : velocity;
            } else if (velocity < -maximumVelocity) {
                velocity = -maximumVelocity;
            }

            return velocity;
        } else {
            return 0.0F;
        }
    }

    /** The velocity clamped to the maximum, as the velocity tracker asks each axis. */
    public final float calculateVelocity(float maximumVelocity) {
        return clampVelocity(maximumVelocity);
    }
}
