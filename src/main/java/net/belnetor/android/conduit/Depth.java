package net.belnetor.android.conduit;

/**
 * A depth the spinners offer: the label they show and its value in inches.
 */
public class Depth {

	private final String label;
	/**
	 * Kept apart from the label; nothing checks that the two agree.
	 */
	private final double value;

	public Depth(String label, double value) {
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
