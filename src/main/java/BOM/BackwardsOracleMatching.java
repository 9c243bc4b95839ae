/*
 * Searches a text for one pattern using backward oracle matching. A factor oracle is built over
 * the reversed pattern, and each pattern-wide text window is read backwards through it. The
 * accepted length decides whether the window is a match and how far to shift. scanBOM fills found
 * and numberOfComparisons, which printResults reports; both keep growing if doBOM runs again.
 */
package BOM;

import java.awt.Point;
import java.util.ArrayList;

import oracle.FactorOracle;

public class BackwardsOracleMatching
{
	private FactorOracle fo;
	private String text;
	private int currentChar, patternLength;
	
	private ArrayList<String> found;
	private int numberOfComparisons;

	public BackwardsOracleMatching(String pattern, String text)
	{
		// Oracle() must run before any search, and each window is reversed before being searched.
		fo = new FactorOracle(new StringBuffer(pattern).reverse().toString());
		fo.Oracle();
		
		found = new ArrayList<String>();
		
		this.text = text;
		patternLength = pattern.length();
		currentChar = pattern.length();
		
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
	public void setText(String text)
	{
		this.text = text;
	}
	public void doBOM(ArrayList<Point> al)
	{
		scanBOM(patternLength, 0, al);
		printResults();
	}
	public void printResults()
	{
		System.out.println("---------------- RESULTADOS -------------------");
		System.out.println("Longitud del texto                -> " + text.length());
		System.out.println("Longitud del pattern              -> " + fo.pattern().length());
		System.out.println("Número de comparaciones           -> " + numberOfComparisons);
		System.out.println("Número de patterns coincidentes   -> " + found.size());
		// If no window was scanned, the float division yields Infinity, or NaN when the text is
		// empty.
		float ratio = (float) text.length() / numberOfComparisons;
		System.out.println("Se ha realizado 1 comparación por cada " + ratio + " carácter/es");
		System.out.println("Posiciones de los patterns coincidentes: " + found + "\n");
	}
	/**
	 * Scans window [currentColumnStart, currentColumnEnd), always patternLength wide because both
	 * ends move by the same shift; the loop stops once the window end passes the text length.
	 */
	private void scanBOM(int currentColumnEnd, int currentColumnStart, ArrayList<Point> al)
	{
		while (text.length() >= currentColumnEnd)
		{
			int c = currentColumnEnd;
			String s = new StringBuffer(text.substring(currentColumnStart, currentColumnEnd)).reverse().toString();
			Point searchResults = fo.search(s);
			// Only an accepted length equal to patternLength counts as an occurrence.
			if(searchResults.x == patternLength)
			{
				// The match is stored as a 1-based start string: end 7 with length 4 gives "4".
				// The window then slides by one.
				found.add(currentColumnEnd - patternLength + 1 + "");
				numberOfComparisons += patternLength;
				currentColumnEnd++;
			}
			else
			{
				numberOfComparisons += searchResults.x + 1;
				// Shifts past the unread part: length 5 with x = 2 moves both ends by 3 and adds 3
				// comparisons.
				currentColumnEnd+= (patternLength - searchResults.x);
			}
			al.add(new Point(currentColumnStart, searchResults.x));
			currentColumnStart += currentColumnEnd - c;
		}
	}
}
