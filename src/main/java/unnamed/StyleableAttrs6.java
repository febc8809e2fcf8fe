/*
 * Groups fixed integer values into twenty-two named public arrays and declares no methods. The
 * class is abstract and has only static fields, so its arrays are read without creating instances.
 * Every array lists its values in strictly ascending order. Code that indexes into an array
 * depends on each position, so inserting or removing a value shifts every later index.
 */
package unnamed;

public abstract class StyleableAttrs6
{
	/**
	 * final fixes only the array references. The elements stay writable by any code, and a write
	 * is seen by every reader of the array.
	 */
	public static final int[] attrIdsA = {2130969072, 2130969466};
	public static final int[] attrIdsB = {2130968727, 2130968728, 2130968729, 2130969039, 2130969958, 2130970143};
	public static final int[] attrIdsC = {2130968576};
	public static final int[] attrIdsD = {2130968726, 2130968733, 2130968734, 2130969983};
	public static final int[] attrIdsE = {2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864, 2130969370, 2130969371, 2130969602, 2130969793, 2130969845, 2130969846};
	public static final int[] attrIdsF = {2130968756, 2130968762, 2130968763, 2130969260, 2130969947, 2130969965};
	public static final int[] attrIdsG = {2130968580, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969417, 2130969418, 2130969425};
	public static final int[] attrIdsH = {2130968706, 2130968708};
	/**
	 * The first value is far smaller than the rest, which keeps the ascending order.
	 */
	public static final int[] attrIdsI = {16843087, 2130969031, 2130969032, 2130969033, 2130969148, 2130969149, 2130969150, 2130969569, 2130969791};
	public static final int[] attrIdsJ = {2130969356, 2130969411, 2130969823};
	public static final int[] attrIdsK = {2130969565, 2130969566, 2130969567, 2130969570};
	/**
	 * The first value here also opens attrIdsR. The two arrays share the value but are separate
	 * objects, so a change to one does not reach the other.
	 */
	public static final int[] attrIdsL = {2130969313, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598};
	public static final int[] attrIdsM = {2130969837};
	public static final int[] attrIdsN = {2130968755, 2130968760, 2130968761, 2130969259, 2130969320, 2130969946, 2130969964, 2130970310};
	public static final int[] attrIdsO = {2130968782, 2130969087, 2130969382, 2130969590, 2130970283, 2130970288};
	public static final int[] attrIdsP = {2130968902, 2130970052, 2130970415, 2130970416, 2130970417, 2130970418, 2130970419};
	public static final int[] attrIdsQ = {2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020, 2130970021, 2130970022, 2130970025, 2130970026, 2130970027, 2130970028, 2130970029, 2130970030};
	public static final int[] attrIdsR = {2130969313, 2130970041, 2130970043, 2130970044, 2130970045, 2130970046};
	public static final int[] attrIdsS = {2130968630};
    public static final int[] attrIdsT = {2130969877, 2130969883, 2130969884};
    public static final int[] attrIdsU = {2130968757, 2130968758, 2130968759, 2130969258, 2130969945, 2130969963};
    /**
     * The last array holds two values in ascending order, like the others.
     */
    public static final int[] attrIdsV = {2130969301, 2130969311};
}
