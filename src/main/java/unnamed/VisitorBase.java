package unnamed;

import java.io.IOException;

/**
 * An ASN.1 output over a stream that writes each value in its DER form (the element writers of
 * MultiTypeWrapper, whose payload is the OutputStream).
 */
public abstract class VisitorBase extends MultiTypeWrapper {
    protected VisitorBase(Object out, byte kind) {
        super(out, kind);
    }

    public abstract VisitorBase self();

    public abstract void visitAll(Link[] links) throws IOException;

    public abstract void visit(Element element) throws IOException;

    public abstract void visitEach(Element[] elements) throws IOException;

    /** An ASN.1 value in primitive form: handle() gives its DER form, accept writes that to an output. */
    public interface Element {
        Element handle();

        void accept(VisitorBase out, boolean withTag) throws IOException;
    }

    /** An ASN.1 encodable: target() gives its primitive form. */
    public interface Link {
        Element target();
    }
}
