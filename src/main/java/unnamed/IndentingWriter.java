/*
 * Pretty-printing JSON writer that tracks nesting depth. A new item starts on a new line indented
 * depth times with the configured prettyIndent. writingFirst suppresses the line break before the
 * first item after an indent.
 */
package unnamed;

public final class IndentingWriter extends JsonWriterBase {
    public final JsonFormat settings;
    public int depth;

    public IndentingWriter(RegexPart writer, JsonFormat settings) {
        super(writer);
        this.settings = settings;
    }

    @Override
    public final void indent() {
        // Marks the next item as first, so nextItemIfNotFirst will not break the line before it.
        this.writingFirst = true;
        this.depth++;
    }

    @Override
    public final void nextItem() {
        this.writingFirst = false;
        RegexPart output = (RegexPart) this.output;
        output.append("\n");
        int i = this.depth;
        // Writes one indent unit per level. For example, depth 2 with indent "  " writes a newline
        // followed by four spaces.
        for (int i2 = 0; i2 < i; i2++) {
            output.append(this.settings.configuration.prettyIndent);
        }
    }

    @Override
    public final void nextItemIfNotFirst() {
        if (this.writingFirst) {
            this.writingFirst = false;
        } else {
            nextItem();
        }
    }

    @Override
    public final void space() {
        print(' ');
    }

    @Override
    public final void unIndent() {
        // Leaves writingFirst unchanged; depth is expected to stay balanced with indent calls.
        this.depth--;
    }
}
