package unnamed;

/** The settings of a {@link JsonFormat}. */
public final class JsonConfig {
    /** Write elements equal to their defaults too. */
    public final boolean encodeDefaults;
    /** Accept unquoted strings and keys. */
    public final boolean isLenient;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    /** prettyPrintIndent under the name the indenting writer reads. */
    public final String prettyIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    public final boolean allowStructuredMapKeys;
    /** Allow NaN and the infinities, written unquoted. */
    public final boolean allowSpecialFloatingPointValues;
    /** Skip object keys the descriptor does not name instead of failing. */
    public final boolean ignoreUnknownKeys;

    public JsonConfig(boolean encodeDefaults, boolean isLenient, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent,
            boolean coerceInputValues, boolean useArrayPolymorphism, boolean allowStructuredMapKeys, boolean allowSpecialFloatingPointValues) {
        this(encodeDefaults, isLenient, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues, useArrayPolymorphism,
                allowStructuredMapKeys, allowSpecialFloatingPointValues, false);
    }

    public JsonConfig(boolean encodeDefaults, boolean isLenient, boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent,
            boolean coerceInputValues, boolean useArrayPolymorphism, boolean allowStructuredMapKeys, boolean allowSpecialFloatingPointValues,
            boolean ignoreUnknownKeys) {
        this.encodeDefaults = encodeDefaults;
        this.isLenient = isLenient;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.prettyIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }
}
