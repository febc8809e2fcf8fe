/*
 * A field-free value type in which every instance equals every other instance, with hash 0 and a
 * fixed label.
 */
package unnamed;

public final class EmojiMatchDefault
{
	@Override
	public final boolean equals(Object o)
	{
		return o instanceof EmojiMatchDefault;
		
	}
	
	@Override
	public final int hashCode()
	{
		return Integer.hashCode(0); 
		
	}
	
	@Override
	public final String toString()
	{
		return "EmojiSupportMatch.Default";
		
	}
	
}
