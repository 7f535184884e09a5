/*
 * Runs one menu action chosen by the ordinal of an enum value: each ordinal flips a flag, calls
 * the stream controller, or cycles through a list. Stream flags are read from uiState and their
 * negation is sent to the controller, while local toggles such as expanded, repeat and auto-play
 * flip their MutableState directly. Cycling wraps around: video effects by ordinal modulo their
 * count, audio routes back to the first route, and account options modulo the list size. Every
 * handled ordinal returns Unit, ordinal 11 does nothing, and any other ordinal goes to
 * Check.noWhenBranchMatched.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.brix.core.Scene;

public final class ShareMenuActions implements Callback0 {
   public final Context context;
   public final Scene currentAccount;
   public final Content onRefresh;
   public final Callback0 onSelect;
   public final List options;
   public final CoroutineScope scope;
   public final StreamController controller;
   public final MutableState expanded;
   public final MutableState shuffleState;
   public final MutableState isShuffled;
   public final MutableState uiState;
   public final MutableState selectedTrack;
   public final MutableState isRepeat;
   public final MutableState isAutoPlay;
   public final MutableState navigationTarget;
   public final List entries;

   public ShareMenuActions(StreamController controller, List entries, CoroutineScope scope, Content onRefresh, List options, Callback0 onSelect, Context context, MutableState uiState, MutableState selectedTrack, MutableState expanded, MutableState isShuffled, MutableState shuffleState, MutableState isRepeat, MutableState isAutoPlay, MutableState navigationTarget, Scene currentAccount) {
      this.controller = controller;
      this.entries = entries;
      this.scope = scope;
      this.onRefresh = onRefresh;
      this.options = options;
      this.onSelect = onSelect;
      this.context = context;
      this.uiState = uiState;
      this.selectedTrack = selectedTrack;
      this.expanded = expanded;
      this.isShuffled = isShuffled;
      this.shuffleState = shuffleState;
      this.isRepeat = isRepeat;
      this.isAutoPlay = isAutoPlay;
      this.navigationTarget = navigationTarget;
      this.currentAccount = currentAccount;
   }

   @Override
   public final Object invoke(Object value) {
      Enum action = (Enum) value;
      action.getClass();
      // Only the ordinal is used, so reordering the enum constants changes which action runs.
      int ordinal = action.ordinal();
      StreamController controller = this.controller;
      Context context = this.context;
      ReadableState uiState = this.uiState;
      String trackId = null;
      switch (ordinal) {
      case 0:
         // The controller receives the negated flag read from uiState; the state itself is not
         // written here.
         controller.setMuted(!((StreamState) uiState.getValue()).micMuted);
         break;
      case 1:
         controller.setFlashlight(!((StreamState) uiState.getValue()).torchOn);
         break;
      case 2: {
         controller.switchCamera();
         MutableState selectedTrack = this.selectedTrack;
         if ((String) selectedTrack.getValue() == null) {
            LocalMedia first = (LocalMedia) Lists2.firstOrNull(this.entries);
            if (first != null) {
               trackId = first.id;
            }
         }

         // A non-null selection is cleared; an empty one picks the first entry.
         selectedTrack.setValue(trackId);
         break;
      }
      case 3: {
         MutableState isShuffled = this.isShuffled;
         isShuffled.setValue(!(Boolean) isShuffled.getValue());
         // The flipped value is read back and copied into shuffleState so both states hold the
         // same Boolean; getClass throws if it is null.
         Boolean shuffled = (Boolean) isShuffled.getValue();
         shuffled.getClass();
         this.shuffleState.setValue(shuffled);
         break;
      }
      case 4: {
         MutableState expanded = this.expanded;
         expanded.setValue(!(Boolean) expanded.getValue());
         break;
      }
      case 5:
         controller.setStreamEnabled(!((StreamState) uiState.getValue()).blackScreenOn);
         break;
      case 6: {
         DispatcherHandle dispatcher = DispatcherDefaults.DEFAULT;
         CoroutineStart start = CoroutineStart.DEFAULT;
         // The controller task is launched on the scope instead of running the controller call
         // inline.
         ControllerTask task = new ControllerTask(controller, null, (byte) 1);
         Coroutines.launch(this.scope, start, task, 2);
         break;
      }
      case 7:
         this.onRefresh.invoke();
         break;
      case 8:
         controller.setAudioEnabled(!((StreamState) uiState.getValue()).adaptiveBitrateEnabled);
         break;
      case 9: {
         MutableState isRepeat = this.isRepeat;
         isRepeat.setValue(!(Boolean) isRepeat.getValue());
         break;
      }
      case 10: {
         // Cycles to the next effect; with three effects, ordinal 2 gives 3, and 3 % 3 = 0 returns
         // to the first.
         int next = ((StreamState) uiState.getValue()).videoEffect.ordinal() + 1;
         VideoEffect[] effects = VideoEffect.values();
         controller.setBitrate(effects[next % effects.length]);
         break;
      }
      case 11:
         break;
      case 12: {
         MutableState isAutoPlay = this.isAutoPlay;
         isAutoPlay.setValue(!(Boolean) isAutoPlay.getValue());
         break;
      }
      case 13: {
         ArrayList routes = ActionModes.availableRoutes(context);
         // A source not in the list gives indexOf -1 and so picks index 0; the last route gives an
         // index past the end, getOrNull returns null, and the first route is used.
         AudioRoute nextRoute = (AudioRoute) Lists2.getOrNull(routes.indexOf(((StreamState) uiState.getValue()).micSource) + 1, routes);
         controller.setErrorListener(nextRoute == null ? (AudioRoute) Lists2.first(routes) : nextRoute);
         break;
      }
      case 14: {
         List options = this.options;
         // With no options, nothing is selected.
         if (!options.isEmpty()) {
            Iterator iterator = options.iterator();
            int index = 0;
            while (true) {
               if (!iterator.hasNext()) {
                  // No option matched the current account's id (or null when there is no current
                  // account), so index -1 makes the next pick index 0.
                  index = -1;
                  break;
               }

               String id = ((Scene) iterator.next()).id;
               Scene current = this.currentAccount;
               if (Images.areEqual(id, current != null ? current.id : null)) {
                  break;
               }

               index++;
            }

            // Picks the option after the current one with wrap-around; for example, a match at
            // index 2 of 3 gives 3 % 3 = 0.
            String nextId = ((Scene) options.get((index + 1) % options.size())).id;
            this.onSelect.invoke(nextId);
         }

         break;
      }
      case 15:
         controller.setQuality(new CalendarEntry(context, this.navigationTarget, (byte) 2));
         break;
      default:
         Check.noWhenBranchMatched();
         return null;
      }

      return Unit.INSTANCE;
   }
}
