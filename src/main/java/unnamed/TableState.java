/*
 * Mutable slots for a curve point, two point arrays and indexes; index and mark start at -1 and
 * the volatile version starts at 4.
 */
package unnamed;

public final class TableState implements ProtocolState {
   public F2mCurvePoint current = null;
   public volatile int version = 4;
   public int index = -1;
   public F2mCurvePoint[] entries = null;
   public F2mCurvePoint[] pending = null;
   public int mark = -1;
}
