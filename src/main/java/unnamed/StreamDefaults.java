/*
 * Supplies the app's default settings values: the video presets, a first stream profile, the
 * network priority list, the quick-button layout, a random code generator and a language-code
 * normalizer. Every list is built from fixed literals except the profile id and the random code.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import app.brix.core.StreamProfile;

public abstract class StreamDefaults
{
	/**
	 * The fifth argument equals the megabits in the label times 1000; for example, "2.5M" gives
	 * 2500.
	 */
	public static final List videoPresets = ListsKt.listOf(new StreamPreset[]{new StreamPreset("720p30 · 2.5M", 1280, 720, 30, 2500, 128), new StreamPreset("720p60 · 3.5M", 1280, 720, 60, 3500, 128), new StreamPreset("1080p30 · 4M", 1920, 1080, 30, 4000, 128), new StreamPreset("1080p60 · 6M", 1920, 1080, 60, 6000, 128), new StreamPreset("4K30 · 20M", 3840, 2160, 30, 20000, 128)});
	
	public static final AppSettings createDefaultStream()
	{
		String id = UUID.randomUUID().toString();
		StreamProfile profile = new StreamProfile(Objects.requireNonNull(id), "Default", null, null, 60);
		// The new profile's id is passed again to the settings, alongside a one-element profile
		// list.
		return new AppSettings(null, ListsKt.listOfSingle(profile), null, id, null, null, null, null, null, null, null, null, null, null, null, 268304373);
	}
	
	public static final List getNetworkTypes()
	{
		return ListsKt.listOf(new ConnectionPriority[]{new ConnectionPriority(8, "WIFI", true), new ConnectionPriority(2, "CELLULAR", true), new ConnectionPriority(0, "ETHERNET", false)});
	}
	
	public static final List getControls()
	{
		// Six slots in rows 0 to 2, each row with one RIGHT and one LEFT slot.
		return ListsKt.listOf(new QuickButtonSlot[]{new QuickButtonSlot(SlotAction.TORCH, SlotWidth.SMALL, 0, QuickButtonColumn.RIGHT), new QuickButtonSlot(SlotAction.FLIP, SlotWidth.SMALL, 0, QuickButtonColumn.LEFT), new QuickButtonSlot(SlotAction.INFO, SlotWidth.SMALL, 1, QuickButtonColumn.RIGHT), new QuickButtonSlot(SlotAction.LOCK, SlotWidth.SMALL, 1, QuickButtonColumn.LEFT), new QuickButtonSlot(SlotAction.ADAPTIVE_BITRATE, SlotWidth.SMALL, 2, QuickButtonColumn.RIGHT), new QuickButtonSlot(SlotAction.SETTINGS, SlotWidth.SMALL, 2, QuickButtonColumn.LEFT)});
	}
	
	public static final String generateRandomCode()
	{
		// The alphabet drops i, l, o, 0 and 1 and has 31 characters, so nextInt(31) can pick any
		// of them. One character is drawn per value of the range, and they are joined with no
		// separator.
		Random rand = new SecureRandom();
		IntSequence indices = new IntSequenceRange(1, 8, 1);
		ArrayList list = new ArrayList<>(IterableSizes.sizeOrDefault(indices, 10));
		Iterator iterator = indices.iterator();
		while(true)
		{
			IntRangeIterator it = (IntRangeIterator) iterator;
			if(!it.hasMore)
			{
				return Lists.joinToString(list, "", null, null, null, 62);
			}
			it.nextInt();
			list.add(Character.valueOf("abcdefghjkmnpqrstuvwxyz23456789".charAt(rand.nextInt(31))));
		}
	}
	
	/**
	 * The hash switch is guarded by equals, so colliding strings fall through to plain
	 * lower-casing. "AUTO" in any case maps to the empty string, like empty input does.
	 */
	public static final String normalizeLanguage(String input)
	{
		input.getClass();
		String s = input.toUpperCase(Locale.ROOT);
		s.getClass();
		return switch(s.hashCode())
		{
			case 2217 -> s.equals("EN") ? "en" : input.toLowerCase(Locale.ROOT);
			case 2627 -> s.equals("RU") ? "ru" : input.toLowerCase(Locale.ROOT);
			case 2020783 -> s.equals("AUTO") ? "" : input.toLowerCase(Locale.ROOT);
			case 0 -> s.equals("") ? "" : input.toLowerCase(Locale.ROOT);
			default -> input.toLowerCase(Locale.ROOT);
		};
	}
}
