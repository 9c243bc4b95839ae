/*
 * Searches a text for one to three patterns at once. A factor oracle is built over the last
 * minPatternLength characters of each pattern, reversed, and windows of that width are read
 * backwards through it. A fully accepted window is then checked against every whole pattern that
 * could end there. Hits go into found as points of (pattern number, 0-based start). isFound,
 * patternFoundInPos and numPatternFoundInPos scan that list linearly, and printResults reports the
 * counters once doSBOM has scanned.
 */
package BOM;

import java.awt.Point;
import java.util.ArrayList;

import oracle.FactorOracle;

public class SBOM
{
	private FactorOracle fo;
	private String patternOne, patternTwo, patternThree, text;
	private int currentChar, minPatternLength;
	/**
	 * Each point holds x = pattern number (1 to 3) and y = the 0-based start of the match in the
	 * text.
	 */
	private ArrayList<Point> found = new ArrayList<Point>();
	private int numberOfComparisons;

	public SBOM(String pattern, String text)
	{
		this.text = text;
		patternOne = pattern;
		patternTwo = "";
		patternThree = "";
		
		// With a single pattern, the other two stay empty and the window equals its full length.
		minPatternLength = patternOne.length();
		currentChar = minPatternLength;
		
		fo = new FactorOracle(new StringBuffer(patternOne).reverse().toString());
		fo.Oracle();
		
		numberOfComparisons = 0;
	}
	public SBOM(String pattern, String patternTwo, String text)
	{
		this.text = text;
		patternOne = pattern;
		this.patternTwo = patternTwo;
		patternThree = "";
		
		minPatternLength = Math.min(patternOne.length(), patternTwo.length());
		currentChar = minPatternLength;
		
		// Each pattern is reversed and then cut to the shortest length, keeping its tail. For
		// example, "abcd" and "xyz" give min 3, and the oracle gets "dcb" and "zyx".
		fo = new FactorOracle(
			new StringBuffer(patternOne).reverse().toString().substring(0, minPatternLength),
			new StringBuffer(patternTwo).reverse().toString().substring(0, minPatternLength));
		fo.Oracle();
		
		numberOfComparisons = 0;
	}
	public SBOM(String pattern, String patternTwo, String patternThree, String text)
	{
		this.text = text;
		patternOne = pattern;
		this.patternTwo = patternTwo;
		this.patternThree = patternThree;
		
		minPatternLength = Math.min(patternOne.length(), Math.min(patternTwo.length(), patternThree.length()));
		currentChar = minPatternLength;
		
		fo = new FactorOracle(
			new StringBuffer(patternOne).reverse().toString().substring(0, minPatternLength),
			new StringBuffer(patternTwo).reverse().toString().substring(0, minPatternLength),
			new StringBuffer(patternThree).reverse().toString().substring(0, minPatternLength));
		fo.Oracle();
		
		numberOfComparisons = 0;
	}
	public FactorOracle getGraphOracle()
	{
		return fo;
	}
	public String getText()
	{
		return text;
	}
	public String getPattern()
	{
		return fo.pattern();
	}
	/**
	 * Returns true if any pattern was recorded as starting at pos. Negative positions are never
	 * found.
	 */
	public boolean isFound(int pos)
	{
		if (pos < 0)
			return false;
		
		for (int i = 0; i < found.size(); i++)
		{
			if (found.get(i).y == pos)
			{
				return true;
			}
		}
		
		return false;
	}
	/**
	 * Like isFound(pos), but the entry must also belong to pattern numPattern, which must be 1, 2
	 * or 3.
	 */
	public boolean isFound(int pos, int numPattern)
	{
		if (pos < 0 || numPattern < 1 || numPattern > 3)
			return false;
		
		for (int i = 0; i < found.size(); i++)
		{
			if (found.get(i).y == pos && found.get(i).x == numPattern)
			{
				return true;
			}
		}
		
		return false;
	}
	/**
	 * Uses the first entry starting at pos. If two patterns share a start, only the
	 * earlier-recorded one is returned; an empty string means none.
	 */
	public String patternFoundInPos(int pos)
	{
		if (pos < 0)
			return "";
		
		for (int i = 0; i < found.size(); i++)
		{
			if (found.get(i).y == pos)
			{
				switch (found.get(i).x)
				{
					case 1:
						return patternOne;
						
					case 2:
						return patternTwo;
						
					case 3:
						return patternThree;
				}
			}
		}
		
		return "";
	}
	/**
	 * Returns 0 when nothing starts at pos, otherwise the number of the first entry recorded
	 * there.
	 */
	public int numPatternFoundInPos(int pos)
	{
		if (pos < 0)
			return 0;
		
		for (int i = 0; i < found.size(); i++)
		{
			if (found.get(i).y == pos)
			{
				return found.get(i).x;
			}
		}
		
		return 0;
	}
	public void printResults()
	{
		System.out.println("---------------- RESULTADOS -------------------");
		System.out.println("Longitud del texto                -> " + text.length());
		System.out.println("Longitud mínima entre patterns    -> " + minPatternLength);
		System.out.println("Número de comparaciones           -> " + numberOfComparisons);
		System.out.println("Número de patterns coincidentes   -> " + found.size());
		// If no window was scanned, the float division yields Infinity, or NaN for empty text.
		float ratio = (float) text.length() / numberOfComparisons;
		System.out.println("Se ha realizado 1 comparación por cada " + ratio + " carácter/es");
		System.out.println("Posiciones de los patterns coincidentes: " + found + "\n");
	}
	public void setText(String text)
	{
		this.text = text;
	}
	public void doSBOM(ArrayList<Point> al)
	{
		scanSBOM(minPatternLength, 0, al);
		printResults();
	}
	/**
	 * The window stays minPatternLength wide because start and end move together; the loop stops
	 * once the end passes the text length.
	 */
	private void scanSBOM(int currentColumnEnd, int currentColumnStart, ArrayList<Point> al)
	{
		while(text.length() >= currentColumnEnd)
		{
			int c = currentColumnEnd;
			String s = new StringBuffer(text.substring(currentColumnStart, currentColumnEnd)).reverse().toString();
			Point searchResults = fo.search(s);
			// A full-width acceptance only means the window ends some pattern's tail; the whole
			// pattern is confirmed below.
			if(searchResults.x == minPatternLength)
			{
				// The returned code picks which patterns to verify: 1, 2 and 3 alone; 4 is
				// patterns 1 and 3; 5 is 2 and 3; 6 is all three; 7 is 1 and 2. Any other code
				// verifies nothing.
				int patternPos = fo.isFinalSpecialNode(searchResults.y);
				String aux = "";
				// Each candidate starts its pattern's length before the window end. With end 6 and
				// a pattern length of 5, the start is 1. A negative start means the pattern would
				// begin before the text, so it is skipped.
				int posOne = currentColumnEnd - patternOne.length();
				int posTwo = currentColumnEnd - patternTwo.length();
				int posThree = currentColumnEnd - patternThree.length();
				switch (patternPos)
				{
					case 1:
						if (posOne >= 0)
						{
							aux = text.substring(posOne, currentColumnEnd);
							if (aux.equals(patternOne))
								found.add(new Point(1, posOne));
						}
						break;
						
					case 2:
						if (posTwo >= 0)
						{
							aux = text.substring(posTwo, currentColumnEnd);
							if (aux.equals(patternTwo))
								found.add(new Point(2, posTwo));
						}
						break;
						
					case 3:
						if (posThree >= 0)
						{
							aux = text.substring(posThree, currentColumnEnd);
							if (aux.equals(patternThree))
								found.add(new Point(3, posThree));
						}
						break;
						
					case 4:
						if (posOne >= 0)
						{
							aux = text.substring(posOne, currentColumnEnd);
							if (aux.equals(patternOne))
								found.add(new Point(1, posOne));
						}
						if (posThree >= 0)
						{
							aux = text.substring(posThree, currentColumnEnd);
							if (aux.equals(patternThree))
								found.add(new Point(3, posThree));
						}
						break;
						
					case 5:
						if (posTwo >= 0)
						{
							aux = text.substring(posTwo, currentColumnEnd);
							if (aux.equals(patternTwo))
								found.add(new Point(2, posTwo));
						}
						if (posThree >= 0)
						{
							aux = text.substring(posThree, currentColumnEnd);
							if (aux.equals(patternThree))
								found.add(new Point(3, posThree));
						}
						break;
						
					case 6:
						if (posOne >= 0)
						{
							aux = text.substring(posOne, currentColumnEnd);
							if (aux.equals(patternOne))
								found.add(new Point(1, posOne));
						}
						if (posTwo >= 0)
						{
							aux = text.substring(posTwo, currentColumnEnd);
							if (aux.equals(patternTwo))
								found.add(new Point(2, posTwo));
						}
						if (posThree >= 0)
						{
							aux = text.substring(posThree, currentColumnEnd);
							if (aux.equals(patternThree))
								found.add(new Point(3, posThree));
						}
						break;
						
					case 7:
						if (posOne >= 0)
						{
							aux = text.substring(posOne, currentColumnEnd);
							if (aux.equals(patternOne))
								found.add(new Point(1, posOne));
						}
						if (posTwo >= 0)
						{
							aux = text.substring(posTwo, currentColumnEnd);
							if (aux.equals(patternTwo))
								found.add(new Point(2, posTwo));
						}
						break;				
				} // End switch (patternPos)
				
				if (patternPos > 0)
				{
					// El número de comparaciones suma sizePattern por el numero de patrones que se han analizado en la comprobacion (1, 2 o 3)
					numberOfComparisons += minPatternLength * fo.numberOfPatterns();
				}
				// Even after a match, the window slides by only one, so overlapping occurrences
				// are still seen.
				currentColumnEnd++;
			} // End if (searchresults.x == minPatternLength)
			else 
			{
				// Comparisons grow by the accepted length plus one per pattern. With min 4 and x =
				// 1, the window then shifts by 3.
				numberOfComparisons += searchResults.x + fo.numberOfPatterns();
				currentColumnEnd+= minPatternLength - searchResults.x;
			}
			// al gets one point per window: its start and the accepted length.
			al.add(new Point(currentColumnStart, searchResults.x));
			currentColumnStart += currentColumnEnd - c;
		}// End while(text.length() >= currentColumnEnd)
	}
}
