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
}
