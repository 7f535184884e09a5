/*
 * Static helpers, plus an abstract base class whose byte kind changes toString and hashCode. The
 * helpers cover wrapping and rethrowing a Failure held in a result value, and Compose render
 * functions. They also cover grapheme boundary lookup that prefers emoji data and falls back to
 * the platform character BreakIterator, caret bounds reporting in root coordinates, a per-View
 * holder cache, bit packing, and a search of lines by prefix. Each render function follows one
 * order: start a group, build a dirty mask from the changed flags, run or skip the body, then
 * register a restart action carrying the original arguments.
 */
package unnamed;

import android.text.Spanned;
import android.view.View;

import java.net.SocketAddress;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.ListIterator;
import java.util.WeakHashMap;

public abstract class ResultUtils {
   /**
    * Only kind 4 changes behavior: toString becomes the runtime class name and hashCode is derived
    * from it; other kinds keep the Object defaults.
    */
   public final byte kind;

   public ResultUtils(byte kind) {
      this.kind = kind;
   }

   public static final Failure toFailure(Throwable exception) {
      // getClass throws NullPointerException on null, so this method never wraps a null exception.
      exception.getClass();
      return new Failure(exception);
   }

   /**
    * Remembers a nullable panel state and a dismiss callback over it, then provides a panel handle
    * and a content handle through two locals to the panel content.
    */
   public static final void renderStreamPanel(Modifier modifier, Provider content, Composer composer, int changed) {
      composer.startGroup(790527681);
      int dirty;
      // When the caller left bits 6 clear, the modifier is compared now and bit 4 (changed) or 2
      // (same) is set; bits 48 do the same for content with 32 or 16.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      // (dirty & 19) equals 18 only when bits 2 and 16 are set and bit 1 is clear, meaning both
      // inputs were reported unchanged, so only then is false passed as the second argument.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // Remembered slots are read in a fixed order, first the panel state (created holding
         // null), then the dismiss callback built from it; the order must stay the same on every
         // run so each read meets its own slot.
         Object stateValue = composer.rememberedValue();
         EmptySlot empty = SlotDefaults.EMPTY;
         if (stateValue == empty) {
            EmptyState policy = EmptyState.INSTANCE;
            MutableStateImpl state = new MutableStateImpl(null, policy);
            composer.updateRemembered(state);
            stateValue = state;
         }

         MutableState panelState = (MutableState) stateValue;
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            dismissValue = new BooleanStateUpdater(panelState, (byte) 13);
            composer.updateRemembered(dismissValue);
         }

         // Both handles are provided through the two locals that renderWithFallback checks to
         // choose its branch.
         ValueRequest[] values = new ValueRequest[2];
         Content onDismiss = (Content) dismissValue;
         SecureFlags flags = ThemeDefaults.DEFAULT;
         PanelHandle handle = PanelHosts.rememberHandle(Images.DEFAULT_SPEC, composer, 6);
         ContentHandle contentHandle = PanelHosts.rememberContentHandle(onDismiss, composer, 2);
         values[0] = StreamStateLocals.LOCAL_CONTENT.provides(contentHandle);
         values[1] = StreamStateLocals.LOCAL_HANDLE.provides(handle);
         Images.provide(values, ComposableLambdaCache.rememberLambda(1070596993, new StreamPanelContent(modifier, panelState, content, handle, onDismiss, (byte) 1), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      // The restart action keeps the original modifier, content and changed flags so the scope can
      // run this call again.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RenderStreamPanelAction(modifier, content, changed, (byte) 4);
      }

   }

   public static final void renderWithFallback(Modifier modifier, Provider content, Composer composer, int changed) {
      composer.startGroup(155925518);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(content) ? 32 : 16;
      }

      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         boolean hasHandle;
         // Which of the two locals are non-null picks one of four branches, each in its own
         // replaceable group key so a switch between branches replaces the old slots instead of
         // reusing them.
         if (composer.consume(StreamStateLocals.LOCAL_HANDLE) != null) {
            hasHandle = true;
         } else {
            hasHandle = false;
         }

         boolean hasContent;
         if (composer.consume(StreamStateLocals.LOCAL_CONTENT) != null) {
            hasContent = true;
         } else {
            hasContent = false;
         }

         // Both present: emit a layout node directly; only the handle: renderWithHandle; only the
         // content: renderWithContent; neither: renderStreamPanel, which provides both.
         if (hasHandle && hasContent) {
            composer.startReplaceableGroup(-1977187922);
            LayoutNode.MeasurePolicy policy = Effects.measurePolicy(ComposeKeys.DEFAULT_ALIGNMENT, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposeUtils.materialize(composer, modifier);
            // The node is started, then created or reused, then given its measure policy, local
            // scope, key hash and finally the modifier; the content is emitted inside it before
            // endGroup(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(UiNode.FACTORY);
            } else {
               composer.useNode();
            }

            ComposeUpdater.set(ComposeKeys.SET_POLICY, composer, policy);
            ComposeUpdater.set(ComposeKeys.SET_SCOPE, composer, localScope);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(ComposeKeys.SET_KEY_HASH, composer, keyHashValue);
            ComposeUpdater.end(composer);
            ComposeUpdater.set(ComposeKeys.SET_MODIFIER, composer, materialized);
            // Shifting by 3 and masking with 14 moves content's change bits to the first-parameter
            // position; for example, bit 32 becomes 4 and bit 16 becomes 2.
            content.invoke(composer, dirty >> 3 & 14);
            composer.endGroup(true);
            composer.endGroup(false);
         } else if (hasHandle) {
            composer.startReplaceableGroup(-1976997706);
            // Masking with 126 passes on the change bits of both parameters and drops bit 1.
            PanelHosts.renderWithHandle(modifier, content, composer, dirty & 126);
            composer.endGroup(false);
         } else if (hasContent) {
            composer.startReplaceableGroup(-1976846922);
            ThemeDefaults.renderWithContent(modifier, content, composer, dirty & 126);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-1976716505);
            renderStreamPanel(modifier, content, composer, dirty & 126);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RenderStreamPanelAction(modifier, content, changed, (byte) 3);
      }

   }

   /**
    * Draws a selectable card whose color depends on the selected and enabled pair and animates it
    * when enabled; the draw callback reads an animated float that is 6 when selected and 0
    * otherwise.
    */
   public static final void renderCard(boolean selected, Content onClick, Modifier modifier, boolean enabled, CardShape colors, Composer composer, int changed) {
      composer.startGroup(408580840);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(selected) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      // Modifier, enabled and colors are not compared; fixed bits are set for them instead, with
      // 8192 added only when bits 24576 of changed are clear.
      int allDirty = 196608 | ((changed & 24576) == 0 ? dirty | 11648 : dirty | 3456);
      Modifier resolvedModifier;
      CardShape resolvedColors;
      // Worked case: changed 0 with both inputs unchanged gives dirty 18 and allDirty 208274, and
      // 74899 & 208274 = 74898, so false is passed.
      if (composer.shouldExecute(allDirty & 1, (74899 & allDirty) != 74898)) {
         composer.startDefaults();
         Modifier empty = Modifiers.EMPTY;
         // With bit 1 of changed set and the composer not skipping, defaults are skipped and the
         // caller's modifier and colors are kept.
         if ((changed & 1) != 0 && !composer.skipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
         } else {
            AppColors appColors = (AppColors) composer.consume(LocalColors.LOCAL);
            resolvedColors = appColors.cardColors;
            // Card colors are built once from theme tokens and cached on the AppColors instance;
            // the two disabled colors use alpha 0.38.
            if (resolvedColors == null) {
               resolvedColors = new CardShape(LocalColors.fromToken(appColors, DtlsHandshake.SELECTED_COLOR), LocalColors.fromToken(appColors, DtlsHandshake.UNSELECTED_COLOR),
                     ColorValue.withAlpha(0.38F, LocalColors.fromToken(appColors, DtlsHandshake.DISABLED_SELECTED_COLOR)),
                     ColorValue.withAlpha(0.38F, LocalColors.fromToken(appColors, DtlsHandshake.DISABLED_UNSELECTED_COLOR)));
               appColors.cardColors = resolvedColors;
            }

            enabled = true;
            resolvedModifier = empty;
         }

         composer.endDefaults();
         ReadableState scale = FloatAnimations.animateFloat(selected ? 6.0F : 0.0F, MotionSpecs.resolve(MotionToken.FastSpatial, composer), composer);
         resolvedColors.getClass();
         long color;
         if (enabled && selected) {
            color = resolvedColors.selectedEnabledColor;
         } else if (enabled && !selected) {
            color = resolvedColors.unselectedEnabledColor;
         } else if (!enabled && selected) {
            color = resolvedColors.selectedDisabledColor;
         } else {
            color = resolvedColors.unselectedDisabledColor;
         }

         ReadableState animatedColor;
         // Enabled colors animate toward the target, while disabled ones switch at once through
         // plain state; the separate group keys keep the two slot layouts apart.
         if (enabled) {
            composer.startReplaceableGroup(1194696477);
            animatedColor = ColorAnimation.animateColor(color, MotionSpecs.resolve(MotionToken.DefaultEffects, composer), null, composer, 0, 12);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1194874138);
            animatedColor = ComposeHelpers.stateOf(new ColorValue(color), composer);
            composer.endGroup(false);
         }

         Modifier selectable;
         // Without onClick, the card gets no selectable behavior, no ripple and no touch-target
         // modifier.
         if (onClick != null) {
            selectable = ComposeRuntime.selectable(empty, selected, null, RippleFactory.create(false, DtlsHandshake.STATE_LAYER_SIZE / 2.0F, 4), enabled, new ClickableHandler(3), onClick);
         } else {
            selectable = empty;
         }

         Modifier touchTarget = empty;
         if (onClick != null) {
            InteractionSpec interaction = InteractionDefaults.DEFAULT;
            touchTarget = Surface2.INSTANCE;
         }

         Modifier padded = SizeModifiers.padding(LayoutModifiers.wrapContent(resolvedModifier.then(touchTarget).then(selectable)), 2.0F);
         float size = DtlsHandshake.ICON_SIZE;
         Modifier sized = padded.then(new Padding3(size, size, size, size, false));
         // The non-short-circuit | runs both changed checks every time so each keeps its slot; the
         // draw callback is rebuilt when either state object changes.
         boolean invalid = composer.changed(animatedColor) | composer.changed(scale);
         Object onDraw = composer.rememberedValue();
         if (invalid || onDraw == SlotDefaults.EMPTY) {
            onDraw = new DrawCallback(animatedColor, scale, (byte) 28);
            composer.updateRemembered(onDraw);
         }

         Canvases.draw(0, (Callback0) onDraw, composer, sized);
      } else {
         composer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedColors = colors;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart action carries the resolved modifier and colors, not the raw arguments.
         scope.block = new CardAction(selected, onClick, resolvedModifier, enabled, resolvedColors, changed, (byte) 0);
      }

   }

   /**
    * Returns the 5-bit field at shift; for example, value 864 (binary 1101100000) with shift 5
    * gives 27 (binary 11011), and masking with 31 drops any sign bits brought in by the shift.
    */
   public static final int extractBits(int value, int shift) {
      return value >> shift & 31;
   }

   /**
    * Trims every line, scans from the last line upward, and returns the trimmed text after the
    * prefix on the first line that starts with it, ignoring case; for example, "x=1" and then "
    * x=2" with prefix "x=" returns "2".
    */
   public static String lastMatchingSubstring(String text, String prefix) {
      Iterable lines = StringUtils.lines(text);
      ArrayList trimmed = new ArrayList<>(Lists.collectionSizeOrDefault(lines, 10));
      for (String line : (Iterable<String>) lines) {
         trimmed.add(StringUtils.trim(line).toString());
      }

      ListIterator iterator = trimmed.listIterator(trimmed.size());
      while (iterator.hasPrevious()) {
         String line = (String) iterator.previous();
         if (Strings.startsWith(line, prefix, true)) {
            return StringUtils.trim(StringUtils.afterPrefix(prefix, line)).toString();
         }
      }

      // With no matching line, the error is reported through ErrorLogger.noSuchElement; null is
      // returned only if that call returns.
      ErrorLogger.noSuchElement("List contains no element matching the predicate.");
      return null;
   }

   /**
    * The generic cast is erased, so the caller can rethrow a checked Throwable without declaring
    * it or wrapping it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Any value that is not a Failure returns normally; a Failure has its stored exception rethrown
    * as it is.
    */
   public static final void throwIfFailure(Object result) {
      try {
         if (result instanceof Failure) {
            throw ((Failure) result).exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the holder only when it is configured and its load state is 1; callers treat null as
    * the signal to use BreakIterator instead.
    */
   public static final EmojiCompatHolder getEmojiCompat() {
      if (EmojiCompatHolder.isConfigured()) {
         EmojiCompatHolder holder = EmojiCompatHolder.get();
         if (holder.getLoadState() == 1) {
            return holder;
         }
      }

      return null;
   }

   public static final int nextGraphemeBoundary(int offset, String text) {
      EmojiCompatHolder holder = getEmojiCompat();
      Integer boundary = null;
      if (holder != null) {
         // The load state is checked again here, and if it is no longer 1, an illegal state is
         // reported.
         if ((holder.getLoadState() != 1 ? 0 : 1) == 0) {
            Check.illegalState("Not initialized yet");
            return 0;
         }

         Objects2.requireNonNull(text, "charSequence cannot be null");
         GlyphIterator iterator = holder.processor.glyphIterator;
         iterator.getClass();
         int spanEnd;
         search: {
            // An offset outside the text yields -1 and so falls through to BreakIterator.
            if (offset >= 0 && offset < text.length()) {
               // A span marker already covering the offset wins, and its end is the boundary.
               if ((Object) text instanceof Spanned) {
                  Spanned spanned = (Spanned) (Object) text;
                  SpanMarker[] spans = spanned.getSpans(offset, offset + 1, SpanMarker.class);
                  if (spans.length > 0) {
                     spanEnd = spanned.getSpanEnd(spans[0]);
                     break search;
                  }
               }

               // Otherwise the glyph iterator scans a window of 16 characters on each side of the
               // offset, clamped to the text; for example, offset 5 in a text of length 40 scans 0
               // to 21.
               spanEnd = ((GlyphResult) iterator.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                     new GlyphResult(offset))).end;
            } else {
               spanEnd = -1;
            }
         }

         if (spanEnd != -1) {
            boundary = spanEnd;
         }
      }

      if (boundary != null) {
         return boundary;
      }

      // Platform fallback: following returns the next character boundary after offset or
      // BreakIterator.DONE at the end, and throws IllegalArgumentException for an offset outside
      // the text.
      BreakIterator characters = BreakIterator.getCharacterInstance();
      characters.setText(text);
      return characters.following(offset);
   }

   public static final int previousGraphemeBoundary(int offset, String text) {
      EmojiCompatHolder holder = getEmojiCompat();
      Integer boundary = null;
      if (holder != null) {
         // The emoji lookup starts at offset - 1, clamped to 0, and -1 means no emoji was found
         // there.
         Integer start = holder.emojiStart(text, Math.max(0, offset - 1));
         if (start.intValue() != -1) {
            boundary = start;
         }
      }

      if (boundary != null) {
         return boundary;
      }

      // preceding returns the boundary before offset or BreakIterator.DONE at the start.
      BreakIterator characters = BreakIterator.getCharacterInstance();
      characters.setText(text);
      return characters.preceding(offset);
   }

   public static void updateTextSelection(TextLayoutState layoutState, TextMeasureParams params, TextLayoutResultHolder layoutResult, TextSelectionState coordinates, SelectionState selection, boolean visible, TextLayoutDelegate offsetMapping) {
      if (visible) {
         // The cursor is the larger end of the selection, mapped into the transformed text.
         int cursor = offsetMapping.originalToTransformed(TextRanges.max(layoutState.selection));
         String defaultText = Strings2.DEFAULT_TEXT;
         Rect rect;
         // At or past the end of the text, the caret rect of the previous character is used; for
         // empty text, a rect 1 wide is used whose height is the low 32 bits of the measured
         // default size.
         if (cursor < layoutResult.layoutInput.annotated.text.length()) {
            rect = layoutResult.cursorRect(cursor);
         } else if (cursor != 0) {
            cursor--;
            rect = layoutResult.cursorRect(cursor);
         } else {
            long defaultSize = Strings2.measureDefaultSize((TextStyle) params.style, (Density) params.density, (FontFamilyResolver) params.fontResolver);
            rect = new Rect(0.0F, 0.0F, 1.0F, (int) (defaultSize & 4294967295L));
         }

         // Offsets and sizes are two floats packed into one long: x in the high half, y in the low half.
         float top = rect.top;
         float left = rect.left;
         // Only the top-left corner is mapped to root coordinates; width and height are taken from
         // the local rect unchanged.
         long rootOffset = coordinates.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L);
         float x = Float.intBitsToFloat((int) (rootOffset >> 32));
         float y = Float.intBitsToFloat((int) (rootOffset & 4294967295L));
         long xBits = Float.floatToRawIntBits(x);
         long origin = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
         float width = rect.right - left;
         float height = rect.bottom - top;
         Rect bounds = Offsets.fromOffsetAndSize(origin, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L);
         // The listener is told only while this selection is still its owner's current one.
         if (Images.areEqual((SelectionState) selection.owner.current.get(), selection)) {
            selection.listener.onBoundsChanged(bounds);
         }
      }

   }

   public static ViewInsetsHolder getOrCreateHost(View view) {
      WeakHashMap holders = ViewInsetsHolder.instances;
      ViewInsetsHolder holder;
      // Lookup and insert happen under the shared map's lock, so concurrent calls here for one
      // view get the same holder; the WeakHashMap does not keep the view alive.
      synchronized (holders) {
         Object existing = holders.get(view);
         if (existing == null) {
            existing = new ViewInsetsHolder(view);
            holders.put(view, existing);
         }

         holder = (ViewInsetsHolder) existing;
      }

      return holder;
   }

   public static ViewInsetsHolder rememberWindowHost(Composer composer) {
      View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
      ViewInsetsHolder holder = getOrCreateHost(view);
      // | runs both changed checks every time; the callback is rebuilt when the holder or the view
      // changes identity, and the disposable effect is keyed on the holder.
      boolean invalid = composer.changedInstance(holder) | composer.changedInstance(view);
      Object callback = composer.rememberedValue();
      if (invalid || callback == SlotDefaults.EMPTY) {
         callback = new HostCallback(holder, view, (byte) 28);
         composer.updateRemembered(callback);
      }

      ComposeRuntime.disposableEffect(holder, (Callback0) callback, composer);
      return holder;
   }

   // Packs four 15-bit values into one long and sets the sign bit.
   public static long packFourInts(int first, int second, int third, int fourth) {
      // Each value keeps only its low 15 bits at shifts 0, 15, 30 and 45, so 32768 packs as 0; for
      // example, (1, 2, 0, 0) gives 65537 plus the sign bit.
      return (long) first & 32767L | ((long) second & 32767L) << 15 | ((long) third & 32767L) << 30 | ((long) fourth & 32767L) << 45 | Long.MIN_VALUE;
   }

   public static PlaceholderView createPlaceholder(int unusedId, String text) {
      EdgeInsets insets = new EdgeInsets(0, 0, 0, 0);
      return new PlaceholderView(insets, text);
   }

   public abstract SocketAddress getSocketAddress();

   @Override
   public int hashCode() {
      // Hashing the kind-4 string makes instances with the same class name hash equal.
      switch (this.kind) {
      case 4:
         return this.toString().hashCode();
      default:
         return super.hashCode();
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 4:
         // getClass on the name throws if the lookup returned null.
         String name = ClassInfo.of(this.getClass()).className();
         name.getClass();
         return name;
      default:
         return super.toString();
      }
   }
}
