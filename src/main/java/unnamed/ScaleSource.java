/*
 * Supplies a BigInteger value together with an int scale.
 */
package unnamed;

import java.math.BigInteger;

public interface ScaleSource {
   BigInteger getValue();

   int getScale();
}
