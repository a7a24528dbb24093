package net.belnetor.android.conduit;

/**
 * A bend angle the offset spinner offers: the label it shows and its value in degrees.
 */
public class Angle {

	private final String label;
	/**
	 * Kept apart from the label; nothing checks that the two agree.
	 */
	private final double value;

	public Angle(String label, double value) {
		this.label = label;
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	// ArrayAdapter shows each item's toString in the spinner.
	@Override
	public String toString() {
		return label;
	}
}
