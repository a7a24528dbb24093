package net.belnetor.android.conduit;

import java.text.DecimalFormat;

/**
 * Class used to display offset/rise value as fractional portion of inches.
 */
public class Rounder {

	/**
	 * Method does the actual work of formatting the rise/offset number passed in 
	 * to show the fraction representation such as 1 1/4"
	 * 
	 * @param double number - the actual decimal value of the number
	 * @return String - the complete string representation of the number
	 */
	public static String round(double number)
   	{
   		// Formats a value as inches rounded to a fraction from a fixed lookup on tenths.
   		DecimalFormat df = new DecimalFormat("0");
   		if(isInteger(number))
   		{   			
   			return String.valueOf(df.format(number));
   		}
   		else
   		{
   			double ones = Math.floor(number);
   	   		long onesInt = Math.round(ones);
   	   		// From here on, number holds only the fractional part, in the range 0 to 1.
   	   		number = number - ones;
   	   		
   	   		//round the number to the nearest 10th for checking fractionals   	   		
   			number = Math.round(number * 10) / 10.0;  
   		
   			// The result is rounded to tenths, so values below 0.05 count as zero and return just
   			// the whole part with an inch mark.
   			if(number == 0)
   			{   				
   				return String.valueOf(onesInt) + "\""; 
   			}
   			else if(number / .1 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "1/8\""; 	
   				}
   				return String.valueOf(onesInt) + " 1/8\"";   				
   			}
   			else if(number / .2 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "1/4\""; 	
   				}
   				return String.valueOf(onesInt) + " 1/4\"";  
   			}
   			else if(number / .3 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return  "1/4\"";	
   				}
   				return String.valueOf(onesInt) + " 1/4\"";  
   			}
   			else if(number / .4 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return  "3/8\"";	
   				}
   				return String.valueOf(onesInt) + " 3/8\""; 
   			}
   			else if(number / .5 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "1/2\""; 	
   				}
   				return String.valueOf(onesInt) + " 1/2\"";  
   			}
   			else if(number / .6 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "5/8\""; 	
   				} 
   				return String.valueOf(onesInt) + " 5/8\"";  
   			}
   			else if(number / .7 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "3/4\""; 	
   				} 
   				return String.valueOf(onesInt) + " 3/4\"";  
   			}
   			else if(number / .8 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "3/4\""; 
   				}
   				return String.valueOf(onesInt) + " 3/4\"";   			
   			}
   			else if(number / .9 == 1)
   			{
   				if(onesInt == 0)
   				{
   					return "7/8\""; 
   				}
   				return String.valueOf(onesInt) + " 7/8\"";  
   			}
   			else if(number / 1 == 1)
   			{
   				return String.valueOf(onesInt + 1) + "\"";   				
   			}
   			return "";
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
