/*
 * Shared singleton callbacks whose byte kind picks the behavior. Kind 3 turns its argument into a
 * color: Boolean.FALSE becomes the unspecified color, and any other value is cast to Integer and
 * converted through DtlsHandshake.colorOf. Every other kind casts its argument to the expected
 * type and returns Unit, so a mismatched type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ValueConverter2 implements Callback0 {
   public final byte kind;
   public static final ValueConverter2 KIND_ZERO = new ValueConverter2((byte)0);
   public static final ValueConverter2 KIND_ONE = new ValueConverter2((byte)1);
   public static final ValueConverter2 KIND_TWO = new ValueConverter2((byte)2);
   public static final ValueConverter2 KIND_THREE = new ValueConverter2((byte)3);
   public static final ValueConverter2 KIND_FOUR = new ValueConverter2((byte)4);

   public ValueConverter2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
      case 0: {
         PointerMove move = (PointerMove) value;
         return unit;
      }
      case 1: {
         float[] values = ((FloatHolder) value).values;
         return unit;
      }
      case 2: {
         float[] values = ((FloatHolder) value).values;
         return unit;
      }
      case 3: {
         ColorValue color;
         if (Images.areEqual(value, Boolean.FALSE)) {
            long none = ColorValue.UNSPECIFIED;
            color = new ColorValue(none);
         } else {
            // getClass throws on null before the Integer cast, and a value such as Boolean.TRUE
            // fails that cast.
            value.getClass();
            long converted = DtlsHandshake.colorOf((Integer) value);
            color = new ColorValue(converted);
         }

         return color;
      }
      default: {
         Throwable error = (Throwable) value;
         return unit;
      }
      }
   }
}
