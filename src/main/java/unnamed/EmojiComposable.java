/*
 * A four-argument callback whose mode picks one of three jobs: resolving a typeface for a font
 * request, drawing a small text face for a donation type, or forwarding button content to a
 * wrapped composable. The target field holds the font resolver, the boolean state or the
 * composable, according to that mode.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.Unit;

public final class EmojiComposable implements ComposableContent {
	public final byte mode;
	public final Object target;

	public EmojiComposable(Object obj, byte b) {
		this.mode = b;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		Typeface typeface;
		switch (this.mode) {
			case 0: {
				FontResolver fontResolver = (FontResolver) this.target;
				FontFamily fontFamily = (FontFamily) obj;
				FontWeight fontWeight = (FontWeight) obj2;
				FontStyle fontStyle = (FontStyle) obj3;
				FontSynthesis fontSynthesis = (FontSynthesis) obj4;
				// The loader resolves family, weight, style and synthesis together into one
				// result.
				TypefaceResult result = ((FontLoader) fontResolver.loader).resolve(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value);
				if (result instanceof TypefaceResult) {
					Object value = result.value;
					typeface = (Typeface) value;
				} else {
					// The new entry links to the previous lastResult and replaces it as the
					// latest, and the typeface is taken from the entry.
					TypefaceEntry entry = new TypefaceEntry(result, fontResolver.lastResult);
					fontResolver.lastResult = entry;
					Object value = entry.value;
					typeface = (Typeface) value;
				}
				return typeface;
			}
			case 1: {
				ReadableValue readableValue = (BooleanState) this.target;
				ButtonContentScope scope = (ButtonContentScope) obj;
				DonationType donationType = (DonationType) obj2;
				Composer composer = (Composer) obj3;
				int intValue = ((Integer) obj4).intValue();
				// The donation type is checked with the composer only when the incoming flags
				// leave its change status unset. The merged flags then decide between drawing and
				// skipping the group.
				if ((intValue & 48) == 0) {
					intValue |= composer.changedInt(donationType.ordinal()) ? 32 : 16;
				}
				if (composer.shouldCompose(intValue & 1, (intValue & 145) != 144)) {
					EmojiFace face;
					// Ordinals 0 to 6 each map to a colour and a face pair. Any other ordinal goes
					// to Check.unreachable.
					switch (donationType.ordinal()) {
						case 0:
							face = new EmojiFace(ColorUtils.fromArgb(4287268222L), "?_?", "?-?");
							break;
						case 1:
							face = new EmojiFace(ColorUtils.fromArgb(4294951511L), "\u2022_\u2022", "-_-");
							break;
						case 2:
							face = new EmojiFace(ColorUtils.fromArgb(4294951511L), "^_^", "-_-");
							break;
						case 3:
							face = new EmojiFace(ColorUtils.fromArgb(4294951511L), "o_x", "-_x");
							break;
						case 4:
							face = new EmojiFace(ColorUtils.fromArgb(4294951511L), ">.<", "-.-");
							break;
						case 5:
							face = new EmojiFace(ColorUtils.fromArgb(4294929243L), "x_x", "x_x");
							break;
						case 6:
							face = new EmojiFace(ColorUtils.fromArgb(4294951511L), "$_$", "$_$");
							break;
						default:
							Check.unreachable();
							return null;
					}
					// The boolean state picks the alternate face. For ordinal 2, true shows -_-
					// and false shows ^_^. The text is drawn bold, monospace, at 15 sp.
					boolean booleanValue = ((Boolean) readableValue.getValue()).booleanValue();
					String text = booleanValue ? face.altText : face.text;
					TextComponentsKt.text(text, null, face.color, TextUnits.sp(15), FontWeight.bold, FontFamily.monospace, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Any other mode hands the button scope and the masked flags to the wrapped
			// composable. When the composer reports nothing to draw, it skips the group.
			default: {
				ComposableFunction composableFunction = (ComposableFunction) this.target;
				ButtonScope buttonScope = (ButtonScope) obj;
				((Integer) obj2).getClass();
				Composer composer2 = (Composer) obj3;
				int intValue2 = ((Integer) obj4).intValue();
				if ((intValue2 & 6) == 0) {
					intValue2 |= composer2.changed(buttonScope) ? 4 : 2;
				}
				if (composer2.shouldCompose(intValue2 & 1, (intValue2 & 131) != 130)) {
					composableFunction.invoke(buttonScope, composer2, intValue2 & 14);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
