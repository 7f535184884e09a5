package unnamed;

/** A JSON string, number or boolean. body's text is the content; isString says whether it is quoted. */
public final class JsonLiteral extends JsonPrimitive {
    public final boolean isString;
    public final String content;

    public JsonLiteral(Object body, boolean isString) {
        this.isString = isString;
        this.content = body.toString();
    }

    @Override
    public String content() {
        return content;
    }

    @Override
    public boolean isString() {
        return isString;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonLiteral && ((JsonLiteral) other).isString == isString && ((JsonLiteral) other).content.equals(content);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isString) * 31 + content.hashCode();
    }
}
