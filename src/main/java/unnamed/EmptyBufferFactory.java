/*
 * Singleton factory that creates a BufferImpl from 0, null and 15. Its update only casts the node
 * to BufferImpl, and it equals only itself with a fixed hash code.
 */
package unnamed;

public final class EmptyBufferFactory extends BufferFactory
{
	public static final EmptyBufferFactory INSTANCE = new EmptyBufferFactory();

	@Override
	public final ModifierNode create()
	{
		return new BufferImpl(0, null, 15);
	}

	@Override
	public final void update(ModifierNode node)
	{
		BufferImpl buffer = (BufferImpl)node;
	}

	@Override
	public final boolean equals(Object other)
	{
		return other == this;
	}

	@Override
	public final int hashCode()
	{
		return 1739042953;
	}
}
