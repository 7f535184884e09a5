/*
 * A visitor that sends each element, or each link's target, back through its handle's accept,
 * passing this visitor and true. self returns the same instance.
 */
package unnamed;

import java.io.IOException;

public final class SelfVisitingNode extends VisitorBase {
	public SelfVisitingNode(Object obj, byte b) {
		super(obj, b);
	}

	@Override
	public final SelfVisitingNode self() {
		return this;
	}

	@Override
	public final void visitAll(Link[] links) throws IOException {
		for (Link link : links) {
			link.target().handle().accept(this, true);
		}
	}

	@Override
	public final void visit(Element element) throws IOException {
		element.handle().accept(this, true);
	}

	@Override
	public final void visitEach(Element[] elements) throws IOException {
		for (Element element : elements) {
			element.handle().accept(this, true);
		}
	}
}
