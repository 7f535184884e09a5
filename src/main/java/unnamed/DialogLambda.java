/*
 * Two-argument function that a composer calls, carrying a captured value, text style, content
 * function and changed flags. The kind byte picks which of two content-providing routines receives
 * them; both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DialogLambda implements Function2 {
   public final byte kind;
   public final long value;
   public final TextStyle state;
   public final Function2 content;
   public final short changed;

   public DialogLambda(long value, TextStyle state, Function2 content, int changed, byte kind) {
      this.kind = kind;
      this.value = value;
      this.state = state;
      this.content = content;
      this.changed = (short)changed;
   }

   @Override
   public final Object invoke(Object composerArgument, Object flags) {
      byte currentKind = this.kind;
      Unit unit = Unit.INSTANCE;
      short changedFlags = this.changed;
      switch(currentKind) {
      case 0: {
         Composer composer = (Composer)composerArgument;
         // The changed flags get their lowest bit set before Bits.updateChangedFlags processes
         // them.
         int updatedFlags = Bits.updateChangedFlags(changedFlags | 1);
         ComposeStates.provideLocalContent(this.value, this.state, this.content, composer, updatedFlags);
         return unit;
      }
      // Every kind other than 0 lands here and goes to UiUtils instead of ComposeStates.
      default: {
         Composer composer = (Composer)composerArgument;
         int updatedFlags = Bits.updateChangedFlags(changedFlags | 1);
         UiUtils.provideContent(this.value, this.state, this.content, composer, updatedFlags);
         return unit;
      }
      }
   }
}
