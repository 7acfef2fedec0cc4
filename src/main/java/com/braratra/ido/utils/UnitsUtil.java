/*
 * Converts Celsius to Fahrenheit and truncates toward zero, so 21.5 gives 70.7 and then 70.
 */
package com.braratra.ido.utils;

public class UnitsUtil
{
    public static int convertCelciusToFahrenheit(float c){
        float result = c * 9f / 5f + 32;
        return (int)result;
    }
}
