package net.belnetor.android.conduit;

import java.text.DecimalFormat;

/**
 * Turns a decimal inch value into a whole number plus a fraction with a denominator of 2, 4, 8 or
 * 16.
 */
public class FractionGenerator {
	
	public static String generateFraction(double number)
   	{
   		//rounding for decimal number
   		DecimalFormat df = new DecimalFormat("0");
   		//declare local variables
   		boolean finished = false;
   		double ones = 0;
   		double denom = 1;
   		double numer = 1;
   		double dec = 0;
   		
   		/*check if number is a integer number, and if not calculate the
   		 * fractional value for it
   		 */
   		if(!isInteger(number))
   		{
   			ones = Math.floor(number);
   	   		dec = number - ones;
   	   		
   			// Each pass either finishes, returns early, or moves dec up by one 32nd or 64th and
   			// tries again. A 32nd step makes dec a multiple of 1/16, so the loop ends within a few
   			// passes.
   			while(!finished)
			{
				// Denominators are tried from coarsest to finest, so 0.5 gives 1/2 rather than
				// 8/16.
				if(isInteger(dec / .5))
				{
					denom = 2;
					numer = (dec / .5);
					finished = true;
				}
				else if(isInteger(dec / .25))
				{
					denom = 4;
					numer = (dec / .25);
					finished = true;
				}
				else if(isInteger(dec / .125))
				{
					denom = 8;
					numer = (dec / .125);
					finished = true;
				}
				else if(isInteger(dec / .0625))
				{
					denom = 16;
					numer = (dec / .0625);
					finished = true;
				}
				else if(isInteger(dec / .03125))  
				{
					// round finer fractions up until a supported one is reached
					dec = dec + .03125; 	
				}
				else if(isInteger(dec / .015625))
				{
					// A 64th step makes dec a multiple of 1/32, and the next pass then rounds that
					// up to a 16th. Example: 0.015625 becomes 0.03125, then 0.0625, which gives
					// 1/16.
					dec = dec + .015625; 
				}
				else
				{
					// Values that are not multiples of 1/64 come back as the plain decimal.
					// Callers append an inch mark either way.
					return String.valueOf(number); 
				}
			}
   			long onesInt = Math.round(ones);
   			long denomInt = Math.round(denom);
   			long numerInt = Math.round(numer);
   	
   			// Rounding up can push the fraction to a whole unit, such as 63/64 becoming 1. With a
   			// zero whole part this prints "1". With a nonzero whole part it still prints a form
   			// like "2 2/2".
   			if(onesInt == 0 && numerInt == denomInt)
   			{
   				return String.valueOf((numerInt / denomInt)); 
   			}
   			else if(onesInt == 0)
   			{
   				return String.valueOf((numerInt) + "/" + String.valueOf(denomInt)); 
   			}
   			else{
   				return String.valueOf(onesInt) + " " + 
   						String.valueOf(numerInt) + "/" + String.valueOf(denomInt);
   			}
   		}
   		else
   		{
   			// Integer input is printed without a decimal point, for example 3.0 becomes "3".
   			return String.valueOf(df.format(number));
   		}
   	}
	
	/**
	 * Determine whether the the number passed in is an integer number 
	 * 
	 * @param num - double number that is checked if it is a integer number
   	 * @return true if the number is an integer value, false otherwise
	 */
   	private static boolean isInteger(double num)
   	{
   		if(Math.floor(num) == num)
   		{
   			return true;
   		}
   		return false;
   	}
}
