package unnamed;

public interface Decoder {
	/**
	 * Passes this decoder to the serializer, which reads through the typed decode methods.
	 */
	default Object decodeSerializableValue(KSerializer kSerializer) {
		return kSerializer.deserialize(this);
	}

	boolean decodeBoolean();

	byte decodeByte();

	char decodeChar();

	int decodeElementIndex(Descriptor descriptor);

	double decodeDouble();

	Decoder decodeInline(Descriptor descriptor);

	int decodeInt();

	ReaderBuffer decodeObject(Descriptor descriptor);

	long decodeLong();

	boolean decodeNotNull();

	short decodeShort();

	float readFloat();

	String readString();

	/** Index of the enum constant read, in the order of the enum descriptor's elements. */
	int decodeEnum(Descriptor enumDescriptor);

	/** Consumes a null value; call it after decodeNotNull returned false. */
	Object decodeNull();

	default CompositeDecoder beginStructure(Descriptor descriptor) {
		return (CompositeDecoder) decodeObject(descriptor);
	}

	default byte readByte() {
		return decodeByte();
	}
	default boolean readBoolean() {
		return decodeBoolean();
	}

	default long readLong() {
		return decodeLong();
	}

	default CompositeDecoder decodeStructure(Descriptor descriptor) {
		return beginStructure(descriptor);
	}

	default ReaderBuffer E(Descriptor descriptor) {
		return decodeObject(descriptor);
	}
}
