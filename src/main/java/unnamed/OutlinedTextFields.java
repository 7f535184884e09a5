package unnamed;

import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The outlined text field of the settings pages (OutlinedTextField): a rounded outline holding the
 * label (small, above the text) and the value, or the placeholder while the value is empty, with
 * the supporting text under it. A tap starts a TextInputSession on the view's TextInputService:
 * the keyboard edits the text, each change goes to onValueChange, and the action key ends input.
 */
public final class OutlinedTextFields {
    /** The field typed into last; starting another one ends its input. */
    private static FieldState active;

    private OutlinedTextFields() {
    }

    /**
     * textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
     * supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
     * maxLines, minLines, interactionSource, shape, composer, changed, changed1, defaults). Bit i of
     * defaults is parameter i of the full Material call (label 6, supportingText 12, ...): a set
     * bit leaves it at its default. The slot contents are composables of (composer, changed).
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object composer, int changed, int changed1, int defaults) {
        Composer c = Composer.of(composer);
        c.startRestartGroup(-1921164569);
        boolean on = (defaults & (1 << 3)) != 0 || enabled;
        boolean error = (defaults & (1 << 13)) == 0 && isError;
        boolean oneLine = (defaults & (1 << 17)) == 0 && singleLine;
        int lines = (defaults & (1 << 18)) == 0 && maxLines > 0 ? maxLines : oneLine ? 1 : 0;
        Object mask = (defaults & (1 << 14)) != 0 ? null : visualTransformation;
        Object keyboard = (defaults & (1 << 15)) != 0 ? null : keyboardOptions;
        String text = value == null ? "" : value;
        Object slot = c.rememberedValue();
        if (slot == Composer.EMPTY) {
            slot = new FieldState();
            c.updateRememberedValue(slot);
        }
        FieldState state = (FieldState) slot;
        state.onValueChange = onValueChange;
        state.inputType = inputType(keyboard, mask, oneLine);
        state.singleLine = oneLine;
        state.text = text;
        if (state.session != null) {
            state.session.setText(text);
        }
        if (!on && state.session != null) {
            state.stop();
        }
        View view = (View) c.consume(AndroidLocals.LOCAL_VIEW);
        Object scopeSlot = c.rememberedValue();
        if (scopeSlot == Composer.EMPTY) {
            scopeSlot = RememberedCoroutineScope.n(c);
            c.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        boolean focused = Boolean.TRUE.equals(state.focused.getValue());
        long accent = error ? SettingsComponentsKt.error(c) : focused ? SettingsComponentsKt.primary(c) : SettingsComponentsKt.outline(c);
        ContextElementBase m = modifier instanceof ContextElementBase ? (ContextElementBase) modifier : Modifier.INSTANCE;
        Reference outline = shape instanceof Reference ? (Reference) shape : new RoundedShape(4f);
        Modifier box = SizeModifiers.padding(SettingsComponentsKt.clickable(PointerLayouts.decorate(SettingsComponentsKt.fillWidth(null),
                outline, ColorValue.UNSPECIFIED, new BorderStrokeValue(focused ? 2f : 1f, new SolidColorBrush(accent)), 0f), on,
                (Function0<Object>) () -> {
                    state.start(view, scope);
                    return Unit.INSTANCE;
                }, null), 16f, 8f);
        SettingsComponentsKt.column(c, m, 4f, () -> {
            SettingsComponentsKt.row(c, box, 12f, () -> {
                if (leadingIcon != null) {
                    SettingsComponentsKt.content(leadingIcon, null, c);
                }
                SettingsComponentsKt.column(c, new WeightModifier(1f, true), 2f, () -> {
                    if (label != null) {
                        slot(c, label, SettingsComponentsKt.typography(c).bodySmall,
                                error || focused ? accent : SettingsComponentsKt.muted(c));
                    }
                    if (text.isEmpty() && placeholder != null) {
                        slot(c, placeholder, SettingsComponentsKt.typography(c).bodyLarge, SettingsComponentsKt.muted(c));
                    } else {
                        SettingsComponentsKt.label(c, text.isEmpty() ? " " : shown(text, mask), SettingsComponentsKt.typography(c).bodyLarge,
                                on ? SettingsComponentsKt.onSurface(c) : SettingsComponentsKt.muted(c), null, lines);
                    }
                });
            });
            if (supportingText != null) {
                slot(c, supportingText, SettingsComponentsKt.typography(c).bodySmall,
                        error ? SettingsComponentsKt.error(c) : SettingsComponentsKt.muted(c));
            }
        });
        RecomposeScope restart = c.endRestartGroup();
        if (restart != null) {
            restart.block = (nc, ignored) -> {
                textField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, supportingText,
                        isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines,
                        interactionSource, shape, nc, changed | 1, changed1, defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /** Composes a slot (label, placeholder, supporting text) with its text in the style and colour. */
    static void slot(Composer c, Object content, TextStyle style, long color) {
        TextStyle s = style.merge(new TextStyle(color, TextStyle.UNSPECIFIED_UNIT, null, null, TextStyle.UNSPECIFIED_UNIT, 0,
                TextStyle.UNSPECIFIED_UNIT, 0));
        Text.render(s, (kotlin.jvm.functions.Function2<Object, Object, Object>) (nc, flags) -> {
            SettingsComponentsKt.content(content, null, c);
            return Unit.INSTANCE;
        }, c, 0);
    }

    /** The text as shown: through the visual transformation (a password mask) when there is one. */
    static String shown(String text, Object mask) {
        return mask instanceof Transformer ? ((Transformer) mask).transform(new TextInput(text)).text.text : text;
    }

    /** The input type for the keyboard options (KeyboardType: 3 number, 4 phone, 5 URI, 6 e-mail, 7/8 password). */
    static int inputType(Object keyboard, Object mask, boolean singleLine) {
        int type = keyboard instanceof TextFieldKeyboardOptions ? ((TextFieldKeyboardOptions) keyboard).keyboardType : 1;
        int inputType;
        switch (type) {
            case 3:
                inputType = InputType.TYPE_CLASS_NUMBER;
                break;
            case 4:
                inputType = InputType.TYPE_CLASS_PHONE;
                break;
            case 5:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case 6:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 7:
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;
            case 8:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
                break;
            case 9:
                inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            default:
                inputType = InputType.TYPE_CLASS_TEXT;
        }
        if (mask instanceof BulletMaskTransform && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        if (!singleLine && (inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            inputType |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        }
        return inputType;
    }

    /** What one field keeps across recompositions: its input session and whether it is focused. */
    static final class FieldState implements Composer.RememberObserver {
        final StateValueHolder focused = StateFactory.mutableStateOf(Boolean.FALSE);
        Object onValueChange;
        int inputType = InputType.TYPE_CLASS_TEXT;
        boolean singleLine;
        String text = "";
        TextInputSession session;

        /** Takes the keyboard: the view's input method now edits this field's text. */
        void start(View view, CoroutineScope scope) {
            if (!(view instanceof AndroidComposeView)) {
                return;
            }
            if (active != null && active != this) {
                active.stop();
            }
            AndroidComposeView owner = (AndroidComposeView) view;
            if (session == null) {
                session = new TextInputSession(owner, owner.getTextInputService(), scope);
                session.onValueChange = newText -> {
                    text = (String) newText;
                    if (onValueChange instanceof Function1) {
                        ((Function1<Object, Object>) onValueChange).invoke(newText);
                    }
                    return Unit.INSTANCE;
                };
                session.onImeAction = action -> {
                    stop();
                    return Unit.INSTANCE;
                };
            }
            session.inputType = inputType;
            session.imeAction = singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
            owner.requestFocus();
            session.start(text);
            active = this;
            focused.setValue(Boolean.TRUE);
        }

        /** Gives the keyboard back. */
        void stop() {
            if (session != null) {
                session.stop();
                session = null;
            }
            if (active == this) {
                active = null;
            }
            focused.setValue(Boolean.FALSE);
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            stop();
        }
    }
}
