/*
 * A mutable pairing of a time and a float value, with equality and hashing based on both fields.
 */
package unnamed;

public final class DataPointAtTime {
	public long time;
	public float dataPoint;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DataPointAtTime)) {
			return false;
		}
		DataPointAtTime dataPointAtTime = (DataPointAtTime) obj;
		if (this.time != dataPointAtTime.time) {
			return false;
		}
		// Float.compare treats NaN as equal to NaN and distinguishes 0.0 from -0.0. This matches
		// Float.hashCode, so equal points hash alike.
		return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
	}

	@Override
	public final int hashCode() {
		return Float.hashCode(this.dataPoint) + (Long.hashCode(this.time) * 31);
	}

	@Override
	public final String toString() {
		return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
	}
}
