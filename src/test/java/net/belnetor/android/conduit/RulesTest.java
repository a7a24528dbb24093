/*
 * Pins the output formats with fixed inputs: Rounder gives whole or fractional inches with an inch
 * mark, and FractionGenerator gives a whole number, a fraction, or a decimal.
 */
package net.belnetor.android.conduit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rules the calculators' results rest on: Rounder for the offset tab, FractionGenerator for
 * the saddle tab.
 */
public class RulesTest {

	@Test
	public void rounderRoundsToTenthsAndNamesTheFraction() {
		// The whole 3 comes back bare, while 2.03 and 2.97 round to 2" and 3" with the mark.
		assertEquals("3", Rounder.round(3));
		assertEquals("2\"", Rounder.round(2.03));
		assertEquals("3\"", Rounder.round(2.97));
		assertEquals("1/2\"", Rounder.round(.5));
		assertEquals("1 1/2\"", Rounder.round(1.5));
	}

	@Test
	public void fractionGeneratorGivesSixteenthsOrTheDecimal() {
		assertEquals("3", FractionGenerator.generateFraction(3));
		assertEquals("1/2", FractionGenerator.generateFraction(.5));
		assertEquals("2 1/4", FractionGenerator.generateFraction(2.25));
		// 3/32 becomes 1/8, 1 + 1/64 becomes 1 1/16, and 63/64 becomes 1.
		assertEquals("1/8", FractionGenerator.generateFraction(3.0 / 32));
		assertEquals("1 1/16", FractionGenerator.generateFraction(1 + 1.0 / 64));
		assertEquals("1", FractionGenerator.generateFraction(63.0 / 64));
		// .1 is returned as the decimal 0.1 instead of as a fraction.
		assertEquals("0.1", FractionGenerator.generateFraction(.1));
	}
}
