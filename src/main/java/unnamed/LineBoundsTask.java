/*
 * Implements a one-argument function over a FieldSelectionManager, with the branch picked by a
 * kind byte fixed at construction. The bounds branch reads the manager's selection and packs
 * points as two floats in one long. It passes them through the field state's coordinates and
 * builds a rectangle spanning both ends of the selection. It then maps that rectangle's top-left
 * corner relative to the line argument. Each step re-reads layout.d, and when the state, its
 * coordinates or its layout are null, that step falls back to zero values instead of failing.
 */
package unnamed;

/**
 * kind 0 builds a HideToolbarAction, kind 1 calls layout.s, and any other kind computes bounds relative to line.
 */
public final class LineBoundsTask implements OneArgFunction {
    public final byte kind;
    public final FieldSelectionManager layout;

    public LineBoundsTask(FieldSelectionManager manager, byte kind) {
        this.kind = kind;
        this.layout = manager;
    }

    @Override
    public final Object d(Object obj) {
        // The kind stored at construction selects the branch; kind 1 returns the Unit value once
        // the side effect on the manager is done.
        switch (this.kind) {
            case 0:
                return new HideToolbarAction(this.layout, (byte) 5);

            case 1:
                this.layout.s();
                return KotlinUnitHolder.a;

            default:
                // In this branch obj must be a RootMappingCoordinates, or the cast throws
                // ClassCastException.
                RootMappingCoordinates line = (RootMappingCoordinates) obj;
                FloatRect zero = FloatRect.e;
                FloatRect bounds = zero;
                LegacyTextFieldState fieldState = this.layout.d;
                if (fieldState != null) {
                    // A fieldState with p set counts as absent, so bounds stays FloatRect.e.
                    if (fieldState.p) {
                        fieldState = null;
                    }
                    if (fieldState != null) {
                        OffsetMapping offsetMapping = this.layout.b;
                        // The selection is read as one long, with the start in the high 32 bits
                        // and the end in the low 32 bits; start 3 and end 7 arrive as (3L << 32) |
                        // 7, and each half goes through the offset mapping's u.
                        long selection = this.layout.l().b;
                        int i = PackedTextRange.c;
                        int startIndex = offsetMapping.u((int) (selection >> 32));
                        int endIndex = this.layout.b.u(
                                (int) (this.layout.l().b & 4294967295L));
                        LegacyTextFieldState fieldState2 = this.layout.d;
                        RootMappingCoordinates curve = fieldState2 != null ? fieldState2.c() : null;
                        // startTime and endTime are packed points whose high 32 bits hold the x
                        // float and whose low 32 bits hold the y float; they stay 0L, which reads
                        // as 0.0 for both, when no coordinates are available.
                        long startTime = 0L;
                        if (curve != null) {
                            startTime = curve.M(this.layout.j(true));
                        }
                        LegacyTextFieldState fieldState3 = this.layout.d;
                        long endTime = 0L;
                        if (fieldState3 != null) {
                            RootMappingCoordinates curve2 = fieldState3.c();
                            if (curve2 != null) {
                                endTime = curve2.M(this.layout.j(false));
                            }
                        }
                        LegacyTextFieldState fieldState4 = this.layout.d;
                        float startRegenerationRate = 0.0f;
                        if (fieldState4 != null) {
                            RootMappingCoordinates curve3 = fieldState4.c();
                            if (curve3 != null) {
                                TextFieldLayoutProxy m = fieldState.d();
                                // Takes the b value of c(startIndex) from the layout result, or
                                // 0.0 when the field state has no layout result.
                                float old = m != null ? m.a.c(startIndex).b : 0.0f;
                                int valueBits = Float.floatToRawIntBits(0.0f);
                                long mask1 = 4294967295L;
                                int oldBits = Float.floatToRawIntBits(old);
                                // Packs x = 0 into the high and the line value into the low 32 bits
                                startRegenerationRate = Float.intBitsToFloat(
                                        (int) (curve3.M((oldBits & mask1) | ((long) valueBits << 32)) & mask1)
                                );
                            }
                        }
                        LegacyTextFieldState fieldState5 = this.layout.d;
                        float endRegenerationRate = 0.0f;
                        if (fieldState5 != null) {
                            RootMappingCoordinates curve3 = fieldState5.c();
                            if (curve3 != null) {
                                TextFieldLayoutProxy m = fieldState.d();
                                // Uses the same packing as the start side but for the end index;
                                // swapping the OR operands does not change the packed value.
                                float new2 = m != null ? m.a.c(endIndex).b : 0.0f;
                                int valueBits = Float.floatToRawIntBits(0.0f);
                                long mask1 = 4294967295L;
                                int old3Bits = Float.floatToRawIntBits(new2);
                                endRegenerationRate = Float.intBitsToFloat(
                                        (int) (curve3.M(((long) valueBits << 32) | (old3Bits & mask1)) & mask1)
                                );
                            }
                        }
                        // Left and right are the smaller and larger x of the two end points, so a
                        // selection whose end precedes its start still gives left no greater than
                        // right.
                        float minStartTime = Math.min(
                                Float.intBitsToFloat((int) (startTime >> 32)),
                                Float.intBitsToFloat((int) (endTime >> 32))
                        );
                        float maxEndTime = Math.max(
                                Float.intBitsToFloat((int) (startTime >> 32)),
                                Float.intBitsToFloat((int) (endTime >> 32))
                        );
                        // The top is the smaller of the two mapped line values, one taken for each
                        // end of the selection.
                        float dailyDisturbanceRate = Math.min(
                                startRegenerationRate,
                                endRegenerationRate
                        );
                        // This is the larger y of the two end points, before the extra height is
                        // added below it.
                        float logarithmicDecayCurve = Math.max(
                                Float.intBitsToFloat((int) (startTime & 4294967295L)),
                                Float.intBitsToFloat((int) (endTime & 4294967295L))
                        );
                        // Bottom is the larger y plus 25 times ((DensityShorthand) fieldState.a.d).b(); b() of
                        // 2 and y of 100 give 150.
                        float scrollPos = ((DensityShorthand) fieldState.a.d).b() * 25.0F + logarithmicDecayCurve;
                        bounds = new FloatRect(minStartTime, dailyDisturbanceRate, maxEndTime, scrollPos);
                    }
                }
                LegacyTextFieldState fieldState6 = this.layout.d;
                RootMappingCoordinates conn = fieldState6 != null ? fieldState6.c() : null;
                if (conn != null) {
                    // Conversion needs A() true on both sides. Otherwise the result is FloatRect.e, and
                    // it is null when there is no curve.
                    if (conn.A() && line.A()) {
                        // Only the top-left corner passes through the mapping chain; the second
                        // argument comes from bounds.c() unchanged.
                        long topLeft = bounds.d();
                        return FloatRectFactory.a(
                                line.u(wm.L(conn).c(topLeft)),
                                bounds.c());
                    }
                    return zero;
                } else {
                    return null;
                }
        }
    }
}
