import java.util.Random;

class RandomNum extends Random {

	public RandomNum() {
	}

	/**
	 * Bounds are inclusive. Never returns unless lowerLimit <= upperLimit and lowerLimit <= 32767.
	 */
	public int next(int lowerLimit, int upperLimit) {
		int number;

		// draw 15-bit values until one falls within the limits
		while ((number = super.next(15)) < lowerLimit
				|| number > upperLimit)
			;
		return number;
	}
}
