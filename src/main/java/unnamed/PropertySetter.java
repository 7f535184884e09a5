/*
 * Turns one incoming value into an action on a single state holder, with kind choosing the cast
 * and the action. Most kinds null-check the value and store it unchanged. Kind 17 stores only the
 * digits, kind 4 and the default call something held in the state, and kind 12 returns the float
 * result of a function held there instead of writing.
 */
package unnamed;

import kotlin.Unit;

public final class PropertySetter implements OneArgFunction, ValueCallback {
    /**
     * kind is fixed at construction and selects the same switch branch on every call to d.
     */
    public final byte kind;
    /**
     * Every kind reads or writes this holder; its value must be a Content for kind 4 and a
     * OneArgFunction for kind 12 and the default.
     */
    public final MutableStateHolder state;

    public PropertySetter(MutableStateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * Every kind returns KotlinUnitHolder.a except 12, which returns a float. Any throwable is rethrown
     * unchanged.
     */
    @Override
    public final Object d(Object value) {
        try {
            byte kind = this.kind;
            Unit done = KotlinUnitHolder.a;
            MutableStateHolder state = this.state;
            // The getClass calls in the branches below throw NullPointerException on a null value
            // before the state is touched, and a value of the wrong type fails its cast with
            // ClassCastException.
            switch (kind) {
                // Kinds 0 to 3 share one body: a SelectionValue is stored unchanged.
                case 0:
                    {
                        SelectionValue selection = (SelectionValue) value;
                        selection.getClass();
                        state.setValue(selection);
                        return done;
                    }
                case 1:
                    {
                        SelectionValue selection = (SelectionValue) value;
                        selection.getClass();
                        state.setValue(selection);
                        return done;
                    }
                case 2:
                    {
                        SelectionValue selection = (SelectionValue) value;
                        selection.getClass();
                        state.setValue(selection);
                        return done;
                    }
                case 3:
                    {
                        SelectionValue selection = (SelectionValue) value;
                        selection.getClass();
                        state.setValue(selection);
                        return done;
                    }
                case 4:
                    {
                        // Kind 4 casts the event only to check its type, accepts null, and runs
                        // the Content currently held in the state.
                        UiEvent event = (UiEvent) value;
                        ((Content) state.getValue()).invoke();
                        return done;
                    }
                case 5:
                    {
                        // Kinds 5, 6, 7, 13 and 20 to 22 store a Boolean; kinds 6 and 7 check for
                        // null by unboxing instead of calling getClass, which gives the same
                        // NullPointerException.
                        Boolean flag = (Boolean) value;
                        flag.getClass();
                        state.setValue(flag);
                        return done;
                    }
                case 6:
                    {
                        Boolean flag = (Boolean) value;
                        flag.booleanValue();
                        state.setValue(flag);
                        return done;
                    }
                case 7:
                    {
                        Boolean flag = (Boolean) value;
                        flag.booleanValue();
                        state.setValue(flag);
                        return done;
                    }
                case 8:
                    {
                        // Kinds 8, 15, 16 and 18 store the text exactly as given.
                        String text = (String) value;
                        text.getClass();
                        state.setValue(text);
                        return done;
                    }
                case 9:
                    {
                        // Kinds 9 to 11 store a source type, a camera facing or an audio source
                        // value.
                        SourceType sourceType = (SourceType) value;
                        sourceType.getClass();
                        state.setValue(sourceType);
                        return done;
                    }
                case 10:
                    {
                        CameraFacing facing = (CameraFacing) value;
                        facing.getClass();
                        state.setValue(facing);
                        return done;
                    }
                case 11:
                    {
                        AudioSourceType audioSource = (AudioSourceType) value;
                        audioSource.getClass();
                        state.setValue(audioSource);
                        return done;
                    }
                case 12:
                    {
                        Float number = (Float) value;
                        number.getClass();
                        // Kind 12 leaves the state unchanged: the function held there maps the
                        // number, and its Number result is narrowed to float, so a returned Double
                        // 0.5 comes back as Float 0.5.
                        return ((Number) ((OneArgFunction) state.getValue()).d(number)).floatValue();
                    }
                case 13:
                    {
                        Boolean flag = (Boolean) value;
                        flag.getClass();
                        state.setValue(flag);
                        return done;
                    }
                case 14:
                    {
                        Float number = (Float) value;
                        // Kinds 14 and 19 store the Float object itself, without converting it.
                        number.getClass();
                        state.setValue(number);
                        return done;
                    }
                case 15:
                    {
                        String text = (String) value;
                        text.getClass();
                        state.setValue(text);
                        return done;
                    }
                case 16:
                    {
                        String text = (String) value;
                        text.getClass();
                        state.setValue(text);
                        return done;
                    }
                case 17:
                    {
                        // Keep only the digits of the entered text.
                        String text = (String) value;
                        text.getClass();
                        StringBuilder builder = new StringBuilder();
                        int length = text.length();
                        for (int i = 0; i < length; i++) {
                            char ch = text.charAt(i);
                            // Character.isDigit also accepts digits from other scripts, so those
                            // are kept too; the input "a1-2" stores "12", and input with no digits
                            // stores an empty string.
                            if (Character.isDigit(ch)) {
                                ((Appendable) builder).append(ch);
                            }
                        }
                        state.setValue(builder.toString());
                        return done;
                    }
                case 18:
                    {
                        String text = (String) value;
                        text.getClass();
                        state.setValue(text);
                        return done;
                    }
                case 19:
                    {
                        Float number = (Float) value;
                        number.getClass();
                        state.setValue(number);
                        return done;
                    }
                case 20:
                    {
                        Boolean flag = (Boolean) value;
                        flag.getClass();
                        state.setValue(flag);
                        return done;
                    }
                case 21:
                    {
                        Boolean flag = (Boolean) value;
                        flag.getClass();
                        state.setValue(flag);
                        return done;
                    }
                case 22:
                    {
                        Boolean flag = (Boolean) value;
                        flag.getClass();
                        state.setValue(flag);
                        return done;
                    }
                case 23:
                    {
                        // Kinds 23 and 24 store a choice or a mode value after the null check.
                        ChoiceValue choice = (ChoiceValue) value;
                        choice.getClass();
                        state.setValue(choice);
                        return done;
                    }
                case 24:
                    {
                        ModeValue mode = (ModeValue) value;
                        mode.getClass();
                        state.setValue(mode);
                        return done;
                    }
                case 25:
                    {
                        PackedValue packedValue = (PackedValue) value;
                        // Kinds 25 and 26 read packed, so a null value throws NullPointerException
                        // here; otherwise the PackedValue object itself is stored.
                        long packed = packedValue.packed;
                        state.setValue(packedValue);
                        return done;
                    }
                case 26:
                    {
                        PackedValue packedValue = (PackedValue) value;
                        long packed = packedValue.packed;
                        state.setValue(packedValue);
                        return done;
                    }
                default:
                    {
                        // Any kind outside 0 to 26, including a negative byte, passes the event to
                        // the function held in the state and drops its result.
                        UiEvent event = (UiEvent) value;
                        ((OneArgFunction) state.getValue()).d(event);
                        return done;
                    }
            }
        } catch (Throwable thrown) {
            // The caught throwable leaves d unchanged and unwrapped, whether it is checked or not.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the RuntimeException return type only
        // lets the caller write throw.
        throw (T) thrown;
    }
}
